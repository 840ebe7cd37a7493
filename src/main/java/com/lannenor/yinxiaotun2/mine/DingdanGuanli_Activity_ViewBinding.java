/*
 * Connects a DingdanGuanli_Activity to its layout. The constructor looks up the back text, the
 * title text and the title bar by id and stores them in the activity's fields. It also sends
 * clicks on the back text and the title bar to the activity's onClick. unbind undoes this once; a
 * second call throws.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class DingdanGuanli_Activity_ViewBinding implements Unbinder {
  private DingdanGuanli_Activity target;

  private View viewTvBack;

  private View viewLlTitle;

  public DingdanGuanli_Activity_ViewBinding(DingdanGuanli_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DingdanGuanli_Activity_ViewBinding(final DingdanGuanli_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view has another
    // type, so a mismatch between layout and fields fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onClick'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    viewLlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DingdanGuanli_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewLlTitle.setOnClickListener(null);
    viewLlTitle = null;
  }
}
