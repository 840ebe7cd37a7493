/*
 * Groups the widgets of one dialogue control (the parent ConstraintLayout with its ImageView and
 * TextView) with the TranslateAnimation that moves it, its load-time and stop-time positions, and
 * an int type. Every field is public and also has plain accessors with no validation, so null
 * views and any int values are accepted. The code that fills the entry decides what the positions
 * and type mean, and it must attach and start the animation itself because nothing here does.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 对话型模型--控件具体类
 */

public class ShangkeLayoutModel {
    /**
     * 对话控件的位置动画类
     */
    public TranslateAnimation animation;
    /**
     * 对话控件父类
     */
    public ConstraintLayout mlayout;
    /**
     * 对话控件父类的Image
     */
    public ImageView imageView;
    /**
     * 对话控件父类的Textview
     */
    public TextView textView;
    /**
     * 对话控件加载时的位置
     */
    public int lv1_index;
    /**
     * 对话控件停止时的位置
     */
    public int lv2_index;
    /**
     * 对话控件的类型
     */
    public int type;

    public TranslateAnimation getAnimation() {
        return animation;
    }

    /**
     * Only the reference is kept. Starting the animation on mlayout or any other view is left to
     * the caller.
     */
    public void setAnimation(TranslateAnimation animation) {
        this.animation = animation;
    }

    public ConstraintLayout getMlayout() {
        return mlayout;
    }

    public void setMlayout(ConstraintLayout mlayout) {
        this.mlayout = mlayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public int getType() {
        return type;
    }

    /**
     * The type values have no meaning in this class; any int is accepted.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getLv1_index() {
        return lv1_index;
    }

    /**
     * The load position and the stop position are separate ints with no link enforced, so either
     * can be set without the other and nothing requires them to differ.
     */
    public void setLv1_index(int lv1_index) {
        this.lv1_index = lv1_index;
    }

    public int getLv2_index() {
        return lv2_index;
    }

    public void setLv2_index(int lv2_index) {
        this.lv2_index = lv2_index;
    }

    @Override
    public String toString() {
        // Each widget is printed through its own toString, so output can be long, and null widgets
        // print as null.
        return "ShangkeLayoutModel{" +
                "animation=" + animation +
                ", mlayout=" + mlayout +
                ", imageView=" + imageView +
                ", textView=" + textView +
                ", lv1_index=" + lv1_index +
                ", lv2_index=" + lv2_index +
                ", type=" + type +
                '}';
    }
}
