/*
 * Connects a KechengJieShaoActivity to its layout. It stores the back text, title text, title bar
 * and background image in the activity's fields and sends clicks on the back text and the image to
 * the activity's onClick. unbind nulls those fields and removes both listeners, and it throws if
 * called a second time.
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

public class KechengJieShaoActivity_ViewBinding implements Unbinder {
  private KechengJieShaoActivity target;

  private View viewTvBack;

  private View viewIvBg;

  public KechengJieShaoActivity_ViewBinding(KechengJieShaoActivity target) {
    // Uses the decor view as the root, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public KechengJieShaoActivity_ViewBinding(final KechengJieShaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The image gets a click listener as well, though onClick ignores its id.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    viewIvBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KechengJieShaoActivity target = this.target;
    // A null target means unbind already ran; clearing it next keeps that check true for later
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivBg = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIvBg.setOnClickListener(null);
    viewIvBg = null;
  }
}
