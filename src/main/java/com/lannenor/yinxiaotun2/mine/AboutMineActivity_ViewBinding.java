/*
 * Connects AboutMineActivity's annotated fields to the views in its layout and sends clicks to its
 * handlers. The constructor finds each view by id and casts it to the field's type. For the five
 * clickable views it also keeps a reference and installs a debouncing listener that calls
 * onClick(View). iv_ckgd has two handlers, so its listener calls both. unbind nulls every field on
 * the activity, detaches the five listeners, and throws if it is called a second time. The binding
 * therefore has to be built before any field is read and cleared at most once.
 */
package com.lannenor.yinxiaotun2.mine;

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

public class AboutMineActivity_ViewBinding implements Unbinder {
  private AboutMineActivity target;

  private View tvBackClick;
  private View clYuanjingClick;
  private View clJiazhiguanClick;
  private View clShimingClick;
  private View ivCkgdClick;

  public AboutMineActivity_ViewBinding(AboutMineActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's content to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public AboutMineActivity_ViewBinding(final AboutMineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing, and castView
    // throws when the view has another type. A layout mismatch therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClick = view;
    // The debouncing listener drops rapid repeated clicks. The click field saved above lets unbind
    // remove this listener after the activity field is nulled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAbout1Content1 = Utils.findRequiredViewAsType(source, R.id.tv_about_1_content1, "field 'tvAbout1Content1'", TextView.class);
    target.tvAbout1Content2 = Utils.findRequiredViewAsType(source, R.id.tv_about_1_content2, "field 'tvAbout1Content2'", TextView.class);
    target.ivYuanjing = Utils.findRequiredViewAsType(source, R.id.iv_yuanjing, "field 'ivYuanjing'", ImageView.class);
    target.tvYuanjing1 = Utils.findRequiredViewAsType(source, R.id.tv_yuanjing_1, "field 'tvYuanjing1'", TextView.class);
    target.tvYuanjing2 = Utils.findRequiredViewAsType(source, R.id.tv_yuanjing_2, "field 'tvYuanjing2'", TextView.class);
    // The container is bound as a ConstraintLayout and gets its own listener, so a tap anywhere in
    // the block reaches onClick(View) with this view's id.
    view = Utils.findRequiredView(source, R.id.cl_yuanjing, "field 'clYuanjing' and method 'onClick'");
    target.clYuanjing = Utils.castView(view, R.id.cl_yuanjing, "field 'clYuanjing'", ConstraintLayout.class);
    clYuanjingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivJiazhiguan = Utils.findRequiredViewAsType(source, R.id.iv_jiazhiguan, "field 'ivJiazhiguan'", ImageView.class);
    target.tvJiazhiguan1 = Utils.findRequiredViewAsType(source, R.id.tv_jiazhiguan_1, "field 'tvJiazhiguan1'", TextView.class);
    target.tvJiazhiguan2 = Utils.findRequiredViewAsType(source, R.id.tv_jiazhiguan_2, "field 'tvJiazhiguan2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_jiazhiguan, "field 'clJiazhiguan' and method 'onClick'");
    target.clJiazhiguan = Utils.castView(view, R.id.cl_jiazhiguan, "field 'clJiazhiguan'", ConstraintLayout.class);
    clJiazhiguanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShiming = Utils.findRequiredViewAsType(source, R.id.iv_shiming, "field 'ivShiming'", ImageView.class);
    target.tvShiming1 = Utils.findRequiredViewAsType(source, R.id.tv_shiming_1, "field 'tvShiming1'", TextView.class);
    target.tvShiming2 = Utils.findRequiredViewAsType(source, R.id.tv_shiming_2, "field 'tvShiming2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_shiming, "field 'clShiming' and method 'onClick'");
    target.clShiming = Utils.castView(view, R.id.cl_shiming, "field 'clShiming'", ConstraintLayout.class);
    clShimingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll3Icon = Utils.findRequiredViewAsType(source, R.id.ll_3_icon, "field 'll3Icon'", LinearLayout.class);
    target.clAbout1 = Utils.findRequiredViewAsType(source, R.id.cl_about_1, "field 'clAbout1'", ConstraintLayout.class);
    target.tvXwzx = Utils.findRequiredViewAsType(source, R.id.tv_xwzx, "field 'tvXwzx'", TextView.class);
    target.rlXwzx = Utils.findRequiredViewAsType(source, R.id.rl_xwzx, "field 'rlXwzx'", RecyclerView.class);
    // The description names two methods because two onClick handlers are declared for iv_ckgd, and
    // both are attached through this one view.
    view = Utils.findRequiredView(source, R.id.iv_ckgd, "field 'ivCkgd', method 'onClick', and method 'onClick'");
    target.ivCkgd = Utils.castView(view, R.id.iv_ckgd, "field 'ivCkgd'", ImageView.class);
    ivCkgdClick = view;
    // A view holds one click listener, so both handlers run inside it: onClick(View) first, then
    // onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    // viewKong is declared as a plain View, so it is found without a cast or a type check.
    target.viewKong = Utils.findRequiredView(source, R.id.view_kong, "field 'viewKong'");
  }

  @Override
  public void unbind() {
    AboutMineActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvName = null;
    target.tvAbout1Content1 = null;
    target.tvAbout1Content2 = null;
    target.ivYuanjing = null;
    target.tvYuanjing1 = null;
    target.tvYuanjing2 = null;
    target.clYuanjing = null;
    target.ivJiazhiguan = null;
    target.tvJiazhiguan1 = null;
    target.tvJiazhiguan2 = null;
    target.clJiazhiguan = null;
    target.ivShiming = null;
    target.tvShiming1 = null;
    target.tvShiming2 = null;
    target.clShiming = null;
    target.ll3Icon = null;
    target.clAbout1 = null;
    target.tvXwzx = null;
    target.rlXwzx = null;
    target.ivCkgd = null;
    target.viewKong = null;

    // Detaches the listeners through the saved views, because the activity's fields were cleared
    // just above.
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    clYuanjingClick.setOnClickListener(null);
    clYuanjingClick = null;
    clJiazhiguanClick.setOnClickListener(null);
    clJiazhiguanClick = null;
    clShimingClick.setOnClickListener(null);
    clShimingClick = null;
    ivCkgdClick.setOnClickListener(null);
    ivCkgdClick = null;
  }
}
