/*
 * Shows a paged two-column grid of shared works with pull-to-refresh and load-more. initView wires
 * the refresh layout and the adapter over the shared mList, builds the success callback, then
 * fetches page 1. Each request sends the current page and limit to the presenter, and its callback
 * hands the response, mList, adapter, refresh layout and zuopin_type to KeChengManager. Refresh
 * empties the list and goes back to page 1; load-more only advances the page counter before
 * requesting again.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.ibean.Iget_share_list;
import com.lannenor.yinxiaotun2.liangefang.adapter.LGF_Zuopin_Adapter;
import com.lannenor.yinxiaotun2.liangefang.model.UI_Zuopin_Model;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_share_list_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuoPin_All_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.rv_all)
    RecyclerView rvAll;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /*声明*/
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    private LGF_Zuopin_Adapter mAdapter;
    /**
     * One-based page index, advanced by onLoadMore and reset to 1 by onRefresh; page 3 is sent as
     * "3" alongside limit "10".
     */
    private int page=1;
    private int limit=10;
    private String zuopin_type="3";
    private Iget_share_list_IView iget_share_list_iView;

    public static ZuoPin_All_Fragment newInstance() {
        Bundle args = new Bundle();
        ZuoPin_All_Fragment fragment = new ZuoPin_All_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter=new CommonFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_zuopin_all;
    }

    @Override
    public void initView() {
//注册上拉加载和下拉刷新
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        rvAll.setLayoutManager(new GridLayoutManager(mActivity,2));
        // The adapter holds the same mList instance that is passed to KeChengManager on each
        // response, so both work on one list; the last argument is an event tag string given to
        // the adapter.
        mAdapter=new LGF_Zuopin_Adapter(mList,3,getContext(),"eventbus_video_list_click_ZuoPin_All_Fragment");
        rvAll.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        // Must exist before the first request below, since the presenter is given this object as
        // the callback for every page.
        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list data) {
                KeChengManager.show_ZuoPin_All_Fragment_List(data,smartRefreshLayout,mList,mAdapter,zuopin_type);

            }
        };
        request_get_all_act_song_share();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page=page+1;
        request_get_all_act_song_share();
        // The footer is closed right after the request is sent, not when its response arrives.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mList!=null) {
            // Emptying the list and notifying the adapter before resetting the page keeps the grid
            // from showing old items while page 1 is fetched.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else
            mList=new ArrayList<UI_Zuopin_Model>();
        page=1;
        request_get_all_act_song_share();
        refreshLayout.finishRefresh(true);
    }

    /*获取响应数据*/
    public void request_get_all_act_song_share() {
        // Both values go as decimal strings, e.g. page 2 with limit 10 becomes {limit=10, page=2}.
        Map<String, String> map=new HashMap<>();
        map.put("limit",""+limit);
        map.put("page",""+page);
        presenter.get_all_act_song_share(map,iget_share_list_iView);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        /*可以解析EventBus消息*/
        CMd.Syo("当前最外层接口接收数据=ZuoPin_All_Fragment="+eventMessage.getMessage());
    }
}
