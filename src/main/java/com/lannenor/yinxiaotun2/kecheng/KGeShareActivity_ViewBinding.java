/*
 * Connects KGeShareActivity's view fields and click handler to a layout. The constructor looks up
 * each id in the source view and assigns it to the matching field. It also gives iv_return,
 * cl_btn_pengyouquan and cl_btn_weixin listeners that call target.onClick. unbind reverses this by
 * nulling every field on the target and removing the three listeners, and it may be called only
 * once. The one-argument constructor uses the activity window's decor view as source, so the
 * layout must already be set when binding runs.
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

public class KGeShareActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind can be detected.
   */
  private KGeShareActivity target;

  /**
   * The three clickable views are kept separately because unbind clears the target's fields first
   * and still needs these views to remove their listeners.
   */
  private View ivReturnView;

  private View clBtnPengyouquanView;

  private View clBtnWeixinView;

  public KGeShareActivity_ViewBinding(KGeShareActivity target) {
    // getDecorView holds the whole window content, so every id from the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public KGeShareActivity_ViewBinding(final KGeShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class; the quoted text only feeds those messages.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views with a click handler are found untyped first so that the same reference can be cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has run
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick, which switches on the view id.
        target.onClick(v);
      }
    });
    // The player field is typed Upload_VideoPlayer, so the layout must use that class at
    // videoplayer_share or binding fails here.
    target.videoplayerShare = Utils.findRequiredViewAsType(source, R.id.videoplayer_share, "field 'videoplayerShare'", Upload_VideoPlayer.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    target.ivBtnPengyouquan = Utils.findRequiredViewAsType(source, R.id.iv_btn_pengyouquan, "field 'ivBtnPengyouquan'", ImageView.class);
    target.tvBtnPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_btn_pengyouquan, "field 'tvBtnPengyouquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_pengyouquan, "field 'clBtnPengyouquan' and method 'onClick'");
    target.clBtnPengyouquan = Utils.castView(view, R.id.cl_btn_pengyouquan, "field 'clBtnPengyouquan'", ConstraintLayout.class);
    clBtnPengyouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBtnWeixin = Utils.findRequiredViewAsType(source, R.id.iv_btn_weixin, "field 'ivBtnWeixin'", ImageView.class);
    target.tvBtnWeixin = Utils.findRequiredViewAsType(source, R.id.tv_btn_weixin, "field 'tvBtnWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_weixin, "field 'clBtnWeixin' and method 'onClick'");
    target.clBtnWeixin = Utils.castView(view, R.id.cl_btn_weixin, "field 'clBtnWeixin'", ConstraintLayout.class);
    clBtnWeixinView = view;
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
    // These two fields are declared as plain View, so no cast is needed.
    target.ivJietuVideoBian = Utils.findRequiredView(source, R.id.iv_jietu_video_bian, "field 'ivJietuVideoBian'");
    target.ivJietuVideo = Utils.findRequiredViewAsType(source, R.id.iv_jietu_video, "field 'ivJietuVideo'", ImageView.class);
    target.ivJietuStar = Utils.findRequiredViewAsType(source, R.id.iv_jietu_star, "field 'ivJietuStar'", ImageView.class);
    target.clJietuVideo = Utils.findRequiredViewAsType(source, R.id.cl_jietu_video, "field 'clJietuVideo'", ConstraintLayout.class);
    target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.clShareImage = Utils.findRequiredViewAsType(source, R.id.cl_share_image, "field 'clShareImage'", ConstraintLayout.class);
    target.clShareNormal = Utils.findRequiredViewAsType(source, R.id.cl_share_normal, "field 'clShareNormal'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KGeShareActivity target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind fail here instead of
    // touching a released activity.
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

    // Removing the listeners drops their references to the target, so the views no longer reach
    // the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    clBtnPengyouquanView.setOnClickListener(null);
    clBtnPengyouquanView = null;
    clBtnWeixinView.setOnClickListener(null);
    clBtnWeixinView = null;
  }
}
