/*
 * Shows the user's own works of this tab in a two-column grid, with pull-to-refresh and load-more
 * paging. initView attaches the refresh listeners, builds the adapter over mList and requests page
 * 1 through the presenter's get_share_list. The response comes back through iget_share_list_iView,
 * which forwards it, mList, mAdapter and the refresh layout to KeChengManager. Refresh, and each
 * resume after the first, empty mList and start again at page 1. Load-more only increments page,
 * so the counter and the list are the state every path shares.
 */
package com.lannenor.yinxiaotun2.kecheng;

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

public class MyZuoPin_ChangGe_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_cg)
    RecyclerView rvCg;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cl_rvparent)
    ConstraintLayout clRvparent;

    /**
     * Built once in initView and reused for every request, so each page is answered through the
     * same handler.
     */
    private Iget_share_list_IView iget_share_list_iView;
    private LGF_Zuopin_Adapter mAdapter;
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    /**
     * One-based page number; load-more adds one and refreshData puts it back to 1.
     */
    private int page = 1;
    /**
     * Page size; for the third page the presenter receives "10" and "3" as its first two
     * arguments.
     */
    private int limit = 10;
    private int updateIndex = 0;

    private Map<String, String> mapData;
    /**
     * Forwarded unchanged to KeChengManager with each response.
     */
    private String zuopin_type="4";
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_zuopin_cg;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }


    public static MyZuoPin_ChangGe_Fragment newInstance() {
        Bundle args = new Bundle();
        MyZuoPin_ChangGe_Fragment fragment = new MyZuoPin_ChangGe_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * false until the first onResume, which only flips it; every resume after that reloads the
     * list.
     */
    boolean isFirst=false;
    @Override
    public void initView() {
        smartRefreshLayout.setOnLoadMoreListener(this);//加载更多
        smartRefreshLayout.setOnRefreshListener(this);//刷新


        rvCg.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new LGF_Zuopin_Adapter(mList,4, getContext(),"eventbus_video_list_click_MyZuoPin_ChangGe_Fragment");
        CMd_Res.setRecyclerView_Empty(mAdapter, clRvparent, 3);
        rvCg.setAdapter(mAdapter);
        mAdapter.setNewData(mList);


        iget_share_list_iView = new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list getIget_share_list) {
                KeChengManager.show_ZuoPin_All_Fragment_List(getIget_share_list,smartRefreshLayout,mList,mAdapter,zuopin_type);
            }
        };
        // Sends the page-1 request at setup; the first onResume skips its own reload because of
        // this request.
        request_get_share_list();
    }

    public void request_get_share_list() {
        Map<String, String> stringMap = new HashMap<>();
        // limit and page are passed as separate arguments, so the map carries only isSelf.
        stringMap.put("isSelf", "1");//1是只显示我的
        presenter.get_share_list(limit + "", page + "","3", stringMap, iget_share_list_iView);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the page counter moves here; the items for the new page come in through the
        // response callback.
        page = page + 1;
        request_get_share_list();
        // The load-more indicator is closed right after sending, not when the response arrives.
        refreshLayout.finishLoadMore(true);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(true);
    }

    private void refreshData() {
        if (mList != null) {
            // Emptying and notifying before the request clears the grid immediately instead of
            // keeping old items until the reply.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        // Back to the first page so that the reload does not continue from the last load-more.
        page = 1;
        request_get_share_list();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume returns early, so the initial data comes only from the request in
        // initView.
        if (!isFirst) {
            isFirst = true;
            return;
        }
        else
        {
            refreshData();

        }

    }
    /**
     * 加@Subscribe注解并且，确定接收消息的方法，方法名字没有限制（必须），第一个参数表示消息的内容，event的参数向下开始转型。
     * ThreadMode表示确定在哪个被观察者线程里面接受消息，MAIN则表示在UI主线程，POSTING表示在发送者线程。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage eventMessage) {
        // Runs on the main thread, as the annotation requests; it passes only the message text to
        // CMd.Syo and leaves the list unchanged.
        CMd.Syo("当前最外层接口接收数据=MyZuoPin_ChangGe_Fragment=" + eventMessage.getMessage());
    }
}
