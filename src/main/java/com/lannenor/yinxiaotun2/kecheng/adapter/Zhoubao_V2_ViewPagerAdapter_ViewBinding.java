/*
 * Wires the fifteen third-page view fields declared on the week-report pager adapter to views
 * found in a source view, and clears them on unbind. The constructor must run before those fields
 * are read. unbind may be called once per binding; a second call throws.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

public class Zhoubao_V2_ViewPagerAdapter_ViewBinding implements Unbinder {
  private Zhoubao_V2_ViewPagerAdapter target;

  /**
   * Every id below must exist in source with a matching view class. findRequiredViewAsType throws
   * with the quoted field name on the first failed lookup, leaving the earlier fields assigned.
   */
  public Zhoubao_V2_ViewPagerAdapter_ViewBinding(Zhoubao_V2_ViewPagerAdapter target, View source) {
    this.target = target;

    // The ids match those in Zhoubao_V2_3_Holder_ViewBinding line for line, so any source view
    // that satisfies that binding also satisfies this one.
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
    target.clBtnXyyx = Utils.findRequiredViewAsType(source, R.id.cl_btn_xyyx, "field 'clBtnXyyx'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Zhoubao_V2_ViewPagerAdapter target = this.target;
    // The local copy plus null check turns a repeated unbind into an IllegalStateException,
    // instead of a NullPointerException on the first field write below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer points at the adapter, even while
    // the field writes below are still running.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the adapter keeps no references to
    // views after unbinding.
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
