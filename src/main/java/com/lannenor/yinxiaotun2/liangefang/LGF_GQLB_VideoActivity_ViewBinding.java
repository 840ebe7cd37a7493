/*
 * Binds the views of the song video screen's layout into fields of the target activity. It routes
 * taps on four of them (the synopsis row, back, title and btn_wycg) to the activity's single
 * onClick through debouncing listeners. The constructor finds every view by resource id and throws
 * if one is missing or has the wrong type. unbind later clears those fields and detaches the
 * listeners, and may run only once.
 */
package com.lannenor.yinxiaotun2.liangefang;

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

public class LGF_GQLB_VideoActivity_ViewBinding implements Unbinder {
  private LGF_GQLB_VideoActivity target;

  /**
   * The views that got listeners are kept here as well, so unbind can still detach them after it
   * has cleared the target's fields.
   */
  private View clJianjieClickView;

  private View tvBackView;

  private View tvTitleView;

  private View btnWycgView;

  public LGF_GQLB_VideoActivity_ViewBinding(LGF_GQLB_VideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LGF_GQLB_VideoActivity_ViewBinding(final LGF_GQLB_VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both presence and type; the quoted text only names the field in the
    // exception message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SPZP_VideoPlayer.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvBflFlag = Utils.findRequiredViewAsType(source, R.id.tv_bfl_flag, "field 'tvBflFlag'", TextView.class);
    target.tvBfl = Utils.findRequiredViewAsType(source, R.id.tv_bfl, "field 'tvBfl'", TextView.class);
    target.tvTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_time_flag, "field 'tvTimeFlag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJianjieFlag = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_flag, "field 'tvJianjieFlag'", TextView.class);
    target.ivJianjieFlag = Utils.findRequiredViewAsType(source, R.id.iv_jianjie_flag, "field 'ivJianjieFlag'", ImageView.class);
    // Finding the plain view first and casting it separately lets the same object be stored in the
    // activity field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.cl_jianjie, "field 'clJianjie' and method 'onClick'");
    target.clJianjie = Utils.castView(view, R.id.cl_jianjie, "field 'clJianjie'", ConstraintLayout.class);
    clJianjieClickView = view;
    // The debouncing listener collapses rapid repeat taps so that a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same target.onClick, so the activity must tell them
        // apart by the view it is handed.
        target.onClick(v);
      }
    });
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.clJianjieContent = Utils.findRequiredViewAsType(source, R.id.cl_jianjie_content, "field 'clJianjieContent'", LinearLayout.class);
    target.activityPlay = Utils.findRequiredViewAsType(source, R.id.activity_play, "field 'activityPlay'", ConstraintLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CommonViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_wycg, "field 'btnWycg' and method 'onClick'");
    target.btnWycg = Utils.castView(view, R.id.btn_wycg, "field 'btnWycg'", TextView.class);
    btnWycgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken and the field nulled before clearing, so a second unbind call fails
    // with the exception instead of running again.
    LGF_GQLB_VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these activity fields throws a NullPointerException, so unbind
    // must come after the activity's last view access.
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
    target.activityPlay = null;
    target.rvTitle = null;
    target.viewPager = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.btnWycg = null;

    // The anonymous listeners hold a reference to the activity, so they are removed here;
    // otherwise the views would keep the activity reachable.
    clJianjieClickView.setOnClickListener(null);
    clJianjieClickView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnWycgView.setOnClickListener(null);
    btnWycgView = null;
  }
}
