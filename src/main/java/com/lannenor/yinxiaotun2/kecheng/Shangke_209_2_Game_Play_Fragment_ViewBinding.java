/*
 * ButterKnife binding for the 209_2 game fragment. The constructor looks up each view by id in the
 * inflated source and stores it in the matching fragment field. unbind sets every one of those
 * fields back to null.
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
import com.lannenor.yinxiaotun2.game.game2.Game2_View;

public class Shangke_209_2_Game_Play_Fragment_ViewBinding implements Unbinder {
    private Shangke_209_2_Game_Play_Fragment target;

    /**
     * findRequiredViewAsType fails when a view is missing or has the wrong type. The quoted field
     * name appears in that error.
     */
    public Shangke_209_2_Game_Play_Fragment_ViewBinding(Shangke_209_2_Game_Play_Fragment target, View source) {
        this.target = target;

        target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
        target.clGameBg = Utils.findRequiredViewAsType(source, R.id.cl_game_bg, "field 'clGameBg'", ConstraintLayout.class);
        target.gameview = Utils.findRequiredViewAsType(source, R.id.gameview, "field 'gameview'", Game2_View.class);
        target.rlGameBg = Utils.findRequiredViewAsType(source, R.id.rl_game_bg, "field 'rlGameBg'", RelativeLayout.class);
        target.ivNaozhong = Utils.findRequiredViewAsType(source, R.id.iv_naozhong, "field 'ivNaozhong'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
        target.rlGameContent = Utils.findRequiredViewAsType(source, R.id.rl_game_content, "field 'rlGameContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Shangke_209_2_Game_Play_Fragment target = this.target;
        // unbind may run only once, and a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the fragment's views be released. After this, the fragment code
        // must guard against null fields, as startKe does.
        target.clAllBg = null;
        target.clGameBg = null;
        target.gameview = null;
        target.rlGameBg = null;
        target.ivNaozhong = null;
        target.tvTime = null;
        target.clAll = null;
        target.rlGameContent = null;
    }
}
