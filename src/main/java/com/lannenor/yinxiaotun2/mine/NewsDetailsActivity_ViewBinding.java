/*
 * Connects NewsDetailsActivity's title bar and the three message TextViews to their fields, and
 * routes tv_back clicks to target.onClick. Every lookup is required, so a layout without one of
 * these ids fails while binding. unbind undoes both the fields and the listener.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

/**
 * Binds the title bar and message texts of NewsDetailsActivity; tv_back goes to onClick.
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  private View tvBackView;

  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Searches from the window's decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and the method, so a missing tv_back is easy to trace back to
    // this screen.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The listener holds target, so it must be removed in unbind to stop the view keeping the
    // activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // These three must be TextViews. Another widget type here makes the cast throw during binding.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // Nulling target before clearing fields makes any later unbind call throw instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvNewsTitle = null;
    target.tvDatetime = null;
    target.tvContent = null;

    // Detaches the listener set in the constructor. This uses the stored view, because the
    // target's field was already nulled above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
