/*
 * Builds absolute paths for recorded audio under the game directory's cache_audio folder, keeping
 * PCM files and AAC files in two sibling folders. The path getters check that external storage is
 * mounted, add the missing extension and create the folder, but never create the file itself. The
 * list getters read back whatever those folders hold.
 */
package com.lannenor.yinxiaotun2.video.luyin;

import android.os.Environment;
import android.text.TextUtils;

import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileUtil {

	/**
	 * Read only when the class loads to build the two BASEPATH constants, so changing it later
	 * through setRootPath leaves those paths as they were.
	 */
	private static String rootPath = "pauseRecordDemo";//存放文件夹的根目录
	public static final String AUDIO_PCM_BASEPATH = "/" + rootPath + "/pcm/"; //缓存目录
	public static final String AUDIO_WAV_BASEPATH = "/" + rootPath + "/wav/"; //目录

	public static final String file_Name_audio = ".aac";

	@SuppressWarnings("unused")
	private static void setRootPath(String rootPath) {
		FileUtil.rootPath = rootPath;
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
	public static String getPcmFileAbsolutePath(String fileName) {
		// A null or empty name is rejected before the storage check, and it is thrown as a
		// NullPointerException in both cases.
		if (TextUtils.isEmpty(fileName)) {
			throw new NullPointerException("fileName isEmpty");
		}
		CMd.Syo("看看开始录音返回=这里开始了41=");
		if (!isSdcardExit()) {
			throw new IllegalStateException("sd card no found");
		}
		String mAudioFilePath = "";
		CMd.Syo("看看开始录音返回=这里开始了42=");
		if (isSdcardExit()) {
			if (!fileName.endsWith(".pcm")) {
				fileName = fileName + ".pcm";
			}
			// For fileName "take1" the folder is DIR_GAME_PATH +
			// "cache_audio//pauseRecordDemo/pcm/", and the result ends in "pcm/take1.pcm".
			String fileBasePath = Constant.DIR_GAME_PATH+"cache_audio/"+ AUDIO_PCM_BASEPATH;
			CMd.Syo("看看开始录音返回=这里开始了="+"这里创建的录音文件路径="+fileBasePath);
			File file = new File(fileBasePath);
			//创建目录
			if (!file.exists()) {
				file.mkdirs();
			}
			mAudioFilePath = fileBasePath + fileName;
			CMd.Syo("这里创建的录音文件路径2="+mAudioFilePath);
		}
		return mAudioFilePath;
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
	public static String getWavFileAbsolutePath(String fileName) {
		Objects.requireNonNull(fileName, "fileName can't be null");
		if (!isSdcardExit()) {
			throw new IllegalStateException("sd card no found");
		}
		String mAudioWavFilePath = "";
		if (isSdcardExit()) {
			// The AAC extension is added even though the folder is named wav, so "take1" becomes
			// ".../wav/take1.aac"; a name already ending in ".aac" is kept as it is.
			if (!fileName.endsWith(file_Name_audio)) {
				fileName = fileName + file_Name_audio;
			}
			String fileBasePath = Constant.DIR_GAME_PATH+"cache_audio/"+ AUDIO_WAV_BASEPATH;
			File file = new File(fileBasePath);
			//创建目录
			if (!file.exists()) {
				file.mkdirs();
			}
			mAudioWavFilePath = fileBasePath + fileName;
		}
		return mAudioWavFilePath;
	}

	public static boolean isSdcardExit() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}


	/**
	 * 获取文件夹中的文件
	 */
	public static List<File> getPcmFiles() {
		List<File> files = new ArrayList<>();
		String fileBasePath = Constant.DIR_GAME_PATH+"cache_audio/"+ AUDIO_PCM_BASEPATH;
		File audioFilePath = new File(fileBasePath);
		// A missing folder gives an empty list; otherwise every entry is copied in the order
		// listFiles returns, subfolders included.
		if (audioFilePath.exists()) {
			File[] f = audioFilePath.listFiles();

			for (File file : f) {
				files.add(file);
			}
		}
		return files;
	}

	/**
	 * 获取文件夹中的文件
	 */
	public static List<File> getWavFiles() {
		List<File> files = new ArrayList<>();
		String fileBasePath = Constant.DIR_GAME_PATH+"cache_audio/"+ AUDIO_WAV_BASEPATH;
		File audioFilePath = new File(fileBasePath);
		if (audioFilePath.exists()) {
			File[] f = audioFilePath.listFiles();

			for (File file : f) {
				files.add(file);
			}
		}
		return files;
	}
}
