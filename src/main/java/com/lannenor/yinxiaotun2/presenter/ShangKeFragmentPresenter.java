/*
 * A fragment presenter for IShangkeFragmentView that only forwards the activity, view and
 * FragmentEvent lifecycle provider to BaseFragmentPresenter and issues no requests of its own.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ShangKeFragmentPresenter  extends BaseFragmentPresenter<IShangkeFragmentView> {

    public ShangKeFragmentPresenter( Activity activity,IShangkeFragmentView iView,LifecycleProvider<FragmentEvent> provider) {
        super(activity,iView,provider);
    }

}
