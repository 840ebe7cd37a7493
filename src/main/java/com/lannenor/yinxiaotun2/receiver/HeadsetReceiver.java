/*
 * Listens for wired headset plugging, Bluetooth ACL connect and disconnect, and system volume
 * changes, and passes each received intent to the subclass's onPackageChanged. register remembers
 * the context it used and ignores later calls until unregister clears that context, so the pair
 * can be repeated.
 */
package com.lannenor.yinxiaotun2.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * 耳机广播：有线耳机插拔、蓝牙连接/断开、音量改变。
 * 页面在 onResume 里 register，在 onPause 里 unregister，收到的广播交给 onPackageChanged。
 */
public abstract class HeadsetReceiver extends BroadcastReceiver {

    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    private Context registeredContext;

    public void register(Context context) {
        if (registeredContext != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(VOLUME_CHANGED_ACTION);
        registeredContext = context;
        // 都是系统广播，不需要对其它应用开放
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unregister() {
        if (registeredContext == null) {
            return;
        }
        try {
            // Android throws the caught IllegalArgumentException when the receiver is not
            // registered with that context; registeredContext is cleared afterwards either way, so
            // register works again.
            registeredContext.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        registeredContext = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the intent is passed on, so subclasses tell the four actions apart with
        // intent.getAction().
        onPackageChanged(intent);
    }

    protected abstract void onPackageChanged(Intent intent);
}
