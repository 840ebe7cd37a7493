/*
 * Wires the views of the share-daily-report screen's layout into the fields of a
 * ShareRibaoActivity and routes clicks on three of them back to that activity, following the
 * Butter Knife Unbinder contract. The constructor looks up every view by resource id, casts it to
 * the field's declared type and stores it on the activity; three clickable views also get a
 * debouncing listener and are remembered in this object. unbind reverses that work: it clears
 * every activity field, detaches the three listeners and marks this binding as spent, so the order
 * of use is construct once, then unbind at most once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.FlowLayout;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

public class ShareRibaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set non-null by the constructor and set to
   * null by unbind, and that null is what unbind checks to refuse a second call.
   */
  private ShareRibaoActivity target;

  /**
   * This field and the two below keep the raw clickable views in this binding, not only in the
   * activity, so unbind can still reach them to remove their listeners after the activity fields
   * are cleared.
   */
  private View viewZhezhaoClick;

  private View clShareWeixinClick;

  private View clSharePengyouquanClick;

  /**
   * Binds against the window's decor view, so it only finds the views once the activity has set
   * its content layout; called earlier, the first required lookup fails.
   */
  public ShareRibaoActivity_ViewBinding(ShareRibaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is absent from the source hierarchy or the view is not
   * of the requested class, Butter Knife throws at once, naming the field from the description
   * string, instead of leaving a null field.
   */
  public ShareRibaoActivity_ViewBinding(ShareRibaoActivity target, View source) {
    this.target = target;

    View view;
    target.ivGuangBg = Utils.findRequiredViewAsType(source, R.id.iv_guang_bg, "field 'ivGuangBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    target.tvBtnXxrb = Utils.findRequiredViewAsType(source, R.id.tv_btn_xxrb, "field 'tvBtnXxrb'", TextView.class);
    target.ivTopHaitun = Utils.findRequiredViewAsType(source, R.id.iv_top_haitun, "field 'ivTopHaitun'", ImageView.class);
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'ivBg1'", ImageView.class);
    target.ivStarBg = Utils.findRequiredViewAsType(source, R.id.iv_star_bg, "field 'ivStarBg'", ImageView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", AppCompatRatingBar.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", AppCompatRatingBar.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", AppCompatRatingBar.class);
    target.ivHua = Utils.findRequiredViewAsType(source, R.id.iv_hua, "field 'ivHua'", ImageView.class);
    target.tvZjzl = Utils.findRequiredViewAsType(source, R.id.tv_zjzl, "field 'tvZjzl'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Fields declared as plain View use findRequiredView, which checks only that the id exists and
    // does no cast.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.imgHeaderBg = Utils.findRequiredView(source, R.id.img_header_bg, "field 'imgHeaderBg'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvBaobaoName = Utils.findRequiredViewAsType(source, R.id.tv_baobao_name, "field 'tvBaobaoName'", TextView.class);
    target.ivBeike = Utils.findRequiredViewAsType(source, R.id.iv_beike, "field 'ivBeike'", ImageView.class);
    target.tvBeikeNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_num, "field 'tvBeikeNum'", TextView.class);
    target.tvBeikeAllNum = Utils.findRequiredViewAsType(source, R.id.tv_beike_all_num, "field 'tvBeikeAllNum'", TextView.class);
    target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
    target.tvZhuanNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_num, "field 'tvZhuanNum'", TextView.class);
    target.tvZhuanAllNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_all_num, "field 'tvZhuanAllNum'", TextView.class);
    target.clBg2 = Utils.findRequiredViewAsType(source, R.id.cl_bg_2, "field 'clBg2'", ConstraintLayout.class);
    target.viewPointLeft = Utils.findRequiredView(source, R.id.view_point_left, "field 'viewPointLeft'");
    target.tvGrzp = Utils.findRequiredViewAsType(source, R.id.tv_grzp, "field 'tvGrzp'", TextView.class);
    target.viewPointRight = Utils.findRequiredView(source, R.id.view_point_right, "field 'viewPointRight'");
    target.clBtnGrzp = Utils.findRequiredViewAsType(source, R.id.cl_btn_grzp, "field 'clBtnGrzp'", ConstraintLayout.class);
    target.ivGrzp = Utils.findRequiredViewAsType(source, R.id.iv_grzp, "field 'ivGrzp'", ImageView.class);
    target.ivGrzpPlay = Utils.findRequiredViewAsType(source, R.id.iv_grzp_play, "field 'ivGrzpPlay'", ImageView.class);
    target.tvGrzpName = Utils.findRequiredViewAsType(source, R.id.tv_grzp_name, "field 'tvGrzpName'", TextView.class);
    target.tvGrzpDesc = Utils.findRequiredViewAsType(source, R.id.tv_grzp_desc, "field 'tvGrzpDesc'", TextView.class);
    target.clGrzp = Utils.findRequiredViewAsType(source, R.id.cl_grzp, "field 'clGrzp'", ConstraintLayout.class);
    target.viewPointLeft2 = Utils.findRequiredView(source, R.id.view_point_left_2, "field 'viewPointLeft2'");
    target.tvXsrw = Utils.findRequiredViewAsType(source, R.id.tv_xsrw, "field 'tvXsrw'", TextView.class);
    target.viewPointRight2 = Utils.findRequiredView(source, R.id.view_point_right_2, "field 'viewPointRight2'");
    target.clBtnXsrw = Utils.findRequiredViewAsType(source, R.id.cl_btn_xsrw, "field 'clBtnXsrw'", ConstraintLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.clXsrw = Utils.findRequiredViewAsType(source, R.id.cl_xsrw, "field 'clXsrw'", ConstraintLayout.class);
    target.llBuju2 = Utils.findRequiredViewAsType(source, R.id.ll_buju_2, "field 'llBuju2'", LinearLayout.class);
    target.ivErweimaFlag = Utils.findRequiredViewAsType(source, R.id.iv_erweima_flag, "field 'ivErweimaFlag'", ImageView.class);
    target.viewErweima = Utils.findRequiredView(source, R.id.view_erweima, "field 'viewErweima'");
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", RoundAngleImageView.class);
    target.clErweima = Utils.findRequiredViewAsType(source, R.id.cl_erweima, "field 'clErweima'", ConstraintLayout.class);
    // The description names both the field and the onClick method, so a missing id reports that
    // the view is needed for both; the view is stored uncast because viewZhezhao is a plain View.
    view = Utils.findRequiredView(source, R.id.view_zhezhao, "field 'viewZhezhao' and method 'onClick'");
    target.viewZhezhao = view;
    viewZhezhaoClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, until it re-enables itself on the next main-thread pass; this stops a double tap
    // from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same target.onClick and pass the tapped view, so the
        // activity has to tell the mask and the two share buttons apart by the view's id.
        target.onClick(clickedView);
      }
    });
    target.ivShareWeixin = Utils.findRequiredViewAsType(source, R.id.iv_share_weixin, "field 'ivShareWeixin'", ImageView.class);
    target.tvShareWeixin = Utils.findRequiredViewAsType(source, R.id.tv_share_weixin, "field 'tvShareWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_share_weixin, "field 'clShareWeixin' and method 'onClick'");
    // The view found just above is cast to ConstraintLayout for the typed field, while the
    // listener is set on the same uncast reference; both point to one object.
    target.clShareWeixin = Utils.castView(view, R.id.cl_share_weixin, "field 'clShareWeixin'", ConstraintLayout.class);
    clShareWeixinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivSharePengyouquan = Utils.findRequiredViewAsType(source, R.id.iv_share_pengyouquan, "field 'ivSharePengyouquan'", ImageView.class);
    target.tvSharePengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_share_pengyouquan, "field 'tvSharePengyouquan'", TextView.class);
    // Same pattern as the first share button: the typed field goes to the activity, and the raw
    // reference is kept here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.cl_share_pengyouquan, "field 'clSharePengyouquan' and method 'onClick'");
    target.clSharePengyouquan = Utils.castView(view, R.id.cl_share_pengyouquan, "field 'clSharePengyouquan'", ConstraintLayout.class);
    clSharePengyouquanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views are display-only and get no listeners, so only the activity field needs
    // clearing for them.
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.clAllShare = Utils.findRequiredViewAsType(source, R.id.cl_all_share, "field 'clAllShare'", ConstraintLayout.class);
    target.ivCeshi = Utils.findRequiredViewAsType(source, R.id.iv_ceshi, "field 'ivCeshi'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the instance field can be nulled before the clearing
    // work begins, and a repeated call then fails at the check below.
    ShareRibaoActivity target = this.target;
    // Calling unbind twice is a programming error and throws here rather than being silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity drops its view references; code in the activity that
    // runs after unbind must expect these fields to be null.
    target.ivGuangBg = null;
    target.ivLogo = null;
    target.tvLogoName = null;
    target.tvBtnXxrb = null;
    target.ivTopHaitun = null;
    target.ivBg1 = null;
    target.ivStarBg = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.ivHua = null;
    target.tvZjzl = null;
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
    target.viewPointLeft = null;
    target.tvGrzp = null;
    target.viewPointRight = null;
    target.clBtnGrzp = null;
    target.ivGrzp = null;
    target.ivGrzpPlay = null;
    target.tvGrzpName = null;
    target.tvGrzpDesc = null;
    target.clGrzp = null;
    target.viewPointLeft2 = null;
    target.tvXsrw = null;
    target.viewPointRight2 = null;
    target.clBtnXsrw = null;
    target.flowlayout = null;
    target.clXsrw = null;
    target.llBuju2 = null;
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

    // The three click fields cannot be null here, because the constructor either assigned them or
    // threw; removing the listeners drops the anonymous classes' hold on the activity, and nulling
    // the fields releases the views from this binding.
    viewZhezhaoClick.setOnClickListener(null);
    viewZhezhaoClick = null;
    clShareWeixinClick.setOnClickListener(null);
    clShareWeixinClick = null;
    clSharePengyouquanClick.setOnClickListener(null);
    clSharePengyouquanClick = null;
  }
}
