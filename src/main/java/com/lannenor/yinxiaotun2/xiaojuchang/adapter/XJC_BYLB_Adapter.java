/*
 * Renders each UI_GQLB_Model as a card built from the adapter_bylb layout, showing its image,
 * name, level text, counts, lock state and like state. Taps leave the adapter through EventBus:
 * the like area posts the item's id with its current position, and entering an item stores it in
 * static fields before posting a click event, so a subscriber can read those fields when it
 * handles the event. The button enters only for bought or free items and otherwise shows a
 * purchase prompt dialog. mList is held apart from the adapter's own data through its getter and
 * setter.
 */
package com.lannenor.yinxiaotun2.xiaojuchang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.CommonShape;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XJC_BYLB_Adapter extends BaseQuickAdapter<UI_GQLB_Model, BaseViewHolder> {



    private int selectIndex=-1;
    private ArrayList<UI_GQLB_Model> mList;

    public ArrayList<UI_GQLB_Model> getmList() {
        return mList;
    }

    public void setmList(ArrayList<UI_GQLB_Model> mList) {
        this.mList = mList;
    }

    public XJC_BYLB_Adapter(List<UI_GQLB_Model> data, Context mContext) {
        super(R.layout.adapter_bylb , data);
        // mContext is the base adapter's field; setting it here lets setZanContent read colors and
        // the dialog find its context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UI_GQLB_Model item) {
        ConstraintLayout clAll = helper.getView(R.id.cl_all);
        LinearLayout llZan = helper.getView(R.id.ll_zan);

        RoundAngleImageView ivBg= (RoundAngleImageView) helper.getView(R.id.iv_bg);
        RoundAngleImageView ivBgLock = helper.getView(R.id.iv_bg_lock);

        TextView tvNewFlag = helper.getView(R.id.tv_new_flag);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvJieshao = helper.getView(R.id.tv_jieshao);
        TextView tvLiange = helper.getView(R.id.tv_liange);
        TextView tvZan = helper.getView(R.id.tv_zan);
        ImageView ivZan = helper.getView(R.id.iv_zan);

        ImageView ivState = helper.getView(R.id.iv_state);
        TextView btnXiu = helper.getView(R.id.btn_xiu);


        CMd_Res.loadImageView(ivBg,item.getImageUrl());
        // The new-item flag is hidden for every row.
        tvNewFlag.setVisibility(View.GONE);
        tvName.setText(item.getName());
        tvJieshao.setText(item.getLevelname());
        tvLiange.setText(item.getCountStr());
        tvZan.setText(item.getLikesStr());
        // Gradient from the first to the second color with corner radius 5, rebuilt for each bound
        // row.
        btnXiu.setBackgroundDrawable(CommonShape.bg_round_gradient_color1_to_color2_rR("#5CA1FE","#4DDFF7",5));

        // Locked items show the lock icon and the lock overlay image; unlocked items hide the
        // overlay, which matters because views are recycled between rows.
        if (item.isLock()){
            ivState.setImageResource(R.mipmap.icon_video_lock);
            ivBgLock.setVisibility(View.VISIBLE);
        }else {
            ivState.setImageResource(R.mipmap.lgf_open_btn);
            ivBgLock.setVisibility(View.GONE);
        }

        //点赞 ---------------------------------------
        setZanContent(item.isLike(),ivZan,tvZan);

        // Listeners are set again on every bind so a recycled view never keeps a previous row's
        // item.
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole card enters the item with no buy or free check, unlike the
                // button below.
                jinru(item);
            }
        });

        llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after rows move; it can be RecyclerView's no-position value of -1
                // if the row has been removed. The id and position are sent as strings.
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_gqlb_video_zan",""+item.getId(),""+helper.getAdapterPosition()));
            }
        });
        btnXiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //"修"按钮
                if (item.isBuy() || item.isFree() ){
                    jinru(item);
                }else {
                    CommonManager.show_Dialog_TishiType1(mContext,"请购买正课内容");
                }
            }
        });

    }


    public void jinru(UI_GQLB_Model ui_bylb_model){
        // The static state is written before the event is posted so subscribers read the item that
        // was tapped; -2 is the type value set for this entry path.
        SPZP_Data.zuopinType = -2;
        User.ui_bylb_model = ui_bylb_model;
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_video_list_xiaojuchang_click"));
    }

    /**
     * Picks the selected or unselected icon and the matching text color; the count text itself is
     * set in convert.
     */
    public void setZanContent(boolean isZan ,ImageView imageView,TextView textView){
        if (isZan){
            imageView.setImageResource(R.mipmap.icon_zan_select);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        }else {
            imageView.setImageResource(R.mipmap.icon_zan_no_select);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_B5B5B5));
        }
    }

}
