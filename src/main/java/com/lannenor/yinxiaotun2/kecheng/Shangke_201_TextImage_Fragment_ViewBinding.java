/*
 * Fills the fragment's bound fields from the root view passed in and sets click listeners on the
 * previous and next question arrows that call the fragment's onClick. There is only the
 * two-argument constructor, so the caller supplies the inflated fragment view as the search root.
 * unbind clears every field and listener and throws IllegalStateException if it is called a second
 * time.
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

public class Shangke_201_TextImage_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private Shangke_201_TextImage_Fragment target;

  /**
   * Kept so its listener can be detached after the fragment's ivLastQuestion field is nulled.
   */
  private View ivLastQuestionView;

  private View ivNextQuestionView;

  public Shangke_201_TextImage_Fragment_ViewBinding(final Shangke_201_TextImage_Fragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not the stated class, so the fragment's layout must contain all nine of these
    // ids.
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.clKuanGouxuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan_gouxuan, "field 'clKuanGouxuan'", ChildClickRelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    // The view is found once, then cast for the field and given the listener, so both refer to the
    // same object.
    view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
    target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
    ivLastQuestionView = view;
    // Debouncing drops rapid repeat taps; both arrows share one onClick that switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
    target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
    ivNextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Shangke_201_TextImage_Fragment target = this.target;
    // Guards against a second unbind, which would otherwise write nulls into an already released
    // fragment.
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

    // Done through the saved views because the fragment's fields were nulled just above.
    ivLastQuestionView.setOnClickListener(null);
    ivLastQuestionView = null;
    ivNextQuestionView.setOnClickListener(null);
    ivNextQuestionView = null;
  }
}
