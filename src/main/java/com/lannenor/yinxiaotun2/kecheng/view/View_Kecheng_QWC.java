/*
 * Caches the child views of one RecyclerView row for fast access on each bind, taking every
 * reference from the item view once in the constructor. It holds twelve views: a background image,
 * five text labels, three rating bars, a button label and two ConstraintLayout containers. Each
 * field has a plain getter and setter, and a setter replaces only the cached reference. Compared
 * with View_Kecheng_QQD, it adds tv_week_name and tv_mianfei and drops tv_dingwei.
 */
package com.lannenor.yinxiaotun2.kecheng.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

/**
 * 《查看全部》的
 * 轻松玩 的未完成
 */
public class View_Kecheng_QWC extends RecyclerView.ViewHolder {
    private RoundAngleImageView ivBg;//背景
    private TextView tvBiaoqian, tvWeekName, tvName, tvJieshao;//类型，星期几，课程名字，介绍
    /**
     * These are three separate rating bars, one per star id, each read and set on its own.
     */
    private AppCompatRatingBar ivStar1, ivStar2, ivStar3;//三颗星
    /**
     * Both are plain text views. tvMianfei is bound from tv_mianfei and is not part of the button
     * container clBtn.
     */
    private TextView tvBtn,tvMianfei;
    private ConstraintLayout clBtn, clAll;

    public RoundAngleImageView getIvBg() {
        return ivBg;
    }

    public void setIvBg(RoundAngleImageView ivBg) {
        this.ivBg = ivBg;
    }

    public TextView getTvBiaoqian() {
        return tvBiaoqian;
    }

    public void setTvBiaoqian(TextView tvBiaoqian) {
        this.tvBiaoqian = tvBiaoqian;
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

    public AppCompatRatingBar getIvStar1() {
        return ivStar1;
    }

    public void setIvStar1(AppCompatRatingBar ivStar1) {
        this.ivStar1 = ivStar1;
    }

    public AppCompatRatingBar getIvStar2() {
        return ivStar2;
    }

    public void setIvStar2(AppCompatRatingBar ivStar2) {
        this.ivStar2 = ivStar2;
    }

    public AppCompatRatingBar getIvStar3() {
        return ivStar3;
    }

    public void setIvStar3(AppCompatRatingBar ivStar3) {
        this.ivStar3 = ivStar3;
    }

    public TextView getTvBtn() {
        return tvBtn;
    }

    public void setTvBtn(TextView tvBtn) {
        this.tvBtn = tvBtn;
    }

    public ConstraintLayout getClBtn() {
        return clBtn;
    }

    public void setClBtn(ConstraintLayout clBtn) {
        this.clBtn = clBtn;
    }

    public ConstraintLayout getClAll() {
        return clAll;
    }

    public void setClAll(ConstraintLayout clAll) {
        this.clAll = clAll;
    }

    /**
     * Although declared near the top of the class, tvWeekName has its accessors here, after the
     * container accessors. The lookup in the constructor is what fills it, so the position of
     * these accessors has no effect.
     */
    public TextView getTvWeekName() {
        return tvWeekName;
    }

    public void setTvWeekName(TextView tvWeekName) {
        this.tvWeekName = tvWeekName;
    }

    public TextView getTvMianfei() {
        return tvMianfei;
    }

    public void setTvMianfei(TextView tvMianfei) {
        this.tvMianfei = tvMianfei;
    }

    /**
     * Each lookup searches itemView on its own, so the order below does not matter. A missing id
     * leaves its field null, and a mismatched view type throws ClassCastException during the
     * assignment.
     */
    public View_Kecheng_QWC(View itemView) {
        super(itemView);

        ivBg = itemView.findViewById(R.id.iv_bg);
        tvBiaoqian = itemView.findViewById(R.id.tv_biaoqian);
        tvWeekName = itemView.findViewById(R.id.tv_week_name);
        tvName = itemView.findViewById(R.id.tv_name);
        tvJieshao = itemView.findViewById(R.id.tv_jieshao);
        ivStar1 = itemView.findViewById(R.id.iv_star1);
        ivStar2 = itemView.findViewById(R.id.iv_star2);
        ivStar3 = itemView.findViewById(R.id.iv_star3);
        tvBtn = itemView.findViewById(R.id.tv_btn);
        clBtn = itemView.findViewById(R.id.cl_btn);
        clAll = itemView.findViewById(R.id.cl_all);
        // tv_mianfei is looked up last. It is independent of the lookups before it.
        tvMianfei = itemView.findViewById(R.id.tv_mianfei);
    }
}
