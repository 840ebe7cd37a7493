/*
 * Binds the scene-3 game fragment's views from an inflated layout. The constructor looks up each
 * id under source, checks its type and stores it in a field of the fragment. It also wires the
 * three wuqi image views so that taps reach the fragment's onClick. The binding keeps the target
 * and those three clickable views so that unbind can later clear every field and detach the
 * listeners. The constructor must run before unbind, and unbind may run only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;

public class Shangke_209_3_Game_Play_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, and that null is how a
   * repeated unbind is detected.
   */
  private Shangke_209_3_Game_Play_Fragment target;

  /**
   * This is kept only so that unbind can remove the click listener from the same view that
   * received it; the two fields below serve the same purpose for weapons 2 and 3.
   */
  private View ivWuqi1ClickView;

  private View ivWuqi2ClickView;

  private View ivWuqi3ClickView;

  /**
   * Every lookup here is required, so a missing id or a view of another type makes ButterKnife
   * throw during construction. The layout and these lookups must therefore change together. The
   * target is stored first so that unbind later clears this same fragment.
   */
  public Shangke_209_3_Game_Play_Fragment_ViewBinding(
      final Shangke_209_3_Game_Play_Fragment target, View source) {
    this.target = target;

    // A reused holder for each clickable view, because each one needs both a typed field and a
    // listener attached to the same instance.
    View view;
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.clGameBg = Utils.findRequiredViewAsType(source, R.id.cl_game_bg, "field 'clGameBg'", ConstraintLayout.class);
    target.rlGameBg = Utils.findRequiredViewAsType(source, R.id.rl_game_bg, "field 'rlGameBg'", RelativeLayout.class);
    target.ivNaozhong = Utils.findRequiredViewAsType(source, R.id.iv_naozhong, "field 'ivNaozhong'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.rlGameContent = Utils.findRequiredViewAsType(source, R.id.rl_game_content, "field 'rlGameContent'", RelativeLayout.class);
    target.lavGuanzhong = Utils.findRequiredViewAsType(source, R.id.lav_guanzhong, "field 'lavGuanzhong'", LottieAnimationView.class);
    target.lavJingtai = Utils.findRequiredViewAsType(source, R.id.lav_jingtai, "field 'lavJingtai'", LottieAnimationView.class);
    target.ivLeitai = Utils.findRequiredViewAsType(source, R.id.iv_leitai, "field 'ivLeitai'", ImageView.class);
    target.lavHaitunGongji1 = Utils.findRequiredViewAsType(source, R.id.lav_haitun_gongji_1, "field 'lavHaitunGongji1'", LottieAnimationView.class);
    target.lavHaitunGongji2 = Utils.findRequiredViewAsType(source, R.id.lav_haitun_gongji_2, "field 'lavHaitunGongji2'", LottieAnimationView.class);
    target.lavHaitunGongji3 = Utils.findRequiredViewAsType(source, R.id.lav_haitun_gongji_3, "field 'lavHaitunGongji3'", LottieAnimationView.class);
    target.lavGuaiwuChangge = Utils.findRequiredViewAsType(source, R.id.lav_guaiwu_changge, "field 'lavGuaiwuChangge'", LottieAnimationView.class);
    target.lavGuaiwuGongji = Utils.findRequiredViewAsType(source, R.id.lav_guaiwu_gongji, "field 'lavGuaiwuGongji'", LottieAnimationView.class);
    // The error text names both the field and onClick, so a missing iv_wuqi_1 is reported against
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.iv_wuqi_1, "field 'ivWuqi1' and method 'onClick'");
    // castView checks that the view already found is an ImageView before it is stored, instead of
    // looking it up a second time.
    target.ivWuqi1 = Utils.castView(view, R.id.iv_wuqi_1, "field 'ivWuqi1'", ImageView.class);
    ivWuqi1ClickView = view;
    // All three weapon views share the single handler target.onClick, so the fragment must tell
    // them apart by v's id. The debouncing base class filters rapid repeat taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Weapon 2 follows the same steps as weapon 1: find, cast, remember for unbind, then forward
    // taps to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_wuqi_2, "field 'ivWuqi2' and method 'onClick'");
    target.ivWuqi2 = Utils.castView(view, R.id.iv_wuqi_2, "field 'ivWuqi2'", ImageView.class);
    ivWuqi2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Weapon 3 repeats that pattern; adding a fourth weapon would need a matching field, these
    // four steps and a matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.iv_wuqi_3, "field 'ivWuqi3' and method 'onClick'");
    target.ivWuqi3 = Utils.castView(view, R.id.iv_wuqi_3, "field 'ivWuqi3'", ImageView.class);
    ivWuqi3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clWuqi = Utils.findRequiredViewAsType(source, R.id.cl_wuqi, "field 'clWuqi'", ConstraintLayout.class);
    target.ivXuetiaoLeftBg = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_left_bg, "field 'ivXuetiaoLeftBg'", ImageView.class);
    target.ivXuetiaoLeftNowValue = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_left_now_value, "field 'ivXuetiaoLeftNowValue'", ImageView.class);
    target.ivXuetiaoLeftHead = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_left_head, "field 'ivXuetiaoLeftHead'", ImageView.class);
    target.clXuetiaoLeft = Utils.findRequiredViewAsType(source, R.id.cl_xuetiao_left, "field 'clXuetiaoLeft'", ConstraintLayout.class);
    target.ivXuetiaoRightBg = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_right_bg, "field 'ivXuetiaoRightBg'", ImageView.class);
    target.ivXuetiaoRightNowValue = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_right_now_value, "field 'ivXuetiaoRightNowValue'", ImageView.class);
    target.ivXuetiaoRightHead = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_right_head, "field 'ivXuetiaoRightHead'", ImageView.class);
    target.clXuetiaoRight = Utils.findRequiredViewAsType(source, R.id.cl_xuetiao_right, "field 'clXuetiaoRight'", ConstraintLayout.class);
    target.ivXuetiaoMiddlePk = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_middle_pk, "field 'ivXuetiaoMiddlePk'", ImageView.class);
    // viewLevelBg is bound as a plain View, so no type check is made for it and any widget with
    // that id will fit.
    target.viewLevelBg = Utils.findRequiredView(source, R.id.view_level_bg, "field 'viewLevelBg'");
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.clJifen = Utils.findRequiredViewAsType(source, R.id.cl_jifen, "field 'clJifen'", ConstraintLayout.class);
    target.tvXuetiaoLeft = Utils.findRequiredViewAsType(source, R.id.tv_xuetiao_left, "field 'tvXuetiaoLeft'", TextView.class);
    target.tvXuetiaoRight = Utils.findRequiredViewAsType(source, R.id.tv_xuetiao_right, "field 'tvXuetiaoRight'", TextView.class);
  }

  /**
   * target is read and cleared before anything else, so a second call hits the null check and
   * throws IllegalStateException instead of clearing the fragment again.
   */
  @Override
  public void unbind() {
    Shangke_209_3_Game_Play_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the fragment holds, so that the view tree can be released. Any
    // fragment code that reads these fields after this point sees null.
    target.clAllBg = null;
    target.clGameBg = null;
    target.rlGameBg = null;
    target.ivNaozhong = null;
    target.tvTime = null;
    target.clAll = null;
    target.rlGameContent = null;
    target.lavGuanzhong = null;
    target.lavJingtai = null;
    target.ivLeitai = null;
    target.lavHaitunGongji1 = null;
    target.lavHaitunGongji2 = null;
    target.lavHaitunGongji3 = null;
    target.lavGuaiwuChangge = null;
    target.lavGuaiwuGongji = null;
    target.ivWuqi1 = null;
    target.ivWuqi2 = null;
    target.ivWuqi3 = null;
    target.clWuqi = null;
    target.ivXuetiaoLeftBg = null;
    target.ivXuetiaoLeftNowValue = null;
    target.ivXuetiaoLeftHead = null;
    target.clXuetiaoLeft = null;
    target.ivXuetiaoRightBg = null;
    target.ivXuetiaoRightNowValue = null;
    target.ivXuetiaoRightHead = null;
    target.clXuetiaoRight = null;
    target.ivXuetiaoMiddlePk = null;
    target.viewLevelBg = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.clJifen = null;
    target.tvXuetiaoLeft = null;
    target.tvXuetiaoRight = null;

    // Each listener captures target, so the listeners are removed before the saved views are
    // dropped; otherwise a later tap on a weapon would still call the fragment's onClick.
    ivWuqi1ClickView.setOnClickListener(null);
    ivWuqi1ClickView = null;
    ivWuqi2ClickView.setOnClickListener(null);
    ivWuqi2ClickView = null;
    ivWuqi3ClickView.setOnClickListener(null);
    ivWuqi3ClickView = null;
  }
}
