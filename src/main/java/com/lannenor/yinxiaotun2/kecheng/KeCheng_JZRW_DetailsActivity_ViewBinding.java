/*
 * Binds the view fields of KeCheng_JZRW_DetailsActivity by id. It also gives the return and header
 * views debounced click listeners that forward to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the lookup root. unbind nulls every field and
 * detaches both listeners, and throws if it is called twice.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

public class KeCheng_JZRW_DetailsActivity_ViewBinding implements Unbinder {
  private KeCheng_JZRW_DetailsActivity target;

  /**
   * Kept so unbind can remove the click listener this view was given.
   */
  private View ivReturnView;

  private View ivHeaderView;

  public KeCheng_JZRW_DetailsActivity_ViewBinding(KeCheng_JZRW_DetailsActivity target) {
    // Searches the whole window, so any view id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public KeCheng_JZRW_DetailsActivity_ViewBinding(final KeCheng_JZRW_DetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps, so the same View can also receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops repeated clicks that fire in quick succession before passing
    // one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", RoundAngleImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", AppCompatRatingBar.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", AppCompatRatingBar.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", AppCompatRatingBar.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KeCheng_JZRW_DetailsActivity target = this.target;
    // Clearing target first turns a second call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.clTop = null;
    target.recycleview = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbind.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
  }
}
