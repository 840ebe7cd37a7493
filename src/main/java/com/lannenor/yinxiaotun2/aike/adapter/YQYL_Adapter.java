/*
 * Binds each UIYQYL_Model into a listitem_yqyl row: an image from a resource id and two text
 * lines. Each field is written only when the model gives a usable value, so unset fields keep what
 * the view already holds. A listener goes on the tv_str_btn view alone.
 */
package com.lannenor.yinxiaotun2.aike.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.model.UIYQYL_Model;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.List;

public class YQYL_Adapter extends BaseQuickAdapter<UIYQYL_Model, BaseViewHolder> {

  public YQYL_Adapter(List<UIYQYL_Model> list, Context context) {
    super(R.layout.listitem_yqyl, list);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, UIYQYL_Model item) {
    ImageView iv_image = helper.getView(R.id.iv_image);
    TextView tv_str_1 = helper.getView(R.id.tv_str_1);
    TextView tv_str_2 = helper.getView(R.id.tv_str_2);
    // The button is looked up as a TextView, and only it, not the whole row, gets the click
    // listener.
    TextView btn = helper.getView(R.id.tv_str_btn);
    // 图片资源
    if (item.getImage_ids() > 0) {
      // With no positive id the image view is not touched, so a recycled row keeps its earlier
      // image or the layout default.
      iv_image.setImageResource(item.getImage_ids());
    }
    // 设置数据
    if (!CMd.isNull(item.getStr_1())) {
      // Strings for which CMd.isNull returns true leave the view's earlier text in place. The same
      // rule applies to str_2 below.
      tv_str_1.setText(item.getStr_1());
    }
    if (!CMd.isNull(item.getStr_2())) {
      tv_str_2.setText(item.getStr_2());
    }
    // 点击事件
    btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
  }


}
