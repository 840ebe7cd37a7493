/*
 * Fills WXLoginBandingActivity's annotated fields from its view tree and installs debounced click
 * listeners on five views. All five call the activity's single onClick, which tells them apart by
 * view id. The five clicked views are also kept in fields of this class so unbind can detach their
 * listeners after it has nulled every target field; unbind may run only once.
 */
package com.lannenor.yinxiaotun2.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

/**
 * Binds WXLoginBandingActivity's fields and sends clicks on rl_login_country, tv_btn, iv_see,
 * tv_get_code and tv_back to target.onClick.
 */
public class WXLoginBandingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private WXLoginBandingActivity target;

  /**
   * These five fields hold the views that got listeners, independent of the activity's fields that
   * unbind clears.
   */
  private View rlLoginCountryView;

  private View tvBtnView;

  private View ivSeeView;

  private View tvGetCodeView;

  private View tvBackView;

  public WXLoginBandingActivity_ViewBinding(WXLoginBandingActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WXLoginBandingActivity_ViewBinding(final WXLoginBandingActivity target, View source) {
    this.target = target;

    View view;
    // Views that both fill a field and take clicks are found with findRequiredView and then cast,
    // so one lookup serves both; a missing id throws an error quoting this text.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debounced listener ignores clicks that come before the view's next frame, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are found and type-checked in one step; a view of the wrong class throws
    // rather than being assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvCountryContent = Utils.findRequiredViewAsType(source, R.id.tv_country_content, "field 'tvCountryContent'", TextView.class);
    // The country row is itself clickable, so its RelativeLayout is both stored in a field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_login_country, "field 'rlLoginCountry' and method 'onClick'");
    target.rlLoginCountry = Utils.castView(view, R.id.rl_login_country, "field 'rlLoginCountry'", RelativeLayout.class);
    rlLoginCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ivPhoneTag = Utils.findRequiredViewAsType(source, R.id.iv_phone_tag, "field 'ivPhoneTag'", ImageView.class);
    // Phone, code, email and password inputs are all bound here; this class does not decide which
    // of them are shown.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The code button goes to the same onClick as the other clickable views.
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
    // ivSee is bound both as a field and as a click source.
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
    // The main button is bound last, and its listener is installed like the others.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WXLoginBandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a second call fails at the check above instead of
    // nulling again.
    this.target = null;

    // Every field set in the constructor, twenty in all, is set to null here, so the activity
    // holds no views after unbinding.
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tv1 = null;
    target.ivTag = null;
    target.tvCountryContent = null;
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
    target.tvBtn = null;

    // Each stored view drops its listener, so a late click cannot reach the unbound activity, and
    // the reference is then released.
    rlLoginCountryView.setOnClickListener(null);
    rlLoginCountryView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
