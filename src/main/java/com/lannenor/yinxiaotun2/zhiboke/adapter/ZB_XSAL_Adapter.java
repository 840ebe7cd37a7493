/*
 * Shows one image per UIZB_XSAL_Model row in listitem_zb_xsal, taking it either from a bundled
 * resource id or from a URL. The constructor stores the context in the library's mContext field.
 */
package com.lannenor.yinxiaotun2.zhiboke.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_XSAL_Model;

import java.util.List;

public class ZB_XSAL_Adapter extends BaseQuickAdapter<UIZB_XSAL_Model, BaseViewHolder> {
    public ZB_XSAL_Adapter(List<UIZB_XSAL_Model> data, Context context) {
        super(R.layout.listitem_zb_xsal, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIZB_XSAL_Model item) {
        RoundAngleImageView iv_image = helper.getView(R.id.iv_image);
        ConstraintLayout cl_all = helper.getView(R.id.cl_all);


        // An imageId above zero takes priority. Zero, the int default, means imageUrl is loaded
        // through CMd_Res instead.
        if (item.getImageId() > 0) {
            iv_image.setImageResource(item.getImageId());
        } else {
            CMd_Res.loadImageView(iv_image, item.getImageUrl());
        }


        cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
