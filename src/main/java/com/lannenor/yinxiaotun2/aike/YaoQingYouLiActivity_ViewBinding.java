/*
 * Binds the invite page on construction. The constructor finds each required view in the given
 * root, which defaults to the activity's decor view, casts it to the field's type and stores it on
 * the activity. The back text, rules area and bottom button also get a DebouncingOnClickListener
 * that forwards to target.onClick. Those three views are kept in fields so unbind can detach their
 * listeners. unbind nulls every bound field, clears the listeners and throws IllegalStateException
 * on a second call.
 */
package com.lannenor.yinxiaotun2.aike;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class YaoQingYouLiActivity_ViewBinding implements Unbinder {
  private YaoQingYouLiActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the two fields below.
   */
  private View tvBackView;

  private View clHdgzView;

  private View tvBtnView;

  /**
   * Binds against the whole window's decor view, so every id must exist somewhere in the
   * activity's layout.
   */
  public YaoQingYouLiActivity_ViewBinding(YaoQingYouLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaoQingYouLiActivity_ViewBinding(final YaoQingYouLiActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, findRequiredView and castView are separate steps so the raw View can be
    // stored and given a listener; the message names both the field and the method for error
    // reports.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which hands the
    // view to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click binding are found and type-checked in one call; a missing id or a
    // wrong type throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.ivHdgz = Utils.findRequiredViewAsType(source, R.id.iv_hdgz, "field 'ivHdgz'", ImageView.class);
    target.tvHdgz = Utils.findRequiredViewAsType(source, R.id.tv_hdgz, "field 'tvHdgz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_hdgz, "field 'clHdgz' and method 'onClick'");
    target.clHdgz = Utils.castView(view, R.id.cl_hdgz, "field 'clHdgz'", ConstraintLayout.class);
    clHdgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvYaoqing = Utils.findRequiredViewAsType(source, R.id.rv_yaoqing, "field 'rvYaoqing'", RecyclerView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.ivBtnBg = Utils.findRequiredViewAsType(source, R.id.iv_btn_bg, "field 'ivBtnBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clBottomBtn = Utils.findRequiredViewAsType(source, R.id.cl_bottom_btn, "field 'clBottomBtn'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YaoQingYouLiActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivBg = null;
    target.tv1 = null;
    target.ivHdgz = null;
    target.tvHdgz = null;
    target.clHdgz = null;
    target.rvYaoqing = null;
    target.cl1 = null;
    target.ivBtnBg = null;
    target.tvBtn = null;
    target.clBottomBtn = null;

    // Listener removal uses the saved View references, because the activity's own fields were
    // nulled just above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    clHdgzView.setOnClickListener(null);
    clHdgzView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
