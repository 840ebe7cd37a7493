/*
 * Home fragment presenter that only passes its activity, view and lifecycle provider on to
 * BaseFragmentPresenter.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IHomeFragmentView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class HomeFragmentPresenter extends BaseFragmentPresenter<IHomeFragmentView> {
    /**
     * Adds no requests or state of its own.
     */
    public HomeFragmentPresenter(Activity activity, IHomeFragmentView iView, LifecycleProvider<FragmentEvent> provider) {
        super(activity, iView, provider);
    }
}
