/*
 * Connects the views of Shangke_223_Shangxi_Music_Fragment to its fields by resource id, and sends
 * taps on four views to its onClick. The constructor runs once per inflated view tree. It fills
 * fields in layout order and attaches a debounced listener to each clickable view. It also keeps
 * each of those views in a private field, because unbind needs them to detach the listeners.
 * unbind reverses everything and can run only once: the nulled target is the marker that a second
 * call detects.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.KeCheng_223_VideoPlayer;

public class Shangke_223_Shangxi_Music_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null here means the bindings were already
   * cleared.
   */
  private Shangke_223_Shangxi_Music_Fragment target;

  /**
   * Kept only so unbind can remove the listener. For R.id.current (viewCurrent), this private
   * field is the only reference, because the fragment has no field for that view.
   */
  private View viewZanting;

  private View viewNext;

  private View viewLast;

  private View viewCurrent;

  public Shangke_223_Shangxi_Music_Fragment_ViewBinding(final Shangke_223_Shangxi_Music_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.lavTitle = Utils.findRequiredViewAsType(source, R.id.lav_title, "field 'lavTitle'", LottieAnimationView.class);
    target.tvVideoBg = Utils.findRequiredViewAsType(source, R.id.tv_video_bg, "field 'tvVideoBg'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", KeCheng_223_VideoPlayer.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // Finds the view first and casts it separately, so the same View object can be stored on the
    // target and also receive a listener. The description string names both the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_zanting, "field 'ivZanting' and method 'onClick'");
    target.ivZanting = Utils.castView(view, R.id.iv_zanting, "field 'ivZanting'", ImageView.class);
    viewZanting = view;
    // The debouncing wrapper forwards to target.onClick. The fragment therefore tells the four
    // views apart by id, not by listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.clJifen = Utils.findRequiredViewAsType(source, R.id.cl_jifen, "field 'clJifen'", ConstraintLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onClick'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is attached here, since the target declares no field for R.id.current.
    view = Utils.findRequiredView(source, R.id.current, "method 'onClick'");
    viewCurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Shangke_223_Shangxi_Music_Fragment target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call trips the guard above.
    this.target = null;

    target.ivKuan = null;
    target.lavTitle = null;
    target.tvVideoBg = null;
    target.videoPlayer = null;
    target.layoutBottom = null;
    target.ivZanting = null;
    target.clAll = null;
    target.clJifen = null;
    target.lavStand = null;
    target.lavTalk = null;
    target.tvCurrent = null;
    target.tvTotal = null;
    target.sbProgress = null;
    target.ivNext = null;
    target.ivLast = null;

    // Detaching matters because each anonymous listener captures target; otherwise the views would
    // keep the fragment reachable.
    viewZanting.setOnClickListener(null);
    viewZanting = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewCurrent.setOnClickListener(null);
    viewCurrent = null;
  }
}
