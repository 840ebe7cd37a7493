/*
 * A Glide bitmap transformation that center-crops the image to the target size, then draws it
 * through a rounded-rectangle path, leaving any corners marked in setExceptCorner square. The
 * radius and corner flags also feed equals, hashCode and the disk cache key, so Glide caches
 * results with different settings separately.
 */
package com.lannenor.yinxiaotun2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角，可以指定某几个角不做圆角。先按目标大小居中裁剪，再画圆角
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.lannenor.yinxiaotun2.utils.CornerTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    //圆角半径（px）
    private final float radius;
    //true 表示该角不做圆角（保持直角）
    private boolean exceptLeftTop, exceptRightTop, exceptRightBottom, exceptLeftBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 哪几个角除外（保持直角），顺序：左上、右上、右下、左下
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        // Call this before handing the transform to Glide: the flags are part of equals, hashCode
        // and the cache key, so changing them later changes the identity of an object already in
        // use.
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptRightBottom = rightBottom;
        this.exceptLeftBottom = leftBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The bitmap from pool.get comes back cleared, and setHasAlpha keeps the area outside the
        // path transparent instead of black.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float lt = exceptLeftTop ? 0 : radius;
        float rt = exceptRightTop ? 0 : radius;
        float rb = exceptRightBottom ? 0 : radius;
        float lb = exceptLeftBottom ? 0 : radius;
        Path path = new Path();
        // Radii are given as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // an excepted corner gets radius 0 on both axes.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        canvas.setBitmap(null);
        // Only an intermediate bitmap made by centerCrop goes back to the pool; when centerCrop
        // returned the input itself, Glide still owns it.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    private int cornerFlags() {
        // One bit per corner: excepting top-left and bottom-right gives 1 | 4 = 5.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptRightBottom ? 4 : 0) | (exceptLeftBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return other.radius == radius && other.cornerFlags() == cornerFlags();
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + Float.floatToIntBits(radius)) * 31 + cornerFlags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writes eight bytes after the class ID bytes: the radius as a 4-byte float, then the
        // 4-byte corner flags.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerFlags()).array());
    }
}
