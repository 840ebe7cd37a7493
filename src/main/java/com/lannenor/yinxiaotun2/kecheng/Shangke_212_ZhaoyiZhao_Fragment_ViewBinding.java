/*
 * Connects the fragment's clKuan field to the cl_kuan view of the inflated layout, failing with an
 * exception that names the field if that view is missing or of another type; unbind clears the
 * field and throws if it is called a second time.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

public class Shangke_212_ZhaoyiZhao_Fragment_ViewBinding implements Unbinder {
  private Shangke_212_ZhaoyiZhao_Fragment target;

  public Shangke_212_ZhaoyiZhao_Fragment_ViewBinding(Shangke_212_ZhaoyiZhao_Fragment target,
      View source) {
    this.target = target;

    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_212_ZhaoyiZhao_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clKuan = null;
  }
}
