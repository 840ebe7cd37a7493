/*
 * Connects Aike_GouMai_Activity's annotated view fields to views looked up by id under a root
 * view. It also routes clicks on tv_back and tv_title to the activity's onClick through debouncing
 * listeners. unbind reverses this by clearing the fields and removing the two click listeners, and
 * it may be called only once.
 */
package com.lannenor.yinxiaotun2.aike;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Aike_GouMai_Activity_ViewBinding implements Unbinder {
  private Aike_GouMai_Activity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the activity
   * fields have been cleared.
   */
  private View tvBackView;
  private View tvTitleView;

  @UiThread
  public Aike_GouMai_Activity_ViewBinding(Aike_GouMai_Activity target) {
    // With this constructor, the lookup root is the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Aike_GouMai_Activity_ViewBinding(final Aike_GouMai_Activity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views have no click handlers; they are looked up and cast to their declared
    // types in one call.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aike_GouMai_Activity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.recycleview = null;
    target.smartRefreshLayout = null;
    target.clAll = null;

    // Clearing the listeners stops stray clicks from reaching an activity whose fields are now
    // null.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
