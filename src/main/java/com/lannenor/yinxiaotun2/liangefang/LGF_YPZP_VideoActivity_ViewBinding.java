/*
 * Binds an LGF_YPZP_VideoActivity to its view pager and player container by looking both views up
 * by id in a root view and storing them in the activity's fields. unbind clears those fields
 * again. The one-argument constructor uses the window's decor view as the root.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class LGF_YPZP_VideoActivity_ViewBinding implements Unbinder {
  private LGF_YPZP_VideoActivity target;

  public LGF_YPZP_VideoActivity_ViewBinding(LGF_YPZP_VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LGF_YPZP_VideoActivity_ViewBinding(LGF_YPZP_VideoActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws with a message naming the field when the id is
    // missing or the view has another type, so a layout without these ids fails here at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LGF_YPZP_VideoActivity target = this.target;
    // unbind works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.activityDetailPlayer = null;
  }
}
