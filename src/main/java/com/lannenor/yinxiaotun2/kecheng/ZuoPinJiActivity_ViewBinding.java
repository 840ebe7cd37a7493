/*
 * Binds ZuoPinJiActivity's views by id from a root view and sends taps on the return icon and the
 * cl_mine layout to target.onClick, with the tapped view as argument. The constructor must run on
 * the UI thread once the layout exists, since every lookup is required and a missing id stops
 * binding with an error naming the field. unbind may run only once: it clears the target's seven
 * view fields and detaches both click listeners.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

public class ZuoPinJiActivity_ViewBinding implements Unbinder {
  private ZuoPinJiActivity target;

  /**
   * Kept only so unbind can detach this listener later; clMineClickView below serves the same
   * purpose for the layout.
   */
  private View ivReturnClickView;

  private View clMineClickView;

  @UiThread
  public ZuoPinJiActivity_ViewBinding(ZuoPinJiActivity target) {
    // With no source given, the activity's window decor view is searched, so the whole content
    // tree must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoPinJiActivity_ViewBinding(final ZuoPinJiActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // The debouncing wrapper collapses rapid repeat taps, and both click views call the same
    // target.onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_mine, "field 'clMine' and method 'onClick'");
    target.clMine = Utils.castView(view, R.id.cl_mine, "field 'clMine'", ConstraintLayout.class);
    clMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CommonViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoPinJiActivity target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind throw here instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivReturn = null;
    target.tvMine = null;
    target.ivMine = null;
    target.clMine = null;
    target.rvTitle = null;
    target.viewPager = null;

    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    clMineClickView.setOnClickListener(null);
    clMineClickView = null;
  }
}
