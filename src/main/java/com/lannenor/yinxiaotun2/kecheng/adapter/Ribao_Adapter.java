/*
 * Binds each daily-report row: an icon loaded from getImageStr, one text view showing the name and
 * description, and a state icon and background chosen by the item's type.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UI_Ribao_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

import java.util.List;

/**
 * 描述：日报
 */
public class Ribao_Adapter extends BaseQuickAdapter<UI_Ribao_Model, BaseViewHolder> {
    /**
     * mContext is inherited from BaseQuickAdapter and is needed later to resolve the background
     * drawables.
     */
    public Ribao_Adapter(List<UI_Ribao_Model> data, Context mContext) {
        super(R.layout.listitem_ribao, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UI_Ribao_Model item) {
        CMd.Syo("课程详情适配器=2");
        CMd.Syo("课程详情适配器=" + item.toString());

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_name_content = helper.getView(R.id.tv_name_content);
        ImageView iv_state = helper.getView(R.id.iv_state);
        ConstraintLayout cl_all = helper.getView(R.id.cl_all);
        //开始设置图片
        CMd_Res.loadImageView(iv_icon, item.getImageStr());

        // The lengths are only logged, and only when both name and description pass CMd.isNull as
        // non-empty.
        if (!CMd.isNull(item.getName()) && !CMd.isNull(item.getDesc())) {
            CMd.Syo("课程详情适配器=标题长度=" + item.getName().length());
            CMd.Syo("课程详情适配器=内容长度=" + item.getDesc().length());
            item.getName().length();
        }
        // Name and description are joined and parsed as HTML, so markup in either is rendered. A
        // null part is left out.
        tv_name_content.setText(Html.fromHtml((item.getName() == null ? "" : item.getName())
                + (item.getDesc() == null ? "" : item.getDesc())));
        //按type设置状态图标和背景
        switch (item.getType()) {
            // Types 1 and 2 use the same background drawable and differ only in the state icon.
            case 1:
                iv_state.setImageResource(R.mipmap.kecheng_item_gouxuan);
                cl_all.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_10_6ac88a_15));
                break;
            case 2:
                iv_state.setImageResource(R.mipmap.ke_yyzs_next);
                cl_all.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_10_6ac88a_15));
                break;
            case 3:
            // Case 3 shares the default branch, so any unexpected type (for example 0) is drawn as
            // locked, and a recycled view never keeps the previous row's icon.
            default:
                iv_state.setImageResource(R.mipmap.kecheng_lock);
                cl_all.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_f5f5f5_15));
                break;
        }
    }
}
