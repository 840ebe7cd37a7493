/*
 * Fills one course row held by a View_Kecheng_QWC holder from a UIKecheng_lv2_Model, doing all the
 * work in the constructor, so the caller creates an instance per bind and then drops it. The week
 * text, optional tag, name, description, cover image, free badge and three stars come from the
 * model, and a click on the whole row goes to KeChengManager.kecheng_home_click.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_QWC;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_QWC_Adapter {

    public View_Kecheng_QWC_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        View_Kecheng_QWC viewHolder = (View_Kecheng_QWC) holder;
        viewHolder.getTvWeekName().setText(result.getWeekStr());
        // The tag is hidden when CMd.isNull reports no type name, and both branches set visibility
        // so that a reused holder never keeps the tag state of an earlier row.
        if (CMd.isNull(result.getTypeName())) {
            viewHolder.getTvBiaoqian().setVisibility(View.GONE);
        } else {
            viewHolder.getTvBiaoqian().setText(result.getTypeName());
            viewHolder.getTvBiaoqian().setVisibility(View.VISIBLE);
        }

        viewHolder.getTvName().setText(result.getName());
        viewHolder.getTvJieshao().setText(result.getDesc());
        CMd_Res.loadImageView(viewHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);

        if (result.isReport()) {
            CMd.Syo("周报点击=数据=" + result.toString());
            // This runs while binding, not on click, so the static User fields end up holding the
            // week id and the week number (as a string) of the last reported row that was bound.
            User.select_weekId = result.getWeekId();
            User.select_week_num = "" + result.getWeek();
            viewHolder.getTvBtn().setText("去查看");
        } else {
            viewHolder.getTvBtn().setText("去完成");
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

        CMd_Res.setStar(result.getStar(),
                viewHolder.getIvStar1(), viewHolder.getIvStar2(), viewHolder.getIvStar3());
    }
}
