/*
 * The constructor only casts the holder to View_Kecheng_YBQ and sets nothing, so the row keeps its
 * inflated layout; a holder of any other type throws ClassCastException.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_YBQ;

public class View_Kecheng_YBQ_Adapter {

    public View_Kecheng_YBQ_Adapter(Context context, RecyclerView.ViewHolder holder, UIKecheng_lv2_Model result) {
        View_Kecheng_YBQ viewHolder = (View_Kecheng_YBQ) holder;

    }
}
