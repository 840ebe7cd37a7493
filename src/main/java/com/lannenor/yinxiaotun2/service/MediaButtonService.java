/*
 * Handles started intents that carry a media-button KeyEvent: it enters the foreground on Android
 * 8.0 and later, forwards the key to the activity that AppManagerUtil reports as current, then
 * stops itself. Nothing binds to it.
 */
package com.lannenor.yinxiaotun2.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.view.KeyEvent;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.AppManagerUtil;
import com.lannenor.yinxiaotun2.utils.CMd;

//耳机按键服务：录音界面在前台时注册的远程控制器（androidx 的 MediaButtonReceiver）把 MEDIA_BUTTON 转到这里，按键交给当前界面
public class MediaButtonService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // MediaButtonReceiver 用 startForegroundService 启动本服务，8.0 起要先进前台
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("media_button", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            // The notification uses id 1 on a minimum-importance channel; creating a channel that
            // already exists leaves it in place, so repeating this on each start is harmless.
            startForeground(1, new Notification.Builder(this, channel.getId()).setSmallIcon(R.mipmap.image_logo).build());
        }
        KeyEvent key = intent == null ? null : (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        Activity activity = AppManagerUtil.getAppManager().currentActivity();
        CMd.Syo("声音问题=耳机按键=" + key + "=" + activity);
        // If there is no key extra or the activity stack is empty, the key is dropped and the log
        // line is the only trace.
        if (key != null && activity != null) {
            activity.dispatchKeyEvent(key);
        }
        // stopSelf(startId) stops the service only when no newer start has arrived, so each key in
        // a burst is still delivered; START_NOT_STICKY keeps a killed service from being recreated
        // without an intent.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
