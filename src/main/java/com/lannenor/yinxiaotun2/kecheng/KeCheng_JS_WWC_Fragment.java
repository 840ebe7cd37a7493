/*
 * Shows a one-column list of weekly lesson groups for the level held in
 * User.select_kecheng_js_levelId. Each presenter response goes to KeChengManager, which fills
 * lv1List and its adapter. Requests are paged: pull-to-refresh clears the list and returns to page
 * 1, and load-more asks for the next page. No arguments are read. The level, the selected day and
 * its star count all come from static User fields, and the presenter must already exist when
 * initView issues the first request. On every resume after the first, the screen updates the
 * selected day's star in place rather than reloading.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lannenor.yinxiaotun2.liangefang.adapter.LGF_Zuopin_Adapter;
import com.lannenor.yinxiaotun2.liangefang.model.UI_Zuopin_Model;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.ZuoPinFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IZuoPinFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class KeCheng_JS_WWC_Fragment extends BaseFragment<ZuoPinFragmentPresenter> implements IZuoPinFragmentView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cl_rvparent_js_wwc)
    ConstraintLayout clRvparentJsWwc;

    private Kecheng_JS_lv1_Adapter lv1_adapter;
    /**
     * The same list object is handed to the adapter and to KeChengManager, so whatever the manager
     * adds here is what the adapter draws.
     */
    private List<UIKecheng_JS_lv1_Model> lv1List = new ArrayList<>();

    private LGF_Zuopin_Adapter mAdapter;
    private List<UI_Zuopin_Model> mList = new ArrayList<>();
    /**
     * One-based page number: load-more increments it and refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Page size, sent as a string with every request.
     */
    private int limit = 52;

    @Override
    protected void initPresenter() {
        presenter = new ZuoPinFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    /**
     * The Bundle stays empty because every input this screen needs is read from static User
     * fields.
     */
    public static KeCheng_JS_WWC_Fragment newInstance() {
        Bundle bundle = new Bundle();
        KeCheng_JS_WWC_Fragment fragment = new KeCheng_JS_WWC_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        recycleview.setLayoutManager(new GridLayoutManager(mActivity, 1));
        lv1_adapter = new Kecheng_JS_lv1_Adapter(lv1List, mActivity);
        recycleview.setAdapter(lv1_adapter);
        lv1_adapter.setNewData(lv1List);
        // Resets the shared selected-row index before the first load.
        User.select_kecheng_listitem = 0;
        // All request parameters travel as strings, so the ints are concatenated onto "".
        presenter.get_weekly_lesson("" + User.select_kecheng_js_levelId, "" + limit, "" + page, "1");
    }

    /**
     * Skips the first onResume, since initView has already started a load by then.
     */
    boolean isFirst = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst == false) {
            isFirst = true;
        } else {
            // The portrait lock is applied only from the second resume on, and only on API 27 and
            // above.
            if (Build.VERSION.SDK_INT >= 27) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            CMd.Syo("课程详情界面开始刷新");
            refreshData();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CMd.Syo("监听到界面发现转换=KeCheng_JS_WWC_Fragment");
    }

    /**
     * Copies the star count of the day just finished back into the loaded rows without asking the
     * server again. It scans groups in order and skips any group whose child list is null. It
     * stops at the first child whose dayId equals User.select_kecheng_dayId, provided
     * User.select_kecheng_star is above 0. For example, a dayId of 7 with star 2 updates that one
     * child to 2 and redraws, while a star of 0 leaves every row unchanged.
     */
    public void refreshData() {
        if (lv1List != null) {
            for (int i = 0; i < lv1List.size(); i++) {
                List<UIKecheng_JS_lv2_Model> list = lv1List.get(i).getmBaseBallList();
                if (list == null) {
                    continue;
                }
                for (int j = 0; j < list.size(); j++) {
                    UIKecheng_JS_lv2_Model model = list.get(j);
                    if (model.getDayId() == User.select_kecheng_dayId && User.select_kecheng_star > 0) {
                        model.setStar(User.select_kecheng_star);
                        lv1_adapter.setNewData(lv1List);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the call asks for the next unseen page.
        page++;
        presenter.get_weekly_lesson("" + User.select_kecheng_js_levelId, "" + limit, "" + page, "1");
        // Loading is marked finished right away rather than when the response arrives.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (lv1List != null) {
            // Clears the rows and redraws at once, so stale items vanish before page 1 comes back.
            lv1List.clear();
            lv1_adapter.notifyDataSetChanged();
        } else {
            lv1List = new ArrayList<>();
        }
        page = 1;
        presenter.get_weekly_lesson("" + User.select_kecheng_js_levelId, "" + limit, "" + page, "1");
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void get_weekly_lesson_Success(Iget_weekly_lesson mDate) {
        KeChengManager.show_KeCheng_JS_All_Fragment_List(getActivity(), mDate, lv1List, lv1_adapter, 1);
    }

    @Override
    public void Iget_week_report_Error() {

    }

    @Override
    public void Iget_week_report_Success(Iget_week_report iget_week_report) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_kecheng_js_wwc;
    }


}
