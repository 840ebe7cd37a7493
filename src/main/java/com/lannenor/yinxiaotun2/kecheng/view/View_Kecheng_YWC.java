/*
 * Caches the child views of one RecyclerView row so binding code can fill them without repeated id
 * lookups. The constructor resolves all twelve views by id within the row view. The getters return
 * them, and the setters overwrite a cached field only. Its fields and lookups match
 * View_Kecheng_WJS: tv_week_name and tv_mianfei with three rating bars, and no tv_dingwei.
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
 * Holders are recycled across positions, so a bind that skips a view leaves the previous item's
 * state on it.
 */
public class View_Kecheng_YWC extends RecyclerView.ViewHolder {

    private RoundAngleImageView iv_bg;//背景
    private TextView tv_biaoqian;
    private TextView tv_week_name;
    private TextView tv_name;
    private TextView tv_jieshao;
    private TextView tv_mianfei;
    /**
     * Each of the three rating bars is its own view from its own id, and nothing here ties their
     * values together.
     */
    private AppCompatRatingBar iv_star1;
    private AppCompatRatingBar iv_star2;
    private AppCompatRatingBar iv_star3;
    private TextView tv_btn;
    private ConstraintLayout cl_btn;
    private ConstraintLayout cl_all;

    public RoundAngleImageView getIvBg() {
        return iv_bg;
    }

    public void setIvBg(RoundAngleImageView iv_bg) {
        this.iv_bg = iv_bg;
    }

    public TextView getTvBiaoqian() {
        return tv_biaoqian;
    }

    public void setTvBiaoqian(TextView tv_biaoqian) {
        this.tv_biaoqian = tv_biaoqian;
    }

    public TextView getTvName() {
        return tv_name;
    }

    public void setTvName(TextView tv_name) {
        this.tv_name = tv_name;
    }

    public TextView getTvJieshao() {
        return tv_jieshao;
    }

    public void setTvJieshao(TextView tv_jieshao) {
        this.tv_jieshao = tv_jieshao;
    }

    public AppCompatRatingBar getIvStar1() {
        return iv_star1;
    }

    public void setIvStar1(AppCompatRatingBar iv_star1) {
        this.iv_star1 = iv_star1;
    }

    public AppCompatRatingBar getIvStar2() {
        return iv_star2;
    }

    public void setIvStar2(AppCompatRatingBar iv_star2) {
        this.iv_star2 = iv_star2;
    }

    public AppCompatRatingBar getIvStar3() {
        return iv_star3;
    }

    public void setIvStar3(AppCompatRatingBar iv_star3) {
        this.iv_star3 = iv_star3;
    }

    public TextView getTvBtn() {
        return tv_btn;
    }

    public void setTvBtn(TextView tv_btn) {
        this.tv_btn = tv_btn;
    }

    public ConstraintLayout getClBtn() {
        return cl_btn;
    }

    public void setClBtn(ConstraintLayout cl_btn) {
        this.cl_btn = cl_btn;
    }

    public ConstraintLayout getClAll() {
        return cl_all;
    }

    public void setClAll(ConstraintLayout cl_all) {
        this.cl_all = cl_all;
    }

    public TextView getTvWeekName() {
        return tv_week_name;
    }

    /**
     * Assigning a different view here changes what getTvWeekName returns but leaves the row's real
     * view as it was.
     */
    public void setTvWeekName(TextView tv_week_name) {
        this.tv_week_name = tv_week_name;
    }

    public TextView getTvMianfei() {
        return tv_mianfei;
    }

    public void setTvMianfei(TextView tv_mianfei) {
        this.tv_mianfei = tv_mianfei;
    }

    /**
     * Lookups cover only itemView's subtree, so each row gets its own views even though every row
     * uses the same ids.
     */
    public View_Kecheng_YWC(View itemView) {
        super(itemView);
        iv_bg = itemView.findViewById(R.id.iv_bg);
        tv_biaoqian = itemView.findViewById(R.id.tv_biaoqian);
        tv_week_name = itemView.findViewById(R.id.tv_week_name);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_jieshao = itemView.findViewById(R.id.tv_jieshao);
        iv_star1 = itemView.findViewById(R.id.iv_star1);
        iv_star2 = itemView.findViewById(R.id.iv_star2);
        iv_star3 = itemView.findViewById(R.id.iv_star3);
        tv_btn = itemView.findViewById(R.id.tv_btn);
        cl_btn = itemView.findViewById(R.id.cl_btn);
        cl_all = itemView.findViewById(R.id.cl_all);
        // tv_mianfei is resolved last, after the containers, but the order of lookups doesn't
        // matter because each call is independent. A missing id yields null, and a view of the
        // wrong class throws ClassCastException.
        tv_mianfei = itemView.findViewById(R.id.tv_mianfei);
    }
}
