/*
 * Bundles references to a set of views (a ConstraintLayout, an ImageView and six TextViews) with
 * one String, all passed around through plain setters and getters. Apart from goumaiUrl every
 * field is an Android view, so holding an instance keeps those views reachable for as long as it
 * is held.
 */
package com.lannenor.yinxiaotun2.aike.model;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class UIHomeGoumaiModel {


    /**
     * Each view field is null until its setter runs, so getters called before setup return null.
     */
    private ConstraintLayout allConstraintLayout;
    private ImageView bgImageView;
    private TextView nameTV;
    private TextView contentTV;
    private TextView numTV;
    /**
     * Unlike the String fields of the same names in UIAike_Goumai_Model, these three hold
     * TextViews, not text.
     */
    private TextView jiageOld;
    private TextView jiageNew_1;
    private TextView jiageNew_2;

    /**
     * The only field that is not a view; it stays null unless setGoumaiUrl is called.
     */
    private String goumaiUrl;

    public ImageView getBgImageView() {
        return bgImageView;
    }

    public void setBgImageView(ImageView bgImageView) {
        this.bgImageView = bgImageView;
    }

    public TextView getNameTV() {
        return nameTV;
    }

    public void setNameTV(TextView nameTV) {
        this.nameTV = nameTV;
    }

    public TextView getContentTV() {
        return contentTV;
    }

    public void setContentTV(TextView contentTV) {
        this.contentTV = contentTV;
    }

    public TextView getNumTV() {
        return numTV;
    }

    public void setNumTV(TextView numTV) {
        this.numTV = numTV;
    }

    public TextView getJiageOld() {
        return jiageOld;
    }

    public void setJiageOld(TextView jiageOld) {
        this.jiageOld = jiageOld;
    }

    public TextView getJiageNew_1() {
        return jiageNew_1;
    }

    public void setJiageNew_1(TextView jiageNew_1) {
        this.jiageNew_1 = jiageNew_1;
    }

    public TextView getJiageNew_2() {
        return jiageNew_2;
    }

    public void setJiageNew_2(TextView jiageNew_2) {
        this.jiageNew_2 = jiageNew_2;
    }

    public String getGoumaiUrl() {
        return goumaiUrl;
    }

    public void setGoumaiUrl(String goumaiUrl) {
        this.goumaiUrl = goumaiUrl;
    }

    public ConstraintLayout getAllConstraintLayout() {
        return allConstraintLayout;
    }

    public void setAllConstraintLayout(ConstraintLayout allConstraintLayout) {
        this.allConstraintLayout = allConstraintLayout;
    }

    /**
     * Views are printed with their own toString, which describes the view object rather than its
     * displayed text; only goumaiUrl is quoted.
     */
    @Override
    public String toString() {
        return "UIHomeGoumaiModel{" +
                "allConstraintLayout=" + allConstraintLayout +
                ", bgImageView=" + bgImageView +
                ", nameTV=" + nameTV +
                ", contentTV=" + contentTV +
                ", numTV=" + numTV +
                ", jiageOld=" + jiageOld +
                ", jiageNew_1=" + jiageNew_1 +
                ", jiageNew_2=" + jiageNew_2 +
                ", goumaiUrl='" + goumaiUrl + '\'' +
                '}';
    }
}
