/*
 * Binds KGeSelectYinDialog's seventeen view fields to an inflated layout. Taps on five of them
 * (iv_close, cl_yuanchang, cl_banzou, cl_btn_kslz and cl_btn_ksyp) are routed to the dialog's
 * single onClick, which tells them apart by view id. Each clickable view is also held in its own
 * field here, so unbind can remove its listener after the dialog's references are cleared. The
 * constructor fails at the first id that is missing or of the wrong type, and unbind may run only
 * once.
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

public class KGeSelectYinDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private KGeSelectYinDialog target;

  /**
   * There is one field per clickable view, kept apart from the dialog's own fields, which unbind
   * nulls before removing listeners.
   */
  private View ivCloseClickTarget;

  private View clYuanchangClickTarget;

  private View clBanzouClickTarget;

  private View clBtnKslzClickTarget;

  private View clBtnKsypClickTarget;

  public KGeSelectYinDialog_ViewBinding(final KGeSelectYinDialog target, View source) {
    this.target = target;

    // Fetched as a plain View and then cast, so the same instance is stored on the dialog, kept
    // for unbind and given the listener. If the id is absent, the quoted text names the field in
    // the error.
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickTarget = view;
    // The debounced listener forwards to target.onClick and drops a tap that arrives before the
    // previous one has been handled. This helps keep a quick double tap on a start button from
    // calling on_start twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivYuanchang = Utils.findRequiredViewAsType(source, R.id.iv_yuanchang, "field 'ivYuanchang'", ImageView.class);
    target.tvYuanchang = Utils.findRequiredViewAsType(source, R.id.tv_yuanchang, "field 'tvYuanchang'", TextView.class);
    target.ivYuanchangOk = Utils.findRequiredViewAsType(source, R.id.iv_yuanchang_ok, "field 'ivYuanchangOk'", ImageView.class);
    // Same pattern as iv_close: the view found for cl_yuanchang becomes the field, the unbind
    // handle and the owner of the listener.
    View view3 = Utils.findRequiredView(source, R.id.cl_yuanchang, "field 'clYuanchang' and method 'onClick'");
    target.clYuanchang = Utils.castView(view3, R.id.cl_yuanchang, "field 'clYuanchang'", ConstraintLayout.class);
    clYuanchangClickTarget = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBanzou = Utils.findRequiredViewAsType(source, R.id.iv_banzou, "field 'ivBanzou'", ImageView.class);
    target.tvBanzou = Utils.findRequiredViewAsType(source, R.id.tv_banzou, "field 'tvBanzou'", TextView.class);
    target.ivBanzouOk = Utils.findRequiredViewAsType(source, R.id.iv_banzou_ok, "field 'ivBanzouOk'", ImageView.class);
    View view5 = Utils.findRequiredView(source, R.id.cl_banzou, "field 'clBanzou' and method 'onClick'");
    target.clBanzou = Utils.castView(view5, R.id.cl_banzou, "field 'clBanzou'", ConstraintLayout.class);
    clBanzouClickTarget = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    target.ivBtnKslz = Utils.findRequiredViewAsType(source, R.id.iv_btn_kslz, "field 'ivBtnKslz'", ImageView.class);
    target.tvBtnKslz = Utils.findRequiredViewAsType(source, R.id.tv_btn_kslz, "field 'tvBtnKslz'", TextView.class);
    // The two start buttons are bound exactly like the mode cards; only onClick decides what each
    // tap means, from its id.
    View view7 = Utils.findRequiredView(source, R.id.cl_btn_kslz, "field 'clBtnKslz' and method 'onClick'");
    target.clBtnKslz = Utils.castView(view7, R.id.cl_btn_kslz, "field 'clBtnKslz'", ConstraintLayout.class);
    clBtnKslzClickTarget = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBtnKsyp = Utils.findRequiredViewAsType(source, R.id.iv_btn_ksyp, "field 'ivBtnKsyp'", ImageView.class);
    target.tvBtnKsyp = Utils.findRequiredViewAsType(source, R.id.tv_btn_ksyp, "field 'tvBtnKsyp'", TextView.class);
    View view9 = Utils.findRequiredView(source, R.id.cl_btn_ksyp, "field 'clBtnKsyp' and method 'onClick'");
    target.clBtnKsyp = Utils.castView(view9, R.id.cl_btn_ksyp, "field 'clBtnKsyp'", ConstraintLayout.class);
    clBtnKsypClickTarget = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KGeSelectYinDialog target = this.target;
    // Guards against unbinding twice: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivBg = null;
    target.ivYuanchang = null;
    target.tvYuanchang = null;
    target.ivYuanchangOk = null;
    target.clYuanchang = null;
    target.ivBanzou = null;
    target.tvBanzou = null;
    target.ivBanzouOk = null;
    target.clBanzou = null;
    target.clBg = null;
    target.ivBtnKslz = null;
    target.tvBtnKslz = null;
    target.clBtnKslz = null;
    target.ivBtnKsyp = null;
    target.tvBtnKsyp = null;
    target.clBtnKsyp = null;

    // Listeners are removed through the kept handles because the dialog's own references were just
    // nulled. This also drops each anonymous listener's capture of target.
    ivCloseClickTarget.setOnClickListener(null);
    ivCloseClickTarget = null;
    clYuanchangClickTarget.setOnClickListener(null);
    clYuanchangClickTarget = null;
    clBanzouClickTarget.setOnClickListener(null);
    clBanzouClickTarget = null;
    clBtnKslzClickTarget.setOnClickListener(null);
    clBtnKslzClickTarget = null;
    clBtnKsypClickTarget.setOnClickListener(null);
    clBtnKsypClickTarget = null;
  }
}
