/*
 * Binds VideoFullScreenActivity's single player field to R.id.video_player_full, searching the
 * window's decor view by default. unbind nulls that field and throws if called twice.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;

public class VideoFullScreenActivity_ViewBinding implements Unbinder {
  private VideoFullScreenActivity target;

  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if the id is missing or the view is not a KeCheng_VideoPlayer.
   */
  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target, View source) {
    this.target = target;

    target.videoPlayerFull = Utils.findRequiredViewAsType(source, R.id.video_player_full, "field 'videoPlayerFull'", KeCheng_VideoPlayer.class);
  }

  @Override
  public void unbind() {
    VideoFullScreenActivity target = this.target;
    // The second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayerFull = null;
  }
}
