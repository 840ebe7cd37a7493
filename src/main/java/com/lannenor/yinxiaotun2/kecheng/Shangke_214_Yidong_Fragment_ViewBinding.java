/*
 * Fills the fragment's view fields with views found by id under the given root, and connects the
 * two question images to the fragment's onClick. Utils fails the constructor when a required id is
 * missing or has the wrong type. unbind reverses the work by nulling those same fields and
 * detaching both click listeners. The target field doubles as the bound flag, so each binding can
 * be unbound once.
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

public class Shangke_214_Yidong_Fragment_ViewBinding implements Unbinder {
  private Shangke_214_Yidong_Fragment target;

  /**
   * This is kept only so unbind can remove the listener set on this view.
   */
  private View lastQuestionClickView;

  private View nextQuestionClickView;

  public Shangke_214_Yidong_Fragment_ViewBinding(Shangke_214_Yidong_Fragment target, View source) {
    this.target = target;

    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.clKuanGouxuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan_gouxuan, "field 'clKuanGouxuan'", ChildClickRelativeLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    View view;
    // Each question image is looked up once and then used for both the field and the listener. The
    // description string names both uses, so a failure message reports each.
    view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
    target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
    lastQuestionClickView = view;
    // A DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still being handled, then forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
    target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
    nextQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Shangke_214_Yidong_Fragment target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllBg = null;
    target.ivKuan = null;
    target.clKuan = null;
    target.clKuanGouxuan = null;
    target.lavStand = null;
    target.lavTalk = null;
    target.tvCount = null;
    target.sbProgress = null;
    target.clProgress = null;
    target.ivLastQuestion = null;
    target.ivNextQuestion = null;

    // The anonymous listeners captured the constructor's target parameter. Detaching them stops
    // these views from keeping the fragment reachable after the fields are cleared.
    lastQuestionClickView.setOnClickListener(null);
    lastQuestionClickView = null;
    nextQuestionClickView.setOnClickListener(null);
    nextQuestionClickView = null;
  }
}
