/*
 * Stores the activity, its view interface and an activity-lifecycle provider for presenters, and
 * manages a single spinning KProgressHUD. The show and close methods post their work with
 * runOnUiThread, so either can be called from a background thread, and all HUD field access
 * happens on the UI thread.
 */
package com.lannenor.yinxiaotun2.base;

import android.app.Activity;
import android.os.Handler;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Activity的Presenter基类
 */
public class BaseActivityPresenter<T extends BaseView> {
    /**
     * Only stored here; subclasses use it to tie work to activity lifecycle events.
     */
    protected LifecycleProvider<ActivityEvent> provider;
    protected T iView;
    protected Activity activity;

    private KProgressHUD mProgressHUD;
    /**
     * Handler() binds to the constructing thread's Looper, so the presenter must be built on a
     * thread that has one, such as the main thread.
     */
    private Handler mHandler = new Handler();


    public BaseActivityPresenter(Activity activity, T iView, LifecycleProvider<ActivityEvent> provider) {
        this.activity = activity;
        this.iView = iView;
        this.provider = provider;
    }


    /**
     * Forwards to the view's initView; nothing in this class calls init itself.
     */
    public void init() {
        iView.initView();
    }


    //显示菊花
    public void showLoadingProgress(final String text) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each call dismisses any earlier HUD, then builds a new HUD with a 500 ms
                    // grace time. Only the latest is kept in the field.
                    if (BaseActivityPresenter.this.mProgressHUD != null)
                        BaseActivityPresenter.this.mProgressHUD.dismiss();
                    KProgressHUD mProgressHUD = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(text).setGraceTime(500)
                            .setSize(120, 110)
                            .show();
                    BaseActivityPresenter.this.mProgressHUD = mProgressHUD;
                }
            });
        } catch (Exception e) {
        }
    }

    public void closeLoadingProgress() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismisses the HUD but keeps the reference, so the next showLoadingProgress
                    // dismisses it again before creating a new one.
                    if (mProgressHUD != null)
                        mProgressHUD.dismiss();
                }
            });
        } catch (Exception e) {
        }

    }


}
