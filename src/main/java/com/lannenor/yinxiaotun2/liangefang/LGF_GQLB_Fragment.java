/*
 * Shows a paged list of songs under a horizontal strip of song-type tags, with requests sent
 * through CommonFragmentPresenter. initView wires both lists and the callbacks, then requests page
 * 1 and the tags. Each song page arrives in iget_song_list_iView, where its rows become
 * UI_GQLB_Model items appended to mList, the list the adapter shows. Refresh and search clear
 * mList before requesting again, and while a search is shown, load-more sends nothing. EventBus
 * messages start like requests and update play counts, and scrolling posts the first visible
 * position whenever it moves by more than one item.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.ibean.Iget_all_song_type;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.liangefang.adapter.LGF_GQLB_Adapter;
import com.lannenor.yinxiaotun2.liangefang.adapter.LGF_GQLB_Biaoqian_Adapter;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Biaoqian_Model;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_all_song_type_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ilike_share_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself with smartRefreshLayout in initView as both the load-more and the refresh
 * listener.
 */
public class LGF_GQLB_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_gqlb)
    RecyclerView rvGqlb;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.rv_biaoqian)
    RecyclerView rvBiaoqian;
    @BindView(R.id.cl_biaoqian)
    ConstraintLayout clBiaoqian;
    //适配器
    private LGF_GQLB_Adapter mAdapter;
    private LGF_GQLB_Biaoqian_Adapter m_biaoqian_Adapter;
    //数据源
    private List<UI_GQLB_Model> mList = new ArrayList<>();
    ;
    private List<UI_GQLB_Biaoqian_Model> mList_biaoqian = new ArrayList<>();
    ;
    //接口
    private Iget_song_list_IView iget_song_list_iView;
    private Ilike_share_IView ilike_share_iView;
    private Iget_all_song_type_IView iget_all_song_type_iView;
    //数据
    private int page = 1;
    /**
     * Page size, sent as the string "10".
     */
    private int limit = 10;
    /**
     * Starts at 0, so the first scroll event is posted once the first visible item reaches
     * position 2.
     */
    private int now_listitem = 0;//当前滚动的item
    /**
     * Position in mList of the song whose like request is pending. It is set from the event in
     * selectMode and set again to each request's own index before like_share_Success reads it.
     */
    private int updateIndex = 0;
    /**
     * True while query_song results are shown; onLoadMore then sends no request.
     */
    private boolean isSearch = false;

    //静态
    public static LGF_GQLB_Fragment newInstance() {
        // Creates the fragment with an empty arguments Bundle.
        Bundle args = new Bundle();
        LGF_GQLB_Fragment fragment = new LGF_GQLB_Fragment();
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
        // A one-span grid lays out as a single column; getPosition can cast it to
        // LinearLayoutManager because GridLayoutManager extends it.
        rvGqlb.setLayoutManager(new GridLayoutManager(mActivity, 1));
        mAdapter = new LGF_GQLB_Adapter(mList, getContext());
        rvGqlb.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        rvBiaoqian.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        m_biaoqian_Adapter = new LGF_GQLB_Biaoqian_Adapter(mList_biaoqian, getContext());
        rvBiaoqian.setAdapter(m_biaoqian_Adapter);
        m_biaoqian_Adapter.setNewData(mList_biaoqian);

        //初始化接口
        init_jiekou();

        Map<String, String> mapList = new HashMap<>();
        presenter.get_song_list(limit + "", page + "", mapList, iget_song_list_iView);
        presenter.get_all_song_type(iget_all_song_type_iView);

        CMd.Syo("看看这个嵌套到底执行了没有");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and consumes the event; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    click_search(getEdit_Str());
                    return true;
                }

                return false;
            }
        });

        rvGqlb.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int loc = getPosition();

                // Example: with now_listitem 0, a first visible position of 1 posts nothing, but 2
                // differs by 2 and is posted and stored, so one-item steps are not reported.
                if (Math.abs(now_listitem - loc) > 1) {
                    CMd.Syo("当前滚动的两个数值=" + now_listitem + "    " + loc);
                    now_listitem = loc;
                    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_lgf_gqlb_gundong_item", now_listitem));
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no item is visible, which onScrolled compares
     * like any other position.
     */
    private int getPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvGqlb.getLayoutManager();
        int itemPosition = layoutManager.findFirstVisibleItemPosition();
        return itemPosition;
    }

    /**
     * Lets the first onResume, which follows initial setup, skip re-binding so it only happens on
     * later resumes.
     */
    boolean isFirst = false;

    //刷新播放
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
        } else {
            CMd.Syo("刷新播放量=onResume");
            // Re-binds mList so play counts changed by the bofang_add event, which updates rows
            // without notifying the adapter, appear on return.
            if (mList != null && mAdapter != null) {
                CMd.Syo("刷新播放量=进入onResume" + mList.toString());
                mAdapter.setNewData(mList);
            }
        }
    }

    //初始化接口
    public void init_jiekou() {
        //获取音乐列表================================================================================
        iget_song_list_iView = new Iget_song_list_IView() {
            // A null or empty page ends loading with no more data, which also covers an empty page
            // 1 or an empty search result.
            @Override
            public void get_song_list_Success(List<Iget_song_list.Row> list) {
                CMd.Syo("歌曲列表返回数据=初步数据=" + list);
                if (list == null || list.size() == 0) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                List<UI_GQLB_Model> mTempMdoel = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    Iget_song_list.Row mTemp = list.get(i);
                    CMd.Syo("歌曲列表返回数据=" + i + "===" + mTemp.toString());
                    CMd.Syo("歌曲列表返回数据=视频" + i + "===" + mTemp.getVideo());

                    UI_GQLB_Model mTempModel = new UI_GQLB_Model();
                    mTempModel.setId(mTemp.getId());
                    mTempModel.setCount(mTemp.getCount());
                    // The display text comes from NumberUtils.amountConversion, while count keeps
                    // the raw number that later play-count events replace.
                    mTempModel.setCountStr(NumberUtils.amountConversion(mTemp.getCount(), 1));
                    mTempModel.setName(mTemp.getName());
                    mTempModel.setImageUrl(mTemp.getCover());
                    mTempModel.setVideo_time(mTemp.getMp3Length());
                    mTempModel.setVideo_timeStr(mTemp.getMp3Length() + "");
                    mTempModel.setLevelname(mTemp.getLevelName());
                    mTempModel.setContent(mTemp.getContent());
                    mTempModel.setJianjie(mTemp.getSummary());
                    mTempModel.setVideo_urlStr(mTemp.getVideo());
                    mTempModel.setFree(mTemp.isFree());
                    mTempModel.setLock(mTemp.isLock());
                    mTempModel.setBuy(mTemp.isBuy());
                    mTempModel.setLike(mTemp.isLike());
                    mTempModel.setLikes(mTemp.getLikes());
                    mTempModel.setLikesStr(NumberUtils.amountConversion(mTemp.getLikes(), 1));
                    mTempModel.setShareUrl(mTemp.getShareUrl());
                    mTempMdoel.add(mTempModel);
                }

                // Appends rather than replaces, so refresh and search must clear mList before
                // requesting, or old rows would stay above the new ones.
                mList.addAll(mTempMdoel);
                mAdapter.setNewData(mList);
            }
        };

        //点赞================================================================================
        ilike_share_iView = new Ilike_share_IView() {
            @Override
            public void like_share_Success(Ilike_share like_share) {
                if (like_share == null) return;
                // The bounds check covers a list cleared by refresh or search between the request
                // and its response.
                if (mList != null && updateIndex >= 0 && updateIndex < mList.size()) {

                    // Flips the local like flag instead of reading it from the response; only the
                    // like count comes from the server.
                    if(mList.get(updateIndex).isLike()){
                        mList.get(updateIndex).setLike(false);
                    }else{
                        mList.get(updateIndex).setLike(true);
                    }

                    mList.get(updateIndex).setLikes(like_share.getLikes());
                    mList.get(updateIndex).setLikesStr("" + NumberUtils.amountConversion(like_share.getLikes(), 1));
                    // Redraws only the changed row.
                    mAdapter.notifyItemChanged(updateIndex);
                }
            }
        };

        //标签
        iget_all_song_type_iView = new Iget_all_song_type_IView() {
            @Override
            public void get_all_song_type_Success(Iget_all_song_type iget_all_song_type) {
                if (mList_biaoqian != null) {
                    mList_biaoqian.clear();
                } else {
                    mList_biaoqian = new ArrayList<>();
                }

                if (iget_all_song_type != null && iget_all_song_type.getRows() != null) {
                    for (int i = 0; i < iget_all_song_type.getRows().size(); i++) {

                        Iget_all_song_type.rowsL mTemp = iget_all_song_type.getRows().get(i);
                        CMd.Syo("歌曲列表标签返回数据=" + i + "===" + mTemp.toString());

                        UI_GQLB_Biaoqian_Model mMode = new UI_GQLB_Biaoqian_Model();
                        mMode.setName(mTemp.getName());
                        mMode.setImageUrl(mTemp.getCover());
                        mMode.setDesc(mTemp.getDesc());
                        mMode.setId(mTemp.getId());
                        mMode.setCount(mTemp.getCount());
                        mList_biaoqian.add(mMode);
                    }

                    m_biaoqian_Adapter.setNewData(mList_biaoqian);
                }
            }
        };
    }


    //搜索点击================================================================================
    public void click_search(String searchContent) {
        // Example: "" sets isSearch false and reloads page 1 of the plain list; "abc" sets
        // isSearch true and calls query_song.
        hideKeyBoard();
        if (mList != null) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }
        // Shows the emptied list at once, before the new response arrives.
        mAdapter.setNewData(mList);

        if (CMd.isNull(searchContent)) {
            isSearch = false;
            page = 1;
            Map<String, String> mapList = new HashMap<>();
            presenter.get_song_list(limit + "", page + "", mapList, iget_song_list_iView);
        } else {
            isSearch = true;
            presenter.query_song(searchContent, iget_song_list_iView);
        }

    }

    /**
     * Returns "" when CMd.isEditNull reports the field empty, so click_search falls back to the
     * plain list.
     */
    public String getEdit_Str() {
        if (!CMd.isEditNull(etSearch)) {
            return etSearch.getText().toString();
        }
        return "";
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Search results get no further pages, so the footer is just closed.
        if (isSearch) {
            refreshLayout.finishLoadMore(true);
            return;
        }
        // Example: from page 1 this requests page 2; the footer is closed at once, not when the
        // response arrives.
        page = page + 1;
        Map<String, String> mapList = new HashMap<>();
        presenter.get_song_list(limit + "", page + "", mapList, iget_song_list_iView);
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The cleared list is shown at once. The page 1 response fills it again through
        // setNewData.
        if (mList != null) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }
        mAdapter.setNewData(mList);

        // Leaving search mode lets later load-more requests continue from page 1.
        isSearch = false;
        page = 1;
        Map<String, String> mapList = new HashMap<>();
        presenter.get_song_list(limit + "", page + "", mapList, iget_song_list_iView);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message) {
        // The message's str is the song id and its content the row position; an empty position
        // keeps the previous updateIndex, and a non-numeric one makes parseInt throw
        // NumberFormatException.
        if ("eventbus_gqlb_video_zan".equals(message.getMessage())) {
            String songId = message.getStr();
            String position=message.getContent();

            if(!CMd.isNull(position)){
                updateIndex= Integer.parseInt(position.trim());
            }
            Map<String, String> mapList = new HashMap<>();
            mapList.put("songId", songId);
            // Each request keeps its own index, so a second like arriving before the first
            // response cannot redirect the first toggle to the wrong row.
            final int index = updateIndex;
            presenter.like_share(mapList, new Ilike_share_IView() {
                @Override
                public void like_share_Success(Ilike_share like_share) {
                    updateIndex = index;
                    ilike_share_iView.like_share_Success(like_share);
                }
            });
        } else if ("eventbus_lgf_gqlb_bofang_add".equals(message.getMessage())) {
            // value1 is the song id and value2 the new play count; only the first matching row
            // changes, and it is shown on the next re-bind.
            int gqid = message.getValue1();
            int plays = message.getValue2();
            CMd.Syo("刷新播放量=接收到参数" + gqid + "   " + plays);
            if (mList != null) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getId() == gqid) {
                        mList.get(i).setCount(plays);
                        mList.get(i).setCountStr(NumberUtils.amountConversion(plays, 1));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Both views are bound here, but only iv_search has a case; a click on cl_search matches none
     * and does nothing.
     */
    @OnClick({R.id.cl_search, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search://搜索 转换种类========================================================
                click_search(getEdit_Str());
                break;
        }
    }
}
