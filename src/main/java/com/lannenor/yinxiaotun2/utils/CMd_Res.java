/*
 * Image, empty-view and cache helpers built mostly on Glide. Network, asset, file and video-frame
 * loads each build their own RequestOptions. The result goes straight into an ImageView, or into a
 * SimpleTarget that sets it as a ConstraintLayout background; file paths are first turned into
 * file Uris. Empty views for BaseQuickAdapter lists all get their layout from getEmpty_layout.
 * clearImageAllCache chains the disk and memory cache clears, which have opposite thread rules,
 * and then deletes the image_manager_disk_cache folder under the external cache dir.
 */
package com.lannenor.yinxiaotun2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;

import java.io.File;
import java.security.MessageDigest;

public class CMd_Res {

    private static Matrix matrix;
    /**
     * 设置开关图片的状态
     *
     * @param switch_iv
     * @param state
     */
    public static void setSwitchImageState(ImageView switch_iv, int state) {
        // Only 1 shows the on image; any other state, including 0 and negative values, shows the
        // off image.
        if (state == 1) {
            switch_iv.setImageResource(R.mipmap.set_bg_switch_on);
        } else {
            switch_iv.setImageResource(R.mipmap.set_bg_switch_off);
        }
    }


    public static void loadImageView(final ImageView imageView, String url) {
        // Passing -1 makes the three-argument overload fall back to the default logo.
        loadImageView(imageView, url, -1);
    }

