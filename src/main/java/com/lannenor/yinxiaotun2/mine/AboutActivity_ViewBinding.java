/*
 * Connects AboutActivity's annotated fields to the views in its layout and routes clicks on
 * tv_back, tv_3 and tv_4 to its onClick(View). The constructor looks up every view by id and
 * stores it on the activity. It also keeps the three clickable views in its own fields so unbind
 * can detach their listeners later. unbind undoes all of this, and a second call throws, so it may
 * run at most once per binding.
 */
package com.lannenor.yinxiaotun2.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View tvBackClick;
    private View tv3Click;
    private View tv4Click;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the activity window's decor view as the search root, so the content layout has to
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent from the layout. A
        // layout without tv_back therefore fails at bind time instead of leaving a null field to
        // crash later.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackClick = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on back
        // is handled as one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
        target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
        tv3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
        target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
        tv4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A null target marks the bindings as already cleared, which makes a repeated unbind fail
        // loudly instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvVersion = null;
        target.tv3 = null;
        target.tv4 = null;

        // The listeners are removed through the held view references, because the activity's own
        // fields were nulled just above.
        tvBackClick.setOnClickListener(null);
        tvBackClick = null;
        tv3Click.setOnClickListener(null);
        tv3Click = null;
        tv4Click.setOnClickListener(null);
        tv4Click = null;
    }
}
