/*
 * Wires JZRW_Add_Wechat_Activity's annotated fields to views found under a root view and routes
 * clicks on the back text and the add-WeChat button to its onClick. The constructor fills every
 * field in turn and keeps the two clickable views, so unbind can later clear both the fields and
 * the listeners. unbind may run only once per binding.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class JZRW_Add_Wechat_Activity_ViewBinding implements Unbinder {
  private JZRW_Add_Wechat_Activity target;

  private View ivAddWechatBtnView;

  private View tvBackView;

  public JZRW_Add_Wechat_Activity_ViewBinding(JZRW_Add_Wechat_Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public JZRW_Add_Wechat_Activity_ViewBinding(final JZRW_Add_Wechat_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is not found under source. The quoted text names the
    // field in that error message.
    target.viewPointLeft = Utils.findRequiredView(source, R.id.view_point_left, "field 'viewPointLeft'");
    target.tvTjndzsls = Utils.findRequiredViewAsType(source, R.id.tv_tjndzsls, "field 'tvTjndzsls'", TextView.class);
    target.viewPointRight = Utils.findRequiredView(source, R.id.view_point_right, "field 'viewPointRight'");
    target.clBtnTjndzsls = Utils.findRequiredViewAsType(source, R.id.cl_btn_tjndzsls, "field 'clBtnTjndzsls'", ConstraintLayout.class);
    target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag1, "field 'ivTag1'", ImageView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag1, "field 'llTag1'", LinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'tvWechatNum'", TextView.class);
    // The clickable view is looked up once, cast for the field and also kept in
    // ivAddWechatBtnView, because unbind needs it after the target's field has been set to null.
    view = Utils.findRequiredView(source, R.id.iv_add_wechat_btn, "field 'ivAddWechatBtn' and method 'onClick'");
    target.ivAddWechatBtn = Utils.castView(view, R.id.iv_add_wechat_btn, "field 'ivAddWechatBtn'", ImageView.class);
    ivAddWechatBtnView = view;
    // DebouncingOnClickListener drops a click that comes before the listeners are enabled again on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.clBg1 = Utils.findRequiredViewAsType(source, R.id.cl_bg1, "field 'clBg1'", ConstraintLayout.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JZRW_Add_Wechat_Activity target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity
    // even though the views remain.
    this.target = null;

    target.viewPointLeft = null;
    target.tvTjndzsls = null;
    target.viewPointRight = null;
    target.clBtnTjndzsls = null;
    target.ivTag1 = null;
    target.tvTag1 = null;
    target.llTag1 = null;
    target.ivQrcode = null;
    target.tvWechatNum = null;
    target.ivAddWechatBtn = null;
    target.tvTag2 = null;
    target.clBg1 = null;
    target.clAll = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous listener classes.
    ivAddWechatBtnView.setOnClickListener(null);
    ivAddWechatBtnView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
