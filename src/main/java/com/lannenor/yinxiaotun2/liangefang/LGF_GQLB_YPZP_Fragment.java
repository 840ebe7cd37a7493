/*
 * Shows one song's works in a two-column grid that supports pull-to-refresh and load-more paging.
 * initView reads the song id from the arguments, wires an adapter over mList and requests page 1
 * through the presenter. The success callback passes the response, the list, the adapter and the
 * work type to KeChengManager, which fills the grid. Load-more advances page and requests again;
 * refresh empties mList and restarts at page 1, as does every onResume after the first. The
 * fragment must be built with newInstance so that the song id argument exists.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lannenor.yinxiaotun2.utils.CMd_Res;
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

public class LGF_GQLB_YPZP_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_ypzp)
    RecyclerView rvYpzp;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cl_rvparent)
    ConstraintLayout clRvparent;
    /**
     * Rebuilt for every request, holding only the songId filter.
     */
    private Map<String, String> mapData;
    private Iget_share_list_IView iget_share_list_iView;
    private LGF_Zuopin_Adapter mAdapter;
    private String msongId;
    /**
     * The same list object is shared with the adapter and filled by KeChengManager, so refresh
     * clears it in place rather than replacing it.
     */
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    /**
     * Page numbers start at 1 and go out as strings with limit; after two load-mores the request
     * is page "3", limit "10".
     */
    private int page = 1;
    private int limit = 10;
    /**
     * The same type value is sent with the request and handed to KeChengManager when the response
     * is shown.
     */
    private String zuopin_type = "2";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lgf_ypzp;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        // getArguments is only set through newInstance; creating the fragment any other way fails
        // here.
        msongId = getArguments().getString("songId");

        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        rvYpzp.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new LGF_Zuopin_Adapter(mList, 2, getContext(), "eventbus_video_list_click_LGF_GQLB_YPZP_Fragment");
        rvYpzp.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        CMd_Res.setRecyclerView_Empty(mAdapter, clRvparent, 3);
        // The callback must exist before the first request below, because every request passes it
        // to the presenter.
        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list iget_share_list) {
                CMd.Syo("设置混合视频数据=发送type=LGF_GQLB_YPZP_Fragment=");
                KeChengManager.show_ZuoPin_All_Fragment_List(iget_share_list, smartRefreshLayout, mList, mAdapter, zuopin_type);
            }
        };
        request_get_playAct_share_list();
    }

    public void request_get_playAct_share_list() {
        mapData = new HashMap<>();
        mapData.put("songId", msongId);
        // The numbers are turned into strings by concatenation with an empty string.
        presenter.get_share_list(limit + "", page + "", zuopin_type, mapData, iget_share_list_iView);
    }

    public static LGF_GQLB_YPZP_Fragment newInstance(String songId) {
        Bundle bundle = new Bundle();
        LGF_GQLB_YPZP_Fragment mLGF_GQLB_YPZP_Fragment = new LGF_GQLB_YPZP_Fragment();
        bundle.putString("songId", songId);
        mLGF_GQLB_YPZP_Fragment.setArguments(bundle);
        return mLGF_GQLB_YPZP_Fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and finishLoadMore is called at once rather
        // than when the response arrives.
        page = page + 1;
        request_get_playAct_share_list();
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(true);
    }

    private void refreshData() {
        // Clearing and notifying empties the grid right away, before the page-1 response
        // repopulates it.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        page = 1;
        request_get_playAct_share_list();

    }

    /**
     * Skips the first onResume because initView already requested page 1; later resumes, such as
     * returning from another screen, reload from page 1.
     */
    boolean isFirst = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
        } else {
            refreshData();
        }

    }

    /**
     * Only logs incoming events; this fragment acts on none of them.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage mEvent) {
        CMd.Syo("当前最外层接口接收数据=LGF_GQLB_YPZP_Fragment=" + mEvent.getMessage());
    }
}
