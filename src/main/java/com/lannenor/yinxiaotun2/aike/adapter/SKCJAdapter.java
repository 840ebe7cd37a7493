/*
 * Shows each UISKCJ_Model as a single rounded image in a listitem_skcj row. The image is a local
 * drawable when the item has a positive image id, otherwise it is loaded from the item's URL. A
 * click listener is attached to the cl_all container on each bind.
 */
package com.lannenor.yinxiaotun2.aike.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.model.UISKCJ_Model;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.List;

public class SKCJAdapter extends BaseQuickAdapter<UISKCJ_Model, BaseViewHolder> {

  public SKCJAdapter(List<UISKCJ_Model> list, Context context) {
    super(R.layout.listitem_skcj, list);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, UISKCJ_Model item) {
    RoundAngleImageView iv_image = helper.getView(R.id.iv_image);
    ConstraintLayout cl_all = helper.getView(R.id.cl_all);
    // 设置数据
    if(item.getImageId() > 0){
      // A positive resource id takes precedence, so an item with both an id and a URL shows only
      // the drawable. An id of 0 or below switches to the URL.
      iv_image.setImageResource(item.getImageId());
    }else{
      CMd_Res.loadImageView(iv_image, item.getImageUrl());
    }
    // 点击跳转
    cl_all.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });

  }


}
