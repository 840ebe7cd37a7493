/*
 * Binds a second kind of course detail row from its own layout: an icon, a name, and the same
 * type-to-appearance mapping as KeCheng_Details_Adapter, but with no description line. Every click
 * stores the row's adapter position and the item's id in shared User fields, then posts
 * eventbus_kecheng_jzrw_details_jinru on the default EventBus, whatever the type. With no
 * tip-dialog branch, a type 3 row is styled as locked but still posts when tapped.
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
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Details_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KeCheng_JZRW_Details_Adapter extends BaseQuickAdapter<UIKeCheng_Details_Model, BaseViewHolder> {
    public KeCheng_JZRW_Details_Adapter(List<UIKeCheng_Details_Model> data, Context context) {
        super(R.layout.listitem_kecheng_jzrw_details, data);
        mContext = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final UIKeCheng_Details_Model item) {
        CMd.Syo("课程详情适配器=2");

        CMd.Syo("课程详情适配器=" + item.toString());
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_state = helper.getView(R.id.iv_state);
        ConstraintLayout cl_all = helper.getView(R.id.cl_all);

        CMd_Res.loadImageView(iv_icon, item.getImageStr());
        tv_name.setText(item.getName());
        int state = item.getType();
        // Types 1 and 2 share the green background and differ only in icon; 3 and all other values
        // share the grey lock look.
        switch (state) {
            case 1:
                //完成
                iv_state.setImageResource(R.mipmap.kecheng_item_gouxuan);
                cl_all.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_10_6ac88a_15));
                break;
            case 2:
                //进入
                iv_state.setImageResource(R.mipmap.ke_yyzs_next);
                cl_all.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_10_6ac88a_15));
                break;
            case 3:
                //普通提示的锁
                iv_state.setImageResource(R.mipmap.kecheng_lock);
                cl_all.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_f5f5f5_15));
                break;
            default:
                //锁
                iv_state.setImageResource(R.mipmap.kecheng_lock);
                cl_all.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_f5f5f5_15));
                break;
        }
        cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both shared fields are written before posting, so a subscriber that reads them
                // gets this row's values. The position is -1 if the row was removed before the
                // click was handled.
                User.shangkeContent_index = helper.getAdapterPosition();
                User.select_kecheng_dayTaskId=item.getId();
                CMd.Syo("课程详情列表item点击=eventbus_kecheng_details_jinru");

                // This message string differs from the one KeCheng_Details_Adapter posts, so a
                // subscriber matching on the string can tell the two lists apart.
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_kecheng_jzrw_details_jinru"));
            }
        });

    }


}
