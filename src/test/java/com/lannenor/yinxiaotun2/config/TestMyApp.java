/*
 * Replaces the app's Application in Robolectric tests. Before MyApp.onCreate runs, it rewrites the
 * static API, H5, download and OSS addresses to one local BackendStandIn URL, and afterward it
 * installs an uncaught-exception handler. The static server field is shared with the test classes,
 * which start and stop it; onCreate starts one on demand when none is set. Through
 * TestLifecycleApplication, afterTest rethrows the first exception the handler recorded, failing
 * the test that was running.
 */
package com.lannenor.yinxiaotun2.config;

import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.upload.OSS_Config;
import com.lannenor.yinxiaotun2.utils.CMd;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

import standin.BackendStandIn;

/**
 * Robolectric 用的 Application（它在 MyApp 的包里找 TestMyApp）：
 * 在 MyApp.onCreate 之前把接口地址、H5 地址和 OSS endpoint 都指向本机的后台替身，代码里的主机一个也不访问。
 * 任何线程上没有被接住的异常（主线程、RxJava 的错误、游戏和播放器的线程）让这时的测试失败。
 */
public class TestMyApp extends MyApp implements TestLifecycleApplication {

    /** 还没有算到哪个测试头上的第一个没接住的异常 */
    private static volatile AssertionError uncaught;

    /** 当前测试类启动的替身；没有时第一次用到才启动 */
    public static BackendStandIn server;

    /**
     * Starts a server on first use and reuses it until a test class stops it and sets the field
     * back to null.
     */
    public static BackendStandIn server() {
        if (server == null) {
            server = BackendStandIn.start();
        }
        return server;
    }

    @Override
    public void onCreate() {
        freshEventBus();
        String url = server().url();
        // Chained assignments give all three base addresses and all three referers the same server
        // URL. The two order variants keep their trailing "?".
        Api.BASEADDRESS = Api.BASEADDRESS_1 = Api.BASEADDRESS_2 = url;
        Api.webview_referer = Api.webview_referer_1 = Api.webview_referer_2 = url;
        Api.webview_order = url + "/h5/order";
        Api.webview_order_1 = Api.webview_order_2 = url + "/h5/order?";
        Api.URL_YHZCXY = url + "/h5/protocol";
        Api.URL_YHYSXY = url + "/h5/agreement.html";
        CMd.URL_DOWN_YINXIAOTUN = url + "/h5/download";
        CMd.URL_DOWN_CLASSIN = url + "/h5/download-classin";
        OSS_Config.endpoint = url;
        // super.onCreate runs only after every address points at the local server.
        super.onCreate();
        // Bugly 的崩溃处理会 System.exit(1)，在 Robolectric 里就是结束整个测试 JVM：异常记下来，测试结束时让它失败
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("[uncaught in " + thread.getName() + "]");
            e.printStackTrace();
            // Only the first exception is kept. Later ones are printed but not recorded until
            // afterTest clears the field.
            if (uncaught == null) {
                uncaught = new AssertionError("uncaught in " + thread.getName() + ": " + e, e);
            }
        });
    }

    /**
     * 每个测试一个新的默认 EventBus。之前测试的界面 Robolectric 不销毁，还登记在旧的上面；而后台线程发的 MAIN 消息
     * 靠 HandlerPoster 在主线程排的一条消息送出，测试结束时它若还在排队，Robolectric 清掉主线程的队列，
     * 那个 poster 就一直以为消息在路上，这个 JVM 里以后从后台线程发的消息再也送不到。
     */
    private static void freshEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the static defaultInstance set to null, the next EventBus.getDefault() builds a
            // new bus.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Reads and clears the field before throwing, so the next test starts with no recorded
        // exception.
        AssertionError e = uncaught;
        uncaught = null;
        if (e != null) {
            throw e;
        }
    }
}
