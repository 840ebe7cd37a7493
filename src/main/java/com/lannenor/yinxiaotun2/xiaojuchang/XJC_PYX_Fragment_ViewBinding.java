/*
 * Binds the fragment's list and refresh-layout fields to the views with those ids in the given
 * root view, and unbind sets both fields back to null.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XJC_PYX_Fragment_ViewBinding implements Unbinder {
  private XJC_PYX_Fragment target;

  public XJC_PYX_Fragment_ViewBinding(XJC_PYX_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, naming
    // the field in the message.
    target.rvYpzp = Utils.findRequiredViewAsType(source, R.id.rv_ypzp, "field 'rvYpzp'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XJC_PYX_Fragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYpzp = null;
    target.smartRefreshLayout = null;
  }
}
