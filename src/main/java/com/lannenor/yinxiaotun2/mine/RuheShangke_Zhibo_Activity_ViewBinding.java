/*
 * Connects the how-to-class screen's views to its fields and sends taps on the back, background
 * and download views to its onClick method. The constructor fills the fields and attaches
 * listeners, and unbind reverses both and leaves the binding unusable. Unbind may run only once.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class RuheShangke_Zhibo_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private RuheShangke_Zhibo_Activity target;

  /**
   * The views that got click listeners are kept so that unbind can detach those listeners later.
   */
  private View tvBackClick;
  private View ivBgClick;
  private View tvDownClassinClick;

  public RuheShangke_Zhibo_Activity_ViewBinding(RuheShangke_Zhibo_Activity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RuheShangke_Zhibo_Activity_ViewBinding(final RuheShangke_Zhibo_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClick = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so one fast double tap produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    ivBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_classin, "field 'tvDownClassin' and method 'onClick'");
    target.tvDownClassin = Utils.castView(view, R.id.tv_down_classin, "field 'tvDownClassin'", TextView.class);
    tvDownClassinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RuheShangke_Zhibo_Activity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they stop pointing at the old view tree.
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivBg = null;
    target.tvDownClassin = null;

    // Detaching the listeners breaks the link from the views back to the activity through the
    // anonymous listener classes.
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    ivBgClick.setOnClickListener(null);
    ivBgClick = null;
    tvDownClassinClick.setOnClickListener(null);
    tvDownClassinClick = null;
  }
}
