package com.lannenor.yinxiaotun2.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemNormalHolder;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemNormalHolder2;
import com.lannenor.yinxiaotun2.video.model.SPZPVideoModel;

import java.util.List;

/**
 * 作品视频竖向翻页：517（小剧场录像）一页上下两个播放器，其余一页一个。
 */
public class SPZP_ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TWO_PLAYERS = 517;

    private final Context context;
    private final List<SPZPVideoModel> itemList;

    public SPZP_ViewPagerAdapter(Context context, List<SPZPVideoModel> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getVideoType() == TYPE_TWO_PLAYERS ? TYPE_TWO_PLAYERS : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TWO_PLAYERS) {
            View v = LayoutInflater.from(context).inflate(R.layout.listitem_spzp_video_2, parent, false);
            return new RecyclerItemNormalHolder2(context, v);
        }
        View v = LayoutInflater.from(context).inflate(R.layout.listitem_spzp_video, parent, false);
        return new RecyclerItemNormalHolder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerItemNormalHolder2) {
            RecyclerItemNormalHolder2 holder2 = (RecyclerItemNormalHolder2) holder;
            holder2.setRecyclerBaseAdapter(this);
            holder2.onBind(position, itemList.get(position));
        } else {
            RecyclerItemNormalHolder holder1 = (RecyclerItemNormalHolder) holder;
            holder1.setRecyclerBaseAdapter(this);
            holder1.onBind(position, itemList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }
}
