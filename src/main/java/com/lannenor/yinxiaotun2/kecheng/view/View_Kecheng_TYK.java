/*
 * Caches five child views of one RecyclerView row, found by id once in the constructor: a
 * background image, two text labels and two ConstraintLayout containers. Binding code reaches them
 * through plain getters and setters, and a setter swaps only the stored reference.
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
 * 探月课
 */
public class View_Kecheng_TYK extends RecyclerView.ViewHolder {
    private RoundAngleImageView ivBg;//背景
    private TextView tvName, tvJieshao;//课程名字，介绍
    /**
     * Only references to the cl_btn and cl_all containers are kept here. Listeners are attached by
     * callers through the getters.
     */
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

    public TextView getTvJieshao() {
        return tvJieshao;
    }

    public void setTvJieshao(TextView tvJieshao) {
        this.tvJieshao = tvJieshao;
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
     * An id missing from the layout leaves its field null. A view whose type does not match its
     * field throws ClassCastException on assignment.
     */
    public View_Kecheng_TYK(View itemView) {
        super(itemView);

        ivBg = itemView.findViewById(R.id.iv_bg);
        tvName = itemView.findViewById(R.id.tv_name);
        tvJieshao = itemView.findViewById(R.id.tv_jieshao);
        clBtn = itemView.findViewById(R.id.cl_btn);
        clAll = itemView.findViewById(R.id.cl_all);
    }
}
