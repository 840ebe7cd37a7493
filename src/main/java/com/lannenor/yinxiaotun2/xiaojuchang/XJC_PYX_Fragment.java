/*
 * Shows a paged two-column grid of shared works with pull-to-refresh and load-more from a
 * SmartRefreshLayout. initView wires the listeners and the adapter over mList, creates the success
 * callback, then calls refreshData, which clears mList, sets page to 1 and requests the first
 * page. onLoadMore increments page and requests the next one. Each response goes, together with
 * mList, the adapter, the refresh layout and zuopin_type, to
 * KeChengManager.show_ZuoPin_All_Fragment_List. After the first resume, every later onResume
 * reloads the list from page 1.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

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

public class XJC_PYX_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {


    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();

    }


    @BindView(R.id.rv_ypzp)
    RecyclerView rvYpzp;

    private LGF_Zuopin_Adapter mAdapter;
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView() {
        //=============下拉，滑动刷新
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Two items per row.
        rvYpzp.setLayoutManager(new GridLayoutManager(mActivity, 2));

        // The adapter holds this same mList instance, so clearing or filling mList in place
        // changes what the grid shows. The 7 is the same value as zuopin_type.
        mAdapter = new LGF_Zuopin_Adapter(mList, 7, getContext(), "eventbus_video_list_click_XJC_PYX_Fragment");
        rvYpzp.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        // The callback has to exist before refreshData below, because each request passes
        // iget_share_list_iView; created later, the first request would carry null.
        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list iget_share_list) {
                CMd.Syo("设置混合视频数据=发送type=XJC_PYX_Fragment=");
                KeChengManager.show_ZuoPin_All_Fragment_List(iget_share_list, smartRefreshLayout, mList, mAdapter, zuopin_type);
            }
        };
        refreshData();
    }


    public XJC_PYX_Fragment() {
    }


    public static XJC_PYX_Fragment newInstance() {
        Bundle args = new Bundle();
        XJC_PYX_Fragment fragment = new XJC_PYX_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lgf_ypzp;
    }

    /**
     * Sent unchanged to KeChengManager with every page of results.
     */
    private String zuopin_type = "7";

    private Iget_share_list_IView iget_share_list_iView;
    private Map<String, String> mapData;

    /**
     * limit and page go as strings, so the third page with limit 10 sends "10" and "3". The "2"
     * and the fresh empty map are the same on every call.
     */
    public void request_get_playAct_share_list() {
        mapData = new HashMap<>();
        presenter.get_playAct_share_list("" + limit, "" + page, "2", mapData, iget_share_list_iView);

    }

    /**
     * Starts at 1, is set back to 1 by refreshData and only grows through onLoadMore.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the request asks for the next page.
        page++;
        request_get_playAct_share_list();
        // Loading is marked finished at once; the data arrives later through the callback.
        refreshLayout.finishLoadMore(true);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        // As with load-more, the refresh indicator is closed before the reload's response comes
        // back.
        refreshLayout.finishRefresh(true);
    }

    private void refreshData() {
        // Clearing in place and notifying the adapter empties the grid before the new first page
        // is appended.
        if (null != mList) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        page = 1;
        request_get_playAct_share_list();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only sets the flag, because initView has already issued the first load;
        // each later resume reloads from page 1.
        if (!isFirst) {
            isFirst = true;
        } else {
            refreshData();
        }
    }

    boolean isFirst = false;


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage event) {
        // The event is only logged.
        CMd.Syo("当前最外层接口接收数据=XJC_PYX_Fragment=" + event.getMessage());


    }
}
