/*
 * Builds a WXMediaMessage for a web page, an image or text, and sends it through send. That method
 * checks that WeChat is installed, registers the app id and fires a SendMessageToWX request. The
 * outcome arrives later in WXEntryActivity.onResp, not as a return value here.
 */
package com.lannenor.yinxiaotun2.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：链接、图片、文字。结果由 WXEntryActivity 回调。
 * type：1=微信好友 2=朋友圈
 */
public class WxShareUtils {

    /**
     * 分享网页链接
     */
    public static void shareWeb(Context context, String appId, String webUrl, String title, String content, Bitmap bitmap, int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // A missing or recycled bitmap cannot be scaled, so the link is sent without a thumbnail.
        if (bitmap != null && !bitmap.isRecycled()) {
            msg.setThumbImage(thumb(bitmap));
        }
        send(context, appId, msg, "webpage", type);
    }

    /**
     * 分享图片（截图）
     */
    public static void shareToWXImage(Context context, String appId, Bitmap bitmap, int type) {
        if (bitmap == null) {
            CMd.Syo("微信分享=图片为空");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The full bitmap is the shared image, and a scaled copy from thumb is its preview.
        msg.setThumbImage(thumb(bitmap));
        send(context, appId, msg, "img", type);
    }

    /**
     * 分享文字，发给微信好友
     */
    public static void shareText(Context context, String appId, String text) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        // Text shares always go to a chat, whatever the caller wants.
        send(context, appId, msg, "text", WX_Config.SHARE_TYPE_SESSION);
    }

    private static void send(Context context, String appId, WXMediaMessage msg, String kind, int type) {
        // A fresh IWXAPI is created for each share, using the app id the caller passes.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Without WeChat no request is sent, so no callback will arrive either.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        api.registerApp(appId);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The kind prefix plus the current millisecond count tags the request, e.g. "img" followed
        // by the timestamp digits.
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        // Any type other than 1 goes to the timeline, including 0 or 3.
        req.scene = type == WX_Config.SHARE_TYPE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // true only means the request was handed to WeChat, not that the share succeeded.
        boolean sent = api.sendReq(req);
        CMd.Syo("微信分享=" + kind + "=发送=" + sent);
    }

    private static Bitmap thumb(Bitmap bitmap) {
        int w = WX_Config.THUMB_SIZE;
        // Keeps the aspect ratio at a fixed 120px width, e.g. 1080x1920 gives 1920*120/1080 = 213;
        // the max calls prevent division by a zero width and a zero height.
        int h = Math.max(1, bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
