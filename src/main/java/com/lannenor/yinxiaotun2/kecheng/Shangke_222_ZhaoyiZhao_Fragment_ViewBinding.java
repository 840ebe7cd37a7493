/*
 * Binds the single container view of the tap-to-find fragment into clKuan and clears it again on
 * unbind. A missing id makes binding throw.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

public class Shangke_222_ZhaoyiZhao_Fragment_ViewBinding implements Unbinder {
  private Shangke_222_ZhaoyiZhao_Fragment target;

  public Shangke_222_ZhaoyiZhao_Fragment_ViewBinding(Shangke_222_ZhaoyiZhao_Fragment target,
      View source) {
    this.target = target;

    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before its field, so calling unbind a second time throws instead of
    // running again.
    Shangke_222_ZhaoyiZhao_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clKuan = null;
  }
}
