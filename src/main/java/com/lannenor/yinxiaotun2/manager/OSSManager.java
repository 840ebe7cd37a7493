/*
 * Uploads one local file to OSS with temporary STS credentials, building a new client on every
 * call. The request runs asynchronously: progress and outcome are logged, success is recorded
 * through CMd.add_data_to_cprz and optionally announced on EventBus, and failure is recorded and
 * shown as a toast. Callers learn of success only through that EventBus message, so passing ""
 * leaves them with no completion signal.
 */
package com.lannenor.yinxiaotun2.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.upload.OSS_Config;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 阿里云 OSS 上传：用 get_app_sts 返回的临时凭证把本地文件传到 OSS_Config.bucketName 的 objectKey。
 * 成功后发 eventbusMessage（为空时不发），失败记到测评日志并提示。SDK 在后台线程回调，日志和提示切回主线程。
 */
public class OSSManager {

    /**
     * Bound to the main looper so work posted from the SDK's callback thread runs on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param tag            日志里的来源说明
     * @param eventbusMessage 上传成功后发的 EventBus 消息，"" 表示不发
     * @param objectKey      OSS 上的文件名（含 sts 的 path）
     * @param localPath      本地文件路径
     */
    public static void upload_oss(Context context, Iget_app_sts sts, final String tag, final String eventbusMessage,
                                  final String objectKey, String localPath) {
        CMd.Syo("oss上传=" + tag + "=开始=" + objectKey + "=本地=" + localPath);
        if (sts == null || CMd.isNull(localPath)) {
            CMd.add_data_to_cprz(tag, "OSS上传参数为空");
            ToastUtils.show("上传失败，请重试");
            return;
        }
        // Credentials come straight from the sts object, so each upload uses whatever token the
        // caller passed in.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s to connect, 60 s per socket read or write, and up to 2 retries on retryable errors
        // before onFailure is called.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(60 * 1000);
        conf.setMaxErrorRetry(2);
        OSSClient oss = new OSSClient(context.getApplicationContext(), OSS_Config.endpoint, credentialProvider, conf);

        PutObjectRequest put = new PutObjectRequest(OSS_Config.bucketName, objectKey, localPath);
        // Called on the SDK's thread for each chunk sent, so it only logs.
        put.setProgressCallback((request, currentSize, totalSize) ->
                CMd.Syo("oss上传=" + tag + "=进度=" + currentSize + "/" + totalSize));
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                CMd.Syo("oss上传=" + tag + "=成功=" + request.getObjectKey());
                mainHandler.post(() -> CMd.add_data_to_cprz(tag, "OSS上传成功"));
                if (!CMd.isNull(eventbusMessage)) {
                    // Posted straight from the SDK's callback thread, so subscribers that touch
                    // views need a main-thread delivery mode.
                    EventBus.getDefault().post(new EventMessage<String>().setMessage(eventbusMessage));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Server errors win: the OSS error code plus raw message, else the client
                // exception's message, else an empty string.
                String reason = serviceException != null
                        ? serviceException.getErrorCode() + " " + serviceException.getRawMessage()
                        : (clientException != null ? clientException.getMessage() : "");
                CMd.Syo("oss上传=" + tag + "=失败=" + reason);
                mainHandler.post(() -> {
                    CMd.add_data_to_cprz(tag, "OSS上传失败：" + reason);
                    ToastUtils.show("上传失败，请重试");
                });
            }
        });
    }
}
