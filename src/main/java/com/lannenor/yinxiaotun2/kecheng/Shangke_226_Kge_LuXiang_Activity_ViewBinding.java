/*
 * Binds the views of Shangke_226_Kge_LuXiang_Activity from a layout and sends clicks on ten of
 * them to the activity's single onClick, using ButterKnife's Utils lookups. The superclass binding
 * runs first, then the camera surface, title, top-right controls, the five bottom buttons and a
 * RecyclerView with a clickable overlay view. unbind undoes the work in reverse layers: activity
 * fields, then listeners, then the superclass. It has to run exactly once after the constructor.
 * Compared with Shangke_226_Kge_Activity_ViewBinding, this binding adds the fanzhuang button and
 * the zimu views and has no video player.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Shangke_226_Kge_LuXiang_Activity_ViewBinding extends Shangke_Lu_BaseActivity_ViewBinding {
  /**
   * Activity being bound; null after unbind, which makes a repeated unbind throw.
   */
  private Shangke_226_Kge_LuXiang_Activity target;

  private View ivReturnView;

  private View clRighttopLuyinView;

  private View clRighttopLuzhiView;

  private View ivBtnStartView;

  private View clBtnBanchangView;

  private View clBtnYuanchangView;

  private View clBtnChongzuoView;

  private View clBtnFinishView;

  /**
   * This and viewZimuView are the two clickable views this binding has beyond those of the Kge
   * activity binding; like the others, they are kept so unbind can detach their listeners after
   * the activity fields are cleared.
   */
  private View clBtnFanzhuangView;

  private View viewZimuView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups throw.
   */
  public Shangke_226_Kge_LuXiang_Activity_ViewBinding(Shangke_226_Kge_LuXiang_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shangke_226_Kge_LuXiang_Activity_ViewBinding(final Shangke_226_Kge_LuXiang_Activity target,
      View source) {
    // The superclass binds its own views first and keeps its own target for its unbind.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws on a missing id or wrong class. Because the camera views are
    // looked up first, a layout lacking both a camera id and a later id reports the camera one.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", SurfaceView.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener lets only one click through per frame across bound views. All
    // listeners forward the clicked view to one onClick, which must distinguish buttons by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icons and labels like this one get a field but no listener and no private copy.
    target.ivRighttopLuyin = Utils.findRequiredViewAsType(source, R.id.iv_righttop_luyin, "field 'ivRighttopLuyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_righttop_luyin, "field 'clRighttopLuyin' and method 'onClick'");
    target.clRighttopLuyin = Utils.castView(view, R.id.cl_righttop_luyin, "field 'clRighttopLuyin'", ConstraintLayout.class);
    clRighttopLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRighttopLuzhi = Utils.findRequiredViewAsType(source, R.id.iv_righttop_luzhi, "field 'ivRighttopLuzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_righttop_luzhi, "field 'clRighttopLuzhi' and method 'onClick'");
    target.clRighttopLuzhi = Utils.castView(view, R.id.cl_righttop_luzhi, "field 'clRighttopLuzhi'", ConstraintLayout.class);
    clRighttopLuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clRighttop = Utils.findRequiredViewAsType(source, R.id.cl_righttop, "field 'clRighttop'", ConstraintLayout.class);
    // No video player is looked up here, so the layout needs no videoplayer_kge id.
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_start, "field 'ivBtnStart' and method 'onClick'");
    target.ivBtnStart = Utils.castView(view, R.id.iv_btn_start, "field 'ivBtnStart'", ImageView.class);
    ivBtnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnBanchang = Utils.findRequiredViewAsType(source, R.id.iv_btn_banchang, "field 'ivBtnBanchang'", ImageView.class);
    target.tvBtnBanchang = Utils.findRequiredViewAsType(source, R.id.tv_btn_banchang, "field 'tvBtnBanchang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_banchang, "field 'clBtnBanchang' and method 'onClick'");
    target.clBtnBanchang = Utils.castView(view, R.id.cl_btn_banchang, "field 'clBtnBanchang'", ConstraintLayout.class);
    clBtnBanchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnYuanchang = Utils.findRequiredViewAsType(source, R.id.iv_btn_yuanchang, "field 'ivBtnYuanchang'", ImageView.class);
    target.tvBtnYuanchang = Utils.findRequiredViewAsType(source, R.id.tv_btn_yuanchang, "field 'tvBtnYuanchang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_yuanchang, "field 'clBtnYuanchang' and method 'onClick'");
    target.clBtnYuanchang = Utils.castView(view, R.id.cl_btn_yuanchang, "field 'clBtnYuanchang'", ConstraintLayout.class);
    clBtnYuanchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.iv_btn_chongzuo, "field 'ivBtnChongzuo'", ImageView.class);
    target.tvBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.tv_btn_chongzuo, "field 'tvBtnChongzuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo' and method 'onClick'");
    target.clBtnChongzuo = Utils.castView(view, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo'", ConstraintLayout.class);
    clBtnChongzuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnFinish = Utils.findRequiredViewAsType(source, R.id.iv_btn_finish, "field 'ivBtnFinish'", ImageView.class);
    target.tvBtnFinish = Utils.findRequiredViewAsType(source, R.id.tv_btn_finish, "field 'tvBtnFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_finish, "field 'clBtnFinish' and method 'onClick'");
    target.clBtnFinish = Utils.castView(view, R.id.cl_btn_finish, "field 'clBtnFinish'", ConstraintLayout.class);
    clBtnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl321go is filled from rl_321go_kge_lx, not the rl_321go_kge id used by the Kge activity
    // binding, so each layout needs its own id.
    target.rl321go = Utils.findRequiredViewAsType(source, R.id.rl_321go_kge_lx, "field 'rl321go'", RelativeLayout.class);
    target.ivBtnFanzhuang = Utils.findRequiredViewAsType(source, R.id.iv_btn_fanzhuang, "field 'ivBtnFanzhuang'", ImageView.class);
    target.tvBtnFanzhuang = Utils.findRequiredViewAsType(source, R.id.tv_btn_fanzhuang, "field 'tvBtnFanzhuang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_fanzhuang, "field 'clBtnFanzhuang' and method 'onClick'");
    target.clBtnFanzhuang = Utils.castView(view, R.id.cl_btn_fanzhuang, "field 'clBtnFanzhuang'", ConstraintLayout.class);
    clBtnFanzhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to RecyclerView, unlike rl321go and rlCamera, which are RelativeLayouts.
    target.rlZimu = Utils.findRequiredViewAsType(source, R.id.rl_zimu, "field 'rlZimu'", RecyclerView.class);
    // viewZimu is stored without castView, so any View class at view_zimu is accepted; the
    // activity field and the private copy are the same plain View.
    view = Utils.findRequiredView(source, R.id.view_zimu, "field 'viewZimu' and method 'onClick'");
    target.viewZimu = view;
    viewZimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Shangke_226_Kge_LuXiang_Activity target = this.target;
    // Clearing target before any other step makes a second unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the activity fields set in the constructor, including the camera views bound
    // first.
    target.cameraPreview = null;
    target.rlCamera = null;
    target.tvTitle = null;
    target.ivReturn = null;
    target.ivRighttopLuyin = null;
    target.clRighttopLuyin = null;
    target.ivRighttopLuzhi = null;
    target.clRighttopLuzhi = null;
    target.clRighttop = null;
    target.clProgress = null;
    target.ivBtnStart = null;
    target.ivBtnBanchang = null;
    target.tvBtnBanchang = null;
    target.clBtnBanchang = null;
    target.ivBtnYuanchang = null;
    target.tvBtnYuanchang = null;
    target.clBtnYuanchang = null;
    target.ivBtnChongzuo = null;
    target.tvBtnChongzuo = null;
    target.clBtnChongzuo = null;
    target.ivBtnFinish = null;
    target.tvBtnFinish = null;
    target.clBtnFinish = null;
    target.rl321go = null;
    target.ivBtnFanzhuang = null;
    target.tvBtnFanzhuang = null;
    target.clBtnFanzhuang = null;
    target.rlZimu = null;
    target.viewZimu = null;

    // Listeners are detached through the private copies since the matching activity fields were
    // just nulled; otherwise each anonymous listener would keep the activity reachable from its
    // view.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    clRighttopLuyinView.setOnClickListener(null);
    clRighttopLuyinView = null;
    clRighttopLuzhiView.setOnClickListener(null);
    clRighttopLuzhiView = null;
    ivBtnStartView.setOnClickListener(null);
    ivBtnStartView = null;
    clBtnBanchangView.setOnClickListener(null);
    clBtnBanchangView = null;
    clBtnYuanchangView.setOnClickListener(null);
    clBtnYuanchangView = null;
    clBtnChongzuoView.setOnClickListener(null);
    clBtnChongzuoView = null;
    clBtnFinishView.setOnClickListener(null);
    clBtnFinishView = null;
    // The two extra clickable views are released the same way as the eight shared with the Kge
    // binding.
    clBtnFanzhuangView.setOnClickListener(null);
    clBtnFanzhuangView = null;
    viewZimuView.setOnClickListener(null);
    viewZimuView = null;

    // The superclass goes last, reversing the constructor's order, and clears the views it bound.
    super.unbind();
  }
}
