package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.SPZP_VideoPlayer;

public class LGF_SPZP_VideoActivity_ViewBinding implements Unbinder {
    private LGF_SPZP_VideoActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public LGF_SPZP_VideoActivity_ViewBinding(LGF_SPZP_VideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LGF_SPZP_VideoActivity_ViewBinding(LGF_SPZP_VideoActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SPZP_VideoPlayer.class);
    }

    @Override
    public void unbind() {
        LGF_SPZP_VideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws instead of clearing again. The target reference is dropped before
        // its field.
        this.target = null;

        target.videoPlayer = null;
    }
}
