/*
 * Assigns Kecheng_JS_lv1_Adapter's two annotated fields from views under source, and clears them
 * on unbind, which throws if called a second time.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Kecheng_JS_lv1_Adapter_ViewBinding implements Unbinder {
  private Kecheng_JS_lv1_Adapter target;

  public Kecheng_JS_lv1_Adapter_ViewBinding(Kecheng_JS_lv1_Adapter target, View source) {
    this.target = target;

    // Throws IllegalStateException if source lacks tv_1_title or rv_1, or if either view has
    // another type.
    target.tv1Title = Utils.findRequiredViewAsType(source, R.id.tv_1_title, "field 'tv1Title'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Kecheng_JS_lv1_Adapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1Title = null;
    target.rv1 = null;
  }
}
