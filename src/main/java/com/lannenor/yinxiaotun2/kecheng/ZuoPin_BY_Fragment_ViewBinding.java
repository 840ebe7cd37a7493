/*
 * Looks up the fragment's grid and refresh layout in the inflated view and stores them in its
 * fields, then nulls them again on unbind.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuoPin_BY_Fragment_ViewBinding implements Unbinder {
  private ZuoPin_BY_Fragment target;

  public ZuoPin_BY_Fragment_ViewBinding(ZuoPin_BY_Fragment target, View source) {
    this.target = target;

    target.rvBy = Utils.findRequiredViewAsType(source, R.id.rv_by, "field 'rvBy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZuoPin_BY_Fragment target = this.target;
    // A second unbind throws, since the first call clears the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBy = null;
    target.smartRefreshLayout = null;
  }
}
