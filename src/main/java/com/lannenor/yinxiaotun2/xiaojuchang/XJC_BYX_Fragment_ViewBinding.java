/*
 * Connects XJC_BYX_Fragment's grid and refresh layout to views found under the given root. unbind
 * nulls both fields and can be called only once.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XJC_BYX_Fragment_ViewBinding implements Unbinder {
  private XJC_BYX_Fragment target;

  public XJC_BYX_Fragment_ViewBinding(XJC_BYX_Fragment target, View source) {
    this.target = target;

    target.rvSpzp = Utils.findRequiredViewAsType(source, R.id.rv_spzp, "field 'rvSpzp'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XJC_BYX_Fragment target = this.target;
    // A second call to unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpzp = null;
    target.smartRefreshLayout = null;
  }
}
