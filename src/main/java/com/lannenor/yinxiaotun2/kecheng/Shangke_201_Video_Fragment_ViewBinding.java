/*
 * Binds the fragment's one video player field from the given root view and throws
 * IllegalStateException if video_player_201 is missing or is not a KeCheng_VideoPlayer. unbind
 * clears that field and throws if it is called twice.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;

public class Shangke_201_Video_Fragment_ViewBinding implements Unbinder {
  private Shangke_201_Video_Fragment target;

  public Shangke_201_Video_Fragment_ViewBinding(Shangke_201_Video_Fragment target, View source) {
    this.target = target;

    target.videoPlayer201 = Utils.findRequiredViewAsType(source, R.id.video_player_201, "field 'videoPlayer201'", KeCheng_VideoPlayer.class);
  }

  @Override
  public void unbind() {
    Shangke_201_Video_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as released so a repeated unbind fails at the check above.
    this.target = null;

    target.videoPlayer201 = null;
  }
}
