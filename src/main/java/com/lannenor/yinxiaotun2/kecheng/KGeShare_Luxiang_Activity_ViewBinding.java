/*
 * Connects KGeShare_Luxiang_Activity's view fields to the views under a given root and sends
 * clicks on the return, Moments and WeChat views to its onClick. The constructor looks up each id,
 * checks the view's class and assigns the field. The three clickable views are also kept in
 * view7f0a0314, view7f0a00cd and view7f0a00d0 so that unbind can detach their listeners. unbind
 * nulls every field it set and works only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.Upload_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.CircleImageView;

public class KGeShare_Luxiang_Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private KGeShare_Luxiang_Activity target;


    /**
     * The three views given click listeners, held so unbind can remove them.
     */
    private View view7f0a0314;
    private View view7f0a00cd;
    private View view7f0a00d0;


    /**
     * Uses the window's decor view as root, so each id is searched across the whole window.
     */
    public KGeShare_Luxiang_Activity_ViewBinding(KGeShare_Luxiang_Activity target) {
        this(target, target.getWindow().getDecorView());
    }


    /**
     * Each lookup throws if its id is missing under source, naming the quoted field in the
     * message, and the typed lookups also throw when the view has the wrong class, so a layout
     * change that drops or retypes one of these views fails here, before the screen is used.
     */
    public KGeShare_Luxiang_Activity_ViewBinding(final KGeShare_Luxiang_Activity target, View source) {
        this.target = target;


        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        view7f0a0314 = view;
        // DebouncingOnClickListener forwards to target.onClick through doClick and ignores further
        // clicks until the main thread has handled the current one, so a quick double tap does not
        // run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.videoplayerShare = Utils.findRequiredViewAsType(source, R.id.videoplayer_share, "field 'videoplayerShare'", Upload_VideoPlayer.class);
        target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);


        target.ivBtnPengyouquan = Utils.findRequiredViewAsType(source, R.id.iv_btn_pengyouquan, "field 'ivBtnPengyouquan'", ImageView.class);
        target.tvBtnPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_btn_pengyouquan, "field 'tvBtnPengyouquan'", TextView.class);
        // Moments button; onClick sets selectType to 2 for it.
        view = Utils.findRequiredView(source, R.id.cl_btn_pengyouquan, "field 'clBtnPengyouquan' and method 'onClick'");
        target.clBtnPengyouquan = Utils.castView(view, R.id.cl_btn_pengyouquan, "field 'clBtnPengyouquan'", ConstraintLayout.class);
        view7f0a00cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivBtnWeixin = Utils.findRequiredViewAsType(source, R.id.iv_btn_weixin, "field 'ivBtnWeixin'", ImageView.class);
        target.tvBtnWeixin = Utils.findRequiredViewAsType(source, R.id.tv_btn_weixin, "field 'tvBtnWeixin'", TextView.class);
        // WeChat button; onClick sets selectType to 1 for it.
        view = Utils.findRequiredView(source, R.id.cl_btn_weixin, "field 'clBtnWeixin' and method 'onClick'");
        target.clBtnWeixin = Utils.castView(view, R.id.cl_btn_weixin, "field 'clBtnWeixin'", ConstraintLayout.class);
        view7f0a00d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.clLogo = Utils.findRequiredViewAsType(source, R.id.cl_logo, "field 'clLogo'", ConstraintLayout.class);
        target.tvBottomName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tvBottomName'", TextView.class);
        target.tvBottomAge = Utils.findRequiredViewAsType(source, R.id.tv_bottom_age, "field 'tvBottomAge'", TextView.class);
        target.tvBottomTitleTag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_tag, "field 'tvBottomTitleTag'", TextView.class);
        target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tvBottomTitle'", TextView.class);


        target.tvSaoma = Utils.findRequiredViewAsType(source, R.id.tv_saoma, "field 'tvSaoma'", TextView.class);
        target.ivSaomaNext = Utils.findRequiredViewAsType(source, R.id.iv_saoma_next, "field 'ivSaomaNext'", ImageView.class);
        target.clSaoma = Utils.findRequiredViewAsType(source, R.id.cl_saoma, "field 'clSaoma'", ConstraintLayout.class);


        target.ivBottomCode = Utils.findRequiredViewAsType(source, R.id.iv_bottom_code, "field 'ivBottomCode'", ImageView.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);


        // Bound as a plain View to match the field's declared type, so no class check is made; the
        // same holds for imgHeaderBg.
        target.ivJietuVideoBian = Utils.findRequiredView(source, R.id.iv_jietu_video_bian, "field 'ivJietuVideoBian'");
        target.ivJietuVideo = Utils.findRequiredViewAsType(source, R.id.iv_jietu_video, "field 'ivJietuVideo'", ImageView.class);
        target.ivJietuStar = Utils.findRequiredViewAsType(source, R.id.iv_jietu_star, "field 'ivJietuStar'", ImageView.class);
        target.clJietuVideo = Utils.findRequiredViewAsType(source, R.id.cl_jietu_video, "field 'clJietuVideo'", ConstraintLayout.class);


        target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");


        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.clShareImage = Utils.findRequiredViewAsType(source, R.id.cl_share_image, "field 'clShareImage'", ConstraintLayout.class);
        target.clShareNormal = Utils.findRequiredViewAsType(source, R.id.cl_share_normal, "field 'clShareNormal'", ConstraintLayout.class);
    }


    /**
     * target is read and cleared first, so a second call finds null and throws
     * IllegalStateException; the fields are then nulled so the activity no longer holds its views.
     */
    @Override
    public void unbind() {
        KGeShare_Luxiang_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvTitle = null;
        target.ivReturn = null;


        target.videoplayerShare = null;
        target.clVideo = null;


        target.ivBtnPengyouquan = null;
        target.tvBtnPengyouquan = null;
        target.clBtnPengyouquan = null;
        target.ivBtnWeixin = null;
        target.tvBtnWeixin = null;
        target.clBtnWeixin = null;


        target.ivLogo = null;
        target.clLogo = null;
        target.tvBottomName = null;
        target.tvBottomAge = null;
        target.tvBottomTitleTag = null;
        target.tvBottomTitle = null;


        target.tvSaoma = null;
        target.ivSaomaNext = null;
        target.clSaoma = null;


        target.ivBottomCode = null;
        target.clBottom = null;


        target.ivJietuVideoBian = null;
        target.ivJietuVideo = null;
        target.ivJietuStar = null;
        target.clJietuVideo = null;


        target.imgHeaderBg = null;


        target.ivHeader = null;
        target.clShareImage = null;
        target.clShareNormal = null;


        // Listeners are removed through the saved views because the matching target fields were
        // just set to null.
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a00cd.setOnClickListener(null);
        view7f0a00cd = null;
        view7f0a00d0.setOnClickListener(null);
        view7f0a00d0 = null;
    }
}
