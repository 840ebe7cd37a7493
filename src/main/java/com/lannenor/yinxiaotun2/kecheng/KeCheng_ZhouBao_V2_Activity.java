/*
 * Shows one week's learning report as three vertically swiped pages. initView sets the title and
 * asks CommonPresenter for the report of User.select_weekId. On success it stores the report and a
 * share text in User statics and gives three models, typed 101, 102 and 103, to a ViewPager2
 * adapter. EventMessage events move the pager to the second or third page or open
 * ShareZhoubaoActivity, and onDestroy recycles the bitmap held in User.share_bitmap.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.kecheng.adapter.Zhoubao_V2_ViewPagerAdapter;
import com.lannenor.yinxiaotun2.kecheng.model.Zhoubao_V2_Model;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_week_report_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeCheng_ZhouBao_V2_Activity extends BaseActivity<CommonPresenter> implements CommonIView {
@BindView(R.id.tv_back) TextView tvBack;
@BindView(R.id.tv_title) TextView tvTitle;
@BindView(R.id.ll_title) LinearLayout llTitle;
@BindView(R.id.view_pager) ViewPager2 viewPager;
    /**
     * The adapter and its list of models are filled only after the report arrives; until then the
     * pager has no adapter.
     */
    private Zhoubao_V2_ViewPagerAdapter v2_viewPagerAdapter;
    private List<Zhoubao_V2_Model> zhoubao_v2_modelList;
    @Override
    protected void initPresenter() {
        // presenter must exist before initView runs, because initView issues the request through
        // it.
        presenter=new CommonPresenter(this,this,this);
        presenter.init();
    }
    /**
     * Uses a plain Intent with no extras, so the caller picks the week by setting
     * User.select_weekId beforehand.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, KeCheng_ZhouBao_V2_Activity.class));
    }
    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }
    @Override
    public void initView() {
        tvTitle.setText("学习周报");
        zhoubao_v2_modelList = new ArrayList<>();
        // 设置ViewPager2为垂直方向滑动
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        iget_week_report_iView=new Iget_week_report_IView() {
            @Override
            public void Iget_week_report_Success(Iget_week_report mIget_week_report) {
                // The report is stored globally before the null check, so a null response also
                // clears User.mIget_week_report.
                User.mIget_week_report=mIget_week_report;
                if (User.mIget_week_report!=null){
                    String lesson_name=mIget_week_report.getLessonName();
                    if (!CMd.isNull(mIget_week_report.getLessonName())){
                        // Keeps the text after the last hyphen: "A-B-C" gives "C", a name with no
                        // hyphen stays whole, and a name made only of hyphens splits into an empty
                        // array, so the full name is kept.
                        String[] lesson_names = mIget_week_report.getLessonName().split("-");
                        if (lesson_names.length>0){
                            lesson_name=lesson_names[lesson_names.length-1];
                        }
                    }else {
                        lesson_name="体验课";
                    }
                    // The share text combines User.baby_nickname, the shortened lesson name and
                    // the report's week number.
                    User.share_content="宝贝\""+User.baby_nickname+"\" "+lesson_name+" 第"+mIget_week_report.getWeek()+"周 学习成绩汇报";
                    ImageManager.getBitmap_Url(KeCheng_ZhouBao_V2_Activity.this,User.baby_avatar);

                    // Each success appends three models sharing the same report, in the order 101,
                    // 102, 103; the page indexes 1 and 2 used in selectMode depend on this order.
                    Zhoubao_V2_Model model=new Zhoubao_V2_Model();
                    model.setIget_week_report(mIget_week_report);
                    model.setType(101);
                    zhoubao_v2_modelList.add(model);

                    Zhoubao_V2_Model model2=new Zhoubao_V2_Model();
                    model2.setIget_week_report(mIget_week_report);
                    model2.setType(102);
                    zhoubao_v2_modelList.add(model2);

                    Zhoubao_V2_Model model3=new Zhoubao_V2_Model();
                    model3.setIget_week_report(mIget_week_report);
                    model3.setType(103);
                    zhoubao_v2_modelList.add(model3);

                    v2_viewPagerAdapter = new Zhoubao_V2_ViewPagerAdapter(KeCheng_ZhouBao_V2_Activity.this,zhoubao_v2_modelList);
                    viewPager.setAdapter(v2_viewPagerAdapter);

                    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                        }
                    });
                    if (v2_viewPagerAdapter!=null){
                        v2_viewPagerAdapter.notifyDataSetChanged();
                    }
                }

            }
        };
        // The week id is sent as a string, and User.share_typeid gets the same value right after
        // the request is issued, whether or not it succeeds.
        presenter.get_week_report(""+User.select_weekId,iget_week_report_iView);
        User.share_typeid=""+User.select_weekId;
    }
    private Iget_week_report_IView iget_week_report_iView;//学习周报
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kecheng_zhoubao_v2;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and the tv_back click binding; those fields
        // are null until it returns.
        ButterKnife.bind(this);
    }

    // 处理周报翻页与分享的事件消息
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        // Runs on the main thread and logs every message; a message that matches none of the three
        // strings changes nothing.
        CMd.Syo("当前最外层接口接收数据=KeCheng_ZhouBao_V2_Activity="+message.toString());
        if ("eventbus_zhoubao_1_next".equals(message.getMessage())){
            // Item indexes start at zero, so this shows the second page and the next branch shows
            // the third.
            viewPager.setCurrentItem(1);
        }else if ("eventbus_zhoubao_2_next".equals(message.getMessage())){
            viewPager.setCurrentItem(2);
        }else if ("eventbus_zhoubao_share_btn".equals(message.getMessage())){
            ShareZhoubaoActivity.Launch(this);
        }


    }
    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // tv_back is the only id bound to this method.
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap sits in a static User field, so it is recycled and cleared when this activity
        // is destroyed.
        if (User.share_bitmap!=null) {
            User.share_bitmap.recycle();
            User.share_bitmap=null;
        }
    }
}
