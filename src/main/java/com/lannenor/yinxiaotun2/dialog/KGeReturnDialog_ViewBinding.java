/*
 * Connects KGeReturnDialog's bound fields and its click handler to an inflated layout. The
 * constructor looks up each id under source, casts the view to the field's type and stores it on
 * the target. It also attaches listeners to cl_return and cl_quxiao that both forward to
 * target.onClick. unbind reverses all of this and may run only once per binding; a second call
 * throws IllegalStateException.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class KGeReturnDialog_ViewBinding implements Unbinder {
  private KGeReturnDialog target;

  /**
   * Kept apart from target.clReturn so unbind can still remove the listener after it has nulled
   * the target's fields.
   */
  private View clReturnClickTarget;

  private View clQuxiaoClickTarget;

  public KGeReturnDialog_ViewBinding(final KGeReturnDialog target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // Fetched first as a plain View so one reference serves the field, the listener and unbind. A
    // missing id fails here with an error that quotes this description.
    View view = Utils.findRequiredView(source, R.id.cl_return, "field 'clReturn' and method 'onClick'");
    target.clReturn = Utils.castView(view, R.id.cl_return, "field 'clReturn'", ConstraintLayout.class);
    clReturnClickTarget = view;
    // The debounced listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivQuxiao = Utils.findRequiredViewAsType(source, R.id.iv_quxiao, "field 'ivQuxiao'", ImageView.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.cl_quxiao, "field 'clQuxiao' and method 'onClick'");
    target.clQuxiao = Utils.castView(view3, R.id.cl_quxiao, "field 'clQuxiao'", ConstraintLayout.class);
    clQuxiaoClickTarget = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KGeReturnDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated call hits the check above instead of running the teardown
    // again.
    this.target = null;

    target.ivBg = null;
    target.ivReturn = null;
    target.tvReturn = null;
    target.clReturn = null;
    target.ivQuxiao = null;
    target.tvQuxiao = null;
    target.clQuxiao = null;
    target.clBg = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // dialog reachable through its views.
    clReturnClickTarget.setOnClickListener(null);
    clReturnClickTarget = null;
    clQuxiaoClickTarget.setOnClickListener(null);
    clQuxiaoClickTarget = null;
  }
}
