/*
 * Wires the drawing-lesson fragment to its layout. The constructor looks up each bound view by id,
 * stores it in the fragment's field, and attaches click listeners to the previous- and
 * next-question images that forward to the fragment's onClick. unbind reverses this, nulling every
 * field and detaching both listeners, and throws if the binding was already cleared. A missing or
 * wrongly typed view makes the constructor fail with an exception naming the field.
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

public class Shangke_213_Huahua_Fragment_ViewBinding implements Unbinder {
  private Shangke_213_Huahua_Fragment target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View lastQuestionView;

  private View nextQuestionView;

  public Shangke_213_Huahua_Fragment_ViewBinding(final Shangke_213_Huahua_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.ivHuahua = Utils.findRequiredViewAsType(source, R.id.iv_huahua, "field 'ivHuahua'", ImageView.class);
    target.lavHuahua = Utils.findRequiredViewAsType(source, R.id.lav_huahua, "field 'lavHuahua'", LottieAnimationView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    // Lookup and cast are separate steps here because the same view serves both a field and a
    // click handler; the description names both for any error message.
    view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
    target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
    lastQuestionView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to the fragment's
    // onClick, which posts the previous-question event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
    target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
    nextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The fragment's startKe and setBitmap use ivHuaban directly, so the layout must contain
    // iv_huaban for the lesson to start.
    target.ivHuaban = Utils.findRequiredViewAsType(source, R.id.iv_huaban, "field 'ivHuaban'", ImageView.class);
  }

  @Override
  public void unbind() {
    Shangke_213_Huahua_Fragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllBg = null;
    target.clKuan = null;
    target.ivHuahua = null;
    target.lavHuahua = null;
    target.tvCount = null;
    target.sbProgress = null;
    target.clProgress = null;
    target.ivLastQuestion = null;
    target.ivNextQuestion = null;
    target.ivHuaban = null;

    // Detaching the listeners drops their reference to the fragment, so the views no longer hold
    // onto it.
    lastQuestionView.setOnClickListener(null);
    lastQuestionView = null;
    nextQuestionView.setOnClickListener(null);
    nextQuestionView = null;
  }
}
