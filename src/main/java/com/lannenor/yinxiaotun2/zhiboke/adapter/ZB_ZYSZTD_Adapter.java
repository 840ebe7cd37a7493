/*
 * Fills listitem_zb_zysztd rows from UIZB_ZYSZTD_Model items: a header image, a name and two text
 * lines. convert runs for each bound row, and each call overwrites every view, so recycled rows
 * show only the current item.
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
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_ZYSZTD_Model;

import java.util.List;

public class ZB_ZYSZTD_Adapter extends BaseQuickAdapter<UIZB_ZYSZTD_Model, BaseViewHolder> {
    public ZB_ZYSZTD_Adapter(List<UIZB_ZYSZTD_Model> data, Context context) {
        super(R.layout.listitem_zb_zysztd, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIZB_ZYSZTD_Model item) {
        ImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content_1 = helper.getView(R.id.tv_content_1);
        TextView tv_content_2 = helper.getView(R.id.tv_content_2);
        ConstraintLayout cl_all = helper.getView(R.id.cl_all);


        // A positive imageId is shown directly. Otherwise the image comes from imageUrl via
        // CMd_Res, so the default 0 selects the URL path.
        if (item.getImageId() > 0) {
            iv_header.setImageResource(item.getImageId());
        } else {
            CMd_Res.loadImageView(iv_header, item.getImageUrl());
        }
        tv_name.setText(item.getName());

        // The model's title goes to the first text line and its content to the second.
        tv_content_1.setText(item.getTitle());
        tv_content_2.setText(item.getContent());


        cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
