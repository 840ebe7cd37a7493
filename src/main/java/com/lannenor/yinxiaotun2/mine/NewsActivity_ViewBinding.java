/*
 * Connects NewsActivity's title bar, SmartRefreshLayout and message RecyclerView fields to the
 * views in its layout, and sends taps on tv_back to target.onClick. The constructor fills every
 * field from one root view. unbind later nulls those same fields and detaches the listener, so the
 * constructor must run first and unbind only once.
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

/**
 * Binds the title bar, refresh layout and message list of NewsActivity; tv_back goes to onClick.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View tvBackView;

  public NewsActivity_ViewBinding(NewsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_back view. The message names both the field and the onClick
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The anonymous listener captures target, which is why unbind must clear it to let the
    // activity go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    // A wrong widget type under any of these ids makes the cast fail here, not later when the
    // field is used.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.rvNews = null;
    target.smartRefreshLayout = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
