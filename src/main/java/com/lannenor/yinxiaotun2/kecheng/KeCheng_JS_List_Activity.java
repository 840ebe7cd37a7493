/*
 * Hosts two tabs in a view pager: KeCheng_JS_All_Fragment at index 0 and KeCheng_JS_WWC_Fragment
 * at index 1, with a horizontal title strip kept in step with the pager. The title from the Intent
 * is shown, and its last dash-separated part is stored in User.select_kecheng_mulu_list_name. A
 * filter control is visible only while page 0 is showing and opens TiaozhuanWeekDialog. EventBus
 * messages close that dialog, finish this screen together with KechengMuluActivity, or show a
 * message as a toast while this activity is on top. The presenter's report callbacks are left
 * empty here.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.TiaozhuanWeekDialog;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.KeChengPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengIView;
import com.lannenor.yinxiaotun2.utils.AppManagerUtil;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.Density;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.tab.CommonPagerAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_Left_Blue_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseQuickAdapter.OnItemClickListener for taps on the title strip, and the pager
 * listener for swipes.
 */
public class KeCheng_JS_List_Activity extends BaseActivity<KeChengPresenter> implements IKeChengIView, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.cl_shaixuan)
    ConstraintLayout clShaixuan;
    /**
     * Parallel to fragmentList: title i belongs to fragment i, so adding or reordering one list
     * means doing the same in the other.
     */
    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList;
    private CommonPagerAdapter commonPagerAdapter;
    private CommonTitle_Left_Blue_Adapter commonTitleAdapter;
    private String mtitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kecheng_js_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new KeChengPresenter(this, this,this);
        presenter.init();
    }

    /**
     * Starts this screen with the title that initView displays and splits.
     */
    public static void Launch(Context context, String title) {
        Intent intent = new Intent(context, KeCheng_JS_List_Activity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        mtitle = getIntent().getStringExtra("title");
        // Example: "A-B-C" stores "C", and a title with no dash stores itself; a title of only "-"
        // splits to an empty array, so the length check leaves the field unchanged.
        if (!CMd.isNull(mtitle)) {
            tvTitle.setText(mtitle);
            String str = mtitle;
            String[] arr = str.split("-");
            if (arr.length > 0) {
                User.select_kecheng_mulu_list_name = arr[arr.length - 1];
            }
        }

        fragmentList = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
        // The adapter gets the fragmentList reference while it is still empty;
        // notifyDataSetChanged after both fragments are added makes it see them.
        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        titleArrayList.add(new CommonTitleModel("全部",true));
        fragmentList.add(KeCheng_JS_All_Fragment.newInstance());
        titleArrayList.add(new CommonTitleModel("未完成",false));
        fragmentList.add(KeCheng_JS_WWC_Fragment.newInstance());
        commonPagerAdapter.notifyDataSetChanged();
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs keeps
        // their loaded lists.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(commonPagerAdapter);
        commonTitleAdapter = new CommonTitle_Left_Blue_Adapter(this, titleArrayList);
        commonTitleAdapter.setOnItemClickListener(this);
        rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTitle.setAdapter(commonTitleAdapter);

        commonTitleAdapter.setNewData(titleArrayList);
        // Opens on the second tab rather than the first.
        viewPager.setCurrentItem(1);
    }


    boolean isFirst = false;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onCreate; only later resumes apply Density.setCustomDensity
        // again.
        if (!isFirst) {
            isFirst = true;
        } else {
            //重新设置页面
            Density.setCustomDensity(this, getApplication());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page here, so while dragging from page 1 toward
        // page 0 the position is already 0 and the filter control shows before the page settles.
        isShowShaixuan(position);
    }

    @Override
    public void onPageSelected(int position) {
        // Tab taps call the same helper in onItemClick, so swipes and taps share one path.
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
        isShowShaixuan(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tab position doubles as the page index because the title and fragment lists are
        // parallel.
        isShowShaixuan(position);
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Kept so the week-filter EventBus message can dismiss the dialog that is open.
     */
    private TiaozhuanWeekDialog dialog;

    @OnClick({R.id.tv_back, R.id.tv_title, R.id.cl_shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Taps on the title are bound but do nothing.
            case R.id.tv_title:
                break;
            case R.id.cl_shaixuan:
                showShaixuanDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Page 0, the full list, is the only page whose rows the week filter can scroll, so it alone
     * shows the control.
     */
    public void isShowShaixuan(int position) {
        if (position == 0) {
            clShaixuan.setVisibility(View.VISIBLE);
        } else {
            clShaixuan.setVisibility(View.GONE);
        }
    }

    public void showShaixuanDialog() {
        // A new dialog is made on each tap and replaces the stored reference.
        dialog = TiaozhuanWeekDialog.newInstance();
        dialog.show(getSupportFragmentManager(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message) {
        CMd.Syo("eventbus消息接收=KeCheng_JS_All_Fragment=" + message.getMessage());
        // KeCheng_JS_All_Fragment also handles this message by scrolling to the chosen row; here
        // it only closes the filter dialog.
        if ("eventbus_shangke_shaixuan_week".equals(message.getMessage())) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if ("eventbus_kecheng_js_finish".equals(message.getMessage())) {
            // Closes KechengMuluActivity as well as this screen.
            AppManagerUtil.getAppManager().finishActivity(KechengMuluActivity.class);
            finish();
        } else if ("eventbus_message_code_50063".equals(message.getMessage())) {
            String str = message.getStr();
            // The toast appears only when CMd_Lei reports this activity as the top one and the
            // message text is not empty.
            boolean isRun_top = CMd_Lei.is_now_FirstActivity(KeCheng_JS_List_Activity.this);
            if (isRun_top) {
                if (!CMd.isNull(str)) {
                    ToastUtils.show(str);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CMd.Syo("监听到界面发现转换=onDestroy=KeCheng_JS_List_Activity");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CMd.Syo("监听到界面发现转换=KeCheng_JS_List_Activity");
    }


    /**
     * The screen ignores the presenter's report and lesson callbacks.
     */
    @Override
    public void Iget_week_report_Success(Iget_week_report bean) {

    }

    @Override
    public void Iget_daily_report_Success(Iget_daily_report bean) {

    }

    @Override
    public void Iget_daily_report_Error() {

    }

    @Override
    public void get_today_lesson_task_type_Success(Iget_today_lesson_task_type bean) {

    }

    @Override
    public void Iget_lesson_level_Success(Iget_lesson_level bean) {

    }
}
