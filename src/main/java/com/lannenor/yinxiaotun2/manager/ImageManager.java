/*
 * Produces bitmaps and image spans for the rest of the app: files and resources are decoded,
 * drawables are drawn into bitmaps, views are rendered into screenshots, and image spans are
 * scaled to a fixed dp height. getBitmap_Url and save_Bitmap_local also leave their results in the
 * shared User fields share_bitmap and video_fenmian_url. drawableToBitmap and viewToBitmap are the
 * shared helpers behind the public methods, and saving a view's image runs save_ImageView_local,
 * then drawableToBitmap, then save_Bitmap_local.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * 图片：游戏用的本地/资源位图，分享用的头像和截图，图文混排的 SpannableString，视频封面和保存图片。
 */
public class ImageManager {

    /**
     * 图文混排里图片的高度(dp)
     */
    private static final int SPAN_IMAGE_DP = 20;

    /**
     * 读取 sd 卡上的图片并缩放到 w x h（w 或 h 不大于0时保持原图大小）；文件不存在或解码失败返回 null
     */
    public static Bitmap getBitmap_SDcard(String path, int w, int h) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            CMd.Syo("读取本地图片失败=" + path);
            return null;
        }
        // Returning early on an exact size match avoids allocating a second bitmap of the same
        // size.
        if (w <= 0 || h <= 0 || (bitmap.getWidth() == w && bitmap.getHeight() == h)) {
            return bitmap;
        }
        // The true flag turns on bilinear filtering; the size is forced to w by h without keeping
        // the aspect ratio, so a 400x300 file requested as 100x100 is squashed.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        // createScaledBitmap may hand back the source itself, so the original is recycled only
        // when a separate bitmap was made; recycling the returned one would give the caller an
        // unusable bitmap.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * 资源图片转位图（vector 等非位图资源按固有大小画出来）
     */
    public static Bitmap getBitmap_Res(Context context, int resId) {
        // decodeResource returns null for non-bitmap resources such as vector or shape drawables,
        // which then fall through to drawing via the Drawable.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Passing 0 and 0 makes drawableToBitmap use the drawable's intrinsic size.
        return drawable == null ? null : drawableToBitmap(drawable, 0, 0);
    }

    /**
     * 异步加载网络图片（宝贝头像），加载完成后存到 User.share_bitmap 供分享使用。
     * 存的是副本，分享界面退出时可以直接 recycle。
     */
    public static void getBitmap_Url(Context context, String url) {
        if (CMd.isNull(url)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The resource belongs to Glide, which can reuse it once the target is cleared, so
                // an immutable ARGB_8888 copy is kept instead; on a failed load the field keeps
                // its previous value.
                User.share_bitmap = resource.copy(Bitmap.Config.ARGB_8888, false);
            }

            // Nothing to release here because the stored copy does not depend on Glide's bitmap.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 截取当前界面（整个窗口）
     */
    public static Bitmap getBitmap_JieTu_Activity(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Captures at the decor view's current size; before the first layout that size is 0 and
        // viewToBitmap falls back to a 1x1 bitmap.
        return viewToBitmap(decorView, decorView.getHeight());
    }

    /**
     * 截取当前界面，去掉底部导航栏（高度 User.mDaohanglan_H）
     */
    public static Bitmap getBitmap_JieTu_Activity_no_daohanlang(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // A negative navigation bar height counts as 0, and the result is kept at least 1; for
        // example a 2340 px tall window with a 130 px bar captures the top 2210 px.
        int height = decorView.getHeight() - Math.max(0, User.mDaohanglan_H);
        return viewToBitmap(decorView, Math.max(1, height));
    }

    /**
     * Draws the whole view into a bitmap, keeping only the given height from the top;
     * Bitmap.createBitmap throws on zero sizes, hence the clamps to 1.
     */
    private static Bitmap viewToBitmap(View view, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * For a BitmapDrawable the drawable's own bitmap is returned as is and w and h are ignored, so
     * callers get that shared instance rather than a copy; other drawables are drawn at w by h, or
     * at their intrinsic size when a dimension is not positive.
     */
    private static Bitmap drawableToBitmap(Drawable drawable, int w, int h) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, which the clamp turns into 1 pixel.
        int width = w > 0 ? w : Math.max(1, drawable.getIntrinsicWidth());
        int height = h > 0 ? h : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, otherwise the drawable paints into whatever bounds it
        // had before.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 图文混排：text 里每个出现的 key 换成 map 中对应路径（sd 卡）的图片，图片按文字高度缩放。
     * 图片读不出来的 key 保留原文字。
     */
    public static SpannableString getSpannableString_Replace(Context context, String text, Map<String, String> map) {
        // Spans go on a copy of text while indexOf searches the plain text, so positions found
        // there map one to one onto the spannable.
        SpannableString spannable = new SpannableString(text);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            if (CMd.isNull(key)) {
                continue;
            }
            // Each path is decoded once; every occurrence of its key gets its own BitmapDrawable
            // around that one bitmap, because imageSpan sets bounds on the drawable it is given.
            Bitmap bitmap = BitmapFactory.decodeFile(entry.getValue());
            if (bitmap == null) {
                CMd.Syo("图文混排=图片读取失败=" + entry.getValue());
                continue;
            }
            int index = text.indexOf(key);
            while (index >= 0) {
                spannable.setSpan(imageSpan(context, new BitmapDrawable(context.getResources(), bitmap)),
                        index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after the end of the previous match, so for key "ab" in "abab"
                // spans cover 0-2 and 2-4 and never overlap each other.
                index = text.indexOf(key, index + key.length());
            }
        }
        return spannable;
    }

    /**
     * 一个资源图片的 SpannableString，用来 append 到文字中间
     */
    public static SpannableString getSpannableString_Res(Context context, int resId) {
        // The single space is the character the ImageSpan draws over; if the resource cannot be
        // loaded the plain space is returned.
        SpannableString spannable = new SpannableString(" ");
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            spannable.setSpan(imageSpan(context, drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static ImageSpan imageSpan(Context context, Drawable drawable) {
        // Height is SPAN_IMAGE_DP in pixels and width keeps the aspect ratio: at density 2 a 30x20
        // image becomes 40 px tall and 40*30/20 = 60 px wide; intrinsic sizes below 1 are clamped
        // to avoid dividing by zero.
        int height = (int) (SPAN_IMAGE_DP * context.getResources().getDisplayMetrics().density);
        int iw = Math.max(1, drawable.getIntrinsicWidth());
        int ih = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, height * iw / ih, height);
        // ALIGN_BOTTOM lines the image's bottom up with the bottom of the text line.
        return new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
    }

    /**
     * 视频封面：取视频第 second 秒的一帧，option 为 MediaMetadataRetriever 的取帧方式
     * （OPTION_NEXT_SYNC = 1 等）。读取失败返回 null。
     */
    public static Bitmap getVideoThumbnail(String videoPath, int second, int option) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is in microseconds and the long literal keeps the product from overflowing
            // int, e.g. 3 s becomes 3000000; getFrameAtTime can itself return null when no frame
            // is found.
            return retriever.getFrameAtTime(second * 1000000L, option);
        } catch (RuntimeException e) {
            CMd.Syo("获取视频封面失败=" + videoPath + "  " + e.getMessage());
            return null;
        } finally {
            try {
                // Errors while releasing are swallowed so they cannot replace the frame or null
                // already being returned.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /**
     * 保存控件当前显示的图片到相册
     */
    public static void save_ImageView_local(Activity activity, ImageView imageView) {
        save_ImageView_local(activity, imageView, true);
    }

    /**
     * 保存控件当前显示的图片，见 save_Bitmap_local
     */
    public static void save_ImageView_local(Activity activity, ImageView imageView, boolean toAlbum) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            CMd.Syo("保存图片=控件没有图片");
            return;
        }
        // The view's width and height size only non-bitmap drawables; a BitmapDrawable is saved at
        // its own bitmap's size.
        save_Bitmap_local(activity, drawableToBitmap(drawable, imageView.getWidth(), imageView.getHeight()), toAlbum);
    }

    /**
     * 把图片存成 jpg（Constant.IMAGE_DIR_HEADER 下，按时间命名），路径记在 User.video_fenmian_url 供上传；
     * toAlbum 为 true 时再存一份到系统相册并提示。
     */
    public static String save_Bitmap_local(Activity activity, Bitmap bitmap, boolean toAlbum) {
        if (bitmap == null) {
            CMd.Syo("保存图片=没有图片");
            return null;
        }
        File dir = new File(Constant.IMAGE_DIR_HEADER);
        // If mkdirs fails, opening the stream throws FileNotFoundException, which the IOException
        // catch reports as a null result.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 has no alpha channel, so transparency is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            CMd.Syo("保存图片=失败=" + e.getMessage());
            return null;
        }
        // The shared path is updated only after the file was written, so a failed save leaves the
        // previous value in place.
        User.video_fenmian_url = file.getAbsolutePath();
        CMd.Syo("保存图片=" + User.video_fenmian_url);
        if (toAlbum) {
            // insertImage stores a separate copy through MediaStore and returns null on failure,
            // which picks the toast text.
            String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, file.getName(), null);
            ToastUtils.show(uri != null ? "图片已保存到相册" : "保存到相册失败");
        }
        return User.video_fenmian_url;
    }
}
