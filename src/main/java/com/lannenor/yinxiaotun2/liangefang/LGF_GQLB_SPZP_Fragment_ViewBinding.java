/*
 * Binds the fragment's three view fields by finding their ids in the given root view, and sets
 * them back to null on unbind. findRequiredViewAsType fails when a view is missing or has another
 * type. unbind works only once: target is nulled, so a second call throws IllegalStateException.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LGF_GQLB_SPZP_Fragment_ViewBinding implements Unbinder {
  private LGF_GQLB_SPZP_Fragment target;

  public LGF_GQLB_SPZP_Fragment_ViewBinding(LGF_GQLB_SPZP_Fragment target, View source) {
    this.target = target;

    target.rvSpzp = Utils.findRequiredViewAsType(source, R.id.rv_spzp, "field 'rvSpzp'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.clRvparent = Utils.findRequiredViewAsType(source, R.id.cl_rvparent, "field 'clRvparent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LGF_GQLB_SPZP_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpzp = null;
    target.smartRefreshLayout = null;
    target.clRvparent = null;
  }
}
