/*
 * Connects XiaoJuChangSelectYinDialog's twelve annotated view fields and its onClick handler to an
 * inflated layout, and removes that wiring in unbind. Four views are clickable: the close icon,
 * the two mode rows and the start text. Each gets a DebouncingOnClickListener that forwards to
 * target.onClick and is kept in a private field so unbind can detach it. The other eight fields
 * are only looked up by id and cast to their type. Every lookup requires its id to exist in the
 * layout with a matching view type.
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

public class XiaoJuChangSelectYinDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws.
   */
  private XiaoJuChangSelectYinDialog target;

  /**
   * These four fields exist only so unbind can reach the clickable views after the target's own
   * fields have been nulled.
   */
  private View ivCloseView;

  private View clPeiyinView;

  private View clBiaoyanView;

  private View tvStartView;

  public XiaoJuChangSelectYinDialog_ViewBinding(final XiaoJuChangSelectYinDialog target,
      View source) {
    this.target = target;

    View view;
    // The shared local view is reused for each clickable lookup, so it must be saved to its
    // private field before being reassigned.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing drops rapid repeat taps, so the dialog does not send the callback twice or
    // dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler in the dialog, so they get no listener.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivPeiyin = Utils.findRequiredViewAsType(source, R.id.iv_peiyin, "field 'ivPeiyin'", ImageView.class);
    target.tvPeiyin = Utils.findRequiredViewAsType(source, R.id.tv_peiyin, "field 'tvPeiyin'", TextView.class);
    target.ivPeiyinOk = Utils.findRequiredViewAsType(source, R.id.iv_peiyin_ok, "field 'ivPeiyinOk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_peiyin, "field 'clPeiyin' and method 'onClick'");
    target.clPeiyin = Utils.castView(view, R.id.cl_peiyin, "field 'clPeiyin'", ConstraintLayout.class);
    clPeiyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBiaoyan = Utils.findRequiredViewAsType(source, R.id.iv_biaoyan, "field 'ivBiaoyan'", ImageView.class);
    target.tvBiaoyan = Utils.findRequiredViewAsType(source, R.id.tv_biaoyan, "field 'tvBiaoyan'", TextView.class);
    target.ivBiaoyanOk = Utils.findRequiredViewAsType(source, R.id.iv_biaoyan_ok, "field 'ivBiaoyanOk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_biaoyan, "field 'clBiaoyan' and method 'onClick'");
    target.clBiaoyan = Utils.castView(view, R.id.cl_biaoyan, "field 'clBiaoyan'", ConstraintLayout.class);
    clBiaoyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    // The start text is the last clickable view bound. Its taps pass the current isPeiyin to the
    // host through onClick.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling the field makes a repeated unbind fail fast instead of
    // touching views that are already cleared.
    XiaoJuChangSelectYinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivBg = null;
    target.ivPeiyin = null;
    target.tvPeiyin = null;
    target.ivPeiyinOk = null;
    target.clPeiyin = null;
    target.ivBiaoyan = null;
    target.tvBiaoyan = null;
    target.ivBiaoyanOk = null;
    target.clBiaoyan = null;
    target.clBg = null;
    target.tvStart = null;

    // Each listener is removed before its reference is dropped, so none of the four views keeps a
    // listener that points at the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    clPeiyinView.setOnClickListener(null);
    clPeiyinView = null;
    clBiaoyanView.setOnClickListener(null);
    clBiaoyanView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
