/*
 * Supplies two device values for registration: a stable identifier, preferring the system
 * ANDROID_ID, and the first IPv4 address on an active non-loopback interface. Both methods are
 * stateless and always return a usable string, falling back when the preferred source yields
 * nothing.
 */
package com.lannenor.yinxiaotun2.manager;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lannenor.yinxiaotun2.utils.CMd;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备的网络信息：注册设备（registry_device）时上报的唯一标识和ip地址
 */
public class NetWorkManager {

    /**
     * 手机唯一标识：ANDROID_ID；取不到时用机型信息生成一个固定的 UUID
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!CMd.isNull(androidId)) {
            return androidId;
        }
        String device = Build.BRAND + Build.MANUFACTURER + Build.MODEL + Build.DEVICE + Build.PRODUCT;
        // nameUUIDFromBytes builds a name-based UUID, so the same build fields always give the
        // same id, and devices of the same model share it.
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * 本机当前的 IPv4 地址（第一个非回环网卡的地址），没有网络时返回 "0.0.0.0"
     */
    public static String getLocalIpAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            CMd.Syo("获取ip地址失败=" + e.getMessage());
        }
        return "0.0.0.0";
    }
}
