/*
 * Fragment counterpart of the activity presenter base: it holds the host activity, the view
 * interface and a fragment-lifecycle provider, and manages one KProgressHUD whose show and dismiss
 * calls are posted to the activity's UI thread. onDestroy clears the view reference, after which
 * init would throw NullPointerException.
 */
package com.lannenor.yinxiaotun2.base;

import android.app.Activity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class BaseFragmentPresenter<T extends BaseView> {
    /**
     * Only stored here; subclasses use it to tie work to fragment lifecycle events.
     */
    protected LifecycleProvider<FragmentEvent> provider;
    protected T iView;
    protected Activity activity;

    private KProgressHUD mProgressHUD;

    public BaseFragmentPresenter(Activity activity, T iView, LifecycleProvider<FragmentEvent> provider) {
        this.activity = activity;
        this.iView = iView;
        this.provider = provider;
    }

    //显示菊花
    public void showLoadingProgress(final String text) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (BaseFragmentPresenter.this.mProgressHUD != null)
                        BaseFragmentPresenter.this.mProgressHUD.dismiss();
                    // With a 500 ms grace time, a closeLoadingProgress call that arrives within
                    // half a second keeps the HUD from ever appearing.
                    KProgressHUD mProgressHUD = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(text).setGraceTime(500)
                            .setSize(120, 110)
                            .show();
                    // Only the newest HUD is kept; an earlier one is dismissed before it is replaced.
                    BaseFragmentPresenter.this.mProgressHUD = mProgressHUD;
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
                    // Dismisses the HUD but keeps the reference; a later show call dismisses it
                    // again before replacing it.
                    if (mProgressHUD != null)
                        mProgressHUD.dismiss();
                }
            });
        } catch (Exception e) {
        }

    }

    public void init() {
        iView.initView();
    }

    public void onDestroy() {
        // Drops the view reference so that it is not held after the screen goes away; call it
        // last.
        iView = null;
    }
}
