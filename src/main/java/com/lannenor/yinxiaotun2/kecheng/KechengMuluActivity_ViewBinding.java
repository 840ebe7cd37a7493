/*
 * Connects KechengMuluActivity's annotated fields and its click handler to the views of its layout
 * when ButterKnife.bind(this) runs, and undoes the link in unbind. The constructor finds each view
 * by id, casts it to the field's type and stores it on the activity. The back and title views also
 * get a listener that forwards to onClick. unbind clears those fields and listeners and may run
 * only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KechengMuluActivity_ViewBinding implements Unbinder {
  private KechengMuluActivity target;

  private View viewTvBack;
  private View viewTvTitle;

  public KechengMuluActivity_ViewBinding(KechengMuluActivity target) {
    // The window's decor view is the root for every lookup, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public KechengMuluActivity_ViewBinding(final KechengMuluActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, findRequiredView throws an exception that names the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The view is kept here so unbind can still remove its listener after the activity field is
    // nulled.
    viewTvBack = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KechengMuluActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
