/*
 * Connects RenZhengPhoneActivity's title bar, phone text, code input and two buttons to its
 * fields. It routes tv_back, tv_get_code and tv_btn to the same target.onClick, which tells them
 * apart by view id. Each clickable view is also kept in its own field, so unbind can remove
 * exactly the listeners it set.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

/**
 * Binds RenZhengPhoneActivity; tv_back, tv_get_code and tv_btn go to onClick.
 */
public class RenZhengPhoneActivity_ViewBinding implements Unbinder {
  private RenZhengPhoneActivity target;

  /**
   * One stored view per clickable id. These three fields match the three listeners set in the
   * constructor and the three removed in unbind.
   */
  private View tvBackView;

  private View tvGetCodeView;

  private View tvBtnView;

  public RenZhengPhoneActivity_ViewBinding(RenZhengPhoneActivity target) {
    // Resolves all views from the window's decor view, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public RenZhengPhoneActivity_ViewBinding(final RenZhengPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, and the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // All three listeners are debounced and forward to one method. A second tap arriving while the
    // first is still being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Bound without a listener. The typed code is read later from this field in onClick.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is also a field because the activity changes its text, colour and clickable
    // state at runtime.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_btn only triggers the submit path in onClick; nothing else in the activity changes it.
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
    RenZhengPhoneActivity target = this.target;
    // target is nulled first so that any later unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvBtn = null;

    // Listeners are removed through the stored views, because the matching target fields were
    // nulled just above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
