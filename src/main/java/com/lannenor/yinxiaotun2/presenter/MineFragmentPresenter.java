/*
 * Presenter for IMineFragmentView with no requests of its own; it only passes the activity, view
 * and fragment lifecycle provider to BaseFragmentPresenter.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IMineFragmentView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MineFragmentPresenter extends BaseFragmentPresenter<IMineFragmentView> {
    public MineFragmentPresenter(Activity activity, IMineFragmentView iView, LifecycleProvider<FragmentEvent> provider) {
        super(activity, iView, provider);
    }
}
