package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）：四个角的半径都是短边的一半，宽高相等时裁成正圆
 */
public class CircleImageView extends RoundAngleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getRadii(int width, int height) {
        float r = Math.min(width, height) / 2f;
        return new float[]{r, r, r, r, r, r, r, r};
    }
}
