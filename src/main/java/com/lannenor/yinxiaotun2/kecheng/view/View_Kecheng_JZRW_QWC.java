/*
 * Holds one RecyclerView row and caches its child views, each found once by id in the constructor,
 * so binding code can reach them through getters without searching the row again. It binds a
 * background image, a week-name label, three rating bars and two ConstraintLayout containers, and
 * it uses the same seven ids and view types as View_Kecheng_JZRW_YWC. A setter only swaps the
 * stored reference and leaves the row's layout unchanged.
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
 * 进阶任务 的未完成
 */
public class View_Kecheng_JZRW_QWC extends RecyclerView.ViewHolder {
    private RoundAngleImageView ivBg;//背景
    private TextView tvWeekName;//课程名字
    /**
     * These are three separate rating-bar views, each looked up by its own id, so binding code
     * sets each one on its own rather than through a single bar's rating.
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
     * The inflated row must contain each id below with a matching view type. findViewById returns
     * null for an absent id, which leaves that field null until a setter replaces it. A view of a
     * different type makes the assignment throw ClassCastException.
     */
    public View_Kecheng_JZRW_QWC(View itemView) {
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
