/*
 * Shows a paged two-column grid of share items for the activity id passed to newInstance. initView
 * wires the refresh layout and adapter around mList, builds the reply callback and loads page 1.
 * Pull-down, and every resume after the first, clear the list and reload from page 1; pull-up
 * fetches the next page. Each reply goes to KeChengManager.show_ZuoPin_All_Fragment_List with
 * mList, the adapter, the refresh layout and zuopin_type "7", so the fragment and that helper
 * share one list.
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

public class XJC_BYLB_PYX_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_ypzp)
    RecyclerView rvYpzp;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private LGF_Zuopin_Adapter mAdapter;
    /**
     * One list instance is shared with the adapter and the reply helper. Refresh clears it in
     * place rather than replacing it.
     */
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    /**
     * Starts at 1, rises by one per load-more and is reset to 1 by refreshData. Page 2 with limit
     * 10 is sent as "10" and "2".
     */
    private int page = 1;
    private int limit = 10;
    private String zuopin_type = "7";
    private Iget_share_list_IView iget_share_list_iView;
    private String mactId;
    private Map<String, String> mapData;
    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);//初始化
        presenter.init();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lgf_ypzp;
    }

    @Override
    public void initView() {
        // Only works for instances created through newInstance. Without arguments, getArguments()
        // returns null and this call throws.
        mactId = getArguments().getString("actId");
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        rvYpzp.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The adapter holds the same mList instance, so the grid changes only when mList is
        // changed and the adapter is notified.
        mAdapter = new LGF_Zuopin_Adapter(mList, 7, getContext(), "eventbus_video_list_click_XJC_BYLB_PYX_Fragment");
        rvYpzp.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        //接口回调
        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list data) {
                CMd.Syo("设置混合视频数据=发送type=XJC_PYX_Fragment=");
                //处理其中一个列表的混合视频数据
                KeChengManager.show_ZuoPin_All_Fragment_List(data, smartRefreshLayout, mList, mAdapter, zuopin_type);
            }
        };
        refreshData();
    }

    public static XJC_BYLB_PYX_Fragment newInstance(String actId) {
        Bundle args = new Bundle();
        XJC_BYLB_PYX_Fragment fragment = new XJC_BYLB_PYX_Fragment();
        args.putString("actId", actId);
        fragment.setArguments(args);
        return fragment;
    }

    //请求接口
    public void request_get_playAct_share_list() {
        // Rebuilt on every request, so it always carries the current mactId.
        mapData = new HashMap<>();
        mapData.put("actId" , mactId);
        // The third argument here is fixed to "2", where XJC_BYLB_BYX_Fragment sends "1".
        presenter.get_playAct_share_list("" + limit, "" + page,"2", mapData, iget_share_list_iView);
    }


    //上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        request_get_playAct_share_list();//请求获取列表数据
        // Closes the indicator right after sending the request, without waiting for the reply.
        refreshLayout.finishLoadMore(true);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(true);
    }

    //刷新数据
    private void refreshData() {
        if (mList != null) {
            mList.clear();
            // The adapter is told about the empty list before the request, so old items disappear
            // while page 1 loads.
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList();
        }
        page = 1;
        request_get_playAct_share_list();//请求获取列表数据
    }

    /**
     * Lets the first onResume pass without reloading. Each later resume calls refreshData and
     * starts again from page 1.
     */
    boolean isFirst = false;
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
        } else {
            refreshData();//刷新数据
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        // Only logs the received message; it changes no state.
        CMd.Syo("当前最外层接口接收数据=XJC_BYLB_PYX_Fragment=" + eventMessage.getMessage());
    }

}
