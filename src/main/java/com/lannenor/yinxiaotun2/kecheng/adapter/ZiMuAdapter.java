/*
 * Renders a list of UIKeCheng_Zimu_Model rows from listitem_zimu. Each model's content goes into
 * tv_content, colored by the model's isSelect flag.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Zimu_Model;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.List;

public class ZiMuAdapter extends BaseQuickAdapter<UIKeCheng_Zimu_Model, BaseViewHolder> {

    public ZiMuAdapter(List<UIKeCheng_Zimu_Model> data, Context mContext) {
        super(R.layout.listitem_zimu, data);
        // Sets the base class's mContext, which convert needs for its color lookups.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIKeCheng_Zimu_Model item) {
        CMd.Syo("课程详情适配器=2");
        CMd.Syo("课程详情适配器=" + item.toString());
        TextView tvContent = helper.getView(R.id.tv_content);

        // Both branches set a color, so a recycled row that showed a selected item is reset when
        // it is rebound to an unselected one. color_67C772 marks selected rows and color_EEEEEE
        // marks the rest.
        if (item.isSelect()) {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_67C772));
        } else {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.color_EEEEEE));
        }
        tvContent.setText(item.getContent());
    }


}
