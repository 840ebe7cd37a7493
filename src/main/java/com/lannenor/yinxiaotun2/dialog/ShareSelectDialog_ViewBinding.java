/*
 * Connects ShareSelectDialog's annotated view fields and its onClick handler to an inflated
 * layout, and undoes that connection in unbind. The constructor looks up each view by id and casts
 * it to the field's type. The close icon and the two share rows also get a debouncing click
 * listener that forwards to target.onClick. Those three clickable views are kept in private fields
 * so unbind can detach their listeners after nulling the target's fields. Each instance supports
 * one unbind; a second call throws IllegalStateException.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class ShareSelectDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value here is what marks the bindings as already cleared.
   */
  private ShareSelectDialog target;

  /**
   * Held only so unbind can remove the click listener installed on this view.
   */
  private View ivCloseView;

  private View clSharePhotoView;

  private View clShareUrlView;

  public ShareSelectDialog_ViewBinding(final ShareSelectDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so an error raised for a missing or
    // wrongly typed view identifies which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // onClick, and therefore dismiss, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are only looked up and cast.
    target.ivSharePhoto = Utils.findRequiredViewAsType(source, R.id.iv_share_photo, "field 'ivSharePhoto'", ImageView.class);
    target.tvSharePhoto = Utils.findRequiredViewAsType(source, R.id.tv_share_photo, "field 'tvSharePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_share_photo, "field 'clSharePhoto' and method 'onClick'");
    target.clSharePhoto = Utils.castView(view, R.id.cl_share_photo, "field 'clSharePhoto'", ConstraintLayout.class);
    clSharePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShareUrl = Utils.findRequiredViewAsType(source, R.id.iv_share_url, "field 'ivShareUrl'", ImageView.class);
    target.tvShareUrl = Utils.findRequiredViewAsType(source, R.id.tv_share_url, "field 'tvShareUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_share_url, "field 'clShareUrl' and method 'onClick'");
    target.clShareUrl = Utils.castView(view, R.id.cl_share_url, "field 'clShareUrl'", ConstraintLayout.class);
    clShareUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target and then nulling the field makes a second unbind hit the null check and
    // throw.
    ShareSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSharePhoto = null;
    target.tvSharePhoto = null;
    target.clSharePhoto = null;
    target.ivShareUrl = null;
    target.tvShareUrl = null;
    target.clShareUrl = null;
    target.clBg = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // dialog after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    clSharePhotoView.setOnClickListener(null);
    clSharePhotoView = null;
    clShareUrlView.setOnClickListener(null);
    clShareUrlView = null;
  }
}
