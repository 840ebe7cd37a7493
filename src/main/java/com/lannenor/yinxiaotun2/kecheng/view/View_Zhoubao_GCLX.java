/*
 * Holds the views of one RecyclerView row built around tv_gclx, cl_btn_gclx and the grzp image,
 * name, description and play icon, each found once by id in the constructor. The fields have
 * package access, so code in this package can read them directly as well as through the getters
 * and setters. Those getters and setters only read or replace the cached reference.
 */
package com.lannenor.yinxiaotun2.kecheng.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;

/**
 * A recycled holder keeps the last item's state on these views until the binder sets it again.
 */
public class View_Zhoubao_GCLX extends RecyclerView.ViewHolder {

    /**
     * The two point views are plain View fields, so only View methods such as visibility or
     * background apply without a cast.
     */
    View view_point_left;
    TextView tv_gclx;
    View view_point_right;
    ConstraintLayout cl_btn_gclx;
    /**
     * iv_grzp and iv_grzp_play are plain ImageView fields, unlike the RoundAngleImageView used by
     * the course holders.
     */
    ImageView iv_grzp;
    TextView tv_grzp_name;
    TextView tv_grzp_desc;
    ConstraintLayout cl_gclx;
    ImageView iv_grzp_play;

    public View getView_point_left() {
        return view_point_left;
    }

    public void setView_point_left(View view_point_left) {
        this.view_point_left = view_point_left;
    }

    public TextView getTv_gclx() {
        return tv_gclx;
    }

    public void setTv_gclx(TextView tv_gclx) {
        this.tv_gclx = tv_gclx;
    }

    public View getView_point_right() {
        return view_point_right;
    }

    public void setView_point_right(View view_point_right) {
        this.view_point_right = view_point_right;
    }

    public ConstraintLayout getCl_btn_gclx() {
        return cl_btn_gclx;
    }

    public void setCl_btn_gclx(ConstraintLayout cl_btn_gclx) {
        this.cl_btn_gclx = cl_btn_gclx;
    }

    public ImageView getIv_grzp() {
        return iv_grzp;
    }

    public void setIv_grzp(ImageView iv_grzp) {
        this.iv_grzp = iv_grzp;
    }

    public TextView getTv_grzp_name() {
        return tv_grzp_name;
    }

    public void setTv_grzp_name(TextView tv_grzp_name) {
        this.tv_grzp_name = tv_grzp_name;
    }

    public TextView getTv_grzp_desc() {
        return tv_grzp_desc;
    }

    public void setTv_grzp_desc(TextView tv_grzp_desc) {
        this.tv_grzp_desc = tv_grzp_desc;
    }

    public ConstraintLayout getCl_gclx() {
        return cl_gclx;
    }

    public void setCl_gclx(ConstraintLayout cl_gclx) {
        this.cl_gclx = cl_gclx;
    }

    public ImageView getIv_grzp_play() {
        return iv_grzp_play;
    }

    public void setIv_grzp_play(ImageView iv_grzp_play) {
        this.iv_grzp_play = iv_grzp_play;
    }

    /**
     * Lookups search only itemView's subtree. An absent id leaves its field null, and a view of
     * the wrong type throws ClassCastException here.
     */
    public View_Zhoubao_GCLX(View itemView) {
        super(itemView);
        view_point_left = itemView.findViewById(R.id.view_point_left);
        tv_gclx = itemView.findViewById(R.id.tv_gclx);
        view_point_right = itemView.findViewById(R.id.view_point_right);
        cl_btn_gclx = itemView.findViewById(R.id.cl_btn_gclx);
        iv_grzp = itemView.findViewById(R.id.iv_grzp);
        tv_grzp_name = itemView.findViewById(R.id.tv_grzp_name);
        tv_grzp_desc = itemView.findViewById(R.id.tv_grzp_desc);
        cl_gclx = itemView.findViewById(R.id.cl_gclx);
        iv_grzp_play = itemView.findViewById(R.id.iv_grzp_play);
    }
}
