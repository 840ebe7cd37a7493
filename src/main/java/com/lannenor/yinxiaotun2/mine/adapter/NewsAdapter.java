/*
 * Fills each listitem_news row from a UINews_Model with its title, content and formatted time, and
 * starts NewsDetailsActivity when the row is tapped. The values read during binding are the same
 * ones handed to the detail screen, so the list and the detail show the same text.
 */
package com.lannenor.yinxiaotun2.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.mine.NewsDetailsActivity;
import com.lannenor.yinxiaotun2.mine.model.UINews_Model;
import com.lannenor.yinxiaotun2.utils.TimeUtils;

import java.util.List;

/**
 * 系统消息  adapter
 */
public class NewsAdapter extends BaseQuickAdapter<UINews_Model, BaseViewHolder> {

    public NewsAdapter(List<UINews_Model> datas, Context mContext) {
        super(R.layout.listitem_news, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UINews_Model item) {
        // 初始化组件
        final TextView tvTitle = holder.getView(R.id.tv_title);
        final TextView tvContent = holder.getView(R.id.tv_content);
        final TextView tvDateTime = holder.getView(R.id.tv_datetime);
        // 获取data
        final String title = item.getTitle();
        final String content = item.getContent();
        // The raw datetime is formatted once here by TimeUtils.toDateString5. The formatted
        // string, not the raw value, is what the detail screen later receives.
        final String datetime = TimeUtils.toDateString5(item.getDatetime());
        final int ids = item.getId();
        // 设置data
        tvTitle.setText(title);
        tvContent.setText(content);
        tvDateTime.setText(datetime);

        final ConstraintLayout clAll = holder.getView(R.id.cl_all);
        // 点击事件
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsActivity.Launch(mContext, ids, title, content, datetime);
            }
        });
    }

}
