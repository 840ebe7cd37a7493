/*
 * Connects a KeCheng_RIBao_Activity to its layout. The constructor looks up each required view
 * under a root view, casts it to the declared type and stores it in the activity's fields. It also
 * attaches debounced click listeners to eight of those views, and every listener forwards to the
 * activity's single onClick(View). Those eight views are kept in this object's own fields so that
 * unbind() can detach their listeners later. Binding runs once, in the constructor, and unbind()
 * may then run once; afterwards both the activity fields and the held views are null.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;

public class KeCheng_RIBao_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). A null value marks the bindings as
   * already released, which is how a second unbind() is detected.
   */
  private KeCheng_RIBao_Activity target;

  /**
   * Each of the eight View fields below holds a view that received a click listener, kept only so
   * unbind() can remove that listener. Views without a listener are not held here because there is
   * nothing to detach from them.
   */
  private View tvBackView;

  private View tvBtnXxrbView;

  private View clBtnGrzpView;

  private View ivGrzpView;

  private View ivGrzpPlayView;

  private View clBtnXsrwView;

  private View clBtnCzctView;

  private View clBtnXyyxView;

  /**
   * Uses the activity window's decor view as the search root, so each id is searched across the
   * whole window content. The layout must already be set on the activity, or the required lookups
   * find nothing and throw.
   */
  public KeCheng_RIBao_Activity_ViewBinding(KeCheng_RIBao_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings can be applied under a view other than the decor
   * view. Every lookup is required: a missing id, or a view of the wrong class, throws an
   * IllegalStateException naming the field from the description string. Fields bound before such a
   * failure stay set on the activity.
   */
  public KeCheng_RIBao_Activity_ViewBinding(final KeCheng_RIBao_Activity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the uncast View is needed both to attach the
    // listener and to store in the matching holder field.
    View view;
    // The description names both the field and onClick, so an exception for a missing view reports
    // both bindings it breaks.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has posted back after the first one. A fast double tap on back therefore
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, so the passed view, whose id differs for
        // each of the eight sources, is the only clue onClick gets about which one was tapped.
        target.onClick(v);
      }
    });
    // Views without a click binding are fetched and cast in one step by findRequiredViewAsType.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivGuangBg = Utils.findRequiredViewAsType(source, R.id.iv_guang_bg, "field 'ivGuangBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_xxrb, "field 'tvBtnXxrb' and method 'onClick'");
    target.tvBtnXxrb = Utils.castView(view, R.id.tv_btn_xxrb, "field 'tvBtnXxrb'", TextView.class);
    tvBtnXxrbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTopHaitun = Utils.findRequiredViewAsType(source, R.id.iv_top_haitun, "field 'ivTopHaitun'", ImageView.class);
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'ivBg1'", ImageView.class);
    target.ivStarBg = Utils.findRequiredViewAsType(source, R.id.iv_star_bg, "field 'ivStarBg'", ImageView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", AppCompatRatingBar.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", AppCompatRatingBar.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", AppCompatRatingBar.class);
    target.ivHua = Utils.findRequiredViewAsType(source, R.id.iv_hua, "field 'ivHua'", ImageView.class);
    target.tvZjzl = Utils.findRequiredViewAsType(source, R.id.tv_zjzl, "field 'tvZjzl'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Assigned as a plain View with no cast; findRequiredView still throws if the id is absent.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvBaobaoName = Utils.findRequiredViewAsType(source, R.id.tv_baobao_name, "field 'tvBaobaoName'", TextView.class);
    target.ivBeike = Utils.findRequiredViewAsType(source, R.id.iv_beike, "field 'ivBeike'", ImageView.class);
    target.tvBeikeNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_num, "field 'tvBeikeNum'", TextView.class);
    target.tvBeikeAllNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_all_num, "field 'tvBeikeAllNum'", TextView.class);
    target.clBg2 = Utils.findRequiredViewAsType(source, R.id.cl_bg_2, "field 'clBg2'", ConstraintLayout.class);
    target.viewPointLeft = Utils.findRequiredView(source, R.id.view_point_left, "field 'viewPointLeft'");
    target.tvGrzp = Utils.findRequiredViewAsType(source, R.id.tv_grzp, "field 'tvGrzp'", TextView.class);
    target.viewPointRight = Utils.findRequiredView(source, R.id.view_point_right, "field 'viewPointRight'");
    // cl_btn_grzp, iv_grzp and iv_grzp_play each get their own listener, so onClick receives
    // whichever of the three was tapped as v.
    view = Utils.findRequiredView(source, R.id.cl_btn_grzp, "field 'clBtnGrzp' and method 'onClick'");
    target.clBtnGrzp = Utils.castView(view, R.id.cl_btn_grzp, "field 'clBtnGrzp'", ConstraintLayout.class);
    clBtnGrzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grzp, "field 'ivGrzp' and method 'onClick'");
    target.ivGrzp = Utils.castView(view, R.id.iv_grzp, "field 'ivGrzp'", ImageView.class);
    ivGrzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grzp_play, "field 'ivGrzpPlay' and method 'onClick'");
    target.ivGrzpPlay = Utils.castView(view, R.id.iv_grzp_play, "field 'ivGrzpPlay'", ImageView.class);
    ivGrzpPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGrzpName = Utils.findRequiredViewAsType(source, R.id.tv_grzp_name, "field 'tvGrzpName'", TextView.class);
    target.tvGrzpDesc = Utils.findRequiredViewAsType(source, R.id.tv_grzp_desc, "field 'tvGrzpDesc'", TextView.class);
    target.clGrzp = Utils.findRequiredViewAsType(source, R.id.cl_grzp, "field 'clGrzp'", ConstraintLayout.class);
    target.viewPointLeft2 = Utils.findRequiredView(source, R.id.view_point_left_2, "field 'viewPointLeft2'");
    target.tvXsrw = Utils.findRequiredViewAsType(source, R.id.tv_xsrw, "field 'tvXsrw'", TextView.class);
    target.viewPointRight2 = Utils.findRequiredView(source, R.id.view_point_right_2, "field 'viewPointRight2'");
    view = Utils.findRequiredView(source, R.id.cl_btn_xsrw, "field 'clBtnXsrw' and method 'onClick'");
    target.clBtnXsrw = Utils.castView(view, R.id.cl_btn_xsrw, "field 'clBtnXsrw'", ConstraintLayout.class);
    clBtnXsrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the field is set here; no adapter or layout manager is attached in this class.
    target.rvRibao = Utils.findRequiredViewAsType(source, R.id.rv_ribao, "field 'rvRibao'", RecyclerView.class);
    target.clXsrw = Utils.findRequiredViewAsType(source, R.id.cl_xsrw, "field 'clXsrw'", ConstraintLayout.class);
    target.llBuju2 = Utils.findRequiredViewAsType(source, R.id.ll_buju_2, "field 'llBuju2'", LinearLayout.class);
    target.viewDibuBg = Utils.findRequiredView(source, R.id.view_dibu_bg, "field 'viewDibuBg'");
    target.ivBtnCzct = Utils.findRequiredViewAsType(source, R.id.iv_btn_czct, "field 'ivBtnCzct'", ImageView.class);
    target.ivBtnCzct2 = Utils.findRequiredViewAsType(source, R.id.iv_btn_czct_2, "field 'ivBtnCzct2'", ImageView.class);
    target.tvBtnCzct = Utils.findRequiredViewAsType(source, R.id.tv_btn_czct, "field 'tvBtnCzct'", TextView.class);
    // Only the container receives a click listener; ivBtnCzct, ivBtnCzct2 and tvBtnCzct above are
    // bound just as fields, so their taps produce no onClick call from these bindings.
    view = Utils.findRequiredView(source, R.id.cl_btn_czct, "field 'clBtnCzct' and method 'onClick'");
    target.clBtnCzct = Utils.castView(view, R.id.cl_btn_czct, "field 'clBtnCzct'", ConstraintLayout.class);
    clBtnCzctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBtnXyyx = Utils.findRequiredViewAsType(source, R.id.iv_btn_xyyx, "field 'ivBtnXyyx'", ImageView.class);
    target.ivBtnXyyx2 = Utils.findRequiredViewAsType(source, R.id.iv_btn_xyyx_2, "field 'ivBtnXyyx2'", ImageView.class);
    target.tvBtnXyyx = Utils.findRequiredViewAsType(source, R.id.tv_btn_xyyx, "field 'tvBtnXyyx'", TextView.class);
    target.ivBtnXyyx3 = Utils.findRequiredViewAsType(source, R.id.iv_btn_xyyx_3, "field 'ivBtnXyyx3'", ImageView.class);
    target.tvBtnXyyx3 = Utils.findRequiredViewAsType(source, R.id.tv_btn_xyyx_3, "field 'tvBtnXyyx3'", TextView.class);
    // As with cl_btn_czct, only this container is clickable through these bindings, while the
    // three images and two texts above it are plain fields.
    view = Utils.findRequiredView(source, R.id.cl_btn_xyyx, "field 'clBtnXyyx' and method 'onClick'");
    target.clBtnXyyx = Utils.castView(view, R.id.cl_btn_xyyx, "field 'clBtnXyyx'", ConstraintLayout.class);
    clBtnXyyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clDibu = Utils.findRequiredViewAsType(source, R.id.cl_dibu, "field 'clDibu'", ConstraintLayout.class);
    target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
    target.tvZhuanNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_num, "field 'tvZhuanNum'", TextView.class);
    target.tvZhuanAllNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_all_num, "field 'tvZhuanAllNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still reaches the
    // activity while the instance field is already null for any later call.
    KeCheng_RIBao_Activity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled, dropping the activity's references to its
    // views; activity code that reads them after unbind() sees null.
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivGuangBg = null;
    target.ivLogo = null;
    target.tvLogoName = null;
    target.tvBtnXxrb = null;
    target.ivTopHaitun = null;
    target.ivBg1 = null;
    target.ivStarBg = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.ivHua = null;
    target.tvZjzl = null;
    target.tvTime = null;
    target.viewLine2 = null;
    target.imgHeaderBg = null;
    target.ivHeader = null;
    target.tvBaobaoName = null;
    target.ivBeike = null;
    target.tvBeikeNum = null;
    target.tvBeikeAllNum = null;
    target.clBg2 = null;
    target.viewPointLeft = null;
    target.tvGrzp = null;
    target.viewPointRight = null;
    target.clBtnGrzp = null;
    target.ivGrzp = null;
    target.ivGrzpPlay = null;
    target.tvGrzpName = null;
    target.tvGrzpDesc = null;
    target.clGrzp = null;
    target.viewPointLeft2 = null;
    target.tvXsrw = null;
    target.viewPointRight2 = null;
    target.clBtnXsrw = null;
    target.rvRibao = null;
    target.clXsrw = null;
    target.llBuju2 = null;
    target.viewDibuBg = null;
    target.ivBtnCzct = null;
    target.ivBtnCzct2 = null;
    target.tvBtnCzct = null;
    target.clBtnCzct = null;
    target.ivBtnXyyx = null;
    target.ivBtnXyyx2 = null;
    target.tvBtnXyyx = null;
    target.ivBtnXyyx3 = null;
    target.tvBtnXyyx3 = null;
    target.clBtnXyyx = null;
    target.clDibu = null;
    target.ivZhuan = null;
    target.tvZhuanNum = null;
    target.tvZhuanAllNum = null;

    // Each listener is removed before its holder field is dropped. Every anonymous listener
    // captures the activity, so leaving one on a view would keep the activity reachable for as
    // long as that view is.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvBtnXxrbView.setOnClickListener(null);
    tvBtnXxrbView = null;
    clBtnGrzpView.setOnClickListener(null);
    clBtnGrzpView = null;
    ivGrzpView.setOnClickListener(null);
    ivGrzpView = null;
    ivGrzpPlayView.setOnClickListener(null);
    ivGrzpPlayView = null;
    clBtnXsrwView.setOnClickListener(null);
    clBtnXsrwView = null;
    clBtnCzctView.setOnClickListener(null);
    clBtnCzctView = null;
    clBtnXyyxView.setOnClickListener(null);
    clBtnXyyxView = null;
  }
}
