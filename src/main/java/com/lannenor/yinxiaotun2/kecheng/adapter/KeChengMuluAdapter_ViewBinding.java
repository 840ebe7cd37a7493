/*
 * Connects KeChengMuluAdapter's annotated view fields to views found under a given root, and
 * clears them again. The constructor looks up each of the nine ids under source and casts each
 * view to its field's type. unbind nulls every field and the stored target, and it can run only
 * once.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

public class KeChengMuluAdapter_ViewBinding implements Unbinder {
  private KeChengMuluAdapter target;

  public KeChengMuluAdapter_ViewBinding(KeChengMuluAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field given in the quoted
    // text, when the id is missing from source or the view has the wrong type. source must
    // therefore contain all nine ids.
    target.tv1Title = Utils.findRequiredViewAsType(source, R.id.tv_1_title, "field 'tv1Title'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RoundAngleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.ivJieshaoIcon = Utils.findRequiredViewAsType(source, R.id.iv_jieshao_icon, "field 'ivJieshaoIcon'", ImageView.class);
    target.tvKechengJieshao = Utils.findRequiredViewAsType(source, R.id.tv_kecheng_jieshao, "field 'tvKechengJieshao'", TextView.class);
    target.ivJieshaoRight = Utils.findRequiredViewAsType(source, R.id.iv_jieshao_right, "field 'ivJieshaoRight'", ImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    KeChengMuluAdapter target = this.target;
    // A second unbind finds the target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the field resets marks this binding as spent.
    this.target = null;

    target.tv1Title = null;
    target.rv1 = null;
    target.ivBg = null;
    target.tvName = null;
    target.tvJieshao = null;
    target.ivJieshaoIcon = null;
    target.tvKechengJieshao = null;
    target.ivJieshaoRight = null;
    target.tvBtn = null;
  }
}
