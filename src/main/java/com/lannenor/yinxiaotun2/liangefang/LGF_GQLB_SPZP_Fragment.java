/*
 * Shows a paged two-column grid of video works for one song, fetched through the presenter's
 * get_share_list with type "1" and the song id taken from the fragment arguments. initView builds
 * the adapter over mList and requests page 1. One Iget_share_list_IView callback hands every
 * response to KeChengManager.show_ZuoPin_All_Fragment_List along with the list, adapter and
 * refresh layout. Load-more advances page and requests again, while pull-to-refresh and each
 * resume after the first empty mList and restart from page 1. mList, page and mapData are shared
 * by all three request paths.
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

//视频作品
public class LGF_GQLB_SPZP_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.rv_spzp)
    RecyclerView rvSpzp;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cl_rvparent)
    ConstraintLayout clRvparent;

    private LGF_Zuopin_Adapter mAdapter;
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    /**
     * Sent as a string with each request; onLoadMore increments it and refreshData resets it to 1.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Sent as the type argument of every request and also passed to the result handler; nothing in
     * this class changes it from "1".
     */
    private String zuopin_type = "1";
    private String msongId;
    /**
     * Built once in initView with only the songId entry, then reused unchanged by every page
     * request.
     */
    private Map<String, String> mapData;
    private Iget_share_list_IView iget_share_list_iView;

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lgf_spzp;
    }


    @Override
    public void initView() {
        // Arguments exist only when the fragment was created through newInstance; otherwise
        // getArguments() returns null and this call throws.
        msongId = getArguments().getString("songId");
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        rvSpzp.setLayoutManager(new GridLayoutManager(mActivity, 2));

        // The adapter wraps the same mList instance that the callback fills, so every change to
        // mList must be followed by an adapter notify.
        mAdapter = new LGF_Zuopin_Adapter(mList, 1, getContext(), "eventbus_video_list_click_LGF_GQLB_SPZP_Fragment");

        rvSpzp.setAdapter(mAdapter);

        mAdapter.setNewData(mList);
        CMd_Res.setRecyclerView_Empty(mAdapter, clRvparent, 3);
        mapData = new HashMap<>();
        mapData.put("songId",msongId);
        // One callback serves the initial, load-more and refresh requests, so each response
        // reaches the same handler with the current mList.
        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list data) {
                CMd.Syo("设置混合视频数据=发送type=LGF_GQLB_SPZP_Fragment=");
                KeChengManager.show_ZuoPin_All_Fragment_List(data,smartRefreshLayout,mList,mAdapter,zuopin_type);
            }
        };
        // First request, for example limit "10" and page "1", with the song id in mapData.
        presenter.get_share_list("" + limit, "" + page, zuopin_type, mapData, iget_share_list_iView);
    }

    /**
     *
     * @param id 歌曲id
     */
    public static LGF_GQLB_SPZP_Fragment newInstance(String id) {
        Bundle args = new Bundle();
        LGF_GQLB_SPZP_Fragment fragment = new LGF_GQLB_SPZP_Fragment();

        args.putString("songId", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, so after the first load the next call asks for page
        // "2"; finishLoadMore runs right after the request is issued, not when its response
        // arrives.
        page++;
        presenter.get_share_list("" + limit, "" + page, zuopin_type, mapData, iget_share_list_iView);
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        // Like load-more, the spinner is stopped as soon as the request is issued.
        refreshLayout.finishRefresh(true);
    }

    private void refreshData() {
        // mList is emptied in place, so the adapter and the callback keep holding the same
        // instance when the page-1 request goes out.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        page = 1;
        presenter.get_share_list("" + limit, "" + page, zuopin_type, mapData, iget_share_list_iView);
    }

    /**
     * Stays false until the first onResume. That first resume only sets the flag, and every later
     * resume reloads from page 1 through refreshData.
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

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage event) {
        CMd.Syo("当前最外层接口接收数据=LGF_GQLB_SPZP_Fragment=" + event.getMessage());
    }
}