    public static void loadImageView(final ImageView imageView, String url, int def_resource) {
        int res = -1;
        // Any negative value falls back to image_logo. Otherwise the caller's id is used both as
        // the image for an empty url and as Glide's error image.
        if (def_resource < 0) {
            res = R.mipmap.image_logo;
        } else {
            res = def_resource;
        }
        if (CMd.isNull(url)) {
            imageView.setImageResource(res);
        } else {
            // Loaded as a bitmap with no animation and no placeholder. Memory caching and
            // automatic disk caching stay on, so repeated network urls can be served from cache.
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .skipMemoryCache(false)
                            .placeholder(0)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(res))
                    .into(imageView);
        }

    }

    //加载本地assets目录下的gif文件
    public static void loadImageView_assets_gif(final ImageView imageView, String url) {
        if (CMd.isNull(url)) {
            imageView.setImageResource(R.mipmap.image_logo);
        } else {
            Glide.with(imageView.getContext())
                    .asGif()
                    .load("file:///android_asset/" + url)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.info_head_bg))
                    .into(imageView);
        }

    }

    /**
     * 将本地文件显示到 ConstraintLayout
     *
     * @param constraintLayout
     * @param path
     */
    public static void loadImageView_ConstraintLayout_Uri(final ConstraintLayout constraintLayout, String path) {

        // Unlike loadImageView_Uri, this makes no existence check and turns the path straight into
        // a file Uri.
        Uri mUri = Uri.fromFile(new File(path));
        loadImageView_ConstraintLayout(constraintLayout, mUri);
    }

    public static void loadImageView_ConstraintLayout(final ConstraintLayout constraintLayout, Uri url) {
        Glide.with(constraintLayout.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.info_head_bg))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The decoded bitmap becomes the layout's background rather than an
                        // ImageView's content, so it fills the layout's bounds.
                        Drawable drawable = new BitmapDrawable(resource);
                        constraintLayout.setBackground(drawable);
                    }
                });
    }

    /**
     * 创建一个ImageView，用uri加载
     *
     * @param mContext
     * @param path
     * @return
     */
    public static ImageView createImageView_sd(Context mContext, String path) {
        // Returns null when no context is given. Otherwise the new view is returned at once while
        // the load finishes later, and the view stays empty if the file is missing.
        ImageView imageView = null;
        if (mContext != null) {
            imageView = new ImageView(mContext);
            loadImageView_Uri(imageView, path);
        }
        return imageView;
    }


    public static void loadImageView_Uri(final ImageView imageView, String path) {
        File file = new File(path);

        // A missing file is only logged, and the view keeps whatever it showed before.
        if (file.exists()) {
            CMd.Syo("当前文件路径=是存在=" + path);
            Uri mUri = Uri.fromFile(file);
            loadImageView(imageView, mUri);
        } else {
            CMd.Syo("当前文件路径=是不存在=" + path);
        }

    }

    public static void loadImageView(final ImageView imageView, Uri url) {
        // The view's context is cast to Activity, and the load is skipped once
        // CMd.isDestroy_Activity reports true, since Glide rejects loads for a destroyed activity.
        if (!CMd.isDestroy_Activity((Activity) imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.info_head_bg))
                    .into(imageView);
        }
    }

    /**
     * 原图显示
     *
     * @param imageView
     * @param url
     */
    public static void loadImageView_videobg(final ImageView imageView, String url) {
        // Glide's frame option is in microseconds, so 1000000 takes the video frame one second in;
        // centerCrop fills the view.
        RequestOptions requestOptions = new RequestOptions()
                .frame(1000000)
                .centerCrop();
        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 圆角显示
     *
     * @param imageView
     * @param url
     * @param width
     */
    public static void loadImageView_videobg(final ImageView imageView, String url, int width) {
        // The radius argument is in dp and is converted to pixels before RoundedCorners, which
        // works in pixels.
        int width_zhuanhuan_dp = DensityUtils.dpToPx(imageView.getContext(), width);
        CMd.Syo("这里转换的圆角值=" + width_zhuanhuan_dp);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(width_zhuanhuan_dp));
        RequestOptions requestOptions = new RequestOptions()
                .frame(1000000)
                .centerCrop();
        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageView_videobg(final ImageView imageView, String url, int width,
                                             boolean left_top_is, boolean right_top_is, boolean right_bottom_is, boolean left_bottom_is) {
        int radius_dp = DensityUtils.dpToPx(imageView.getContext(), width);
        // The dp radius becomes pixels. The four booleans go to setExceptCorner in top-left,
        // top-right, bottom-right, bottom-left order.
        CornerTransform cornerTransform = new CornerTransform(imageView.getContext(), radius_dp);
        cornerTransform.setExceptCorner(left_top_is, right_top_is, right_bottom_is, left_bottom_is);

        // Uses the same one-second frame and crop as above, adds the corner transform and skips
        // the memory cache.
        RequestOptions requestOptions = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .skipMemoryCache(true)
                .transform(cornerTransform);
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * 加载视频的某帧
     *
     * @param mContext
     * @param videoUrl
     * @param imageView
     * @param FiramSecond
     */
    public static void loadImageView_videobg(Context mContext, String videoUrl, final ImageView imageView, long FiramSecond) { //自定义变换
        // Seconds become microseconds for Glide: a FiramSecond of 3 asks for the frame at 3 × 1000
        // × 1000 = 3,000,000.
        RequestOptions options = RequestOptions.frameOf(FiramSecond * 1000 * 1000);//时间帧秒
        // OPTION_CLOSEST picks the frame nearest that time, which need not be a key frame.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);//视频附近的帧
        //创建一个自定义代码类。
        BitmapTransformation rotateTransform = new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                //使用包名+类名 保证唯一性
                try {
                    // The key is the package name plus a fixed suffix, so every instance of this
                    // transform hashes the same way and they share cached results.
                    messageDigest.update((mContext.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // The bitmap is returned unchanged; the transform only adds its key to the
                // request's cache identity.
                return toTransform;
            }
        };
        options.transform(rotateTransform);
        Glide.with(mContext)
                .load(videoUrl).apply(options)
                .into(imageView);
    }


    /**
     * 显示空的view
     *
     * @param adapter
     */
    public static void setRecyclerView_Empty(BaseQuickAdapter adapter, ViewGroup specView, int type) {
        CMd.Syo("跟踪空数组=setRecyclerView_Empty=" + type);
        int savedLayoutParams;
        savedLayoutParams = CMd_Res.getEmpty_layout(type);

        // The layout id is handed to the adapter together with specView, which serves as the
        // parent for inflation.
        adapter.setEmptyView(savedLayoutParams, specView);
    }


    /**
     * 显示空的view
     *
     * @param adapter
     */
    public static void setRecyclerView_Empty(Context context, BaseQuickAdapter adapter, int type) {
        int savedLayoutParams;
        savedLayoutParams = CMd_Res.getEmpty_layout(type);
        // The view is inflated with no parent, so the layout_ attributes on the XML root are not
        // applied.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(savedLayoutParams, null, false));
    }

    /**
     * 获取空的view
     *
     * @return
     */
    public static View getEmpty(Context context, int type) {
        View view = null;
        int savedLayoutParams;
        savedLayoutParams = CMd_Res.getEmpty_layout(type);
        view = LayoutInflater.from(context).inflate(savedLayoutParams, null, false);

        return view;
    }


    /**
     * 获取空的view
     *
     * @return
     */
    public static View getEmpty(Context context, int type, String msg) {
        View view = null;
        int savedLayoutParams;
        savedLayoutParams = CMd_Res.getEmpty_layout(type);
        view = LayoutInflater.from(context).inflate(savedLayoutParams, null, false);

        // Only type 4 replaces the text of the view with id textView. Type 3 inflates the same
        // layout but keeps that layout's own text.
        if (type == 4) {
            TextView textView = (TextView) view.findViewById(R.id.textView);
            textView.setText(msg);
        }


        return view;
    }

    public static int getEmpty_layout(int type) {
        int savedLayoutParams;
        CMd.Syo("跟踪空数组=getEmpty_layout=" + type);
        //        type 1 添加课程 展示推荐版本
        //        type 2 获取我的课程列表的empty
        //        type 3 通用显示暂无数据
        switch (type) {
            // default shares case 1's body, so any unlisted type, for example 0 or 7, gives
            // view_empty_kecheng. Types 3 and 4 share the generic layout.
            default:
            case 1:
                savedLayoutParams = R.layout.view_empty_kecheng;
                break;
            case 2:
                savedLayoutParams = R.layout.view_empty_my_kecheng;
                break;
            case 3:
            case 4:
                savedLayoutParams = R.layout.view_empty_zanwushuju;
                break;
        }
        return savedLayoutParams;
    }

    /**
     * 设置星星显示情况
     *
     * @param totalStar
     * @param star1
     * @param star2
     * @param star3
     */
    public static void setStar(float totalStar, AppCompatRatingBar star1, AppCompatRatingBar star2, AppCompatRatingBar star3) {
        float r1, r2, r3;
        // Splits the total across three stars in order, filling each earlier star to 1 before the
        // next gets the remainder. For 2.5 this gives r1=1, r2=1, r3=0.5; any total of 3 or more
        // fills all three.
        if (totalStar < 1) {
            r1 = totalStar;
            r2 = 0;
            r3 = 0;
        } else if (totalStar < 2) {
            r1 = 1;
            r2 = totalStar - 1;
            r3 = 0;
        } else if (totalStar < 3) {
            r1 = 1;
            r2 = 1;
            r3 = totalStar - 2;
        } else {
            r1 = 1;
            r2 = 1;
            r3 = 1;
        }
        star1.setRating(r1);
        star2.setRating(r2);
        star3.setRating(r3);
    }

    /**
     * 旋转
     *
     * @param imageView
     */
    public static void setImageView_xuanzhuan(final Context mContext, ImageView imageView) {
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tip);
        // A linear interpolator makes the loaded R.anim.tip run at constant speed, with no easing
        // at the start or end.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imageView.startAnimation(operatingAnim);
    }

    public static Drawable getNewDrawable(Context context, int resource, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resource);
        CMd.Syo("崩溃跟踪=getNewDrawable=" + width + "   " + height);
        // The resource is decoded at its own size, then scaled with filtering to exactly width by
        // height pixels. A zero or negative size makes createScaledBitmap throw.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        Drawable drawable = new BitmapDrawable(bitmap);
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bt = (BitmapDrawable) drawable;
            // If the bitmap carries no density, the drawable is given the display's metrics so it
            // scales for the screen.
            if (bt.getBitmap().getDensity() == Bitmap.DENSITY_NONE) {
                bt.setTargetDensity(context.getResources().getDisplayMetrics());
            }
        }
        return drawable;
    }


    /**
     * 刷新消息图标的状态
     */
    public static void refresh_btn_news_state(ImageView iv) {
        // An unread count of 0 shows the no-news icon and any other count shows the news icon.
        // With no account info loaded, the icon is left as it is.
        if (User.mIaccount_info != null) {
            if (User.mIaccount_info.getUnreadCount() == 0)
                iv.setImageResource(R.mipmap.home_icon_no_news);
            else
                iv.setImageResource(R.mipmap.home_icon_news);
        } else {
            CMd.Syo("消息图标=refresh_btn_news_state=账号为空");
        }
    }

    public static void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        // The folder delete may run while the background disk clear started above is still
        // working.
        String ImageExternalCatchDir = context.getExternalCacheDir() + File.separator + "image_manager_disk_cache";
        deleteFolderFile(ImageExternalCatchDir, true);
    }

    public static void clearImageMemoryCache(Context context) {
        // Off the main thread the clear is simply skipped, so a call from a worker thread leaves
        // the memory cache intact.
        try {
            // 内存缓存只能在主线程清除
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearImageDiskCache(Context context) {
        try {
            // Glide's clearDiskCache must not run on the main thread. On the main thread the work
            // moves to a new thread and this method returns before clearing ends; on any other
            // thread it runs in the caller's thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定目录下文件及目录
     *
     * @param filePath
     * @param deleteThisPath
     */
    private static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    // Children are deleted first, each with deleteThisPath true, so nested folders
                    // are emptied before their parent is checked.
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // A directory is removed only when it is empty, so a child that could not
                        // be deleted keeps its parents. With deleteThisPath false the top folder
                        // stays and only its contents are removed.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
