/*
 * Connects KeChengDetailsActivity's annotated fields to views in its layout and sends taps on the
 * return, header and report views to the activity's click methods through debounced listeners.
 * Every lookup is required, so the constructor must run after the activity's content view is set.
 * unbind reverses all of it, and can do so only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

public class KeChengDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private KeChengDetailsActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0a0314;

  private View view7f0a02b4;

  private View view7f0a0316;

  public KeChengDetailsActivity_ViewBinding(KeChengDetailsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public KeChengDetailsActivity_ViewBinding(final KeChengDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0a0314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader', method 'onClick', and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", RoundAngleImageView.class);
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The header view has two click methods bound, so both run, the View overload first; that
        // overload's switch has no case for the header.
        target.onClick(v);
        target.onClick();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", AppCompatRatingBar.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", AppCompatRatingBar.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", AppCompatRatingBar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ribao, "field 'ivRibao' and method 'onClick'");
    target.ivRibao = Utils.castView(view, R.id.iv_ribao, "field 'ivRibao'", ImageView.class);
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KeChengDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvKe = null;
    target.tvContent = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.recycleview = null;
    target.ivRibao = null;
    target.clTop = null;

    // Removing the listeners drops their references to the activity.
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
  }
}
