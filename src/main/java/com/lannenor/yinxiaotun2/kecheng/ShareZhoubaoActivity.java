/*
 * Shows a weekly learning report as a share card and shares it. All report data comes from the
 * static User.mIget_week_report and other User fields, which are read in initView and never loaded
 * here. initView fills the card, draws a QR image for the report's share URL, and shows the share
 * panel after a two-second delay on a pool thread. Tapping the cl_share_weixin or
 * cl_share_pengyouquan button sets selectType and opens ShareSelectDialog. Either dialog choice
 * shares with that selectType, reports the share through the presenter and finishes. Tapping the
 * mask view cancels without reporting.
 */
package com.lannenor.yinxiaotun2.kecheng;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.ShareSelectDialog;
import com.lannenor.yinxiaotun2.ibean.Iadd_lesson_share;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.kecheng.adapter.Zhoubao_v2_bzzwzsd_Adapter;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iadd_lesson_share_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.lannenor.yinxiaotun2.wxapi.WxShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShareZhoubaoActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @BindView(R.id.view_zhezhao)
    View viewZhezhao;
    @BindView(R.id.iv_guang_bg)
    ImageView ivGuangBg;
    @BindView(R.id.iv_hua)
    ImageView ivHua;
    @BindView(R.id.tv_bzxs_time)
    TextView tvBzxsTime;
    @BindView(R.id.tv_bzxs_ljsc)
    TextView tvBzxsLjsc;
    @BindView(R.id.tv_bzcg_time)
    TextView tvBzcgTime;
    @BindView(R.id.tv_bzcg_ljsc)
    TextView tvBzcgLjsc;
    @BindView(R.id.tv_bzdt_time)
    TextView tvBzdtTime;
    @BindView(R.id.tv_bzdt_ljsc)
    TextView tvBzdtLjsc;
    @BindView(R.id.cl_share_weixin)
    ConstraintLayout clShareWeixin;
    @BindView(R.id.iv_share_weixin)
    ImageView ivShareWeixin;
    @BindView(R.id.iv_share_pengyouquan)
    ImageView ivSharePengyouquan;
    @BindView(R.id.cl_share_pengyouquan)
    ConstraintLayout clSharePengyouquan;
    @BindView(R.id.view_erweima)
    View viewErweima;
    @BindView(R.id.cl_erweima)
    ConstraintLayout clErweima;
    @BindView(R.id.iv_erweima)
    RoundAngleImageView ivErweima;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_erweima_flag)
    ImageView ivErweimaFlag;
    @BindView(R.id.tv_baobao_name)
    TextView tvBaobaoName;
    @BindView(R.id.tv_share_weixin)
    TextView tvShareWeixin;
    @BindView(R.id.tv_share_pengyouquan)
    TextView tvSharePengyouquan;
    @BindView(R.id.cl_bzxs)
    ConstraintLayout clBzxs;
    @BindView(R.id.cl_bzdt)
    ConstraintLayout clBzdt;

    @BindView(R.id.ll_benzhou)
    LinearLayout llBenzhou;
    @BindView(R.id.tv_bzzwzsd)
    TextView tvBzzwzsd;
    @BindView(R.id.rv_bzzwzsd)
    RecyclerView rvBzzwzsd;

    @BindView(R.id.iv_beike)
    ImageView ivBeike;
    @BindView(R.id.tv_beike_num)
    TextView tvBeikeNum;
    @BindView(R.id.tv_beike_all_num)
    TextView tvBeikeAllNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zhuan_num)
    TextView tvZhuanNum;
    @BindView(R.id.tv_zhuan_all_num)
    TextView tvZhuanAllNum;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    @BindView(R.id.iv_star_bg)
    ImageView ivStarBg;
    @BindView(R.id.star_1)
    AppCompatRatingBar star1;
    @BindView(R.id.star_2)
    AppCompatRatingBar star2;
    @BindView(R.id.star_3)
    AppCompatRatingBar star3;
    @BindView(R.id.tv_btn_xxzb)
    TextView tvBtnXxzb;
    @BindView(R.id.cl_btn_bzzwzsd)
    ConstraintLayout clBtnBzzwzsd;
    @BindView(R.id.cl_bg_2)
    ConstraintLayout clBg2;
    @BindView(R.id.iv_bg_1)
    ImageView ivBg1;
    @BindView(R.id.tv_bzdt_time_flag)
    TextView tvBzdtTimeFlag;

    /**
     * Share target passed to both share calls: 1 for cl_share_weixin, 2 for cl_share_pengyouquan.
     * Both button handlers assign it before opening the dialog, so the default 2 is only an
     * initial value.
     */
    private int selectType = 2;
    @BindView(R.id.iv_ceshi)
    ImageView ivCeshi;
    @BindView(R.id.cl_bzxs_time)
    ConstraintLayout clBzxsTime;
    @BindView(R.id.cl_bzcg_time)
    ConstraintLayout clBzcgTime;
    @BindView(R.id.cl_bzdt_time)
    ConstraintLayout clBzdtTime;
    @BindView(R.id.tv_bzxs_time_flag)
    TextView tvBzxsTimeFlag;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_bzcg_time_flag)
    TextView tvBzcgTimeFlag;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.tv_bzdt_flag)
    TextView tvBzdtFlag;
    @BindView(R.id.cl_bzcg)
    ConstraintLayout clBzcg;

    /**
     * Copied from the report in initView and read by the dialog's link-share callback.
     */
    private String shareUrl;
    @BindView(R.id.view_point_left)
    View viewPointLeft;
    @BindView(R.id.view_point_right)
    View viewPointRight;
    @BindView(R.id.cl_all_share)
    ConstraintLayout clAllShare;
    @BindView(R.id.tv_bzxs_flag)
    TextView tvBzxsFlag;
    @BindView(R.id.tv_bzcj)
    TextView tvBzcj;
    @BindView(R.id.tv_bzcg_flag)
    TextView tvBzcgFlag;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    /**
     * Starts as an empty list so the adapter has data at once. It is replaced by the report's list
     * only when that list is non-null.
     */
    private List<String> zmzwzsdList;
    private Zhoubao_v2_bzzwzsd_Adapter  zhoubao_v2_bzzwzsd_adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share_zhoubao;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, ShareZhoubaoActivity.class));
    }

    @Override
    public void initView() {
        // Read from static state set elsewhere. If it is null, the first call on it throws a
        // NullPointerException and the card is never filled.
        Iget_week_report   mIget_week_report =User.mIget_week_report ;
        zmzwzsdList = new ArrayList<>();
        zhoubao_v2_bzzwzsd_adapter = new Zhoubao_v2_bzzwzsd_Adapter(zmzwzsdList,  this);
        // A span count of 1 puts the knowledge points in a single column.
        rvBzzwzsd.setLayoutManager(new GridLayoutManager(this, 1));
        rvBzzwzsd.setAdapter(zhoubao_v2_bzzwzsd_adapter);
        zhoubao_v2_bzzwzsd_adapter.setNewData(zmzwzsdList);
        if (mIget_week_report.getWeekKnowledge() != null) {
            List<String>   list = mIget_week_report.getWeekKnowledge();
            // Reassigning the field does not change what the adapter holds, so the new list must
            // be passed again by the next line.
            zmzwzsdList = list;
            zhoubao_v2_bzzwzsd_adapter.setNewData(zmzwzsdList);
        }
        // Counts are prefixed with "x", so a shell number of 3 shows "x3", and totals get the
        // "累计获得" prefix.
        tvBeikeNum.setText("x" + mIget_week_report.getShellNumber());
        tvBeikeAllNum.setText("累计获得"+mIget_week_report.getAccShell());
        // Built from User's selected week, e.g. week 5 with start S and end E gives "第5周：S-E".
        tvTime .setText("第"+User.select_week_num+"周：" + User.select_week_start_date+"-"+User.select_week_end_date);
        tvZhuanNum .setText("x" + mIget_week_report.getDiamond());
        tvZhuanAllNum.setText("累计获得"+mIget_week_report.getAccDiamond());
        // The report's star value is spread over the three rating bars by KeChengManager.
        KeChengManager.showStar( mIget_week_report.getStar() , star1 , star2 ,star3);
        CMd_Res.loadImageView(ivHeader, User.baby_avatar);
        tvBaobaoName.setText(
                User.baby_nickname
        );
        // Four of the time/total fields are filled by a shared CommonManager helper, which is
        // given the whole report.
        CommonManager.set_bao_tongji_time( mIget_week_report ,tvBzxsTime , tvBzxsLjsc ,tvBzcgTime,tvBzcgLjsc );
        tvBzdtTime.setText(mIget_week_report .getAnsCount());
        tvBzdtLjsc.setText("累计答题"+mIget_week_report .getAccAns()+"题");

        // The QR image and the link share use the same URL from the report.
        CMd.getUrlToErweima(this, ivErweima, mIget_week_report.getShareUrl());
        shareUrl = mIget_week_report.getShareUrl();
        // The executor is created as a field initializer, so it exists before initView runs. The
        // check only skips scheduling once the pool has been shut down.
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The sleep blocks a pool thread, not the UI thread. It delays showing the
                        // share panel by 2000 ms.
                        Thread.sleep(2000);
                        // Visibility must be changed on the main thread, so the pool thread posts
                        // the change back. If the sleep is interrupted, the panel stays hidden.
                        ShareZhoubaoActivity.this.runOnUiThread(new Runnable() {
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
        // Receives the result of add_lesson_share and only logs it. A null result is ignored.
        iadd_lesson_share_iView = new Iadd_lesson_share_IView() {
            @Override
            public void add_lesson_share_Success(Iadd_lesson_share iadd_lesson_share) {
                if (iadd_lesson_share != null) {
                    CMd.Syo("周报=分享返回=" + iadd_lesson_share.toString());
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns. Any access to the @BindView fields before
        // this line would see null.
        ButterKnife.bind(this);
    }

    /**
     * A new dialog is built on each call. Its callbacks read selectType when they fire, not when
     * the dialog is created.
     */
    public void showDialog() {
        ShareSelectDialog dialog = ShareSelectDialog.newInstance();
        dialog.setiClick(new ShareSelectDialog.IClick() {
            @Override
            public void onSharePhoto() {
                CMd.Syo("点击了分享图片=" + selectType);
                dialog.dismiss();
                // The panel is hidden before share_jietu_yuan is called with this activity and the
                // chosen selectType.
                clAllShare.setVisibility(View.GONE);
                CommonManager.share_jietu_yuan(ShareZhoubaoActivity.this, selectType);
                // The share is reported before finish, so the presenter call is started while the
                // activity is still alive.
                add_beike();
                finish();
            }

            @Override
            public void onShareUrl() {
                CMd.Syo("点击了分享链接=" + selectType);
                // Shares the report link with a fixed title, plus the text and bitmap held in
                // User, to the target given by selectType.
                WxShareUtils.shareWeb(ShareZhoubaoActivity.this, WX_Config.WXAPPID, shareUrl, "音小豚学习周报",
                        User.share_content,
                        User.share_bitmap,
                        selectType);
                add_beike();
                dialog.dismiss();
                finish();
            }
        });
        // Shown with a null tag, so it is not looked up later by tag.
        dialog.show(getSupportFragmentManager(), null);

    }

    @OnClick({R.id.cl_share_weixin, R.id.cl_share_pengyouquan, R.id.view_zhezhao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_share_weixin:
                selectType = 1;
                showDialog();

                break;
            case R.id.cl_share_pengyouquan:
                selectType = 2;
                showDialog();
                break;
            // Tapping the mask closes the screen with a toast and skips add_beike, so no share is
            // recorded.
            case R.id.view_zhezhao:
                ToastUtils.show("分享取消");
                finish();
                break;
        }
    }

    private Iadd_lesson_share_IView iadd_lesson_share_iView;

    public void add_beike() {
        // Sends the fixed "510" and User.share_typeid. The outcome goes to the listener built in
        // initView.
        presenter.add_lesson_share("510", User.share_typeid, iadd_lesson_share_iView);
    }

    /**
     * Inflates a fresh, unattached copy of this screen's layout and sizes it to the display. The
     * copy is separate from the bound views, so the texts set in initView are not on it.
     */
    private View getCurrentScreenPx() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        View view = LayoutInflater.from(this).inflate(R.layout.activity_share_zhoubao, null, false);
        layoutView(view, width, height);
        return view;
    }

    /**
     * The first layout call gives the view screen bounds. Measuring then fixes the width exactly
     * but caps the height, and the second layout uses the measured size. For example, on a
     * 1080×2340 display, content that measures 1800 tall ends up at 1080×1800.
     */
    private void layoutView(View view, int width, int height) {
        // 指定整个View的大小 参数是左上角 和右下角的坐标
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private Bitmap getViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);
        // The caching flag and cache background are saved here so they can be restored after the
        // capture.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        // A zero background colour draws the cache without a fill. A cache built under a different
        // colour is dropped first, so the rebuild uses the new background.
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The cache bitmap is copied because the cache is destroyed on the next line.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    private Bitmap getViewBitmap2(View v) {
        v.setDrawingCacheEnabled(true);
        // UNSPECIFIED lets the view take its natural size with no screen limit, so a tall view is
        // captured in full, unlike layoutView's capped height.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        return Bitmap.createBitmap(v.getDrawingCache());
    }

    /**
     * A cached pool creates threads on demand. Here it only runs the delayed reveal of the share
     * panel.
     */
    public ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool is handed to CommonManager after the base teardown. This is the shutdown that
        // the isShutdown check in initView looks for.
        CommonManager.onDestroy_ExecutorService(executorService);
    }
}
