/*
 * Shows a list of plain strings as tags, one listitem_zhoubao_v2_bzzwzsd row per string, with each
 * string placed in the row's tv_tag label.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;

import java.util.List;

public class Zhoubao_v2_bzzwzsd_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Zhoubao_v2_bzzwzsd_Adapter(List<String> data, Context mContext) {
        super(R.layout.listitem_zhoubao_v2_bzzwzsd, data);
        // Assigns BaseQuickAdapter's own mContext field rather than declaring a new one.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTag = helper.getView(R.id.tv_tag);
        tvTag.setText(item);
    }


}
