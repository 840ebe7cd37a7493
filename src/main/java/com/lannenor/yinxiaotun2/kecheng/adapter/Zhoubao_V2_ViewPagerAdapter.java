/*
 * Supplies the pages of a weekly-report pager as RecyclerView items, backed by a list of
 * Zhoubao_V2_Model. Each model's getType decides which of three layouts and holder classes
 * onCreateViewHolder builds. onBindViewHolder chooses its holder cast by position alone, then
 * hands the holder this adapter and the model's getIget_week_report payload. The two choices must
 * agree: position 0 needs type 101, position 1 needs type 102, and later positions need any other
 * type, otherwise the cast fails.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.Zhoubao_V2_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemBaseHolder;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.List;

public class Zhoubao_V2_ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context = null;
    /**
     * The list is stored by reference, not copied, so changes to the caller's list show up here
     * once the adapter is notified.
     */
    private List<Zhoubao_V2_Model> mitemList;

    public Zhoubao_V2_ViewPagerAdapter(Context context, List<Zhoubao_V2_Model> itemList) {
        this.context = context;
        this.mitemList = itemList;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list fall back to 101, the first-page type, instead of
        // reading out of bounds.
        if (position < mitemList.size()) {
            return mitemList.get(position).getType();
        } else {
            return 101;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CMd.Syo("周报界面=Zhoubao_V2_ViewPagerAdapter=viewType=" + viewType);

        RecyclerItemBaseHolder holder = null;


        // For example, viewType 102 inflates view_zhoubao_v2_2 into a Zhoubao_V2_2_Holder, while
        // 103 or any value other than 101 and 102 falls through to the third-page layout.
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView.
        if (viewType == 101) {    // 101=第一页
            View layout = null;
            layout = LayoutInflater.from(context).inflate(R.layout.view_zhoubao_v2_1, parent, false);
            holder = new Zhoubao_V2_1_Holder(this.context, layout);
        } else if (viewType == 102) {    // 102=第二页
            View layout = null;
            layout = LayoutInflater.from(context).inflate(R.layout.view_zhoubao_v2_2, parent, false);
            holder = new Zhoubao_V2_2_Holder(this.context, layout);
        } else {    // 其余=第三页
            View layout = null;
            layout = LayoutInflater.from(context).inflate(R.layout.view_zhoubao_v2_3, parent, false);
            holder = new Zhoubao_V2_3_Holder(this.context, layout);
        }

        return holder;
    }

    /**
     * These are ButterKnife targets, filled by Zhoubao_V2_ViewPagerAdapter_ViewBinding from
     * whatever source view is passed to its constructor. They use the same ids as the fields in
     * Zhoubao_V2_3_Holder_ViewBinding.
     */
    @BindView(R.id.iv_page3_image1)
    RoundAngleImageView ivPage3Image1;
    @BindView(R.id.tv_page3_image1_name)
    TextView tvPage3Image1Name;
    @BindView(R.id.iv_page3_image2_1)
    RoundAngleImageView ivPage3Image21;
    @BindView(R.id.tv_page3_image2_1_name)
    TextView tvPage3Image21Name;
    @BindView(R.id.tv_page3_image2_1_content)
    TextView tvPage3Image21Content;
    @BindView(R.id.iv_page3_image2_2)
    RoundAngleImageView ivPage3Image22;
    @BindView(R.id.tv_page3_image2_2_name)
    TextView tvPage3Image22Name;
    @BindView(R.id.tv_page3_image2_2_content)
    TextView tvPage3Image22Content;
    @BindView(R.id.iv_page3_image3_1)
    RoundAngleImageView ivPage3Image31;
    @BindView(R.id.tv_page3_image3_1_name)
    TextView tvPage3Image31Name;
    @BindView(R.id.tv_page3_image3_1_content)
    TextView tvPage3Image31Content;
    @BindView(R.id.iv_page3_image3_2)
    RoundAngleImageView ivPage3Image32;
    @BindView(R.id.tv_page3_image3_2_name)
    TextView tvPage3Image32Name;
    @BindView(R.id.tv_page3_image3_2_content)
    TextView tvPage3Image32Content;
    @BindView(R.id.cl_btn_xyyx)
    ConstraintLayout clBtnXyyx;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CMd.Syo("周报界面=onBindViewHolder=position=" + position);

        // The branch is on position, not on the view type. A model whose getType disagrees with
        // its index gets a holder of another class, and the cast throws ClassCastException.
        if (position == 0) {    // 第一页
            Zhoubao_V2_1_Holder newHolder = (Zhoubao_V2_1_Holder) holder;
            newHolder.setRecyclerBaseAdapter(this);

            newHolder.onBind(position, mitemList.get(position).getIget_week_report());
        } else if (position == 1) {    // 第二页
            Zhoubao_V2_2_Holder newHolder = (Zhoubao_V2_2_Holder) holder;
            newHolder.setRecyclerBaseAdapter(this);

            newHolder.onBind(position, mitemList.get(position).getIget_week_report());
        } else {    // 第三页
            Zhoubao_V2_3_Holder newHolder = (Zhoubao_V2_3_Holder) holder;
            newHolder.setRecyclerBaseAdapter(this);

            newHolder.onBind(position, mitemList.get(position).getIget_week_report());
        }

    }


    @Override
    public int getItemCount() {
        // The count includes every model, so RecyclerView never asks getItemViewType for a
        // position at or past the list size.
        return mitemList.size();
    }
}
