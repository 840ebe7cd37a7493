/*
 * Fills the fragment's annotated view fields from the inflated layout and sends the two top-right
 * buttons to the fragment's onClick through debounced listeners. unbind later nulls every field
 * and detaches those listeners.
 */
package com.lannenor.yinxiaotun2.tuozhan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

public class TuoZhan_v2_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call detectable.
   */
  private TuoZhan_v2_Fragment target;

  /**
   * Kept so unbind can detach the news button's listener.
   */
  private View viewToprightNews;

  /**
   * Kept so unbind can detach the scan button's listener.
   */
  private View viewToprightScan;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type. The
   * description string names the field in that error.
   */
  @UiThread
  public TuoZhan_v2_Fragment_ViewBinding(final TuoZhan_v2_Fragment target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager2'", CommonViewPager.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found first and cast separately, because the same instance feeds both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_topright_news, "field 'ivToprightNews' and method 'onClick'");
    target.ivToprightNews = Utils.castView(view, R.id.iv_topright_news, "field 'ivToprightNews'", ImageView.class);
    viewToprightNews = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topright_scan, "field 'ivToprightScan' and method 'onClick'");
    target.ivToprightScan = Utils.castView(view, R.id.iv_topright_scan, "field 'ivToprightScan'", ImageView.class);
    viewToprightScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivKge = Utils.findRequiredViewAsType(source, R.id.iv_kge, "field 'ivKge'", ImageView.class);
    target.tvKege = Utils.findRequiredViewAsType(source, R.id.tv_kege, "field 'tvKege'", TextView.class);
    target.clKong1 = Utils.findRequiredViewAsType(source, R.id.cl_kong1, "field 'clKong1'", ConstraintLayout.class);
    target.clKong2 = Utils.findRequiredViewAsType(source, R.id.cl_kong2, "field 'clKong2'", ConstraintLayout.class);
    target.clKong3 = Utils.findRequiredViewAsType(source, R.id.cl_kong3, "field 'clKong3'", ConstraintLayout.class);
    target.clKong4 = Utils.findRequiredViewAsType(source, R.id.cl_kong4, "field 'clKong4'", ConstraintLayout.class);
  }

  /**
   * The target is nulled before the fields are cleared, so a repeated call throws instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    TuoZhan_v2_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.viewPager2 = null;
    target.rvTitle = null;
    target.tvTitle = null;
    target.ivToprightNews = null;
    target.ivToprightScan = null;
    target.ivKge = null;
    target.tvKege = null;
    target.clKong1 = null;
    target.clKong2 = null;
    target.clKong3 = null;
    target.clKong4 = null;

    // Both saved views are always set by the constructor, so they are non-null here. Clearing
    // their listeners removes the views' hold on the fragment.
    viewToprightNews.setOnClickListener(null);
    viewToprightNews = null;
    viewToprightScan.setOnClickListener(null);
    viewToprightScan = null;
  }
}
