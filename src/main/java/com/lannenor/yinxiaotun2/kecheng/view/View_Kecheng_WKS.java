/*
 * Caches the views of one RecyclerView row in private fields, which the constructor fills once
 * through id lookups in the row view. The getters give binding code those cached views, and the
 * setters replace only the reference. Of the course holders shown, it alone has no rating bars,
 * and it pairs tv_dingwei with tv_mianfei.
 */
package com.lannenor.yinxiaotun2.kecheng.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

/**
 * Because RecyclerView reuses the holder, values set on these views persist into the next bound
 * item unless they are reset.
 */
public class View_Kecheng_WKS extends RecyclerView.ViewHolder {

    private RoundAngleImageView iv_bg;//背景
    private TextView tv_biaoqian;
    private TextView tv_name;
    private TextView tv_jieshao;
    private TextView tv_dingwei;
    private TextView tv_btn;
    private ConstraintLayout cl_btn;
    private ConstraintLayout cl_all;
    private TextView tv_mianfei;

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

    public TextView getTvDingwei() {
        return tv_dingwei;
    }

    /**
     * Swapping the reference does not add the view to the row; only later getTvDingwei calls see
     * it.
     */
    public void setTvDingwei(TextView tv_dingwei) {
        this.tv_dingwei = tv_dingwei;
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

    public TextView getTvMianfei() {
        return tv_mianfei;
    }

    public void setTvMianfei(TextView tv_mianfei) {
        this.tv_mianfei = tv_mianfei;
    }

    /**
     * Each lookup is limited to itemView's subtree. An id absent from that layout yields a null
     * field rather than an error, so callers of the getters need a null check if the layout can
     * lack one of these ids.
     */
    public View_Kecheng_WKS(View itemView) {
        super(itemView);
        iv_bg = itemView.findViewById(R.id.iv_bg);
        tv_biaoqian = itemView.findViewById(R.id.tv_biaoqian);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_jieshao = itemView.findViewById(R.id.tv_jieshao);
        tv_dingwei = itemView.findViewById(R.id.tv_dingwei);
        tv_btn = itemView.findViewById(R.id.tv_btn);
        cl_btn = itemView.findViewById(R.id.cl_btn);
        cl_all = itemView.findViewById(R.id.cl_all);
        tv_mianfei = itemView.findViewById(R.id.tv_mianfei);
    }
}
