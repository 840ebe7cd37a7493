/*
 * Fills the holder created for view type 5 with the lesson name and its icon, falling back to
 * default_icon_bg_kecheng; unlike the task binders, it sets no click listener and no stars.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_QQD;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_QQD_Adapter {
    public View_Kecheng_QQD_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        //有签到：迟到
        View_Kecheng_QQD mHolder = (View_Kecheng_QQD) holder;
        mHolder.getTvName().setText(result.getName());
        CMd_Res.loadImageView(mHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);
    }
}
