package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：四个角都裁成圆角（10dp）。
 * 子类通过 getRadii 决定哪些角是圆的。
 */
public class RoundAngleImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 10;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    protected final float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 八个值：左上、右上、右下、左下 各自的 x/y 半径
     */
    protected float[] getRadii(int width, int height) {
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            clipPath.reset();
            rect.set(0, 0, width, height);
            clipPath.addRoundRect(rect, getRadii(width, height), Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
