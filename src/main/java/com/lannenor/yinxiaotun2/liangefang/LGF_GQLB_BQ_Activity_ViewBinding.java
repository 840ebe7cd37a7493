/*
 * Connects LGF_GQLB_BQ_Activity's annotated fields and its click handler to the layout. The
 * constructor finds each view by id under a root view, stores it in the matching activity field,
 * and routes clicks on the back text and the header image to onClick. unbind reverses this by
 * nulling those fields and removing both click listeners. It may be called only once.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LGF_GQLB_BQ_Activity_ViewBinding implements Unbinder {
  private LGF_GQLB_BQ_Activity target;

  /**
   * The two clickable views are kept here so unbind can still clear their listeners after the
   * activity's fields are nulled.
   */
  private View tvBackView;
  private View ivHeaderView;

  public LGF_GQLB_BQ_Activity_ViewBinding(LGF_GQLB_BQ_Activity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LGF_GQLB_BQ_Activity_ViewBinding(final LGF_GQLB_BQ_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type. The description string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'ivTag2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.rvGqlb = Utils.findRequiredViewAsType(source, R.id.rv_gqlb, "field 'rvGqlb'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LGF_GQLB_BQ_Activity target = this.target;
    // target is cleared before anything else, so a second unbind finds it null and throws instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivHeader = null;
    target.ivTag = null;
    target.tvName = null;
    target.tvContent = null;
    target.clTop = null;
    target.ivTag2 = null;
    target.tvTitle2 = null;
    target.rvGqlb = null;
    target.smartRefreshLayout = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
  }
}
