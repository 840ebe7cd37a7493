/*
 * Fills adapter_kecheng_zuopin cards from a list of UIZuoPinModel. Each card gets a background
 * image and an avatar, loaded through CMd_Res.loadImageView from the model's image URL and avatar
 * fields. The card also shows the model's name and its ready-made zan string.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIZuoPinModel;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;

import java.util.List;

public class ZuoPinAdapter extends BaseQuickAdapter<UIZuoPinModel, BaseViewHolder> {

    public ZuoPinAdapter(List<UIZuoPinModel> data, Context mContext) {
        super(R.layout.adapter_kecheng_zuopin, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIZuoPinModel item) {
        ConstraintLayout clAll = helper.getView(R.id.cl_all);
        RoundAngle_Top_ImageView ivBg = helper.getView(R.id.iv_bg);
        ImageView ivOpenBtn = helper.getView(R.id.iv_open_btn);
        CircleImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        // The count text comes ready-made from getZan_str; no number is formatted here.
        TextView tvZanNum = helper.getView(R.id.tv_zan_num);
        ImageView ivZan = helper.getView(R.id.iv_zan);
        // Both loads start on every bind, so a recycled card requests its new images right away,
        // using the current item's values.
        CMd_Res.loadImageView(ivBg, item.getImage_url());
        CMd_Res.loadImageView(ivHeader, item.getAvatar());
        tvName.setText(item.getName());
        tvZanNum.setText(item.getZan_str());
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


}
