/*
 * Binds a GameShibaiDialog to its inflated view. The constructor finds the eight @BindView views
 * by id and stores them in the dialog's fields. It also wires cl_gohome and cl_again to the
 * dialog's onClick through DebouncingOnClickListener. unbind may run once, and it clears those
 * fields and removes the listeners.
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

public class GameShibaiDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding was already undone.
   */
  private GameShibaiDialog target;

  /**
   * Kept so unbind can remove the listener from the same view object it was set on.
   */
  private View clGohomeListenerView;

  private View clAgainListenerView;

  public GameShibaiDialog_ViewBinding(GameShibaiDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has a different
    // class, naming the field in the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivGohome = Utils.findRequiredViewAsType(source, R.id.iv_gohome, "field 'ivGohome'", ImageView.class);
    target.tvGohome = Utils.findRequiredViewAsType(source, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
    // The go-home container is both stored and made clickable, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.cl_gohome, "field 'clGohome' and method 'onClick'");
    target.clGohome = Utils.castView(view, R.id.cl_gohome, "field 'clGohome'", ConstraintLayout.class);
    clGohomeListenerView = view;
    // A click is ignored while the re-enable posted to the main thread by an earlier click has not
    // yet run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAgain = Utils.findRequiredViewAsType(source, R.id.iv_again, "field 'ivAgain'", ImageView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_again, "field 'clAgain' and method 'onClick'");
    target.clAgain = Utils.castView(view, R.id.cl_again, "field 'clAgain'", ConstraintLayout.class);
    clAgainListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameShibaiDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvContent = null;
    target.ivGohome = null;
    target.tvGohome = null;
    target.clGohome = null;
    target.ivAgain = null;
    target.tvAgain = null;
    target.clAgain = null;

    // The listeners capture the dialog, so they are removed along with the fields.
    clGohomeListenerView.setOnClickListener(null);
    clGohomeListenerView = null;
    clAgainListenerView.setOnClickListener(null);
    clAgainListenerView = null;
  }
}
