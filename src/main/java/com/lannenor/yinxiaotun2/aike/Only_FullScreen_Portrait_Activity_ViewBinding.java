/*
 * Binds the activity's videoPlayer field on construction by finding R.id.videoPlayer in the given
 * root, which defaults to the window's decor view. unbind clears that field and throws
 * IllegalStateException if it is called again.
 */
package com.lannenor.yinxiaotun2.aike;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.Only_FullScreen_VideoPlayer;

public class Only_FullScreen_Portrait_Activity_ViewBinding implements Unbinder {
  private Only_FullScreen_Portrait_Activity target;

  public Only_FullScreen_Portrait_Activity_ViewBinding(
      Only_FullScreen_Portrait_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Only_FullScreen_Portrait_Activity_ViewBinding(Only_FullScreen_Portrait_Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an
    // Only_FullScreen_VideoPlayer.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", Only_FullScreen_VideoPlayer.class);
  }

  @Override
  public void unbind() {
    Only_FullScreen_Portrait_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
