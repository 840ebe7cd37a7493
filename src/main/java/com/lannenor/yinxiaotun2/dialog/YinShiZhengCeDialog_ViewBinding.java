/*
 * Binds YinShiZhengCeDialog's four view fields from its root view and sends OK and no button
 * clicks to its onClick. Only the two buttons are kept as bound views, because only they carry
 * listeners that unbind must remove.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class YinShiZhengCeDialog_ViewBinding implements Unbinder {
  private YinShiZhengCeDialog target;

  private View okButtonBound;
  private View noButtonBound;

  public YinShiZhengCeDialog_ViewBinding(YinShiZhengCeDialog target, View source) {
    this.target = target;

    // Throws if tv_content is missing from the layout or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok_btn, "field 'tvOkBtn' and method 'onClick'");
    target.tvOkBtn = Utils.castView(view, R.id.tv_ok_btn, "field 'tvOkBtn'", TextView.class);
    okButtonBound = view;
    // The debouncing listener filters out a repeat tap that arrives before the previous one is
    // processed, so a quick double tap on OK reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_btn, "field 'tvNoBtn' and method 'onClick'");
    target.tvNoBtn = Utils.castView(view, R.id.tv_no_btn, "field 'tvNoBtn'", TextView.class);
    noButtonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YinShiZhengCeDialog target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvOkBtn = null;
    target.tvNoBtn = null;
    target.linearLayout = null;

    // Detaching the listeners stops the buttons from calling into the dialog after it is unbound.
    okButtonBound.setOnClickListener(null);
    okButtonBound = null;
    noButtonBound.setOnClickListener(null);
    noButtonBound = null;
  }
}
