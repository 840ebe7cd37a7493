/*
 * Caches the child views of one RecyclerView row, taking each reference by id from the item view
 * once in the constructor so that binds can use the getters. It holds a background image, five
 * text views and two ConstraintLayout containers, and it has no rating bars. Each field has a
 * plain getter and setter, and a setter changes only the held reference, not the row's layout.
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
 * 轻松玩  的敬请期待
 */
public class View_Kecheng_QYQ extends RecyclerView.ViewHolder {
    private RoundAngleImageView ivBg;//背景
    /**
     * tv2 and tv3 are bound from tv_2 and tv_3. Their roles are set by the layout and by the
     * binding code.
     */
    private TextView tvName, tv2, tv3, tvAddnum;//课程名字，目前学习的人数 ，已购买
    /**
     * This is a text label bound from tv_btn, kept apart from the clBtn container.
     */
    private TextView tvBtn;
    private ConstraintLayout clBtn, clAll;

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

    public TextView getTv2() {
        return tv2;
    }

    public void setTv2(TextView tv2) {
        this.tv2 = tv2;
    }

    public TextView getTv3() {
        return tv3;
    }

    public void setTv3(TextView tv3) {
        this.tv3 = tv3;
    }

    public TextView getTvAddnum() {
        return tvAddnum;
    }

    public void setTvAddnum(TextView tvAddnum) {
        this.tvAddnum = tvAddnum;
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
     * super must come first, and ViewHolder refuses a null itemView. Each lookup after it runs on
     * its own, so the order is free. An absent id leaves its field null, and a wrong view type
     * throws ClassCastException.
     */
    public View_Kecheng_QYQ(View itemView) {
        super(itemView);

        ivBg = itemView.findViewById(R.id.iv_bg);
        // tv_2 is looked up before tv_name. This has no effect, because no lookup reads the result
        // of another.
        tv2 = itemView.findViewById(R.id.tv_2);
        tvName = itemView.findViewById(R.id.tv_name);
        tv3 = itemView.findViewById(R.id.tv_3);
        tvAddnum = itemView.findViewById(R.id.tv_addnum);
        tvBtn = itemView.findViewById(R.id.tv_btn);
        clBtn = itemView.findViewById(R.id.cl_btn);
        clAll = itemView.findViewById(R.id.cl_all);
    }
}
