/*
 * Looks up the background image, pager and title list by id in the given root view and assigns
 * them to a LiangefangFragment's fields. unbind nulls those fields again. Only the two-argument
 * constructor exists, so the caller must supply the root view.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

public class LiangefangFragment_ViewBinding implements Unbinder {
  private LiangefangFragment target;

  public LiangefangFragment_ViewBinding(LiangefangFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CommonViewPager.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiangefangFragment target = this.target;
    // unbind may run only once: the first call clears target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.viewPager = null;
    target.rvTitle = null;
  }
}
