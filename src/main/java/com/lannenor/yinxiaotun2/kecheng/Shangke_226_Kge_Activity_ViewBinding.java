/*
 * Binds views from a layout into the fields of Shangke_226_Kge_Activity and routes clicks on eight
 * of them to the activity's onClick, using ButterKnife's Utils helpers. The constructor first lets
 * Shangke_Lu_BaseActivity_ViewBinding bind its own views. It then looks up each view here by
 * resource id, casts it and assigns it. For clickable views it also keeps a private reference, so
 * the listener can be removed later. unbind reverses this: it nulls every field it set on the
 * activity, detaches the eight listeners and finally hands off to the superclass, so the two must
 * run as a pair, once each.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;

public class Shangke_226_Kge_Activity_ViewBinding extends Shangke_Lu_BaseActivity_ViewBinding {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private Shangke_226_Kge_Activity target;

  /**
   * This and the following View fields hold the clickable views found below. They are kept apart
   * from the activity's own fields because unbind nulls those fields before it detaches the
   * listeners.
   */
  private View ivReturnView;

  private View clRighttopLuyinView;

  private View clRighttopLuzhiView;

  private View ivBtnStartView;

  private View clBtnBanchangView;

  private View clBtnYuanchangView;

  private View clBtnChongzuoView;

  private View clBtnFinishView;

  /**
   * Binds a whole activity by searching the window's decor view for every id, so the content view
   * must already be set or the required lookups throw.
   */
  public Shangke_226_Kge_Activity_ViewBinding(Shangke_226_Kge_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each required lookup throws if the id is absent under source or
   * the view is not of the requested class, so a layout missing one of these ids fails here
   * instead of leaving a null field; the quoted strings only feed those error messages.
   */
  public Shangke_226_Kge_Activity_ViewBinding(final Shangke_226_Kge_Activity target, View source) {
    // The superclass binds its views before this class touches any field of the target.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found untyped first, so the same instance can be cast
    // into the activity field and also given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // re-enabled clicking, so two taps in the same frame reach onClick once. Every listener here
    // passes the clicked view to the same onClick, which must tell the buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views like this icon get an activity field but no listener and no private copy.
    target.ivRighttopLuyin = Utils.findRequiredViewAsType(source, R.id.iv_righttop_luyin, "field 'ivRighttopLuyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_righttop_luyin, "field 'clRighttopLuyin' and method 'onClick'");
    target.clRighttopLuyin = Utils.castView(view, R.id.cl_righttop_luyin, "field 'clRighttopLuyin'", ConstraintLayout.class);
    clRighttopLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRighttopLuzhi = Utils.findRequiredViewAsType(source, R.id.iv_righttop_luzhi, "field 'ivRighttopLuzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_righttop_luzhi, "field 'clRighttopLuzhi' and method 'onClick'");
    target.clRighttopLuzhi = Utils.castView(view, R.id.cl_righttop_luzhi, "field 'clRighttopLuzhi'", ConstraintLayout.class);
    clRighttopLuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clRighttop = Utils.findRequiredViewAsType(source, R.id.cl_righttop, "field 'clRighttop'", ConstraintLayout.class);
    // Cast to Xiaojuchang_VideoPlayer, so the layout must declare that class at videoplayer_kge or
    // the lookup throws.
    target.videoplayerKge = Utils.findRequiredViewAsType(source, R.id.videoplayer_kge, "field 'videoplayerKge'", Xiaojuchang_VideoPlayer.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_start, "field 'ivBtnStart' and method 'onClick'");
    target.ivBtnStart = Utils.castView(view, R.id.iv_btn_start, "field 'ivBtnStart'", ImageView.class);
    ivBtnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnBanchang = Utils.findRequiredViewAsType(source, R.id.iv_btn_banchang, "field 'ivBtnBanchang'", ImageView.class);
    target.tvBtnBanchang = Utils.findRequiredViewAsType(source, R.id.tv_btn_banchang, "field 'tvBtnBanchang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_banchang, "field 'clBtnBanchang' and method 'onClick'");
    target.clBtnBanchang = Utils.castView(view, R.id.cl_btn_banchang, "field 'clBtnBanchang'", ConstraintLayout.class);
    clBtnBanchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnYuanchang = Utils.findRequiredViewAsType(source, R.id.iv_btn_yuanchang, "field 'ivBtnYuanchang'", ImageView.class);
    target.tvBtnYuanchang = Utils.findRequiredViewAsType(source, R.id.tv_btn_yuanchang, "field 'tvBtnYuanchang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_yuanchang, "field 'clBtnYuanchang' and method 'onClick'");
    target.clBtnYuanchang = Utils.castView(view, R.id.cl_btn_yuanchang, "field 'clBtnYuanchang'", ConstraintLayout.class);
    clBtnYuanchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.iv_btn_chongzuo, "field 'ivBtnChongzuo'", ImageView.class);
    target.tvBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.tv_btn_chongzuo, "field 'tvBtnChongzuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo' and method 'onClick'");
    target.clBtnChongzuo = Utils.castView(view, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo'", ConstraintLayout.class);
    clBtnChongzuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnFinish = Utils.findRequiredViewAsType(source, R.id.iv_btn_finish, "field 'ivBtnFinish'", ImageView.class);
    target.tvBtnFinish = Utils.findRequiredViewAsType(source, R.id.tv_btn_finish, "field 'tvBtnFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_finish, "field 'clBtnFinish' and method 'onClick'");
    target.clBtnFinish = Utils.castView(view, R.id.cl_btn_finish, "field 'clBtnFinish'", ConstraintLayout.class);
    clBtnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field rl321go is filled from id rl_321go_kge here, while the LuXiang binding fills the
    // same field name from rl_321go_kge_lx.
    target.rl321go = Utils.findRequiredViewAsType(source, R.id.rl_321go_kge, "field 'rl321go'", RelativeLayout.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", SurfaceView.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_226_Kge_Activity target = this.target;
    // Reading target into a local and clearing it first makes any later call fail on this check
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity stops holding these
    // views.
    target.tvTitle = null;
    target.ivReturn = null;
    target.ivRighttopLuyin = null;
    target.clRighttopLuyin = null;
    target.ivRighttopLuzhi = null;
    target.clRighttopLuzhi = null;
    target.clRighttop = null;
    target.videoplayerKge = null;
    target.clProgress = null;
    target.ivBtnStart = null;
    target.ivBtnBanchang = null;
    target.tvBtnBanchang = null;
    target.clBtnBanchang = null;
    target.ivBtnYuanchang = null;
    target.tvBtnYuanchang = null;
    target.clBtnYuanchang = null;
    target.ivBtnChongzuo = null;
    target.tvBtnChongzuo = null;
    target.clBtnChongzuo = null;
    target.ivBtnFinish = null;
    target.tvBtnFinish = null;
    target.clBtnFinish = null;
    target.rl321go = null;
    target.cameraPreview = null;
    target.rlCamera = null;

    // Listeners are removed through the private copies because the activity fields are already
    // null. Each anonymous listener holds the activity, so a view that outlived this binding would
    // otherwise keep the activity reachable.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    clRighttopLuyinView.setOnClickListener(null);
    clRighttopLuyinView = null;
    clRighttopLuzhiView.setOnClickListener(null);
    clRighttopLuzhiView = null;
    ivBtnStartView.setOnClickListener(null);
    ivBtnStartView = null;
    clBtnBanchangView.setOnClickListener(null);
    clBtnBanchangView = null;
    clBtnYuanchangView.setOnClickListener(null);
    clBtnYuanchangView = null;
    clBtnChongzuoView.setOnClickListener(null);
    clBtnChongzuoView = null;
    clBtnFinishView.setOnClickListener(null);
    clBtnFinishView = null;

    // The superclass is unbound last, the reverse of the constructor's order, and clears the
    // fields it bound.
    super.unbind();
  }
}
