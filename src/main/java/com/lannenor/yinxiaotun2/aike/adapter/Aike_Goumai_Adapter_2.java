/*
 * Binds each UIAike_Goumai_Model into a listitem_aike_goumai_2 row. The row shows a rounded cover,
 * the name, the description, the joined current price and the old price. Above these it can show a
 * section title, whose text comes from the item's type and whose visibility comes from
 * isShowTitle, so the caller decides row by row whether a heading appears. Tapping cl_content
 * opens the purchase URL through CommonManager.jump_url_goumai.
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
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.List;

public class Aike_Goumai_Adapter_2 extends BaseQuickAdapter<UIAike_Goumai_Model, BaseViewHolder> {

  public Aike_Goumai_Adapter_2(List<UIAike_Goumai_Model> list, Context context) {
    super(R.layout.listitem_aike_goumai_2, list);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, UIAike_Goumai_Model item) {
    TextView tv_title = helper.getView(R.id.tv_title);
    RoundAngleImageView iv_photo = helper.getView(R.id.iv_photo);
    ConstraintLayout cl_photo = helper.getView(R.id.cl_photo);
    TextView tv_name = helper.getView(R.id.tv_name);
    TextView tv_content = helper.getView(R.id.tv_content);
    TextView tv_now_jiage_2 = helper.getView(R.id.tv_now_jiage_2);
    TextView tv_old_jiage = helper.getView(R.id.tv_old_jiage);
    ConstraintLayout cl_content = helper.getView(R.id.cl_content);
    ImageView iv_title_tag = helper.getView(R.id.iv_title_tag);
    // 设置数据
    CMd_Res.loadImageView(iv_photo, item.getImageUrl(), R.mipmap.default_icon_bg_kecheng);
    tv_name.setText(item.getName());
    tv_content.setText(item.getContent());
    // Both price parts go into one view, where Aike_Goumai_Adapter spreads them over two.
    tv_now_jiage_2.setText(item.getJiageNew_1() + item.getJiageNew_2());
    tv_old_jiage.setText(item.getJiageOld());
    // 设置标题
    if(item.getType().equals("102")){
      // 设置正式版
      tv_title.setText("正式版");
    }else{
      // 设置体验版
      tv_title.setText("体验版");
    }
    // 是否显示标题
    if(item.isShowTitle()){
      // The tag icon and the title are toggled together. Type "102" titles the row as the full
      // edition and anything else as the trial edition. GONE removes their space, so a row without
      // a title collapses instead of leaving a gap.
      iv_title_tag.setVisibility(View.VISIBLE);
      tv_title.setVisibility(View.VISIBLE);
    }else{
      iv_title_tag.setVisibility(View.GONE);
      tv_title.setVisibility(View.GONE);
    }
    // 点击购买页面
    cl_content.setOnClickListener(new View.OnClickListener() {
      // Only cl_content gets a listener, unlike the whole-row container in Aike_Goumai_Adapter.
      // The listener is reset on each bind, so a recycled row uses its current item's URL.
      @Override
      public void onClick(View v) {
        CommonManager.jump_url_goumai(mContext, item.getGoumaiUrl(),0);
      }
    });
  }
}
