/*
 * Assigns TiaozhuanWeekDialog's title text field and week list field from an inflated layout, and
 * requires both ids to exist. No click listeners are installed, so unbind only nulls those two
 * fields. Calling unbind a second time throws IllegalStateException.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class TiaozhuanWeekDialog_ViewBinding implements Unbinder {
  private TiaozhuanWeekDialog target;

  public TiaozhuanWeekDialog_ViewBinding(TiaozhuanWeekDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TiaozhuanWeekDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvWeek = null;
  }
}
