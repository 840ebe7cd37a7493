/*
 * Binds the list and refresh views of XJC_BYLB_Fragment by id when created, and clears those
 * fields when unbound.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XJC_BYLB_Fragment_ViewBinding implements Unbinder {
  private XJC_BYLB_Fragment target;

  public XJC_BYLB_Fragment_ViewBinding(XJC_BYLB_Fragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.rvGqlb = Utils.findRequiredViewAsType(source, R.id.rv_gqlb, "field 'rvGqlb'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XJC_BYLB_Fragment target = this.target;
    // A second unbind is rejected, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGqlb = null;
    target.smartRefreshLayout = null;
  }
}
