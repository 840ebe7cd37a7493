/*
 * Connects LGF_SPZP_2_VideoActivity to its views. The constructor looks up the pager and the
 * player container and stores them in the activity's fields, and unbind clears them again. When
 * only the activity is given, the search runs over its window's decor view.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class LGF_SPZP_2_VideoActivity_ViewBinding implements Unbinder {
    private LGF_SPZP_2_VideoActivity target;

    public LGF_SPZP_2_VideoActivity_ViewBinding(LGF_SPZP_2_VideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LGF_SPZP_2_VideoActivity_ViewBinding(LGF_SPZP_2_VideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view found is
        // not the requested type, so a layout without either view fails here.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LGF_SPZP_2_VideoActivity target = this.target;
        // Binding is single-use: target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.activityDetailPlayer = null;
    }
}
