/*
 * Starts an external QR scanner with a one-shot result callback and routes the scanned text either
 * to the redeem-code dialog via EventBus or to CommonManager.jump_url_goumai. Each call registers
 * its own launcher on the activity's ActivityResultRegistry and removes it when the result arrives
 * or the launch fails.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫一扫：用扫码应用（ZXing 的 SCAN intent，结果在 SCAN_RESULT 里）扫码，再按用途处理扫到的内容。
 */
public class SaoYiSaoManager {

    public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    public static final String SCAN_RESULT = "SCAN_RESULT";

    /**
     * 打开扫码，结果交给 handleResult。结果直接回到这里注册的回调，界面不用处理 onActivityResult。
     *
     * @param oneTime true：扫兑换码，只取一次结果填回兑换码弹窗；false：扫课程/歌曲二维码或链接
     */
    public static void qrcodeResult1(final Activity activity, final boolean oneTime) {
        if (!(activity instanceof ComponentActivity)) {
            CMd.Syo("扫一扫=界面不支持=" + activity);
            return;
        }
        // A one-element array lets the callback refer to the launcher, which is only assigned
        // after register returns.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly, without a LifecycleOwner, works at any time but is
        // never removed automatically; the nanoTime suffix keeps keys unique across calls.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "saoyisao_" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Unregistering first frees the key on every outcome, including cancel.
                        launcher[0].unregister();
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            handleResult(activity, result.getData().getStringExtra(SCAN_RESULT), oneTime);
                        } else {
                            CMd.Syo("扫一扫=取消");
                        }
                    }
                });
        try {
            // launch throws ActivityNotFoundException when no installed app handles the SCAN
            // action; the launcher is then removed because no result will ever arrive.
            launcher[0].launch(new Intent(SCAN_ACTION));
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            ToastUtils.show("没有可用的扫码应用");
        }
    }

    /**
     * 兑换码：发 eventbus_duihuama_result（str 为扫到的内容），我的界面把它填进兑换码弹窗；
     * 其它：按链接处理（CommonManager.jump_url_goumai）——"类型xxxxyxt编号"形式的二维码发出
     * eventbus_saoyisao_open_* 消息由 MainActivity 跳转，购买链接进购买页，其余链接用网页打开。
     */
    public static void handleResult(Activity activity, String code, boolean oneTime) {
        CMd.Syo("扫一扫=结果=" + code);
        // Null or empty scans stop here with a toast.
        if (CMd.isNull(code)) {
            ToastUtils.show("未识别到二维码内容");
            return;
        }
        if (oneTime) {
            // Whitespace is trimmed before the code is posted or opened.
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_duihuama_result", code.trim()));
        } else {
            CommonManager.jump_url_goumai(activity, code.trim(), 1);
        }
    }
}
