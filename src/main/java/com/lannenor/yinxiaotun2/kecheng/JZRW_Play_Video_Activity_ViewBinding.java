/*
 * Binds JZRW_Play_Video_Activity's player and return icon to views under a root view and routes a
 * click on the icon to onClick. unbind clears both fields and the icon's listener, and it may run
 * only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;

public class JZRW_Play_Video_Activity_ViewBinding implements Unbinder {
  private JZRW_Play_Video_Activity target;

  private View ivReturnView;

  public JZRW_Play_Video_Activity_ViewBinding(JZRW_Play_Video_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JZRW_Play_Video_Activity_ViewBinding(final JZRW_Play_Video_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not a KeCheng_VideoPlayer.
    target.videoPlayer201 = Utils.findRequiredViewAsType(source, R.id.video_player_201, "field 'videoPlayer201'", KeCheng_VideoPlayer.class);
    View view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JZRW_Play_Video_Activity target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer201 = null;
    target.ivReturn = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
