// Stand-in for JPush's ups UPSTurnCallBack: the answer to JPushUPSManager.turnOnPush / turnOffPush.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onResult(TokenResult tokenResult);
}
