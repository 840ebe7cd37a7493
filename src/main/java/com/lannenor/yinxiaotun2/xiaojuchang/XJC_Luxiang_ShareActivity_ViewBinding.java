/*
 * Binds the share screen's layout views to XJC_Luxiang_ShareActivity's fields, wires its three
 * click targets, and undoes both on unbind. The constructor looks up each id under source, casts
 * it to the field's type and assigns it, so a missing or wrongly typed view fails at bind time
 * rather than later. iv_return, cl_btn_pengyouquan and cl_btn_weixin also get a
 * DebouncingOnClickListener that forwards to target.onClick. Those three views are kept in their
 * own fields so unbind can still remove the listeners after it has cleared every activity field.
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
import com.lannenor.yinxiaotun2.video.player.Multiple_Bottom_VideoPlayer;
import com.lannenor.yinxiaotun2.video.player.Multiple_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;

public class XJC_Luxiang_ShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private XJC_Luxiang_ShareActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field holding the same view is
   * cleared before that happens.
   */
  private View ivReturnClickView;

  private View clBtnPengyouquanClickView;

  private View clBtnWeixinClickView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * are found.
   */
  public XJC_Luxiang_ShareActivity_ViewBinding(XJC_Luxiang_ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XJC_Luxiang_ShareActivity_ViewBinding(final XJC_Luxiang_ShareActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, remembered for
    // unbind, then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The message names both the field and onClick, so an error for a missing view points at both
    // uses of it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls onClick once instead of opening two dialogs or finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.videoplayer1 = Utils.findRequiredViewAsType(source, R.id.videoplayer_1, "field 'videoplayer1'", Multiple_VideoPlayer.class);
    target.videoplayer2 = Utils.findRequiredViewAsType(source, R.id.videoplayer_2, "field 'videoplayer2'", Multiple_Bottom_VideoPlayer.class);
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
    // Bound as plain View with no cast, so any view type carrying this id is accepted; the same
    // holds for viewLine and imgHeaderBg.
    target.ivJietuVideoBian = Utils.findRequiredView(source, R.id.iv_jietu_video_bian, "field 'ivJietuVideoBian'");
    target.ivJietuVideo = Utils.findRequiredViewAsType(source, R.id.iv_jietu_video, "field 'ivJietuVideo'", RoundAngle_Top_ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivJietuVideo2 = Utils.findRequiredViewAsType(source, R.id.iv_jietu_video_2, "field 'ivJietuVideo2'", ImageView.class);
    target.clJietu = Utils.findRequiredViewAsType(source, R.id.cl_jietu, "field 'clJietu'", ConstraintLayout.class);
    target.ivJietuStar = Utils.findRequiredViewAsType(source, R.id.iv_jietu_star, "field 'ivJietuStar'", ImageView.class);
    target.clJietuVideo = Utils.findRequiredViewAsType(source, R.id.cl_jietu_video, "field 'clJietuVideo'", ConstraintLayout.class);
    target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.clShareImage = Utils.findRequiredViewAsType(source, R.id.cl_share_image, "field 'clShareImage'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    XJC_Luxiang_ShareActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity holds no view references after
    // unbind.
    target.tvTitle = null;
    target.ivReturn = null;
    target.videoplayer1 = null;
    target.videoplayer2 = null;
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
    target.viewLine = null;
    target.ivJietuVideo2 = null;
    target.clJietu = null;
    target.ivJietuStar = null;
    target.clJietuVideo = null;
    target.imgHeaderBg = null;
    target.ivHeader = null;
    target.clShareImage = null;

    // Listeners are removed through the kept views because the matching activity fields were
    // cleared above.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    clBtnPengyouquanClickView.setOnClickListener(null);
    clBtnPengyouquanClickView = null;
    clBtnWeixinClickView.setOnClickListener(null);
    clBtnWeixinClickView = null;
  }
}
