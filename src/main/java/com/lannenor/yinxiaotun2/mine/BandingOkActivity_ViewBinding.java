/*
 * Binds the views of BandingOkActivity's layout into its fields and routes clicks on the back view
 * and the main button to the activity's onClick. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. Each required lookup fails with an
 * exception if its id is missing or has the wrong type. The two clickable views are kept so that
 * unbind can detach their listeners. unbind clears every bound field and may run only once.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class BandingOkActivity_ViewBinding implements Unbinder {
  private BandingOkActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the back view.
   */
  private View backClickView;

  private View btnClickView;

  public BandingOkActivity_ViewBinding(BandingOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BandingOkActivity_ViewBinding(final BandingOkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier click has
    // been reset, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tv1Flag = Utils.findRequiredViewAsType(source, R.id.tv_1_flag, "field 'tv1Flag'", TextView.class);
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
    BandingOkActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivOk = null;
    target.tv1Flag = null;
    target.tvBtn = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
