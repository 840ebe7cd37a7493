/*
 * Binds the views of a Shangke_Error_Activity to its fields by looking each id up under a source
 * view, and routes clicks on the return and voice icons to the activity's onClick. The constructor
 * fills every field and attaches the two click listeners. unbind nulls the same fields and
 * detaches those listeners through its own saved view references. The binding is usable once:
 * after unbind the target is gone, and a second unbind throws.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;
import com.lannenor.yinxiaotun2.widget.TabHostView;

public class Shangke_Error_Activity_ViewBinding implements Unbinder {
  private Shangke_Error_Activity target;

  /**
   * Saved separately from target.ivReturn so that unbind can still detach the listener after the
   * activity's field has been set to null.
   */
  private View ivReturnClickView;

  private View ivVoiceClickView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window hierarchy. A missing id or a wrong view type makes the lookup throw during
   * construction.
   */
  public Shangke_Error_Activity_ViewBinding(Shangke_Error_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shangke_Error_Activity_ViewBinding(final Shangke_Error_Activity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", TabHostView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", KeCheng_VideoPlayer.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.clKuan2 = Utils.findRequiredViewAsType(source, R.id.cl_kuan_2, "field 'clKuan2'", ChildClickRelativeLayout.class);
    target.viewLevelBg = Utils.findRequiredView(source, R.id.view_level_bg, "field 'viewLevelBg'");
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.clJifen = Utils.findRequiredViewAsType(source, R.id.cl_jifen, "field 'clJifen'", ConstraintLayout.class);
    target.clGameBg = Utils.findRequiredViewAsType(source, R.id.cl_game_bg, "field 'clGameBg'", ConstraintLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.lavSingJson = Utils.findRequiredViewAsType(source, R.id.lav_sing_json, "field 'lavSingJson'", LottieAnimationView.class);
    target.clSingJson = Utils.findRequiredViewAsType(source, R.id.cl_sing_json, "field 'clSingJson'", ConstraintLayout.class);
    target.cpHuan = Utils.findRequiredViewAsType(source, R.id.cp_huan, "field 'cpHuan'", CircularProgressView.class);
    target.clSingRecord = Utils.findRequiredViewAsType(source, R.id.cl_sing_record, "field 'clSingRecord'", ConstraintLayout.class);
    target.rlGameBg = Utils.findRequiredViewAsType(source, R.id.rl_game_bg, "field 'rlGameBg'", RelativeLayout.class);
    // The description mentions both the field and the method, so an error for a missing view names
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // The debouncing listener ignores a burst of rapid repeat taps, so a double tap on return
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as the return icon: one lookup is used for the field, the saved click view and
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Shangke_Error_Activity target = this.target;
    // Clearing target first makes a repeated unbind fail at once with a clear message, instead of
    // failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tabView = null;
    target.llAll = null;
    target.clAllBg = null;
    target.ivKuan = null;
    target.videoPlayer = null;
    target.clKuan = null;
    target.clKuan2 = null;
    target.viewLevelBg = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.clJifen = null;
    target.clGameBg = null;
    target.lavStand = null;
    target.lavTalk = null;
    target.lavSingJson = null;
    target.clSingJson = null;
    target.cpHuan = null;
    target.clSingRecord = null;
    target.rlGameBg = null;
    target.ivReturn = null;
    target.ivVoice = null;

    // The listeners are removed after the fields are nulled, which works only because the click
    // views were kept in this class.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    ivVoiceClickView.setOnClickListener(null);
    ivVoiceClickView = null;
  }
}
