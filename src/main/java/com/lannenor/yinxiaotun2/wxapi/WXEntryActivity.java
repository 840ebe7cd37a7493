/*
 * Receives WeChat callback intents: onCreate and onNewIntent hand each intent to the SDK, which
 * calls back onReq or onResp here. Both handlers, and the branch where the SDK rejects the intent,
 * call finish. Login and share outcomes leave only through SpUtils, EventBus posts and toasts.
 */
package com.lannenor.yinxiaotun2.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页。
 * 登录：SendAuth 的 code 存进 SpUtils.setWx_code，再发 eventbus_wechat_login_ok（登录页在 onResume 里读 code，设置页收事件去绑定）。
 * 分享：成功发 eventbus_share_ok（分享页收到后关闭），并提示结果。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_Config.WXAPPID, false);
        // A false return means the SDK did not take the intent; the activity closes at once, since
        // it sets no layout.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent instead of the one the activity was
        // created with.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        CMd.Syo("微信回调=type=" + resp.getType() + "=errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast holds because the type is COMMAND_SENDAUTH. The code is stored before
                // the event is posted, so a subscriber reading SpUtils on the event already sees
                // it.
                SpUtils.setWx_code(((SendAuth.Resp) resp).code);
                EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_wechat_login_ok"));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // Cancel and failure only show a toast; nothing is stored or posted, so listeners
                // get no event.
                ToastUtils.show("已取消微信登录");
            } else {
                ToastUtils.show("微信登录失败");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.show("分享成功");
                // Only a successful share posts eventbus_share_ok.
                EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_share_ok"));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.show("分享已取消");
            } else {
                ToastUtils.show("分享失败");
            }
        }
        // Reached for every response type, including ones neither branch matches.
        finish();
    }
}
