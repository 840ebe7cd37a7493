/*
 * Caches the child views of one RecyclerView row so that binding code reaches them through getters
 * instead of repeating findViewById on every bind. The constructor looks up eleven views: a
 * background image, four text labels, three rating bars, a button label and two ConstraintLayout
 * containers. Each has a plain getter and setter, and a setter replaces only the stored reference,
 * not the view on screen. Compared with View_Kecheng_QWC, it binds tv_dingwei but neither
 * tv_week_name nor tv_mianfei.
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
 * 《首页》课程的
 * 轻松玩 的未完成
 */
public class View_Kecheng_QQD extends RecyclerView.ViewHolder {
    private RoundAngleImageView ivBg;//背景
    private TextView tvBiaoqian, tvName, tvJieshao, tvDingwei;//类型，课程名字，介绍,定位
    /**
     * These are three independent rating-bar views rather than one bar with a rating, so each
     * star's state is set through its own getter.
     */
    private AppCompatRatingBar ivStar1, ivStar2, ivStar3;//三颗星
    /**
     * This is a text view bound from tv_btn, kept apart from the clBtn container, so its text and
     * the container's listeners are handled through separate getters.
     */
    private TextView tvBtn;
    /**
     * Only references to the cl_btn and cl_all containers are held here, and any click handling is
     * attached by callers through the getters.
     */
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

    public TextView getTvDingwei() {
        return tvDingwei;
    }

    public void setTvDingwei(TextView tvDingwei) {
        this.tvDingwei = tvDingwei;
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
     * Every field is filled here, once per holder, from views under itemView. If an id is absent
     * from the inflated layout, its field stays null. If a view's type differs from the field's
     * type, the cast throws ClassCastException.
     */
    public View_Kecheng_QQD(View itemView) {
        super(itemView);

        ivBg = itemView.findViewById(R.id.iv_bg);
        tvBiaoqian = itemView.findViewById(R.id.tv_biaoqian);
        tvName = itemView.findViewById(R.id.tv_name);
        tvJieshao = itemView.findViewById(R.id.tv_jieshao);
        tvDingwei = itemView.findViewById(R.id.tv_dingwei);
        ivStar1 = itemView.findViewById(R.id.iv_star1);
        ivStar2 = itemView.findViewById(R.id.iv_star2);
        ivStar3 = itemView.findViewById(R.id.iv_star3);
        tvBtn = itemView.findViewById(R.id.tv_btn);
        clBtn = itemView.findViewById(R.id.cl_btn);
        clAll = itemView.findViewById(R.id.cl_all);
    }
}
