/*
 * Connects the three view fields of KeCheng_JS_WWC_Fragment to views looked up by id under a given
 * root. unbind clears them again. findRequiredViewAsType fails when a view is missing or has the
 * wrong type.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeCheng_JS_WWC_Fragment_ViewBinding implements Unbinder {
  private KeCheng_JS_WWC_Fragment target;

  public KeCheng_JS_WWC_Fragment_ViewBinding(KeCheng_JS_WWC_Fragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.clRvparentJsWwc = Utils.findRequiredViewAsType(source, R.id.cl_rvparent_js_wwc, "field 'clRvparentJsWwc'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KeCheng_JS_WWC_Fragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.smartRefreshLayout = null;
    target.clRvparentJsWwc = null;
  }
}
