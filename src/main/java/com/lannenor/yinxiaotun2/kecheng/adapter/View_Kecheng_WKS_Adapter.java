/*
 * Binds a View_Kecheng_WKS row in its constructor and logs the whole model first. Unlike the
 * sibling binders, the title view gets the week string and the description view gets the course
 * name, and this row shows no stars. A click always goes to KeChengManager.kecheng_home_click,
 * with no free or bought check.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_WKS;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_WKS_Adapter {

    public View_Kecheng_WKS_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        CMd.Syo("未开始的内容数据=" + result.toString());
        View_Kecheng_WKS viewHolder = (View_Kecheng_WKS) holder;
        viewHolder.getTvName().setText(result.getWeekStr());
        viewHolder.getTvJieshao().setText(result.getName());
        // As in the other rows, both branches set visibility so that a reused holder never shows a
        // stale tag.
        if (CMd.isNull(result.getTypeName())) {
            viewHolder.getTvBiaoqian().setVisibility(View.GONE);
        } else {
            viewHolder.getTvBiaoqian().setText(result.getTypeName());
            viewHolder.getTvBiaoqian().setVisibility(View.VISIBLE);
        }

        if (result.isFree()) {
            viewHolder.getTvMianfei().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getTvMianfei().setVisibility(View.GONE);
        }

        CMd_Res.loadImageView(viewHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);
        viewHolder.getClAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeChengManager.kecheng_home_click(mContext, result);
            }
        });
    }
}
