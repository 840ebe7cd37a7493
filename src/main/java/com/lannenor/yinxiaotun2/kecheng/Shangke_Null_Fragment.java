/*
 * Fragment that shows the dialog_shangke_null layout with a ShangKeFragmentPresenter and sets
 * nothing up in initView. newInstance attaches an empty argument Bundle.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;

public class Shangke_Null_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView{

    @Override
    protected void initPresenter() {
        // The presenter is built from the host activity, so getActivity() must be non-null when
        // this runs.
        presenter = new ShangKeFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }

    public static Shangke_Null_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_Null_Fragment fragment = new Shangke_Null_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shangke_null;
    }

    @Override
    public void initView() {

    }
}
