/*
 * Binds ZuoPin_All_Video_Activity's vertical pager and player container by id, searching the
 * window's decor view when no source is given, so the layout must be set first. unbind clears both
 * fields once; a second call throws because target is already null.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class ZuoPin_All_Video_Activity_ViewBinding implements Unbinder {
  private ZuoPin_All_Video_Activity target;

  @UiThread
  public ZuoPin_All_Video_Activity_ViewBinding(ZuoPin_All_Video_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoPin_All_Video_Activity_ViewBinding(ZuoPin_All_Video_Activity target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an error that names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoPin_All_Video_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.activityDetailPlayer = null;
  }
}
