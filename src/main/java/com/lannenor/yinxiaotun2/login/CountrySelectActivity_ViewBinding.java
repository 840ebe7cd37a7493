/*
 * Connects CountrySelectActivity's annotated fields to their views and routes back-button clicks
 * to its onClick. unbind undoes both and may run only once.
 */
package com.lannenor.yinxiaotun2.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

/**
 * Binds the title bar and the country list of CountrySelectActivity; tv_back goes to onClick.
 */
public class CountrySelectActivity_ViewBinding implements Unbinder {
  private CountrySelectActivity target;

  private View tvBackView;

  public CountrySelectActivity_ViewBinding(CountrySelectActivity target) {
    // With no source given, views are looked up in the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CountrySelectActivity_ViewBinding(final CountrySelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tv_back is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debounced listener ignores clicks that arrive before the view's next frame, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", ListView.class);
  }

  @Override
  public void unbind() {
    CountrySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.lvCountry = null;

    // tvBackView keeps the clicked view so its listener can be removed after the activity's field
    // has been nulled.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
