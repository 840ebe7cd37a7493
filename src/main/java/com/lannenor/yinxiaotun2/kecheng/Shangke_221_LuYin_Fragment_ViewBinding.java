/*
 * Binds the recording lesson fragment's layout views into its fields and routes five clickable
 * views to the fragment's single onClick handler. The constructor looks up each view by id in the
 * source view. ButterKnife's findRequiredView calls throw if an id is missing, so a layout change
 * that drops one of these ids fails at bind time. The five clickable views are also kept in
 * private fields. After unbind has nulled the fragment's fields, those private fields are the only
 * way left to detach the listeners. The binding is single use: unbind must run once, after the
 * constructor.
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
import com.lannenor.yinxiaotun2.widget.CircularProgressView;

public class Shangke_221_LuYin_Fragment_ViewBinding implements Unbinder {
  private Shangke_221_LuYin_Fragment target;

  /**
   * The five private view fields are kept apart from the target's fields. unbind nulls the
   * target's fields first and still needs these references to remove the click listeners.
   */
  private View lastQuestionClick;

  private View nextQuestionClick;

  private View luyinClick;

  private View bofangYinClick;

  private View bofangLuClick;

  /**
   * Bind order follows the layout fields. Every clickable view goes through the same four steps:
   * find the raw view, cast it into the target's field, remember it locally, and attach a
   * listener.
   */
  public Shangke_221_LuYin_Fragment_ViewBinding(final Shangke_221_LuYin_Fragment target,
      View source) {
    this.target = target;

    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
    target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
    target.clKuanGouxuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan_gouxuan, "field 'clKuanGouxuan'", ChildClickRelativeLayout.class);
    // view is reused as scratch for each clickable view. Its value is only meaningful between a
    // findRequiredView call and the matching setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
    target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
    lastQuestionClick = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. A double tap on the arrow therefore reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view itself, so the one onClick method receives the
        // view it has to react to.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
    target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
    nextQuestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    target.cpHuan = Utils.findRequiredViewAsType(source, R.id.cp_huan, "field 'cpHuan'", CircularProgressView.class);
    // The record area is a ConstraintLayout rather than an ImageView, but it is bound and
    // debounced exactly like the image buttons.
    view = Utils.findRequiredView(source, R.id.cl_luyin, "field 'clLuyin' and method 'onClick'");
    target.clLuyin = Utils.castView(view, R.id.cl_luyin, "field 'clLuyin'", ConstraintLayout.class);
    luyinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bofang_yin, "field 'ivBofangYin' and method 'onClick'");
    target.ivBofangYin = Utils.castView(view, R.id.iv_bofang_yin, "field 'ivBofangYin'", ImageView.class);
    bofangYinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bofang_lu, "field 'ivBofangLu' and method 'onClick'");
    target.ivBofangLu = Utils.castView(view, R.id.iv_bofang_lu, "field 'ivBofangLu'", ImageView.class);
    bofangLuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lavJiazai = Utils.findRequiredViewAsType(source, R.id.lav_jiazai, "field 'lavJiazai'", LottieAnimationView.class);
    target.clJiazai = Utils.findRequiredViewAsType(source, R.id.cl_jiazai, "field 'clJiazai'", ConstraintLayout.class);
    target.ivHuan = Utils.findRequiredViewAsType(source, R.id.iv_huan, "field 'ivHuan'", ImageView.class);
    target.ivZhenbang = Utils.findRequiredViewAsType(source, R.id.iv_zhenbang, "field 'ivZhenbang'", ImageView.class);
    target.clZhenbang = Utils.findRequiredViewAsType(source, R.id.cl_zhenbang, "field 'clZhenbang'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before any work. A second unbind then
    // hits the null check and throws instead of nulling everything twice.
    Shangke_221_LuYin_Fragment target = this.target;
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
    target.cpHuan = null;
    target.clLuyin = null;
    target.ivBofangYin = null;
    target.ivBofangLu = null;
    target.lavJiazai = null;
    target.clJiazai = null;
    target.ivHuan = null;
    target.ivZhenbang = null;
    target.clZhenbang = null;

    // Listeners are removed through the stored views because target.ivLastQuestion and the other
    // fields were nulled just above. Each stored view is then dropped so the binding holds no view
    // references.
    lastQuestionClick.setOnClickListener(null);
    lastQuestionClick = null;
    nextQuestionClick.setOnClickListener(null);
    nextQuestionClick = null;
    luyinClick.setOnClickListener(null);
    luyinClick = null;
    bofangYinClick.setOnClickListener(null);
    bofangYinClick = null;
    bofangLuClick.setOnClickListener(null);
    bofangLuClick = null;
  }
}
