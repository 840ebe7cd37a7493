/*
 * Binds XWZXActivity's five view fields from a root view and forwards clicks on the back button
 * and the title to its onClick method. Missing ids or wrong widget types make the constructor
 * throw. unbind clears the fields and the two listeners, and a second call throws
 * IllegalStateException.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XWZXActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private XWZXActivity target;

  private View viewTvBack;

  /**
   * Kept only so unbind can remove the title's click listener.
   */
  private View viewTvTitle;

  public XWZXActivity_ViewBinding(XWZXActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public XWZXActivity_ViewBinding(final XWZXActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // Debounced forwarding; onClick finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    // The title gets a listener too, but onClick has an empty case for it, so clicking it changes
    // nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlXwzx = Utils.findRequiredViewAsType(source, R.id.rl_xwzx, "field 'rlXwzx'", RecyclerView.class);
    // Typed lookups throw if the view under the id is not the expected RecyclerView or
    // SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XWZXActivity target = this.target;
    // Reading into a local, then nulling the field, makes the second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.rlXwzx = null;
    target.smartRefreshLayout = null;

    // Detaches both listeners so they no longer keep the activity reachable.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
