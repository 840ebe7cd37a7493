/*
 * Shows the user's messages as a paged list that grows with load-more and restarts on
 * pull-to-refresh. Every request carries a wrapper from forCurrentList that remembers listSeq at
 * send time; onRefresh bumps listSeq before clearing, so pages requested for the old list are
 * dropped instead of being appended to the new one. Accepted pages reach iget_all_message_iView,
 * which appends rows to mList, the same list the adapter holds.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Iget_all_message;
import com.lannenor.yinxiaotun2.mine.adapter.NewsAdapter;
import com.lannenor.yinxiaotun2.mine.model.UINews_Model;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.IIget_all_message_IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知：分页取全部消息，点一条进 NewsDetailsActivity
 */
public class NewsActivity extends BaseActivity<CommonPresenter> implements CommonIView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private NewsAdapter mAdapter;
    /**
     * Shared with NewsAdapter by reference, so changes here must be followed by a notify or
     * setNewData call.
     */
    private List<UINews_Model> mList = new ArrayList<>();

    /**
     * 页数从 1 开始，每页 limit 条
     */
    private int page = 1;
    private int limit = 10;

    /**
     * The only place rows are appended; responses reach it through forCurrentList, never directly.
     */
    private IIget_all_message_IView iget_all_message_iView;

    /**
     * 每次刷新清空 mList 时加一，之前发出的请求回来后不再接到新列表上
     */
    private int listSeq = 0;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("消息通知");

        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        mAdapter = new NewsAdapter(mList, this);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        rvNews.setAdapter(mAdapter);

        // 首次加载、加载更多、刷新都把这一页接在 mList 后面
        iget_all_message_iView = new IIget_all_message_IView() {
            @Override
            public void IIget_all_message_Success(Iget_all_message result) {
                if (result != null && result.getRows() != null) {
                    for (Iget_all_message.rowsL row : result.getRows()) {
                        UINews_Model model = new UINews_Model();
                        model.setId(row.getId());
                        model.setTitle(row.getTitle());
                        model.setContent(row.getContents());
                        model.setDatetime(row.getCreatedAt());
                        mList.add(model);
                    }
                }
                // Called even when the response has no rows, so the adapter still refreshes.
                mAdapter.setNewData(mList);
            }
        };

        // First page request for the initial list, at sequence 0.
        presenter.get_all_message(limit + "", page + "", forCurrentList());
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request, so the first load-more asks for page 2.
        page++;
        presenter.get_all_message(limit + "", page + "", forCurrentList());
        // The load-more indicator closes right after sending, not when the response arrives.
        refreshLayout.finishLoadMore(true);
    }

    private IIget_all_message_IView forCurrentList() {
        // The generation is captured now and compared on arrival: a page sent at listSeq 0 that
        // returns after one refresh sees listSeq 1 and is ignored.
        final int seq = listSeq;
        return new IIget_all_message_IView() {
            @Override
            public void IIget_all_message_Success(Iget_all_message result) {
                if (seq == listSeq) {
                    iget_all_message_iView.IIget_all_message_Success(result);
                }
            }
        };
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Bumped before clearing so any reply still in flight for the old list is rejected.
        listSeq++;
        mList.clear();
        // The adapter holds mList, so it must learn of the clear before the new first page
        // arrives.
        mAdapter.notifyDataSetChanged();
        page = 1;
        presenter.get_all_message(limit + "", page + "", forCurrentList());
        refreshLayout.finishRefresh(true);
    }
}
