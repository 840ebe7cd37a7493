/*
 * Shows a daily study report: bound views are filled from an Iget_daily_report, taken first from
 * the cached User.mIget_daily_report and later from presenter callbacks. initView sets up the task
 * list, requests the day's error tasks and renders the cached report. Presenter callbacks
 * re-render the report or store the error tasks in User, where the error-correction click checks
 * them. Every onResume after the first asks the presenter for both again. Video duration text is
 * computed on a background executor and posted to the UI thread, and onDestroy releases the shared
 * bitmap, the three ShangkeManager players and the executor.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.app.Activity;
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

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.ShangkeErrorTimuDialog;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.kecheng.adapter.Ribao_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UI_Ribao_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.ShangKePresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangKeIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日报页面
 */
public class KeCheng_RIBao_Activity extends BaseActivity<ShangKePresenter> implements IShangKeIView {
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_star_bg)
    ImageView ivStarBg;
    @BindView(R.id.iv_bg_1)
    ImageView ivBg1;
    @BindView(R.id.ll_buju_2)
    LinearLayout llBuju2;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_beike_all_num)
    TextView tvBeikeAllNum;
    @BindView(R.id.iv_beike)
    ImageView ivBeike;
    @BindView(R.id.tv_beike_num)
    TextView tvBeikeNum;
    @BindView(R.id.tv_zhuan_all_num)
    TextView tvZhuanAllNum;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.tv_zhuan_num)
    TextView tvZhuanNum;
    @BindView(R.id.tv_zjzl)
    TextView tvZjzl;
    @BindView(R.id.iv_hua)
    ImageView ivHua;
    @BindView(R.id.iv_top_haitun)
    ImageView ivTopHaitun;
    @BindView(R.id.tv_baobao_name)
    TextView tvBaobaoName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_ribao)
    RecyclerView rvRibao;
    @BindView(R.id.cl_bg_2)
    ConstraintLayout clBg2;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.star_1)
    AppCompatRatingBar star1;
    @BindView(R.id.view_point_left)
    View viewPointLeft;
    @BindView(R.id.view_point_right)
    View viewPointRight;
    @BindView(R.id.star_2)
    AppCompatRatingBar star2;
    @BindView(R.id.view_point_left_2)
    View viewPointLeft2;
    @BindView(R.id.view_point_right_2)
    View viewPointRight2;
    @BindView(R.id.star_3)
    AppCompatRatingBar star3;
    @BindView(R.id.tv_grzp)
    TextView tvGrzp;
    @BindView(R.id.iv_guang_bg)
    ImageView ivGuangBg;
    @BindView(R.id.iv_grzp)
    ImageView ivGrzp;
    @BindView(R.id.iv_grzp_play)
    ImageView ivGrzpPlay;
    @BindView(R.id.tv_grzp_name)
    TextView tvGrzpName;
    @BindView(R.id.tv_grzp_desc)
    TextView tvGrzpDesc;
    @BindView(R.id.tv_xsrw)
    TextView tvXsrw;
    @BindView(R.id.view_dibu_bg)
    View viewDibuBg;
    @BindView(R.id.iv_btn_czct_2)
    ImageView ivBtnCzct2;
    @BindView(R.id.iv_btn_czct)
    ImageView ivBtnCzct;
    @BindView(R.id.tv_btn_czct)
    TextView tvBtnCzct;
    @BindView(R.id.iv_btn_xyyx_3)
    ImageView ivBtnXyyx3;
    @BindView(R.id.iv_btn_xyyx_2)
    ImageView ivBtnXyyx2;
    @BindView(R.id.iv_btn_xyyx)
    ImageView ivBtnXyyx;
    @BindView(R.id.tv_btn_xyyx_3)
    TextView tvBtnXyyx3;
    @BindView(R.id.tv_btn_xyyx)
    TextView tvBtnXyyx;
    @BindView(R.id.tv_btn_xxrb)
    TextView tvBtnXxrb;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.cl_btn_xsrw)
    ConstraintLayout clBtnXsrw;
    @BindView(R.id.cl_btn_czct)
    ConstraintLayout clBtnCzct;
    @BindView(R.id.cl_btn_grzp)
    ConstraintLayout clBtnGrzp;
    @BindView(R.id.cl_btn_xyyx)
    ConstraintLayout clBtnXyyx;
    @BindView(R.id.cl_xsrw)
    ConstraintLayout clXsrw;
    @BindView(R.id.cl_grzp)
    ConstraintLayout clGrzp;
    @BindView(R.id.cl_dibu)
    ConstraintLayout clDibu;
    //成长日志
    private Ribao_Adapter mAdapter;
    /**
     * Shared with mAdapter by reference; showData clears and refills this same list before calling
     * setNewData.
     */
    private List<UI_Ribao_Model> mList = new ArrayList<>();
    /**
     * URL of the first work in the latest report; stays empty until a report with works arrives,
     * and is what the cover click opens.
     */
    private String videoUrl = "";
    /**
     * Runs video-duration lookups; it is shut down in onDestroy, and startTime checks isShutdown
     * before submitting.
     */
    ExecutorService executorService= Executors.newCachedThreadPool();

    @Override
    protected void initPresenter(){
        // The activity is passed for all three constructor arguments, and init is called straight
        // after construction.
        presenter = new ShangKePresenter(this, this, this);
        presenter.init();
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, KeCheng_RIBao_Activity.class);
        context.startActivity(intent);
    }
    /**
     * The caller receives the result under request code 1001.
     */
    public static void Launch_Result(Activity activity) {
        Intent intent = new Intent(activity, KeCheng_RIBao_Activity.class);
        activity.startActivityForResult(intent,1001);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kecheng_ribao;

    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        tvTitle.setText("学习日报");
        //初始化
        ShangkeManager.initMediaPlayer();

        //成长日志
        mAdapter = new Ribao_Adapter(mList, this);
        // A span count of 1 gives a single column, one task per row.
        rvRibao.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rvRibao.setAdapter(mAdapter);
        // The list is still empty here; showData fills it later through the same reference.
        mAdapter.setNewData(mList);

        // Both the error-task request and the share type id are keyed by the selected day id,
        // converted to a String.
        presenter.get_error_task("" + User.select_kecheng_dayId);
        User.share_typeid="" + User.select_kecheng_dayId;

        // A null argument makes showData fall back to the cached report in
        // User.mIget_daily_report.
        showData(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({2131363142, 2131363185, 2131361991, 2131362001, 2131361987, 2131362002, 2131362479, 2131362480})
    public void onClick(View v) {
        // Compares the clicked view's id with R.id constants; a bound view whose id has no case
        // does nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.cl_btn_czct:
                // The effect sound and dialog run only when the stored error tasks have at least
                // one row; a null result, null rows or an empty list all show the "no errors"
                // toast.
                if (User.merror_iget_lesson_detail_by_type!=null
                        &&User.merror_iget_lesson_detail_by_type.getRows()!=null
                        &&User.merror_iget_lesson_detail_by_type.getRows().size()>0){
                    ShangkeManager.startPlayer_effect(this,"music_shangke_cuotijiuzheng.mp3");
                    showCuotiDialog();
                }else {
                    ToastUtils.show("没有错题");
                }
                break;
            case R.id.cl_btn_xyyx:
                ShareRibaoActivity.Launch(this);
                break;
            case R.id.iv_grzp:
            // The cover image and its play icon both open full-screen playback of videoUrl, which
            // is empty until a report with works is shown.
            case R.id.iv_grzp_play:
                VideoFullScreenActivity.Launch(this, videoUrl);
                break;
        }
    }

    @Override
    public void get_lesson_detail_by_type_Success(Iget_lesson_detail_by_type iget_lesson_detail_by_type) {

    }

    @Override
    public void Iget_daily_report_Success(Iget_daily_report iget_daily_report) {
        showData(iget_daily_report);
    }

    @Override
    public void Iget_daily_report_Error() {

    }

    @Override
    public void get_error_task_Success(Iget_lesson_detail_by_type iget_lesson_detail_by_type) {
        // The result is stored even when null, so a later click on the error button sees the
        // latest answer. This method only hides the button, never shows it.
        User.merror_iget_lesson_detail_by_type=iget_lesson_detail_by_type;
        if (User.merror_iget_lesson_detail_by_type==null
                ||User.merror_iget_lesson_detail_by_type.getRows()==null
                ||User.merror_iget_lesson_detail_by_type.getRows().size()<=0){
            clBtnCzct.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish_day_task_Success(Ifinish_day_task ifinish_day_task) {

    }

    /**
     * Renders a report in three independent sections: header and counts, the first work, and the
     * task list. Each section checks the report for null on its own.
     */
    public void showData(Iget_daily_report iget_daily_report) {
        if (iget_daily_report == null) {
            iget_daily_report = User.mIget_daily_report;
        }
        if (iget_daily_report != null) {

            String typeName="";
            // The share title uses the last dash-separated part of the lesson name: "A-B-C" gives
            // "C". A name with no dash is kept whole. A name of just "-" splits to an empty array,
            // so the length check keeps "-". A name that CMd.isNull reports as empty becomes
            // "体验课".
            if (!CMd.isNull(iget_daily_report.getLessonName())){
                typeName=iget_daily_report.getLessonName();

                String[] typeNames=typeName.split("-");
                if (typeNames!=null&&typeNames.length>0){
                    typeName=typeNames[typeNames.length-1];
                }
            }else {
                typeName="体验课";
            }
            // For nickname X, title C, week 2, day 3 this yields: 宝贝"X" C 第2周 第3天 学习成绩汇报.
            User.share_content="宝贝"+"\""+ User.baby_nickname+"\" "+typeName+" 第"+iget_daily_report.getWeek()+"周 第"+iget_daily_report.getWeekDay()+"天"
                    +" 学习成绩汇报";


            ImageManager.getBitmap_Url(this, User.baby_avatar);

            //日报内容
            tvLogoName.setText(iget_daily_report.getLessonName());
            CMd.Syo("日报内容="+iget_daily_report.toString());
            // Today's counts get an "x" prefix, and cumulative totals appear beside them.
            tvBeikeNum.setText("x" + iget_daily_report.getShellNumber());
            tvBeikeAllNum.setText("累计获得" + iget_daily_report.getAccShell());

            tvZhuanNum.setText("x" + iget_daily_report.getDiamond());
            tvZhuanAllNum.setText("累计获得" + iget_daily_report.getAccDiamond());
            // If the report has no time, tvTime keeps whatever text it already had.
            if (!CMd.isNull(iget_daily_report.getReportAt())) {
                tvTime.setText(CommonManager.get_ribao_dateStr(iget_daily_report));
            }
            //宝贝个人资料
            KeChengManager.showStar(iget_daily_report.getStar(), star1, star2, star3);
            CMd_Res.loadImageView(ivHeader, User.baby_avatar);
            tvBaobaoName.setText(User.baby_nickname);
            KeChengManager.setStarName(tvZjzl, iget_daily_report.getStar());
        }

       //个人作品
        if (iget_daily_report != null
                && iget_daily_report.getWorks() != null
                && iget_daily_report.getWorks().size() >= 1) {
            clGrzp.setVisibility(View.VISIBLE);
            tvGrzpName.setText(iget_daily_report.getWorks().get(0).getName());
            videoUrl = iget_daily_report.getWorks().get(0).getUrl();
            // The thumbnail load and the duration lookup both use the video URL, and both are
            // skipped when it is empty.
            if (!CMd.isNull(videoUrl)) {
                CMd_Res.loadImageView(ivGrzp, videoUrl);
                startTime(videoUrl);
            }
        } else {
            clGrzp.setVisibility(View.GONE);
        }

       //学习任务
        if (iget_daily_report != null
                && iget_daily_report.getTaskList() != null
                && iget_daily_report.getTaskList() .size()>0){
            clXsrw.setVisibility(View.VISIBLE);
            if (mList!=null)
                mList.clear();
            else
                mList=new ArrayList<>();
            for (int i = 0; i < iget_daily_report.getTaskList().size(); i++) {
                Iget_daily_report.taskListL taskListL = iget_daily_report.getTaskList().get(i);
                UI_Ribao_Model ui_ribao_model = new UI_Ribao_Model();
                ui_ribao_model.setImageStr(taskListL.getTypeIcon());
                ui_ribao_model.setName(taskListL.getTypeName() + ":");
                String desc = "";
                // With errors the description is HTML with two paragraphs, e.g. 5 questions and 2
                // wrong gives a black "共5题" paragraph and a red "(错2题)" paragraph. Without errors
                // it is just the task's name.
                if (taskListL.getExerciseError() > 0) {
                    desc= "<p>" +"<font color=\"#000000\">"+
                            "共" + taskListL.getExerciseNumber() + "题"
                            + "</p>";
                    desc+= "<p>" + "<font color=\"#FF4C4C\">"+
                            "(错" + taskListL.getExerciseError() + "题)"
                            + "</p>";
                } else {
                    desc = taskListL.getName();
                }
                // Every row gets type 1.
                ui_ribao_model.setType(1);
                ui_ribao_model.setDesc(desc);
                mList.add(ui_ribao_model);
            }
            mAdapter.setNewData(mList);
        }else {
            // Hiding the section leaves any rows from an earlier report in mList.
            clXsrw.setVisibility(View.GONE);
        }
    }

    /**
     * 显示错题dialog
     */
    public void showCuotiDialog(){
        // Confirming opens the error-correction screen; closing does nothing.
        ShangkeErrorTimuDialog dialog = ShangkeErrorTimuDialog.newInstance();
        dialog.setBtnClick(new ShangkeErrorTimuDialog.BtnClick() {
            @Override
            public void on_sure() {
                //跳到错题订正
                Shangke_Error_Activity.Launch(KeCheng_RIBao_Activity.this);
            }

            @Override
            public void on_close() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Each call submits its own task to the cached pool, so two calls can finish in any order and
     * the last one to post sets the text. After shutdown, calls are silently ignored.
     */
    public void startTime(String videoUrl) {
        if (!executorService.isShutdown()){
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // The duration lookup runs on the pool thread; only the setText is posted back
                    // to the UI thread.
                    String timestr = "时长：" + AudioAndVideoManager.getVideoLength_String(videoUrl);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Guards against the binding being gone by the time the posted
                            // runnable runs.
                            if (tvGrzpDesc!=null)
                                tvGrzpDesc.setText(timestr);
                        }
                    });
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared bitmap is recycled and its reference cleared, so nothing later reads a
        // recycled bitmap through User.
        if (User.share_bitmap != null) {
            User.share_bitmap.recycle();
            User.share_bitmap = null;
        }
        // Releases the three players kept statically in ShangkeManager, which initView
        // initialized.
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo1);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo2);
        // After this, startTime skips submitting because the executor reports itself shut down.
        CommonManager.onDestroy_ExecutorService(executorService);
    }

    @Override
    public void onBackPressed() {
        // When the GSY player is in full-window mode, back leaves that mode instead of closing the
        // screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps GSY playback paused while the activity is not in the foreground; onResume resumes
        // it.
        GSYVideoManager.onPause();
    }
    /**
     * False until the first onResume. That first resume is skipped because initView has already
     * requested the error tasks and shown the cached report.
     */
    boolean isFirst=false;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst==false){
            isFirst=true;
        }else {
            // Every resume after the first, for example on returning from the share or
            // error-correction screens, reloads both the report and the error tasks for the same
            // day id.
            presenter.get_daily_report(""+User.select_kecheng_dayId);
            presenter.get_error_task("" + User.select_kecheng_dayId);
        }

        GSYVideoManager.onResume(false);
    }


    /**
     * Opens the given player in window full-screen mode, passing true for both flags.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }
}
