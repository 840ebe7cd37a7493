/*
 * Pins style 4 by handing fixed colours and sizes to the CommonTitleAdapter constructor; all
 * binding logic stays in the parent.
 */
package com.lannenor.yinxiaotun2.widget.tab;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

/**
 * 标题tab样式4：字号较小的标题，选中的黑色加粗带橙色下划线
 */
public class CommonTitle_4_Adapter extends CommonTitleAdapter {

    public CommonTitle_4_Adapter(Context context, List<CommonTitleModel> data) {
        super(context, data, Color.parseColor("#333333"), Color.parseColor("#999999"), 16, 14,
                Color.parseColor("#FF8432"), 0);
    }
}
