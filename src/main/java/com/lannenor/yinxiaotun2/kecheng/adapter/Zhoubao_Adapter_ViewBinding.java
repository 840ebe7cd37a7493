/*
 * Butter Knife binding for Zhoubao_Adapter. The constructor finds five views in source by id and
 * assigns them to the adapter's annotated fields, using findRequiredView, which throws when an id
 * is missing, and its typed variant, which also checks the view class. unbind clears those fields
 * and may be called only once.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Zhoubao_Adapter_ViewBinding implements Unbinder {
  private Zhoubao_Adapter target;

  public Zhoubao_Adapter_ViewBinding(Zhoubao_Adapter target, View source) {
    this.target = target;

    target.viewPointLeft = Utils.findRequiredView(source, R.id.view_point_left, "field 'viewPointLeft'");
    target.tvGclx = Utils.findRequiredViewAsType(source, R.id.tv_gclx, "field 'tvGclx'", TextView.class);
    target.viewPointRight = Utils.findRequiredView(source, R.id.view_point_right, "field 'viewPointRight'");
    target.clBtnGclx = Utils.findRequiredViewAsType(source, R.id.cl_btn_gclx, "field 'clBtnGclx'", ConstraintLayout.class);
    target.clGclx = Utils.findRequiredViewAsType(source, R.id.cl_gclx, "field 'clGclx'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Zhoubao_Adapter target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPointLeft = null;
    target.tvGclx = null;
    target.viewPointRight = null;
    target.clBtnGclx = null;
    target.clGclx = null;
  }
}
