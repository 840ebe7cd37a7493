/*
 * Presenter for the common dialog that adds no behaviour of its own and passes activity, view and
 * fragment lifecycle provider straight to BaseFragmentPresenter.
 */
package com.lannenor.yinxiaotun2.common;

import android.app.Activity;

import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class CommonDialogPresenter extends BaseFragmentPresenter<CommonDialogIView> {

    public CommonDialogPresenter(Activity activity, CommonDialogIView iView, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        super(activity, iView, lifecycleProvider);
    }

}
