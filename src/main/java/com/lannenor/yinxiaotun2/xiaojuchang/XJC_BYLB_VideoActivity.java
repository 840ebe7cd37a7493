/*
 * Sets up a screen that plays one video and shows its details, using a model read from the static
 * field User.ui_bylb_model. initView fills the header texts from that model and builds two tab
 * fragments, each keyed by the model's id. It connects a horizontal title list to a ViewPager so
 * that a tap or a swipe selects the same tab. It then configures the video player with the model's
 * URL and a thumbnail. The join button checks whether the item is bought or free, then checks
 * permissions before opening the class screen and closing this one. Lifecycle callbacks pause,
 * resume and release the player.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.Shangke_227_Xiaojuchang_Activity;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.PermissionsManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.CommonShape;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.player.SPZP_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.tab.CommonPagerAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_2_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own listener for pager page changes, title-list item taps and
 * EasyPermissions results. All three are registered in initView, onClick and
 * onRequestPermissionsResult below.
 */
public class XJC_BYLB_VideoActivity extends BaseActivity<CommonPresenter> implements CommonIView, ViewPager.OnPageChangeListener , BaseQuickAdapter.OnItemClickListener , EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.video_player)
    SPZP_VideoPlayer videoPlayer;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_bfl_flag)
    TextView tvBflFlag;
    @BindView(R.id.tv_bfl)
    TextView tvBfl;
    @BindView(R.id.tv_time_flag)
    TextView tvTimeFlag;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jianjie_flag)
    TextView tvJianjieFlag;
    @BindView(R.id.iv_jianjie_flag)
    ImageView ivJianjieFlag;
    @BindView(R.id.cl_jianjie)
    ConstraintLayout clJianjie;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.cl_jianjie_content)
    LinearLayout clJianjieContent;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager;
    @BindView(R.id.btn_wycg)
    TextView btnWycg;
    @BindView(R.id.activity_play)
    ConstraintLayout activityPlay;


    private CommonPagerAdapter commonPagerAdapter;
    private ArrayList<Fragment> fragmentList;//fragment数组

    private CommonTitle_2_Adapter commonTitleAdapter;
    /**
     * Starts collapsed. The cl_jianjie branch of onClick flips it on every tap, together with the
     * intro text's visibility and the arrow icon.
     */
    private boolean isopen_jianjie = false;//简介是否展开

    /**
     * Created in initView and released in onDestroy. The null check there covers a screen that
     * finished before reaching this assignment.
     */
    OrientationUtils orientationUtils;

    /**
     * Holds the tab titles at the same indices as fragmentList. Index 0 is created with selected
     * set to true, so the first tab starts highlighted.
     */
    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    /**
     * Puts no extras on the intent. A caller must assign User.ui_bylb_model before calling this,
     * because initView reads the model from there and finishes when it is null.
     */
    public static void Launch(Context mActivity) {
        Intent intent = new Intent(mActivity, XJC_BYLB_VideoActivity.class);
        mActivity.startActivity(intent);
    }
    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }
    /**
     * Assigned in initView. It is kept so that onClick can check isBuy and isFree when the join
     * button is tapped.
     */
    private UI_GQLB_Model model;

    @Override
    public void initView() {

        btnWycg.setBackgroundDrawable(CommonShape.bg_round_gradient_color1_to_color2_rR("#5CA1FE","#4DDFF7",20));

        // All data comes from this shared static field, not from the intent. Without a model the
        // screen closes, since the id and video URL below are read from it.
        model = User.ui_bylb_model;
        if (model == null) {
            finish();
            return;
        }

        CMd.Syo("消息传递的参数=" + model.toString());

        if (model != null) {

            tvVideoName.setText(model.getName());
            tvBfl.setText(NumberUtils.amountConversion(model.getCount(), 1) + "");
            tvTime.setText(TimeUtils.formatTimeS(model.getVideo_time()));
            tvJianjie.setText(model.getJianjie());
            tvTitle.setText(model.getName());
        }


        // The adapter receives this same list object, so fragments added after the adapter is
        // built are picked up by the notifyDataSetChanged call below.
        fragmentList = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);

        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);

        // Adds two tabs, each pairing a title with a fragment built from the model id turned into
        // a string, for example id 12 becomes "12".
        titleArrayList.add(new CommonTitleModel("表演秀", true));
        fragmentList.add(XJC_BYLB_BYX_Fragment.newInstance("" + model.getId()));
        titleArrayList.add(new CommonTitleModel("配音秀", false));
        fragmentList.add(XJC_BYLB_PYX_Fragment.newInstance("" + model.getId()));

        commonPagerAdapter.notifyDataSetChanged();

        // The list holds two fragments, so the limit is 2. Neither page's fragment is torn down
        // when the user switches between the tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        viewPager.setAdapter(commonPagerAdapter);


        //初始化Title
        commonTitleAdapter = new CommonTitle_2_Adapter(this, titleArrayList);
        // A tap on a title is routed to onItemClick, which drives the pager in the same way a
        // swipe does.
        commonTitleAdapter.setOnItemClickListener(this);

        rvTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvTitle.setAdapter(commonTitleAdapter);

        commonTitleAdapter.setNewData(titleArrayList);



        // The player's back button and top container are hidden while the player is configured.
        // The back button is shown again further down.
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setVisibility(View.GONE);

        }
        //隐藏顶部容器
        videoPlayer.getmTopContainer().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.setShowBack(false);




        final String source1 = model.getVideo_urlStr();


        CMd.Syo("当前播放的视频地址=" + source1);
        CMd.Syo("当前播放的视频地址=缓存=" + Constant.IMAGE_DIR_VIDEO);

        File file = CommonManager.get_File_1(XJC_BYLB_VideoActivity.this);
        videoPlayer.setUp(source1, true, file, "");


        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is loaded from the video URL itself into a center-cropped ImageView. That
        // view becomes the player's cover image.
        CMd_Res.loadImageView_videobg(imageView, source1);

        videoPlayer.setThumbImageView(imageView);

        // 恢复隐藏的返回按钮
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setVisibility(View.VISIBLE); // 显示返回按钮
        }


