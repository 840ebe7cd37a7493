/*
 * Connects a sing-along fragment's layout to its fields. The constructor looks up each view by id
 * in the inflated source, casts it to the field's type and assigns it to the target. Three
 * container views also get a click listener that forwards to target.onClick, and this object keeps
 * its own reference to each of them so unbind can detach the listeners later. The constructor must
 * run after the layout is inflated and before the fragment reads any bound field. unbind may run
 * only once, and afterwards the target's view fields are null.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;
import com.lannenor.yinxiaotun2.widget.SongLyricTextView;

public class Shangke_229_GenChang_Fragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind nulls it so that a second unbind call can be
   * detected.
   */
  private Shangke_229_GenChang_Fragment target;

  /**
   * Kept apart from target.clChongchang because unbind clears the target's field first and still
   * needs this reference to remove the listener.
   */
  private View clChongchangClick;

  private View clChongboClick;

  private View clNextClick;

  public Shangke_229_GenChang_Fragment_ViewBinding(final Shangke_229_GenChang_Fragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view is of another class, so a layout change fails here instead of as a null
    // later.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.tvGeciName = Utils.findRequiredViewAsType(source, R.id.tv_geci_name, "field 'tvGeciName'", TextView.class);
    target.tvGeci1 = Utils.findRequiredViewAsType(source, R.id.tv_geci_1, "field 'tvGeci1'", SongLyricTextView.class);
    target.tvGeci2 = Utils.findRequiredViewAsType(source, R.id.tv_geci_2, "field 'tvGeci2'", TextView.class);
    target.ivChongchang = Utils.findRequiredViewAsType(source, R.id.iv_chongchang, "field 'ivChongchang'", ImageView.class);
    target.tvChongchang = Utils.findRequiredViewAsType(source, R.id.tv_chongchang, "field 'tvChongchang'", TextView.class);
    // The view is fetched untyped first because it has two roles: it is cast for the field and
    // also receives the click listener below.
    view = Utils.findRequiredView(source, R.id.cl_chongchang, "field 'clChongchang' and method 'onClick'");
    target.clChongchang = Utils.castView(view, R.id.cl_chongchang, "field 'clChongchang'", ConstraintLayout.class);
    clChongchangClick = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap does not call onClick twice. All three containers share one target.onClick, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivChongbo = Utils.findRequiredViewAsType(source, R.id.iv_chongbo, "field 'ivChongbo'", ImageView.class);
    target.tvChongbo = Utils.findRequiredViewAsType(source, R.id.tv_chongbo, "field 'tvChongbo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_chongbo, "field 'clChongbo' and method 'onClick'");
    target.clChongbo = Utils.castView(view, R.id.cl_chongbo, "field 'clChongbo'", ConstraintLayout.class);
    clChongboClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_next, "field 'clNext' and method 'onClick'");
    target.clNext = Utils.castView(view, R.id.cl_next, "field 'clNext'", ConstraintLayout.class);
    clNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clBtn = Utils.findRequiredViewAsType(source, R.id.cl_btn, "field 'clBtn'", ConstraintLayout.class);
    target.lavJiazai = Utils.findRequiredViewAsType(source, R.id.lav_jiazai, "field 'lavJiazai'", LottieAnimationView.class);
    target.clJiazai = Utils.findRequiredViewAsType(source, R.id.cl_jiazai, "field 'clJiazai'", ConstraintLayout.class);
    target.cpHuan = Utils.findRequiredViewAsType(source, R.id.cp_huan, "field 'cpHuan'", CircularProgressView.class);
    target.clSingRecord = Utils.findRequiredViewAsType(source, R.id.cl_sing_record, "field 'clSingRecord'", ConstraintLayout.class);
    target.ivZhenbang = Utils.findRequiredViewAsType(source, R.id.iv_zhenbang, "field 'ivZhenbang'", ImageView.class);
    target.clZhenbang = Utils.findRequiredViewAsType(source, R.id.cl_zhenbang, "field 'clZhenbang'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_229_GenChang_Fragment target = this.target;
    // A repeated unbind fails fast instead of re-clearing. Nulling this.target before the fields
    // is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.progress = null;
    target.tvGeciName = null;
    target.tvGeci1 = null;
    target.tvGeci2 = null;
    target.ivChongchang = null;
    target.tvChongchang = null;
    target.clChongchang = null;
    target.ivChongbo = null;
    target.tvChongbo = null;
    target.clChongbo = null;
    target.ivNext = null;
    target.tvNext = null;
    target.clNext = null;
    target.clBtn = null;
    target.lavJiazai = null;
    target.clJiazai = null;
    target.cpHuan = null;
    target.clSingRecord = null;
    target.ivZhenbang = null;
    target.clZhenbang = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so a view
    // that outlives the fragment cannot call onClick on it.
    clChongchangClick.setOnClickListener(null);
    clChongchangClick = null;
    clChongboClick.setOnClickListener(null);
    clChongboClick = null;
    clNextClick.setOnClickListener(null);
    clNextClick = null;
  }
}
