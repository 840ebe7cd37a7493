/*
 * Shows the daily lesson report held in User.mIget_daily_report as a shareable page, then lets the
 * user send it to WeChat as a picture or a link. initView fills the bound views from the report
 * and queues two jobs on executorService. One job reads the first work's video length. The other
 * reveals the share panel after a delay. Both post their results back through runOnUiThread.
 * Tapping a share target stores selectType and opens ShareSelectDialog. Either dialog choice
 * records the share through the presenter and then closes the activity. onDestroy passes the
 * executor to CommonManager.onDestroy_ExecutorService.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.ShareSelectDialog;
import com.lannenor.yinxiaotun2.ibean.Iadd_lesson_share;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iadd_lesson_share_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.FlowLayout;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.lannenor.yinxiaotun2.wxapi.WxShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//课后总结
public class ShareRibaoActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.cl_share_weixin)
    ConstraintLayout clShareWeixin;
    @BindView(R.id.tv_share_weixin)
    TextView tvShareWeixin;
    @BindView(R.id.iv_share_weixin)
    ImageView ivShareWeixin;
    @BindView(R.id.cl_share_pengyouquan)
    ConstraintLayout clSharePengyouquan;
    @BindView(R.id.tv_share_pengyouquan)
    TextView tvSharePengyouquan;
    @BindView(R.id.iv_share_pengyouquan)
    ImageView ivSharePengyouquan;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.cl_all_share)
    ConstraintLayout clAllShare;
    @BindView(R.id.iv_grzp_play)
    ImageView ivGrzpPlay;
    @BindView(R.id.tv_grzp_desc)
    TextView tvGrzpDesc;
    @BindView(R.id.iv_ceshi)
    ImageView ivCeshi;
    /**
     * Share target read by both dialog callbacks: 1 sends to a WeChat friend and 2 to Moments.
     * onClick overwrites it before every showDialog call, so the default of 2 only matters if the
     * dialog opens some other way.
     */
    private int selectType=2; //1微信好友  2微信朋友圈
    @Override
    protected void initPresenter() {
        // The activity is passed three times, once for each role the presenter constructor asks
        // for. init() runs right after creation, before any request such as add_lesson_share is
        // made.
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @BindView(R.id.view_zhezhao)
    View viewZhezhao;

    /**
     * The intent carries no extras. The report is read later from the static
     * User.mIget_daily_report, so that field must be set before launching.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, ShareRibaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        //初始化数据
        Iget_daily_report mIget_daily_report = User.mIget_daily_report;
        // With no report, nothing is filled in and the delayed reveal of clAllShare is never
        // queued. The share callback below is still created, so add_beike keeps working.
        if (mIget_daily_report != null) {
            tvLogoName.setText(mIget_daily_report.getLessonName());
            tvBeikeNum.setText("x" + mIget_daily_report.getShellNumber());
            tvBeikeAllNum.setText("累计获得" + mIget_daily_report.getAccShell());
            tvZhuanNum.setText("x" + mIget_daily_report.getDiamond());
            tvZhuanAllNum.setText("累计获得" + mIget_daily_report.getAccDiamond());
            tvTime.setText(CommonManager.get_ribao_dateStr(mIget_daily_report));
            KeChengManager.setStarName(tvZjzl, mIget_daily_report.getStar());
            KeChengManager.showStar(mIget_daily_report.getStar(), star1, star2, star3);

            //宝宝
            CMd_Res.loadImageView(ivHeader, User.baby_avatar);
            tvBaobaoName.setText(User.baby_nickname);
            // Collects one type name per task for the flow layout. A null task list leaves this
            // empty, so the flow layout gets no items.
            List<String> task_name_list = new ArrayList<>();
            if (mIget_daily_report.getTaskList() != null) {
                for (int i = 0; i < mIget_daily_report.getTaskList().size(); i++) {
                    task_name_list.add(mIget_daily_report.getTaskList().get(i).getTypeName());
                }
            }
            // With no works, the works section is hidden and the task section keeps its layout
            // visibility. Otherwise the works section replaces the task section, and only the
            // first work (index 0) is shown.
            if (mIget_daily_report == null || mIget_daily_report.getWorks() == null || mIget_daily_report.getWorks().size() < 1) {
                clGrzp.setVisibility(View.GONE);
            } else {
                clGrzp.setVisibility(View.VISIBLE);
                clXsrw.setVisibility(View.GONE);
                tvGrzpName.setText(mIget_daily_report.getWorks().get(0).getName());
                videoUrl = mIget_daily_report.getWorks().get(0).getUrl();
                // Both the thumbnail and the duration lookup are skipped when the first work has
                // an empty URL. In that case tvGrzpDesc keeps its layout text.
                if (!CMd.isNull(videoUrl)) {
                    CMd_Res.loadImageView(ivGrzp, videoUrl);
                    startTime(videoUrl);
                }
            }
            KeChengManager.initFlowLayout(mContext, flowlayout, task_name_list);
            // The same share URL feeds the QR code image and the shareUrl field, which onShareUrl
            // later sends as the web link.
            CMd.getUrlToErweima(this, ivErweima, mIget_daily_report.getShareUrl());
            shareUrl = mIget_daily_report.getShareUrl();

            // Checking isShutdown avoids a RejectedExecutionException if the pool was already shut
            // down. The job sleeps 2000 ms on a pool thread, not the UI thread, then makes the
            // share panel visible on the UI thread. If interrupted, the trace is printed and the
            // panel is never revealed by this job.
            if (!executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            ShareRibaoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    clAllShare.setVisibility(View.VISIBLE);
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        // The callback only logs the returned share record. Nothing on screen changes when the
        // share is recorded.
        iadd_lesson_share_iView = new Iadd_lesson_share_IView() {
            @Override
            public void add_lesson_share_Success(Iadd_lesson_share iadd_lesson_share) {
                if (iadd_lesson_share != null) {
                    CMd.Syo("日报=分享返回=" + iadd_lesson_share.toString());
                }
            }
        };
    }

    private String videoUrl = "";
    /**
     * A cached pool creates threads on demand and reuses idle ones, so the delay job and the
     * duration job can run at the same time.
     */
    public ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * The duration lookup runs on the pool, and only the finished text is applied on the UI
     * thread. The null check on tvGrzpDesc guards against the binding being gone when the result
     * arrives.
     */
    public void startTime(String videoUrl) {
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    String timestr = "时长：" + AudioAndVideoManager.getVideoLength_String(videoUrl);
                    ShareRibaoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ShareRibaoActivity.this.tvGrzpDesc != null) {
                                ShareRibaoActivity.this.tvGrzpDesc.setText(timestr);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Records the share with the fixed id "521" and the type id in User.share_typeid. The result
     * is delivered to iadd_lesson_share_iView.
     */
    public void add_beike() {
        presenter.add_lesson_share("521", User.share_typeid, iadd_lesson_share_iView);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding happens after super.onCreate returns, and it populates every @BindView field
        // used by initView and the click handler.
        ButterKnife.bind(this);
    }

    private Iadd_lesson_share_IView iadd_lesson_share_iView;
    private String shareUrl;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share_ribao;
    }


    @BindView(R.id.iv_erweima_flag)
    ImageView ivErweimaFlag;
    @BindView(R.id.view_point_left)
    View viewPointLeft;
    @BindView(R.id.view_point_right)
    View viewPointRight;
    @BindView(R.id.view_erweima)
    View viewErweima;
    @BindView(R.id.iv_grzp)
    ImageView ivGrzp;
    @BindView(R.id.star_1)
    AppCompatRatingBar star1;
    @BindView(R.id.star_2)
    AppCompatRatingBar star2;
    @BindView(R.id.star_3)
    AppCompatRatingBar star3;

    @BindView(R.id.cl_bg_2)
    ConstraintLayout clBg2;
    @BindView(R.id.view_point_left_2)
    View viewPointLeft2;
    @BindView(R.id.view_point_right_2)
    View viewPointRight2;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_beike_num)
    TextView tvBeikeNum;
    @BindView(R.id.tv_beike_all_num)
    TextView tvBeikeAllNum;
    @BindView(R.id.iv_beike)
    ImageView ivBeike;
    @BindView(R.id.tv_zhuan_num)
    TextView tvZhuanNum;
    @BindView(R.id.tv_zhuan_all_num)
    TextView tvZhuanAllNum;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.iv_guang_bg)
    ImageView ivGuangBg;
    @BindView(R.id.tv_baobao_name)
    TextView tvBaobaoName;
    @BindView(R.id.iv_star_bg)
    ImageView ivStarBg;
    @BindView(R.id.iv_top_haitun)
    ImageView ivTopHaitun;
    @BindView(R.id.ll_buju_2)
    LinearLayout llBuju2;
    @BindView(R.id.iv_bg_1)
    ImageView ivBg1;

    @BindView(R.id.tv_zjzl)
    TextView tvZjzl;
    @BindView(R.id.tv_grzp)
    TextView tvGrzp;
    @BindView(R.id.cl_grzp)
    ConstraintLayout clGrzp;
    @BindView(R.id.tv_grzp_name)
    TextView tvGrzpName;

    @BindView(R.id.cl_xsrw)
    ConstraintLayout clXsrw;
    @BindView(R.id.tv_xsrw)
    TextView tvXsrw;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;

    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_erweima)
    ConstraintLayout clErweima;
    @BindView(R.id.iv_erweima)
    RoundAngleImageView ivErweima;
    @BindView(R.id.tv_btn_xxrb)
    TextView tvBtnXxrb;
    @BindView(R.id.cl_btn_xsrw)
    ConstraintLayout clBtnXsrw;
    @BindView(R.id.cl_btn_grzp)
    ConstraintLayout clBtnGrzp;
    @BindView(R.id.iv_hua)
    ImageView ivHua;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Both choices follow the same order: share, dismiss the dialog, record the share through
     * add_beike, then finish. Because of this, the activity closes whichever option is picked.
     */
    public void showDialog() {
        ShareSelectDialog dialog = ShareSelectDialog.newInstance();
        dialog.setiClick(new ShareSelectDialog.IClick() {
            @Override
            public void onSharePhoto() {
                CMd.Syo("点击了分享图片=" + selectType);
                dialog.dismiss();
                // The share panel is hidden before CommonManager.share_jietu_yuan runs with the
                // current selectType.
                clAllShare.setVisibility(View.GONE); //先不显示
                CommonManager.share_jietu_yuan(ShareRibaoActivity.this, selectType);
                add_beike();
                finish();
            }

            @Override
            public void onShareUrl() {
                CMd.Syo("点击了分享链接=" + selectType);
                // The link share uses a fixed title and the report's share URL, plus the
                // description text and thumbnail bitmap stored in User. selectType decides the
                // target.
                WxShareUtils.shareWeb(ShareRibaoActivity.this, WX_Config.WXAPPID, shareUrl, "音小豚学习日报", User.share_content, User.share_bitmap, selectType);
                dialog.dismiss();
                add_beike();
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Both share buttons open the same dialog and differ only in the selectType they set first. A
     * tap on the view_zhezhao overlay shows a cancel toast and closes the page without recording
     * anything.
     */
    @OnClick({R.id.cl_share_weixin, R.id.cl_share_pengyouquan, R.id.view_zhezhao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_share_weixin: //微信好友
                selectType = 1;
                showDialog();
                break;
            case R.id.cl_share_pengyouquan: //微信朋友圈
                selectType = 2;
                showDialog();
                break;
            case R.id.view_zhezhao:
                ToastUtils.show("分享取消");
                finish();
                break;
            default:
                break;
        }
    }

    //获取当前手机的像素
    private View getCurrentScreenPx() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View contentView = inflater.inflate(R.layout.activity_share_zhoubao, null, false);
        layoutView(contentView, screenWidth, screenHeight);
        return contentView;
    }

    /**
     * Width is fixed exactly, and height may grow only up to the screen height. For a 1080x2340
     * screen, the view measures exactly 1080 wide and at most 2340 high. It is then laid out at
     * its measured size, which replaces the first full-screen layout call.
     */
    private void layoutView(View v, int width, int height) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
/** 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
 * 按示例调用layout函数后，View的大小将会变成你想要设置成的大小。 */
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * The view's caching flag and cache background colour are saved and reset so that a fresh
     * cache is drawn on a colour-0 background. A cache built with a non-zero colour is destroyed
     * first. The cache is copied before it is destroyed, and both settings are restored
     * afterwards. Null is returned when no cache could be built.
     */
    private Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);
// 能够获取View是否已进行了缓存绘制
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache(); //必须有上面那些代码，否则背景图片是透明。
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;

    }

    /**
     * Measuring with UNSPECIFIED on both axes lets the view take its natural size before layout
     * and caching. Unlike getViewBitmap, this leaves the drawing cache enabled and does not
     * destroy it afterwards.
     */
    private Bitmap getViewBitmap2(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor is handed off after super.onDestroy, so queued jobs may still finish. Both
        // of them post back to the activity.
        CommonManager.onDestroy_ExecutorService(executorService);
    }
}
