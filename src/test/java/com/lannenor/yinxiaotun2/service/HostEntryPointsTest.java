/*
 * Checks two services the host starts. JGuangService must be declared in the manifest and stop
 * itself once started. The floating customer-service button added by SuspensionWindowService must
 * open KeFuDialog in MainActivity when tapped. Both services are built by hand, the second from
 * the intent the app started, because Robolectric only records startService calls. The looper is
 * paused, so the waitFor calls with an always-false condition serve only to let posted work run
 * for a set time.
 */
package com.lannenor.yinxiaotun2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.dialog.KeFuDialog;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.service.manager.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** 宿主调用的入口：极光的 JGuangService、客服悬浮窗服务（MyApp 每个测试都在用）。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HostEntryPointsTest {

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    @Test
    public void pushServiceIsDeclaredAndStarts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getPackageManager().getServiceInfo(new ComponentName(app, JGuangService.class), 0); // 没声明会抛 NameNotFoundException

        ServiceController<JGuangService> push = Robolectric.buildService(JGuangService.class).create().startCommand(0, 1);
        // isStoppedBySelf is only set when the service calls stopSelf, so a service that stays
        // running after onStartCommand fails here.
        assertTrue(shadowOf(push.get()).isStoppedBySelf());
    }

    @Test
    public void floatingServiceButtonOpensTheServiceDialog() {
        MainActivity main = AppDriver.startToMain();
        ((ViewGroup) main.findViewById(R.id.tabView)).getChildAt(0).performClick(); // “Ai课”页收客服事件
        // Lets the looper run for 0.5 so the tab switch settles before the customer-service event
        // is sent.
        AppDriver.waitFor(() -> false, 0.5);

        ServiceManager.openService_kefu(main);
        // openService_kefu must start SuspensionWindowService from main. That intent is checked
        // here and reused below to build the service.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(SuspensionWindowService.class.getName(), started.getComponent().getClassName());
        SuspensionWindowService service = Robolectric.buildService(SuspensionWindowService.class, started).create().get();
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // The last view added to the window manager is taken as the floating button; its first
        // text must be 客服.
        View button = windows.get(windows.size() - 1);
        assertEquals("客服", AppDriver.texts(button).get(0));

        // 手指按下又在原地抬起：算点击
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 700, 900, 0));
        // The up comes 80 ms after the down and only 5 and 3 pixels away, so it should count as a
        // tap rather than a drag of the window.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 705, 903, 0));
        AppDriver.waitFor(() -> false, 0.3);
        // The dialog is looked for among main's fragments, so it has to be shown through main's
        // fragment manager to pass.
        boolean shown = main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KeFuDialog);
        assertTrue(shown);
    }
}
