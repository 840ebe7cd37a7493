/*
 * Binds ranking rows, each UIPaihangbang_Model supplying a rank number, header image, nickname,
 * age and beike text for a listitem_paihangbang row. Ranks up to 3 are shown as one of three
 * mipmap images in iv_num. Higher ranks are shown as plain text in tv_num.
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
import com.lannenor.yinxiaotun2.mine.model.UIPaihangbang_Model;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.CircleImageView;

import java.util.List;

/**
 * 个人排行榜  adapter
 */
public class PaihangbangAdapter extends BaseQuickAdapter<UIPaihangbang_Model, BaseViewHolder> {

    public PaihangbangAdapter(List<UIPaihangbang_Model> datas, Context mContext) {
        super(R.layout.listitem_paihangbang, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UIPaihangbang_Model item) {
        // 初始化组件
        final ImageView ivNum = holder.getView(R.id.iv_num);
        final TextView tvNum = holder.getView(R.id.tv_num);
        final CircleImageView ivHeader = holder.getView(R.id.iv_header);
        final TextView tvNickname = holder.getView(R.id.tv_nickname);
        final TextView tvAge = holder.getView(R.id.tv_age);
        final TextView tvBeiKe = holder.getView(R.id.tv_beike);
        final ConstraintLayout clAll = holder.getView(R.id.cl_all);

        // A rank above 3 shows as text. Anything else, including 0 or a negative value, takes the
        // image branch. Each branch sets both views' visibility explicitly, because a recycled row
        // keeps whatever visibility the previous item left on it.
        if( item.getNum() > 3 ){
            ivNum.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
        }else{
            if( item.getNum() == 1 ){
                ivNum.setImageResource(R.mipmap.paihangbang_1);
            }else if( item.getNum() == 2 ){
                ivNum.setImageResource(R.mipmap.paihangbang_2);
            }else{
                ivNum.setImageResource(R.mipmap.paihangbang_3);
            }
            ivNum.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
        }

        // The text is set even when tv_num is hidden. For rank 5 it reads "5".
        tvNum.setText(item.getNum()+"");
        CMd_Res.loadImageView(ivHeader, item.getHeader());
        tvNickname.setText(item.getName());
        tvAge.setText(item.getAge());
        tvBeiKe.setText(item.getBeike());

        // 点击事件
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
