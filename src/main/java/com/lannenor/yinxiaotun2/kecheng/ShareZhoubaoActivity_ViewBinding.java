/*
 * Binds the ShareZhoubaoActivity layout's views to the activity's fields and routes clicks on
 * three of them to the activity's onClick. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor performs every lookup in a fixed order. Each Butter
 * Knife required lookup throws an exception naming the field if the id is absent or the view has
 * the wrong type. unbind undoes the work: it drops the target reference, nulls every field, then
 * detaches the listeners it attached. A second unbind throws.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

public class ShareZhoubaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays non-null until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private ShareZhoubaoActivity target;

  /**
   * Kept apart from target.viewZhezhao so unbind can still reach the view and remove its listener
   * after the activity's field has been nulled.
   */
  private View viewZhezhaoClick;

  /**
   * Holds the uncast View that received the listener; target.clShareWeixin is the same view cast
   * to ConstraintLayout.
   */
  private View clShareWeixinClick;

  /**
   * Holds the view that received the listener, for the same detach step in unbind as the other two
   * click fields.
   */
  private View clSharePengyouquanClick;

  /**
   * Uses the window's decor view as the search root, so the lookups succeed only after the
   * activity's content view is in place.
   */
  public ShareZhoubaoActivity_ViewBinding(ShareZhoubaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or any view not matching the requested class, throws here and
   * stops binding partway through.
   */
  public ShareZhoubaoActivity_ViewBinding(final ShareZhoubaoActivity target, View source) {
    this.target = target;

    // Scratch reference, reused in turn for the three views that both fill a field and get a click
    // listener.
    View view;
    // Typed lookup: finds R.id.iv_guang_bg under source and casts it to ImageView; the quoted text
    // only appears in the failure message.
    target.ivGuangBg = Utils.findRequiredViewAsType(source, R.id.iv_guang_bg, "field 'ivGuangBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    target.tvBtnXxzb = Utils.findRequiredViewAsType(source, R.id.tv_btn_xxzb, "field 'tvBtnXxzb'", TextView.class);
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'ivBg1'", ImageView.class);
    target.ivStarBg = Utils.findRequiredViewAsType(source, R.id.iv_star_bg, "field 'ivStarBg'", ImageView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", AppCompatRatingBar.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", AppCompatRatingBar.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", AppCompatRatingBar.class);
    target.ivHua = Utils.findRequiredViewAsType(source, R.id.iv_hua, "field 'ivHua'", ImageView.class);
    target.tvBzcj = Utils.findRequiredViewAsType(source, R.id.tv_bzcj, "field 'tvBzcj'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Untyped lookup, because viewLine2 is declared as a plain View; only the id must exist.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
    // Requests the app's own CircleImageView type, so the layout must declare that exact widget
    // class, or a subclass, for this id.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvBaobaoName = Utils.findRequiredViewAsType(source, R.id.tv_baobao_name, "field 'tvBaobaoName'", TextView.class);
    target.ivBeike = Utils.findRequiredViewAsType(source, R.id.iv_beike, "field 'ivBeike'", ImageView.class);
    target.tvBeikeNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_num, "field 'tvBeikeNum'", TextView.class);
    target.tvBeikeAllNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_all_num, "field 'tvBeikeAllNum'", TextView.class);
    target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
    target.tvZhuanNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_num, "field 'tvZhuanNum'", TextView.class);
    target.tvZhuanAllNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_all_num, "field 'tvZhuanAllNum'", TextView.class);
    target.clBg2 = Utils.findRequiredViewAsType(source, R.id.cl_bg_2, "field 'clBg2'", ConstraintLayout.class);
    target.tvBzxsFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_flag, "field 'tvBzxsFlag'", TextView.class);
    target.tvBzxsTime = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_time, "field 'tvBzxsTime'", TextView.class);
    target.tvBzxsTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_time_flag, "field 'tvBzxsTimeFlag'", TextView.class);
    target.clBzxsTime = Utils.findRequiredViewAsType(source, R.id.cl_bzxs_time, "field 'clBzxsTime'", ConstraintLayout.class);
    target.tvBzxsLjsc = Utils.findRequiredViewAsType(source, R.id.tv_bzxs_ljsc, "field 'tvBzxsLjsc'", TextView.class);
    target.clBzxs = Utils.findRequiredViewAsType(source, R.id.cl_bzxs, "field 'clBzxs'", ConstraintLayout.class);
    target.tvBzcgFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_flag, "field 'tvBzcgFlag'", TextView.class);
    target.tvBzcgTime = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_time, "field 'tvBzcgTime'", TextView.class);
    target.tvBzcgTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_time_flag, "field 'tvBzcgTimeFlag'", TextView.class);
    target.clBzcgTime = Utils.findRequiredViewAsType(source, R.id.cl_bzcg_time, "field 'clBzcgTime'", ConstraintLayout.class);
    target.tvBzcgLjsc = Utils.findRequiredViewAsType(source, R.id.tv_bzcg_ljsc, "field 'tvBzcgLjsc'", TextView.class);
    target.clBzcg = Utils.findRequiredViewAsType(source, R.id.cl_bzcg, "field 'clBzcg'", ConstraintLayout.class);
    target.tvBzdtFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_flag, "field 'tvBzdtFlag'", TextView.class);
    target.tvBzdtTime = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_time, "field 'tvBzdtTime'", TextView.class);
    target.tvBzdtTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_time_flag, "field 'tvBzdtTimeFlag'", TextView.class);
    target.clBzdtTime = Utils.findRequiredViewAsType(source, R.id.cl_bzdt_time, "field 'clBzdtTime'", ConstraintLayout.class);
    target.tvBzdtLjsc = Utils.findRequiredViewAsType(source, R.id.tv_bzdt_ljsc, "field 'tvBzdtLjsc'", TextView.class);
    target.clBzdt = Utils.findRequiredViewAsType(source, R.id.cl_bzdt, "field 'clBzdt'", ConstraintLayout.class);
    target.llBenzhou = Utils.findRequiredViewAsType(source, R.id.ll_benzhou, "field 'llBenzhou'", LinearLayout.class);
    target.viewPointLeft = Utils.findRequiredView(source, R.id.view_point_left, "field 'viewPointLeft'");
    target.tvBzzwzsd = Utils.findRequiredViewAsType(source, R.id.tv_bzzwzsd, "field 'tvBzzwzsd'", TextView.class);
    target.viewPointRight = Utils.findRequiredView(source, R.id.view_point_right, "field 'viewPointRight'");
    target.clBtnBzzwzsd = Utils.findRequiredViewAsType(source, R.id.cl_btn_bzzwzsd, "field 'clBtnBzzwzsd'", ConstraintLayout.class);
    // The RecyclerView is only located here; its adapter and layout manager are left to the
    // activity.
    target.rvBzzwzsd = Utils.findRequiredViewAsType(source, R.id.rv_bzzwzsd, "field 'rvBzzwzsd'", RecyclerView.class);
    target.ivErweimaFlag = Utils.findRequiredViewAsType(source, R.id.iv_erweima_flag, "field 'ivErweimaFlag'", ImageView.class);
    target.viewErweima = Utils.findRequiredView(source, R.id.view_erweima, "field 'viewErweima'");
    // Must be the app's RoundAngleImageView, or the cast check fails.
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", RoundAngleImageView.class);
    target.clErweima = Utils.findRequiredViewAsType(source, R.id.cl_erweima, "field 'clErweima'", ConstraintLayout.class);
    // The failure text names both the field and the method, because this view supplies both.
    view = Utils.findRequiredView(source, R.id.view_zhezhao, "field 'viewZhezhao' and method 'onClick'");
    target.viewZhezhao = view;
    viewZhezhaoClick = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable runs on the
    // main thread, then forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the clicked view, so the activity must
        // tell them apart, for example by view id.
        target.onClick(p0);
      }
    });
    target.ivShareWeixin = Utils.findRequiredViewAsType(source, R.id.iv_share_weixin, "field 'ivShareWeixin'", ImageView.class);
    target.tvShareWeixin = Utils.findRequiredViewAsType(source, R.id.tv_share_weixin, "field 'tvShareWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_share_weixin, "field 'clShareWeixin' and method 'onClick'");
    // The view was already found untyped at the line above; castView checks it is a
    // ConstraintLayout before storing it, while the listener goes on the uncast reference.
    target.clShareWeixin = Utils.castView(view, R.id.cl_share_weixin, "field 'clShareWeixin'", ConstraintLayout.class);
    clShareWeixinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSharePengyouquan = Utils.findRequiredViewAsType(source, R.id.iv_share_pengyouquan, "field 'ivSharePengyouquan'", ImageView.class);
    target.tvSharePengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_share_pengyouquan, "field 'tvSharePengyouquan'", TextView.class);
    // Same pattern as the WeChat share view: find untyped, cast for the field, keep the raw view
    // for listener cleanup.
    view = Utils.findRequiredView(source, R.id.cl_share_pengyouquan, "field 'clSharePengyouquan' and method 'onClick'");
    target.clSharePengyouquan = Utils.castView(view, R.id.cl_share_pengyouquan, "field 'clSharePengyouquan'", ConstraintLayout.class);
    clSharePengyouquanClick = view;
    // Clicks here reach the same target.onClick as the other two click views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.clAllShare = Utils.findRequiredViewAsType(source, R.id.cl_all_share, "field 'clAllShare'", ConstraintLayout.class);
    // Last lookup; binding is complete only when this line succeeds.
    target.ivCeshi = Utils.findRequiredViewAsType(source, R.id.iv_ceshi, "field 'ivCeshi'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareZhoubaoActivity target = this.target;
    // Guards against unbinding twice, and against using this object after it has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call fails fast at the check above.
    this.target = null;

    // Nulling every view field keeps the activity from holding the view tree after unbind; code
    // that reads these fields later sees null.
    target.ivGuangBg = null;
    target.ivLogo = null;
    target.tvLogoName = null;
    target.tvBtnXxzb = null;
    target.ivBg1 = null;
    target.ivStarBg = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.ivHua = null;
    target.tvBzcj = null;
    target.tvTime = null;
    target.viewLine2 = null;
    target.imgHeaderBg = null;
    target.ivHeader = null;
    target.tvBaobaoName = null;
    target.ivBeike = null;
    target.tvBeikeNum = null;
    target.tvBeikeAllNum = null;
    target.ivZhuan = null;
    target.tvZhuanNum = null;
    target.tvZhuanAllNum = null;
    target.clBg2 = null;
    target.tvBzxsFlag = null;
    target.tvBzxsTime = null;
    target.tvBzxsTimeFlag = null;
    target.clBzxsTime = null;
    target.tvBzxsLjsc = null;
    target.clBzxs = null;
    target.tvBzcgFlag = null;
    target.tvBzcgTime = null;
    target.tvBzcgTimeFlag = null;
    target.clBzcgTime = null;
    target.tvBzcgLjsc = null;
    target.clBzcg = null;
    target.tvBzdtFlag = null;
    target.tvBzdtTime = null;
    target.tvBzdtTimeFlag = null;
    target.clBzdtTime = null;
    target.tvBzdtLjsc = null;
    target.clBzdt = null;
    target.llBenzhou = null;
    target.viewPointLeft = null;
    target.tvBzzwzsd = null;
    target.viewPointRight = null;
    target.clBtnBzzwzsd = null;
    target.rvBzzwzsd = null;
    target.ivErweimaFlag = null;
    target.viewErweima = null;
    target.ivErweima = null;
    target.clErweima = null;
    target.viewZhezhao = null;
    target.ivShareWeixin = null;
    target.tvShareWeixin = null;
    target.clShareWeixin = null;
    target.ivSharePengyouquan = null;
    target.tvSharePengyouquan = null;
    target.clSharePengyouquan = null;
    target.clBottom = null;
    target.clAllShare = null;
    target.ivCeshi = null;

    // Listeners are removed through this object's own references, because the activity's matching
    // fields were already nulled above.
    viewZhezhaoClick.setOnClickListener(null);
    viewZhezhaoClick = null;
    clShareWeixinClick.setOnClickListener(null);
    clShareWeixinClick = null;
    clSharePengyouquanClick.setOnClickListener(null);
    clSharePengyouquanClick = null;
  }
}
