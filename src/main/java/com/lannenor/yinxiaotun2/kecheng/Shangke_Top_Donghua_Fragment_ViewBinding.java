/*
 * Connects Shangke_Top_Donghua_Fragment to its view tree. The constructor looks up lav_json and
 * cl_json in source and stores them on the fragment, and unbind clears them again.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;

public class Shangke_Top_Donghua_Fragment_ViewBinding implements Unbinder {
  private Shangke_Top_Donghua_Fragment target;

  public Shangke_Top_Donghua_Fragment_ViewBinding(Shangke_Top_Donghua_Fragment target,
      View source) {
    this.target = target;

    target.lavJson = Utils.findRequiredViewAsType(source, R.id.lav_json, "field 'lavJson'", LottieAnimationView.class);
    target.clJson = Utils.findRequiredViewAsType(source, R.id.cl_json, "field 'clJson'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Unbind works only once: a second call finds target already null and throws. Nulling the
    // fragment's two fields drops its references to the views.
    Shangke_Top_Donghua_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lavJson = null;
    target.clJson = null;
  }
}
