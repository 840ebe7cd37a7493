/*
 * Plain holder for one test note, filled and read through setters and getters. It keeps a
 * reference to the button TextView that shows the note, so it is tied to that screen's views.
 */
package com.lannenor.yinxiaotun2.yingao;

import android.widget.TextView;

/**
 * 音高测试的一个音：名称、标准频率、示范音频和对应按钮
 */
public class YingaoValueModel {

    private String name;
    private double value;
    private String yingao_music;
    /**
     * Holding the view here lets code that has only the model update the matching button.
     */
    private TextView textView;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getYingao_music() {
        return yingao_music;
    }

    public void setYingao_music(String yingao_music) {
        this.yingao_music = yingao_music;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * The select flag can only be written, since the class has no getter for it.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
