/*
 * Connects an AIKeFragment to the views of an already inflated layout. The constructor looks up
 * each view by resource id under `source`, casts it to the declared widget type and stores it in a
 * field of the fragment. Eleven of those views also get a click listener that forwards every tap
 * to the fragment's single onClick(View) method, and this binder keeps its own reference to each
 * of them. unbind() reverses all of this: it nulls the fragment's view fields, removes the eleven
 * listeners and drops its own references, and it works only once per binder.
 */
package com.lannenor.yinxiaotun2.aike;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Left_ImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;
import com.stx.xhb.androidx.XBanner;

/**
 * Implements Butterknife's Unbinder, so the owner can hold this object as the single handle for
 * releasing the bindings. Instances are one-shot, because unbind() throws after its first call.
 */
public class AIKeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind(), which sets it to
   * null and then treats that null as its "already cleared" marker.
   */
  private AIKeFragment target;

  /**
   * Holds the clickable news view only so that unbind() can detach its listener. unbind() clears
   * the fragment's own field first, so this copy is what it uses to reach the view afterwards.
   */
  private View ivToprightNewsView;

  private View ivToprightScanView;

  private View ivToprightShareView;

  private View ivToprightShareTagView;

  /**
   * Like the other ...View fields, this is set once in the constructor from a lookup that throws
   * instead of returning null. That is why unbind() can call setOnClickListener on it without a
   * null check.
   */
  private View cl0ygView;

  private View clKctxView;

  private View clGywmView;

  private View clRhskView;

  private View tvKcgmCkqbView;

  /**
   * Holds the binder's own reference for one of the two kefu icons, which are bound last among the
   * clickable views.
   */
  private View ivToprightKefuView;

  private View ivToprightKefuTagView;

  /**
   * Binds everything in one pass, in declaration order. A missing id or a view of the wrong type
   * makes the lookup throw. Every field bound before that point stays set and the rest stay unset,
   * and because the constructor never completes there is no binder to unbind. `target` is final
   * because each anonymous listener captures it.
   */
  public AIKeFragment_ViewBinding(final AIKeFragment target, View source) {
    this.target = target;

    // The quoted description is used only to build the exception message when the id is absent
    // from `source` or the view found is not a TextView. It has no effect on the binding itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Scratch variable reused for every view that needs both a typed field and a listener. The
    // untyped view is fetched once, cast into the fragment's field, and also kept untyped for
    // removing the listener later.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_topright_news, "field 'ivToprightNews' and method 'onClick'");
    // castView checks the type of the view already fetched instead of searching again, so the
    // field and the listener below refer to the same object.
    target.ivToprightNews = Utils.castView(view, R.id.iv_topright_news, "field 'ivToprightNews'", ImageView.class);
    // Saved before the listener is attached. unbind() relies on this reference being set for every
    // listener installed here.
    ivToprightNewsView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable step posted
    // after the previous click has run. That flag is shared by all such listeners, so two quick
    // taps, even on different bound views, can collapse into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method and pass the tapped view. The fragment
        // therefore has to tell them apart from v itself; for example, a tap on
        // R.id.iv_topright_scan arrives here with v being the scan ImageView.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topright_scan, "field 'ivToprightScan' and method 'onClick'");
    target.ivToprightScan = Utils.castView(view, R.id.iv_topright_scan, "field 'ivToprightScan'", ImageView.class);
    ivToprightScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topright_share, "field 'ivToprightShare' and method 'onClick'");
    target.ivToprightShare = Utils.castView(view, R.id.iv_topright_share, "field 'ivToprightShare'", ImageView.class);
    ivToprightShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topright_share_tag, "field 'ivToprightShareTag' and method 'onClick'");
    target.ivToprightShareTag = Utils.castView(view, R.id.iv_topright_share_tag, "field 'ivToprightShareTag'", ImageView.class);
    ivToprightShareTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener need no binder-side reference, because unbind() only nulls
    // the fragment's field for them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.iv0yg = Utils.findRequiredViewAsType(source, R.id.iv_0yg, "field 'iv0yg'", ImageView.class);
    target.tv0yg = Utils.findRequiredViewAsType(source, R.id.tv_0yg, "field 'tv0yg'", TextView.class);
    target.tv0ygTag = Utils.findRequiredViewAsType(source, R.id.tv_0yg_tag, "field 'tv0ygTag'", TextView.class);
    // The listener goes on this ConstraintLayout, not on the iv0yg or tv0yg views inside it. A
    // click forwarded from here therefore reaches onClick with v being the container.
    view = Utils.findRequiredView(source, R.id.cl_0yg, "field 'cl0yg' and method 'onClick'");
    target.cl0yg = Utils.castView(view, R.id.cl_0yg, "field 'cl0yg'", ConstraintLayout.class);
    cl0ygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivKctx = Utils.findRequiredViewAsType(source, R.id.iv_kctx, "field 'ivKctx'", ImageView.class);
    target.tvKctx = Utils.findRequiredViewAsType(source, R.id.tv_kctx, "field 'tvKctx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_kctx, "field 'clKctx' and method 'onClick'");
    target.clKctx = Utils.castView(view, R.id.cl_kctx, "field 'clKctx'", ConstraintLayout.class);
    clKctxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivGywm = Utils.findRequiredViewAsType(source, R.id.iv_gywm, "field 'ivGywm'", ImageView.class);
    target.tvGywm = Utils.findRequiredViewAsType(source, R.id.tv_gywm, "field 'tvGywm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_gywm, "field 'clGywm' and method 'onClick'");
    target.clGywm = Utils.castView(view, R.id.cl_gywm, "field 'clGywm'", ConstraintLayout.class);
    clGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRhsk = Utils.findRequiredViewAsType(source, R.id.iv_rhsk, "field 'ivRhsk'", ImageView.class);
    target.tvRhsk = Utils.findRequiredViewAsType(source, R.id.tv_rhsk, "field 'tvRhsk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_rhsk, "field 'clRhsk' and method 'onClick'");
    target.clRhsk = Utils.castView(view, R.id.cl_rhsk, "field 'clRhsk'", ConstraintLayout.class);
    clRhskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container fields such as this one are only located, not wired, so any visibility or layout
    // changes for the whole group are done by the fragment on the field assigned here.
    target.ll4Icon = Utils.findRequiredViewAsType(source, R.id.ll_4_icon, "field 'll4Icon'", LinearLayout.class);
    target.tvKthd = Utils.findRequiredViewAsType(source, R.id.tv_kthd, "field 'tvKthd'", TextView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", XBanner.class);
    target.cl2Banner = Utils.findRequiredViewAsType(source, R.id.cl_2_banner, "field 'cl2Banner'", ConstraintLayout.class);
    target.tvTitleSmsyxtaik = Utils.findRequiredViewAsType(source, R.id.tv_title_smsyxtaik, "field 'tvTitleSmsyxtaik'", TextView.class);
    target.tvContentSmsyxtaik = Utils.findRequiredViewAsType(source, R.id.tv_content_smsyxtaik, "field 'tvContentSmsyxtaik'", TextView.class);
    // Custom image classes from the widget package are type-checked the same way as platform
    // classes. If the layout declares a plain ImageView at this id, the check fails and binding
    // stops with an exception.
    target.ivSmsyxtaikVideo1 = Utils.findRequiredViewAsType(source, R.id.iv_smsyxtaik_video_1, "field 'ivSmsyxtaikVideo1'", RoundAngleImageView.class);
    target.ivSmsyxtaikVideo1Play = Utils.findRequiredViewAsType(source, R.id.iv_smsyxtaik_video_1_play, "field 'ivSmsyxtaikVideo1Play'", ImageView.class);
    target.clSmsyxtaikVideo1 = Utils.findRequiredViewAsType(source, R.id.cl_smsyxtaik_video_1, "field 'clSmsyxtaikVideo1'", ConstraintLayout.class);
    target.tvSmsyxtaikVideo1 = Utils.findRequiredViewAsType(source, R.id.tv_smsyxtaik_video_1, "field 'tvSmsyxtaikVideo1'", TextView.class);
    target.ivSmsyxtaikVideo2 = Utils.findRequiredViewAsType(source, R.id.iv_smsyxtaik_video_2, "field 'ivSmsyxtaikVideo2'", RoundAngleImageView.class);
    target.ivSmsyxtaikVideo2Play = Utils.findRequiredViewAsType(source, R.id.iv_smsyxtaik_video_2_play, "field 'ivSmsyxtaikVideo2Play'", ImageView.class);
    target.clSmsyxtaikVideo2 = Utils.findRequiredViewAsType(source, R.id.cl_smsyxtaik_video_2, "field 'clSmsyxtaikVideo2'", ConstraintLayout.class);
    target.tvSmsyxtaikVideo2 = Utils.findRequiredViewAsType(source, R.id.tv_smsyxtaik_video_2, "field 'tvSmsyxtaikVideo2'", TextView.class);
    target.clSmsyxtaik = Utils.findRequiredViewAsType(source, R.id.cl_smsyxtaik, "field 'clSmsyxtaik'", ConstraintLayout.class);
    target.tvFfyqdxxnr = Utils.findRequiredViewAsType(source, R.id.tv_ffyqdxxnr, "field 'tvFfyqdxxnr'", TextView.class);
    target.tvYxxxbh = Utils.findRequiredViewAsType(source, R.id.tv_yxxxbh, "field 'tvYxxxbh'", TextView.class);
    target.tvMt10fz = Utils.findRequiredViewAsType(source, R.id.tv_mt10fz, "field 'tvMt10fz'", TextView.class);
    target.ivMt10fz = Utils.findRequiredViewAsType(source, R.id.iv_mt10fz, "field 'ivMt10fz'", ImageView.class);
    target.clMt10fz = Utils.findRequiredViewAsType(source, R.id.cl_mt10fz, "field 'clMt10fz'", ConstraintLayout.class);
    target.tvQmtsyysy = Utils.findRequiredViewAsType(source, R.id.tv_qmtsyysy, "field 'tvQmtsyysy'", TextView.class);
    target.ivQmtsyysy = Utils.findRequiredViewAsType(source, R.id.iv_qmtsyysy, "field 'ivQmtsyysy'", ImageView.class);
    target.clQmtsyysy = Utils.findRequiredViewAsType(source, R.id.cl_qmtsyysy, "field 'clQmtsyysy'", ConstraintLayout.class);
    target.llBtnMt10fz = Utils.findRequiredViewAsType(source, R.id.ll_btn_mt10fz, "field 'llBtnMt10fz'", LinearLayout.class);
    // RecyclerView and ViewPager fields are only located here. Adapters, layout managers and page
    // setup are not set by this binder and are left to the fragment.
    target.rlKecheng = Utils.findRequiredViewAsType(source, R.id.rl_kecheng, "field 'rlKecheng'", RecyclerView.class);
    target.tvKcgmTitle = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_title, "field 'tvKcgmTitle'", TextView.class);
    target.ivKcgm1 = Utils.findRequiredViewAsType(source, R.id.iv_kcgm_1, "field 'ivKcgm1'", RoundAngle_Top_ImageView.class);
    target.ivKcgm1Tyk = Utils.findRequiredViewAsType(source, R.id.iv_kcgm_1_tyk, "field 'ivKcgm1Tyk'", ImageView.class);
    target.tvKcgm1User = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_1_user, "field 'tvKcgm1User'", TextView.class);
    target.ivKcgm1User = Utils.findRequiredViewAsType(source, R.id.iv_kcgm_1_user, "field 'ivKcgm1User'", ImageView.class);
    target.clKcgm1User = Utils.findRequiredViewAsType(source, R.id.cl_kcgm_1_user, "field 'clKcgm1User'", ConstraintLayout.class);
    target.tvKcgm1Name = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_1_name, "field 'tvKcgm1Name'", TextView.class);
    target.tvKcgm1Content = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_1_content, "field 'tvKcgm1Content'", TextView.class);
    target.tvKcgm1NowJiage1 = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_1_now_jiage_1, "field 'tvKcgm1NowJiage1'", TextView.class);
    target.tvKcgm1NowJiage2 = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_1_now_jiage_2, "field 'tvKcgm1NowJiage2'", TextView.class);
    target.tvKcgm1NowJiage3 = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_1_now_jiage_3, "field 'tvKcgm1NowJiage3'", TextView.class);
    target.tvKcgm1OldJiage = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_1_old_jiage, "field 'tvKcgm1OldJiage'", TextView.class);
    // Fetched without a type argument, so no type check is made and the fragment field receives a
    // plain View. Any kind of view at R.id.tv_no_line_1 is accepted.
    target.tvNoLine1 = Utils.findRequiredView(source, R.id.tv_no_line_1, "field 'tvNoLine1'");
    target.clKcgm1 = Utils.findRequiredViewAsType(source, R.id.cl_kcgm_1, "field 'clKcgm1'", ConstraintLayout.class);
    target.ivKcgm2 = Utils.findRequiredViewAsType(source, R.id.iv_kcgm_2, "field 'ivKcgm2'", RoundAngle_Top_ImageView.class);
    target.ivKcgm2Tyk = Utils.findRequiredViewAsType(source, R.id.iv_kcgm_2_tyk, "field 'ivKcgm2Tyk'", ImageView.class);
    target.tvKcgm2User = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_2_user, "field 'tvKcgm2User'", TextView.class);
    target.ivKcgm2User = Utils.findRequiredViewAsType(source, R.id.iv_kcgm_2_user, "field 'ivKcgm2User'", ImageView.class);
    target.clKcgm2User = Utils.findRequiredViewAsType(source, R.id.cl_kcgm_2_user, "field 'clKcgm2User'", ConstraintLayout.class);
    target.tvKcgm2Name = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_2_name, "field 'tvKcgm2Name'", TextView.class);
    target.tvKcgm2Content = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_2_content, "field 'tvKcgm2Content'", TextView.class);
    target.tvKcgm2NowJiage1 = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_2_now_jiage_1, "field 'tvKcgm2NowJiage1'", TextView.class);
    target.tvKcgm2NowJiage2 = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_2_now_jiage_2, "field 'tvKcgm2NowJiage2'", TextView.class);
    target.tvKcgm2NowJiage3 = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_2_now_jiage_3, "field 'tvKcgm2NowJiage3'", TextView.class);
    target.tvKcgm2OldJiage = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_2_old_jiage, "field 'tvKcgm2OldJiage'", TextView.class);
    target.tvNoLine2 = Utils.findRequiredView(source, R.id.tv_no_line_2, "field 'tvNoLine2'");
    target.clKcgm2 = Utils.findRequiredViewAsType(source, R.id.cl_kcgm_2, "field 'clKcgm2'", ConstraintLayout.class);
    // Here the TextView itself is the click target rather than a container. Its neighbouring
    // ivKcgmCkqb image is bound without a listener, so this binder forwards nothing for a tap that
    // lands only on that image.
    view = Utils.findRequiredView(source, R.id.tv_kcgm_ckqb, "field 'tvKcgmCkqb' and method 'onClick'");
    target.tvKcgmCkqb = Utils.castView(view, R.id.tv_kcgm_ckqb, "field 'tvKcgmCkqb'", TextView.class);
    tvKcgmCkqbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivKcgmCkqb = Utils.findRequiredViewAsType(source, R.id.iv_kcgm_ckqb, "field 'ivKcgmCkqb'", ImageView.class);
    target.clKcgm = Utils.findRequiredViewAsType(source, R.id.cl_kcgm, "field 'clKcgm'", ConstraintLayout.class);
    target.ivYyjz = Utils.findRequiredViewAsType(source, R.id.iv_yyjz, "field 'ivYyjz'", ImageView.class);
    target.tvSkcj = Utils.findRequiredViewAsType(source, R.id.tv_skcj, "field 'tvSkcj'", TextView.class);
    target.rlSkcj = Utils.findRequiredViewAsType(source, R.id.rl_skcj, "field 'rlSkcj'", RecyclerView.class);
    target.clSkcj = Utils.findRequiredViewAsType(source, R.id.cl_skcj, "field 'clSkcj'", ConstraintLayout.class);
    target.tvTuandui1 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_1, "field 'tvTuandui1'", TextView.class);
    target.tvTuandui2 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_2, "field 'tvTuandui2'", TextView.class);
    // The three tuandui groups repeat the same six-view pattern: one image, four texts and one
    // container, with suffixes 1 to 3. Adding a fourth group means adding its lookups here and
    // matching nulling lines in unbind().
    target.ivTuandui1 = Utils.findRequiredViewAsType(source, R.id.iv_tuandui_1, "field 'ivTuandui1'", RoundAngle_Left_ImageView.class);
    target.tvTuandui11 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_1_1, "field 'tvTuandui11'", TextView.class);
    target.tvTuandui12 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_1_2, "field 'tvTuandui12'", TextView.class);
    target.tvTuandui13 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_1_3, "field 'tvTuandui13'", TextView.class);
    target.tvTuandui14 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_1_4, "field 'tvTuandui14'", TextView.class);
    target.clTuandui1 = Utils.findRequiredViewAsType(source, R.id.cl_tuandui_1, "field 'clTuandui1'", ConstraintLayout.class);
    target.ivTuandui2 = Utils.findRequiredViewAsType(source, R.id.iv_tuandui_2, "field 'ivTuandui2'", RoundAngle_Left_ImageView.class);
    target.tvTuandui21 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_2_1, "field 'tvTuandui21'", TextView.class);
    target.tvTuandui22 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_2_2, "field 'tvTuandui22'", TextView.class);
    target.tvTuandui23 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_2_3, "field 'tvTuandui23'", TextView.class);
    target.tvTuandui24 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_2_4, "field 'tvTuandui24'", TextView.class);
    target.clTuandui2 = Utils.findRequiredViewAsType(source, R.id.cl_tuandui_2, "field 'clTuandui2'", ConstraintLayout.class);
    target.ivTuandui3 = Utils.findRequiredViewAsType(source, R.id.iv_tuandui_3, "field 'ivTuandui3'", RoundAngle_Left_ImageView.class);
    target.tvTuandui31 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_3_1, "field 'tvTuandui31'", TextView.class);
    target.tvTuandui32 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_3_2, "field 'tvTuandui32'", TextView.class);
    target.tvTuandui33 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_3_3, "field 'tvTuandui33'", TextView.class);
    target.tvTuandui34 = Utils.findRequiredViewAsType(source, R.id.tv_tuandui_3_4, "field 'tvTuandui34'", TextView.class);
    target.clTuandui3 = Utils.findRequiredViewAsType(source, R.id.cl_tuandui_3, "field 'clTuandui3'", ConstraintLayout.class);
    target.clTuandui = Utils.findRequiredViewAsType(source, R.id.cl_tuandui, "field 'clTuandui'", ConstraintLayout.class);
    target.tv0yg1 = Utils.findRequiredViewAsType(source, R.id.tv_0yg_1, "field 'tv0yg1'", TextView.class);
    // CommonViewPager is checked against its custom type, so the layout must use that class, or a
    // subclass, at R.id.vp_kecheng for the cast to pass.
    target.vpKecheng = Utils.findRequiredViewAsType(source, R.id.vp_kecheng, "field 'vpKecheng'", CommonViewPager.class);
    target.rlKechengTitle = Utils.findRequiredViewAsType(source, R.id.rl_kecheng_title, "field 'rlKechengTitle'", RecyclerView.class);
    // Bound after all the non-clickable views above. If any earlier lookup threw, these two icons
    // end up with neither a field value nor a listener.
    view = Utils.findRequiredView(source, R.id.iv_topright_kefu, "field 'ivToprightKefu' and method 'onClick'");
    target.ivToprightKefu = Utils.castView(view, R.id.iv_topright_kefu, "field 'ivToprightKefu'", ImageView.class);
    ivToprightKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topright_kefu_tag, "field 'ivToprightKefuTag' and method 'onClick'");
    target.ivToprightKefuTag = Utils.castView(view, R.id.iv_topright_kefu_tag, "field 'ivToprightKefuTag'", ImageView.class);
    ivToprightKefuTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llKecheng = Utils.findRequiredViewAsType(source, R.id.ll_kecheng, "field 'llKecheng'", LinearLayout.class);
    target.rlGoumai2 = Utils.findRequiredViewAsType(source, R.id.rl_goumai_2, "field 'rlGoumai2'", RecyclerView.class);
    // This is the last lookup. After it, every field that unbind() clears has been assigned, which
    // is the state unbind() assumes.
    target.clGoumai2 = Utils.findRequiredViewAsType(source, R.id.cl_goumai_2, "field 'clGoumai2'", ConstraintLayout.class);
  }

  /**
   * Clears every binding the constructor made. Afterwards the fragment's view fields are null and
   * the eleven views no longer call into the fragment; a second call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the field can be nulled first while the rest of the body still
    // works on the fragment.
    AIKeFragment target = this.target;
    // A null target means unbind() already ran. For example, if it is called from two cleanup
    // paths, the second call fails here instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later step threw, a retry would report the bindings as
    // cleared instead of running half of the work again.
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the fragment stops holding
    // references to views of the discarded layout. Every lookup added to the constructor needs a
    // matching line here.
    target.tvTitle = null;
    target.ivToprightNews = null;
    target.ivToprightScan = null;
    target.ivToprightShare = null;
    target.ivToprightShareTag = null;
    target.banner = null;
    target.iv0yg = null;
    target.tv0yg = null;
    target.tv0ygTag = null;
    target.cl0yg = null;
    target.ivKctx = null;
    target.tvKctx = null;
    target.clKctx = null;
    target.ivGywm = null;
    target.tvGywm = null;
    target.clGywm = null;
    target.ivRhsk = null;
    target.tvRhsk = null;
    target.clRhsk = null;
    target.ll4Icon = null;
    target.tvKthd = null;
    target.banner2 = null;
    target.cl2Banner = null;
    target.tvTitleSmsyxtaik = null;
    target.tvContentSmsyxtaik = null;
    target.ivSmsyxtaikVideo1 = null;
    target.ivSmsyxtaikVideo1Play = null;
    target.clSmsyxtaikVideo1 = null;
    target.tvSmsyxtaikVideo1 = null;
    target.ivSmsyxtaikVideo2 = null;
    target.ivSmsyxtaikVideo2Play = null;
    target.clSmsyxtaikVideo2 = null;
    target.tvSmsyxtaikVideo2 = null;
    target.clSmsyxtaik = null;
    target.tvFfyqdxxnr = null;
    target.tvYxxxbh = null;
    target.tvMt10fz = null;
    target.ivMt10fz = null;
    target.clMt10fz = null;
    target.tvQmtsyysy = null;
    target.ivQmtsyysy = null;
    target.clQmtsyysy = null;
    target.llBtnMt10fz = null;
    target.rlKecheng = null;
    target.tvKcgmTitle = null;
    target.ivKcgm1 = null;
    target.ivKcgm1Tyk = null;
    target.tvKcgm1User = null;
    target.ivKcgm1User = null;
    target.clKcgm1User = null;
    target.tvKcgm1Name = null;
    target.tvKcgm1Content = null;
    target.tvKcgm1NowJiage1 = null;
    target.tvKcgm1NowJiage2 = null;
    target.tvKcgm1NowJiage3 = null;
    target.tvKcgm1OldJiage = null;
    target.tvNoLine1 = null;
    target.clKcgm1 = null;
    target.ivKcgm2 = null;
    target.ivKcgm2Tyk = null;
    target.tvKcgm2User = null;
    target.ivKcgm2User = null;
    target.clKcgm2User = null;
    target.tvKcgm2Name = null;
    target.tvKcgm2Content = null;
    target.tvKcgm2NowJiage1 = null;
    target.tvKcgm2NowJiage2 = null;
    target.tvKcgm2NowJiage3 = null;
    target.tvKcgm2OldJiage = null;
    target.tvNoLine2 = null;
    target.clKcgm2 = null;
    target.tvKcgmCkqb = null;
    target.ivKcgmCkqb = null;
    target.clKcgm = null;
    target.ivYyjz = null;
    target.tvSkcj = null;
    target.rlSkcj = null;
    target.clSkcj = null;
    target.tvTuandui1 = null;
    target.tvTuandui2 = null;
    target.ivTuandui1 = null;
    target.tvTuandui11 = null;
    target.tvTuandui12 = null;
    target.tvTuandui13 = null;
    target.tvTuandui14 = null;
    target.clTuandui1 = null;
    target.ivTuandui2 = null;
    target.tvTuandui21 = null;
    target.tvTuandui22 = null;
    target.tvTuandui23 = null;
    target.tvTuandui24 = null;
    target.clTuandui2 = null;
    target.ivTuandui3 = null;
    target.tvTuandui31 = null;
    target.tvTuandui32 = null;
    target.tvTuandui33 = null;
    target.tvTuandui34 = null;
    target.clTuandui3 = null;
    target.clTuandui = null;
    target.tv0yg1 = null;
    target.vpKecheng = null;
    target.rlKechengTitle = null;
    target.ivToprightKefu = null;
    target.ivToprightKefuTag = null;
    target.llKecheng = null;
    target.rlGoumai2 = null;
    target.clGoumai2 = null;

    // Listeners are removed after the fields are cleared, using the binder's saved references
    // because the fragment fields are already null. Removing them releases the anonymous
    // listeners, each of which captured the fragment.
    ivToprightNewsView.setOnClickListener(null);
    // Nulling the saved reference after removing the listener means the binder itself stops
    // holding the view. The same two-step pair follows for each of the eleven clickable views.
    ivToprightNewsView = null;
    ivToprightScanView.setOnClickListener(null);
    ivToprightScanView = null;
    ivToprightShareView.setOnClickListener(null);
    ivToprightShareView = null;
    ivToprightShareTagView.setOnClickListener(null);
    ivToprightShareTagView = null;
    cl0ygView.setOnClickListener(null);
    cl0ygView = null;
    clKctxView.setOnClickListener(null);
    clKctxView = null;
    clGywmView.setOnClickListener(null);
    clGywmView = null;
    clRhskView.setOnClickListener(null);
    clRhskView = null;
    tvKcgmCkqbView.setOnClickListener(null);
    tvKcgmCkqbView = null;
    ivToprightKefuView.setOnClickListener(null);
    ivToprightKefuView = null;
    ivToprightKefuTagView.setOnClickListener(null);
    // After this last pair the binder holds no view and no fragment reference. Each saved field
    // needs both lines, because skipping setOnClickListener(null) would leave that view calling
    // onClick on the fragment.
    ivToprightKefuTagView = null;
  }
}
