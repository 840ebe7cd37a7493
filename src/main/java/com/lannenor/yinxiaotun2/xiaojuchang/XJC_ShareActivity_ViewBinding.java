/*
 * Binds the views of an XJC_ShareActivity layout to the activity's fields, and routes clicks on
 * three of them to the activity's onClick. unbind undoes both. The constructor looks up every id
 * under one root view. Each lookup is required, so a missing id or a view of the wrong class
 * throws during construction, before any later field is set. An instance serves one binding: after
 * unbind, a second unbind throws.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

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

public class XJC_ShareActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private XJC_ShareActivity target;

  /**
   * The click views are kept here and not read back from the target. unbind nulls the target's
   * fields before it removes the listeners, so it still needs these references.
   */
  private View clBtnPengyouquanClickView;

  private View clBtnWeixinClickView;

  private View ivReturnClickView;

  public XJC_ShareActivity_ViewBinding(XJC_ShareActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the window is found. The
    // activity's content must already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public XJC_ShareActivity_ViewBinding(final XJC_ShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup feeds both the field and the click listener, so the error text names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three click views call the same target method, so that method has to tell them apart
        // by the clicked view.
        target.onClick(clickedView);
      }
    });
    target.videoplayerShare = Utils.findRequiredViewAsType(source, R.id.videoplayer_share, "field 'videoplayerShare'", Upload_VideoPlayer.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    target.ivBtnPengyouquan = Utils.findRequiredViewAsType(source, R.id.iv_btn_pengyouquan, "field 'ivBtnPengyouquan'", ImageView.class);
    target.tvBtnPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_btn_pengyouquan, "field 'tvBtnPengyouquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_pengyouquan, "field 'clBtnPengyouquan' and method 'onClick'");
    target.clBtnPengyouquan = Utils.castView(view, R.id.cl_btn_pengyouquan, "field 'clBtnPengyouquan'", ConstraintLayout.class);
    clBtnPengyouquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivBtnWeixin = Utils.findRequiredViewAsType(source, R.id.iv_btn_weixin, "field 'ivBtnWeixin'", ImageView.class);
    target.tvBtnWeixin = Utils.findRequiredViewAsType(source, R.id.tv_btn_weixin, "field 'tvBtnWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_weixin, "field 'clBtnWeixin' and method 'onClick'");
    target.clBtnWeixin = Utils.castView(view, R.id.cl_btn_weixin, "field 'clBtnWeixin'", ConstraintLayout.class);
    clBtnWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.clShareNormal = Utils.findRequiredViewAsType(source, R.id.cl_share_normal, "field 'clShareNormal'", ConstraintLayout.class);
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
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.ivJietuVideoBian = Utils.findRequiredView(source, R.id.iv_jietu_video_bian, "field 'ivJietuVideoBian'");
    target.ivJietuVideo = Utils.findRequiredViewAsType(source, R.id.iv_jietu_video, "field 'ivJietuVideo'", ImageView.class);
    target.clJietu = Utils.findRequiredViewAsType(source, R.id.cl_jietu, "field 'clJietu'", ConstraintLayout.class);
    target.ivJietuStar = Utils.findRequiredViewAsType(source, R.id.iv_jietu_star, "field 'ivJietuStar'", ImageView.class);
    target.clJietuVideo = Utils.findRequiredViewAsType(source, R.id.cl_jietu_video, "field 'clJietuVideo'", ConstraintLayout.class);
    // Also bound without a type check, unlike the header image bound next.
    target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.clShareImage = Utils.findRequiredViewAsType(source, R.id.cl_share_image, "field 'clShareImage'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    XJC_ShareActivity target = this.target;
    // The check runs before anything is cleared, so a second call fails without touching the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later call hits the guard above.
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
    target.clShareNormal = null;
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
    target.clJietu = null;
    target.ivJietuStar = null;
    target.clJietuVideo = null;
    target.imgHeaderBg = null;
    target.ivHeader = null;
    target.clShareImage = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the activity.
    clBtnPengyouquanClickView.setOnClickListener(null);
    clBtnPengyouquanClickView = null;
    clBtnWeixinClickView.setOnClickListener(null);
    clBtnWeixinClickView = null;
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
  }
}
