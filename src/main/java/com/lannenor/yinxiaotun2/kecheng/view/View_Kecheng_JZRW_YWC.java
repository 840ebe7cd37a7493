/*
 * Caches the child views of one RecyclerView row, looking each one up by id once when the holder
 * is built, so that later binds work through getters. The ids and view types match
 * View_Kecheng_JZRW_QWC one for one: a background image, a week-name label, three rating bars and
 * two containers. Each field has a plain getter and setter, and a setter changes only the held
 * reference.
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
 * 进阶任务 的已完成
 */
public class View_Kecheng_JZRW_YWC extends RecyclerView.ViewHolder {
    private RoundAngleImageView ivBg;//背景
    private TextView tvWeekName;//课程名字
    /**
     * Each star has its own view and id, so a caller sets each one on its own rather than giving a
     * single rating to one bar.
     */
    private AppCompatRatingBar ivStar1, ivStar2, ivStar3;//三颗星
    private ConstraintLayout clBtn, clAll;

    public RoundAngleImageView getIvBg() {
        return ivBg;
    }

    public void setIvBg(RoundAngleImageView ivBg) {
        this.ivBg = ivBg;
    }

    public TextView getTvWeekName() {
        return tvWeekName;
    }

    public void setTvWeekName(TextView tvWeekName) {
        this.tvWeekName = tvWeekName;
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
     * super must run first, and ViewHolder rejects a null itemView with IllegalArgumentException
     * before any lookup runs. After that, an id missing from the layout leaves its field null, and
     * a view of the wrong type fails the cast with ClassCastException.
     */
    public View_Kecheng_JZRW_YWC(View itemView) {
        super(itemView);

        ivBg = itemView.findViewById(R.id.iv_bg);
        tvWeekName = itemView.findViewById(R.id.tv_week_name);
        ivStar1 = itemView.findViewById(R.id.iv_star1);
        ivStar2 = itemView.findViewById(R.id.iv_star2);
        ivStar3 = itemView.findViewById(R.id.iv_star3);
        clBtn = itemView.findViewById(R.id.cl_btn);
        clAll = itemView.findViewById(R.id.cl_all);
    }
}
