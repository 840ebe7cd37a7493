/*
 * Attaches KGeUploadReturnDialog's ten view fields to an inflated layout. Taps on cl_return,
 * cl_quxiao and iv_close go to the dialog's onClick through debounced listeners. The constructor
 * resolves each id under source in turn and stops with an error at the first one that is missing
 * or of the wrong type. unbind then nulls all ten fields and detaches the three listeners, and it
 * may be called just once.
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

public class KGeUploadReturnDialog_ViewBinding implements Unbinder {
  private KGeUploadReturnDialog target;

  /**
   * Separate handles to the three clickable views outlive the nulling of the dialog's fields, so
   * unbind can still detach them.
   */
  private View clReturnClickTarget;

  private View clQuxiaoClickTarget;

  private View ivCloseClickTarget;

  public KGeUploadReturnDialog_ViewBinding(final KGeUploadReturnDialog target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // One lookup serves three uses: the typed field, the stored handle and the owner of the
    // listener.
    View view = Utils.findRequiredView(source, R.id.cl_return, "field 'clReturn' and method 'onClick'");
    target.clReturn = Utils.castView(view, R.id.cl_return, "field 'clReturn'", ConstraintLayout.class);
    clReturnClickTarget = view;
    // Debouncing drops a tap that arrives before the previous one is handled, so a fast double tap
    // on cl_return does not reach onClick twice.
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
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // iv_close is bound last but is handled by the same onClick, which tells it apart from the
    // other two only by view id.
    View view5 = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view5, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickTarget = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KGeUploadReturnDialog target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivReturn = null;
    target.tvReturn = null;
    target.clReturn = null;
    target.ivQuxiao = null;
    target.tvQuxiao = null;
    target.clQuxiao = null;
    target.clBg = null;
    target.tvContent = null;
    target.ivClose = null;

    // Detaching the listeners here releases the dialog that each anonymous listener captured.
    clReturnClickTarget.setOnClickListener(null);
    clReturnClickTarget = null;
    clQuxiaoClickTarget.setOnClickListener(null);
    clQuxiaoClickTarget = null;
    ivCloseClickTarget.setOnClickListener(null);
    ivCloseClickTarget = null;
  }
}
