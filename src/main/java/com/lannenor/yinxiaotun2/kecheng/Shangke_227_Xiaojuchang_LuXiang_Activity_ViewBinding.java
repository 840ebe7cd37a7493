/*
 * Binds the views of Shangke_227_Xiaojuchang_LuXiang_Activity's layout to its fields, including a
 * SurfaceView (cameraPreview), a Xiaojuchang_VideoPlayer and a RecyclerView, and sends clicks from
 * nine views to the activity's onClick(View). The constructor finds each view under one root and
 * casts it to its field's type, failing immediately if the layout lacks the id or the type
 * differs. It keeps every clickable view in a private field for unbind(). The parent binding is
 * constructed first with the same root, and unbind() clears this class's fields and listeners
 * before the parent's, then refuses a second call.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;

public class Shangke_227_Xiaojuchang_LuXiang_Activity_ViewBinding extends Shangke_Lu_BaseActivity_ViewBinding {
    /**
     * Activity being bound; set to null in unbind() so that a repeated unbind() throws.
     */
    private Shangke_227_Xiaojuchang_LuXiang_Activity target;

    /**
     * Each of these nine fields keeps one view with a click listener attached, so unbind() can
     * remove exactly those listeners.
     */
    private View view7f0a0314;
    private View view7f0a014e;
    private View view7f0a014f;
    private View view7f0a0294;
    private View view7f0a00cc;
    private View view7f0a00d4;
    private View view7f0a00c2;
    private View view7f0a00c5;
    private View view7f0a00bb;

    public Shangke_227_Xiaojuchang_LuXiang_Activity_ViewBinding(Shangke_227_Xiaojuchang_LuXiang_Activity target) {
        // The decor view covers the whole window, so this works only after the activity's content
        // view is set; if it runs earlier, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public Shangke_227_Xiaojuchang_LuXiang_Activity_ViewBinding(Shangke_227_Xiaojuchang_LuXiang_Activity target, View source) {
        // The parent binding fills its own fields from the same root before any lookup here.
        super(target, source);

        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws IllegalStateException naming the field,
        // so a layout that lacks the SurfaceView fails at bind time.
        target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", SurfaceView.class);
        target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", Xiaojuchang_VideoPlayer.class);
        target.clVideoplayer = Utils.findRequiredViewAsType(source, R.id.cl_videoplayer, "field 'clVideoplayer'", ConstraintLayout.class);
        // viewVideoplayer and viewZimu are found without a type, so no cast happens and any view
        // class under that id is accepted.
        target.viewVideoplayer = Utils.findRequiredView(source, R.id.view_videoplayer, "field 'viewVideoplayer'");
        // clAll is cast to RelativeLayout; changing that element to another class in the layout
        // makes this cast throw.
        target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Lookup and cast are split for clickable views so the raw view can be stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        view7f0a0314 = view;
        // Clicks go through a debouncing listener that ignores a click while an earlier debounced
        // one is still pending re-enable on the main thread; two taps in one frame give one
        // onClick call, and onClick must branch on the clicked view's id because all nine
        // listeners call it.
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
        // rlZimu must be a RecyclerView in the layout; the cast enforces this at bind time.
        target.rlZimu = Utils.findRequiredViewAsType(source, R.id.rl_zimu, "field 'rlZimu'", RecyclerView.class);
        target.viewZimu = Utils.findRequiredView(source, R.id.view_zimu, "field 'viewZimu'");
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
        // clBtn is the ninth clickable view, the one this binding has beyond the eight that
        // Shangke_227_Xiaojuchang_Activity_ViewBinding wires up.
        view = Utils.findRequiredView(source, R.id.cl_btn, "field 'clBtn' and method 'onClick'");
        target.clBtn = Utils.castView(view, R.id.cl_btn, "field 'clBtn'", ConstraintLayout.class);
        view7f0a00bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Looked up by the id rl_321go_xjc_lx; the field name plays no part in the lookup.
        target.rl321goXjcLx = Utils.findRequiredViewAsType(source, R.id.rl_321go_xjc_lx, "field 'rl321goXjcLx'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Shangke_227_Xiaojuchang_LuXiang_Activity target = this.target;
        // The target is cleared before any other step, so the check fails on every call after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, including cameraPreview and videoplayer, so the
        // activity no longer references views once unbound; later use of these fields gets a
        // NullPointerException.
        target.cameraPreview = null;
        target.rlCamera = null;
        target.videoplayer = null;
        target.clVideoplayer = null;
        target.viewVideoplayer = null;
        target.clAll = null;
        target.tvTitle = null;
        target.ivReturn = null;
        target.ivRighttopLuyin = null;
        target.clRighttopLuyin = null;
        target.ivRighttopLuzhi = null;
        target.clRighttopLuzhi = null;
        target.clRighttop = null;
        target.rlZimu = null;
        target.viewZimu = null;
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
        target.clBtn = null;
        target.rl321goXjcLx = null;

        // Listeners are detached before the references are dropped, since each anonymous listener
        // captures target and would keep the activity reachable through any view that lives
        // longer.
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
        // clBtn's listener is removed here as well, so all nine listeners attached in the
        // constructor are detached.
        view7f0a00bb.setOnClickListener(null);
        view7f0a00bb = null;

        // The parent unbinds last, after this subclass has released its own views.
        super.unbind();
    }
}
