/*
 * Fills LGF_YPZP_Fragment's grid and refresh-layout fields from the fragment's root view, and
 * clears them on unbind so the fragment stops holding those views.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LGF_YPZP_Fragment_ViewBinding implements Unbinder {
    private LGF_YPZP_Fragment target;

    public LGF_YPZP_Fragment_ViewBinding(LGF_YPZP_Fragment target, View source) {
        this.target = target;

        // Throws if the layout lacks rv_ypzp or that view is not a RecyclerView.
        target.rvYpzp = Utils.findRequiredViewAsType(source, R.id.rv_ypzp, "field 'rvYpzp'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LGF_YPZP_Fragment target = this.target;
        // The first unbind nulls target, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvYpzp = null;
        target.smartRefreshLayout = null;
    }
}
