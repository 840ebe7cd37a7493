package com.lannenor.yinxiaotun2.receiver;

import static com.lannenor.yinxiaotun2.kecheng.Recording.click;
import static com.lannenor.yinxiaotun2.kecheng.Recording.playUntil;
import static com.lannenor.yinxiaotun2.kecheng.Recording.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.media.session.MediaButtonReceiver;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.dialog.KGeSelectYinDialog;
import com.lannenor.yinxiaotun2.kecheng.Recording;
import com.lannenor.yinxiaotun2.kecheng.Shangke_226_Kge_Activity;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_VideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** 耳机广播和 MEDIA_BUTTON：K歌录音界面在前台时注册它们的接收者。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = Recording.PHONE, shadows = Recording.Recorder.class)
public class HeadsetReceiverTest {

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    @Test
    public void bluetoothHeadsetPausesTheSinging() {
        LGF_GQLB_VideoActivity song = Recording.openSong("小星星");
        song.findViewById(R.id.btn_wycg).performClick();
        Shangke_226_Kge_Activity kge = Recording.next(song, Shangke_226_Kge_Activity.class);
        KGeSelectYinDialog pick = Recording.dialog(kge, KGeSelectYinDialog.class);
        click(view(pick), "伴奏");
        click(view(pick), "开始演唱");
        assertTrue(playUntil(() -> kge.isStart, 10));

        // 录音界面在前台时把按键交给的 MEDIA_BUTTON 接收者，在清单里声明着
        List<ResolveInfo> media = kge.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(kge.getPackageName()), 0);
        assertEquals(MediaButtonReceiver.class.getName(), media.get(0).activityInfo.name);

        // 蓝牙耳机连上：代码里注册的 HeadsetReceiver 收到，演唱暂停
        kge.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).setPackage(kge.getPackageName()));
        assertTrue(AppDriver.waitFor(() -> !kge.isStart, 3));
    }
}
