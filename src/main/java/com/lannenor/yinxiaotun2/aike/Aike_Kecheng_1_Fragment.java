/*
 * Shows a fixed two-column grid of four course-content cards, each built locally from a mipmap
 * image, a title and a description, without any network call. initView creates the list and
 * XxnrAdapter and attaches them to the RecyclerView. It then calls initList_xxnr, which fills the
 * list and passes it to the adapter again. onCreateView and onHiddenChanged only log before or
 * after the base behaviour.
 */
package com.lannenor.yinxiaotun2.aike;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.adapter.XxnrAdapter;
import com.lannenor.yinxiaotun2.aike.model.UIXXnr_Model;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐ai1-4课
 */
public class Aike_Kecheng_1_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {

    @BindView(R.id.rl_kecheng1)
    RecyclerView rlKecheng1;

    private XxnrAdapter xxnrAdapter1;
    /**
     * Card data for the grid; initView reassigns it before use.
     */
    private List<UIXXnr_Model> xxnrList1 = new ArrayList<>();


    @Override
    protected void initPresenter() {
        // The presenter is built with the hosting activity and with this fragment as both of its
        // other arguments.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }


    /**
     * The arguments bundle is always empty; the cards do not depend on anything passed in.
     */
    public static Aike_Kecheng_1_Fragment newInstance() {
        Bundle args = new Bundle();
        Aike_Kecheng_1_Fragment fragment = new Aike_Kecheng_1_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        CMd.Syo("展示进入ai课=Aike_Kecheng_1_Fragment");

        // Each initView call starts from a fresh empty list, so the grid holds exactly four cards
        // instead of piling up copies.
        xxnrList1 = new ArrayList<>();
        xxnrAdapter1 = new XxnrAdapter(xxnrList1, getActivity());
        rlKecheng1.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rlKecheng1.setAdapter(xxnrAdapter1);
        xxnrAdapter1.setNewData(xxnrList1);
        // The adapter must be created before this call, because initList_xxnr ends by passing the
        // list to it.
        initList_xxnr();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CMd.Syo("展示进入ai课=Aike_Kecheng_1_Fragment=onCreateView=");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each braced block builds one card in its own scope, so the name model can be reused; the
     * four cards appear in the order they are added.
     */
    private void initList_xxnr() {
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_1);
            model.setName("动画音乐剧");
            model.setContent("通过精彩的原创动画音乐剧和趣味音乐Ai课，培养孩子音乐学习兴趣");
            xxnrList1.add(model);
        }
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_2);
            model.setName("练歌房");
            model.setContent("通过歌曲引导教唱练习发音和练习视唱练耳固定音高");
            xxnrList1.add(model);
        }
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_3);
            model.setName("表演小剧场");
            model.setContent("教唱练习发音和练习视唱练耳固定音高");
            xxnrList1.add(model);
        }
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_4);
            model.setName("节奏挑战");
            model.setContent("通过音符与动画模拟的结合来学习音符的节奏");
            xxnrList1.add(model);
        }
        // Passing the list again after the four additions makes the adapter show the filled data,
        // not the empty state set in initView.
        xxnrAdapter1.setNewData(xxnrList1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is logged only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            CMd.Syo("展示进入ai课=Aike_Kecheng_1_Fragment=切换onHiddenChanged="+xxnrList1.toString());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_aike_kecheng1;
    }

}
