/*
 * Binds each song-list entry (UI_GQLB_Model) to an adapter_gqlb row: cover image, shortened name,
 * level name, count and like strings, and a like indicator styled by setZanContent. Tapping the
 * row calls jinru. Tapping the practice button calls jinru only when the entry is bought or free,
 * and otherwise shows a purchase dialog. jinru puts the entry into static shared state (User,
 * AudioAndVideoManager, SPZP_Data) and posts an EventBus message for a subscriber to act on.
 * Tapping the like area only posts an event with the entry id and row position; this adapter does
 * not change the like state itself.
 */
package com.lannenor.yinxiaotun2.liangefang.adapter;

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
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.CommonShape;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LGF_GQLB_Adapter extends BaseQuickAdapter<UI_GQLB_Model, BaseViewHolder> {

    /**
     * Read and written only through getmList and setmList. Rows are drawn from the list passed to
     * the constructor.
     */
    private ArrayList<UI_GQLB_Model> mList;
    private int selectIndex = -1;

    public LGF_GQLB_Adapter(List<UI_GQLB_Model> list, Context mContext) {
        super(R.layout.adapter_gqlb, list);
        // Replaces the context field that BaseQuickAdapter holds. setZanContent uses it for
        // colours, and the purchase dialog uses it too.
        this.mContext = mContext;
    }

    public ArrayList<UI_GQLB_Model> getmList() {
        return mList;
    }

    public void setmList(ArrayList<UI_GQLB_Model> mList) {
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, UI_GQLB_Model item) {
        ConstraintLayout clAll = helper.getView(R.id.cl_all);
        LinearLayout llZan = helper.getView(R.id.ll_zan);
        RoundAngleImageView ivBg = helper.getView(R.id.iv_bg);
        RoundAngleImageView ivBgLock = helper.getView(R.id.iv_bg_lock);
        TextView tvNewFlag = helper.getView(R.id.tv_new_flag);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvJieshao = helper.getView(R.id.tv_jieshao);
        TextView tvLiange = helper.getView(R.id.tv_liange);
        TextView tvZan = helper.getView(R.id.tv_zan);
        ImageView ivZan = helper.getView(R.id.iv_zan);
        ImageView ivState = helper.getView(R.id.iv_state);
        TextView btnXiu = helper.getView(R.id.btn_xiu);
        CMd_Res.loadImageView(ivBg, item.getImageUrl(), R.mipmap.default_icon_bg_tuozhan);
        tvNewFlag.setVisibility(View.GONE);
        //只显示名称中最后一个"-"之后的部分
        String name = item.getName();
        if (!CMd.isNull(item.getName())) {
            // Example: "A-B-C" splits to ["A","B","C"] and shows "C". A name without "-" stays
            // whole. split drops trailing empty strings, so "A-B-" shows "B", and a name made only
            // of dashes gives an empty array and keeps the original text.
            String[] ss = name.split("-");
            if (ss.length>0) {
                name =""+ ss[ss.length-1];
            }
        }
        tvName.setText(name);
        tvJieshao.setText(item.getLevelname());
        tvLiange.setText(item.getCountStr());
        tvZan.setText(item.getLikesStr());
        btnXiu.setBackgroundDrawable(CommonShape.bg_round_gradient_color1_to_color2_rR("#9D5CFE", "#D76AFF", 5));
        ivState.setImageResource(R.mipmap.home_ljyxtzbsyk_btn);
        // The lock overlay is hidden on every row. Access is checked only when btnXiu is tapped.
        ivBgLock.setVisibility(View.GONE);
        setZanContent(item.isLike(), ivZan, tvZan);
        //点击某一项
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMd.Syo("点击了歌曲列表=cl_all");
                // The row tap calls jinru with no bought/free check. Only btnXiu applies that
                // check.
                jinru(item);
            }
        });
        //点赞
        llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMd.Syo("点击了歌曲列表=ll_zan");
                // Both values are sent as strings. getAdapterPosition is read at click time, so it
                // reflects moves since binding, but it can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_gqlb_video_zan", item.getId() + "", helper.getAdapterPosition() + ""));
            }
        });
        //修 点击
        btnXiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMd.Syo("点击了歌曲列表=btn_xiu");
                //如果购买了或者免费，则可以进入
                if (item.isBuy() || item.isFree()) {
                    jinru(item);
                } else {
                    //否则提示购买
                    CommonManager.show_Dialog_TishiType1(mContext,"请购买正课内容");
                }
            }
        });
    }

    /**
     * Sets SPZP_Data.zuopinType to -1, which keeps it apart from the 1–7 that LGF_Zuopin_Adapter
     * sets. It then records the model and its share URL in static fields and only afterwards posts
     * eventbus_video_list_liangefang_click, so a subscriber reading those fields on receipt sees
     * this entry.
     */
    public void jinru(UI_GQLB_Model model){
        SPZP_Data.zuopinType = -1;
        User.ui_gqlb_model = model;
        AudioAndVideoManager.shareUrl = model.getShareUrl();
        CMd.Syo("练歌房——歌曲列表点击="+User.ui_gqlb_model.toString());
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_video_list_liangefang_click"));
    }

    /*
     * 设置点赞的布局
     * */
    public void setZanContent(boolean isLike, ImageView ivZan, TextView tvZan) {
        // Liked rows get the selected icon with red text; other rows get the unselected icon with
        // grey text. Both branches set both views because a recycled holder may still show the
        // other state.
        if (isLike) {
            //点赞过了
            ivZan.setImageResource(R.mipmap.icon_zan_select);
            tvZan.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        } else {
            //未点赞
            ivZan.setImageResource(R.mipmap.icon_zan_no_select);
            tvZan.setTextColor(mContext.getResources().getColor(R.color.color_B5B5B5));
        }
    }
}
