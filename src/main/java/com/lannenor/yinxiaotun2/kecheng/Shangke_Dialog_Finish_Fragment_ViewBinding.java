/*
 * Connects the end-of-lesson panel's layout to its fields. Each view is found by id in the
 * inflated source, checked for class and assigned to the target. The three containers for redo,
 * home and next also get click listeners forwarding to target.onClick, and they are kept in this
 * object so unbind can remove those listeners after nulling the target's fields. unbind may run
 * only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Shangke_Dialog_Finish_Fragment_ViewBinding implements Unbinder {
  private Shangke_Dialog_Finish_Fragment target;

  private View clResetClick;

  private View clHomeClick;

  private View clNextClick;

  public Shangke_Dialog_Finish_Fragment_ViewBinding(final Shangke_Dialog_Finish_Fragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent from the layout or the
    // view has another class.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvRibao = Utils.findRequiredViewAsType(source, R.id.tv_ribao, "field 'tvRibao'", TextView.class);
    target.ivResetBg = Utils.findRequiredViewAsType(source, R.id.iv_reset_bg, "field 'ivResetBg'", ImageView.class);
    target.ivReset = Utils.findRequiredViewAsType(source, R.id.iv_reset, "field 'ivReset'", ImageView.class);
    // Looked up untyped first because the container is both cast for its field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_reset, "field 'clReset' and method 'onClick'");
    target.clReset = Utils.castView(view, R.id.cl_reset, "field 'clReset'", ConstraintLayout.class);
    clResetClick = view;
    // Debounced so a fast double tap on redo does not post the reset message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'ivHomeBg'", ImageView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_home, "field 'clHome' and method 'onClick'");
    target.clHome = Utils.castView(view, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
    clHomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNextBg = Utils.findRequiredViewAsType(source, R.id.iv_next_bg, "field 'ivNextBg'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_next, "field 'clNext' and method 'onClick'");
    target.clNext = Utils.castView(view, R.id.cl_next, "field 'clNext'", ConstraintLayout.class);
    clNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Shangke_Dialog_Finish_Fragment target = this.target;
    // this.target is cleared before the fields so that a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvRibao = null;
    target.ivResetBg = null;
    target.ivReset = null;
    target.clReset = null;
    target.ivHomeBg = null;
    target.ivHome = null;
    target.clHome = null;
    target.ivNextBg = null;
    target.ivNext = null;
    target.clNext = null;

    // Removing the listeners stops the panel's views from calling onClick on a fragment that has
    // been unbound.
    clResetClick.setOnClickListener(null);
    clResetClick = null;
    clHomeClick.setOnClickListener(null);
    clHomeClick = null;
    clNextClick.setOnClickListener(null);
    clNextClick = null;
  }
}
