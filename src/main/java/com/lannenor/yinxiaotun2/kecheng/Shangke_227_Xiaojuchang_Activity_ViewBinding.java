/*
 * Binds the views of Shangke_227_Xiaojuchang_Activity's layout to the activity's fields, sends
 * clicks from eight of them to the activity's one onClick(View), and undoes all of this in
 * unbind(). The constructor finds each view under the given root and casts it to its field's type.
 * It keeps every clickable view in a private field so its listener can be removed later. The
 * parent binding gets the same target and root first, so its fields are filled before these.
 * unbind() clears this class's references before calling the parent's, and it may run only once.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;

public class Shangke_227_Xiaojuchang_Activity_ViewBinding extends Shangke_Lu_BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled; unbind() sets this to null, which is how a second unbind()
     * is detected.
     */
    private Shangke_227_Xiaojuchang_Activity target;

    /**
     * Each of these eight fields holds one view that was given a click listener, kept only so
     * unbind() can detach that listener; the constructor assigns every one of them.
     */
    private View view7f0a0314;
    private View view7f0a014e;
    private View view7f0a014f;
    private View view7f0a0294;
    private View view7f0a00cc;
    private View view7f0a00d4;
    private View view7f0a00c2;
    private View view7f0a00c5;

    public Shangke_227_Xiaojuchang_Activity_ViewBinding(Shangke_227_Xiaojuchang_Activity target) {
        // Uses the window's decor view as the root, so lookups search the whole window; this works
        // only once the activity's content view has been set, otherwise every required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    public Shangke_227_Xiaojuchang_Activity_ViewBinding(Shangke_227_Xiaojuchang_Activity target, View source) {
        // The base binding runs first with the same root, so fields declared higher in the
        // activity's hierarchy are bound before this class's.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing from the layout or the view has another type, so a layout mismatch fails at bind
        // time instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // For clickable views, lookup and cast are separate steps so the raw view can be stored in
        // a field and given its listener.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        view7f0a0314 = view;
        // The debouncing listener ignores a click while an earlier debounced click is still
        // waiting to be re-enabled on the main thread, so two taps in the same frame give one
        // onClick call; every listener passes the clicked view, so onClick must tell views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivRighttopLuyin = Utils.findRequiredViewAsType(source, R.id.iv_righttop_luyin, "field 'ivRighttopLuyin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_righttop_luyin, "field 'clRighttopLuyin' and method 'onClick'");
        target.clRighttopLuyin = Utils.castView(view, R.id.cl_righttop_luyin, "field 'clRighttopLuyin'", ConstraintLayout.class);
        view7f0a014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivRighttopLuzhi = Utils.findRequiredViewAsType(source, R.id.iv_righttop_luzhi, "field 'ivRighttopLuzhi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_righttop_luzhi, "field 'clRighttopLuzhi' and method 'onClick'");
        target.clRighttopLuzhi = Utils.castView(view, R.id.cl_righttop_luzhi, "field 'clRighttopLuzhi'", ConstraintLayout.class);
        view7f0a014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.clRighttop = Utils.findRequiredViewAsType(source, R.id.cl_righttop, "field 'clRighttop'", ConstraintLayout.class);
        // The cast to Xiaojuchang_VideoPlayer fails here if the layout puts a different view class
        // under this id.
        target.videoplayerXiaojuchang = Utils.findRequiredViewAsType(source, R.id.videoplayer_xiaojuchang, "field 'videoplayerXiaojuchang'", Xiaojuchang_VideoPlayer.class);
        target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_start, "field 'ivBtnStart' and method 'onClick'");
        target.ivBtnStart = Utils.castView(view, R.id.iv_btn_start, "field 'ivBtnStart'", ImageView.class);
        view7f0a0294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivBtnPeiyin = Utils.findRequiredViewAsType(source, R.id.iv_btn_peiyin, "field 'ivBtnPeiyin'", ImageView.class);
        target.tvBtnPeiyin = Utils.findRequiredViewAsType(source, R.id.tv_btn_peiyin, "field 'tvBtnPeiyin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_btn_peiyin, "field 'clBtnPeiyin' and method 'onClick'");
        target.clBtnPeiyin = Utils.castView(view, R.id.cl_btn_peiyin, "field 'clBtnPeiyin'", ConstraintLayout.class);
        view7f0a00cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivBtnYuanyin = Utils.findRequiredViewAsType(source, R.id.iv_btn_yuanyin, "field 'ivBtnYuanyin'", ImageView.class);
        target.tvBtnYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_btn_yuanyin, "field 'tvBtnYuanyin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_btn_yuanyin, "field 'clBtnYuanyin' and method 'onClick'");
        target.clBtnYuanyin = Utils.castView(view, R.id.cl_btn_yuanyin, "field 'clBtnYuanyin'", ConstraintLayout.class);
        view7f0a00d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.iv_btn_chongzuo, "field 'ivBtnChongzuo'", ImageView.class);
        target.tvBtnChongzuo = Utils.findRequiredViewAsType(source, R.id.tv_btn_chongzuo, "field 'tvBtnChongzuo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo' and method 'onClick'");
        target.clBtnChongzuo = Utils.castView(view, R.id.cl_btn_chongzuo, "field 'clBtnChongzuo'", ConstraintLayout.class);
        view7f0a00c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivBtnFinish = Utils.findRequiredViewAsType(source, R.id.iv_btn_finish, "field 'ivBtnFinish'", ImageView.class);
        target.tvBtnFinish = Utils.findRequiredViewAsType(source, R.id.tv_btn_finish, "field 'tvBtnFinish'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_btn_finish, "field 'clBtnFinish' and method 'onClick'");
        target.clBtnFinish = Utils.castView(view, R.id.cl_btn_finish, "field 'clBtnFinish'", ConstraintLayout.class);
        view7f0a00c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The field name rl321go does not match the id rl_321go_xjc; binding looks up by id only,
        // so only the id must exist in the layout.
        target.rl321go = Utils.findRequiredViewAsType(source, R.id.rl_321go_xjc, "field 'rl321go'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Shangke_227_Xiaojuchang_Activity target = this.target;
        // target is read and cleared before anything else, so a repeated call finds null and
        // throws instead of detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding views after unbinding; code
        // that uses these fields afterwards gets a NullPointerException.
        target.tvTitle = null;
        target.ivReturn = null;
        target.ivRighttopLuyin = null;
        target.clRighttopLuyin = null;
        target.ivRighttopLuzhi = null;
        target.clRighttopLuzhi = null;
        target.clRighttop = null;
        target.videoplayerXiaojuchang = null;
        target.clProgress = null;
        target.ivBtnStart = null;
        target.ivBtnPeiyin = null;
        target.tvBtnPeiyin = null;
        target.clBtnPeiyin = null;
        target.ivBtnYuanyin = null;
        target.tvBtnYuanyin = null;
        target.clBtnYuanyin = null;
        target.ivBtnChongzuo = null;
        target.tvBtnChongzuo = null;
        target.clBtnChongzuo = null;
        target.ivBtnFinish = null;
        target.tvBtnFinish = null;
        target.clBtnFinish = null;
        target.rl321go = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture target, and a view that outlives the binding would otherwise keep the
        // activity reachable.
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a014e.setOnClickListener(null);
        view7f0a014e = null;
        view7f0a014f.setOnClickListener(null);
        view7f0a014f = null;
        view7f0a0294.setOnClickListener(null);
        view7f0a0294 = null;
        view7f0a00cc.setOnClickListener(null);
        view7f0a00cc = null;
        view7f0a00d4.setOnClickListener(null);
        view7f0a00d4 = null;
        view7f0a00c2.setOnClickListener(null);
        view7f0a00c2 = null;
        view7f0a00c5.setOnClickListener(null);
        view7f0a00c5 = null;

        // Called last, so the base class's fields are released only after this subclass's.
        super.unbind();
    }
}
