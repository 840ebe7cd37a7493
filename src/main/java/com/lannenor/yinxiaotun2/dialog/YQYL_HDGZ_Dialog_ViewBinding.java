/*
 * Wires YQYL_HDGZ_Dialog's annotated fields to views found under the dialog's root view. Clicks on
 * view_line, tv_zhidaole and iv_close are routed to the dialog's onClick. The constructor does
 * every lookup and listener setup at once and keeps the three clickable views. That lets unbind
 * later detach their listeners and null the dialog's fields.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class YQYL_HDGZ_Dialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind checks this and throws.
   */
  private YQYL_HDGZ_Dialog target;

  private View viewLineBound;
  private View tvZhidaoleBound;
  private View ivCloseBound;

  public YQYL_HDGZ_Dialog_ViewBinding(YQYL_HDGZ_Dialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so the layout and fields must stay in step.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", TextView.class);
    target.rvHdgz = Utils.findRequiredViewAsType(source, R.id.rv_hdgz, "field 'rvHdgz'", RecyclerView.class);
    View view;
    // view_line is stored as a plain View, so no cast is needed, but it still gets the shared
    // click listener.
    view = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine' and method 'onClick'");
    target.viewLine = view;
    viewLineBound = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhidaole, "field 'tvZhidaole' and method 'onClick'");
    target.tvZhidaole = Utils.castView(view, R.id.tv_zhidaole, "field 'tvZhidaole'", TextView.class);
    tvZhidaoleBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YQYL_HDGZ_Dialog target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.rvHdgz = null;
    target.viewLine = null;
    target.tvZhidaole = null;
    target.clBg = null;
    target.ivClose = null;

    // Removing the listeners drops their reference to the dialog from views that may outlive the
    // binding.
    viewLineBound.setOnClickListener(null);
    viewLineBound = null;
    tvZhidaoleBound.setOnClickListener(null);
    tvZhidaoleBound = null;
    ivCloseBound.setOnClickListener(null);
    ivCloseBound = null;
  }
}
