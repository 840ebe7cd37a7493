/*
 * Caches the child views of one RecyclerView row, each found by id once in the constructor, so
 * binding code can set text, images and listeners through getters. It holds a background image,
 * five text labels and two ConstraintLayout containers. In place of the cl_btn container used by
 * the sibling holders, it binds cl_ljgm. Each field has a plain getter and setter, and a setter
 * swaps only the held reference.
 */
package com.lannenor.yinxiaotun2.kecheng.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

/**
 * 《首页》课程的
 * 未购买的
 */
public class View_Kecheng_WGM extends RecyclerView.ViewHolder {
    private RoundAngleImageView ivBg;//背景
    /**
     * These four labels are bound from tv_name, tv_jieshao, tv_now_jiage and tv_old_jiage, and
     * each is written separately by binding code.
     */
    private TextView tvName, tvJieshao,tvNowJiage,tvOldJiage;//课程名字，介绍，现价，原价
    /**
     * clLjgm is bound from cl_ljgm, not cl_btn, so code that reaches for getClBtn on the other
     * holders must call getClLjgm here.
     */
    private ConstraintLayout clLjgm, clAll;
    /**
     * This field is declared apart from the other labels but is filled in the same way, from
     * tv_mianfei, as the last lookup in the constructor.
     */
    private TextView tvMianfei;

    public RoundAngleImageView getIvBg() {
        return ivBg;
    }

    public void setIvBg(RoundAngleImageView ivBg) {
        this.ivBg = ivBg;
    }

    public TextView getTvName() {
        return tvName;
    }

    public void setTvName(TextView tvName) {
        this.tvName = tvName;
    }

    public TextView getTvJieshao() {
        return tvJieshao;
    }

    public void setTvJieshao(TextView tvJieshao) {
        this.tvJieshao = tvJieshao;
    }

    public TextView getTvNowJiage() {
        return tvNowJiage;
    }

    public void setTvNowJiage(TextView tvNowJiage) {
        this.tvNowJiage = tvNowJiage;
    }

    public TextView getTvOldJiage() {
        return tvOldJiage;
    }

    public void setTvOldJiage(TextView tvOldJiage) {
        this.tvOldJiage = tvOldJiage;
    }

    public ConstraintLayout getClLjgm() {
        return clLjgm;
    }

    public void setClLjgm(ConstraintLayout clLjgm) {
        this.clLjgm = clLjgm;
    }

    public ConstraintLayout getClAll() {
        return clAll;
    }

    public void setClAll(ConstraintLayout clAll) {
        this.clAll = clAll;
    }

    public TextView getTvMianfei() {
        return tvMianfei;
    }

    public void setTvMianfei(TextView tvMianfei) {
        this.tvMianfei = tvMianfei;
    }

    /**
     * Each lookup searches itemView on its own, so the order below is free. An absent id leaves
     * its field null, and a view of another type throws ClassCastException.
     */
    public View_Kecheng_WGM(View itemView) {
        super(itemView);

        ivBg = itemView.findViewById(R.id.iv_bg);
        tvName = itemView.findViewById(R.id.tv_name);
        tvJieshao = itemView.findViewById(R.id.tv_jieshao);
        tvNowJiage = itemView.findViewById(R.id.tv_now_jiage);
        tvOldJiage = itemView.findViewById(R.id.tv_old_jiage);
        clLjgm = itemView.findViewById(R.id.cl_ljgm);
        clAll = itemView.findViewById(R.id.cl_all);
        tvMianfei = itemView.findViewById(R.id.tv_mianfei);
    }
}
