/*
 * Binds a View_Kecheng_WJS row in its constructor from a UIKecheng_lv2_Model: week text, optional
 * tag, name, description, cover, stars and free badge. Its click routes by access: free or bought
 * courses go to KeChengManager.kecheng_home_click, and any other course opens the purchase screen
 * with that course's own buy URL.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_WJS;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_WJS_Adapter {

    public View_Kecheng_WJS_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        View_Kecheng_WJS viewHolder = (View_Kecheng_WJS) holder;
        viewHolder.getTvWeekName().setText(result.getWeekStr());
        // Both branches set visibility so that a reused holder does not keep a tag from a previous
        // row.
        if (CMd.isNull(result.getTypeName())) {
            viewHolder.getTvBiaoqian().setVisibility(View.GONE);
        } else {
            viewHolder.getTvBiaoqian().setText(result.getTypeName());
            viewHolder.getTvBiaoqian().setVisibility(View.VISIBLE);
        }

        viewHolder.getTvName().setText(result.getName());
        viewHolder.getTvJieshao().setText(result.getDesc());

        CMd_Res.loadImageView(viewHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);
        CMd_Res.setStar(result.getStar(),
                viewHolder.getIvStar1(), viewHolder.getIvStar2(), viewHolder.getIvStar3());

        if (result.isFree()) {
            viewHolder.getTvMianfei().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getTvMianfei().setVisibility(View.GONE);
        }

        viewHolder.getClAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flags are read when the click happens, not at bind time. A course that is
                // free but not bought still opens directly, because either flag alone is enough.
                if (result.isFree() || result.isBuy()) {
                    KeChengManager.kecheng_home_click(mContext, result);
                } else {
                    CommonManager.go_goumai_Activity(mContext, result.getBuyUrl());
                }
            }
        });
    }
}
