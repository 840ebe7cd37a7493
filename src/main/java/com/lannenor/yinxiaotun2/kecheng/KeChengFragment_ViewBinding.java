/*
 * Binds KeChengFragment's view fields to views found under a root view, and wires six clickable
 * views to the fragment's single onClick(View) handler. The constructor looks up each view by id,
 * checks its type and stores it on the fragment. It also keeps its own reference to each clickable
 * view so unbind() can later detach the listeners. unbind() reverses this: it clears every bound
 * field on the fragment, removes the six click listeners and drops the stored references. The
 * constructor must run before unbind(), and unbind() works only once per binding.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.calendar.MyCalendarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeChengFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind() sets it to null and uses that null to
   * mark the binding as cleared.
   */
  private KeChengFragment target;

  /**
   * Each of these six fields keeps a clickable view found in the constructor, so unbind() can
   * remove its listener after the fragment's own field for it has been set to null.
   */
  private View clZpjView;

  private View clMuluView;

  private View clDateView;

  private View ivLeftView;

  private View ivRightView;

  private View tvNoLoginBtnView;

  public KeChengFragment_ViewBinding(final KeChengFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from source, or, for
    // the typed form, when the view has another class; the quoted text only names the field in
    // that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZpj = Utils.findRequiredViewAsType(source, R.id.tv_zpj, "field 'tvZpj'", TextView.class);
    target.ivZpj = Utils.findRequiredViewAsType(source, R.id.iv_zpj, "field 'ivZpj'", ImageView.class);
    // A clickable view takes two steps: an untyped required lookup, whose result is kept for the
    // listener, then a cast to the field's declared type.
    view = Utils.findRequiredView(source, R.id.cl_zpj, "field 'clZpj' and method 'onClick'");
    target.clZpj = Utils.castView(view, R.id.cl_zpj, "field 'clZpj'", ConstraintLayout.class);
    clZpjView = view;
    // All six listeners call the same target.onClick(v), so the fragment tells them apart by v's
    // id; the debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tvMulu'", TextView.class);
    target.ivMulu = Utils.findRequiredViewAsType(source, R.id.iv_mulu, "field 'ivMulu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_mulu, "field 'clMulu' and method 'onClick'");
    target.clMulu = Utils.castView(view, R.id.cl_mulu, "field 'clMulu'", ConstraintLayout.class);
    clMuluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivUpdown = Utils.findRequiredViewAsType(source, R.id.iv_updown, "field 'ivUpdown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_date, "field 'clDate' and method 'onClick'");
    target.clDate = Utils.castView(view, R.id.cl_date, "field 'clDate'", ConstraintLayout.class);
    clDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listener; they are only looked up and stored on the fragment.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", MyCalendarLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.clList = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'clList'", LinearLayout.class);
    target.clKechengLogin = Utils.findRequiredViewAsType(source, R.id.cl_kecheng_login, "field 'clKechengLogin'", ConstraintLayout.class);
    target.ivNoLoginBg = Utils.findRequiredViewAsType(source, R.id.iv_no_login_bg, "field 'ivNoLoginBg'", ImageView.class);
    target.tvNoLogin1 = Utils.findRequiredViewAsType(source, R.id.tv_no_login_1, "field 'tvNoLogin1'", TextView.class);
    target.tvNoLogin2 = Utils.findRequiredViewAsType(source, R.id.tv_no_login_2, "field 'tvNoLogin2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_login_btn, "field 'tvNoLoginBtn' and method 'onClick'");
    target.tvNoLoginBtn = Utils.castView(view, R.id.tv_no_login_btn, "field 'tvNoLoginBtn'", TextView.class);
    tvNoLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clKechengNoLogin = Utils.findRequiredViewAsType(source, R.id.cl_kecheng_no_login, "field 'clKechengNoLogin'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KeChengFragment target = this.target;
    // A second unbind() fails here, because the first call nulls target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared the fragment no longer holds its views, and any fragment code
    // that reads them after unbind() sees null.
    target.tvTitle = null;
    target.tvZpj = null;
    target.ivZpj = null;
    target.clZpj = null;
    target.tvMulu = null;
    target.ivMulu = null;
    target.clMulu = null;
    target.tvDate = null;
    target.ivUpdown = null;
    target.clDate = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.recycleview = null;
    target.smartRefreshLayout = null;
    target.clList = null;
    target.clKechengLogin = null;
    target.ivNoLoginBg = null;
    target.tvNoLogin1 = null;
    target.tvNoLogin2 = null;
    target.tvNoLoginBtn = null;
    target.clKechengNoLogin = null;

    // The listeners are removed through this binding's own references, because the fragment fields
    // above are already null; each reference is then dropped.
    clZpjView.setOnClickListener(null);
    clZpjView = null;
    clMuluView.setOnClickListener(null);
    clMuluView = null;
    clDateView.setOnClickListener(null);
    clDateView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvNoLoginBtnView.setOnClickListener(null);
    tvNoLoginBtnView = null;
  }
}
