/*
 * Binds a KechengJieShao_Zhibo_Activity to its views. The constructor stores the back text, title
 * text, title bar and background image in the activity's fields. Through debouncing listeners it
 * forwards clicks on the back text and the image to onClick. unbind releases the fields and
 * listeners and fails on a second call.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class KechengJieShao_Zhibo_Activity_ViewBinding implements Unbinder {
  private KechengJieShao_Zhibo_Activity target;

  private View viewTvBack;

  private View viewIvBg;

  public KechengJieShao_Zhibo_Activity_ViewBinding(KechengJieShao_Zhibo_Activity target) {
    // Takes the decor view as the lookup root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public KechengJieShao_Zhibo_Activity_ViewBinding(final KechengJieShao_Zhibo_Activity target,
          View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here with the field named in the message,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    viewIvBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KechengJieShao_Zhibo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivBg = null;

    // Listeners are removed through the saved view references because the activity's fields have
    // already been nulled.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIvBg.setOnClickListener(null);
    viewIvBg = null;
  }
}
