/*
 * Binds the intro fragment's eight view fields and sends clicks on the button and title images to
 * its onClick. The two clickable views are also kept in private fields, so unbind can still detach
 * their listeners after the target's fields are nulled. Every lookup throws if the id is missing
 * or the view has the wrong type.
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

public class Shangke_209_Game_Jieshao_Fragment_ViewBinding implements Unbinder {
  private Shangke_209_Game_Jieshao_Fragment target;

  /**
   * Kept apart from target.ivJieshaoBtn because unbind nulls that field before it removes this
   * listener.
   */
  private View ivJieshaoBtnView;

  private View ivJieshaoTitleView;

  public Shangke_209_Game_Jieshao_Fragment_ViewBinding(Shangke_209_Game_Jieshao_Fragment target,
      View source) {
    this.target = target;

    target.ivJieshaoKuan = Utils.findRequiredViewAsType(source, R.id.iv_jieshao_kuan, "field 'ivJieshaoKuan'", ImageView.class);
    View view;
    // The view is looked up as a plain View, then cast. The same object both fills the typed field
    // and is stored for unbind, and the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_jieshao_btn, "field 'ivJieshaoBtn' and method 'onClick'");
    target.ivJieshaoBtn = Utils.castView(view, R.id.iv_jieshao_btn, "field 'ivJieshaoBtn'", ImageView.class);
    ivJieshaoBtnView = view;
    // The debouncing listener drops a click that comes before an earlier accepted click has been
    // reset, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jieshao_title, "field 'ivJieshaoTitle' and method 'onClick'");
    target.ivJieshaoTitle = Utils.castView(view, R.id.iv_jieshao_title, "field 'ivJieshaoTitle'", ImageView.class);
    ivJieshaoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.rlGameJieshao = Utils.findRequiredViewAsType(source, R.id.rl_game_jieshao, "field 'rlGameJieshao'", RelativeLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.clGameBg = Utils.findRequiredViewAsType(source, R.id.cl_game_bg, "field 'clGameBg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_209_Game_Jieshao_Fragment target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJieshaoKuan = null;
    target.ivJieshaoBtn = null;
    target.ivJieshaoTitle = null;
    target.tvJieshao = null;
    target.rlGameJieshao = null;
    target.lavStand = null;
    target.lavTalk = null;
    target.clGameBg = null;

    // The listeners are removed so the views, which can outlive the binding, no longer call
    // onClick on the fragment.
    ivJieshaoBtnView.setOnClickListener(null);
    ivJieshaoBtnView = null;
    ivJieshaoTitleView.setOnClickListener(null);
    ivJieshaoTitleView = null;
  }
}
