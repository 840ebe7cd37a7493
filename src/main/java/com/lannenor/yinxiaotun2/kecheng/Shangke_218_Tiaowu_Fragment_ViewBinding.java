/*
 * Connects a Shangke_218_Tiaowu_Fragment to its layout. The constructor finds each required view
 * in the given root by id, casts it, and stores it in the matching fragment field. It also gives
 * the stop button a debounced click handler that calls the fragment's no-argument onClick. unbind
 * reverses this by nulling each field and removing that handler, and it works only once per
 * binding: the stored target is cleared first, so a second call throws.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;

public class Shangke_218_Tiaowu_Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private Shangke_218_Tiaowu_Fragment target;

  /**
   * Stop button kept apart from the fragment field, so unbind can still remove its click listener
   * after the fragment's fields are nulled.
   */
  private View ivStopView;

  public Shangke_218_Tiaowu_Fragment_ViewBinding(final Shangke_218_Tiaowu_Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has a different type, so the layout and these fields must change together.
    target.ivBgStar = Utils.findRequiredViewAsType(source, R.id.iv_bg_star, "field 'ivBgStar'", ImageView.class);
    target.lavTiaowu = Utils.findRequiredViewAsType(source, R.id.lav_tiaowu, "field 'lavTiaowu'", LottieAnimationView.class);
    target.ivNaozhong = Utils.findRequiredViewAsType(source, R.id.iv_naozhong, "field 'ivNaozhong'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clDaojishi = Utils.findRequiredViewAsType(source, R.id.cl_daojishi, "field 'clDaojishi'", ConstraintLayout.class);
    target.rl321goTiaowu = Utils.findRequiredViewAsType(source, R.id.rl_321go_tiaowu, "field 'rl321goTiaowu'", RelativeLayout.class);
    target.iv1Kuan = Utils.findRequiredViewAsType(source, R.id.iv_1_kuan, "field 'iv1Kuan'", ImageView.class);
    target.iv2Kuan = Utils.findRequiredViewAsType(source, R.id.iv_2_kuan, "field 'iv2Kuan'", ImageView.class);
    target.iv3Kuan = Utils.findRequiredViewAsType(source, R.id.iv_3_kuan, "field 'iv3Kuan'", ImageView.class);
    target.iv4Kuan = Utils.findRequiredViewAsType(source, R.id.iv_4_kuan, "field 'iv4Kuan'", ImageView.class);
    target.iv1Hand = Utils.findRequiredViewAsType(source, R.id.iv_1_hand, "field 'iv1Hand'", ImageView.class);
    target.iv2Hand = Utils.findRequiredViewAsType(source, R.id.iv_2_hand, "field 'iv2Hand'", ImageView.class);
    target.iv3Hand = Utils.findRequiredViewAsType(source, R.id.iv_3_hand, "field 'iv3Hand'", ImageView.class);
    target.iv4Hand = Utils.findRequiredViewAsType(source, R.id.iv_4_hand, "field 'iv4Hand'", ImageView.class);
    target.clFangkuai1 = Utils.findRequiredViewAsType(source, R.id.cl_fangkuai_1, "field 'clFangkuai1'", RelativeLayout.class);
    target.clFangkuai2 = Utils.findRequiredViewAsType(source, R.id.cl_fangkuai_2, "field 'clFangkuai2'", RelativeLayout.class);
    target.clFangkuai3 = Utils.findRequiredViewAsType(source, R.id.cl_fangkuai_3, "field 'clFangkuai3'", RelativeLayout.class);
    target.clFangkuai4 = Utils.findRequiredViewAsType(source, R.id.cl_fangkuai_4, "field 'clFangkuai4'", RelativeLayout.class);
    // The stop button is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and kept for the listener.
    View view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onClick'");
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    ivStopView = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps on stop
    // results in one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.iv1Num = Utils.findRequiredViewAsType(source, R.id.iv_1_num, "field 'iv1Num'", ImageView.class);
    target.iv2Num = Utils.findRequiredViewAsType(source, R.id.iv_2_num, "field 'iv2Num'", ImageView.class);
    target.iv3Num = Utils.findRequiredViewAsType(source, R.id.iv_3_num, "field 'iv3Num'", ImageView.class);
    target.iv4Num = Utils.findRequiredViewAsType(source, R.id.iv_4_num, "field 'iv4Num'", ImageView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", SurfaceView.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_218_Tiaowu_Fragment target = this.target;
    // Guard against a second unbind: target is cleared before the fields, so a repeat call sees
    // null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgStar = null;
    target.lavTiaowu = null;
    target.ivNaozhong = null;
    target.tvTime = null;
    target.clDaojishi = null;
    target.rl321goTiaowu = null;
    target.iv1Kuan = null;
    target.iv2Kuan = null;
    target.iv3Kuan = null;
    target.iv4Kuan = null;
    target.iv1Hand = null;
    target.iv2Hand = null;
    target.iv3Hand = null;
    target.iv4Hand = null;
    target.clFangkuai1 = null;
    target.clFangkuai2 = null;
    target.clFangkuai3 = null;
    target.clFangkuai4 = null;
    target.ivStop = null;
    target.iv1Num = null;
    target.iv2Num = null;
    target.iv3Num = null;
    target.iv4Num = null;
    target.cameraPreview = null;
    target.rlCamera = null;

    // The listener's closure holds the fragment, so it is removed here; otherwise the button would
    // keep the fragment reachable and could still call onClick after unbinding.
    ivStopView.setOnClickListener(null);
    ivStopView = null;
  }
}
