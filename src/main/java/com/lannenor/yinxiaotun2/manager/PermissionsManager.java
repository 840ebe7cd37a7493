/*
 * Checks and requests one shared set of runtime permissions through EasyPermissions. init selects
 * the group later checks use by writing the static perms field, so it must run before
 * requiresPermission to take effect; without it group 0 is used. On denial the user is either sent
 * to an app settings dialog or shown a toast, both naming the denied permissions.
 */
package com.lannenor.yinxiaotun2.manager;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 运行时权限（easypermissions）：先 init 选好要申请的权限组，再 requiresPermission；
 * 结果回到界面的 onPermissionsGranted / onPermissionsDenied，拒绝时交给这里的 onPermissionsDenied。
 */
public class PermissionsManager {

    /**
     * Passed to requestPermissions, so the activity's permission callbacks receive this code.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * 权限组：0 = 录音、相机和存储（上课、K歌、音高测试、换头像都用这一组）。
     * Android 13 起存储权限不再授予，只在更早的系统上申请。
     */
    private static final String[][] PERMISSION_GROUPS = {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}
    };

    /**
     * Shared static state: the last init call applies to every later check in the process.
     */
    private static String[] perms = PERMISSION_GROUPS[0];

    /**
     * PERMISSION_GROUPS has a single entry, so only type 0 is valid; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void init(int type) {
        perms = PERMISSION_GROUPS[type];
    }

    /**
     * 已有全部权限时返回 true；否则发起申请并返回 false（结果回调到 activity）
     */
    public static boolean requiresPermission(Activity activity) {
        if (EasyPermissions.hasPermissions(activity, perms)) {
            return true;
        }
        EasyPermissions.requestPermissions(activity, "需要录音、相机和存储权限才能使用该功能", REQUEST_CODE, perms);
        return false;
    }

    /**
     * 被拒绝：勾了"不再询问"的引导去系统设置里打开，否则提示
     */
    public static void onPermissionsDenied(Activity activity, int requestCode, List<String> deniedPerms) {
        // True when a permission was refused with "don't ask again"; asking again would show no
        // dialog, so only system settings can grant it.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, deniedPerms)) {
            new AppSettingsDialog.Builder(activity)
                    .setTitle("需要权限")
                    .setRationale("请在设置中打开" + names(deniedPerms) + "权限")
                    .build()
                    .show();
        } else {
            ToastUtils.show("没有" + names(deniedPerms) + "权限，无法使用该功能");
        }
    }

    /**
     * Maps each denied permission to a display name, counting anything other than audio or camera
     * as storage, and drops duplicates: RECORD_AUDIO, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE give "录音、存储".
     */
    private static String names(List<String> deniedPerms) {
        List<String> names = new ArrayList<>();
        for (String perm : deniedPerms) {
            String name = Manifest.permission.RECORD_AUDIO.equals(perm) ? "录音"
                    : Manifest.permission.CAMERA.equals(perm) ? "相机" : "存储";
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return String.join("、", names);
    }
}
