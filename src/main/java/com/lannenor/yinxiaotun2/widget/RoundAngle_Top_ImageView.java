package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只有上面两个角是圆角的图片（卡片顶部的封面图）
 */
public class RoundAngle_Top_ImageView extends RoundAngleImageView {

    public RoundAngle_Top_ImageView(Context context) {
        super(context);
    }

    public RoundAngle_Top_ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getRadii(int width, int height) {
        return new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    }
}
