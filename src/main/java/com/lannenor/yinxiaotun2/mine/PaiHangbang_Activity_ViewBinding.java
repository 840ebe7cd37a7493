/*
 * Connects PaiHangbang_Activity's title bar and ranking RecyclerView to its fields, and sends
 * tv_back clicks to target.onClick. The constructor resolves every view from one root, and unbind
 * reverses it exactly once.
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

/**
 * Binds the title bar and ranking list of PaiHangbang_Activity; tv_back goes to onClick.
 */
public class PaiHangbang_Activity_ViewBinding implements Unbinder {
  private PaiHangbang_Activity target;

  private View tvBackView;

  public PaiHangbang_Activity_ViewBinding(PaiHangbang_Activity target) {
    // The decor view is the root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PaiHangbang_Activity_ViewBinding(final PaiHangbang_Activity target, View source) {
    this.target = target;

    View view;
    // Throws right away if the layout lacks tv_back, naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debounced listener forwards to target.onClick. It captures target, so it has to be
    // removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Must be a RecyclerView. Another type under rv_paihangbang fails the cast here.
    target.rvPaihangbang = Utils.findRequiredViewAsType(source, R.id.rv_paihangbang, "field 'rvPaihangbang'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaiHangbang_Activity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.rvPaihangbang = null;

    // Uses the stored view because target.tvBack has just been nulled.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
