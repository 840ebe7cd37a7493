/*
 * Connects RuheShangkeActivity's title bar and image to its fields and sends tv_back clicks to
 * target.onClick. The constructor fills all fields, and unbind clears them and the listener
 * exactly once.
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

/**
 * Binds RuheShangkeActivity; tv_back goes to onClick.
 */
public class RuheShangkeActivity_ViewBinding implements Unbinder {
  private RuheShangkeActivity target;

  private View tvBackView;

  public RuheShangkeActivity_ViewBinding(RuheShangkeActivity target) {
    // Searches from the decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RuheShangkeActivity_ViewBinding(final RuheShangkeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if tv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The listener captures target, so it is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // iv_bg must be an ImageView; any other type fails the cast here.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RuheShangkeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivBg = null;

    // Uses the stored view because target.tvBack is already null at this point.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
