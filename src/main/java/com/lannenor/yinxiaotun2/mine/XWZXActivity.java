/*
 * Shows a news list in a RecyclerView that loads page by page through
 * CommonPresenter.get_lesson_news. initView builds the adapter over mList and creates one result
 * callback, which hands every response, together with that same list and adapter, to
 * CommonManager.show_get_lesson_news_List. The first request asks for page 1 with 10 items.
 * Pulling up requests the next page, and pulling down clears the list and starts again from page
 * 1. page, mList and the callback are shared by all three request paths.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_news;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.mine.adapter.XWZX_Adapter;
import com.lannenor.yinxiaotun2.mine.model.UIAboutMine_Model;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_lesson_news_IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//新闻资讯
public class XWZXActivity extends BaseActivity<CommonPresenter> implements CommonIView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_xwzx)
    RecyclerView rlXwzx;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initView; onRefresh calls it, so refresh must not happen before initView.
     */
    private XWZX_Adapter mAdapter;

    /**
     * 1-based page number, sent as a string; after two load-mores it is 3, giving limit "10" and
     * page "3".
     */
    private int page = 1;
    /**
     * Page size, also sent as a string.
     */
    private int limit = 10;

    /**
     * Replaced in initView; the adapter and CommonManager must keep working on the same instance,
     * or fetched items will not show.
     */
    private List<UIAboutMine_Model> mList = new ArrayList<UIAboutMine_Model>();

    private Iget_lesson_news_IView iget_lesson_news_iView;

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xwzx;
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, XWZXActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        tvTitle.setText("新闻资讯");

        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        // A fresh list is made here, and this exact reference goes to both the adapter and the
        // callback below.
        mList = new ArrayList<UIAboutMine_Model>();

        mAdapter = new XWZX_Adapter(mList, this);
        rlXwzx.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rlXwzx.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        // The same callback serves the first load, load-more and refresh, so every response is
        // handled against the current mList and mAdapter.
        iget_lesson_news_iView = new Iget_lesson_news_IView() {
            @Override
            public void Iget_lesson_news_Success(Iget_lesson_news iget_lesson_news) {
                CommonManager.show_get_lesson_news_List(XWZXActivity.this, iget_lesson_news, mList, mAdapter);
            }
        };

        // Initial request with limit "10" and page "1".
        presenter.get_lesson_news(limit + "", page + "", iget_lesson_news_iView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                //返回
                finish();
                break;
            case R.id.tv_title:
                //标题
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so the first load-more asks for page 2.
        page++;
        presenter.get_lesson_news(limit + "", page + "", iget_lesson_news_iView);
        // The load-more spinner is stopped right after the request is issued, not when the
        // callback runs.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mList != null) {
            // Clearing and notifying at once removes the old rows before the page 1 response
            // arrives.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<UIAboutMine_Model>();
        }
        // Resets paging so later load-mores continue from page 2 again.
        page = 1;
        presenter.get_lesson_news(limit + "", page + "", iget_lesson_news_iView);
        // As with load-more, the refresh indicator ends without waiting for the response.
        refreshLayout.finishRefresh(true);
    }
}
