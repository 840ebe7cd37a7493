/*
 * Connects LoginActivity to its layout: it looks up each required view inside a root view, stores
 * it in the activity's matching field, and sends clicks on nine of those views to the activity's
 * single onClick(View) method. The constructor must run after the layout is inflated, because
 * every lookup is required and fails if its id is missing or has the wrong type. unbind() reverses
 * the work. It nulls the 25 activity fields, removes the nine click listeners and drops the stored
 * view references. It may be called only once per binding.
 */
package com.lannenor.yinxiaotun2.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and nulled by unbind(), so null means the
   * bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * This field and the eight like it keep the raw clicked views, so unbind() can remove their
   * listeners after the activity's typed fields are nulled.
   */
  private View rlLoginCountryView;

  private View tvGetCodeView;

  private View ivSeeView;

  private View tvForgetPasswordView;

  private View tvBtnView;

  private View ivWechatView;

  private View tv3View;

  private View tv4View;

  private View ivReturnView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names the field (and, for clickable views, the method) in its description string,
   * so a missing or wrongly typed view fails with a message that points at that binding.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvCountryContent = Utils.findRequiredViewAsType(source, R.id.tv_country_content, "field 'tvCountryContent'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Clickable views are found once as a plain View, then cast to the field type, then kept and
    // given a listener. This pattern repeats for every view that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.rl_login_country, "field 'rlLoginCountry' and method 'onClick'");
    target.rlLoginCountry = Utils.castView(view, R.id.rl_login_country, "field 'rlLoginCountry'", RelativeLayout.class);
    rlLoginCountryView = view;
    // The listener captures the constructor parameter rather than this.target. It keeps calling
    // the activity until unbind() detaches it. DebouncingOnClickListener filters rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ivPhoneTag = Utils.findRequiredViewAsType(source, R.id.iv_phone_tag, "field 'ivPhoneTag'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlLoginCode = Utils.findRequiredViewAsType(source, R.id.rl_login_code, "field 'rlLoginCode'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.rlLoginEmail = Utils.findRequiredViewAsType(source, R.id.rl_login_email, "field 'rlLoginEmail'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onClick'");
    target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", ImageView.class);
    ivSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlLoginPassword = Utils.findRequiredViewAsType(source, R.id.rl_login_password, "field 'rlLoginPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlForgetPassword = Utils.findRequiredViewAsType(source, R.id.rl_forget_password, "field 'rlForgetPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkboxAgree = Utils.findRequiredViewAsType(source, R.id.checkbox_agree, "field 'checkboxAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before the null check lets a second unbind() fail fast with
    // IllegalStateException instead of silently doing nothing.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree. Afterwards, code that
    // reads them gets null.
    target.ivFlag = null;
    target.ivTag = null;
    target.tvCountryContent = null;
    target.tv1 = null;
    target.rlLoginCountry = null;
    target.tv2 = null;
    target.ivPhoneTag = null;
    target.etPhone = null;
    target.rlLoginPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.rlLoginCode = null;
    target.etEmail = null;
    target.rlLoginEmail = null;
    target.etPassword = null;
    target.ivSee = null;
    target.rlLoginPassword = null;
    target.tvForgetPassword = null;
    target.rlForgetPassword = null;
    target.tvBtn = null;
    target.ivWechat = null;
    target.checkboxAgree = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ivReturn = null;

    // The anonymous listeners hold the activity, so each is removed from its view before the
    // stored reference is dropped. Without this, a view that outlives the binding would still call
    // onClick.
    rlLoginCountryView.setOnClickListener(null);
    rlLoginCountryView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
