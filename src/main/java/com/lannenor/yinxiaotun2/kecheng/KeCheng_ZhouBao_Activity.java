/*
 * Shows one week's learning report and fills a list of shared videos and content summaries from
 * it. The week is chosen entirely through static fields on User, so no Intent extras are read.
 * initView requests the report from the presenter, and Iget_week_report_Success caches it on User
 * before showData binds it. showData fills the header views and appends rows to mList. selectMode
 * later marks video rows as finished by matching URLs within that same list.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.kecheng.adapter.Zhoubao_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIZhoubao_Model;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.KeChengPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Report screen that also acts as the presenter's view; of the callbacks it implements, only the
 * weekly-report success callback does any work.
 */
public class KeCheng_ZhouBao_Activity extends BaseActivity<KeChengPresenter> implements IKeChengIView {

    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.cl_bg_2)
    ConstraintLayout clBg2;

    @BindView(R.id.iv_bg_1)
    ImageView ivBg1;
    @BindView(R.id.iv_top_haitun)
    ImageView ivTopHaitun;

    @BindView(R.id.ll_benzhou)
    LinearLayout llBenzhou;
    @BindView(R.id.tv_beike_num)
    TextView tvBeikeNum;
    @BindView(R.id.iv_beike)
    ImageView ivBeike;
    @BindView(R.id.tv_beike_all_num)
    TextView tvBeikeAllNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_btn_ljfxhdzs)
    TextView tvBtnLjfxhdzs;
    @BindView(R.id.tv_zhuan_num)
    TextView tvZhuanNum;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.tv_zhuan_all_num)
    TextView tvZhuanAllNum;
    @BindView(R.id.star_1)
    AppCompatRatingBar star1;
    @BindView(R.id.star_2)
    AppCompatRatingBar star2;
    @BindView(R.id.star_3)
    AppCompatRatingBar star3;
    @BindView(R.id.cl_btn_xyyx)
    ConstraintLayout clBtnXyyx;
    @BindView(R.id.iv_hua)
    ImageView ivHua;
    @BindView(R.id.cl_dibu)
    ConstraintLayout clDibu;
    @BindView(R.id.view_dibu_bg)
    View viewDibuBg;

    @BindView(R.id.iv_btn_xyyx)
    ImageView ivBtnXyyx;
    @BindView(R.id.iv_btn_xyyx_2)
    ImageView ivBtnXyyx2;
    @BindView(R.id.iv_btn_xyyx_3)
    ImageView ivBtnXyyx3;
    @BindView(R.id.tv_btn_xyyx_3)
    TextView tvBtnXyyx3;

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_baobao_name)
    TextView tvBaobaoName;
    @BindView(R.id.view_line_2)
    View viewLine2;

    @BindView(R.id.rv_zhoubao)
    RecyclerView rvZhoubao;

    /**
     * Backing rows for the adapter, built by showData: viewType 1 rows are playable items with a
     * URL, and viewType 2 rows are content summaries carrying a string list. The same instance is
     * given to the adapter and later mutated in place by selectMode.
     */
    private List<UIZhoubao_Model> mList;
    /**
     * Adapter created over mList in initView; every refresh hands it the whole list again through
     * setNewList.
     */
    private Zhoubao_Adapter mAdapter;
    OrientationUtils orientationUtils;

    @BindView(R.id.iv_guang_bg)
    ImageView ivGuangBg;
    @BindView(R.id.iv_star_bg)
    ImageView ivStarBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.view_line_logo)
    View viewLineLogo;

    @BindView(R.id.tv_bzcj)
    TextView tvBzcj;

    @BindView(R.id.tv_btn_xxzb)
    TextView tvBtnXxzb;

    @BindView(R.id.cl_bzcg_time)
    ConstraintLayout clBzcgTime;
    @BindView(R.id.tv_bzcg_time)
    TextView tvBzcgTime;
    @BindView(R.id.tv_bzcg_time_flag)
    TextView tvBzcgTimeFlag;
    @BindView(R.id.tv_bzcg_flag)
    TextView tvBzcgFlag;
    @BindView(R.id.tv_bzcg_ljsc)
    TextView tvBzcgLjsc;
    @BindView(R.id.cl_bzdt_time)
    ConstraintLayout clBzdtTime;
    @BindView(R.id.tv_bzdt_time)
    TextView tvBzdtTime;
    @BindView(R.id.tv_bzdt_time_flag)
    TextView tvBzdtTimeFlag;
    @BindView(R.id.tv_bzdt_flag)
    TextView tvBzdtFlag;
    @BindView(R.id.tv_bzdt_ljsc)
    TextView tvBzdtLjsc;
    @BindView(R.id.cl_bzxs_time)
    ConstraintLayout clBzxsTime;
    @BindView(R.id.tv_bzxs_time)
    TextView tvBzxsTime;
    @BindView(R.id.tv_bzxs_time_flag)
    TextView tvBzxsTimeFlag;
    @BindView(R.id.tv_bzxs_flag)
    TextView tvBzxsFlag;
    @BindView(R.id.tv_bzxs_ljsc)
    TextView tvBzxsLjsc;
    @BindView(R.id.cl_bzcg)
    ConstraintLayout clBzcg;
    @BindView(R.id.cl_bzdt)
    ConstraintLayout clBzdt;
    @BindView(R.id.cl_bzxs)
    ConstraintLayout clBzxs;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kecheng_zhoubao;
    }

    @Override
    protected void initPresenter() {
        // The activity is passed for all three constructor arguments, and init() is called before
        // any request goes through the presenter.
        presenter = new KeChengPresenter(this, this, this);
        presenter.init();
    }

    /**
     * Starts the screen without extras, so callers must set User.select_weekId and the week number
     * and date fields before launching.
     */
    public static void Launch(Context context) {
        Intent i = new Intent(context, KeCheng_ZhouBao_Activity.class);
        context.startActivity(i);
    }

    @Override
    protected void setImmersionBar() {
        // Dark status-bar icons are needed so they stay visible on the white status-bar colour.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        tvTitle.setText("学习周报");

        mList = new ArrayList<>();
        mAdapter = new Zhoubao_Adapter(mList, this);
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        rvZhoubao.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rvZhoubao.setAdapter(mAdapter);
        // Binds the still-empty list, so the RecyclerView shows nothing until a report arrives.
        mAdapter.setNewList(mList);

        // The week id is sent as a string, built by appending an empty string to the static
        // selection. Rendering happens in showData once Iget_week_report_Success receives the
        // report.
        presenter.get_week_report(User.select_weekId + "");
        // Keeps the same week id in a static User field so it is still available after this screen
        // hands off, for example to the share screen.
        User.share_typeid = User.select_weekId + "";
    }


    /**
     * Fills the summary views first, then appends rows in this order: song share, dubbing share,
     * then each content group. A caller may pass null to re-render from the report cached on User.
     */
    public void showData(Iget_week_report mWeek_report) {
        // A null argument falls back to the report stored by Iget_week_report_Success; if both are
        // null, the method returns before touching any view.
        if (mWeek_report == null) mWeek_report = User.mIget_week_report;
        if (mWeek_report == null) return;
        CMd.Syo("周报数据=" + mWeek_report.toString());

        if (mWeek_report != null) {
            CMd.Syo("日报内容=" + mWeek_report.toString());

            tvBeikeNum.setText("x" + mWeek_report.getShellNumber());
            tvBeikeAllNum.setText("累计获得" + mWeek_report.getAccShell());
            // The period line comes from the User selection fields, not from the report. For
            // example, week 3 with dates A and B reads "第3周：A-B".
            tvTime.setText("第" + User.select_week_num + "周：" + User.select_week_start_date + "-" + User.select_week_end_date);
            tvZhuanNum.setText("x" + mWeek_report.getDiamond());
            tvZhuanAllNum.setText("累计获得" + mWeek_report.getAccDiamond());

            // The star rating goes to KeChengManager, which receives the report's star value and
            // all three rating bars.
            KeChengManager.showStar(mWeek_report.getStar(), star1, star2, star3);

            CMd_Res.loadImageView(ivHeader, User.baby_avatar);
            tvBaobaoName.setText(User.baby_nickname);

            // CommonManager fills the time and accumulated-total text for two of the statistic
            // blocks from the report.
            CommonManager.set_bao_tongji_time(mWeek_report, tvBzxsTime, tvBzxsLjsc, tvBzcgTime, tvBzcgLjsc);
            tvBzdtTime.setText(mWeek_report.getAnsCount());
            tvBzdtLjsc.setText("累计答题" + mWeek_report.getAccAns() + "题");
        }

        // Share rows are added only when the object exists and its URL is non-empty; a share with
        // a name but no URL adds nothing.
        if (mWeek_report.getShareSong() != null && !CMd.isNull(mWeek_report.getShareSong().getUrl())) {
            UIZhoubao_Model mUIZhoubao_Model = new UIZhoubao_Model();
            mUIZhoubao_Model.setViewType(1);
            mUIZhoubao_Model.setTitle("唱歌表演");
            mUIZhoubao_Model.setName(mWeek_report.getShareSong().getName());
            mUIZhoubao_Model.setUrl(mWeek_report.getShareSong().getUrl());
            mList.add(mUIZhoubao_Model);
        }

        if (mWeek_report.getShareAct() != null && !CMd.isNull(mWeek_report.getShareAct().getUrl())) {
            UIZhoubao_Model mUIZhoubao_Model = new UIZhoubao_Model();
            mUIZhoubao_Model.setViewType(1);
            mUIZhoubao_Model.setTitle("配音秀");
            mUIZhoubao_Model.setName(mWeek_report.getShareAct().getName());
            mUIZhoubao_Model.setUrl(mWeek_report.getShareAct().getUrl());
            mList.add(mUIZhoubao_Model);
        }

        // Each content group adds its playable items first, then one summary row. For example, a
        // group titled T with items {url u1}, {name n2, no url} and {neither} adds a viewType 1
        // row for u1 under title T, then a viewType 2 row named T with strList [n2]. The third
        // item is dropped.
        if (mWeek_report.getContents() != null) {
            for (int i = 0; i < mWeek_report.getContents().size(); i++) {
                Iget_week_report.contentsL mTitle = mWeek_report.getContents().get(i);

                UIZhoubao_Model mUIZhoubao_Model = new UIZhoubao_Model();
                mUIZhoubao_Model.setViewType(2);
                mUIZhoubao_Model.setCountTextView(1);
                List<String> mStrList = new ArrayList<>();
                if (mTitle.getList() != null) {
                    for (int j = 0; j < mTitle.getList().size(); j++) {
                        // A non-empty URL takes precedence over the name. Items with only a name
                        // go into the summary's string list, and items with neither are skipped.
                        if (!CMd.isNull(mTitle.getList().get(j).getUrl())) {
                            UIZhoubao_Model mUIZhoubao_Model2 = new UIZhoubao_Model();
                            mUIZhoubao_Model2.setViewType(1);
                            mUIZhoubao_Model2.setTitle(mTitle.getTitle());
                            mUIZhoubao_Model2.setName(mTitle.getList().get(j).getName());
                            mUIZhoubao_Model2.setUrl(mTitle.getList().get(j).getUrl());

                            mList.add(mUIZhoubao_Model2);
                        } else if (!CMd.isNull(mTitle.getList().get(j).getName())) {
                            mStrList.add(mTitle.getList().get(j).getName());
                        }
                    }
                }

                // The summary row is added even when its string list is empty or the group's list
                // is null.
                mUIZhoubao_Model.setStrList(mStrList);

                mUIZhoubao_Model.setName(mTitle.getTitle());
                mList.add(mUIZhoubao_Model);
            }
        }

        // Pushes the full list, including rows appended here, to the adapter in one call.
        mAdapter.setNewList(mList);
    }

    @Override
    public void Iget_week_report_Success(Iget_week_report mIget_week_report) {
        // Caching the report on User lets a later showData(null) call redraw the screen without a
        // new request.
        User.mIget_week_report = mIget_week_report;
        showData(mIget_week_report);
    }

    /**
     * These presenter callbacks have no role on this screen and are left empty.
     */
    @Override
    public void get_today_lesson_task_type_Success(Iget_today_lesson_task_type mIget_today_lesson_task_type) {

    }

    @Override
    public void Iget_daily_report_Error() {

    }

    @Override
    public void Iget_daily_report_Success(Iget_daily_report mIget_daily_report) {

    }

    @Override
    public void Iget_lesson_level_Success(Iget_lesson_level mIget_lesson_level) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // superclass has created them.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.cl_btn_xyyx, 2131362002})
    public void onClick(View view) {
        // Back closes the screen, and the share button opens the weekly-report share screen.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.cl_btn_xyyx:
                ShareZhoubaoActivity.Launch(this);
                break;
        }
    }


    // 视频播放监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage mEventMessage) {
        // Receives every EventBus message on the main thread, but acts only on the weekly-report
        // video-time message.
        CMd.Syo("当前最外层接口接收数据=KeChengDetailsActivity=" + mEventMessage.getMessage());
        if ("eventbus_zhoubao_video_time".equals(mEventMessage.getMessage())) {
            CMd.Syo("判断了文件=说明是下载完成");
            // The message carries the video URL in its str field and the formatted time in its
            // content field.
            String videourl = mEventMessage.getStr();
            String time = mEventMessage.getContent();
            // Every viewType 1 row whose URL equals the event's URL is updated, so duplicate URLs
            // all get the same time. Summary rows are never touched because they have no URL.
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getViewType() == 1 && !CMd.isNull(mList.get(i).getUrl())) {
                        if (mList.get(i).getUrl().equals(videourl)) {
                            mList.get(i).setTimeFinish(true);
                            mList.get(i).setTimestr(time);
                        }
                    }
                }

                // The adapter is refreshed once after the scan, even if no row matched.
                mAdapter.setNewList(mList);
            }
        }
    }


}
