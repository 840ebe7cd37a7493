/*
 * Binds a View_Kecheng_TYK row in its constructor, putting the model name in the title, the week
 * string in the description line, and the cover image with the default course background as
 * fallback.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_TYK;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_TYK_Adapter {

    public View_Kecheng_TYK_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {

        View_Kecheng_TYK viewHolder = (View_Kecheng_TYK) holder;
        viewHolder.getTvName().setText(result.getName());
        viewHolder.getTvJieshao().setText(result.getWeekStr());
        CMd_Res.loadImageView(viewHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);

        // The click ignores the row's model and always opens the purchase screen with the shared
        // User.kecheng_buyUrl, logging that URL after the screen has been started.
        viewHolder.getClAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonManager.go_goumai_Activity(mContext, User.kecheng_buyUrl);
                CMd.Syo("购买的链接=立即学习进入-" + User.kecheng_buyUrl);
            }
        });
    }
}
