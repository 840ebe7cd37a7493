/*
 * Holds the views of one list row for a RecyclerView. The constructor looks up two point views, a
 * TextView, two ConstraintLayouts and a FlowLayout by id once, so binding code can reuse them
 * through the getters instead of searching the row on every bind.
 */
package com.lannenor.yinxiaotun2.kecheng.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.FlowLayout;

public class View_Zhoubao_Other extends RecyclerView.ViewHolder {

    View view_point_left;
    TextView tv_gclx;
    View view_point_right;
    ConstraintLayout cl_btn_gclx;
    ConstraintLayout cl_gclx;

    FlowLayout flowlayout;

    public View getView_point_left() {
        return view_point_left;
    }

    /**
     * Each setter only replaces the cached reference. It does not change the row's layout, so a
     * replacement view must already sit wherever it should appear.
     */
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

    public ConstraintLayout getCl_gclx() {
        return cl_gclx;
    }

    public void setCl_gclx(ConstraintLayout cl_gclx) {
        this.cl_gclx = cl_gclx;
    }

    public FlowLayout getFlowlayout() {
        return flowlayout;
    }

    public void setFlowlayout(FlowLayout flowlayout) {
        this.flowlayout = flowlayout;
    }

    public View_Zhoubao_Other(View itemView) {
        super(itemView);

        // findViewById returns null when the row layout lacks an id, which leaves that field null.
        // The explicit casts below throw ClassCastException if the view with that id has a
        // different type.
        view_point_left=itemView.findViewById(R.id.view_point_left);
        tv_gclx=(TextView)itemView.findViewById(R.id.tv_gclx);
        view_point_right=itemView.findViewById(R.id.view_point_right);
        cl_btn_gclx=(ConstraintLayout)itemView.findViewById(R.id.cl_btn_gclx);
        cl_gclx=(ConstraintLayout)itemView.findViewById(R.id.cl_gclx);

        flowlayout=(FlowLayout)itemView.findViewById(R.id.flowlayout);
    }

}
