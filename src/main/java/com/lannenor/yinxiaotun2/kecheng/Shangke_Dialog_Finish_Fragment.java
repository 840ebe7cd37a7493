/*
 * Shows the end-of-lesson panel with three actions: redo, home and next. Each tap posts its own
 * EventBus message, and the fragment takes no further action itself, leaving the response to
 * subscribers. It builds a ShangKeFragmentPresenter the same way the lesson fragments do, and
 * initView does no setup.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class Shangke_Dialog_Finish_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_ribao)
    TextView tvRibao;
    @BindView(R.id.iv_reset_bg)
    ImageView ivResetBg;
    @BindView(R.id.iv_reset)
    ImageView ivReset;
    @BindView(R.id.cl_reset)
    ConstraintLayout clReset;
    @BindView(R.id.iv_home_bg)
    ImageView ivHomeBg;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.cl_home)
    ConstraintLayout clHome;
    @BindView(R.id.iv_next_bg)
    ImageView ivNextBg;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.cl_next)
    ConstraintLayout clNext;

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    /**
     * An empty Bundle is attached so getArguments is non-null; no options are passed in.
     */
    public static Shangke_Dialog_Finish_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_Dialog_Finish_Fragment fragment = new Shangke_Dialog_Finish_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_shangke_finish;
    }

    /**
     * Left empty: all of this panel's behaviour is in onClick.
     */
    @Override
    public void initView() {
    }


    @OnClick({R.id.cl_next, R.id.cl_home, R.id.cl_reset})
    public void onClick(View view) {
        // The three message strings are the contract with subscribers. A subscriber such as
        // selectMode in the choice fragment compares the message text, so renaming a string here
        // silently stops its handler from matching.
        switch (view.getId()) {
            //重做
            case R.id.cl_reset:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_reset"));
                break;
            //返回首页
            case R.id.cl_home:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_home"));
                break;
            //下一个
            case R.id.cl_next:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_next"));
                break;
            default:
                break;
        }
    }


}
