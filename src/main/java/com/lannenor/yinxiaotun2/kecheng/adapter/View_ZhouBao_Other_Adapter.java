/*
 * Binds a weekly-report View_Zhoubao_Other row in its constructor: the name goes into the heading
 * only when it is non-empty, and the model's string list is handed to
 * KeChengManager.initFlowLayout to fill the holder's flow layout.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.kecheng.model.UIZhoubao_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Zhoubao_Other;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.utils.CMd;

public class View_ZhouBao_Other_Adapter {

    public View_ZhouBao_Other_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIZhoubao_Model result) {
        View_Zhoubao_Other viewHolder = (View_Zhoubao_Other) holder;

        if (!CMd.isNull(result.getName())) {
            viewHolder.getTv_gclx().setText(result.getName());
        }

        KeChengManager.initFlowLayout(mContext, viewHolder.getFlowlayout(), result.getStrList());
    }


}
