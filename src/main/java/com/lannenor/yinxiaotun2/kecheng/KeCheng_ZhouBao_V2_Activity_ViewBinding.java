/*
 * Binds four views of the V2 layout into KeCheng_ZhouBao_V2_Activity and sends taps on tv_back to
 * its onClick, which finishes the activity; unbind reverses this and may run only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class KeCheng_ZhouBao_V2_Activity_ViewBinding implements Unbinder {
    private KeCheng_ZhouBao_V2_Activity target;

    private View viewTvBack;

    /**
     * Searches from the window's decor view, so the layout must already be set before this runs.
     */
    public KeCheng_ZhouBao_V2_Activity_ViewBinding(KeCheng_ZhouBao_V2_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KeCheng_ZhouBao_V2_Activity_ViewBinding(final KeCheng_ZhouBao_V2_Activity target,
                                                   View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        // The debounced listener drops repeated taps until its posted reset runs; viewTvBack keeps
        // the view so unbind can detach the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        KeCheng_ZhouBao_V2_Activity target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.viewPager = null;

        // Removing the listener drops the view's reference to the activity, which the anonymous
        // class holds.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}
