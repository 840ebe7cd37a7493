/*
 * Wires a ZhiBoKeFragment to the views of its inflated layout and later releases them. The
 * constructor finds each view by id under a root view, casts it to the field's declared type, and
 * stores it straight into the fragment's fields. Eleven of those views also get a click listener
 * that forwards to the fragment's single onClick method, and each of them is kept in a private
 * field of this class. unbind() undoes both steps and may run only once per instance. Once it has
 * run, the fragment's view fields are null, so it should follow the point where the fragment stops
 * using its views.
 */
package com.lannenor.yinxiaotun2.zhiboke;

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
import com.stx.xhb.androidx.XBanner;

public class ZhiBoKeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose onClick receives the clicks; it is non-null from
   * the constructor until unbind() clears it, and that null is how a second unbind() is detected.
   */
  private ZhiBoKeFragment target;

  /**
   * This and the ten fields below it each hold one view that got a click listener, so unbind() can
   * remove that listener without another lookup by id.
   */
  private View view7f0a0343;

  private View view7f0a0344;

  private View view7f0a0345;

  private View view7f0a00a8;

  private View view7f0a0103;

  private View view7f0a00ef;

  private View view7f0a014c;

  private View view7f0a05cd;

  private View view7f0a02d0;

  private View view7f0a0341;

  private View view7f0a0342;

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the fields assigned before that point stay set on the target. For
   * example, a layout without R.id.tv_title fails on the first statement, with a message that
   * names "field 'tvTitle'".
   */
  public ZhiBoKeFragment_ViewBinding(final ZhiBoKeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, between its lookup, its cast and its
    // listener setup.
    View view;
    // The quoted description only feeds the exception message when the lookup or the type check
    // fails; it does not affect which view is found.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are looked up untyped first, because the same View object is cast for the
    // fragment field and also kept here for the listener.
    view = Utils.findRequiredView(source, R.id.iv_topright_news, "field 'ivToprightNews' and method 'onClick'");
    // castView throws IllegalStateException if the view found for the id is not an ImageView, for
    // example if the layout declared it as a TextView.
    target.ivToprightNews = Utils.castView(view, R.id.iv_topright_news, "field 'ivToprightNews'", ImageView.class);
    // Kept so unbind() can clear this view's listener; the fragment's own field is nulled
    // separately.
    view7f0a0343 = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs, so a burst of
    // taps does not reach onClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onClick, so the fragment has to tell
        // the sources apart by the clickedView it receives.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topright_scan, "field 'ivToprightScan' and method 'onClick'");
    target.ivToprightScan = Utils.castView(view, R.id.iv_topright_scan, "field 'ivToprightScan'", ImageView.class);
    view7f0a0344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topright_share, "field 'ivToprightShare' and method 'onClick'");
    target.ivToprightShare = Utils.castView(view, R.id.iv_topright_share, "field 'ivToprightShare'", ImageView.class);
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This tag image is only assigned, with no listener, so taps on it are not routed to onClick.
    target.ivToprightShareTag = Utils.findRequiredViewAsType(source, R.id.iv_topright_share_tag, "field 'ivToprightShareTag'", ImageView.class);
    // The field is typed as XBanner, so the view found under R.id.banner must be that banner class
    // or the lookup throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.iv0yg = Utils.findRequiredViewAsType(source, R.id.iv_0yg, "field 'iv0yg'", ImageView.class);
    target.tv0yg = Utils.findRequiredViewAsType(source, R.id.tv_0yg, "field 'tv0yg'", TextView.class);
    target.tv0yg1 = Utils.findRequiredViewAsType(source, R.id.tv_0yg_1, "field 'tv0yg1'", TextView.class);
    target.tv0ygTag = Utils.findRequiredViewAsType(source, R.id.tv_0yg_tag, "field 'tv0ygTag'", TextView.class);
    // The container, not its icon or its text, takes the click, so a tap anywhere inside cl_0yg
    // reaches onClick as the same view.
    view = Utils.findRequiredView(source, R.id.cl_0yg, "field 'cl0yg' and method 'onClick'");
    target.cl0yg = Utils.castView(view, R.id.cl_0yg, "field 'cl0yg'", ConstraintLayout.class);
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivKctx = Utils.findRequiredViewAsType(source, R.id.iv_kctx, "field 'ivKctx'", ImageView.class);
    target.tvKctx = Utils.findRequiredViewAsType(source, R.id.tv_kctx, "field 'tvKctx'", TextView.class);
    // Same container pattern as cl_0yg: the image and text above are bound without listeners, and
    // only the ConstraintLayout is clickable.
    view = Utils.findRequiredView(source, R.id.cl_kctx, "field 'clKctx' and method 'onClick'");
    target.clKctx = Utils.castView(view, R.id.cl_kctx, "field 'clKctx'", ConstraintLayout.class);
    view7f0a0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivGywm = Utils.findRequiredViewAsType(source, R.id.iv_gywm, "field 'ivGywm'", ImageView.class);
    target.tvGywm = Utils.findRequiredViewAsType(source, R.id.tv_gywm, "field 'tvGywm'", TextView.class);
    // Another clickable container, kept in the view7f0a00ef field for unbind().
    view = Utils.findRequiredView(source, R.id.cl_gywm, "field 'clGywm' and method 'onClick'");
    target.clGywm = Utils.castView(view, R.id.cl_gywm, "field 'clGywm'", ConstraintLayout.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivRhsk = Utils.findRequiredViewAsType(source, R.id.iv_rhsk, "field 'ivRhsk'", ImageView.class);
    target.tvRhsk = Utils.findRequiredViewAsType(source, R.id.tv_rhsk, "field 'tvRhsk'", TextView.class);
    // Last of the clickable containers in this group; ll4Icon, bound next, gets no listener.
    view = Utils.findRequiredView(source, R.id.cl_rhsk, "field 'clRhsk' and method 'onClick'");
    target.clRhsk = Utils.castView(view, R.id.cl_rhsk, "field 'clRhsk'", ConstraintLayout.class);
    view7f0a014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll4Icon = Utils.findRequiredViewAsType(source, R.id.ll_4_icon, "field 'll4Icon'", LinearLayout.class);
    target.tvKthd = Utils.findRequiredViewAsType(source, R.id.tv_kthd, "field 'tvKthd'", TextView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", XBanner.class);
    target.cl2Banner = Utils.findRequiredViewAsType(source, R.id.cl_2_banner, "field 'cl2Banner'", ConstraintLayout.class);
    target.tvTitleLjyxtzbsyk = Utils.findRequiredViewAsType(source, R.id.tv_title_ljyxtzbsyk, "field 'tvTitleLjyxtzbsyk'", TextView.class);
    target.tvContentLjyxtzbsyk = Utils.findRequiredViewAsType(source, R.id.tv_content_ljyxtzbsyk, "field 'tvContentLjyxtzbsyk'", TextView.class);
    // The field type is RoundAngleImageView, so the layout must use that class for this id, not a
    // plain ImageView, or the type check fails.
    target.ivLjyxtzbsykVideo1 = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_1, "field 'ivLjyxtzbsykVideo1'", RoundAngleImageView.class);
    // The play overlays and their ConstraintLayouts for the four video slots are bound without
    // listeners, so any click handling for them is set up outside this class.
    target.ivLjyxtzbsykVideo1Play = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_1_play, "field 'ivLjyxtzbsykVideo1Play'", ImageView.class);
    target.clLjyxtzbsykVideo1 = Utils.findRequiredViewAsType(source, R.id.cl_ljyxtzbsyk_video_1, "field 'clLjyxtzbsykVideo1'", ConstraintLayout.class);
    target.tvLjyxtzbsykVideo1Name = Utils.findRequiredViewAsType(source, R.id.tv_ljyxtzbsyk_video_1_name, "field 'tvLjyxtzbsykVideo1Name'", TextView.class);
    target.ivLjyxtzbsykVideo2 = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_2, "field 'ivLjyxtzbsykVideo2'", RoundAngleImageView.class);
    target.ivLjyxtzbsykVideo2Play = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_2_play, "field 'ivLjyxtzbsykVideo2Play'", ImageView.class);
    target.clLjyxtzbsykVideo2 = Utils.findRequiredViewAsType(source, R.id.cl_ljyxtzbsyk_video_2, "field 'clLjyxtzbsykVideo2'", ConstraintLayout.class);
    target.tvLjyxtzbsykVideo2Name = Utils.findRequiredViewAsType(source, R.id.tv_ljyxtzbsyk_video_2_name, "field 'tvLjyxtzbsykVideo2Name'", TextView.class);
    target.ivLjyxtzbsykVideo3 = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_3, "field 'ivLjyxtzbsykVideo3'", RoundAngleImageView.class);
    target.ivLjyxtzbsykVideo3Play = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_3_play, "field 'ivLjyxtzbsykVideo3Play'", ImageView.class);
    target.clLjyxtzbsykVideo3 = Utils.findRequiredViewAsType(source, R.id.cl_ljyxtzbsyk_video_3, "field 'clLjyxtzbsykVideo3'", ConstraintLayout.class);
    target.tvLjyxtzbsykVideo3Name = Utils.findRequiredViewAsType(source, R.id.tv_ljyxtzbsyk_video_3_name, "field 'tvLjyxtzbsykVideo3Name'", TextView.class);
    target.ivLjyxtzbsykVideo4 = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_4, "field 'ivLjyxtzbsykVideo4'", RoundAngleImageView.class);
    target.ivLjyxtzbsykVideo4Play = Utils.findRequiredViewAsType(source, R.id.iv_ljyxtzbsyk_video_4_play, "field 'ivLjyxtzbsykVideo4Play'", ImageView.class);
    target.clLjyxtzbsykVideo4 = Utils.findRequiredViewAsType(source, R.id.cl_ljyxtzbsyk_video_4, "field 'clLjyxtzbsykVideo4'", ConstraintLayout.class);
    target.tvLjyxtzbsykVideo4Name = Utils.findRequiredViewAsType(source, R.id.tv_ljyxtzbsyk_video_4_name, "field 'tvLjyxtzbsykVideo4Name'", TextView.class);
    target.clLjyxtzbsyk = Utils.findRequiredViewAsType(source, R.id.cl_ljyxtzbsyk, "field 'clLjyxtzbsyk'", ConstraintLayout.class);
    target.tvKcgmTitle = Utils.findRequiredViewAsType(source, R.id.tv_kcgm_title, "field 'tvKcgmTitle'", TextView.class);
    // Both lists here are bound as RecyclerView; setting up their adapters and layout managers is
    // left to the fragment.
    target.rlKcgmTitle = Utils.findRequiredViewAsType(source, R.id.rl_kcgm_title, "field 'rlKcgmTitle'", RecyclerView.class);
    target.rlKecheng = Utils.findRequiredViewAsType(source, R.id.rl_kecheng, "field 'rlKecheng'", RecyclerView.class);
    // The text and the image bound next both get listeners and both forward to onClick, so the
    // fragment sees two different clickedView values for this pair.
    view = Utils.findRequiredView(source, R.id.tv_kcgm_ckqb, "field 'tvKcgmCkqb' and method 'onClick'");
    target.tvKcgmCkqb = Utils.castView(view, R.id.tv_kcgm_ckqb, "field 'tvKcgmCkqb'", TextView.class);
    view7f0a05cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kcgm_ckqb, "field 'ivKcgmCkqb' and method 'onClick'");
    target.ivKcgmCkqb = Utils.castView(view, R.id.iv_kcgm_ckqb, "field 'ivKcgmCkqb'", ImageView.class);
    view7f0a02d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views up to clAll are plain typed lookups with no listeners.
    target.clKcgm = Utils.findRequiredViewAsType(source, R.id.cl_kcgm, "field 'clKcgm'", ConstraintLayout.class);
    target.tvZysztdTitle = Utils.findRequiredViewAsType(source, R.id.tv_zysztd_title, "field 'tvZysztdTitle'", TextView.class);
    target.tvZysztdDesc = Utils.findRequiredViewAsType(source, R.id.tv_zysztd_desc, "field 'tvZysztdDesc'", TextView.class);
    target.rlZysztd = Utils.findRequiredViewAsType(source, R.id.rl_zysztd, "field 'rlZysztd'", RecyclerView.class);
    target.clZysztd = Utils.findRequiredViewAsType(source, R.id.cl_zysztd, "field 'clZysztd'", ConstraintLayout.class);
    target.tvXsal = Utils.findRequiredViewAsType(source, R.id.tv_xsal, "field 'tvXsal'", TextView.class);
    target.rlXsal = Utils.findRequiredViewAsType(source, R.id.rl_xsal, "field 'rlXsal'", RecyclerView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    // Bound late in the constructor, after clAll, so any of the earlier lookups that throws would
    // stop this listener from ever being set.
    view = Utils.findRequiredView(source, R.id.iv_topright_kefu, "field 'ivToprightKefu' and method 'onClick'");
    target.ivToprightKefu = Utils.castView(view, R.id.iv_topright_kefu, "field 'ivToprightKefu'", ImageView.class);
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The tag image also has its own listener, so taps on the tag and on the icon reach onClick as
    // separate views.
    view = Utils.findRequiredView(source, R.id.iv_topright_kefu_tag, "field 'ivToprightKefuTag' and method 'onClick'");
    target.ivToprightKefuTag = Utils.castView(view, R.id.iv_topright_kefu_tag, "field 'ivToprightKefuTag'", ImageView.class);
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the fragment's view fields, then detaches every listener set in the constructor;
   * calling it a second time throws.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // fragment.
    ZhiBoKeFragment target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even if a later statement failed, a retry would still
    // be rejected.
    this.target = null;

    // Each field set in the constructor is nulled so the fragment no longer holds views it has
    // stopped using.
    target.tvTitle = null;
    target.ivToprightNews = null;
    target.ivToprightScan = null;
    target.ivToprightShare = null;
    target.ivToprightShareTag = null;
    target.banner = null;
    target.iv0yg = null;
    target.tv0yg = null;
    target.tv0yg1 = null;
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
    target.tvTitleLjyxtzbsyk = null;
    target.tvContentLjyxtzbsyk = null;
    target.ivLjyxtzbsykVideo1 = null;
    target.ivLjyxtzbsykVideo1Play = null;
    target.clLjyxtzbsykVideo1 = null;
    target.tvLjyxtzbsykVideo1Name = null;
    target.ivLjyxtzbsykVideo2 = null;
    target.ivLjyxtzbsykVideo2Play = null;
    target.clLjyxtzbsykVideo2 = null;
    target.tvLjyxtzbsykVideo2Name = null;
    target.ivLjyxtzbsykVideo3 = null;
    target.ivLjyxtzbsykVideo3Play = null;
    target.clLjyxtzbsykVideo3 = null;
    target.tvLjyxtzbsykVideo3Name = null;
    target.ivLjyxtzbsykVideo4 = null;
    target.ivLjyxtzbsykVideo4Play = null;
    target.clLjyxtzbsykVideo4 = null;
    target.tvLjyxtzbsykVideo4Name = null;
    target.clLjyxtzbsyk = null;
    target.tvKcgmTitle = null;
    target.rlKcgmTitle = null;
    target.rlKecheng = null;
    target.tvKcgmCkqb = null;
    target.ivKcgmCkqb = null;
    target.clKcgm = null;
    target.tvZysztdTitle = null;
    target.tvZysztdDesc = null;
    target.rlZysztd = null;
    target.clZysztd = null;
    target.tvXsal = null;
    target.rlXsal = null;
    target.clAll = null;
    target.ivToprightKefu = null;
    target.ivToprightKefuTag = null;

    // Each anonymous listener captured the final target, so removing it breaks the path from a
    // still-live view back to the fragment; the view field is then dropped as well.
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a0103.setOnClickListener(null);
    view7f0a0103 = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a014c.setOnClickListener(null);
    view7f0a014c = null;
    view7f0a05cd.setOnClickListener(null);
    view7f0a05cd = null;
    view7f0a02d0.setOnClickListener(null);
    view7f0a02d0 = null;
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
    // The last of the eleven views kept by the constructor; after this, the instance holds no
    // views and no target.
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
  }
}
