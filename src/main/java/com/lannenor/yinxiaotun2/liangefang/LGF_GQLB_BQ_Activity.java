/*
 * Shows the songs of one tag. initView fills the header from the static
 * User.ui_gqlb_biaoqian_model, sets up the list and asks the CommonPresenter for the first page
 * filtered by that tag's id. The presenter answers through the Iget_song_list_IView callback,
 * which turns each row into a UI_GQLB_Model and appends it to mList, the list the adapter shows.
 * SmartRefreshLayout drives paging: refresh clears and restarts at page 1, while load-more
 * advances the page and appends. An EventBus message can close the screen from elsewhere.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.liangefang.adapter.LGF_GQLB_Adapter;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_list_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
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

/**
 * 标签列表*
 */
public class LGF_GQLB_BQ_Activity extends BaseActivity<CommonPresenter> implements CommonIView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle; //标题头
    @BindView(R.id.iv_header)
    CircleImageView ivHeader; //头像
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_name)
    TextView tvName; // 名称(歌曲数)
    @BindView(R.id.tv_content)
    TextView tvContent; //简介内容
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.iv_tag_2)
    ImageView ivTag2;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.rv_gqlb)
    RecyclerView rvGqlb; //列表
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private LGF_GQLB_Adapter mAdapter;
    /**
     * The adapter is given this same list object, so anything added to or cleared from mList here
     * is what it displays.
     */
    private List<UI_GQLB_Model> mList = new ArrayList<>();
    /**
     * page is 1-based and changes only in onLoadMore (plus one) and onRefresh (back to 1); limit
     * is never changed.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lgf_gqlb_bq;
    }

    /**
     * Starts the screen without extras. The header and the query read the static tag model
     * instead, so it has to be set before launching.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, LGF_GQLB_BQ_Activity.class));
    }

    /**
     * 颜色 透明 状态栏字体黑色
     */
    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.transparent).init();
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnLoadMoreListener(this);// 加载更多
        smartRefreshLayout.setOnRefreshListener(this);
        rvGqlb.setLayoutManager(new GridLayoutManager(mActivity, 1));
        mAdapter = new LGF_GQLB_Adapter(mList, this);
        rvGqlb.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        tvTitle.setText("音小豚音乐课");


        // Each header field is skipped when its value fails CMd.isNull, and a null model leaves
        // the header as laid out. For example, name "X" with count 12 shows "X(12首)".
        if (User.ui_gqlb_biaoqian_model != null) {
            if (!CMd.isNull(User.ui_gqlb_biaoqian_model.getName())) {
                tvName.setText(User.ui_gqlb_biaoqian_model.getName() + "(" + User.ui_gqlb_biaoqian_model.getCount() + "首" + ")");
            }
            if (!CMd.isNull(User.ui_gqlb_biaoqian_model.getDesc())) {
                tvContent.setText("简介：" + User.ui_gqlb_biaoqian_model.getDesc());
            }
            if (!CMd.isNull(User.ui_gqlb_biaoqian_model.getImageUrl())) {
                CMd_Res.loadImageView(ivHeader, User.ui_gqlb_biaoqian_model.getImageUrl());
            }
        }

        // init_jiekou has to run first, because jiekou_get_song_list passes the
        // iget_song_list_iView field, which stays null until init_jiekou assigns it.
        init_jiekou();
        jiekou_get_song_list();

    }


    /***获取歌曲列表***/
    public void jiekou_get_song_list() {
        Map map = new HashMap();
        // Reads the tag id with no null check, so every request expects
        // User.ui_gqlb_biaoqian_model to be set. Values go to the presenter as strings, so page 2
        // with limit 10 is sent as "10" and "2".
        map.put("typeId", "" + User.ui_gqlb_biaoqian_model.getId());
        presenter.get_song_list("" + limit, "" + page, map, iget_song_list_iView);
    }

    private Iget_song_list_IView iget_song_list_iView; // 歌曲列表

    public void init_jiekou() {
        iget_song_list_iView = new Iget_song_list_IView() {
            @Override
            public void get_song_list_Success(List<Iget_song_list.Row> rows) {
                CMd.Syo("歌曲列表返回数据=初步数据=" + rows);

                // A null or empty page is taken as the end of the data, so load-more switches to
                // its no-more-data state. A non-empty page is appended after earlier pages and
                // never replaces them.
                if (rows != null && rows.size() != 0) {
                    List<UI_GQLB_Model> list_page = new ArrayList<>();
                    for (int i = 0; i < rows.size(); i++) {
                        Iget_song_list.Row row = rows.get(i);
                        CMd.Syo("歌曲列表返回数据=" + i + "===" + row.toString());
                        CMd.Syo("歌曲列表返回数据=视频" + i + "===" + row.getVideo());
                        UI_GQLB_Model mUI = new UI_GQLB_Model();
                        mUI.setId(row.getId());
                        mUI.setCount(row.getCount());
                        // Counts keep both the raw number and a display string from
                        // NumberUtils.amountConversion. The duration string is just the number in
                        // decimal, so 215 becomes "215".
                        mUI.setCountStr(NumberUtils.amountConversion(row.getCount(), 1));
                        mUI.setName(row.getName());

                        mUI.setImageUrl(row.getCover());
                        mUI.setVideo_time(row.getMp3Length());
                        mUI.setVideo_timeStr("" + row.getMp3Length());

                        mUI.setLevelname(row.getLevelName());
                        mUI.setContent(row.getContent());
                        mUI.setJianjie(row.getSummary());
                        mUI.setVideo_urlStr(row.getVideo());
                        mUI.setFree(row.isFree());
                        mUI.setLock(row.isLock());
                        mUI.setBuy(row.isBuy());
                        mUI.setLike(row.isLike());
                        mUI.setLikes(row.getLikes());
                        mUI.setLikesStr(NumberUtils.amountConversion(row.getLikes(), 1));
                        mUI.setShareUrl(row.getShareUrl());
                        list_page.add(mUI);
                    }
                    mList.addAll(list_page);
                    // Passes the same mList the adapter already holds, so the whole list is
                    // redrawn after the append.
                    mAdapter.setNewData(mList);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定
    }

    @OnClick({R.id.tv_back, R.id.iv_header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        // Closes the screen when this exact message string is posted; it runs on the main thread,
        // so finish() happens on the UI thread.
        if ("eventbus_LGF_GQLB_BQ_Activity_finish".equals(eventMessage.getMessage())) {

            finish();
        }
    }

    /********************* 刷新设置******************************/

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request is made. Load-more is marked finished right away,
        // without waiting for the callback that later appends the rows.
        page = page + 1;
        jiekou_get_song_list();
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The visible list is emptied before page 1 is fetched again. page must be reset before
        // jiekou_get_song_list reads it.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        page = 1;
        jiekou_get_song_list();
        refreshLayout.finishRefresh(true);
    }
}
