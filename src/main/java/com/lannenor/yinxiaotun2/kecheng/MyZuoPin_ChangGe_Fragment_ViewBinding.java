/*
 * Connects the three view fields of MyZuoPin_ChangGe_Fragment to views found by id in the source
 * view, and clears them again on unbind.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyZuoPin_ChangGe_Fragment_ViewBinding implements Unbinder {
  private MyZuoPin_ChangGe_Fragment target;

  @UiThread
  public MyZuoPin_ChangGe_Fragment_ViewBinding(MyZuoPin_ChangGe_Fragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so a layout
    // mismatch surfaces at bind time.
    target.rvCg = Utils.findRequiredViewAsType(source, R.id.rv_cg, "field 'rvCg'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.clRvparent = Utils.findRequiredViewAsType(source, R.id.cl_rvparent, "field 'clRvparent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZuoPin_ChangGe_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind trips the check above and throws.
    this.target = null;

    target.rvCg = null;
    target.smartRefreshLayout = null;
    target.clRvparent = null;
  }
}
