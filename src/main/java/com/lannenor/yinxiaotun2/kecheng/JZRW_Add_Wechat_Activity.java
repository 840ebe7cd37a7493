/*
 * Shows the class teacher's WeChat ID and QR code, taken from the shared static User.jzrw_data,
 * and reports the parent task as done. A long press on the QR code saves the image and sends the
 * report. The add button copies the ID, sends the report and opens WeChat. Each report goes
 * through presenter.finish_routine_day_task with User.select_kecheng_dayTaskId, and a reply with a
 * star value overwrites the shared User.select_kecheng_star. initView must run before any report,
 * because it builds the callback the report passes on.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ifinish_routine_day_task;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_routine_day_task_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;

/**
 * 课程=家长任务界面=添加微信
 */
public class JZRW_Add_Wechat_Activity extends BaseActivity<CommonPresenter> implements CommonIView  {

    @BindView(R.id.view_point_left)
    View viewPointLeft;
    @BindView(R.id.tv_tjndzsls)
    TextView tvTjndzsls;
    @BindView(R.id.view_point_right)
    View viewPointRight;
    @BindView(R.id.cl_btn_tjndzsls)
    ConstraintLayout clBtnTjndzsls;
    @BindView(R.id.iv_tag1)
    ImageView ivTag1;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.ll_tag1)
    LinearLayout llTag1;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.iv_add_wechat_btn)
    ImageView ivAddWechatBtn;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.cl_bg1)
    ConstraintLayout clBg1;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Reply handler that initView builds and each jiekou_finish_routine_day_task call passes to
     * the presenter. It is null until initView runs.
     */
    private Ifinish_routine_day_task_IView ifinish_routine_day_task_iView;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_jzrw_add_wechat;
    }

    @Override
    protected void initPresenter() {
        presenter=new CommonPresenter(this,this,this);
        presenter.init();
    }

    /**
     * Adds no extras; the page reads everything it shows from static User fields set elsewhere.
     */
    public static void Launch(Context context) {
        Intent mIntent = new Intent( context , JZRW_Add_Wechat_Activity.class);
        context.startActivity(mIntent);
    }
    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        tvTitle.setText("添加班主任微信");
        // Both levels are checked because either may be absent. When data is missing, the ID text
        // and QR image keep their layout defaults, but the long-press listener is still attached.
        if(User.jzrw_data!=null&&User.jzrw_data.getContents()!=null){
            tvWechatNum.setText("微信号："+User.jzrw_data.getContents().getWechat());
            CMd_Res.loadImageView(ivQrcode,User.jzrw_data.getContents().getQrcode());
        }
        ivQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageManager.save_ImageView_local(mActivity,ivQrcode);
                jiekou_finish_routine_day_task();
                // Returns false, so the long press is not marked handled even though the save and
                // the report have already run.
                return false;
            }
        });
        ifinish_routine_day_task_iView = new Ifinish_routine_day_task_IView() {
            @Override
            public void finish_routine_day_task_Success(Ifinish_routine_day_task ifinish_routine_day_task) {
                if (ifinish_routine_day_task!=null){
                    if (!CMd.isNull(ifinish_routine_day_task.getStar())){
                        // The star string is trimmed before parsing, so a reply of " 3.5 " stores
                        // 3.5f. Text that is not a number makes Float.parseFloat throw
                        // NumberFormatException.
                        User.select_kecheng_star =Float.parseFloat(ifinish_routine_day_task.getStar().trim());
                    }
                    CMd.Syo("家长任务=添加微信完成接口返回=" + ifinish_routine_day_task.toString());
                }
            }
        };
    }


    // 家长任务，正常每天任务，完成某项任务的接口
    public void jiekou_finish_routine_day_task()
    {
        // The task ID is turned into a string by concatenation, so 42 is sent as "42". Every call
        // sends a new request, and nothing stops repeats from several taps or long presses.
        presenter.finish_routine_day_task(User.select_kecheng_dayTaskId+"",ifinish_routine_day_task_iView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.iv_add_wechat_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_add_wechat_btn:
                // Only the copy and the toast need the data. The report and the WeChat launch
                // below run even when jzrw_data or its contents are null.
                if(User.jzrw_data!=null&&User.jzrw_data.getContents()!=null){
                    CMd.copyStr(mActivity,User.jzrw_data.getContents().getWechat());
                    ToastUtils.show("微信号已复制");
                }
                jiekou_finish_routine_day_task();
                CMd.open_Weixin(this);
                break;
        }
    }
}
