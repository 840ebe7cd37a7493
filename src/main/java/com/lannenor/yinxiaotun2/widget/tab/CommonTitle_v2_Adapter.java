/*
 * Reuses the default CommonTitleAdapter styling and only resizes each item so the given number of
 * titles share the screen width evenly.
 */
package com.lannenor.yinxiaotun2.widget.tab;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 标题tab v2：itemCount 个标题平分屏幕宽度，样式同 CommonTitleAdapter
 */
public class CommonTitle_v2_Adapter extends CommonTitleAdapter {

    private final int itemCount;

    public CommonTitle_v2_Adapter(Context context, List<CommonTitleModel> data, int itemCount) {
        super(context, data);
        this.itemCount = itemCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTitleModel item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // Screen width divided by the count, e.g. 1080px with 3 titles gives 360px each; a count
        // of 0 is clamped to 1, so one item takes the full width.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels / Math.max(1, itemCount);
        helper.itemView.setLayoutParams(params);
        // Width is set before the parent binds the title, so the parent's styling applies to the
        // already-resized item.
        super.convert(helper, item);
    }
}
