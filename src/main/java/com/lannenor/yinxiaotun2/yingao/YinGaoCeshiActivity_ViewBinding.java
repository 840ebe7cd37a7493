/*
 * Binds the views of an activity layout to that activity's fields, routes clicks on eight text
 * views to its single onClick method, and undoes all of it in unbind. The constructor looks up
 * each view by resource id under a root view, checks it against the field's declared type and
 * stores it on the activity. The eight clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners after the activity's fields are cleared. unbind works
 * once per instance; a second call throws IllegalStateException.
 */
package com.lannenor.yinxiaotun2.yingao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;

public class YinGaoCeshiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private YinGaoCeshiActivity target;

  /**
   * The eight View fields exist only for unbind: it nulls the activity's fields first, so it needs
   * these copies to remove the listeners.
   */
  private View startShibieView;

  private View btnDoView;

  private View btnReView;

  private View btnMiView;

  private View btnFaView;

  private View btnSolView;

  private View btnLaView;

  private View btnSiView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public YinGaoCeshiActivity_ViewBinding(YinGaoCeshiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the
   * expected type; the quoted description names the field and method in that error.
   */
  public YinGaoCeshiActivity_ViewBinding(final YinGaoCeshiActivity target, View source) {
    this.target = target;

    View view;
    target.tvShowContent = Utils.findRequiredViewAsType(source, R.id.tv_show_content, "field 'tvShowContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_shibie, "field 'tvStartShibie' and method 'onClick'");
    target.tvStartShibie = Utils.castView(view, R.id.tv_start_shibie, "field 'tvStartShibie'", TextView.class);
    startShibieView = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // re-enables them, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All eight listeners call the same onClick, which receives the tapped view as v to tell the
    // buttons apart.
    view = Utils.findRequiredView(source, R.id.tv_btn_do, "field 'tvBtnDo' and method 'onClick'");
    target.tvBtnDo = Utils.castView(view, R.id.tv_btn_do, "field 'tvBtnDo'", TextView.class);
    btnDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_re, "field 'tvBtnRe' and method 'onClick'");
    target.tvBtnRe = Utils.castView(view, R.id.tv_btn_re, "field 'tvBtnRe'", TextView.class);
    btnReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_mi, "field 'tvBtnMi' and method 'onClick'");
    target.tvBtnMi = Utils.castView(view, R.id.tv_btn_mi, "field 'tvBtnMi'", TextView.class);
    btnMiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_fa, "field 'tvBtnFa' and method 'onClick'");
    target.tvBtnFa = Utils.castView(view, R.id.tv_btn_fa, "field 'tvBtnFa'", TextView.class);
    btnFaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_sol, "field 'tvBtnSol' and method 'onClick'");
    target.tvBtnSol = Utils.castView(view, R.id.tv_btn_sol, "field 'tvBtnSol'", TextView.class);
    btnSolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_la, "field 'tvBtnLa' and method 'onClick'");
    target.tvBtnLa = Utils.castView(view, R.id.tv_btn_la, "field 'tvBtnLa'", TextView.class);
    btnLaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_si, "field 'tvBtnSi' and method 'onClick'");
    target.tvBtnSi = Utils.castView(view, R.id.tv_btn_si, "field 'tvBtnSi'", TextView.class);
    btnSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views get no listener, so unbind only has to null their fields.
    target.clBtn = Utils.findRequiredViewAsType(source, R.id.cl_btn, "field 'clBtn'", ConstraintLayout.class);
    target.cpHuan = Utils.findRequiredViewAsType(source, R.id.cp_huan, "field 'cpHuan'", CircularProgressView.class);
    target.ivHuan = Utils.findRequiredViewAsType(source, R.id.iv_huan, "field 'ivHuan'", ImageView.class);
    target.clHuan = Utils.findRequiredViewAsType(source, R.id.cl_huan, "field 'clHuan'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the fields be cleared after this.target is set to null.
    YinGaoCeshiActivity target = this.target;
    // Reached on a second unbind, when target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowContent = null;
    target.tvStartShibie = null;
    target.tvBtnDo = null;
    target.tvBtnRe = null;
    target.tvBtnMi = null;
    target.tvBtnFa = null;
    target.tvBtnSol = null;
    target.tvBtnLa = null;
    target.tvBtnSi = null;
    target.clBtn = null;
    target.cpHuan = null;
    target.ivHuan = null;
    target.clHuan = null;

    // The anonymous listeners hold the activity, so removing them keeps views that outlive it from
    // keeping it reachable.
    startShibieView.setOnClickListener(null);
    startShibieView = null;
    btnDoView.setOnClickListener(null);
    btnDoView = null;
    btnReView.setOnClickListener(null);
    btnReView = null;
    btnMiView.setOnClickListener(null);
    btnMiView = null;
    btnFaView.setOnClickListener(null);
    btnFaView = null;
    btnSolView.setOnClickListener(null);
    btnSolView = null;
    btnLaView.setOnClickListener(null);
    btnLaView = null;
    btnSiView.setOnClickListener(null);
    btnSiView = null;
  }
}
