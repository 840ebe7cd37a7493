/*
 * Binds each UIYQYL_HDGZ_Model into a listitem_yqyl_hdgz row holding a number and two text lines.
 * Each view is written only when the model supplies a value, so skipped fields keep whatever text
 * the view already had.
 */
package com.lannenor.yinxiaotun2.aike.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.model.UIYQYL_HDGZ_Model;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.List;

public class YQYL_HDGZ_Adapter extends BaseQuickAdapter<UIYQYL_HDGZ_Model, BaseViewHolder> {

  public YQYL_HDGZ_Adapter(List<UIYQYL_HDGZ_Model> list, Context context) {
    super(R.layout.listitem_yqyl_hdgz, list);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, UIYQYL_HDGZ_Model item) {
    TextView tv_num = helper.getView(R.id.tv_num);
    TextView tv_str_1 = helper.getView(R.id.tv_str_1);
    TextView tv_str_2 = helper.getView(R.id.tv_str_2);
    // 设置数据
    if(item.getNum() > 0){
      // Appending "" turns the number into a String, so 3 shows as "3" instead of being taken as a
      // resource id. Values of 0 or below leave the view unchanged.
      tv_num.setText(item.getNum() + "");
    }
    // Uses the same CMd.isNull check as YQYL_Adapter, so flagged strings keep the view's earlier
    // text.
    if(!CMd.isNull(item.getStr_1())){
      tv_str_1.setText(item.getStr_1());
    }
    if(!CMd.isNull(item.getStr_2())){
      tv_str_2.setText(item.getStr_2());
    }
  }


}
