/*
 * Shows a two-column grid with pull-to-refresh, filled page by page through
 * CommonFragmentPresenter.get_share_list with type "1". initView wires the listeners and the
 * adapter, then requests page 1. Each response reaches the anonymous Iget_share_list_IView, which
 * passes it to KeChengManager.show_ZuoPin_All_Fragment_List together with mList, the adapter and
 * the refresh layout. Loading more advances the page counter. A refresh, and every onResume after
 * the first, empties mList and starts again from page 1.
 */
package com.lannenor.yinxiaotun2.liangefang;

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

public class LGF_SPZP_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_spzp)
    RecyclerView rvSpzp;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private LGF_Zuopin_Adapter mAdapter;
    private Map<String, String> mapData;
    private Iget_share_list_IView iget_share_list_iView;
    /**
     * This list object was given to the adapter, so refreshData clears it in place rather than
     * replacing it.
     */
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    /**
     * 1-based page index, set back to 1 on refresh; limit is the page size. Both are sent as
     * strings, so page 3 becomes "3".
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Used both as the request type and as an argument to the display helper; LGF_YPZP_Fragment
     * uses "2".
     */
    private String zuopin_type = "1";
    /**
     * Stays false until the first onResume, which only flips it and does not reload.
     */
    boolean isFirst = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lgf_spzp;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        //设置监听事件
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        //设置适配器
        rvSpzp.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The 1 and the event tag are passed straight to the adapter; the YPZP fragment passes 2
        // and its own tag.
        mAdapter = new LGF_Zuopin_Adapter(mList, 1, getContext(), "eventbus_video_list_click_LGF_SPZP_Fragment");
        rvSpzp.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        //自己独立的
        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list iget_share_list) {
                CMd.Syo("设置混合视频数据=发送type=LGF_SPZP_Fragment=");
                KeChengManager.show_ZuoPin_All_Fragment_List(iget_share_list,smartRefreshLayout,mList,mAdapter,zuopin_type);
            }
        };

        // The same empty map is reused as the extra parameters of every request.
        mapData = new HashMap<>();
        presenter.get_share_list("" + limit, "" + page, zuopin_type, mapData, iget_share_list_iView);
    }

    public static LGF_SPZP_Fragment newInstance() {
        Bundle args = new Bundle();
        LGF_SPZP_Fragment fragment = new LGF_SPZP_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request, so successive load-mores ask for page 2, then
        // 3, and so on.
        page++;
        presenter.get_share_list("" + limit, "" + page, zuopin_type, mapData, iget_share_list_iView);
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(true);
    }

    private void refreshData() {
        if (mList != null) {
            mList.clear();
            // Notifying right after the clear stops the grid from keeping rows for items that are
            // no longer in the list.
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        page = 1;
        presenter.get_share_list("" + limit, "" + page, zuopin_type, mapData, iget_share_list_iView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst == false) {
            isFirst = true;
        } else {
            // Coming back to the fragment reloads from page 1 and drops the pages already loaded.
            refreshData();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=" + "LGF_SPZP_Fragment=" + message.getMessage());
    }
}
