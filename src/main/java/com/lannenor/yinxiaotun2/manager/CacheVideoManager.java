/*
 * Maps a remote media URL to a local file under Constant.DIR_GAME_PATH plus cache_video/ or
 * cache_audio/, reports whether that file exists, and starts downloads into those folders. The
 * file name taken from the URL is kept in a static field. The check methods write that field, and
 * the getters and add_ methods read it. A check must therefore run on a URL before getFileName,
 * getFileName_Audio or an add_ method is used for that URL.
 */
package com.lannenor.yinxiaotun2.manager;

import android.content.Context;

import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.download.DownloadManager;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.io.File;

public class CacheVideoManager {
    /**
     * Last video file name parsed by is_cacheVideo_Url; it starts empty and is left unchanged when
     * a URL yields no name.
     */
    private static String videoFileName = "";
    private static String audioFileName = "";

    /**
     * Takes the text after the last slash and before the first question mark: a/b/clip.mp4?t=1
     * gives clip.mp4, which is checked at DIR_GAME_PATH + cache_video/clip.mp4. Java split drops
     * trailing empty pieces, so a/b/ yields b, and a bare slash yields no pieces, which leaves the
     * previous name in place.
     */
    public static boolean is_cacheVideo_Url(String mImagerUrl) {
        if (!CMd.isNull(mImagerUrl)) {
            String[] images = mImagerUrl.split("\\/");
            if (images != null && images.length > 0) {
                String tmpFoldImage = images[images.length - 1];
                if (!CMd.isNull(tmpFoldImage)) {
                    String images2[] = tmpFoldImage.split("\\?");
                    if (images2 != null && images2.length > 0) {
                        videoFileName = images2[0];
                    }
                }

            }
            CMd.Syo("判断了文件当前获取到的地址=" + mImagerUrl);
            CMd.Syo("判断了文件=当前获取到的网络地址=视频=" + videoFileName);
            String filename = Constant.DIR_GAME_PATH + "cache_video/" + videoFileName;
            CMd.Syo("判断了文件=当前获取到的本地文件名称=" + filename);
            File file = new File(filename);
            if (!file.exists()) {
                CMd.Syo("判断了文件不存在");
                return false;
            } else {
                CMd.Syo("判断了文件是存在的");
                return true;
            }
        }
        // An empty URL returns false without touching videoFileName.
        return false;
    }

    /**
     * Same parsing as the video check, but it stores the name into audioFileName and looks under
     * cache_audio/.
     */
    public static boolean is_cacheAudio_Url(String mImagerUrl) {
        if (!CMd.isNull(mImagerUrl)) {
            String[] images = mImagerUrl.split("\\/");
            if (images != null && images.length > 0) {
                String tmpFoldImage = images[images.length - 1];
                if (!CMd.isNull(tmpFoldImage)) {
                    String images2[] = tmpFoldImage.split("\\?");
                    if (images2 != null && images2.length > 0) {
                        audioFileName = images2[0];
                    }
                }

            }
            CMd.Syo("判断了文件=当前获取到的网络地址=音频=" + audioFileName);
            String filename = Constant.DIR_GAME_PATH + "cache_audio/" + audioFileName;
            CMd.Syo("判断了文件=当前获取到的本地文件名称=" + filename);
            File file = new File(filename);
            if (!file.exists()) {
                CMd.Syo("判断了文件不存在");
                return false;
            } else {
                CMd.Syo("判断了文件是存在的");
                return true;
            }
        }
        return false;

    }

    /**
     * Rebuilds the path from the name stored by the latest is_cacheVideo_Url call, not from any
     * URL.
     */
    public static String getFileName() {
        String path = Constant.DIR_GAME_PATH + "cache_video/" + videoFileName;
        CMd.Syo("判断了文件当前获取到的地址=" + path);
        return path;
    }

    public static String getFileName_Audio() {
        String path = Constant.DIR_GAME_PATH + "cache_audio/" + audioFileName;
        CMd.Syo("判断了文件当前获取到的地址=" + path);
        return path;
    }

    /**
     * Creates the cache_audio/ folder first, then downloads under the name stored by
     * is_cacheAudio_Url; message is passed to the download call unchanged.
     */
    public static void add_Audio_Data(Context context, String mAudioUrl, String message) {
        DownloadManager.createGameFile(context, "cache_audio/");
        DownloadManager.doDownLoadAudioWork(context, mAudioUrl, audioFileName, message);
    }

    /**
     * Uses eventbus_download_video_finish as the message when the caller gives none.
     */
    public static void add_Video_Data(Context context, String mImagerUrl) {
        add_Video_Data(context, mImagerUrl, "eventbus_download_video_finish");
    }

    public static void add_Video_Data(Context context, String mImagerUrl, String message) {
        DownloadManager.createGameFile(context, "cache_video/");
        DownloadManager.doDownLoadVideoWork(context, mImagerUrl, videoFileName, message);
    }

    /**
     * Same folder and stored file name as add_Audio_Data, but it goes through the list download
     * work.
     */
    public static void add_Audio_List_Data(Context context, String mImagerUrl, String message) {
        DownloadManager.createGameFile(context, "cache_audio/");
        DownloadManager.doDownLoadAudioListWork(context, mImagerUrl, audioFileName, message);
    }
}
