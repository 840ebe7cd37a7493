/*
 * Starts the floating-window service from an Activity using an explicit intent.
 */
package com.lannenor.yinxiaotun2.service.manager;

import android.app.Activity;
import android.content.Intent;

import com.lannenor.yinxiaotun2.service.SuspensionWindowService;

public class ServiceManager {
    /**
     * The explicit class plus setPackage confines the intent to this app. A repeat call while the
     * service runs does not rerun onCreate, so no second window is added.
     */
    public static void openService_kefu(Activity activity) {
        Intent intent = new Intent(activity, SuspensionWindowService.class);
        intent.setPackage(activity.getPackageName());
        activity.startService(intent);
    }

    public static void stopService_kefu(Activity activity) {
    }
}