//设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);


//全屏按键直接关闭页面
        if (videoPlayer.getFullscreenButton() != null) {
            // The fullscreen button closes the screen instead of switching to full screen.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    finish();
                }
            });
        }

//是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

//设置返回按键功能
        if (videoPlayer.getBackButton() != null) {
            // Goes through onBackPressed rather than finish, so the player callbacks are cleared
            // before the activity closes.
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }


//不使用旋转工具
        videoPlayer.setNeedOrientationUtils(false);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xjc_bylb;
    }

    /**
     * ButterKnife wires these three ids to this handler, and the switch picks the branch by the
     * clicked view's id.
     */
    @OnClick({R.id.tv_back, R.id.cl_jianjie,R.id.btn_wycg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wycg:

                // Continues only when the model is bought or free; otherwise a prompt dialog is
                // shown. The static AudioAndVideoManager fields are set before the permission
                // check, so they already hold these values if the launch in panduan_quanxian
                // happens.
                if(model.isBuy() || model.isFree()){
                    AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_BY;
                    AudioAndVideoManager.leiType = 0;
                    AudioAndVideoManager.moduleType = 1;
                    panduan_quanxian();
                }else{
                    CommonManager.show_Dialog_TishiType1(this,"请购买正课内容");
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.cl_jianjie:
                // Trace from the start, where the flag is false: the first tap shows the text,
                // sets the up icon and makes the flag true. The second tap hides the text, sets
                // the right icon and makes the flag false again.
                if (isopen_jianjie) {
                    tvJianjie.setVisibility(View.GONE);
                    ivJianjieFlag.setImageResource(R.mipmap.icon_jianjie_right);
                    isopen_jianjie = !isopen_jianjie;


                } else {

                    tvJianjie.setVisibility(View.VISIBLE);
                    ivJianjieFlag.setImageResource(R.mipmap.icon_jianjie_top);
                    isopen_jianjie = !isopen_jianjie;
                }


                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {

        // A swipe and a title tap call this helper with the same arguments, so the title highlight
        // and the pager stay in step whichever one the user touches.
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Playback is paused and resumed together with the activity.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player after the base class has handled its own teardown.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //清除播放回调
        videoPlayer.setVideoAllCallBack(null);

        super.onBackPressed();
    }


    /**
     * 判断权限问题
     */

    public void panduan_quanxian() {

        // When requiresPermission returns true, this opens the class screen and finishes this one.
        // When it returns false, nothing more happens in this method.
        CMd.Syo("最新空k歌");
        PermissionsManager.init(0);
        if (PermissionsManager.requiresPermission(XJC_BYLB_VideoActivity.this)) {

            CMd.Syo("授权成功=onPermissionsGranted");
            Shangke_227_Xiaojuchang_Activity.Launch(this);

            finish();

        }

    }

    /**
     * Left empty, so granting through the system dialog does not open the next screen. The launch
     * happens only from panduan_quanxian.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // Denials are passed on to PermissionsManager together with the request code and the
        // denied permissions.
        PermissionsManager.onPermissionsDenied(this, requestCode, perms);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
