/*
 * Looks up each view the activity uses in a view tree and stores it in the activity's fields. It
 * also routes clicks on iv_return and iv_voice to the activity's onClick. The one-argument
 * constructor searches the window's decor view, so it has to run after the activity's content view
 * is set, or the required lookups fail. unbind() clears every field and both listeners and may run
 * only once; a second call throws IllegalStateException.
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

public class ShangKeImageTextAudioActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, and that null is how a repeated unbind
   * is detected.
   */
  private ShangKeImageTextAudioActivity target;

  /**
   * Holds the view outside the activity so that unbind can still remove its listener after
   * target.ivReturn has been cleared.
   */
  private View ivReturnView;

  private View ivVoiceView;

  /**
   * Uses the whole window hierarchy as the search root, so every id below must be somewhere in the
   * activity's layout.
   */
  public ShangKeImageTextAudioActivity_ViewBinding(ShangKeImageTextAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangKeImageTextAudioActivity_ViewBinding(final ShangKeImageTextAudioActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is not under source or
    // the view has another class. A layout edit that drops or retypes one of these ids therefore
    // fails here when binding, not later as a null field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", TabHostView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", KeCheng_VideoPlayer.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.clKuan2 = Utils.findRequiredViewAsType(source, R.id.cl_kuan_2, "field 'clKuan2'", ChildClickRelativeLayout.class);
    // Stored as a plain View, so for this id only presence is checked, not the class.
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
    // Finding and casting are separate steps so the same view object gets both the field and the
    // listener. The description names both so that an error message shows what needed the id.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks. Both listeners call the same
    // onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangKeImageTextAudioActivity target = this.target;
    // Fails fast on a second unbind instead of writing nulls into an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the old view tree.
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

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
  }
}
