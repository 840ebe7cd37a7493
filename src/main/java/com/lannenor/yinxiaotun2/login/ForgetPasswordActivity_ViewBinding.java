/*
 * Binds the views of a password-reset screen to fields of a ForgetPasswordActivity and routes
 * clicks on four of them to the activity's single onClick. The two-argument constructor looks up
 * each required view by id under the given root, casts it to its widget type and stores it on the
 * target; the one-argument form uses the activity window's decor view as that root. unbind is
 * meant to be called once afterwards: it nulls every field it set on the target and detaches the
 * click listeners.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * call is detected and rejected.
   */
  private ForgetPasswordActivity target;

  /**
   * Each of these keeps the raw clickable view so unbind can remove its listener after the
   * target's typed field has been nulled.
   */
  private View tvBackView;

  private View tvGetCodeView;

  private View ivSeeView;

  private View tvBtnView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with this description in its message, if the layout lacks the id, so
    // a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has passed on; the
    // four listeners all call onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.rlForgetEmail = Utils.findRequiredViewAsType(source, R.id.rl_forget_email, "field 'rlForgetEmail'", RelativeLayout.class);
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
    target.rlForgetCode = Utils.findRequiredViewAsType(source, R.id.rl_forget_code, "field 'rlForgetCode'", RelativeLayout.class);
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
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Copying target into a local before clearing the field lets the rest of the method still
    // reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.etEmail = null;
    target.rlForgetEmail = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.rlForgetCode = null;
    target.etPassword = null;
    target.ivSee = null;
    target.rlForgetPassword = null;
    target.tvBtn = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbinding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
