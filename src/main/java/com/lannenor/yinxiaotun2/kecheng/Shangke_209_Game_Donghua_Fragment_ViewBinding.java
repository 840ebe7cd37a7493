/*
 * Binds lavGameJson and clGameJson for the animation fragment. The constructor throws if either id
 * is missing or has the wrong type. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;

public class Shangke_209_Game_Donghua_Fragment_ViewBinding implements Unbinder {
  private Shangke_209_Game_Donghua_Fragment target;

  public Shangke_209_Game_Donghua_Fragment_ViewBinding(Shangke_209_Game_Donghua_Fragment target,
      View source) {
    this.target = target;

    target.lavGameJson = Utils.findRequiredViewAsType(source, R.id.lav_game_json, "field 'lavGameJson'", LottieAnimationView.class);
    target.clGameJson = Utils.findRequiredViewAsType(source, R.id.cl_game_json, "field 'clGameJson'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_209_Game_Donghua_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavGameJson = null;
    target.clGameJson = null;
  }
}
