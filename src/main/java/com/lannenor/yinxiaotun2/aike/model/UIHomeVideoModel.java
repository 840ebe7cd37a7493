/*
 * Pairs three view references (a ConstraintLayout, a TextView and an ImageView) with a video
 * address, a text String and a boolean flag, all set and read through plain accessors. Holding an
 * instance keeps those views reachable.
 */
package com.lannenor.yinxiaotun2.aike.model;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

//视频数据
public class UIHomeVideoModel {
    private ConstraintLayout constraintLayout;
    private TextView textView;
    private ImageView imageView;

    private String videoUrl;

    /**
     * Kept apart from textView, so changing textStr does not alter what the TextView shows unless
     * other code copies it across.
     */
    private String textStr;

    /**
     * Defaults to false until setHengPin is called; bean-style tools see the property as hengPin.
     */
    private boolean isHengPin;

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTextStr() {
        return textStr;
    }

    public void setTextStr(String textStr) {
        this.textStr = textStr;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public boolean isHengPin() {
        return isHengPin;
    }

    public void setHengPin(boolean hengPin) {
        isHengPin = hengPin;
    }

    /**
     * View fields print through their own toString; the Strings print in single quotes.
     */
    @Override
    public String toString() {
        return "UIHomeVideoModel{" +
                "constraintLayout=" + constraintLayout +
                ", textView=" + textView +
                ", imageView=" + imageView +
                ", videoUrl='" + videoUrl + '\'' +
                ", textStr='" + textStr + '\'' +
                ", isHengPin=" + isHengPin +
                '}';
    }
}
