/*
 * Connects the play fragment's four view fields to views in the given layout, and later clears
 * them. Each lookup uses findRequiredViewAsType, which throws if the id is missing or the view has
 * another type. unbind nulls every field, and it may run only once per binding.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class Shangke_209_5_Game_Play_Fragment_ViewBinding implements Unbinder {
  private Shangke_209_5_Game_Play_Fragment target;

  public Shangke_209_5_Game_Play_Fragment_ViewBinding(Shangke_209_5_Game_Play_Fragment target,
      View source) {
    this.target = target;

    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.rlGameBg = Utils.findRequiredViewAsType(source, R.id.rl_game_bg, "field 'rlGameBg'", RelativeLayout.class);
    target.rlGameContent = Utils.findRequiredViewAsType(source, R.id.rl_game_content, "field 'rlGameContent'", RelativeLayout.class);
    target.rlGameBg2 = Utils.findRequiredViewAsType(source, R.id.rl_game_bg_2, "field 'rlGameBg2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_209_5_Game_Play_Fragment target = this.target;
    // Because target is set to null below, a second unbind hits this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllBg = null;
    target.rlGameBg = null;
    target.rlGameContent = null;
    target.rlGameBg2 = null;
  }
}
