/*
 * Shows the lessons of one course group and picks one of twelve item layouts per lesson from its
 * view type. getItemViewType passes the model's view type through when it is at most 12 and
 * otherwise returns 1. onCreateViewHolder inflates the matching layout into the matching holder,
 * and any unmatched value falls back to the not-purchased layout. onBindViewHolder finds the
 * holder class with instanceof and constructs the matching View_Kecheng_*_Adapter, which fills the
 * views from the lesson model. setNewList replaces the whole list and redraws every row.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_JZRW_QWC;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_JZRW_YWC;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_QQD;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_QWC;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_QYQ;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_TYK;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_WGM;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_WJS;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_WKS;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_YBQ;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_YQD;
import com.lannenor.yinxiaotun2.kecheng.view.View_Kecheng_YWC;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.List;

public class Kecheng_lv2_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UIKecheng_lv2_Model> mList;
    /**
     * Highest view type that has its own layout; getItemViewType maps larger values to 1.
     */
    private final int Max_View = 12;
    private final LayoutInflater mLayoutInflater;

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound;
     * no item-level diffing is done.
     */
    public void setNewList(List<UIKecheng_lv2_Model> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public Kecheng_lv2_Adapter(List<UIKecheng_lv2_Model> mList, Context mContext) {
        this.mList = mList;
        // The list must not be null at construction, because it is logged through toString here.
        CMd.Syo("当前课程的数据=总数据=" + mList.toString());
        this.mContext = mContext;
        // The inflater is built once from the context and reused for every holder this adapter
        // creates.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Only an upper bound is checked. For example, type 15 becomes 1. A type of 0 or a
        // negative value is returned unchanged, and onCreateViewHolder's final else then gives it
        // the not-purchased layout.
        if (position < mList.size() && mList.get(position).getViewType() <= Max_View) {
            return mList.get(position).getViewType();
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CMd.Syo("当前课程的数据=单项数据=" + viewType);
        // Each branch pairs one layout with one holder class. onBindViewHolder depends on that
        // pairing, because it chooses the binder by holder class, not by view type.
        if (viewType == 1) {
            //未购买
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_wgm, parent, false);
            return new View_Kecheng_WGM(view);
        } else if (viewType == 2) {
            //未解锁
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_wjs, parent, false);
            return new View_Kecheng_WJS(view);
        } else if (viewType == 3) {
            //未开始
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_wks, parent, false);
            return new View_Kecheng_WKS(view);
        } else if (viewType == 4) {
            //签到：未完成
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_qwc, parent, false);
            return new View_Kecheng_QWC(view);
        } else if (viewType == 5) {
            //签到：迟到
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_qqd, parent, false);
            return new View_Kecheng_QQD(view);
        } else if (viewType == 6) {
            //签到：已签到
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_qyq, parent, false);
            return new View_Kecheng_QYQ(view);
        } else if (viewType == 7) {
            //有补签卡，可补签
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_ybq, parent, false);
            return new View_Kecheng_YBQ(view);
        } else if (viewType == 8) {
            //有补签卡，已完成补签
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_ywc, parent, false);
            return new View_Kecheng_YWC(view);
        } else if (viewType == 9) {
            //有补签卡，已逾期
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_yqd, parent, false);
            return new View_Kecheng_YQD(view);
        } else if (viewType == 10) {
            //体验课
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_tyk, parent, false);
            return new View_Kecheng_TYK(view);
        } else if (viewType == 11) {
            //集中任务-未完成
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_jzrw_qwc, parent, false);
            return new View_Kecheng_JZRW_QWC(view);
        } else if (viewType == 12) {
            //集中任务-已完成
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_jzrw_ywc, parent, false);
            return new View_Kecheng_JZRW_YWC(view);
        } else {
            //默认未购买
            View view = mLayoutInflater.inflate(R.layout.piece_kecheng_view_wgm, parent, false);
            return new View_Kecheng_WGM(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == mList.size()) {
            holder.itemView.setVisibility(View.GONE);
        } else if (mList != null && position < mList.size()) {
            // Each binder is constructed only for its side effects: its constructor fills the
            // holder's views and, for some types, sets a click listener. The object itself is not
            // kept.
            UIKecheng_lv2_Model result = mList.get(position);
            if (holder instanceof View_Kecheng_WGM) {
                //未购买
                new View_Kecheng_WGM_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_WJS) {
                //未解锁
                new View_Kecheng_WJS_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_WKS) {
                //未开始
                new View_Kecheng_WKS_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_QWC) {
                //有签到：未完成
                new View_Kecheng_QWC_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_QQD) {
                //有签到：迟到
                new View_Kecheng_QQD_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_QYQ) {
                //有签到：已签到
                new View_Kecheng_QYQ_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_YBQ) {
                //有补签卡，可补签
                new View_Kecheng_YBQ_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_YWC) {
                //有补签卡，已完成补签
                new View_Kecheng_YWC_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_YQD) {
                //有补签卡，已逾期
                new View_Kecheng_YQD_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_TYK) {
                //体验课
                new View_Kecheng_TYK_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_JZRW_QWC) {
                //集中任务-未完成
                new View_Kecheng_JZRW_QWC_Adapter(mContext, holder, result);
            } else if (holder instanceof View_Kecheng_JZRW_YWC) {
                //集中任务-已完成
                new View_Kecheng_JZRW_YWC_Adapter(mContext, holder, result);
            } else {
                //有签到：已签到
                new View_Kecheng_QYQ_Adapter(mContext, holder, result);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView requests no binds.
        return mList == null ? 0 : mList.size();
    }

}
