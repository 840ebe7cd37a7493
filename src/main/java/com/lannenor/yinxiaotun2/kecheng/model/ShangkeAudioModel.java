/*
 * Holds one sound entry of the dialogue-style menu: the Lottie animation view, its speaker button,
 * whether the menu is open, whether the animation has started, the control's position index and
 * the answer audio address. Every field is public and also has a getter and setter, so callers can
 * use either form and see the same value. Nothing here checks values or starts animations, so a
 * caller can set isStart without the Lottie view actually running.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 对话型模型--菜单栏声音
 */
public class ShangkeAudioModel {
    /**
     * 对话型模型--菜单栏声音对应的Lottie动画
     */
    public LottieAnimationView lottieAnimationView;
    /**
     * 对话型模型--菜单栏声音对应的喇叭按钮
     */
    public ImageView btnImageView;
    /**
     * 对话型模型--菜单栏是否展开
     */
    public boolean isOpen;
    /**
     * 对话型模型--Lottie动画是否开始
     */
    public boolean isStart;
    /**
     * 对话型模型--Lottie动画是第几个控件
     */
    public int index;
    /**
     * 对话型模型--Lottie动画对应的答案语音地址
     */
    public String answerAudio;

    public LottieAnimationView getLottieAnimationView() {
        return lottieAnimationView;
    }

    public void setLottieAnimationView(LottieAnimationView lottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
    }

    public ImageView getBtnImageView() {
        return btnImageView;
    }

    public void setBtnImageView(ImageView btnImageView) {
        this.btnImageView = btnImageView;
    }

    /**
     * The getter has the same name as the boolean field it returns, which Java allows because
     * fields and methods are looked up separately.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Any int is stored, including negatives; the index is not checked against how many controls
     * exist.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public String getAnswerAudio() {
        return answerAudio;
    }

    /**
     * The address is only stored, not loaded or checked, and null is accepted.
     */
    public void setAnswerAudio(String answerAudio) {
        this.answerAudio = answerAudio;
    }

    @Override
    public String toString() {
        // Both views are printed through their own toString, and a null field prints as null, so
        // this is safe to log before any view is set.
        return "ShangkeAudioModel{" +
                "lottieAnimationView=" + lottieAnimationView +
                ", btnImageView=" + btnImageView +
                ", isOpen=" + isOpen +
                ", isStart=" + isStart +
                ", index=" + index +
                ", answerAudio='" + answerAudio + '\'' +
                '}';
    }
}
