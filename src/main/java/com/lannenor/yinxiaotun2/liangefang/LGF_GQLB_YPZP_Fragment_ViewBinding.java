/*
 * Finds the grid, the refresh layout and the grid's parent layout by id in the fragment's root
 * view and stores them in the fragment; unbind clears those fields and throws on a second call.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LGF_GQLB_YPZP_Fragment_ViewBinding implements Unbinder {
  private LGF_GQLB_YPZP_Fragment target;

  public LGF_GQLB_YPZP_Fragment_ViewBinding(LGF_GQLB_YPZP_Fragment target, View source) {
    this.target = target;

    target.rvYpzp = Utils.findRequiredViewAsType(source, R.id.rv_ypzp, "field 'rvYpzp'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.clRvparent = Utils.findRequiredViewAsType(source, R.id.cl_rvparent, "field 'clRvparent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LGF_GQLB_YPZP_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYpzp = null;
    target.smartRefreshLayout = null;
    target.clRvparent = null;
  }
}
