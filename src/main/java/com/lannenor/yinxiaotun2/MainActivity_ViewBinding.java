/*
 * Connects MainActivity's annotated view fields to views in its layout and routes clicks on the
 * two middle-tab views to MainActivity.onClick. The one-argument constructor looks up views under
 * the window's decor view, so it needs the content view already set, and each lookup throws when
 * an id is missing or has the wrong type. unbind reverses every step: it nulls the target's
 * fields, removes both click listeners and refuses a second call.
 */
package com.lannenor.yinxiaotun2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.widget.TabHostView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rlMainMiddleTabView;

  private View ivMainMiddleTabTagView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", TabHostView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.ivMainMiddleTab = Utils.findRequiredViewAsType(source, R.id.iv_main_middle_tab, "field 'ivMainMiddleTab'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_middle_tab, "field 'rlMainMiddleTab' and method 'onClick'");
    target.rlMainMiddleTab = Utils.castView(view, R.id.rl_main_middle_tab, "field 'rlMainMiddleTab'", RelativeLayout.class);
    rlMainMiddleTabView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_middle_tab_tag, "field 'ivMainMiddleTabTag' and method 'onClick'");
    target.ivMainMiddleTabTag = Utils.castView(view, R.id.iv_main_middle_tab_tag, "field 'ivMainMiddleTabTag'", ImageView.class);
    ivMainMiddleTabTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks an already-unbound instance, so a second unbind throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tabView = null;
    target.llAll = null;
    target.ivMainMiddleTab = null;
    target.rlMainMiddleTab = null;
    target.ivMainMiddleTabTag = null;

    // Listeners are removed through the saved view references, because the target's fields were
    // nulled above.
    rlMainMiddleTabView.setOnClickListener(null);
    rlMainMiddleTabView = null;
    ivMainMiddleTabTagView.setOnClickListener(null);
    ivMainMiddleTabTagView = null;
  }
}
