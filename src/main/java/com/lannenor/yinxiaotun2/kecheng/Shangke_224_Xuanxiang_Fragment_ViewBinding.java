/*
 * Connects 13 fields of Shangke_224_Xuanxiang_Fragment to views by resource id, and sends taps on
 * the previous- and next-question images to its onClick. The constructor must run before the
 * fragment's initView, because startKe uses clKuan, clGangqin and sbProgress. unbind nulls every
 * field and detaches both listeners; after that, startKe's null check on clKuan skips clearing. A
 * second unbind throws.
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

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

public class Shangke_224_Xuanxiang_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks cleared bindings.
   */
  private Shangke_224_Xuanxiang_Fragment target;

  /**
   * These two view fields exist only so unbind can remove the click listeners.
   */
  private View viewLastQuestion;

  private View viewNextQuestion;

  public Shangke_224_Xuanxiang_Fragment_ViewBinding(final Shangke_224_Xuanxiang_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
    target.ivRen = Utils.findRequiredViewAsType(source, R.id.iv_ren, "field 'ivRen'", ImageView.class);
    target.clGangqin = Utils.findRequiredViewAsType(source, R.id.cl_gangqin, "field 'clGangqin'", ConstraintLayout.class);
    // Bound as ChildClickRelativeLayout because selectMode calls setChildClickable on both box
    // layers.
    target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
    target.clKuanGouxuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan_gouxuan, "field 'clKuanGouxuan'", ChildClickRelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    // Found and cast in two steps, so one View is both stored on the fragment and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
    target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
    viewLastQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
    target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
    viewNextQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivZhenBg = Utils.findRequiredViewAsType(source, R.id.iv_zhen_bg, "field 'ivZhenBg'", ImageView.class);
    target.ivZhen = Utils.findRequiredViewAsType(source, R.id.iv_zhen, "field 'ivZhen'", ImageView.class);
  }

  @Override
  public void unbind() {
    Shangke_224_Xuanxiang_Fragment target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllBg = null;
    target.ivKuan = null;
    target.ivRen = null;
    target.clGangqin = null;
    target.clKuan = null;
    target.clKuanGouxuan = null;
    target.tvCount = null;
    target.sbProgress = null;
    target.clProgress = null;
    target.ivLastQuestion = null;
    target.ivNextQuestion = null;
    target.ivZhenBg = null;
    target.ivZhen = null;

    // Removing the listeners drops the captured fragment reference held by each view.
    viewLastQuestion.setOnClickListener(null);
    viewLastQuestion = null;
    viewNextQuestion.setOnClickListener(null);
    viewNextQuestion = null;
  }
}
