/*
 * Fills six view fields of an LGF_Zuopin_Adapter from a source view, then empties them again on
 * unbind. The constructor does all lookups at once, and unbind reverses them; the two share the
 * target reference, which is the only state kept.
 */
package com.lannenor.yinxiaotun2.liangefang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;

public class LGF_Zuopin_Adapter_ViewBinding implements Unbinder {
  private LGF_Zuopin_Adapter target;

  /**
   * Each lookup uses Butter Knife's required form, so a missing id or a view of another class
   * throws here rather than leaving a null field for later code to trip on.
   */
  public LGF_Zuopin_Adapter_ViewBinding(LGF_Zuopin_Adapter target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RoundAngle_Top_ImageView.class);
    target.ivOpenBtn = Utils.findRequiredViewAsType(source, R.id.iv_open_btn, "field 'ivOpenBtn'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
  }

  @Override
  public void unbind() {
    LGF_Zuopin_Adapter target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // adapter even if a later step fails.
    this.target = null;

    target.ivBg = null;
    target.ivOpenBtn = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvZanNum = null;
    target.ivZan = null;
  }
}
