/*
 * Connects WebView_XiazaiActivity to its tv_back and tv_title views by looking them up under a
 * root view and sending their clicks, through debouncing listeners, to the activity's
 * onClick(View). It stores no activity fields, so unbind only removes the two listeners. It also
 * nulls target first, which makes a second unbind call throw IllegalStateException.
 */
package com.lannenor.yinxiaotun2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebView_XiazaiActivity_ViewBinding implements Unbinder {
  private WebView_XiazaiActivity target;

  private View tvBackView;

  private View tvTitleView;

  public WebView_XiazaiActivity_ViewBinding(WebView_XiazaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebView_XiazaiActivity_ViewBinding(final WebView_XiazaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    // Each anonymous listener holds the final target, which is why unbind must remove the listener
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WebView_XiazaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
