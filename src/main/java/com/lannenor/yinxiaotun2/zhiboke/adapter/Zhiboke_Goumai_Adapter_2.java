/*
 * Binds UIAike_Goumai_Model items, a model from the aike package, into listitem_zhiboke_goumai_2
 * rows showing a photo, a name, text, prices and an edition label. A tap on the content area goes
 * to CommonManager with the item's getGoumaiUrl value. Unlike the other adapters here, it always
 * loads the photo from a URL and never uses a resource id. The row's title tag and title are shown
 * or hidden together for each item.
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
import com.lannenor.yinxiaotun2.aike.model.UIAike_Goumai_Model;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.List;

public class Zhiboke_Goumai_Adapter_2 extends BaseQuickAdapter<UIAike_Goumai_Model, BaseViewHolder> {
    public Zhiboke_Goumai_Adapter_2(List<UIAike_Goumai_Model> data, Context context) {
        super(R.layout.listitem_zhiboke_goumai_2, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIAike_Goumai_Model item) {
        ImageView iv_title_tag = helper.getView(R.id.iv_title_tag);
        TextView tv_title = helper.getView(R.id.tv_title);
        RoundAngleImageView iv_photo = helper.getView(R.id.iv_photo);
        ConstraintLayout cl_photo = helper.getView(R.id.cl_photo);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_now_jiage_2 = helper.getView(R.id.tv_now_jiage_2);
        TextView tv_old_jiage = helper.getView(R.id.tv_old_jiage);
        ConstraintLayout cl_content = helper.getView(R.id.cl_content);

        // The third argument is a mipmap resource handed to CMd_Res along with the URL.
        CMd_Res.loadImageView(iv_photo, item.getImageUrl(), R.mipmap.default_icon_bg_kecheng);
        tv_name.setText(item.getName());

        tv_content.setText(item.getContent());
        // Both price parts are combined with + into a single view. ZB_KCGM_Adapter instead splits
        // its price across two views.
        tv_now_jiage_2.setText(item.getJiageNew_1() + item.getJiageNew_2());
        tv_old_jiage.setText(item.getJiageOld());
        // Only the exact string "202" picks the first label, and any other type, including an
        // empty one, gets the second. getType() must not be null, since equals is called on it.
        if (item.getType().equals("202")) {
            tv_title.setText("正式版");
        } else {
            tv_title.setText("体验版");
        }


        // The listener is set again on every bind, so it captures the item shown now, not one from
        // an earlier use of the recycled view.
        cl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes mContext, set in the constructor, along with the item's goumai URL and
                // the fixed 0.
                CommonManager.jump_url_goumai(mContext, item.getGoumaiUrl(), 0);
            }
        });
        // GONE, unlike INVISIBLE, removes both views from layout, so rows without a title take no
        // space for it.
        if (item.isShowTitle()) {
            iv_title_tag.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            iv_title_tag.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
        }
    }

}
