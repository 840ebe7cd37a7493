/*
 * Binds a View_Kecheng_WGM holder in its constructor with the model name and the cover image,
 * falling back to the default course background; this binder attaches no listeners to the row.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_WGM;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

public class View_Kecheng_WGM_Adapter {

    public View_Kecheng_WGM_Adapter(Context context, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        View_Kecheng_WGM viewHolder = (View_Kecheng_WGM) holder;
        viewHolder.getTvName().setText(result.getName());
        CMd_Res.loadImageView(viewHolder.getIvBg(), result.getIcon(), R.mipmap.default_icon_bg_kecheng);
    }
}
