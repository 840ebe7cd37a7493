/*
 * Each row of the settings screen is bound as an icon, a label and a value or flag text, plus a
 * RelativeLayout for the row itself. For clickable views the View is stored in a private field, so
 * unbind can remove every listener the constructor set. The constructor and unbind must stay in
 * step: each field filled here is nulled there, and each listener set here is removed there.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

/**
 * Binds the rows of SetActivity to its fields and sends the clicks named in its @OnClick to
 * target.onClick. Every lookup is required, so a layout missing one of these ids throws while binding.
 */
public class SetActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a later unbind uses that to detect a repeat call and throw.
   */
  private SetActivity target;

  /**
   * This and the twelve fields below each hold one clickable view, thirteen in all. Each has one
   * listener set in the constructor and removed in unbind.
   */
  private View tvBackView;

  private View relativeLayout1View;

  private View relativeLayout2View;

  private View relativeLayout3View;

  private View tvExitView;

  private View ivBjyyView;

  private View relativeLayout4View;

  private View relativeLayout5View;

  private View relativeLayout6View;

  private View relativeLayout7View;

  private View relativeLayout8View;

  private View relativeLayout9View;

  private View tvZhuxiaoView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable id the same three steps repeat: required lookup, cast into the field, and
    // a stored copy for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Every listener forwards to the single target.onClick, which has to tell the thirteen sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Row one binds its icon, flag text and tvPhone as plain fields. Only the surrounding
    // relativeLayout1 takes clicks.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvPhoneFlag = Utils.findRequiredViewAsType(source, R.id.tv_phone_flag, "field 'tvPhoneFlag'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "field 'relativeLayout1' and method 'onClick'");
    target.relativeLayout1 = Utils.castView(view, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    relativeLayout1View = view;
    // A tap on any child inside relativeLayout1 that does not take clicks itself reaches this
    // listener through the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Row two follows the same pattern with tvWechat, and only relativeLayout2 is clickable.
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvWechatFlag = Utils.findRequiredViewAsType(source, R.id.tv_wechat_flag, "field 'tvWechatFlag'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2' and method 'onClick'");
    target.relativeLayout2 = Utils.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Row three follows the same pattern with tvEmail, and only relativeLayout3 is clickable.
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.tvEmailFlag = Utils.findRequiredViewAsType(source, R.id.tv_email_flag, "field 'tvEmailFlag'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3' and method 'onClick'");
    target.relativeLayout3 = Utils.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    relativeLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the other icons, ivBjyy has its own listener. Both it and relativeLayout4 send clicks
    // to onClick, so onClick can receive either id from this row.
    view = Utils.findRequiredView(source, R.id.iv_bjyy, "field 'ivBjyy' and method 'onClick'");
    target.ivBjyy = Utils.castView(view, R.id.iv_bjyy, "field 'ivBjyy'", ImageView.class);
    ivBjyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvBjyyFlag is bound after ivBjyy and before relativeLayout4. Binding order only affects
    // which missing id is reported first.
    target.tvBjyyFlag = Utils.findRequiredViewAsType(source, R.id.tv_bjyy_flag, "field 'tvBjyyFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4' and method 'onClick'");
    target.relativeLayout4 = Utils.castView(view, R.id.relativeLayout4, "field 'relativeLayout4'", RelativeLayout.class);
    relativeLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvLxxxsc and its flag are plain text fields; the row's click comes from relativeLayout5.
    target.tvLxxxsc = Utils.findRequiredViewAsType(source, R.id.tv_lxxxsc, "field 'tvLxxxsc'", TextView.class);
    target.tvLxxxscFlag = Utils.findRequiredViewAsType(source, R.id.tv_lxxxsc_flag, "field 'tvLxxxscFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout5, "field 'relativeLayout5' and method 'onClick'");
    target.relativeLayout5 = Utils.castView(view, R.id.relativeLayout5, "field 'relativeLayout5'", RelativeLayout.class);
    relativeLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvClean and tvCleanFlag are read or updated by the activity. The row click comes from
    // relativeLayout6.
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanFlag = Utils.findRequiredViewAsType(source, R.id.tv_clean_flag, "field 'tvCleanFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout6, "field 'relativeLayout6' and method 'onClick'");
    target.relativeLayout6 = Utils.castView(view, R.id.relativeLayout6, "field 'relativeLayout6'", RelativeLayout.class);
    relativeLayout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv5, its flag, iv6 and tvTuisongFlag are all bound without listeners.
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.tvGyyxtyykFlag = Utils.findRequiredViewAsType(source, R.id.tv_gyyxtyyk_flag, "field 'tvGyyxtyykFlag'", TextView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.tvTuisongFlag = Utils.findRequiredViewAsType(source, R.id.tv_tuisong_flag, "field 'tvTuisongFlag'", TextView.class);
    // relativeLayout7 is the next clickable row after those plain fields.
    view = Utils.findRequiredView(source, R.id.relativeLayout7, "field 'relativeLayout7' and method 'onClick'");
    target.relativeLayout7 = Utils.castView(view, R.id.relativeLayout7, "field 'relativeLayout7'", RelativeLayout.class);
    relativeLayout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvGwmdplFlag and iv7 are plain fields; relativeLayout8 below carries this row's click.
    target.tvGwmdplFlag = Utils.findRequiredViewAsType(source, R.id.tv_gwmdpl_flag, "field 'tvGwmdplFlag'", TextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout8, "field 'relativeLayout8' and method 'onClick'");
    target.relativeLayout8 = Utils.castView(view, R.id.relativeLayout8, "field 'relativeLayout8'", RelativeLayout.class);
    relativeLayout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    // tvZhuxiao is bound before tvExit here, even though tvExitView is declared earlier. The order
    // of fields does not matter, as long as each is stored.
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "field 'tvZhuxiao' and method 'onClick'");
    target.tvZhuxiao = Utils.castView(view, R.id.tv_zhuxiao, "field 'tvZhuxiao'", TextView.class);
    tvZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvExit gets its own listener like the other buttons and is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
    // relativeLayout9 is the last clickable view bound. If any earlier lookup throws, none of the
    // views after it are bound.
    view = Utils.findRequiredView(source, R.id.relativeLayout9, "field 'relativeLayout9' and method 'onClick'");
    target.relativeLayout9 = Utils.castView(view, R.id.relativeLayout9, "field 'relativeLayout9'", RelativeLayout.class);
    relativeLayout9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field filled in the constructor is nulled here, so the activity holds no views
    // after unbinding.
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.iv1 = null;
    target.tvPhoneFlag = null;
    target.tvPhone = null;
    target.relativeLayout1 = null;
    target.iv2 = null;
    target.tvWechatFlag = null;
    target.tvWechat = null;
    target.relativeLayout2 = null;
    target.iv3 = null;
    target.tvEmailFlag = null;
    target.tvEmail = null;
    target.relativeLayout3 = null;
    target.ivBjyy = null;
    target.tvBjyyFlag = null;
    target.relativeLayout4 = null;
    target.tvLxxxsc = null;
    target.tvLxxxscFlag = null;
    target.relativeLayout5 = null;
    target.tvClean = null;
    target.tvCleanFlag = null;
    target.relativeLayout6 = null;
    target.iv5 = null;
    target.tvGyyxtyykFlag = null;
    target.iv6 = null;
    target.tvTuisongFlag = null;
    target.relativeLayout7 = null;
    target.tvGwmdplFlag = null;
    target.iv7 = null;
    target.relativeLayout8 = null;
    target.iv8 = null;
    target.tvZhuxiao = null;
    target.tvExit = null;
    target.iv9 = null;
    target.relativeLayout9 = null;

    // Listeners are removed through the stored views, because the target fields were nulled above.
    // Each removal drops the listener's reference to target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    relativeLayout1View.setOnClickListener(null);
    relativeLayout1View = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    relativeLayout3View.setOnClickListener(null);
    relativeLayout3View = null;
    // Listeners are cleared in declaration order, not in the order they were set. All thirteen are
    // removed either way.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    ivBjyyView.setOnClickListener(null);
    ivBjyyView = null;
    relativeLayout4View.setOnClickListener(null);
    relativeLayout4View = null;
    relativeLayout5View.setOnClickListener(null);
    relativeLayout5View = null;
    relativeLayout6View.setOnClickListener(null);
    relativeLayout6View = null;
    relativeLayout7View.setOnClickListener(null);
    relativeLayout7View = null;
    relativeLayout8View.setOnClickListener(null);
    relativeLayout8View = null;
    relativeLayout9View.setOnClickListener(null);
    relativeLayout9View = null;
    // tvZhuxiaoView is cleared last; a view added to the constructor also needs its matching
    // removal here.
    tvZhuxiaoView.setOnClickListener(null);
    tvZhuxiaoView = null;
  }
}
