/*
 * Feeds every fragment lifecycle callback into a BehaviorSubject, so Rx streams bound through
 * bindToLifecycle or bindUntilEvent end at the matching later event. Each onCreateView inflates
 * the layout, binds the views, creates the presenter and registers with EventBus. onDestroyView
 * emits DESTROY_VIEW, unregisters and unbinds, so a view rebuilt from the back stack repeats the
 * whole setup. Toast helpers and empty loading hooks give presenters one place to report to.
 */
package com.lannenor.yinxiaotun2.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * fragment基类
 * 与BaseActivity同样的结构：getLayoutResId 给布局，ButterKnife 绑定后 initPresenter 创建 presenter
 * （presenter.init() 再回调 initView），随后注册 EventBus。
 * 自身就是 presenter 需要的 LifecycleProvider&lt;FragmentEvent&gt;，请求用 bindToLifecycle 跟随本 fragment 的生命周期解除。
 */
public abstract class BaseFragment<T extends BaseFragmentPresenter> extends Fragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Simple name of the concrete subclass, because getClass runs on the actual instance; it is
     * used in the EventBus log line.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Set in each onCreateView and cleared in onDestroyView, so it is null between a view's
     * destruction and the next inflate.
     */
    protected Unbinder unbinder;

    protected T presenter;

    /**
     * 生命周期事件源，presenter 的请求通过 bindToLifecycle 绑定到它
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * 初始化Presenter
     */
    protected abstract void initPresenter();

    /**
     * 设置layout结果对象
     */
    protected abstract int getLayoutResId();

    public String setTitle() {
        return "";
    }

    //////////////////////RxLifecycle//////////////////////////////////////////////
    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() returns a read-only view, so outside code cannot push fake lifecycle events.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <R> LifecycleTransformer<R> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <R> LifecycleTransformer<R> bindToLifecycle() {
        // bindFragment ends a stream at the event paired with the latest one: subscribed after
        // RESUME it ends at PAUSE, and after CREATE it ends at DESTROY.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // onCreate runs after attach, so the activity is there. mContext is the application
        // context, as in BaseActivity; use mActivity for anything that needs the activity.
        mActivity = getActivity();
        mContext = mActivity.getApplicationContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The views are bound before the presenter is created, because init() calls initView,
        // which uses them.
        unbinder = ButterKnife.bind(this, view);
        // initPresenter runs before onViewCreated emits CREATE_VIEW, so a request bound during the
        // presenter's init sees CREATE as the latest event and lasts until DESTROY, not
        // DESTROY_VIEW.
        initPresenter();
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when a subscriber registers twice, so registration is checked before
            // each re-register on a rebuilt view.
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // On the way down the event is emitted before super, so bound streams end before the
        // fragment itself pauses; onStop and the destroy callbacks keep the same order.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    /**
     * 解绑和注销：事件处理会用到布局控件，所以随布局一起注销
     */
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            // Unbinding nulls the bound view fields, so any code that touches them after this
            // point sees null.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    //接收EventBus消息，子类覆盖后处理自己的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        // Besides logging, this base @Subscribe method lets register succeed for subclasses with
        // no handler of their own, since EventBus rejects subscribers that have none.
        CMd.Syo("当前最外层接口接收数据=" + TAG + "=" + eventMessage.getMessage());
    }

    //////////////////////键盘操作//////////////////////////////////////////////
    protected boolean hideKeyBoard() {
        // Returns true only if a keyboard was actually hidden; false when detached.
        if (mActivity == null || mActivity.getWindow() == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so this works no matter which view has focus.
        return imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**************
     * 全局获取错误的信息
     *****************/
    public void showError() {
        // getString needs the fragment attached to a context; calling this after detach throws
        // IllegalStateException.
        ToastUtils.show(getString(R.string.text_code_1));
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int msgid) {
        ToastUtils.show(getString(msgid));
    }

    /**
     * No-op hooks; subclasses that show a loading dialog override them.
     */
    public void showLoadingDialog() {
    }

    public void cancelLoadingDialog() {
    }
}
