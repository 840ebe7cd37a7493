/*
 * Binds the game fragment's five layout views by id into its fields, and unbind clears them again.
 * Unlike the lesson-208 binding, it attaches no click listeners.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.game.game0.Game0_View;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

public class Shangke_209_0_Game_Play_Fragment_ViewBinding implements Unbinder {
  private Shangke_209_0_Game_Play_Fragment target;

  public Shangke_209_0_Game_Play_Fragment_ViewBinding(Shangke_209_0_Game_Play_Fragment target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if source lacks the id or the view is not of
    // the stated type.
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.clKuan2 = Utils.findRequiredViewAsType(source, R.id.cl_kuan_2, "field 'clKuan2'", ChildClickRelativeLayout.class);
    target.clGameBg = Utils.findRequiredViewAsType(source, R.id.cl_game_bg, "field 'clGameBg'", ConstraintLayout.class);
    target.gameview = Utils.findRequiredViewAsType(source, R.id.gameview, "field 'gameview'", Game0_View.class);
    target.rlGameBg = Utils.findRequiredViewAsType(source, R.id.rl_game_bg, "field 'rlGameBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_209_0_Game_Play_Fragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAllBg = null;
    target.clKuan2 = null;
    target.clGameBg = null;
    target.gameview = null;
    target.rlGameBg = null;
  }
}
