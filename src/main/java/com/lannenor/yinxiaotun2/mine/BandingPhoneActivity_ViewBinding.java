/*
 * Binds BandingPhoneActivity's twelve @BindView fields and sends clicks on the back view, the
 * get-code view and the main button to its onClick. Lookups run against the given source view, or
 * the decor view for the one-argument constructor, and throw if an id is absent or has the wrong
 * type. The three clickable views are stored in fields for unbind, which nulls every bound field,
 * removes the three listeners and refuses a second call.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class BandingPhoneActivity_ViewBinding implements Unbinder {
  private BandingPhoneActivity target;

  private View backClickView;

  /**
   * Kept so that unbind can detach the get-code listener.
   */
  private View getCodeClickView;

  private View btnClickView;

  public BandingPhoneActivity_ViewBinding(BandingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each of the three clickable ids, the view is looked up once, cast to TextView for its
   * field, and then reused to attach the listener.
   */
  public BandingPhoneActivity_ViewBinding(final BandingPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvBdxhmFlag = Utils.findRequiredViewAsType(source, R.id.tv_bdxhm_flag, "field 'tvBdxhmFlag'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvDxyzmFlag = Utils.findRequiredViewAsType(source, R.id.tv_dxyzm_flag, "field 'tvDxyzmFlag'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeClickView = view;
    // Debouncing means a repeat tap that arrives before the earlier click is reset does not start
    // a second code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BandingPhoneActivity target = this.target;
    // Clearing target first makes any later unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvBdxhmFlag = null;
    target.tv2 = null;
    target.etPhone = null;
    target.rlPhone = null;
    target.tvDxyzmFlag = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.rlCode = null;
    target.tvBtn = null;

    // Each listener holds the final target, so it is removed before the stored view reference is
    // dropped.
    backClickView.setOnClickListener(null);
    backClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
