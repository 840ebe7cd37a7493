/*
 * Binds each first-level course group: the row's title is set, and its nested RecyclerView gets a
 * one-column grid and a fresh Kecheng_lv2_Adapter built from the group's getmBaseBallList().
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv1_Model;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.List;

public class Kecheng_lv1_Adapter extends BaseQuickAdapter<UIKecheng_lv1_Model, BaseViewHolder> {
    private List<UIKecheng_lv1_Model> mdata;
    /**
     * Overwritten on every bind, so it refers only to the child adapter of the last group that was
     * bound.
     */
    private Kecheng_lv2_Adapter lv2_adapter;

    public Kecheng_lv1_Adapter(List<UIKecheng_lv1_Model> data, Context mContext) {
        super(R.layout.listitem_kecheng_lv1, data);
        this.mContext = mContext;
        this.mdata = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIKecheng_lv1_Model item) {
        if (item != null) {
            TextView tv_1_title = helper.getView(R.id.tv_1_title);
            RecyclerView rv_1 = helper.getView(R.id.rv_1);
            //开始小项目适配器赋值
            CMd.Syo("当前课程的数据=" + item.getmBaseBallList().toString());
            // A new child adapter is created on each bind, so a recycled row always shows the
            // current group's list. getmBaseBallList() must not be null, because toString() is
            // called on it here and again in the child constructor.
            lv2_adapter = new Kecheng_lv2_Adapter(item.getmBaseBallList(), mContext);
            tv_1_title.setText(item.getTitle());

            rv_1.setLayoutManager(new GridLayoutManager(mContext, 1));
            rv_1.setAdapter(lv2_adapter);
        }
    }
}
