/*
 * Links MyZuoPinActivity's annotated fields and its click handler to the views of its layout when
 * ButterKnife.bind(this) runs, and breaks that link in unbind. Each of the seventeen fields is
 * found by id under one root view. A field is cast only when its declared type is narrower than
 * View. The return and share views also forward their clicks to onClick. unbind nulls every field,
 * removes both listeners and may run only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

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
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

public class MyZuoPinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyZuoPinActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove their listeners after those
   * fields are cleared.
   */
  private View viewIvReturn;
  private View viewIvShare;

  public MyZuoPinActivity_ViewBinding(MyZuoPinActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyZuoPinActivity_ViewBinding(final MyZuoPinActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Found once as a plain View, so the same object is cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled,
    // then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    // If the view with this id is not a CommonViewPager, castView throws an exception that names
    // viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CommonViewPager.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    // Fields declared as plain View need no cast, so findRequiredView alone is used.
    target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.viewSexBg = Utils.findRequiredView(source, R.id.view_sex_bg, "field 'viewSexBg'");
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.viewAgeBg = Utils.findRequiredView(source, R.id.view_age_bg, "field 'viewAgeBg'");
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.clLevel = Utils.findRequiredViewAsType(source, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyZuoPinActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbind runs.
    target.ivBg = null;
    target.ivReturn = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.rvTitle = null;
    target.viewPager = null;
    target.llList = null;
    target.imgHeaderBg = null;
    target.ivHeader = null;
    target.tvNickname = null;
    target.viewSexBg = null;
    target.ivSex = null;
    target.viewAgeBg = null;
    target.tvAge = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.clLevel = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners held through target.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
