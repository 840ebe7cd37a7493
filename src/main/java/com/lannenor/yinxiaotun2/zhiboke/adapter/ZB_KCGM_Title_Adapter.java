/*
 * Renders the selectable name tabs for UIZB_KCGM_Title_Model lists and reports taps on the default
 * EventBus instead of changing any state itself. The highlight comes only from each model's
 * isSelect flag, and this adapter never changes that flag. A tap therefore changes colours only
 * after the flags are updated and the rows are rebound.
 */
package com.lannenor.yinxiaotun2.zhiboke.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.zhiboke.model.UIZB_KCGM_Title_Model;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZB_KCGM_Title_Adapter extends BaseQuickAdapter<UIZB_KCGM_Title_Model, BaseViewHolder> {
    public ZB_KCGM_Title_Adapter(List<UIZB_KCGM_Title_Model> data, Context context) {
        super(R.layout.listitem_zb_kcgm_title, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIZB_KCGM_Title_Model item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // other state's look.
        if (item.isSelect()) {
            tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_ff9330_12));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_ffe8d3_12));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF9330));
        }
        tv_name.setText(item.getName());

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it follows moves in the
                // list. It can be -1 (NO_POSITION) when the holder is no longer bound.
                EventBus.getDefault().post(new EventMessage<>()
                        .setMessage("eventbus_zhiboke_click_kcgm_title", helper.getAdapterPosition()));
            }
        });
    }
}
