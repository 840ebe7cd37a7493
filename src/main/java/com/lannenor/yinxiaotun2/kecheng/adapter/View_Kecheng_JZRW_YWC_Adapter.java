/*
 * Fills the holder that Kecheng_lv2_Adapter creates for view type 12 with the lesson name, a
 * background image (falling back to default_icon_bg_kecheng), a star score, and a click that
 * passes the lesson to KeChengManager.kecheng_home_jzrw_click.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_JZRW_YWC;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_JZRW_YWC_Adapter {
    public View_Kecheng_JZRW_YWC_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        //集中任务 -- 已完成
        View_Kecheng_JZRW_YWC mHolder = (View_Kecheng_JZRW_YWC) holder;
        mHolder.getTvWeekName().setText(result.getName());
        CMd_Res.loadImageView(mHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);
        // The listener is set on every bind and replaces the earlier one, so a recycled row always
        // opens the lesson it currently shows.
        mHolder.getClAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至集中任务
                KeChengManager.kecheng_home_jzrw_click(mContext, result);
            }
        });
        CMd_Res.setStar(result.getStar(), mHolder.getIvStar1(), mHolder.getIvStar2(), mHolder.getIvStar3());
    }
}
