/*
 * Pins the blue left-aligned style by handing fixed colours and sizes to the CommonTitleAdapter
 * constructor; binding logic stays in the parent.
 */
package com.lannenor.yinxiaotun2.widget.tab;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

/**
 * 靠左排列的蓝色标题tab：选中的标题蓝色加粗带蓝色下划线
 */
public class CommonTitle_Left_Blue_Adapter extends CommonTitleAdapter {

    public CommonTitle_Left_Blue_Adapter(Context context, List<CommonTitleModel> data) {
        super(context, data, Color.parseColor("#4C94F3"), Color.parseColor("#999999"), 16, 15,
                Color.parseColor("#4C94F3"), 0);
    }
}
