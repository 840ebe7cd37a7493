/*
 * Looks up the activity's eight view fields by id in a root view and makes taps on the back, title
 * and filter views call target.onClick. On unbind it nulls every field and detaches those three
 * click listeners.
 */
package com.lannenor.yinxiaotun2.kecheng;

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
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

public class KeCheng_JS_List_Activity_ViewBinding implements Unbinder {
  private KeCheng_JS_List_Activity target;

  private View tvBackView;

  private View tvTitleView;

  private View clShaixuanView;

  /**
   * With no root given, the window's decor view serves as the root, so the content must already be
   * set.
   */
  public KeCheng_JS_List_Activity_ViewBinding(KeCheng_JS_List_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeCheng_JS_List_Activity_ViewBinding(final KeCheng_JS_List_Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks the type, and
    // the text passed in names both in any error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The view is kept in a field so unbind can remove its listener after the target's fields are
    // nulled.
    tvBackView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so one tap on
    // back finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title view gets the same forwarding listener, although onClick does nothing for it.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CommonViewPager.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    // The filter container is the tappable area; its listener leads to showShaixuanDialog through
    // onClick.
    view = Utils.findRequiredView(source, R.id.cl_shaixuan, "field 'clShaixuan' and method 'onClick'");
    target.clShaixuan = Utils.castView(view, R.id.cl_shaixuan, "field 'clShaixuan'", ConstraintLayout.class);
    clShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KeCheng_JS_List_Activity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.rvTitle = null;
    target.viewPager = null;
    target.tvShaixuan = null;
    target.ivShaixuan = null;
    target.clShaixuan = null;

    // The listeners are removed through the stored views, since the target's fields were nulled
    // above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    clShaixuanView.setOnClickListener(null);
    clShaixuanView = null;
  }
}
