/*
 * Connects views found under a root view to a WebView_Goumai_Activity: it stores four of them in
 * the activity's fields and sends clicks from all six to the activity's single onClick(View). The
 * constructor looks up each id with Utils.findRequiredView and casts the four stored views to
 * their declared types. It also keeps every clicked view in a private field so that unbind can
 * remove its listener later. unbind nulls the target before anything else, so it works once and a
 * second call throws IllegalStateException.
 */
package com.lannenor.yinxiaotun2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebView_Goumai_Activity_ViewBinding implements Unbinder {
  private WebView_Goumai_Activity target;

  private View ivShareView;

  private View clShareWeixinView;

  private View clSharePengyouquanView;

  private View clAllShareView;

  private View tvBackView;

  private View tvTitleView;

  public WebView_Goumai_Activity_ViewBinding(WebView_Goumai_Activity target) {
    // Searches the window's decor view, so ids are looked up across the whole window content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public WebView_Goumai_Activity_ViewBinding(final WebView_Goumai_Activity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the field and method that need this view in the lookup's
    // messages; the id is what decides which view is found.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // Taps go through ButterKnife's debouncing listener, which drops quick repeated taps, and then
    // reach target.onClick with the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_share_weixin, "field 'clShareWeixin' and method 'onClick'");
    target.clShareWeixin = Utils.castView(view, R.id.cl_share_weixin, "field 'clShareWeixin'", ConstraintLayout.class);
    clShareWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_share_pengyouquan, "field 'clSharePengyouquan' and method 'onClick'");
    target.clSharePengyouquan = Utils.castView(view, R.id.cl_share_pengyouquan, "field 'clSharePengyouquan'", ConstraintLayout.class);
    clSharePengyouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_all_share, "field 'clAllShare' and method 'onClick'");
    target.clAllShare = Utils.castView(view, R.id.cl_all_share, "field 'clAllShare'", ConstraintLayout.class);
    clAllShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_back and tv_title only get a listener and are not stored in activity fields, which is why
    // unbind clears their listeners but sets no target field for them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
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
    WebView_Goumai_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.clShareWeixin = null;
    target.clSharePengyouquan = null;
    target.clAllShare = null;

    // Each anonymous listener holds the final target, so removing the listeners stops these views
    // from keeping the activity reachable after unbind.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    clShareWeixinView.setOnClickListener(null);
    clShareWeixinView = null;
    clSharePengyouquanView.setOnClickListener(null);
    clSharePengyouquanView = null;
    clAllShareView.setOnClickListener(null);
    clAllShareView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
