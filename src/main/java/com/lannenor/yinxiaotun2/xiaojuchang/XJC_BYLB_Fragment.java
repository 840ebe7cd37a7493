/*
 * Shows a paged, single-column song list and handles like toggles for its rows. init_jiekou builds
 * two callbacks. The song-list reply turns each returned row into a UI_GQLB_Model and appends it
 * to mList. The like reply updates the row chosen by updateIndex. Pull-up requests the next page,
 * and pull-down clears mList and reloads from page 1. A like starts from an EventBus message that
 * stores the row index in updateIndex and asks the presenter to like the song; the reply then
 * reads that field.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ilike_share_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.xiaojuchang.adapter.XJC_BYLB_Adapter;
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

public class XJC_BYLB_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_gqlb)
    RecyclerView rvGqlb;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private XJC_BYLB_Adapter mAdapter;
    private List<UI_GQLB_Model> mList = new ArrayList<>();
    private int page = 1;
    private int limit = 10;
    private Iget_song_list_IView iget_song_list_iView;
    private Ilike_share_IView ilike_share_iView;
    /**
     * Row position of the last like request. It is kept in a field because the like reply arrives
     * later in a separate callback that has no index of its own.
     */
    private int updateIndex = 0;

    public static XJC_BYLB_Fragment newInstance() {
        Bundle args = new Bundle();
        XJC_BYLB_Fragment fragment = new XJC_BYLB_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lgf_gqlb;
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        rvGqlb.setLayoutManager(new GridLayoutManager(mActivity, 1));
        mAdapter = new XJC_BYLB_Adapter(mList, getContext());
        rvGqlb.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        // Must run before request_get_act_list, because that request passes iget_song_list_iView,
        // which is only assigned inside init_jiekou.
        init_jiekou();//接口初始化
        request_get_act_list();//发送请求
        CMd.Syo("看看这个嵌套到底执行了没有");
    }

    //接口初始化
    public void init_jiekou() {
        //接口实现
        iget_song_list_iView = new Iget_song_list_IView() {
            @Override
            public void get_song_list_Success(List<Iget_song_list.Row> data) {
                // A null or empty reply means there are no more pages. For example, page 1 with 10
                // rows and page 2 with 3 rows leave 13 items, and an empty page 3 ends load-more.
                if (data != null && data.size() != 0) {
                    //赋值新的ui对象赋值
                    List<UI_GQLB_Model> nlist = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        Iget_song_list.Row row = data.get(i);
                        CMd.Syo("歌曲列表返回数据=" + i + "===" + row.toString());
                        CMd.Syo("歌曲列表返回数据=视频" + i + "===" + row.getVideo());
                        UI_GQLB_Model newModel = new UI_GQLB_Model();
                        newModel.setId(row.getId());
                        newModel.setCount(row.getCount());
                        newModel.setCountStr(NumberUtils.amountConversion(row.getCount(), 1));
                        newModel.setName(row.getName());
                        newModel.setImageUrl(row.getCover());
                        newModel.setVideo_time(row.getMp3Length());
                        // The mp3 length is also kept as plain decimal text, so 95 becomes "95".
                        newModel.setVideo_timeStr(row.getMp3Length() + "");
                        newModel.setLevelname(row.getLevelName());
                        newModel.setContent(row.getContent());
                        newModel.setJianjie(row.getSummary());
                        newModel.setVideo_urlStr(row.getVideo());
                        newModel.setFree(row.isFree());
                        newModel.setLock(row.isLock());
                        newModel.setBuy(row.isBuy());
                        newModel.setLike(row.isLike());
                        newModel.setLikes(row.getLikes());
                        newModel.setLikesStr(NumberUtils.amountConversion(row.getLikes(), 1));
                        newModel.setShareUrl(row.getShareUrl());
                        CMd.Syo("看下数字等于多少=" + NumberUtils.amountConversion(9877545.0, 1));
                        nlist.add(newModel);
                    }
                    //添加
                    mList.addAll(nlist);
                    //设置新的内容
                    mAdapter.setNewData(mList);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        };

        ilike_share_iView = new Ilike_share_IView() {
            @Override
            public void like_share_Success(Ilike_share data) {
                if (data != null) {
                    // The index must fall between 0 and size minus 1. A stale index left after a
                    // refresh that shrank the list is ignored instead of throwing.
                    if (mList != null && updateIndex >= 0 && updateIndex < mList.size()) {
                        //点赞用户操作的
                        if (mList.get(updateIndex).isLike()) {
                            mList.get(updateIndex).setLike(false);
                        } else {
                            mList.get(updateIndex).setLike(true);
                        }
                        mList.get(updateIndex).setLikes(data.getLikes());
                        mList.get(updateIndex).setLikesStr("" + NumberUtils.amountConversion(data.getLikes(), 1));//赞的数量
                        //设置局部刷新
                         mAdapter.notifyItemChanged(updateIndex);
                    }
                }
            }
        };
    }

    //上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        request_get_act_list();//请求获取列表数据
        // The load-more indicator closes as soon as the request is sent; the song-list callback
        // signals when there is no more data.
        refreshLayout.finishLoadMore(true);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the list the adapter already holds and notifies it, then restarts paging at 1 so
        // the next reply refills from the top.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList();
        }
        page = 1;
        request_get_act_list();//请求获取列表数据
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        // Only messages with this exact text trigger a like request; all other messages are
        // ignored.
        if ("eventbus_gqlb_video_zan".equals(eventMessage.getMessage())) {//点赞操作回调
            String songId = eventMessage.getStr();//歌曲id
            String updateIndex2 = eventMessage.getContent();//数据
            // If CMd.isNull reports the content as empty, updateIndex keeps its previous value and
            // the reply updates that earlier row.
            if (!CMd.isNull(updateIndex2)) {
                // Surrounding spaces are trimmed, so " 3 " becomes row 3. Any other non-numeric
                // text makes parseInt throw NumberFormatException.
                updateIndex = Integer.parseInt(updateIndex2.trim());
            }
            Map<String, String> mData = new HashMap<>();
            mData.put("songId", songId);
            presenter.like_share(mData, ilike_share_iView);
        }
    }


    //请求接口
    public void request_get_act_list() {
        // Limit and page are sent as decimal strings, and replies go to iget_song_list_iView.
        presenter.get_act_list("" + limit, "" + page, iget_song_list_iView);
    }
}
