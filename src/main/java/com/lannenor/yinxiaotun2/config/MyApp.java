/*
 * Application subclass that does one-time process startup in onCreate and tracks whether the app
 * is in the foreground. onCreate first picks one of two server and storage configurations from
 * Api.CONFIG_TYPE. It then sets up lifecycle callbacks, toasts, crash reporting, country codes,
 * version data, the ExoPlayer HTTP source hook and cache folders, and sets up push for all
 * channels except "13" and "14", storing results in static fields of User and MyApp. A lifecycle
 * callback counts started activities. When the count reaches zero it marks the app as backgrounded
 * and calls ServiceManager.stopService_kefu, and the next activity start clears that mark.
 */
package com.lannenor.yinxiaotun2.config;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.jiguang.JIguangSet;
import com.lannenor.yinxiaotun2.login.countryselect.Country;
import com.lannenor.yinxiaotun2.login.countryselect.Language;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.service.manager.ServiceManager;
import com.lannenor.yinxiaotun2.upload.OSS_Config;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.ResolutionUtil;
import com.lannenor.yinxiaotun2.video.exosource.GSYExoHttpDataSourceFactory;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public class MyApp extends MultiDexApplication {

    private static MyApp mInstance;
    /**
     * packageName, versionCode and versionName hold null or 0 until onCreate fills them.
     */
    public static String packageName;
    public static int versionCode;
    public static String versionName;
    /**
     * Starts false, so the very first activity start does not call back2App.
     */
    private boolean isRunInBackground;
    /**
     * Number of activities between onStart and onStop. Only the callbacks registered in
     * initBackgroundCallBack change it, and they run on the main thread.
     */
    private int appCount;

    @Override
    public void onCreate() {
        super.onCreate();


        // Swaps in one of two sets of base address, webview referer/order values and OSS bucket
        // name before the rest of startup, so any later step in this method that reads these
        // fields sees the chosen set.
        if (Api.CONFIG_TYPE == 1) {
            Api.BASEADDRESS = Api.BASEADDRESS_1;
            Api.webview_referer = Api.webview_referer_1;
            Api.webview_order = Api.webview_order_1;
            com.lannenor.yinxiaotun2.upload.OSS_Config.bucketName = OSS_Config.bucketName_1;
        } else {
            Api.BASEADDRESS = Api.BASEADDRESS_2;
            Api.webview_referer = Api.webview_referer_2;
            Api.webview_order = Api.webview_order_2;
            com.lannenor.yinxiaotun2.upload.OSS_Config.bucketName = OSS_Config.bucketName_2;
        }

        //获取前后台状态
        initBackgroundCallBack();

        mInstance = this;
        //侧滑返回
        MultiDex.install(this);
        registerActivityLifecycleCallbacks(ParallaxHelper.getInstance());

        //吐司初始化
        ToastUtils.init(this);

        //内部版本等的适配问题
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        //适配工具初始化
        ResolutionUtil.getInstance().init(this);

        //渠道 值
        User.network_qudao = getString(R.string.qudao_value);

        User.is_goumai_login = false;//默认不需要立马购买
        User.goumai_type = 0;//默认购买类型
        //记录 默认没有启动过程陪 服务
        User.is_open_cprz = false;

        //Bugly 崩溃上报初始化
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, new CrashReport.UserStrategy(this));

        //初始化区号数据
        try {
            // IOException and JSONException are only printed, so startup continues even if the
            // area code data failed to load.
            Country.load(this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //刷新用户信息
        SetManager.updateUserInfo();


        //包名初始化
        packageName = getPackageName();//获取包名
        //版本名称初始化
        PackageInfo pi = null;
        try {
            pi = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //内部版本号
        versionCode = pi.versionCode;
        //显示版本号
        versionName = pi.versionName;


        //设置exo监听
        ExoSourceManager.setExoMediaSourceInterceptListener(new ExoMediaSourceInterceptListener() {
            //HTTP 数据源工厂
            @Override
            public DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis, Map<String, String> mapHeadData, boolean allowCrossProtocolRedirects) {
                // The factory is built from the player's user agent, transfer listener, timeouts
                // and redirect flag, and then receives the player's header map through
                // setDefaultRequestProperties.
                GSYExoHttpDataSourceFactory factory = new GSYExoHttpDataSourceFactory(userAgent, listener, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects);
                factory.setDefaultRequestProperties(mapHeadData);
                return factory;
            }

            //不自定义 MediaSource，使用默认
            @Override
            public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir) {
                MediaSource mediaSource = null;
                return mediaSource;
            }
        });




        //自动创建 游戏数据存储文件 夹缓存视频 夹缓存音频 夹缓存图片 文字 文件夹
        //解压的目录： game
        File dirGameFileAdd = new File(Constant.DIR_GAME_PATH + "game/");
        // getExternalFilesDir creates the app's external files subdirectory when it is missing.
        // Its returned File is ignored, so the call is made only for that side effect, and the
        // same check-then-create step repeats for the four folders below.
        if (!dirGameFileAdd.exists()) {
            getExternalFilesDir("game/");
        }
        //缓存视频夹
        File dirCacheVideo = new File(Constant.DIR_GAME_PATH + "cache_video/");
        if (!dirCacheVideo.exists()) {
            getExternalFilesDir("cache_video/");
        }
        //缓存音频夹
        File dirCacheAudio = new File(Constant.DIR_GAME_PATH + "cache_audio/");
        if (!dirCacheAudio.exists()) {
            getExternalFilesDir("cache_audio/");
        }
        //缓存图片夹
        File dirCacheImage = new File(Constant.DIR_GAME_PATH + "cache_image/");
        if (!dirCacheImage.exists()) {
            getExternalFilesDir("cache_image/");
        }
        //文字文件夹
        File dirGameTexts = new File(Constant.DIR_GAME_PATH + "text/");
        if (!dirGameTexts.exists()) {
            getExternalFilesDir("text/");
        }

        //极光推送
        if (!User.network_qudao.equals("14") && !User.network_qudao.equals("13")) {
            //设置开启日志,发布时请关闭日志
            JPushInterface.setDebugMode(true);
            // Debug logging, push init and the custom notification style run only when the channel
            // value from R.string.qudao_value is neither "14" nor "13".
            JPushInterface.init(this);      // 初始化 JPush
            //设置自定义通知栏样式
            JIguangSet.juiguang_register(this);
        }


        //设置当前是否平板或者手机
        User.isNowPad = CMd.isPad(this);
        CMd.Syo("判断当前设置是否是平板="+User.isNowPad);
    }

    /**
     * Returns the instance stored in onCreate, which is null before onCreate has run.
     */
    public static MyApp getInstance() {
        return mInstance;
    }




    //通过统计已启动的 Activity 数量判断前后台
    private void initBackgroundCallBack() {
        // Counting starts and stops handles activity transitions. When activity A opens B, B's
        // onStart runs before A's onStop, so the count goes 1 → 2 → 1 and never reaches zero. Only
        // stopping the last started activity takes it from 1 to 0.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
                if (appCount == 0) {
                    //退到后台
                    leaveApp(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
                // Only the first start after the count reached zero calls back2App. Starts while
                // already in the foreground just increment the counter.
                if (isRunInBackground) {
                    //从后台返回
                    back2App(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }
        });
    }

    private void back2App(Activity activity) {
        isRunInBackground = false;

    }

    /**
     * The activity that stopped last is the context passed to ServiceManager.stopService_kefu.
     */
    private void leaveApp(Activity activity) {
        isRunInBackground = true;

        //后台关闭客服服务
        ServiceManager.stopService_kefu(activity);

    }
}
