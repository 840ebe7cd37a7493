/*
 * Opens the order page in the inherited web view screen; Launch only puts the given url and title
 * into the "url" and "title" extras, and everything else comes from WebViewActivity.
 */
package com.lannenor.yinxiaotun2.mine;

import android.app.Activity;
import android.content.Intent;

import com.lannenor.yinxiaotun2.WebViewActivity;

/**
 * 我的订单：CommonManager.getDingdanUrl() 拼好的订单页（带 userToken 和渠道），在网页里显示
 */
public class MyDingdan_Activity extends WebViewActivity {

    public static void Launch(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, MyDingdan_Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
