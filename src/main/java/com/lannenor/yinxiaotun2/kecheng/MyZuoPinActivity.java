/*
 * Shows a works screen. The header is built from static User profile fields, and a ViewPager holds
 * three tabbed pages: all, singing and performance. initView builds the tab titles and the
 * fragments in the same order, so index i in titleArrayList matches page i of the pager. It then
 * fills the header through showData. Tapping a title and swiping a page both end in
 * selectTitlePosition, which passes the index, titles, title adapter and pager to CommonManager. A
 * presenter is created, but every IKeChengIView callback here is empty.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.KeChengPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.tab.CommonPagerAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_4_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

import java.util.ArrayList;

public class MyZuoPinActivity extends BaseActivity<KeChengPresenter> implements IKeChengIView,
        ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.view_sex_bg)
    View viewSexBg;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.view_age_bg)
    View viewAgeBg;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.cl_level)
    ConstraintLayout clLevel;

    /**
     * Tab titles, in the same index order as fragmentList; the boolean on each marks the selected
     * one.
     */
    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();
    private CommonTitle_4_Adapter commonTitleAdapter;
    /**
     * Pages in tab order. The pager adapter is built with this same list before it is filled, and
     * is notified afterwards.
     */
    private ArrayList<Fragment> fragmentList;
    private CommonPagerAdapter commonPagerAdapter;


    @Override
    protected void initPresenter() {
        // The activity fills all three presenter arguments; its callbacks on this screen do
        // nothing.
        this.presenter = new KeChengPresenter(this,this,this);
        this.presenter.init();
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, MyZuoPinActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myzuopin;
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.transparent).init();
    }

    @Override
    public void initView() {
        //页面相关
        fragmentList = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);

        //添加标题
        //创建顶部标题模块
        titleArrayList.add(new CommonTitleModel("全部",true));
        titleArrayList.add(new CommonTitleModel("唱歌作品",false));
        titleArrayList.add(new CommonTitleModel("表演作品",false));

        //添加页卡
        fragmentList.add(MyZuoPin_All_Fragment.newInstance());
        fragmentList.add(MyZuoPin_ChangGe_Fragment.newInstance());
        fragmentList.add(MyZuoPin_BiaoYan_Fragment.newInstance());

        commonPagerAdapter.notifyDataSetChanged();
        // A limit equal to the page count (3) keeps every fragment alive when switching tabs, so
        // none is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(commonPagerAdapter);

        //加载顶部选择模块
        commonTitleAdapter = new CommonTitle_4_Adapter(MyZuoPinActivity.this,titleArrayList);
        commonTitleAdapter.setOnItemClickListener(this);
        // Lays the titles out in one horizontal row.
        rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTitle.setAdapter(commonTitleAdapter);
        commonTitleAdapter.setNewData(titleArrayList);

        showData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler by way of
        // MyZuoPinActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_return, R.id.iv_share})
    public void onClick(View v) {
        // Only the return icon has an action, which closes the screen; a share tap arrives here
        // and does nothing.
        if (v.getId() == R.id.iv_return){
            finish();
        }
    }

    private void showData(){
        //设置头像和昵称
        if (!CMd.isNull(User.baby_avatar)){
            CMd_Res.loadImageView(ivHeader,User.baby_avatar);
        }
        if (!CMd.isNull(User.baby_nickname)){
            tvNickname.setText(User.baby_nickname);
        }

        //设置用户拥有的积分数量
        if (User.mIaccount_info != null && User.mIaccount_info.getShellNumber() >=0){
            CMd.Syo("到这里设置积分了吗="+User.mIaccount_info.getShellNumber());
            tvLevel.setText(""+ User.mIaccount_info.getShellNumber());
        }

        //设置性别信息
        ivSex.setImageResource(User.baby_sex ==0 ? R.mipmap.mine_icon_man : R.mipmap.mine_icon_woman);

        //设置年龄
        String ageStr = "";
        // Years appear only when above zero, months always: 2 years and 5 months gives "2年5月", and
        // 0 years and 7 months gives "7月".
        if (User.baby_years > 0) ageStr = User.baby_years+"年";
        ageStr += (User.baby_months+"月");
        tvAge.setText(ageStr);
    }

    //根据位置去选择tab
    private void selectTitlePosition(int position) {
        // Title taps and page swipes both go through this one method. CommonManager receives the
        // titles, their adapter and the pager together.
        CommonManager.selectGamesTitlePosition(position,titleArrayList,commonTitleAdapter,viewPager);
    }


    //作品标题点击回调
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the index of the tapped title, which is also its page index.
        selectTitlePosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    //页卡滑动回调
    @Override
    public void onPageSelected(int i) {
        // i is the newly selected page, used as the matching title index.
        selectTitlePosition(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) { }




    @Override
    public void get_today_lesson_task_type_Success(Iget_today_lesson_task_type mIget_today_lesson_task_type) {}
    @Override
    public void Iget_daily_report_Success(Iget_daily_report mIget_daily_report) {}
    @Override
    public void Iget_daily_report_Error() {}
    @Override
    public void Iget_week_report_Success(Iget_week_report mIget_week_report) {}
    @Override
    public void Iget_lesson_level_Success(Iget_lesson_level mIget_lesson_level) {}



}
