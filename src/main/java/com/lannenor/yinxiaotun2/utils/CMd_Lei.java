/*
 * Static helpers that open the app's web-view screens and the login screen. Each helper passes the
 * address under the "url" extra, and some also pass a "title". Most screens have two overloads:
 * the Activity one starts the screen in the caller's task, and the Context one adds
 * FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started from a non-Activity
 * context. The purchase screen checks the stored login flag first and, when logged out, falls
 * through to setLoginActivity_base, which uses is_now_LoginActivity so a second login screen is
 * not launched over one already on top.
 */
package com.lannenor.yinxiaotun2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.WebView2Activity;
import com.lannenor.yinxiaotun2.WebViewActivity;
import com.lannenor.yinxiaotun2.WebView_Goumai_Activity;
import com.lannenor.yinxiaotun2.WebView_XiazaiActivity;
import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.login.LoginActivity;

public class CMd_Lei {

    /**
     * Java picks this overload whenever the argument's static type is Activity, so the screen
     * joins the caller's task and needs no extra flag.
     */
    public static void set_YHZCXY_Activity(Activity context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", Api.URL_YHZCXY);
        context.startActivity(intent);
    }

    public static void set_YHZCXY_Activity(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", Api.URL_YHZCXY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void set_YHYSXY_Activity(Activity context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", Api.URL_YHYSXY);
        context.startActivity(intent);
    }

    public static void set_YHYSXY_Activity(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", Api.URL_YHYSXY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void set_WebViewActivity(Activity context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void set_WebViewActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Only a Context overload exists, so the download screen is always started with
     * FLAG_ACTIVITY_NEW_TASK, even when an Activity is passed.
     */
    public static void set_WebView_Xiazai_Activity(Context context, String url) {
        Intent intent = new Intent(context, WebView_XiazaiActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void set_WebViewActivity(Activity context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void set_WebView_Goumai_Activity(Activity context, String url) {
        // A stored login flag of 0 counts as logged out: a toast is shown, the app is reset to the
        // login screen and no purchase screen starts. Any other value lets the launch go on.
        if(SpUtils.getIslogin()==0){
            ToastUtils.show("请先登录");
        setLoginActivity_base(context);
            return;
        }

        CMd.Syo("跳转链接处理=最后完整的url="+url);
        Intent intent = new Intent(context, WebView_Goumai_Activity.class);
        intent.putExtra("url", url);
        // The title extra is fixed for this screen, so callers cannot supply their own.
        intent.putExtra("title", "课程详情");
        context.startActivity(intent);
    }

    public static void set_WebView_Goumai_Activity(Context context, String url) {
        if(SpUtils.getIslogin()==0){
            ToastUtils.show("请先登录");
            setLoginActivity_base(context);
            return;
        }
        Intent intent = new Intent(context, WebView_Goumai_Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "课程详情");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens WebView2Activity rather than WebViewActivity, and sets no title extra.
     */
    public static void set_WebView_Content_Activity(Activity context, String url) {
        Intent intent = new Intent(context, WebView2Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    public static void set_WebView_Content_Activity(Activity context, String url, String title) {
        Intent intent = new Intent(context, WebView2Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * 跳转到登录界面
     */
    public static void setLoginActivity_base(Context mContext) {
        // When login is already the top activity nothing happens, so a repeat call does not finish
        // and relaunch it.
        if (!is_now_LoginActivity()) {
            // The flag is cleared before the screens close, so later checks such as
            // set_WebView_Goumai_Activity treat the user as logged out.
            SpUtils.setIslogin(0);
            // Every activity tracked by AppManagerUtil is finished before login is launched with
            // the given context.
            AppManagerUtil.getAppManager().finishAllActivity();
            LoginActivity.Launch(mContext);
        }
    }

    /**
     * Returns true only when both activities are non-null and are the same instance. Any exception
     * in the block, including one from the log call when there is no current activity, leaves the
     * result false.
     */
    public static boolean is_now_FirstActivity(Activity activity) {
        Activity mActivity = AppManagerUtil.getAppManager().currentActivity();
        boolean is_First = false;
        try {
            CMd.Syo("当前在堆栈最前面的类=" + mActivity.getLocalClassName());
            if (activity != null) {
                if (mActivity != null) {
                    if (mActivity == activity) {
                        is_First = true;
                    } else {
                        is_First = false;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return is_First;
    }

    public static boolean is_now_LoginActivity() {
        boolean is_LoginActivity = false;
        String ss = "";
        Activity mActivity = AppManagerUtil.getAppManager().currentActivity();
        if (mActivity != null) {
            ss = mActivity.getClass().getSimpleName();
            // Compares the simple class name, without package, with the bare literal. Any other
            // name leaves the result false.
            if (!CMd.isNull(ss))
                if (ss.equals("LoginActivity"))
                    is_LoginActivity = true;
        }
        return is_LoginActivity;
    }
}
