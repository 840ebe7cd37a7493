/*
 * Binds UpdatePhoneActivity's seven view fields from a root view and forwards clicks on the back
 * and confirm buttons to its onClick method. The constructor fails with an exception if any id is
 * missing or has the wrong type. unbind clears the fields and removes both listeners. It may be
 * called only once.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the marker that bindings are gone.
   */
  private UpdatePhoneActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewTvBack;

  private View viewTvBtn;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Uses the decor view, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_back is not in the layout; the string only feeds the error text.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // Debounced so a quick double tap on back calls onClick, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Checked only for presence, not for widget type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tv1Flag = Utils.findRequiredViewAsType(source, R.id.tv_1_flag, "field 'tv1Flag'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    // Same debounced forwarding as the back button; onClick chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second unbind throws here rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.viewLine = null;
    target.tv1Flag = null;
    target.tvPhone = null;
    target.tvBtn = null;

    // Detaching the listeners drops their references to the activity before the binder lets go of
    // the views.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
