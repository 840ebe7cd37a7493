/*
 * Binds the views of XJC_UploadActivity's layout into the activity's fields and sends clicks on
 * four of them, the return icon and three ConstraintLayout buttons, to the activity's single
 * onClick method. The one-argument constructor uses the window's decor view as the search root, so
 * it only finds views once the activity's content view is in place. The other bound views,
 * including clBtnBaocun, get no click listener here. unbind nulls every bound field and detaches
 * the four listeners; a second call throws.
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
import com.lannenor.yinxiaotun2.video.player.Upload_VideoPlayer;

public class XJC_UploadActivity_ViewBinding implements Unbinder {
  private XJC_UploadActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after the target
   * reference has been cleared.
   */
  private View ivReturnClickView;

  private View clBtnChongzuoClickView;

  private View clBtnBekeClickView;

  private View clBtnUploadClickView;

  public XJC_UploadActivity_ViewBinding(XJC_UploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XJC_UploadActivity_ViewBinding(final XJC_UploadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if the layout has no view with this id; the description names the field and the
    // method so that error points at both.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so changing the layout's view type
    // breaks binding at startup.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // The debouncing listener drops a repeated click that arrives before its reset runs, so
    // onClick is not re-entered by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoplayerUpload = Utils.findRequiredViewAsType(source, R.id.videoplayer_upload, "field 'videoplayerUpload'", Upload_VideoPlayer.class);
    target.tvBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.tv_btn_chongzuo, "field 'tvBtnChongzuo'", TextView.class);
    target.ivBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.iv_btn_chongzuo, "field 'ivBtnChongzuo'", ImageView.class);
    // Same pattern as the return icon: the container view, not its inner text or image, is the
    // click target, so taps anywhere in the button area reach onClick.
    view = Utils.findRequiredView(source, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo' and method 'onClick'");
    target.clBtnChongzuo = Utils.castView(view, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo'", ConstraintLayout.class);
    clBtnChongzuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBtnUpload = Utils.findRequiredViewAsType(source, R.id.iv_btn_upload, "field 'ivBtnUpload'", ImageView.class);
    target.tvBtnUploadText = Utils.findRequiredViewAsType(source, R.id.tv_btn_upload_text, "field 'tvBtnUploadText'", TextView.class);
    target.ivBtnBeke = Utils.findRequiredViewAsType(source, R.id.iv_btn_beke, "field 'ivBtnBeke'", ImageView.class);
    target.tvBtnBeke = Utils.findRequiredViewAsType(source, R.id.tv_btn_beke, "field 'tvBtnBeke'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_beke, "field 'clBtnBeke' and method 'onClick'");
    target.clBtnBeke = Utils.castView(view, R.id.cl_btn_beke, "field 'clBtnBeke'", ConstraintLayout.class);
    clBtnBekeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_btn_upload, "field 'clBtnUpload' and method 'onClick'");
    target.clBtnUpload = Utils.castView(view, R.id.cl_btn_upload, "field 'clBtnUpload'", ConstraintLayout.class);
    clBtnUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBtnBaocun = Utils.findRequiredViewAsType(source, R.id.tv_btn_baocun, "field 'tvBtnBaocun'", TextView.class);
    target.ivBtnBaocun = Utils.findRequiredViewAsType(source, R.id.iv_btn_baocun, "field 'ivBtnBaocun'", ImageView.class);
    // Only bound as a field: taps on this container are not forwarded to onClick by this binding.
    target.clBtnBaocun = Utils.findRequiredViewAsType(source, R.id.cl_btn_baocun, "field 'clBtnBaocun'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    XJC_UploadActivity target = this.target;
    // Guards against a double unbind, since the field clears below would otherwise be repeated on
    // an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above.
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

    // Removing the listeners drops the anonymous classes' hold on the activity, which lets it be
    // collected after destruction.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    clBtnChongzuoClickView.setOnClickListener(null);
    clBtnChongzuoClickView = null;
    clBtnBekeClickView.setOnClickListener(null);
    clBtnBekeClickView = null;
    clBtnUploadClickView.setOnClickListener(null);
    clBtnUploadClickView = null;
  }
}
