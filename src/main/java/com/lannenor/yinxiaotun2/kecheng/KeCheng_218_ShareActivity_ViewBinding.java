/*
 * Binds KeCheng_218_ShareActivity's view fields and routes three clickable views to its
 * onClick(View) handler. The one-argument constructor uses the activity window's decor view as the
 * root, while the two-argument form takes any root. unbind() clears the fields and the listeners,
 * and may be called only once.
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

public class KeCheng_218_ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind() throw.
   */
  private KeCheng_218_ShareActivity target;

  /**
   * These three views are kept so unbind() can detach their listeners after the activity's fields
   * are cleared.
   */
  private View ivReturnView;

  private View clBtnPengyouquanView;

  private View clBtnWeixinView;

  public KeCheng_218_ShareActivity_ViewBinding(KeCheng_218_ShareActivity target) {
    // Lookups below throw unless the activity's layout is already inside this decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KeCheng_218_ShareActivity_ViewBinding(final KeCheng_218_ShareActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or, for typed lookups, when the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // All three listeners call the same onClick(v), which switches on v's id; the debouncing base
    // class drops rapid repeated clicks.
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
  }

  @Override
  public void unbind() {
    KeCheng_218_ShareActivity target = this.target;
    // Fails on a second call, since target was nulled on the first.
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

    // The listeners come off through the stored views because the activity's fields above are
    // already null.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    clBtnPengyouquanView.setOnClickListener(null);
    clBtnPengyouquanView = null;
    clBtnWeixinView.setOnClickListener(null);
    clBtnWeixinView = null;
  }
}
