/*
 * Binds ZuoPin_All_Fragment's grid and refresh layout from the fragment's root view, which the
 * caller must pass since there is no window to search; unbind clears both fields once and throws
 * on a second call, because this.target is already null by then.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuoPin_All_Fragment_ViewBinding implements Unbinder {
  private ZuoPin_All_Fragment target;

  @UiThread
  public ZuoPin_All_Fragment_ViewBinding(ZuoPin_All_Fragment target, View source) {
    this.target = target;

    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rvAll'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoPin_All_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
    target.smartRefreshLayout = null;
  }
}
