/*
 * Pins style 2 by passing fixed colour and number arguments to the CommonTitleAdapter constructor;
 * it adds no behaviour of its own.
 */
package com.lannenor.yinxiaotun2.widget.tab;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

/**
 * 标题tab样式2：选中的标题是橙色圆角底白字，没有下划线
 */
public class CommonTitle_2_Adapter extends CommonTitleAdapter {

    public CommonTitle_2_Adapter(Context context, List<CommonTitleModel> data) {
        super(context, data, Color.WHITE, Color.parseColor("#666666"), 15, 15, 0, Color.parseColor("#FF8432"));
    }
}
