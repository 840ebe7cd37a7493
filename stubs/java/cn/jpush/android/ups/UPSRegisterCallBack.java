// Stand-in for JPush's ups UPSRegisterCallBack: the answer to JPushUPSManager.registerToken.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
