package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只有左边两个角是圆角的图片
 */
public class RoundAngle_Left_ImageView extends RoundAngleImageView {

    public RoundAngle_Left_ImageView(Context context) {
        super(context);
    }

    public RoundAngle_Left_ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getRadii(int width, int height) {
        return new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
    }
}
