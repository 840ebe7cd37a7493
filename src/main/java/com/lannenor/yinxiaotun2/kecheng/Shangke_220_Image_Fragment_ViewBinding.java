/*
 * Binds the views of a Shangke_220_Image_Fragment layout into the fragment's fields and wires its
 * previous and next question images to the fragment's onClick. unbind later clears those fields
 * and listeners. The constructor must run once against the inflated root view, and unbind may run
 * only once after it.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

public class Shangke_220_Image_Fragment_ViewBinding implements Unbinder {
    private Shangke_220_Image_Fragment target;
    /**
     * The two clickable views are kept here, apart from the target's fields, so unbind can still
     * detach their listeners after the target reference has been dropped.
     */
    private View ivLastQuestionView;
    private View ivNextQuestionView;

    public Shangke_220_Image_Fragment_ViewBinding(Shangke_220_Image_Fragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the source hierarchy or the view is
        // not of the requested class, so a layout change fails at bind time rather than as a null
        // field later.
        target.clAllBg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'clAllBg'", ConstraintLayout.class);
        target.ivKuan = Utils.findRequiredViewAsType(source, R.id.iv_kuan, "field 'ivKuan'", ImageView.class);
        target.clKuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan, "field 'clKuan'", ChildClickRelativeLayout.class);
        target.lavStand = Utils.findRequiredViewAsType(source, R.id.lav_stand, "field 'lavStand'", LottieAnimationView.class);
        target.lavTalk = Utils.findRequiredViewAsType(source, R.id.lav_talk, "field 'lavTalk'", LottieAnimationView.class);
        target.clKuanGouxuan = Utils.findRequiredViewAsType(source, R.id.cl_kuan_gouxuan, "field 'clKuanGouxuan'", ChildClickRelativeLayout.class);
        View view;
        // One lookup serves both the field and the click listener; castView only checks the type
        // of the view already found.
        view = Utils.findRequiredView(source, R.id.iv_last_question, "field 'ivLastQuestion' and method 'onClick'");
        target.ivLastQuestion = Utils.castView(view, R.id.iv_last_question, "field 'ivLastQuestion'", ImageView.class);
        ivLastQuestionView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next_question, "field 'ivNextQuestion' and method 'onClick'");
        target.ivNextQuestion = Utils.castView(view, R.id.iv_next_question, "field 'ivNextQuestion'", ImageView.class);
        ivNextQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
        target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        Shangke_220_Image_Fragment target = this.target;
        // Clearing target first makes a second call to unbind throw instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clAllBg = null;
        target.ivKuan = null;
        target.clKuan = null;
        target.lavStand = null;
        target.lavTalk = null;
        target.clKuanGouxuan = null;
        target.ivLastQuestion = null;
        target.ivNextQuestion = null;
        target.tvCount = null;
        target.sbProgress = null;
        target.clProgress = null;

        // The anonymous listeners capture the fragment, so they are removed to stop the views from
        // keeping it reachable.
        ivLastQuestionView.setOnClickListener(null);
        ivLastQuestionView = null;
        ivNextQuestionView.setOnClickListener(null);
        ivNextQuestionView = null;
    }
}
