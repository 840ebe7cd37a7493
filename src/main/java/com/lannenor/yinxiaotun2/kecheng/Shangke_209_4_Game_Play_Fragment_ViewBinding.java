/*
 * Binds the fourth game scene fragment's views by id from the inflated layout, including the
 * Game4_View, and clears them on unbind. No click listeners are attached, so unbind only has to
 * null fields. unbind works once: it clears target first, so a repeated call throws
 * IllegalStateException.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.game.game4.Game4_View;

public class Shangke_209_4_Game_Play_Fragment_ViewBinding implements Unbinder {
  private Shangke_209_4_Game_Play_Fragment target;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws here. Any change to the
   * fragment's bound fields therefore needs a matching change to these lookups and to the layout.
   */
  public Shangke_209_4_Game_Play_Fragment_ViewBinding(Shangke_209_4_Game_Play_Fragment target,
      View source) {
    this.target = target;

    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.clGameBg = Utils.findRequiredViewAsType(source, R.id.cl_game_bg, "field 'clGameBg'", ConstraintLayout.class);
    // The view at R.id.gameview must be a Game4_View or a subclass of it; any other widget with
    // that id fails the type check.
    target.gameview = Utils.findRequiredViewAsType(source, R.id.gameview, "field 'gameview'", Game4_View.class);
    target.rlGameBg = Utils.findRequiredViewAsType(source, R.id.rl_game_bg, "field 'rlGameBg'", RelativeLayout.class);
    target.ivNaozhong = Utils.findRequiredViewAsType(source, R.id.iv_naozhong, "field 'ivNaozhong'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.rlGameContent = Utils.findRequiredViewAsType(source, R.id.rl_game_content, "field 'rlGameContent'", RelativeLayout.class);
    // ivXuetiaoRightBg is bound even though startKe does not pass it to the manager.
    target.ivXuetiaoRightBg = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_right_bg, "field 'ivXuetiaoRightBg'", ImageView.class);
    target.ivXuetiaoRightNowValue = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_right_now_value, "field 'ivXuetiaoRightNowValue'", ImageView.class);
    target.tvXuetiaoRight = Utils.findRequiredViewAsType(source, R.id.tv_xuetiao_right, "field 'tvXuetiaoRight'", TextView.class);
    target.ivXuetiaoRightHead = Utils.findRequiredViewAsType(source, R.id.iv_xuetiao_right_head, "field 'ivXuetiaoRightHead'", ImageView.class);
    target.clXuetiaoRight = Utils.findRequiredViewAsType(source, R.id.cl_xuetiao_right, "field 'clXuetiaoRight'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_209_4_Game_Play_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second call fail fast at the null check.
    this.target = null;

    target.clAllBg = null;
    target.clGameBg = null;
    target.gameview = null;
    target.rlGameBg = null;
    target.ivNaozhong = null;
    target.tvTime = null;
    target.clAll = null;
    target.rlGameContent = null;
    target.ivXuetiaoRightBg = null;
    target.ivXuetiaoRightNowValue = null;
    target.tvXuetiaoRight = null;
    target.ivXuetiaoRightHead = null;
    target.clXuetiaoRight = null;
  }
}
