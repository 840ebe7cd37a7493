/*
 * Binds the four playback views of a Shangke_Lu_BaseActivity by id from a source view, which is
 * the window's decor view when none is given. A missing id or a wrong view type throws at
 * construction. unbind nulls all four fields and throws if it is called again.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Shangke_Lu_BaseActivity_ViewBinding implements Unbinder {
  private Shangke_Lu_BaseActivity target;

  public Shangke_Lu_BaseActivity_ViewBinding(Shangke_Lu_BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shangke_Lu_BaseActivity_ViewBinding(Shangke_Lu_BaseActivity target, View source) {
    this.target = target;

    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvBtnStartFlag = Utils.findRequiredViewAsType(source, R.id.tv_btn_start_flag, "field 'tvBtnStartFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    Shangke_Lu_BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails fast.
    this.target = null;

    target.tvCurrent = null;
    target.sbProgress = null;
    target.tvTotal = null;
    target.tvBtnStartFlag = null;
  }
}
