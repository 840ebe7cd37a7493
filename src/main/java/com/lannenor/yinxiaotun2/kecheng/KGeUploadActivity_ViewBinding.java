/*
 * Looks up each view the activity declares by its id and stores it in the matching field. Four of
 * those views get click listeners that forward to the activity's onClick. unbind undoes this by
 * clearing every field and detaching every listener, and it may run only once per binding.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.Upload_VideoPlayer;

public class KGeUploadActivity_ViewBinding implements Unbinder {
  private KGeUploadActivity target;

  /**
   * The four views with listeners are kept here so unbind can detach those listeners later.
   */
  private View viewIvReturn;

  private View viewClBtnChongzuo;

  private View viewClBtnBeke;

  private View viewClBtnUpload;

  /**
   * Binds against the window's decor view, so the content view must already be set; otherwise the
   * required lookups below throw.
   */
  public KGeUploadActivity_ViewBinding(KGeUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KGeUploadActivity_ViewBinding(final KGeUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // released, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoplayerUpload = Utils.findRequiredViewAsType(source, R.id.videoplayer_upload, "field 'videoplayerUpload'", Upload_VideoPlayer.class);
    target.tvBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.tv_btn_chongzuo, "field 'tvBtnChongzuo'", TextView.class);
    target.ivBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.iv_btn_chongzuo, "field 'ivBtnChongzuo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo' and method 'onClick'");
    target.clBtnChongzuo = Utils.castView(view, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo'", ConstraintLayout.class);
    viewClBtnChongzuo = view;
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
    // The cl_btn_beke view gets the same forwarding listener as the other three clickable views.
    view = Utils.findRequiredView(source, R.id.cl_btn_beke, "field 'clBtnBeke' and method 'onClick'");
    target.clBtnBeke = Utils.castView(view, R.id.cl_btn_beke, "field 'clBtnBeke'", ConstraintLayout.class);
    viewClBtnBeke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_btn_upload, "field 'clBtnUpload' and method 'onClick'");
    target.clBtnUpload = Utils.castView(view, R.id.cl_btn_upload, "field 'clBtnUpload'", ConstraintLayout.class);
    viewClBtnUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three baocun views are only stored in fields and get no click listener.
    target.tvBtnBaocun = Utils.findRequiredViewAsType(source, R.id.tv_btn_baocun, "field 'tvBtnBaocun'", TextView.class);
    target.ivBtnBaocun = Utils.findRequiredViewAsType(source, R.id.iv_btn_baocun, "field 'ivBtnBaocun'", ImageView.class);
    target.clBtnBaocun = Utils.findRequiredViewAsType(source, R.id.cl_btn_baocun, "field 'clBtnBaocun'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    KGeUploadActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivReturn = null;
    target.videoplayerUpload = null;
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

    // Detaching the listeners drops the reference each anonymous listener holds to the activity
    // through target.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewClBtnChongzuo.setOnClickListener(null);
    viewClBtnChongzuo = null;
    viewClBtnBeke.setOnClickListener(null);
    viewClBtnBeke = null;
    viewClBtnUpload.setOnClickListener(null);
    viewClBtnUpload = null;
  }
}
