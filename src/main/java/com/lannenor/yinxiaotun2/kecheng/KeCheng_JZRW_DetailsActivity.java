/*
 * Shows the tasks for the day in User.select_kecheng_planDayId. A header displays the image, name
 * and star rating taken from static User fields, and a one-column list is filled by KeChengManager
 * from the presenter's day-task response. refreshData runs at the end of initView and again on
 * each later resume. Taps on items arrive as EventBus messages. The row at
 * User.shangkeContent_index then picks its screen by task type: type 101 opens the add-WeChat
 * screen. Type 102 plays its video right away if cached, or downloads it first and opens the
 * player when a finish event comes back.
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

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_routine_day_task;
import com.lannenor.yinxiaotun2.kecheng.adapter.KeCheng_JZRW_Details_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Details_Model;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_routine_day_task_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeCheng_JZRW_DetailsActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_header)
    RoundAngleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_star1)
    AppCompatRatingBar ivStar1;
    @BindView(R.id.iv_star2)
    AppCompatRatingBar ivStar2;
    @BindView(R.id.iv_star3)
    AppCompatRatingBar ivStar3;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    private KeCheng_JZRW_Details_Adapter mAdapter;

    private Iget_routine_day_task_IView iget_routine_day_task_iView;

    private List<UIKeCheng_Details_Model> mList = new ArrayList<>();
    private UIKeCheng_Details_Model ribaoModel = new UIKeCheng_Details_Model();

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    public static void Launch(Context con) {
        Intent intent = new Intent(con, KeCheng_JZRW_DetailsActivity.class);
        con.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        ribaoModel = new UIKeCheng_Details_Model();
        mAdapter = new KeCheng_JZRW_Details_Adapter(mList, this);
        recycleview.setLayoutManager(new GridLayoutManager(mActivity, 1));
        recycleview.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        // The callback must exist before refreshData at the end of this method, because
        // refreshData hands it to the presenter.
        iget_routine_day_task_iView = new Iget_routine_day_task_IView() {
            @Override
            public void get_routine_day_task_Success(Iget_routine_day_task mDate) {
                if (mDate != null) {
                    CMd.Syo("课程详情界面=家长任务=" + mDate.toString());
                    if (mList != null) {
                        // Clears the old rows so a repeated refresh replaces the list rather than
                        // appending to it.
                        mList.clear();
                    } else {
                        mList = new ArrayList<>();
                    }
                    KeChengManager.show_KeCheng_JZRW_DetailsActivity_List(mDate, mList, mAdapter);
                }
            }
        };
        refreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Header taps reach this method too, but no case in the switch acts on them.
     */
    @OnClick({R.id.iv_return, R.id.iv_header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return: // 返回
                finish();
                break;
        }
    }

    /**
     * Skips the first onResume, because initView has already called refreshData.
     */
    boolean isFirst = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst == false) {
            isFirst = true;
        } else {
            CMd.Syo("课程详情界面开始刷新");
            refreshData();
        }
    }

    public void refreshData() {
        CMd.Syo("家长任务=planDayId=" + User.select_kecheng_planDayId);
        presenter.get_routine_day_task("" + User.select_kecheng_planDayId, iget_routine_day_task_iView);
        CMd_Res.loadImageView(ivHeader, User.select_kecheng_imageUrl);
        tvName.setText(User.select_kecheng_Name);
        // Shows the shared star count across the three rating bars.
        CMd_Res.setStar(User.select_kecheng_star, ivStar1, ivStar2, ivStar3);
    }

    /**
     * Delivered on the main thread, so it can start activities and read mList directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=KeCheng_JZRW_DetailsActivity=" + message.getMessage());
        if ("eventbus_kecheng_jzrw_details_jinru".equals(message.getMessage())) { // 家长任务item点击返回
            CMd.Syo("家长任务=item点击返回=" + User.shangkeContent_index + "   " + mList.size());
            // The index is a shared static, so it is range-checked against the current list. For
            // example, an index of 3 with only 2 rows is ignored.
            if (User.shangkeContent_index >= 0 && User.shangkeContent_index < mList.size()) {
                UIKeCheng_Details_Model model = mList.get(User.shangkeContent_index);
                if (model != null && model.getRows() != null) {
                    // Stored in a shared field so the task screens launched below can read the
                    // selected row.
                    User.jzrw_data = model.getRows();
                    int taskType = model.getRows().getTaskType();
                    if (taskType == 101) { // 加微信
                        JZRW_Add_Wechat_Activity.Launch(this);
                    } else if (taskType == 102) { // 看视频
                        // A cached media URL plays at once without downloading.
                        if (CacheVideoManager.is_cacheVideo_Url(model.getRows().getContents().getMediaUrl())) {
                            CMd.Syo("缓存内容=当前存在");
                            JZRW_Play_Video_Activity.Launch(this);
                        } else {
                            // Starts a download tagged with the same event name that the else-if
                            // branch below listens for.
                            CacheVideoManager.add_Video_Data(this, model.getRows().getContents().getMediaUrl(), "eventbus_download_video_finish_jzrw_video");
                        }
                    }
                }
            }
        } else if ("eventbus_download_video_finish_jzrw_video".equals(message.getMessage())) {
            // The player runs once the download finishes and relies on User.jzrw_data set by the
            // earlier tap.
            JZRW_Play_Video_Activity.Launch(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kecheng_jzrw_details;
    }


}
