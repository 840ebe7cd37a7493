/*
 * Supplies a layout resource to BaseFragment and wires up a HomeFragmentPresenter, passing itself
 * twice alongside the host activity; initView does nothing.
 */
package com.lannenor.yinxiaotun2.home;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.presenter.HomeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IHomeFragmentView;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements IHomeFragmentView {
    @Override
    protected void initPresenter() {
        // getActivity() returns null when the fragment is not attached, so the presenter receives
        // whatever host exists at the moment of this call.
        presenter = new HomeFragmentPresenter(getActivity(), this, this);
        presenter.init();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

    }


}
