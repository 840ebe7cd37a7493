/*
 * Binds each UIAike_Goumai_Model into a listitem_aike_goumai row. The row shows a top-rounded
 * cover loaded from the item's URL, its count, name and description, the current price in two text
 * views and the old price. A tag image is chosen from the item's type. A tap anywhere on the
 * cl_kcgm_1 container passes the item's purchase URL to CommonManager.jump_url_goumai with 0,
 * using the context the constructor stored in the inherited mContext field.
 */
package com.lannenor.yinxiaotun2.aike.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.model.UIAike_Goumai_Model;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;

import java.util.List;

public class Aike_Goumai_Adapter extends BaseQuickAdapter<UIAike_Goumai_Model, BaseViewHolder> {

  public Aike_Goumai_Adapter(List<UIAike_Goumai_Model> list, Context context) {
    // The layout is the template for every row, and the list becomes the adapter's data, giving
    // one row per element.
    super(R.layout.listitem_aike_goumai, list);
    // The click listener reads mContext, so the adapter must be built with the Context that should
    // start the purchase navigation.
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, UIAike_Goumai_Model item) {
    ConstraintLayout cl_kcgm_1 = helper.getView(R.id.cl_kcgm_1);
    RoundAngle_Top_ImageView iv_kcgm_1 = helper.getView(R.id.iv_kcgm_1);
    ImageView iv_kcgm_1_tyk = helper.getView(R.id.iv_kcgm_1_tyk);
    TextView tv_kcgm_1_user = helper.getView(R.id.tv_kcgm_1_user);
    TextView tv_kcgm_1_name = helper.getView(R.id.tv_kcgm_1_name);
    TextView tv_kcgm_1_content = helper.getView(R.id.tv_kcgm_1_content);
    TextView tv_kcgm_1_now_jiage_2 = helper.getView(R.id.tv_kcgm_1_now_jiage_2);
    TextView tv_kcgm_1_now_jiage_3 = helper.getView(R.id.tv_kcgm_1_now_jiage_3);
    TextView tv_kcgm_1_old_jiage = helper.getView(R.id.tv_kcgm_1_old_jiage);
    // 设置数据
    CMd_Res.loadImageView(iv_kcgm_1, item.getImageUrl());
    tv_kcgm_1_user.setText(item.getNum());
    tv_kcgm_1_name.setText(item.getName());
    tv_kcgm_1_content.setText(item.getContent());
    // The current price is split over two views here, while Aike_Goumai_Adapter_2 joins the same
    // two parts into one view.
    tv_kcgm_1_now_jiage_2.setText(item.getJiageNew_1());
    tv_kcgm_1_now_jiage_3.setText(item.getJiageNew_2());
    tv_kcgm_1_old_jiage.setText(item.getJiageOld());
    // 判断标签
    if(item.getType().equals("202")){
      // Only type "202" gets home_kcgm_zsk; any other type falls to home_kcgm_tyk, including
      // "102", which Aike_Goumai_Adapter_2 treats as its special case.
      iv_kcgm_1_tyk.setImageResource(R.mipmap.home_kcgm_zsk);
    }else {
      iv_kcgm_1_tyk.setImageResource(R.mipmap.home_kcgm_tyk);
    }
    // 点击跳转到购买的地方
    cl_kcgm_1.setOnClickListener(new View.OnClickListener() {
      // The listener is replaced on every bind, so a recycled row always opens the URL of the item
      // it currently shows.
      @Override
      public void onClick(View v) {
        // 同 Aike_Goumai_Adapter_2：未登录先去登录，登录后主界面再打开购买页
        CommonManager.jump_url_goumai(mContext, item.getGoumaiUrl(), 0);
      }
    });
  }


}
