/*
 * Binds the fragment's views by id into its fields and wires the clBtnMan and clBtnKuai clicks to
 * its onClick; unbind undoes all of it. Each constructor call pairs with one unbind: unbind nulls
 * the fields, detaches both click listeners and throws if called a second time.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.game.game1.Fish1View;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

public class Shangke_209_1_Game_Play_Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private Shangke_209_1_Game_Play_Fragment target;

  /**
   * Kept only so unbind can remove the listener set on it; viewBtnKuai does the same for the kuai
   * button.
   */
  private View viewBtnMan;

  private View viewBtnKuai;

  public Shangke_209_1_Game_Play_Fragment_ViewBinding(
      final Shangke_209_1_Game_Play_Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the failure message, so a missing or wrongly typed view in
    // the source view reports which binding failed.
    target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
    target.clKuan2 = Utils.findRequiredViewAsType(source, R.id.cl_kuan_2, "field 'clKuan2'", ChildClickRelativeLayout.class);
    target.clGameBg = Utils.findRequiredViewAsType(source, R.id.cl_game_bg, "field 'clGameBg'", ConstraintLayout.class);
    target.rlGameBg = Utils.findRequiredViewAsType(source, R.id.rl_game_bg, "field 'rlGameBg'", RelativeLayout.class);
    target.fishview = Utils.findRequiredViewAsType(source, R.id.fishview, "field 'fishview'", Fish1View.class);
    target.rlGameContent = Utils.findRequiredViewAsType(source, R.id.rl_game_content, "field 'rlGameContent'", RelativeLayout.class);
    target.tvKuaiOrMan = Utils.findRequiredViewAsType(source, R.id.tv_kuai_or_man, "field 'tvKuaiOrMan'", TextView.class);
    target.ivBtnManBg = Utils.findRequiredViewAsType(source, R.id.iv_btn_man_bg, "field 'ivBtnManBg'", ImageView.class);
    target.ivBtnMan = Utils.findRequiredViewAsType(source, R.id.iv_btn_man, "field 'ivBtnMan'", ImageView.class);
    // The man button is looked up once and used for both the field and the click listener; the
    // same view is saved in viewBtnMan for unbind.
    view = Utils.findRequiredView(source, R.id.cl_btn_man, "field 'clBtnMan' and method 'onClick'");
    target.clBtnMan = Utils.castView(view, R.id.cl_btn_man, "field 'clBtnMan'", ConstraintLayout.class);
    viewBtnMan = view;
    // DebouncingOnClickListener drops taps that arrive right after another, so one quick double
    // tap cannot answer twice; doClick hands the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBtnKuaiBg = Utils.findRequiredViewAsType(source, R.id.iv_btn_kuai_bg, "field 'ivBtnKuaiBg'", ImageView.class);
    target.ivBtnKuai = Utils.findRequiredViewAsType(source, R.id.iv_btn_kuai, "field 'ivBtnKuai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_btn_kuai, "field 'clBtnKuai' and method 'onClick'");
    target.clBtnKuai = Utils.castView(view, R.id.cl_btn_kuai, "field 'clBtnKuai'", ConstraintLayout.class);
    viewBtnKuai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining bindings are plain fields with no listeners, including the four rlBaozhaFish
    // hosts used by zhua_shayu.
    target.clKuaiOrMan = Utils.findRequiredViewAsType(source, R.id.cl_kuai_or_man, "field 'clKuaiOrMan'", ConstraintLayout.class);
    target.ivFish5 = Utils.findRequiredViewAsType(source, R.id.iv_fish5, "field 'ivFish5'", ImageView.class);
    target.ivFish4 = Utils.findRequiredViewAsType(source, R.id.iv_fish4, "field 'ivFish4'", ImageView.class);
    target.ivFish3 = Utils.findRequiredViewAsType(source, R.id.iv_fish3, "field 'ivFish3'", ImageView.class);
    target.ivFish2 = Utils.findRequiredViewAsType(source, R.id.iv_fish2, "field 'ivFish2'", ImageView.class);
    target.ivFish1 = Utils.findRequiredViewAsType(source, R.id.iv_fish1, "field 'ivFish1'", ImageView.class);
    target.clZhuaFish = Utils.findRequiredViewAsType(source, R.id.cl_zhua_fish, "field 'clZhuaFish'", ConstraintLayout.class);
    target.ivNaozhong = Utils.findRequiredViewAsType(source, R.id.iv_naozhong, "field 'ivNaozhong'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.rlBaozhaFish1 = Utils.findRequiredViewAsType(source, R.id.rl_baozha_fish1, "field 'rlBaozhaFish1'", RelativeLayout.class);
    target.rlBaozhaFish2 = Utils.findRequiredViewAsType(source, R.id.rl_baozha_fish2, "field 'rlBaozhaFish2'", RelativeLayout.class);
    target.rlBaozhaFish3 = Utils.findRequiredViewAsType(source, R.id.rl_baozha_fish3, "field 'rlBaozhaFish3'", RelativeLayout.class);
    target.rlBaozhaFish4 = Utils.findRequiredViewAsType(source, R.id.rl_baozha_fish4, "field 'rlBaozhaFish4'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Shangke_209_1_Game_Play_Fragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the fragment no longer holds its
    // views after unbinding.
    target.clAllBg = null;
    target.clKuan2 = null;
    target.clGameBg = null;
    target.rlGameBg = null;
    target.fishview = null;
    target.rlGameContent = null;
    target.tvKuaiOrMan = null;
    target.ivBtnManBg = null;
    target.ivBtnMan = null;
    target.clBtnMan = null;
    target.ivBtnKuaiBg = null;
    target.ivBtnKuai = null;
    target.clBtnKuai = null;
    target.clKuaiOrMan = null;
    target.ivFish5 = null;
    target.ivFish4 = null;
    target.ivFish3 = null;
    target.ivFish2 = null;
    target.ivFish1 = null;
    target.clZhuaFish = null;
    target.ivNaozhong = null;
    target.tvTime = null;
    target.clAll = null;
    target.rlBaozhaFish1 = null;
    target.rlBaozhaFish2 = null;
    target.rlBaozhaFish3 = null;
    target.rlBaozhaFish4 = null;

    // Listeners are removed through the saved views rather than the target fields, because those
    // fields were nulled above.
    viewBtnMan.setOnClickListener(null);
    viewBtnMan = null;
    viewBtnKuai.setOnClickListener(null);
    viewBtnKuai = null;
  }
}
