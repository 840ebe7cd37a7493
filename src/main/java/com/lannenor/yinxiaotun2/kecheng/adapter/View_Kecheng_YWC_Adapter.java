/*
 * Binds a View_Kecheng_YWC row in its constructor with the same fields as the other progress rows:
 * week text, optional tag, name, description, cover, free badge and stars. The button label
 * depends on whether the model has a report, and a click always goes to
 * KeChengManager.kecheng_home_click.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_YWC;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_YWC_Adapter {

    public View_Kecheng_YWC_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        View_Kecheng_YWC viewHolder = (View_Kecheng_YWC) holder;
        viewHolder.getTvWeekName().setText(result.getWeekStr());
        if (CMd.isNull(result.getTypeName())) {
            viewHolder.getTvBiaoqian().setVisibility(View.GONE);
        } else {
            viewHolder.getTvBiaoqian().setText(result.getTypeName());
            viewHolder.getTvBiaoqian().setVisibility(View.VISIBLE);
        }

        viewHolder.getTvName().setText(result.getName());
        viewHolder.getTvJieshao().setText(result.getDesc());
        CMd_Res.loadImageView(viewHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);
        // Here a report changes only the button label; unlike the QWC row, nothing is written to
        // the shared User week fields.
        if (result.isReport()) {
            viewHolder.getTvBtn().setText("去查看");
        } else {
            viewHolder.getTvBtn().setText("已完成");
        }

        if (result.isFree()) {
            viewHolder.getTvMianfei().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getTvMianfei().setVisibility(View.GONE);
        }

        viewHolder.getClAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeChengManager.kecheng_home_click(mContext, result);
            }
        });

        // The stars are set after the listener; the order does not matter because the two steps
        // touch different views.
        CMd_Res.setStar(result.getStar(),
                viewHolder.getIvStar1(), viewHolder.getIvStar2(), viewHolder.getIvStar3());
    }
}
