/*
 * Shows the course catalogue as a single-column pull-to-refresh list that is filled page by page
 * from the presenter. initView wires the refresh layout and the adapter, then sends the first
 * request. Pulling down clears the list and resets the page to 1, and pulling up moves to the next
 * page; both go through request_get_lesson_level. The presenter answers through
 * Iget_lesson_level_Success, which hands the response, the shared list and the adapter to
 * KeChengManager. The other IKeChengIView callbacks are empty here.
 */
package com.lannenor.yinxiaotun2.kecheng;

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
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.kecheng.adapter.KeChengMuluAdapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeChengMulu_Model;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.KeChengPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengIView;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//课程目录
public class KechengMuluActivity extends BaseActivity<KeChengPresenter>
        implements IKeChengIView, OnLoadMoreListener, OnRefreshListener {

    /**
     * The adapter and KeChengManager are both given this one mList instance, so clearing or
     * refilling it changes what the adapter shows once it is notified.
     */
    private KeChengMuluAdapter mAdapter;
    private List<UIKeChengMulu_Model> mList = new ArrayList<>();

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * page counts from 1. Only onLoadMore advances it and refreshData resets it to 1; limit is the
     * page size sent with every request.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void initPresenter() {
        // The activity fills all three presenter arguments, and results come back through the
        // IKeChengIView methods below.
        this.presenter = new KeChengPresenter(this,this,this);
        this.presenter.init();
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, KechengMuluActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kechengmulu;
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_code_15);

        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        //加载列表相关
        //设置布局管理器
        recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 1));
        mAdapter = new KeChengMuluAdapter(mList ,this);
        // The adapter shows this view while the list has no rows, for example before the first
        // response arrives.
        mAdapter.setEmptyView(CMd_Res.getEmpty(this,1));
        //设置适配器
        recyclerview.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        // Asks for the first page (page 1, limit 10) as soon as the views are set up.
        request_get_lesson_level();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler by way of
        // KechengMuluActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_title})
    public void onClick(View v) {
        // Only the back view has an action, which closes the screen; a title click reaches this
        // method and does nothing.
        if (v.getId() == R.id.tv_back){
            finish();
        }
    }

    //刷新数据
    public void refreshData(){

        // Clearing and notifying right away empties the visible list before the new first page
        // arrives, so old rows are not left on screen during the request.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else mList = new ArrayList<>();
        page = 1;
        request_get_lesson_level();
    }

    //请求课程目录
    public void request_get_lesson_level(){
        // Both values are sent as decimal strings; on the third page, for example, this sends
        // limit "10" and page "3".
        this.presenter.get_lesson_level(""+limit,""+page);
    }

    //加载更多的回调
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each pull-up asks for the next page: starting from page 1, two load-mores request page 2
        // and then page 3.
        page++;
        request_get_lesson_level();
        // The footer is closed once the request is sent, without waiting for the response.
        refreshLayout.finishLoadMore(true);
    }

    //首次刷新的回调
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();   //开始刷新
        refreshLayout.finishRefresh(true);  //结束刷新
    }

    //测试数据
    public void ceshiData(){
        // Adds six default-constructed entries to the shared list and hands the list to the
        // adapter.
        mList.add(new UIKeChengMulu_Model());
        mList.add(new UIKeChengMulu_Model());
        mList.add(new UIKeChengMulu_Model());
        mList.add(new UIKeChengMulu_Model());
        mList.add(new UIKeChengMulu_Model());
        mList.add(new UIKeChengMulu_Model());
        mAdapter.setNewData(mList);
    }

    //请求课程目录成功
    @Override
    public void Iget_lesson_level_Success(Iget_lesson_level mIget_lesson_level) {
        // KeChengManager puts the rows into the list, not this method; it gets the same list and
        // adapter fields, so its changes show on this screen.
        KeChengManager.show_KechengMuluActivity_List(mIget_lesson_level ,mList, mAdapter);
    }
    @Override
    public void get_today_lesson_task_type_Success(Iget_today_lesson_task_type mIget_today_lesson_task_type) {}
    @Override
    public void Iget_daily_report_Success(Iget_daily_report mIget_daily_report) {}
    @Override
    public void Iget_daily_report_Error() {}
    @Override
    public void Iget_week_report_Success(Iget_week_report mIget_week_report) {}

}
