/*
 * Shows a paged two-column grid of purchase records fetched through CommonPresenter.get_buy_list,
 * filtered by a purchase type read from the launching Intent. initView builds the adapter and a
 * response callback, then requests the first page. The callback passes non-empty results to
 * HomeManager to fill the shared list and adapter; otherwise it marks the refresh layout as having
 * no more data. Loading more increments page and requests again, while refreshing clears the list,
 * resets page to 1 and requests again. The fields page, limit and goumai_type are read on every
 * request.
 */
package com.lannenor.yinxiaotun2.aike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.adapter.Aike_Goumai_Adapter;
import com.lannenor.yinxiaotun2.aike.model.UIAike_Goumai_Model;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;
import com.lannenor.yinxiaotun2.manager.HomeManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_buy_list_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Aike_GouMai_Activity extends BaseActivity<CommonPresenter> implements OnLoadMoreListener, OnRefreshListener, CommonIView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.cl_all)
    ConstraintLayout clAll;


    /**
     * Rows shown by the grid; the same list object is given to the adapter and to HomeManager,
     * which fills it.
     */
    private List<UIAike_Goumai_Model> mList = new ArrayList<>();
    private Aike_Goumai_Adapter mAdapter;
    /**
     * Page counter starting at 1, sent with every request; limit is the page size, so each request
     * asks for up to 10 rows.
     */
    private int page = 1;
    private int limit = 10;

    //网络请求iview对象定义
    private Iget_buy_list_IView iget_buy_list_iView;

    //网络请求presenter对象定义
    @Override
    protected void initPresenter() {
        // The presenter must exist before request_get_buy_list runs, because that method casts it
        // to CommonPresenter.
        presenter = new CommonPresenter(this, this, Aike_GouMai_Activity.this);
        presenter.init();
    }


    /**
     * Launch always puts the type extra, so the default in initView applies only when the activity
     * is started some other way.
     */
    public static void Launch(Context context, int type) {
        Intent intent = new Intent(context, Aike_GouMai_Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private int goumai_type;

    @Override
    public void initView() {

        set_xuniBtn();
        // If the type extra is missing, the type falls back to 3.
        goumai_type = getIntent().getIntExtra("type", 3);
        closeKefu();

        tvTitle.setText("购买列表");
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Replaces the list created at field initialisation, so the adapter, the callback and
        // onRefresh all work on this one instance.
        mList = new ArrayList<>();
        mAdapter = new Aike_Goumai_Adapter(mList, this);
        recycleview.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recycleview.setAdapter(mAdapter);
        mAdapter.setNewData(mList);


        //购买列表获取监听
        iget_buy_list_iView = new Iget_buy_list_IView() {
            @Override
            public void get_buy_list_Success(Iget_buy_list mes) {
                // A null response, null rows or zero rows is treated as the end of the data rather
                // than as an error.
                if (mes != null && mes.getRows() != null && mes.getRows().size() != 0) {

                    // Rows are present but the first row's info list is empty, which is also
                    // treated as the end of the data.
                    if (mes.getRows().get(0).getInfo() != null && mes.getRows().get(0).getInfo().size() != 0) {

                        CMd.Syo("当前购买列表数据=" + mes.toString());
                        // HomeManager receives the response together with the shared list and
                        // adapter, so it can update the grid directly.
                        HomeManager.show_show_get_app_picture_List_aike_goumai(mes, mList,
                                mAdapter, true);

                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        };
        // Fetches the first page as soon as the view is set up; later pages come only from
        // onLoadMore.
        request_get_buy_list();

    }

    /**
     * Sends limit, page and type as strings plus an empty params map. For example, the first
     * load-more with the default type sends "10", "2" and "3".
     */
    public void request_get_buy_list() {
        HashMap<String, String> params = new HashMap<>();
        ((CommonPresenter) presenter).get_buy_list(limit + "", page + "", "" + goumai_type, params,
                iget_buy_list_iView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_aike_goumai;
    }

    @OnClick({R.id.tv_back, R.id.tv_title})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is increased before the request, so the request fetches the next page. For example,
        // the first load-more asks for page 2.
        page++;
        request_get_buy_list();
        // The loading indicator is closed at once, without waiting for the response; the callback
        // may later switch the layout to no-more-data.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Emptying the list and notifying the adapter clears the grid before page 1 is loaded
        // again.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mList = new ArrayList<>();
        }
        page = 1;
        request_get_buy_list();
        refreshLayout.finishRefresh(true);
    }

}
