/*
 * Binds one Lottie view to an animation file on local storage and announces over EventBus when
 * playback ends. setLav must run before setFile_name, which loads the file into that view and
 * registers a listener that posts an EventMessage carrying finish_message on each end. Index is
 * only stored.
 */
package com.lannenor.yinxiaotun2.game.game3;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class JSON_Data_Model {

    private LottieAnimationView lav;
    private String finish_message;
    private int index;
    private String file_name;

    public LottieAnimationView getLav() {
        return lav;
    }

    public void setLav(LottieAnimationView lav) {
        this.lav = lav;
    }

    public String getFinish_message() {
        return finish_message;
    }

    public void setFinish_message(String finish_message) {
        this.finish_message = finish_message;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getFile_name() {
        return file_name;
    }

    /**
     * Joins path and name with a slash: "anims" and "a.json" load "anims/a.json", while a path
     * that already ends in a slash gives a double slash. Each call adds one more listener, so
     * after two calls every end posts the message twice.
     */
    public void setFile_name(String path,String file_name) {
        this.file_name = file_name;

        //绑定本地文件的路径地址
        LottieAnimationViewManager.load_lottieAnimationView_sdcard(lav,path+"/"+file_name);
        //监听当前的动画是否播放完成
        lav.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // finish_message is read when the animation ends, not when the listener is added,
                // so it may be set before or after setFile_name.
                CMd.Syo("初始的七个动画=判断是否json结束");
                EventBus.getDefault().post(new EventMessage<>().setMessage(finish_message));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public String toString() {
        return "JSON_Data_Model{" +
                "lav=" + lav +
                ", finish_message='" + finish_message + '\'' +
                ", index=" + index +
                ", file_name='" + file_name + '\'' +
                '}';
    }
}
