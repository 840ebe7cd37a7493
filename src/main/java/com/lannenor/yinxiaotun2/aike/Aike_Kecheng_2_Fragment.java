/*
 * Fills a two-column grid with four hard-coded course cards that use images 5 to 8, a title and a
 * description for each, and makes no request for data. initView resets the list, attaches a new
 * XxnrAdapter, then has initList_xxnr add the cards and give the filled list back to the adapter.
 * The lifecycle overrides only add logging around the base class behaviour.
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

public class Aike_Kecheng_2_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {

    @BindView(R.id.rl_kecheng2)
    RecyclerView rlKecheng2;

    private XxnrAdapter xxnrAdapter2;
    /**
     * Holds the four cards; initView always replaces the field-initialised instance before it is
     * filled.
     */
    private List<UIXXnr_Model> xxnrList2 = new ArrayList<>();


    @Override
    protected void initPresenter() {
        // The presenter receives the hosting activity, and this fragment is passed as both of its
        // other arguments.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }



    /**
     * No arguments are put in the bundle, so every instance shows the same four cards.
     */
    public static Aike_Kecheng_2_Fragment newInstance() {
        Bundle args = new Bundle();
        Aike_Kecheng_2_Fragment fragment = new Aike_Kecheng_2_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        CMd.Syo("展示进入ai课=Aike_Kecheng_2_Fragment");

        // Creating a new list on each initView call keeps the card count at four if the view is
        // set up again.
        xxnrList2 = new ArrayList<>();
        xxnrAdapter2 = new XxnrAdapter(xxnrList2, getActivity());
        rlKecheng2.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rlKecheng2.setAdapter(xxnrAdapter2);
        xxnrAdapter2.setNewData(xxnrList2);
        // This runs after the adapter exists, because initList_xxnr finishes by calling setNewData
        // on it.
        initList_xxnr();

    }

    /**
     * Each block adds one card in its own scope; the order of the blocks is the order of the cards
     * in the grid.
     */
    private void initList_xxnr() {
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_5);
            model.setName("乐理课堂");
            model.setContent("通过音符与动画模拟的结合来学习音符的节奏");
            xxnrList2.add(model);
        }
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_6);
            model.setName("音乐游戏");
            model.setContent("游戏与音乐完美的结合在玩游戏的同时训练音乐基础素养");
            xxnrList2.add(model);
        }
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_7);
            model.setName("赏析课堂");
            model.setContent("通过改编世界各地民歌让小朋友了解各国音乐的特点");
            xxnrList2.add(model);
        }
        {
            UIXXnr_Model model = new UIXXnr_Model();
            model.setImageId(R.mipmap.home_xxnr_bg_8);
            model.setName("综合练习");
            model.setContent("在学习的最后，进行趣味式的问答，加深小朋友学习的印象");
            xxnrList2.add(model);
        }
        // Re-supplying the filled list updates the adapter, which was first given the list while
        // it was still empty.
        xxnrAdapter2.setNewData(xxnrList2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CMd.Syo("展示进入ai课=Aike_Kecheng_2_Fragment=onCreateView=");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The log runs only when the fragment is shown again, and it prints the current cards.
        if (!hidden) {
            CMd.Syo("展示进入ai课=Aike_Kecheng_2_Fragment=切换onHiddenChanged="+xxnrList2.toString());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_aike_kecheng2;
    }

}
