/*
 * Binds LGF_GQLB_Fragment's annotated fields to views in its layout and attaches its onClick
 * handler. The constructor looks up each view by id in source, stores it in the fragment's field,
 * and puts debounced click listeners on iv_search and cl_search that forward to the fragment's
 * onClick. unbind undoes this by clearing every field and removing both listeners, and it may run
 * only once.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LGF_GQLB_Fragment_ViewBinding implements Unbinder {
    private LGF_GQLB_Fragment target;

    private View ivSearchView;
    private View clSearchView;

    @UiThread
    public LGF_GQLB_Fragment_ViewBinding(final LGF_GQLB_Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the field in the message.
        target.rvGqlb = Utils.findRequiredViewAsType(source, R.id.rv_gqlb, "field 'rvGqlb'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        // Kept so unbind can remove the listener once the fragment's field has been cleared.
        ivSearchView = view;
        // The debouncing listener drops clicks that arrive in quick succession before forwarding
        // to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onClick'");
        target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        clSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvBiaoqian = Utils.findRequiredViewAsType(source, R.id.rv_biaoqian, "field 'rvBiaoqian'", RecyclerView.class);
        target.clBiaoqian = Utils.findRequiredViewAsType(source, R.id.cl_biaoqian, "field 'clBiaoqian'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LGF_GQLB_Fragment target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGqlb = null;
        target.smartRefreshLayout = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.clSearch = null;
        target.rvBiaoqian = null;
        target.clBiaoqian = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        clSearchView.setOnClickListener(null);
        clSearchView = null;
    }
}
