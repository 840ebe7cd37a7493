// Stand-in for JPush's ups TokenResult: the outcome of a JPushUPSManager call.
package cn.jpush.android.ups;

public class TokenResult {

    private final String token;
    private final int returnCode;
    private final int actionType;

    TokenResult(String token, int returnCode, int actionType) {
        this.token = token;
        this.returnCode = returnCode;
        this.actionType = actionType;
    }

    public String getToken() {
        return token;
    }

    public int getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{token='" + token + "', returnCode=" + returnCode + ", actionType=" + actionType + "}";
    }
}
