/*
 * Connects XJC_Luxiang_UploadActivity's annotated fields and click handler to its layout views
 * through ButterKnife. The constructor finds each view by id under a root, casts it to the field's
 * type, and stores it in the activity. The four click views also get a debouncing listener that
 * calls the activity's onClick. unbind reverses all of this: it clears the fields and the four
 * listeners, and it works once.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.Multiple_Bottom_VideoPlayer;
import com.lannenor.yinxiaotun2.video.player.Multiple_VideoPlayer;

public class XJC_Luxiang_UploadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private XJC_Luxiang_UploadActivity target;

  /**
   * The four click views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View ivReturnView;
  private View clBtnChongzuoView;
  private View clBtnBekeView;
  private View clBtnUploadView;

  public XJC_Luxiang_UploadActivity_ViewBinding(XJC_Luxiang_UploadActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public XJC_Luxiang_UploadActivity_ViewBinding(final XJC_Luxiang_UploadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly,
    // before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoplayer1 = Utils.findRequiredViewAsType(source, R.id.videoplayer_1, "field 'videoplayer1'", Multiple_VideoPlayer.class);
    // The bottom player must be a Multiple_Bottom_VideoPlayer, which the activity needs for
    // getCl_fullscreen and palyBtn_click.
    target.videoplayer2 = Utils.findRequiredViewAsType(source, R.id.videoplayer_2, "field 'videoplayer2'", Multiple_Bottom_VideoPlayer.class);
    target.tvBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.tv_btn_chongzuo, "field 'tvBtnChongzuo'", TextView.class);
    target.ivBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.iv_btn_chongzuo, "field 'ivBtnChongzuo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo' and method 'onClick'");
    target.clBtnChongzuo = Utils.castView(view, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo'", ConstraintLayout.class);
    clBtnChongzuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBtnUpload = Utils.findRequiredViewAsType(source, R.id.iv_btn_upload, "field 'ivBtnUpload'", ImageView.class);
    target.tvBtnUploadText = Utils.findRequiredViewAsType(source, R.id.tv_btn_upload_text, "field 'tvBtnUploadText'", TextView.class);
    target.ivBtnBeke = Utils.findRequiredViewAsType(source, R.id.iv_btn_beke, "field 'ivBtnBeke'", ImageView.class);
    target.tvBtnBeke = Utils.findRequiredViewAsType(source, R.id.tv_btn_beke, "field 'tvBtnBeke'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_beke, "field 'clBtnBeke' and method 'onClick'");
    target.clBtnBeke = Utils.castView(view, R.id.cl_btn_beke, "field 'clBtnBeke'", ConstraintLayout.class);
    clBtnBekeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_btn_upload, "field 'clBtnUpload' and method 'onClick'");
    target.clBtnUpload = Utils.castView(view, R.id.cl_btn_upload, "field 'clBtnUpload'", ConstraintLayout.class);
    clBtnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBtnBaocun = Utils.findRequiredViewAsType(source, R.id.tv_btn_baocun, "field 'tvBtnBaocun'", TextView.class);
    target.ivBtnBaocun = Utils.findRequiredViewAsType(source, R.id.iv_btn_baocun, "field 'ivBtnBaocun'", ImageView.class);
    // The baocun container is bound as a field only and gets no click listener.
    target.clBtnBaocun = Utils.findRequiredViewAsType(source, R.id.cl_btn_baocun, "field 'clBtnBaocun'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    XJC_Luxiang_UploadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivReturn = null;
    target.videoplayer1 = null;
    target.videoplayer2 = null;
    target.tvBtnChongzuo = null;
    target.ivBtnChongzuo = null;
    target.clBtnChongzuo = null;
    target.ivBtnUpload = null;
    target.tvBtnUploadText = null;
    target.ivBtnBeke = null;
    target.tvBtnBeke = null;
    target.clBtnBeke = null;
    target.clBtnUpload = null;
    target.tvBtnBaocun = null;
    target.ivBtnBaocun = null;
    target.clBtnBaocun = null;

    // Listeners are removed so that the views no longer hold references back to the activity
    // through onClick.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    clBtnChongzuoView.setOnClickListener(null);
    clBtnChongzuoView = null;
    clBtnBekeView.setOnClickListener(null);
    clBtnBekeView = null;
    clBtnUploadView.setOnClickListener(null);
    clBtnUploadView = null;
  }
}
