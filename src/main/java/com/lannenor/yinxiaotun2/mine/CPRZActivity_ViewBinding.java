/*
 * Binds CPRZActivity's seven view fields and routes clicks on the back, clean and email views to
 * its onClick. Lookups search the source view, which defaults to the window's decor view, and
 * throw when an id is missing or has another type. The three clickable views are stored so that
 * unbind can detach their listeners. unbind nulls each field and throws if it is called again.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class CPRZActivity_ViewBinding implements Unbinder {
  private CPRZActivity target;

  private View backClickView;

  /**
   * Kept so that unbind can remove the listener on the clean view.
   */
  private View cleanClickView;

  /**
   * Kept so that unbind can remove the listener on the email view.
   */
  private View emailClickView;

  public CPRZActivity_ViewBinding(CPRZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CPRZActivity_ViewBinding(final CPRZActivity target, View source) {
    this.target = target;

    View view;
    // The content and scroll views are bound first. Their order does not matter, because each
    // lookup is independent.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    cleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    emailClickView = view;
    // Debouncing stops a quick double tap on email from starting two exports and uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CPRZActivity target = this.target;
    // target doubles as the bound flag, so a null value here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.slContent = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tvClean = null;
    target.tvEmail = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    backClickView.setOnClickListener(null);
    backClickView = null;
    cleanClickView.setOnClickListener(null);
    cleanClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
  }
}
