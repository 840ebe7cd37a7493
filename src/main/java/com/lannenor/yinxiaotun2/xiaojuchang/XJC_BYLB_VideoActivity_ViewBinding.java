/*
 * Connects XJC_BYLB_VideoActivity to its layout for ButterKnife. The constructor finds each
 * required view by id, casts it, and assigns it to the matching field of the activity. For
 * tv_back, cl_jianjie and btn_wycg it also installs a debouncing click listener that forwards the
 * clicked view to the activity's onClick. unbind reverses all of this once: it nulls the fields
 * and removes the three listeners.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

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
import com.lannenor.yinxiaotun2.video.player.SPZP_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

public class XJC_BYLB_VideoActivity_ViewBinding implements Unbinder {
  private XJC_BYLB_VideoActivity target;

  /**
   * These keep the three clickable views, so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View tvBackView;
  private View clJianjieView;
  private View btnWycgView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's layout can be
   * found.
   */
  public XJC_BYLB_VideoActivity_ViewBinding(XJC_BYLB_VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XJC_BYLB_VideoActivity_ViewBinding(final XJC_BYLB_VideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing. The same view
    // then becomes both the tvBack field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, then calls
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SPZP_VideoPlayer.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvBflFlag = Utils.findRequiredViewAsType(source, R.id.tv_bfl_flag, "field 'tvBflFlag'", TextView.class);
    target.tvBfl = Utils.findRequiredViewAsType(source, R.id.tv_bfl, "field 'tvBfl'", TextView.class);
    target.tvTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_time_flag, "field 'tvTimeFlag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJianjieFlag = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_flag, "field 'tvJianjieFlag'", TextView.class);
    target.ivJianjieFlag = Utils.findRequiredViewAsType(source, R.id.iv_jianjie_flag, "field 'ivJianjieFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_jianjie, "field 'clJianjie' and method 'onClick'");
    target.clJianjie = Utils.castView(view, R.id.cl_jianjie, "field 'clJianjie'", ConstraintLayout.class);
    clJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.clJianjieContent = Utils.findRequiredViewAsType(source, R.id.cl_jianjie_content, "field 'clJianjieContent'", LinearLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CommonViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_wycg, "field 'btnWycg' and method 'onClick'");
    target.btnWycg = Utils.castView(view, R.id.btn_wycg, "field 'btnWycg'", TextView.class);
    btnWycgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.activityPlay = Utils.findRequiredViewAsType(source, R.id.activity_play, "field 'activityPlay'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    XJC_BYLB_VideoActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.videoPlayer = null;
    target.tvVideoName = null;
    target.tvBflFlag = null;
    target.tvBfl = null;
    target.tvTimeFlag = null;
    target.tvTime = null;
    target.tvJianjieFlag = null;
    target.ivJianjieFlag = null;
    target.clJianjie = null;
    target.tvJianjie = null;
    target.clJianjieContent = null;
    target.rvTitle = null;
    target.viewPager = null;
    target.btnWycg = null;
    target.activityPlay = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    clJianjieView.setOnClickListener(null);
    clJianjieView = null;
    btnWycgView.setOnClickListener(null);
    btnWycgView = null;
  }
}
