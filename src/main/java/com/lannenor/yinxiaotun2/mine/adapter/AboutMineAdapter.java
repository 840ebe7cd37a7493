/*
 * Binds each UIAboutMine_Model to a listitem_aboutmine row, loading the image through
 * CMd_Res.loadImageView and setting the name, content and time text. Tapping the row's cl_all
 * container opens nothing here. It posts an EventMessage to the default EventBus, so any
 * subscriber registered there decides what happens. The row data itself is held and bound through
 * the BaseQuickAdapter base class.
 */
package com.lannenor.yinxiaotun2.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.mine.model.UIAboutMine_Model;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关于我们  adapter
 */
public class AboutMineAdapter extends BaseQuickAdapter<UIAboutMine_Model, BaseViewHolder> {

    /**
     * Stores the given Context in the mContext field inherited from the base class, so the adapter
     * holds this Context from construction.
     */
    public AboutMineAdapter(List<UIAboutMine_Model> datas, Context mContext) {
        super(R.layout.listitem_aboutmine, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UIAboutMine_Model item) {
        // 初始化组件
        final ImageView ivHeader = holder.getView(R.id.iv_icon);
        final TextView tvName = holder.getView(R.id.tv_name);
        final TextView tvNameContent = holder.getView(R.id.tv_name_content);
        final TextView tvTime = holder.getView(R.id.tv_time);
        final ConstraintLayout clAll = holder.getView(R.id.cl_all);

        CMd_Res.loadImageView(ivHeader, item.getImageUrl());
        tvName.setText(item.getName());
        tvNameContent.setText(item.getContent());
        tvTime.setText(item.getTimes());

        // 点击事件
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(
                        new EventMessage().setMessage("eventbus_aboutmine_webview", item.getUrl(), item.getContenturl()) );
            }
        });
    }

}
