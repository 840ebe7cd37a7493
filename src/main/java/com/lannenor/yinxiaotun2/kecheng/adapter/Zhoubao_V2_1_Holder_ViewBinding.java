/*
 * Implements ButterKnife's Unbinder for Zhoubao_V2_1_Holder. The constructor sets tvBzcj from
 * source through findRequiredViewAsType, and unbind clears it. A second unbind throws
 * IllegalStateException.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Zhoubao_V2_1_Holder_ViewBinding implements Unbinder {
  private Zhoubao_V2_1_Holder target;

  public Zhoubao_V2_1_Holder_ViewBinding(Zhoubao_V2_1_Holder target, View source) {
    this.target = target;

    target.tvBzcj = Utils.findRequiredViewAsType(source, R.id.tv_bzcj, "field 'tvBzcj'", TextView.class);
  }

  @Override
  public void unbind() {
    Zhoubao_V2_1_Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBzcj = null;
  }
}
