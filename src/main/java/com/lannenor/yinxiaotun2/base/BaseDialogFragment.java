/*
 * Base for dialog fragments paired with a BaseFragmentPresenter. onCreate caches the host activity
 * and its application context. onCreateView makes the dialog window transparent with side padding,
 * inflates the subclass layout, binds views and then calls initPresenter. A back press goes first
 * to interceptBackPressed, then to BackHandlerHelper with either this fragment or a
 * subclass-supplied ViewPager. onDestroyView releases the view binding.
 */
package com.lannenor.yinxiaotun2.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.BackHandlerHelper;
import com.lannenor.yinxiaotun2.utils.FragmentBackHandler;
import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;

public abstract class BaseDialogFragment<T extends BaseFragmentPresenter> extends RxAppCompatDialogFragment implements FragmentBackHandler {

    protected Context mContext;
    protected Activity mActivity;
    protected AppCompatDialogFragment mFragment;
    protected Unbinder unbinder;


    protected T presenter;

    /**
     * 初始化Presenter
     */
    protected abstract void initPresenter();

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    /**
     * setTitle
     *
     * @return title
     */
    protected String setTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // The fragment is attached by onCreate, so getActivity() is usable here. mContext keeps
        // the application context, not the activity.
        mContext = getActivity().getApplicationContext();
        mFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The padding is in raw pixels, not dp, so 50 px of left and right inset looks narrower on
        // denser screens.
        getDialog().getWindow().getDecorView().setPadding(50, 0, 50, 0);

        View view = inflater.inflate(getLayoutId(), container, false);

        // The Unbinder is kept for onDestroyView. initPresenter runs after binding, so a presenter
        // created there can use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initPresenter();

        return view;

    }

    /**
     * 是否拦截back按键事件
     * return true 拦截, 不向上传递, 自行处理
     * fales 不拦截, 继续向上传递
     */
    public boolean interceptBackPressed() {
        // Default false lets back presses continue to BackHandlerHelper; override to consume them.
        return false;
    }

    /**
     * 在{@link #onBackPressed()} 中被调用
     * 供子类提供处理返回键事件的ViewPager
     */
    @Deprecated
    public ViewPager getBackHandleViewPager() {
        return null;
    }


    @Override
    public final boolean onBackPressed() {
        // Short-circuits: when interceptBackPressed returns true, BackHandlerHelper is not called.
        // Otherwise BackHandlerHelper's result decides whether the press was consumed, using the
        // ViewPager when getBackHandleViewPager returns one.
        return interceptBackPressed() || (getBackHandleViewPager() == null ?
                BackHandlerHelper.handleBackPress(this) : BackHandlerHelper.handleBackPress(getBackHandleViewPager()));
    }

    public void showError(){

        ToastUtils.show(getString(R.string.text_code_1));
    }

    public void showToast(String msg){

        ToastUtils.show(msg);
    }

    public void showToast(int msgid){

        ToastUtils.show(mActivity.getResources().getString(msgid));
    }

    public void showLoadingDialog() {
    }

    public void cancelLoadingDialog() {
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Releases the views bound in onCreateView. The unbinder is set only there, so this
        // depends on onCreateView having run.
        unbinder.unbind();
    }
}
