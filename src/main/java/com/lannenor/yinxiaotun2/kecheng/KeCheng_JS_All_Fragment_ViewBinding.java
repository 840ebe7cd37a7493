/*
 * Looks up the fragment's three view fields by id in the given root view and clears them on
 * unbind.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeCheng_JS_All_Fragment_ViewBinding implements Unbinder {
  private KeCheng_JS_All_Fragment target;

  public KeCheng_JS_All_Fragment_ViewBinding(KeCheng_JS_All_Fragment target, View source) {
    this.target = target;

    // ButterKnife throws an exception naming the field if the id is missing or the view has
    // another type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.cl_rvparent_js_all = Utils.findRequiredViewAsType(source, R.id.cl_rvparent_js_all, "field 'cl_rvparent_js_all'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KeCheng_JS_All_Fragment target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartRefreshLayout = null;
    target.cl_rvparent_js_all = null;
  }
}
