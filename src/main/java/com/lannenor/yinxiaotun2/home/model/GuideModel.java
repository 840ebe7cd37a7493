/*
 * Holds an image value, a text value and a background colour as plain fields with accessors and a
 * toString.
 */
package com.lannenor.yinxiaotun2.home.model;

public class GuideModel {
    /**
     * These two are boxed Integer, so they may be null while bgColor defaults to 0; unboxing a
     * null one into an int throws NullPointerException, and toString prints it as "null".
     */
    private Integer imageInteger;
    private Integer textInteger;
    private int bgColor;

    public Integer getImageInteger() {
        return imageInteger;
    }

    public void setImageInteger(Integer imageInteger) {
        this.imageInteger = imageInteger;
    }

    public Integer getTextInteger() {
        return textInteger;
    }

    public void setTextInteger(Integer textInteger) {
        this.textInteger = textInteger;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public String toString() {
        return "GuideModel{" +
                "imageInteger=" + imageInteger +
                ", textInteger=" + textInteger +
                ", bgColor=" + bgColor +
                '}';
    }
}
