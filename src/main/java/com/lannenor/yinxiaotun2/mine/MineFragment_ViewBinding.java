/*
 * Binds the views of a MineFragment layout to that fragment's fields, sends their clicks to it,
 * and later undoes both. The constructor looks up each view by resource id under the given root
 * view, checks its type and stores it on the target. For 24 of the 43 bound views it also installs
 * a debouncing click listener that calls target.onClick with the clicked view. Those 24 views are
 * also kept in this object's own fields so unbind can later detach their listeners. unbind clears
 * the target's view fields, then the listeners, and can succeed only once.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so the fragment can hold one handle and release every binding with a single
 * unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind sets it to null, so it
   * also marks whether unbinding has already happened.
   */
  private MineFragment target;

  /**
   * Private copies of each view that got a click listener, one per clickable id. unbind detaches
   * listeners through these rather than through the target's fields, which it nulls first and
   * which the fragment itself could reassign.
   */
  private View ivTopSetClickView;
  private View ivTongzhiClickView;
  private View imgHeaderBgClickView;
  private View ivHeaderClickView;
  private View tvNicknameClickView;
  private View ivEditClickView;
  private View viewSexBgClickView;
  private View ivSexClickView;
  private View viewAgeBgClickView;
  private View tvAgeClickView;
  private View clLevelClickView;
  private View tvKcjsClickView;
  private View tvSetClickView;
  private View clWdbkClickView;
  private View tvWdkcClickView;
  private View tvXxcjClickView;
  private View tvRwzxClickView;
  private View tvDdglClickView;
  private View tvKfzxClickView;
  private View llWdzpClickView;
  private View llWdzsClickView;
  private View tvCprzClickView;
  private View tvMyClickView;
  private View tvDhmClickView;

  /**
   * The root view must contain every id below. Binding runs in the order written, so a missing or
   * wrongly typed view stops it there with an exception. Any earlier fields are then already
   * assigned and their listeners already set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result so the view can be both cast
    // into the target field and kept in the matching ClickView field.
    View view;
    // Throws if the id is absent under source. The string is the description used in that error
    // message, naming the field and the method the view serves.
    view = Utils.findRequiredView(source, R.id.iv_top_set, "field 'ivTopSet' and method 'onClick'");
    // Checks the found view against ImageView before assigning it. A layout that uses another
    // widget type for this id fails here instead of at a later use.
    target.ivTopSet = Utils.castView(view, R.id.iv_top_set, "field 'ivTopSet'", ImageView.class);
    ivTopSetClickView = view;
    // The listener is an anonymous class that captures target, so the view keeps a reference to
    // the fragment until unbind clears the listener. DebouncingOnClickListener filters quick
    // repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same onClick and passes itself. That argument is the only
        // way the method can tell which of the 24 views was tapped.
        target.onClick(clicked);
      }
    });
    // The same four steps as the previous view: look up, cast, keep the click view, attach the
    // forwarding listener. The remaining clickable ids repeat this shape.
    view = Utils.findRequiredView(source, R.id.iv_tongzhi, "field 'ivTongzhi' and method 'onClick'");
    target.ivTongzhi = Utils.castView(view, R.id.iv_tongzhi, "field 'ivTongzhi'", ImageView.class);
    ivTongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Found and typed in one step with no listener, so clicks on clTitle never reach onClick
    // through this class.
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg' and method 'onClick'");
    // Assigned as a plain View with no cast, so the target field's declared type must accept a
    // View. viewSexBg and viewAgeBg below follow the same pattern.
    target.imgHeaderBg = view;
    imgHeaderBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    tvNicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sex_bg, "field 'viewSexBg' and method 'onClick'");
    target.viewSexBg = view;
    viewSexBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sex, "field 'ivSex' and method 'onClick'");
    target.ivSex = Utils.castView(view, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    ivSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_age_bg, "field 'viewAgeBg' and method 'onClick'");
    target.viewAgeBg = view;
    viewAgeBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onClick'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    tvAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ivLevel and tvLevel get no listener of their own. In this group only clLevel, bound next, is
    // wired for clicks.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_level, "field 'clLevel' and method 'onClick'");
    target.clLevel = Utils.castView(view, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
    clLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvWdcp and tvWdzpValue are display-only here; neither gets a click listener.
    target.tvWdcp = Utils.findRequiredViewAsType(source, R.id.tv_wdcp, "field 'tvWdcp'", TextView.class);
    target.tvWdzpValue = Utils.findRequiredViewAsType(source, R.id.tv_wdzp_value, "field 'tvWdzpValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kcjs, "field 'tvKcjs' and method 'onClick'");
    target.tvKcjs = Utils.castView(view, R.id.tv_kcjs, "field 'tvKcjs'", TextView.class);
    tvKcjsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ivWdzp and clWdzp are bound without listeners. In this section only clWdbk is clickable;
    // taps for the wdzp and wdzs entries are wired later on llWdzp and llWdzs.
    target.ivWdzp = Utils.findRequiredViewAsType(source, R.id.iv_wdzp, "field 'ivWdzp'", ImageView.class);
    target.clWdzp = Utils.findRequiredViewAsType(source, R.id.cl_wdzp, "field 'clWdzp'", ConstraintLayout.class);
    target.ivWdbk = Utils.findRequiredViewAsType(source, R.id.iv_wdbk, "field 'ivWdbk'", ImageView.class);
    target.tvWdbkValue = Utils.findRequiredViewAsType(source, R.id.tv_wdbk_value, "field 'tvWdbkValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_wdbk, "field 'clWdbk' and method 'onClick'");
    target.clWdbk = Utils.castView(view, R.id.cl_wdbk, "field 'clWdbk'", ConstraintLayout.class);
    clWdbkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvWdbk = Utils.findRequiredViewAsType(source, R.id.tv_wdbk, "field 'tvWdbk'", TextView.class);
    target.ivWdzs = Utils.findRequiredViewAsType(source, R.id.iv_wdzs, "field 'ivWdzs'", ImageView.class);
    target.tvWdzsValue = Utils.findRequiredViewAsType(source, R.id.tv_wdzs_value, "field 'tvWdzsValue'", TextView.class);
    target.clWdzs = Utils.findRequiredViewAsType(source, R.id.cl_wdzs, "field 'clWdzs'", ConstraintLayout.class);
    target.tvWdzs = Utils.findRequiredViewAsType(source, R.id.tv_wdzs, "field 'tvWdzs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wdkc, "field 'tvWdkc' and method 'onClick'");
    target.tvWdkc = Utils.castView(view, R.id.tv_wdkc, "field 'tvWdkc'", TextView.class);
    tvWdkcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xxcj, "field 'tvXxcj' and method 'onClick'");
    target.tvXxcj = Utils.castView(view, R.id.tv_xxcj, "field 'tvXxcj'", TextView.class);
    tvXxcjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rwzx, "field 'tvRwzx' and method 'onClick'");
    target.tvRwzx = Utils.castView(view, R.id.tv_rwzx, "field 'tvRwzx'", TextView.class);
    tvRwzxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddgl, "field 'tvDdgl' and method 'onClick'");
    target.tvDdgl = Utils.castView(view, R.id.tv_ddgl, "field 'tvDdgl'", TextView.class);
    tvDdglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kfzx, "field 'tvKfzx' and method 'onClick'");
    target.tvKfzx = Utils.castView(view, R.id.tv_kfzx, "field 'tvKfzx'", TextView.class);
    tvKfzxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // smartRefreshLayout is bound by type only. This class sets no refresh or click callbacks on
    // it.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wdzp, "field 'llWdzp' and method 'onClick'");
    target.llWdzp = Utils.castView(view, R.id.ll_wdzp, "field 'llWdzp'", LinearLayout.class);
    llWdzpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Second of the two LinearLayout click targets. Like llWdzp, it forwards to the same onClick
    // as the text and image views above.
    view = Utils.findRequiredView(source, R.id.ll_wdzs, "field 'llWdzs' and method 'onClick'");
    target.llWdzs = Utils.castView(view, R.id.ll_wdzs, "field 'llWdzs'", LinearLayout.class);
    llWdzsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The four list containers clList1, llList2, llList3 and llList4 are bound without listeners.
    target.clList1 = Utils.findRequiredViewAsType(source, R.id.cl_list_1, "field 'clList1'", ConstraintLayout.class);
    target.llList2 = Utils.findRequiredViewAsType(source, R.id.ll_list_2, "field 'llList2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cprz, "field 'tvCprz' and method 'onClick'");
    target.tvCprz = Utils.castView(view, R.id.tv_cprz, "field 'tvCprz'", TextView.class);
    tvCprzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llList3 = Utils.findRequiredViewAsType(source, R.id.ll_list_3, "field 'llList3'", LinearLayout.class);
    target.llList4 = Utils.findRequiredViewAsType(source, R.id.ll_list_4, "field 'llList4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onClick'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    tvMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last binding. When the constructor returns normally, all 43 target fields are non-null and
    // all 24 ClickView fields hold their views.
    view = Utils.findRequiredView(source, R.id.tv_dhm, "field 'tvDhm' and method 'onClick'");
    target.tvDhm = Utils.castView(view, R.id.tv_dhm, "field 'tvDhm'", TextView.class);
    tvDhmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local because the field is cleared right away, yet the fragment is
    // still needed to null its view fields.
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 43 view fields set by the constructor, including those that never had a listener.
    // Fragment code that reads them after this gets null.
    target.ivTopSet = null;
    target.ivTongzhi = null;
    target.clTitle = null;
    target.imgHeaderBg = null;
    target.ivHeader = null;
    target.tvNickname = null;
    target.ivEdit = null;
    target.viewSexBg = null;
    target.ivSex = null;
    target.viewAgeBg = null;
    target.tvAge = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.clLevel = null;
    target.tvWdcp = null;
    target.tvWdzpValue = null;
    target.tvKcjs = null;
    target.tvSet = null;
    target.ivWdzp = null;
    target.clWdzp = null;
    target.ivWdbk = null;
    target.tvWdbkValue = null;
    target.clWdbk = null;
    target.tvWdbk = null;
    target.ivWdzs = null;
    target.tvWdzsValue = null;
    target.clWdzs = null;
    target.tvWdzs = null;
    target.tvWdkc = null;
    target.tvXxcj = null;
    target.tvRwzx = null;
    target.tvDdgl = null;
    target.tvKfzx = null;
    target.smartRefreshLayout = null;
    target.llWdzp = null;
    target.llWdzs = null;
    target.clList1 = null;
    target.llList2 = null;
    target.tvCprz = null;
    target.llList3 = null;
    target.llList4 = null;
    target.tvMy = null;
    target.tvDhm = null;

    // Each listener is removed before its reference is dropped. Without setOnClickListener(null),
    // a view that outlives this call would still hold the anonymous listener and, through it, the
    // fragment.
    ivTopSetClickView.setOnClickListener(null);
    ivTopSetClickView = null;
    ivTongzhiClickView.setOnClickListener(null);
    ivTongzhiClickView = null;
    imgHeaderBgClickView.setOnClickListener(null);
    imgHeaderBgClickView = null;
    ivHeaderClickView.setOnClickListener(null);
    ivHeaderClickView = null;
    tvNicknameClickView.setOnClickListener(null);
    tvNicknameClickView = null;
    ivEditClickView.setOnClickListener(null);
    ivEditClickView = null;
    viewSexBgClickView.setOnClickListener(null);
    viewSexBgClickView = null;
    ivSexClickView.setOnClickListener(null);
    ivSexClickView = null;
    viewAgeBgClickView.setOnClickListener(null);
    viewAgeBgClickView = null;
    tvAgeClickView.setOnClickListener(null);
    tvAgeClickView = null;
    clLevelClickView.setOnClickListener(null);
    clLevelClickView = null;
    tvKcjsClickView.setOnClickListener(null);
    tvKcjsClickView = null;
    tvSetClickView.setOnClickListener(null);
    tvSetClickView = null;
    clWdbkClickView.setOnClickListener(null);
    clWdbkClickView = null;
    tvWdkcClickView.setOnClickListener(null);
    tvWdkcClickView = null;
    tvXxcjClickView.setOnClickListener(null);
    tvXxcjClickView = null;
    tvRwzxClickView.setOnClickListener(null);
    tvRwzxClickView = null;
    tvDdglClickView.setOnClickListener(null);
    tvDdglClickView = null;
    tvKfzxClickView.setOnClickListener(null);
    tvKfzxClickView = null;
    llWdzpClickView.setOnClickListener(null);
    llWdzpClickView = null;
    llWdzsClickView.setOnClickListener(null);
    llWdzsClickView = null;
    tvCprzClickView.setOnClickListener(null);
    tvCprzClickView = null;
    tvMyClickView.setOnClickListener(null);
    tvMyClickView = null;
    tvDhmClickView.setOnClickListener(null);
    tvDhmClickView = null;
  }
}
