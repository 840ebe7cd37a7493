/*
 * Shows a paged two-column grid of shared works in a pull-to-refresh layout, fetched through the
 * presenter's get_share_list. initView sets the refresh listeners, builds the adapter over mList
 * and creates the callback that gives each response to
 * KeChengManager.show_ZuoPin_All_Fragment_List with mList, the adapter, the layout and
 * zuopin_type. It then loads page 1. Scrolling to the end requests the next page. Pulling down or
 * returning to the fragment after its first resume empties mList and starts over at page 1.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;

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

public class ZuoPin_CG_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_cg)
    RecyclerView rvCg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private LGF_Zuopin_Adapter mAdapter;
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    /**
     * Page counter for requests, starting at 1; onLoadMore increments it and refreshData sets it
     * back to 1.
     */
    private int page = 1;
    private int limit = 10;
    private int updateIndex = 0;
    private Iget_share_list_IView iget_share_list_iView;
    /**
     * Passed to the manager with each response; the adapter takes the literal 4 rather than this
     * field.
     */
    private String zuopin_type = "4";
    private Map<String, String> mapData;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_zuopin_cg;
    }

    public static ZuoPin_CG_Fragment newInstance() {
        Bundle args = new Bundle();
        ZuoPin_CG_Fragment fragment = new ZuoPin_CG_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        //设置刷新
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        //设置适配器
        rvCg.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new LGF_Zuopin_Adapter(mList, 4,getContext(),"eventbus_video_list_click_ZuoPin_CG_Fragment");
        rvCg.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        // Assigned before request_get_share_list is first called below, since that method hands
        // this field to the presenter and it stays null until now.
        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list iget_share_list) {
                KeChengManager.show_ZuoPin_All_Fragment_List(iget_share_list, smartRefreshLayout, mList, mAdapter,zuopin_type);
            }
        };
        request_get_share_list();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented first, so with page at 1 the next load-more requests page 2; the loading
        // footer closes immediately rather than on response.
        page++;
        request_get_share_list();
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(true);
    }

    public void request_get_share_list() {
        // Both numbers are turned into strings, e.g. limit 10 and page 3 give "10" and "3"; the
        // map is sent with no entries.
        Map<String, String> mapData = new HashMap<>();
        ((CommonFragmentPresenter) presenter).get_share_list("" + limit, "" + page, "3", mapData, iget_share_list_iView);
    }


    private void refreshData() {
        if (null != mList) {
            // The list is emptied in place because the adapter keeps a reference to this exact
            // instance; notifying redraws the grid as empty before the reload.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        page = 1;
        request_get_share_list();
    }

    boolean isFirst = false;

    @Override
    public void onResume() {
        super.onResume();
        // initView already requested page 1, so the first resume only sets the flag; every resume
        // after that reloads from page 1.
        if (!isFirst) {
            isFirst = true;
        } else {
            refreshData();
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        // Logs the incoming message and does nothing else.
        CMd.Syo("当前最外层接口接收数据=ZuoPin_CG_Fragment=" + eventMessage.getMessage());
    }
}
