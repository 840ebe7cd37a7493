/*
 * Shows every weekly lesson of the level in User.select_kecheng_js_levelId as a paged list with
 * pull-to-refresh. initView wires the refresh and load-more callbacks and an adapter over lv1List,
 * then asks the presenter for page 1. Each response goes to KeChengManager together with lv1List
 * and the adapter, and the list reference is then stored in User.kecheng_lv1_List. Returning to
 * the screen re-applies the star from User.select_kecheng_star to one day. EventBus messages
 * either fetch a weekly report, which opens KeCheng_ZhouBao_V2_Activity, or scroll to a given row.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.ibean.Iget_weekly_lesson;
import com.lannenor.yinxiaotun2.kecheng.adapter.Kecheng_JS_lv1_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv1_Model;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv2_Model;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.ZuoPinFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IZuoPinFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view callback and as both SmartRefreshLayout listeners, so every load
 * path ends in the same lv1List.
 */
public class KeCheng_JS_All_Fragment extends BaseFragment<ZuoPinFragmentPresenter> implements IZuoPinFragmentView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cl_rvparent_js_all)
    RelativeLayout cl_rvparent_js_all;
    private Kecheng_JS_lv1_Adapter lv1_adapter;
    /**
     * Backing list for lv1_adapter; the same instance goes to KeChengManager and into
     * User.kecheng_lv1_List, so changing it changes all three.
     */
    private List<UIKecheng_JS_lv1_Model> lv1List = new ArrayList<>();
    /**
     * Page counter sent with each request; it starts at 1 and each request asks for 52 rows.
     */
    private int page = 1;
    private int limit = 52;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_kecheng_js_all;
    }
    @Override
    protected void initPresenter() {
        presenter = new ZuoPinFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }
    public static KeCheng_JS_All_Fragment newInstance() {
        Bundle args = new Bundle();
        KeCheng_JS_All_Fragment fragment = new KeCheng_JS_All_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        lv1_adapter = new Kecheng_JS_lv1_Adapter(lv1List, mActivity);
        GridLayoutManager layoutmanager = new GridLayoutManager(mActivity, 1);
        recycleview.setLayoutManager(layoutmanager);
        CMd_Res.setRecyclerView_Empty(lv1_adapter, cl_rvparent_js_all, 3);
        recycleview.setAdapter(lv1_adapter);
        // Resets the shared list-item selection each time the view is built.
        User.select_kecheng_listitem = 0;
        // First load, for page 1; the ints are turned into strings by concatenation, and the last
        // argument is "0" in every call in this class.
        presenter.get_weekly_lesson(""+User.select_kecheng_js_levelId, ""+limit, ""+page, "0");
    }

    /**
     * Skips the first onResume, which follows initView's own load, so refreshData only runs when
     * the user comes back from another screen.
     */
    boolean isFirst = false;
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
        } else {
            CMd.Syo("课程详情界面开始刷新");
            refreshData();
        }
    }
    /**
     * 刷新列表某一项的数值 保持位置不变化
     */
    public void refreshData(){
        if (lv1List != null){
            for (int i = 0; i < lv1List.size();i++){
                UIKecheng_JS_lv1_Model itemList = lv1List.get(i);
                List<UIKecheng_JS_lv2_Model> mBaseBallList  = itemList.getmBaseBallList();
                if(mBaseBallList != null){
                    for (int j = 0; j < mBaseBallList.size();j++){
                        UIKecheng_JS_lv2_Model model = mBaseBallList.get(j);
                        int dayId = model.getDayId();
                        if (dayId == User.select_kecheng_dayId && User.select_kecheng_star > 0){
                            model.setStar(User.select_kecheng_star);
                            lv1_adapter.setNewData(lv1List);
                            return;
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request, so the first load-more asks for page 2.
        page = page + 1;
        presenter.get_weekly_lesson(""+User.select_kecheng_js_levelId, ""+limit, ""+page, "0");
        // The footer is closed as soon as the request is sent, without waiting for the response.
        refreshlayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (lv1List != null) {
            // Clearing empties the rows at once and, since User.kecheng_lv1_List holds the same
            // list, empties that too.
            lv1List.clear();
            lv1_adapter.notifyDataSetChanged();
        } else {
            lv1List = new ArrayList<>();
        }
        // Restarts paging so that the next load-more asks for page 2 again.
        page = 1;
        presenter.get_weekly_lesson(""+User.select_kecheng_js_levelId, ""+limit, ""+page, "0");
        refreshlayout.finishRefresh(true);
    }
    @Override
    public void get_weekly_lesson_Success(Iget_weekly_lesson bean) {
        KeChengManager.show_KeCheng_JS_All_Fragment_List(getActivity(),bean,lv1List,lv1_adapter,0);
        CMd.Syo("看一下当前的课程全部列表=" + lv1List.size());
        // Stores the reference, not a copy, for other screens to read.
        User.kecheng_lv1_List = lv1List;
    }

    @Override
    public void Iget_week_report_Success(Iget_week_report bean) {
        // A null report is ignored; otherwise it is stored in the static field before the report
        // screen is started.
        if (bean != null){
            User.mIget_week_report = bean;
            KeCheng_ZhouBao_V2_Activity.Launch(getActivity());
        }
    }

    @Override
    public void Iget_week_report_Error() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message) {
        CMd.Syo("eventbus消息接收=KeCheng_JS_All_Fragment=" + message.getMessage());
        if ("eventbus_shangke_jiekou_zhoubao".equals(message.getMessage())) {
            presenter.get_week_report(""+User.select_weekId);
        } else if ("eventbus_shangke_shaixuan_week".equals(message.getMessage())) {
            // The message text is a row index; after trimming it is parsed, and the list scrolls
            // only when the index is below the group count, e.g. "3" with 5 groups scrolls to row
            // 3, with 3 groups nothing happens.
            String str = message.getStr();
            if (!CMd.isNull(str)) {
                int position = Integer.parseInt(str.trim());
                if (lv1List != null && lv1List.size() > position){
                    recycleview.scrollToPosition(position);
                }
            }
        }
    }

}
