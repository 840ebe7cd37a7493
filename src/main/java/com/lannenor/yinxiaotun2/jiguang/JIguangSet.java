/*
 * Registers the device for push through JPushUPSManager and switches push delivery off or on. Each
 * static method makes one SDK call with an anonymous callback, and each callback only logs the
 * TokenResult through CMd.Syo. Nothing is stored, returned or shared between the calls.
 */
package com.lannenor.yinxiaotun2.jiguang;

import android.content.Context;

import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;
import cn.jpush.android.ups.UPSTurnCallBack;

import com.lannenor.yinxiaotun2.utils.CMd;

public class JIguangSet {


    /**
     * App ID sent with every registerToken call. It is read only by juiguang_register.
     */
    private static String appID="YOUR_JPUSH_APP_ID";


    /**
     * 获取设备Token
     */
    public static void juiguang_register(final Context context) {
        // The token in the result is only logged here and is not kept anywhere. A caller that
        // needs it must read it from the SDK another way.
        JPushUPSManager.registerToken(context, appID,
                null, "", new UPSRegisterCallBack() {
                    @Override
                    public void onResult(TokenResult tokenResult) {
                        CMd.Syo("极光=状态返回=注册="+tokenResult.toString());
                    }
                });
    }


    /**
     * 关闭推送
     */
    public static void juiguang_close(Context context) {
        JPushUPSManager.turnOffPush(context, new UPSTurnCallBack() {
            /**
             * 关闭推送的结果
             */
            @Override
            public void onResult(TokenResult result) {
                CMd.Syo("极光=状态返回=关闭="+result.toString());
            }
        });
    }

    /**
     * 打开推送
     */
    public static void juiguang_open(Context context) {
        JPushUPSManager.turnOnPush(context, new UPSTurnCallBack() {

            /**
             * 打开推送的结果
             */
            @Override
            public void onResult(TokenResult result) {
                CMd.Syo("极光=状态返回=打开="+result.toString());
            }
        });
    }



}
