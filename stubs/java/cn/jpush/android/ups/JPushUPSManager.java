// Stand-in for JPush's ups JPushUPSManager. Push is a cloud service and is not rebuilt: this
// hands out one device token per app id, keeps the on/off switch locally and answers the callbacks.
package cn.jpush.android.ups;

import android.content.Context;

import java.util.UUID;

public class JPushUPSManager {

    static final int ACTION_REGISTER = 0;
    static final int ACTION_TURN_ON = 1;
    static final int ACTION_TURN_OFF = 2;

    private static String sToken;
    private static String sAppId;
    private static boolean sPushOn = true;

    public static synchronized void registerToken(Context context, String appId, String appKey, String reserved,
                                                  UPSRegisterCallBack callBack) {
        if (sToken == null || !String.valueOf(appId).equals(sAppId)) {
            sAppId = String.valueOf(appId);
            sToken = UUID.nameUUIDFromBytes((sAppId + context.getPackageName()).getBytes()).toString();
        }
        callBack.onResult(new TokenResult(sToken, 0, ACTION_REGISTER));
    }

    public static synchronized void turnOnPush(Context context, UPSTurnCallBack callBack) {
        sPushOn = true;
        callBack.onResult(new TokenResult(sToken, 0, ACTION_TURN_ON));
    }

    public static synchronized void turnOffPush(Context context, UPSTurnCallBack callBack) {
        sPushOn = false;
        callBack.onResult(new TokenResult(sToken, 0, ACTION_TURN_OFF));
    }
}
