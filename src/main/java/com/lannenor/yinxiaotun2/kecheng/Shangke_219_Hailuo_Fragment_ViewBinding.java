/*
 * Connects a Shangke_219_Hailuo_Fragment to its layout. The constructor finds each required view
 * by id, casts it into the matching fragment field, and gives the previous and next arrows
 * debounced click handlers. Both handlers call the fragment's onClick with the tapped view. unbind
 * clears the fields and those handlers once; a second call throws because the target reference is
 * cleared first.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

public class Shangke_219_Hailuo_Fragment_ViewBinding implements Unbinder {
  private Shangke_219_Hailuo_Fragment target;

  /**
   * Arrow views kept apart from the fragment fields, so their listeners can still be removed in
   * unbind after those fields are nulled.
   */
  private View ivLastQuestionView;

  private View ivNextQuestionView;

  public Shangke_219_Hailuo_Fragment_ViewBinding(final Shangke_219_Hailuo_Fragment target,
      View source) {
    this.target = target;

    // One local, reused for both clickable arrows.
    View view;
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.clKuanGouxuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan_gouxuan, "field 'clKuanGouxuan'", ChildClickRelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
    target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
    ivLastQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so the fragment's single onClick can tell the two arrows
        // apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
    target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
    ivNextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Shangke_219_Hailuo_Fragment target = this.target;
    // Target is nulled before anything else, so a repeated unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllBg = null;
    target.ivKuan = null;
    target.clKuan = null;
    target.lavStand = null;
    target.lavTalk = null;
    target.clKuanGouxuan = null;
    target.tvCount = null;
    target.sbProgress = null;
    target.clProgress = null;
    target.ivLastQuestion = null;
    target.ivNextQuestion = null;

    // Removing the listeners drops their hold on the fragment, so a stray tap after unbind cannot
    // reach onClick.
    ivLastQuestionView.setOnClickListener(null);
    ivLastQuestionView = null;
    ivNextQuestionView.setOnClickListener(null);
    ivNextQuestionView = null;
  }
}
