/*
 * Renders listitem_xwzx rows from UIAboutMine_Model items, with the same image, name, content and
 * time bindings as AboutMineAdapter. Tapping a row posts an EventMessage with the identical tag,
 * carrying the item's url and contenturl, to the default EventBus. A subscriber therefore cannot
 * tell from the tag alone which of the two lists the tap came from.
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
 * 新闻资讯  adapter
 */
public class XWZX_Adapter extends BaseQuickAdapter<UIAboutMine_Model, BaseViewHolder> {

    public XWZX_Adapter(List<UIAboutMine_Model> datas, Context mContext) {
        super(R.layout.listitem_xwzx, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UIAboutMine_Model item) {
        // 初始化组件
        final ImageView ivHeader = holder.getView(R.id.iv_icon);
        final TextView tvName = holder.getView(R.id.tv_name);
        // The content goes into tv_name_content, the same view id the about list binds its content
        // to.
        final TextView tvContent = holder.getView(R.id.tv_name_content);
        final TextView tvTime = holder.getView(R.id.tv_time);
        final ConstraintLayout clAll = holder.getView(R.id.cl_all);

        CMd_Res.loadImageView(ivHeader, item.getImageUrl());
        tvName.setText(item.getName());
        tvContent.setText(item.getContent());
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
