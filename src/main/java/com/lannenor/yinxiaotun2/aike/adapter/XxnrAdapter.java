/*
 * Binds each UIXXnr_Model into a listitem_xxnr row with a top-rounded image, a name and a
 * description. The image follows the same rule as SKCJAdapter: a positive resource id is shown
 * directly, otherwise the URL is loaded. A listener is attached to the cl_all container on each
 * bind.
 */
package com.lannenor.yinxiaotun2.aike.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.model.UIXXnr_Model;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;

import java.util.List;

public class XxnrAdapter extends BaseQuickAdapter<UIXXnr_Model, BaseViewHolder> {

  public XxnrAdapter(List<UIXXnr_Model> list, Context context) {
    super(R.layout.listitem_xxnr, list);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, UIXXnr_Model item) {
    RoundAngle_Top_ImageView iv_image = helper.getView(R.id.iv_image);
    TextView tv_name = helper.getView(R.id.tv_name);
    TextView tv_content = helper.getView(R.id.tv_content);
    ConstraintLayout cl_all = helper.getView(R.id.cl_all);
    // 设置数据
    if (item.getImageId() > 0) {
      // One of the two branches always sets the image, so a recycled row never keeps the previous
      // item's picture.
      iv_image.setImageResource(item.getImageId());
    } else {
      CMd_Res.loadImageView(iv_image, item.getImageUrl());
    }
    // Name and content are set on every bind, unlike YQYL_Adapter, which skips strings that
    // CMd.isNull flags.
    tv_name.setText(item.getName());
    tv_content.setText(item.getContent());
    // 点击事件
    cl_all.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
  }


}
