/*
 * Wires the fields of the week-report third-page holder to views in its item layout, and clears
 * them again later. The constructor looks up each field by resource id in the given source view.
 * unbind drops the holder reference and nulls the same fields, and it may run only once per
 * binding.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

public class Zhoubao_V2_3_Holder_ViewBinding implements Unbinder {
  private Zhoubao_V2_3_Holder target;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType. It throws with the quoted field
   * name if an id is missing from source or the view has the wrong class. So the layout passed in
   * must carry all fifteen ids below, and any fields assigned before the failing one stay set.
   */
  public Zhoubao_V2_3_Holder_ViewBinding(Zhoubao_V2_3_Holder target, View source) {
    this.target = target;

    // The image-1 slot has only a name label. Slots 2_1, 2_2, 3_1 and 3_2 each get an image, a
    // name label and a content label.
    target.ivPage3Image1 = Utils.findRequiredViewAsType(source, R.id.iv_page3_image1, "field 'ivPage3Image1'", RoundAngleImageView.class);
    target.tvPage3Image1Name = Utils.findRequiredViewAsType(source, R.id.tv_page3_image1_name, "field 'tvPage3Image1Name'", TextView.class);
    target.ivPage3Image21 = Utils.findRequiredViewAsType(source, R.id.iv_page3_image2_1, "field 'ivPage3Image21'", RoundAngleImageView.class);
    target.tvPage3Image21Name = Utils.findRequiredViewAsType(source, R.id.tv_page3_image2_1_name, "field 'tvPage3Image21Name'", TextView.class);
    target.tvPage3Image21Content = Utils.findRequiredViewAsType(source, R.id.tv_page3_image2_1_content, "field 'tvPage3Image21Content'", TextView.class);
    target.ivPage3Image22 = Utils.findRequiredViewAsType(source, R.id.iv_page3_image2_2, "field 'ivPage3Image22'", RoundAngleImageView.class);
    target.tvPage3Image22Name = Utils.findRequiredViewAsType(source, R.id.tv_page3_image2_2_name, "field 'tvPage3Image22Name'", TextView.class);
    target.tvPage3Image22Content = Utils.findRequiredViewAsType(source, R.id.tv_page3_image2_2_content, "field 'tvPage3Image22Content'", TextView.class);
    target.ivPage3Image31 = Utils.findRequiredViewAsType(source, R.id.iv_page3_image3_1, "field 'ivPage3Image31'", RoundAngleImageView.class);
    target.tvPage3Image31Name = Utils.findRequiredViewAsType(source, R.id.tv_page3_image3_1_name, "field 'tvPage3Image31Name'", TextView.class);
    target.tvPage3Image31Content = Utils.findRequiredViewAsType(source, R.id.tv_page3_image3_1_content, "field 'tvPage3Image31Content'", TextView.class);
    target.ivPage3Image32 = Utils.findRequiredViewAsType(source, R.id.iv_page3_image3_2, "field 'ivPage3Image32'", RoundAngleImageView.class);
    target.tvPage3Image32Name = Utils.findRequiredViewAsType(source, R.id.tv_page3_image3_2_name, "field 'tvPage3Image32Name'", TextView.class);
    target.tvPage3Image32Content = Utils.findRequiredViewAsType(source, R.id.tv_page3_image3_2_content, "field 'tvPage3Image32Content'", TextView.class);
    // The ConstraintLayout is only stored as a field; no listener is attached to it here.
    target.clBtnXyyx = Utils.findRequiredViewAsType(source, R.id.cl_btn_xyyx, "field 'clBtnXyyx'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Zhoubao_V2_3_Holder target = this.target;
    // Copying target into a local and checking it means a second unbind throws this explicit
    // error. Without the check, the first field write below would throw a NullPointerException
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields leaves this binding holding nothing once
    // the method returns.
    this.target = null;

    // Nulls exactly the fifteen fields the constructor set, in the same order, so the holder keeps
    // no views after unbinding.
    target.ivPage3Image1 = null;
    target.tvPage3Image1Name = null;
    target.ivPage3Image21 = null;
    target.tvPage3Image21Name = null;
    target.tvPage3Image21Content = null;
    target.ivPage3Image22 = null;
    target.tvPage3Image22Name = null;
    target.tvPage3Image22Content = null;
    target.ivPage3Image31 = null;
    target.tvPage3Image31Name = null;
    target.tvPage3Image31Content = null;
    target.ivPage3Image32 = null;
    target.tvPage3Image32Name = null;
    target.tvPage3Image32Content = null;
    target.clBtnXyyx = null;
  }
}
