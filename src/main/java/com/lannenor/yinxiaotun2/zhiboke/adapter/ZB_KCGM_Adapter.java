/*
 * Binds UIZB_KCGM_Model items into rows of the listitem_zb_kcgm layout. The BaseQuickAdapter
 * library calls convert once for each bound row, and convert copies the model's image, label
 * image, learner count, title, text and split price into the row's views. Each branch writes its
 * view in both cases, so a recycled row never keeps the previous item's image or label.
 */
package com.lannenor.yinxiaotun2.zhiboke.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_KCGM_Model;

import java.util.List;

public class ZB_KCGM_Adapter extends BaseQuickAdapter<UIZB_KCGM_Model, BaseViewHolder> {
    public ZB_KCGM_Adapter(List<UIZB_KCGM_Model> data, Context context) {
        // The library inflates this layout id for every row.
        super(R.layout.listitem_zb_kcgm, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIZB_KCGM_Model item) {
        ImageView iv_kcgm = helper.getView(R.id.iv_kcgm);
        ImageView iv_kcgm_tyk = helper.getView(R.id.iv_kcgm_tyk);
        TextView tv_kcgm_user = helper.getView(R.id.tv_kcgm_user);
        TextView tv_kcgm_name = helper.getView(R.id.tv_kcgm_name);
        TextView tv_kcgm_content = helper.getView(R.id.tv_kcgm_content);
        ConstraintLayout cl_kcgm_user = helper.getView(R.id.cl_kcgm_user);
        TextView tv_kcgm_now_jiage_2 = helper.getView(R.id.tv_kcgm_now_jiage_2);
        TextView tv_kcgm_now_jiage_3 = helper.getView(R.id.tv_kcgm_now_jiage_3);
        TextView tv_kcgm_old_jiage = helper.getView(R.id.tv_kcgm_old_jiage);
        ConstraintLayout cl_kcgm = helper.getView(R.id.cl_kcgm);

        // A positive imageId wins. The int default 0 falls back to loading imageUrl through
        // CMd_Res, so a model with both set shows the bundled resource.
        if (item.getImageId() > 0) {
            iv_kcgm.setImageResource(item.getImageId());
        } else {
            CMd_Res.loadImageView(iv_kcgm, item.getImageUrl());
        }
        if (item.getLabelType() == 0) {
            iv_kcgm_tyk.setImageResource(R.mipmap.home_kcgm_tyk);
        } else {
            iv_kcgm_tyk.setImageResource(R.mipmap.home_kcgm_zsk);
        }
        // Concatenation turns the int into a String, e.g. 120 gives "120人已学". Passing the bare int
        // to setText would be read as a string resource id instead.
        tv_kcgm_user.setText(item.getXuexiNum() + "人已学");
        tv_kcgm_name.setText(item.getTitle());
        tv_kcgm_content.setText(item.getContent());
        // The price is split across two views, and only the first part gets a trailing dot: "99"
        // and "50" show as "99." and "50". A null first part would show "null.".
        tv_kcgm_now_jiage_2.setText(item.getNow_money_zheng() + ".");
        tv_kcgm_now_jiage_3.setText(item.getNow_money_xiaoshu());
        tv_kcgm_old_jiage.setText(item.getOld_money());


        cl_kcgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
