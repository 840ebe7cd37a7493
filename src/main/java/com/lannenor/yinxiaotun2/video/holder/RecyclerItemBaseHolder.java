/*
 * Base ViewHolder for the video list and pager items that can keep a reference to its adapter.
 */
package com.lannenor.yinxiaotun2.video.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 视频列表/翻页的 ViewHolder 基类，记住所属的 adapter。
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Stays null until setRecyclerBaseAdapter is called; the holder never sets it itself.
     */
    protected RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
