/*
 * A RecyclerView adapter for the weekly-report list. getItemViewType picks one of two row kinds
 * from each model's view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the holder and model to a per-kind binder class that does its work in
 * the constructor. setNewList replaces the list and redraws every row.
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
import com.lannenor.yinxiaotun2.kecheng.model.UIZhoubao_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Zhoubao_GCLX;
import com.lannenor.yinxiaotun2.kecheng.view.View_Zhoubao_Other;

import java.util.List;

public class Zhoubao_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<UIZhoubao_Model> mList;

    /**
     * View type codes: 1 uses the video row layout and 2 the tag flow layout. Max_View is the
     * largest code accepted.
     */
    private final int Flag_GongGao = 1;
    private final int Flag_ChengZhangJiLu = 2;

    private final int Max_View = Flag_ChengZhangJiLu;

    public Zhoubao_Adapter(List<UIZhoubao_Model> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The caller's list reference is kept as is, so later changes to that list appear on the next
     * bind. notifyDataSetChanged rebinds every row.
     */
    public void setNewList(List<UIZhoubao_Model> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Any type above Max_View falls back to 1, while a type of 0 or below passes the check and
        // lands in the else branch of onCreateViewHolder, which also builds the video row.
        // Example: 5 gives 1, 2 stays 2, and 0 ends up as a video row.
        if (position < mList.size() && mList.get(position).getViewType() <= Max_View) {
            viewType = mList.get(position).getViewType();
        } else {
            viewType = Flag_GongGao;
        }

        return viewType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Flag_GongGao) {
            View view = mLayoutInflater.inflate(R.layout.piece_zhoubao_view_gclx, parent, false);
            return new View_Zhoubao_GCLX(view);
        } else if (viewType == Flag_ChengZhangJiLu) {
            View view = mLayoutInflater.inflate(R.layout.piece_zhoubao_view_other, parent, false);
            return new View_Zhoubao_Other(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.piece_zhoubao_view_gclx, parent, false);
            return new View_Zhoubao_GCLX(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount equals the list size, so this branch only matters if a bind is asked for
        // one position past the end; it hides that row.
        if (position == mList.size()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        if (mList == null || position >= mList.size()) {
            return;
        }

        UIZhoubao_Model result = mList.get(position);
        // Dispatch is by holder class rather than by view type, so the binder always matches the
        // layout that onCreateViewHolder built.
        if (holder instanceof View_Zhoubao_GCLX) {
            new View_ZhouBao_GCLX_Adapter(mContext, holder, result);
        } else if (holder instanceof View_Zhoubao_Other) {
            new View_ZhouBao_Other_Adapter(mContext, holder, result);
        } else {
            new View_ZhouBao_GCLX_Adapter(mContext, holder, result);
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    @BindView(R.id.view_point_left)
    View viewPointLeft;
    @BindView(R.id.tv_gclx)
    TextView tvGclx;
    @BindView(R.id.view_point_right)
    View viewPointRight;
    @BindView(R.id.cl_btn_gclx)
    ConstraintLayout clBtnGclx;
    @BindView(R.id.cl_gclx)
    ConstraintLayout clGclx;
}
