/*
 * Shows a two-column grid of works loaded page by page through
 * CommonFragmentPresenter.get_playAct_share_list, requesting 10 items per page. Each response goes
 * to KeChengManager.show_ZuoPin_All_Fragment_List together with the shared list, the adapter, the
 * refresh layout and the type "6". A pull to refresh clears the list and reloads from page 1, and
 * loading more asks for the next page. The first onResume is skipped, and every later resume
 * reloads the list from the start.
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

public class XJC_BYX_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.rv_spzp)
    RecyclerView rvSpzp;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Replaced with a new empty map on every request.
     */
    private Map<String, String> mapData;//参数

    private List<UI_Zuopin_Model> mList=new ArrayList<>();
    private LGF_Zuopin_Adapter mAdapter;
    private Iget_share_list_IView iget_share_list_iView;//获取作品列表

    /**
     * Page numbers start at 1. The page is reset in refreshData and increased in onLoadMore.
     */
    private int page=1;
    private int limit=10;

    private String zuopin_type="6";

    @Override
    protected void initPresenter() {
        presenter=new CommonFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }
    @Override
    public void initView() {


        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);


        rvSpzp.setLayoutManager(new GridLayoutManager(mActivity,2));

        // The adapter and the response handler share mList, so changes made to it in one place are
        // visible in the other.
        mAdapter=new LGF_Zuopin_Adapter(mList,6,getContext(),"eventbus_video_list_click_XJC_BYX_Fragment");
        rvSpzp.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        iget_share_list_iView=new Iget_share_list_IView() {
            @Override
            public void get_share_list_Success(Iget_share_list iget_share_list) {
                CMd.Syo("设置混合视频数据=发送type=XJC_BYX_Fragment=");
                KeChengManager.show_ZuoPin_All_Fragment_List(iget_share_list,smartRefreshLayout,mList,mAdapter,zuopin_type);
            }
        };

        // The first load happens here. This is why onResume skips its first call.
        refreshData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lgf_spzp;
    }


    /**
     * Puts an empty Bundle as the arguments, so the fragment needs no parameters.
     */
    public static XJC_BYX_Fragment newInstance() {
        Bundle args = new Bundle();
        XJC_BYX_Fragment fragment = new XJC_BYX_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void request_get_playAct_share_list() {

        mapData=new HashMap<>();
        ((CommonFragmentPresenter)presenter).get_playAct_share_list(limit+"",page+"","1" ,mapData,iget_share_list_iView);

    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is increased before the request. After the initial load of page 1, the first
        // load-more asks for page 2.
        page++;
        request_get_playAct_share_list();
        // The load-more indicator is closed in the same call that starts the request.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        refreshLayout.finishRefresh(true);
    }

    /**
     * The list is cleared in place rather than replaced, so the adapter keeps pointing at it. The
     * page goes back to 1 before the request.
     */
    private void refreshData() {

        if(mList!=null){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }else{
            mList=new ArrayList<>();
        }
        page=1;
        request_get_playAct_share_list();
    }


    /**
     * False until the first onResume. Later resumes, for example when returning from another
     * screen, call refreshData.
     */
    boolean isFirst=false;
    @Override
    public void onResume() {
        super.onResume();
        if(!isFirst){
            isFirst=true;
        }else{
            refreshData();
        }

    }

    /**
     * 当前最外层接口接收数据
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        CMd.Syo("当前最外层接口接收数据=XJC_BYX_Fragment="+eventMessage.getMessage());

    }
}
