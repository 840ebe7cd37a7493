/*
 * Connects a Game3_AnswerDialog to its inflated view. The constructor looks up each of the twelve
 * @BindView ids in source and stores the view in the dialog's field. For the four clickable views
 * it also installs a DebouncingOnClickListener that forwards to the dialog's onClick. unbind
 * reverses this by nulling the dialog's fields and removing the listeners, and it may run only
 * once per binding.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;

public class Game3_AnswerDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Game3_AnswerDialog target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the dialog's own
   * fields are cleared.
   */
  private View clAudioLeftListenerView;

  private View clAudioRightListenerView;

  private View ivSelectLeftListenerView;

  private View ivSelectRightListenerView;

  public Game3_AnswerDialog_ViewBinding(Game3_AnswerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAudioLeft = Utils.findRequiredViewAsType(source, R.id.iv_audio_left, "field 'ivAudioLeft'", ImageView.class);
    target.ivPlayAudioLeft = Utils.findRequiredViewAsType(source, R.id.iv_play_audio_left, "field 'ivPlayAudioLeft'", ImageView.class);
    target.lavAudioLeft = Utils.findRequiredViewAsType(source, R.id.lav_audio_left, "field 'lavAudioLeft'", LottieAnimationView.class);
    // For a clickable view, the lookup and the cast are separate steps so that the same view both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.cl_audio_left, "field 'clAudioLeft' and method 'onClick'");
    target.clAudioLeft = Utils.castView(view, R.id.cl_audio_left, "field 'clAudioLeft'", ConstraintLayout.class);
    clAudioLeftListenerView = view;
    // A click is ignored while the re-enable posted to the main thread by an earlier click has not
    // yet run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAudioRight = Utils.findRequiredViewAsType(source, R.id.iv_audio_right, "field 'ivAudioRight'", ImageView.class);
    target.ivPlayAudioRight = Utils.findRequiredViewAsType(source, R.id.iv_play_audio_right, "field 'ivPlayAudioRight'", ImageView.class);
    target.lavAudioRight = Utils.findRequiredViewAsType(source, R.id.lav_audio_right, "field 'lavAudioRight'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.cl_audio_right, "field 'clAudioRight' and method 'onClick'");
    target.clAudioRight = Utils.castView(view, R.id.cl_audio_right, "field 'clAudioRight'", ConstraintLayout.class);
    clAudioRightListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_left, "field 'ivSelectLeft' and method 'onClick'");
    target.ivSelectLeft = Utils.castView(view, R.id.iv_select_left, "field 'ivSelectLeft'", ImageView.class);
    ivSelectLeftListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_right, "field 'ivSelectRight' and method 'onClick'");
    target.ivSelectRight = Utils.castView(view, R.id.iv_select_right, "field 'ivSelectRight'", ImageView.class);
    ivSelectRightListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Game3_AnswerDialog target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from keeping views alive after its view is gone.
    target.ivBg = null;
    target.tvContent = null;
    target.ivAudioLeft = null;
    target.ivPlayAudioLeft = null;
    target.lavAudioLeft = null;
    target.clAudioLeft = null;
    target.ivAudioRight = null;
    target.ivPlayAudioRight = null;
    target.lavAudioRight = null;
    target.clAudioRight = null;
    target.ivSelectLeft = null;
    target.ivSelectRight = null;

    // The listeners are removed too, because each one holds the dialog through the captured
    // target.
    clAudioLeftListenerView.setOnClickListener(null);
    clAudioLeftListenerView = null;
    clAudioRightListenerView.setOnClickListener(null);
    clAudioRightListenerView = null;
    ivSelectLeftListenerView.setOnClickListener(null);
    ivSelectLeftListenerView = null;
    ivSelectRightListenerView.setOnClickListener(null);
    ivSelectRightListenerView = null;
  }
}
