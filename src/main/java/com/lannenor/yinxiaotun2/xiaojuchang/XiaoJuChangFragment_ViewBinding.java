/*
 * Binds the three views that XiaoJuChangFragment declares with BindView, searching from the given
 * root view; it throws if any id is missing or has the wrong type. No click listeners are
 * attached. unbind nulls the three fields and throws on a second call.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

public class XiaoJuChangFragment_ViewBinding implements Unbinder {
  private XiaoJuChangFragment target;

  public XiaoJuChangFragment_ViewBinding(XiaoJuChangFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CommonViewPager.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiaoJuChangFragment target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.viewPager = null;
    target.rvTitle = null;
  }
}
