/*
 * Shows one course's details: a header image, date, name, introduction and three-star rating read
 * from static User fields, a list filled from the today-lesson-task-type response, and a
 * daily-report button. initView builds the adapter and two response callbacks, then calls
 * refreshData. Later resumes request both the daily report and the task types again. ribaoModel is
 * shared by the task-type callback and the click handler and decides whether the report button is
 * active. The isClick_ribao flag ties a button tap to the report callback, so the report screen
 * opens only after a tap.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.kecheng.adapter.KeCheng_Details_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Details_Model;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.manager.PermissionsManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_daily_report_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_today_lesson_task_type_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.Density;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class KeChengDetailsActivity extends BaseActivity<CommonPresenter> implements CommonIView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_header)
    RoundAngleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ke)
    TextView tvKe;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_star1)
    AppCompatRatingBar ivStar1;
    @BindView(R.id.iv_star2)
    AppCompatRatingBar ivStar2;
    @BindView(R.id.iv_star3)
    AppCompatRatingBar ivStar3;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.iv_ribao)
    ImageView ivRibao;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    private KeCheng_Details_Adapter mAdapter;
    /**
     * Given to the adapter at construction, then cleared and refilled in place, so the adapter
     * keeps the same instance.
     */
    private List<UIKeCheng_Details_Model> mList = new ArrayList<>();


    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    /**
     * 课程详情
     * @param context
     */
    public static void Launch(Context context) {
        // No extras are passed; the screen reads everything from User.select_kecheng_* fields,
        // including select_kecheng_dayId used by both requests, so callers must set them before
        // launching.
        Intent it1 = new Intent(context, KeChengDetailsActivity.class);
        context.startActivity(it1);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar .statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        // Replaces the instance from the field initializer, so any type or message set earlier is
        // dropped before the first task-type response.
        ribaoModel = new UIKeCheng_Details_Model();
        mAdapter = new KeCheng_Details_Adapter(mList, this);
        recycleview.setLayoutManager(new GridLayoutManager(mActivity, 1));
        recycleview.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        //获取日报接口
        iget_daily_report_iView = new Iget_daily_report_IView() {
            @Override
            public void Iget_daily_report_Success(Iget_daily_report mIget_daily_report) {
                User.mIget_daily_report = mIget_daily_report;
                // The tap flag is read and cleared before the check below, so even a response that
                // fails it resets the flag and a later background fetch cannot open the report
                // screen.
                boolean openReport = isClick_ribao;
                isClick_ribao = false;
                // Only a report whose acc shell value CMd.isNull does not flag updates the stars;
                // otherwise User still stores the response but the views stay as they were.
                if(mIget_daily_report != null && !CMd.isNull(mIget_daily_report.getAccShell())) {
                    User.select_kecheng_star = mIget_daily_report.getStar();
                    CMd_Res.setStar(User.select_kecheng_star, ivStar1, ivStar2, ivStar3);
                    if(openReport) {
                        KeCheng_RIBao_Activity.Launch(KeChengDetailsActivity.this);
                    }
                }
            }

            @Override
            public void Iget_daily_report_Error() {
                // Clearing the flag on failure keeps a failed tap from opening the report on a
                // later successful fetch.
                isClick_ribao = false;
            }
        };

        //获取今日课程任务类型接口
        iget_today_lesson_task_type_iView = new Iget_today_lesson_task_type_IView() {
            @Override
            public void get_today_lesson_task_type_Success(Iget_today_lesson_task_type iget_today_lesson_task_type) {
                if(iget_today_lesson_task_type != null) {
                    CMd.Syo("课程详情界面="+iget_today_lesson_task_type.toString());
                    miget_today_lesson_task_type = iget_today_lesson_task_type;
                }
                if(mList != null) {
                    // Emptied before KeChengManager refills it, so repeated refreshes do not stack
                    // rows; ribaoModel goes along too and its type is checked right after.
                    mList.clear();
                }else {
                    mList = new ArrayList<>();
                }
                KeChengManager.show_KeChengDetailsActivity_List(iget_today_lesson_task_type, mList, mAdapter, ribaoModel);
                // Type 1 marks the report as available: the button shows its enabled image and a
                // tap fetches the report. Any other type shows the disabled image, and a tap shows
                // ribaoModel's message instead.
                if(ribaoModel != null && ribaoModel.getType() == 1) {
                    ivRibao.setImageResource(R.mipmap.ribao_btn_yes);
                }else {
                    ivRibao.setImageResource(R.mipmap.ribao_btn_no);
                }
            }
        };
        refreshData();

    }
    private UIKeCheng_Details_Model ribaoModel = new UIKeCheng_Details_Model();
    private Iget_today_lesson_task_type miget_today_lesson_task_type;
    private Iget_today_lesson_task_type_IView iget_today_lesson_task_type_iView;

    /**
     * Set only by a report-button tap and cleared by either report callback; tells the success
     * callback to open KeCheng_RIBao_Activity.
     */
    private boolean isClick_ribao = false;
    private Iget_daily_report_IView iget_daily_report_iView;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kecheng_details;
    }
    @OnClick(R.id.iv_header)
    public void onClick() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Skips the first resume, leaving the initial load to the refreshData call at the end of
     * initView; every later resume refreshes.
     */
    boolean  isFirst = false;
    @Override
    public void onResume() {
        super.onResume();
        if(!isFirst) {
            isFirst = true;
        }else {
            Density.setCustomDensity(this, getApplication());
            CMd.Syo("课程详情界面开始刷新");
            //获取日报接口
            presenter.get_daily_report(""+ User.select_kecheng_dayId, iget_daily_report_iView);
            refreshData();
        }
    }

    /**
     * 刷新界面
     */
    public void refreshData() {
        //获取今日课程任务类型接口
        presenter.get_today_lesson_task_type(""+ User.select_kecheng_dayId, iget_today_lesson_task_type_iView);
        // These views are filled right after the task-type request is sent, without waiting for
        // it; the list and report button change only when its callback runs.
        CMd_Res.loadImageView(ivHeader, User.select_kecheng_imageUrl, R.mipmap.default_icon_bg_kecheng );
        tvName.setText(User.select_kecheng_date);
        tvKe.setText(User.select_kecheng_Name);
        tvContent.setText(User.select_kecheng_jieshao);
        CMd_Res.setStar(User.select_kecheng_star, ivStar1, ivStar2, ivStar3);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessaage) {
        CMd.Syo("当前最外层接口接收数据=KeChengDetailsActivity="+eventMessaage.getMessage());
        if("eventbus_kecheng_details_jinru".equals(eventMessaage.getMessage())) {
            // Acts only on this message, and only when the item at shangkeContent_index in
            // User.shangkeContentList has an id other than -1.
            if(User.shangkeContentList.get(User.shangkeContent_index).getId() != -1) {
                PermissionsManager.init(0);
                // The lesson screen opens only when this check passes; onPermissionsGranted is
                // empty, so a grant that arrives later does not open it.
                if (PermissionsManager.requiresPermission(this)) {
                    CMd.Syo("授权成功=onPermissionsGranted");
                    ShangKeImageTextAudioActivity.Launch(this, -1);
                }
            }
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionsManager.onPermissionsDenied(this, requestCode, perms);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @OnClick({R.id.iv_return, R.id.iv_header, R.id.iv_ribao})
    public void onClick(View view) {
        // iv_header is bound to this method but has no case, so its tap does nothing here.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_ribao:
                if(ribaoModel != null && ribaoModel.getType() == 1) {
                    isClick_ribao = true;
                    //获取日报接口
                    presenter.get_daily_report(""+User.select_kecheng_dayId, iget_daily_report_iView);
                }else {
                    ToastUtils.show(ribaoModel.getMessageStr());
                }
                break;
        }
    }


}
