/*
 * Binds the views of the KeCheng_ZhouBao_Activity layout into that activity's fields, sends taps
 * on three of them to its onClick method, and undoes all of it on request. The constructor looks
 * up each view by resource id under a root view, casts it to the field's type and stores it on the
 * target. The three clickable views are also kept in this object's own fields. unbind may be
 * called at most once; afterwards the target's fields are null and those three views have no click
 * listener.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;

public class KeCheng_ZhouBao_Activity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; the constructor sets it and unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private KeCheng_ZhouBao_Activity target;

    /**
     * These three fields keep the views that were given a click listener, because unbind needs
     * them to detach it even after the target's fields have been nulled.
     */
    private View viewTvBack;
    private View viewClBzxs;
    private View viewClBtnXyyx;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window content; the layout must already be in the window, or the first required lookup
     * throws.
     */
    public KeCheng_ZhouBao_Activity_ViewBinding(KeCheng_ZhouBao_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is missing under source, and
     * its quoted description names the field, and for clickable views the method, in that message.
     * A view of the wrong class makes the cast throw instead. Lookups run in a fixed order, so a
     * failure leaves the earlier target fields already set.
     */
    public KeCheng_ZhouBao_Activity_ViewBinding(final KeCheng_ZhouBao_Activity target, View source) {
        this.target = target;

        // Reused for the three views that need both a field and a listener; each is looked up once
        // and then cast.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        // The debouncing listener drops further taps until the reset it posts to the main thread
        // has run, so a quick double tap reaches target.onClick once; the anonymous class captures
        // target directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onClick, so the activity tells the sources
                // apart by v.getId().
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ivGuangBg = Utils.findRequiredViewAsType(source, R.id.iv_guang_bg, "field 'ivGuangBg'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // Fields bound with findRequiredView and no class are plain View references, so any view
        // type in the layout satisfies them.
        target.viewLineLogo = Utils.findRequiredView(source, R.id.view_line_logo, "field 'viewLineLogo'");
        target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
        target.tvBtnXxzb = Utils.findRequiredViewAsType(source, R.id.tv_btn_xxzb, "field 'tvBtnXxzb'", TextView.class);
        target.ivTopHaitun = Utils.findRequiredViewAsType(source, R.id.iv_top_haitun, "field 'ivTopHaitun'", ImageView.class);
        target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'ivBg1'", ImageView.class);
        target.ivStarBg = Utils.findRequiredViewAsType(source, R.id.iv_star_bg, "field 'ivStarBg'", ImageView.class);
        target.ivHua = Utils.findRequiredViewAsType(source, R.id.iv_hua, "field 'ivHua'", ImageView.class);
        target.tvBzcj = Utils.findRequiredViewAsType(source, R.id.tv_bzcj, "field 'tvBzcj'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
        // iv_header must be a CircleImageView from this app's widget package; any other class
        // fails the cast.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvBaobaoName = Utils.findRequiredViewAsType(source, R.id.tv_baobao_name, "field 'tvBaobaoName'", TextView.class);
        target.ivBeike = Utils.findRequiredViewAsType(source, R.id.iv_beike, "field 'ivBeike'", ImageView.class);
        target.tvBeikeNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_num, "field 'tvBeikeNum'", TextView.class);
        target.tvBeikeAllNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_all_num, "field 'tvBeikeAllNum'", TextView.class);
        target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
        target.tvZhuanNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_num, "field 'tvZhuanNum'", TextView.class);
        target.tvZhuanAllNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_all_num, "field 'tvZhuanAllNum'", TextView.class);
        target.clBg2 = Utils.findRequiredViewAsType(source, R.id.cl_bg_2, "field 'clBg2'", ConstraintLayout.class);
        target.tvBzxsFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_flag, "field 'tvBzxsFlag'", TextView.class);
        target.tvBzxsTime = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_time, "field 'tvBzxsTime'", TextView.class);
        target.tvBzxsTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_time_flag, "field 'tvBzxsTimeFlag'", TextView.class);
        target.clBzxsTime = Utils.findRequiredViewAsType(source, R.id.cl_bzxs_time, "field 'clBzxsTime'", ConstraintLayout.class);
        target.tvBzxsLjsc = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_ljsc, "field 'tvBzxsLjsc'", TextView.class);
        // Same pattern as tv_back: found once, cast to ConstraintLayout for the field, kept in
        // viewClBzxs and given a listener.
        view = Utils.findRequiredView(source, R.id.cl_bzxs, "field 'clBzxs' and method 'onClick'");
        target.clBzxs = Utils.castView(view, R.id.cl_bzxs, "field 'clBzxs'", ConstraintLayout.class);
        viewClBzxs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBzcgFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_flag, "field 'tvBzcgFlag'", TextView.class);
        target.tvBzcgTime = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_time, "field 'tvBzcgTime'", TextView.class);
        target.tvBzcgTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_time_flag, "field 'tvBzcgTimeFlag'", TextView.class);
        target.clBzcgTime = Utils.findRequiredViewAsType(source, R.id.cl_bzcg_time, "field 'clBzcgTime'", ConstraintLayout.class);
        target.tvBzcgLjsc = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_ljsc, "field 'tvBzcgLjsc'", TextView.class);
        target.clBzcg = Utils.findRequiredViewAsType(source, R.id.cl_bzcg, "field 'clBzcg'", ConstraintLayout.class);
        target.tvBzdtFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_flag, "field 'tvBzdtFlag'", TextView.class);
        target.tvBzdtTime = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_time, "field 'tvBzdtTime'", TextView.class);
        target.tvBzdtTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_time_flag, "field 'tvBzdtTimeFlag'", TextView.class);
        target.clBzdtTime = Utils.findRequiredViewAsType(source, R.id.cl_bzdt_time, "field 'clBzdtTime'", ConstraintLayout.class);
        target.tvBzdtLjsc = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_ljsc, "field 'tvBzdtLjsc'", TextView.class);
        target.clBzdt = Utils.findRequiredViewAsType(source, R.id.cl_bzdt, "field 'clBzdt'", ConstraintLayout.class);
        target.llBenzhou = Utils.findRequiredViewAsType(source, R.id.ll_benzhou, "field 'llBenzhou'", LinearLayout.class);
        // The RecyclerView is only bound here; nothing in this class sets its adapter or layout
        // manager.
        target.rvZhoubao = Utils.findRequiredViewAsType(source, R.id.rv_zhoubao, "field 'rvZhoubao'", RecyclerView.class);
        target.viewDibuBg = Utils.findRequiredView(source, R.id.view_dibu_bg, "field 'viewDibuBg'");
        target.ivBtnXyyx = Utils.findRequiredViewAsType(source, R.id.iv_btn_xyyx, "field 'ivBtnXyyx'", ImageView.class);
        target.ivBtnXyyx2 = Utils.findRequiredViewAsType(source, R.id.iv_btn_xyyx_2, "field 'ivBtnXyyx2'", ImageView.class);
        target.tvBtnLjfxhdzs = Utils.findRequiredViewAsType(source, R.id.tv_btn_ljfxhdzs, "field 'tvBtnLjfxhdzs'", TextView.class);
        target.ivBtnXyyx3 = Utils.findRequiredViewAsType(source, R.id.iv_btn_xyyx_3, "field 'ivBtnXyyx3'", ImageView.class);
        target.tvBtnXyyx3 = Utils.findRequiredViewAsType(source, R.id.tv_btn_xyyx_3, "field 'tvBtnXyyx3'", TextView.class);
        // Third and last clickable view; it shares onClick with the other two.
        view = Utils.findRequiredView(source, R.id.cl_btn_xyyx, "field 'clBtnXyyx' and method 'onClick'");
        target.clBtnXyyx = Utils.castView(view, R.id.cl_btn_xyyx, "field 'clBtnXyyx'", ConstraintLayout.class);
        viewClBtnXyyx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clDibu = Utils.findRequiredViewAsType(source, R.id.cl_dibu, "field 'clDibu'", ConstraintLayout.class);
        // The rating bars are bound in the order 2, 1, 3; each lookup is independent, so the order
        // only decides which error comes first when several are missing.
        target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", AppCompatRatingBar.class);
        target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", AppCompatRatingBar.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", AppCompatRatingBar.class);
    }

    /**
     * Clears every binding so the views are no longer held through the activity's fields.
     */
    @Override
    public void unbind() {
        KeCheng_ZhouBao_Activity target = this.target;
        // A second call throws here instead of touching fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, and the rest of the method works on the local copy.
        this.target = null;

        // Every field the constructor sets is reset here, so a field added there needs a matching
        // line here.
        target.tvBack = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.ivGuangBg = null;
        target.ivLogo = null;
        target.viewLineLogo = null;
        target.tvLogoName = null;
        target.tvBtnXxzb = null;
        target.ivTopHaitun = null;
        target.ivBg1 = null;
        target.ivStarBg = null;
        target.ivHua = null;
        target.tvBzcj = null;
        target.tvTime = null;
        target.viewLine2 = null;
        target.imgHeaderBg = null;
        target.ivHeader = null;
        target.tvBaobaoName = null;
        target.ivBeike = null;
        target.tvBeikeNum = null;
        target.tvBeikeAllNum = null;
        target.ivZhuan = null;
        target.tvZhuanNum = null;
        target.tvZhuanAllNum = null;
        target.clBg2 = null;
        target.tvBzxsFlag = null;
        target.tvBzxsTime = null;
        target.tvBzxsTimeFlag = null;
        target.clBzxsTime = null;
        target.tvBzxsLjsc = null;
        target.clBzxs = null;
        target.tvBzcgFlag = null;
        target.tvBzcgTime = null;
        target.tvBzcgTimeFlag = null;
        target.clBzcgTime = null;
        target.tvBzcgLjsc = null;
        target.clBzcg = null;
        target.tvBzdtFlag = null;
        target.tvBzdtTime = null;
        target.tvBzdtTimeFlag = null;
        target.clBzdtTime = null;
        target.tvBzdtLjsc = null;
        target.clBzdt = null;
        target.llBenzhou = null;
        target.rvZhoubao = null;
        target.viewDibuBg = null;
        target.ivBtnXyyx = null;
        target.ivBtnXyyx2 = null;
        target.tvBtnLjfxhdzs = null;
        target.ivBtnXyyx3 = null;
        target.tvBtnXyyx3 = null;
        target.clBtnXyyx = null;
        target.clDibu = null;
        target.star2 = null;
        target.star1 = null;
        target.star3 = null;

        // The anonymous listeners hold the activity, so removing them stops the views from keeping
        // it reachable; the private references are then dropped too.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewClBzxs.setOnClickListener(null);
        viewClBzxs = null;
        viewClBtnXyyx.setOnClickListener(null);
        viewClBtnXyyx = null;
    }
}
