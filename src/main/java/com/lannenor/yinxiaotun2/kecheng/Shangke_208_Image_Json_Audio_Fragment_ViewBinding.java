/*
 * Connects the lesson-208 fragment to its inflated layout. The constructor finds each view the
 * fragment's fields need by id in source and stores it on target, and unbind reverses this. The
 * two arrow image views also get click listeners that forward to the fragment's onClick. Their
 * views are kept in view7f0a02d7 and view7f0a02f3 so that unbind can detach those listeners.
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

public class Shangke_208_Image_Json_Audio_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already released.
   */
  private Shangke_208_Image_Json_Audio_Fragment target;

  private View view7f0a02d7;

  private View view7f0a02f3;

  public Shangke_208_Image_Json_Audio_Fragment_ViewBinding(final Shangke_208_Image_Json_Audio_Fragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: if source has no view with that id, or it is of another type, the
    // call fails with the quoted field name in its message.
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.clKuanGouxuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan_gouxuan, "field 'clKuanGouxuan'", ChildClickRelativeLayout.class);
    // The view is looked up once and used both for the field and for the listener, so both refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
    target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
    view7f0a02d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
    target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_208_Image_Json_Audio_Fragment target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllBg = null;
    target.ivKuan = null;
    target.clKuan = null;
    target.lavStand = null;
    target.lavTalk = null;
    target.clKuanGouxuan = null;
    target.ivLastQuestion = null;
    target.ivNextQuestion = null;
    target.tvCount = null;
    target.sbProgress = null;
    target.clProgress = null;

    // Listeners are removed before the references are dropped, so the arrow views stop holding
    // listeners that capture the fragment.
    view7f0a02d7.setOnClickListener(null);
    view7f0a02d7 = null;
    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
  }
}
