/*
 * Binds Aike_Kecheng_1_Fragment's single RecyclerView field to the view with id rl_kecheng1 under
 * the given root. unbind clears that field and throws if it is called a second time.
 */
package com.lannenor.yinxiaotun2.aike;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Aike_Kecheng_1_Fragment_ViewBinding implements Unbinder {
  private Aike_Kecheng_1_Fragment target;

  @UiThread
  public Aike_Kecheng_1_Fragment_ViewBinding(Aike_Kecheng_1_Fragment target, View source) {
    this.target = target;

    // The lookup throws if the inflated layout has no rl_kecheng1 view or if that view is not a
    // RecyclerView.
    target.rlKecheng1 = Utils.findRequiredViewAsType(source, R.id.rl_kecheng1, "field 'rlKecheng1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aike_Kecheng_1_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlKecheng1 = null;
  }
}
