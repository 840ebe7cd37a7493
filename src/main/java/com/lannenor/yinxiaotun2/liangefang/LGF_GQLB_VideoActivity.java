/*
 * Plays one song's video and hosts two tabs of works for it, all driven by the static
 * User.ui_gqlb_model that initView reads; when that model is null the activity finishes at once.
 * initView fills the labels, builds a pager with video-works and audio-works fragments for the
 * song id, and adds a horizontal title list. CommonManager.selectGamesTitlePosition keeps the
 * pager and the title list in step on both swipes and title taps. The player gets the model's
 * video URL and a cache file, is paused and resumed with the activity, and releases all videos on
 * destroy. The sing button checks login, purchase and permissions before starting
 * Shangke_226_Kge_Activity.
 */
package com.lannenor.yinxiaotun2.liangefang;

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
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.Shangke_226_Kge_Activity;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.login.LoginActivity;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.PermissionsManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.utils.SpUtils;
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

public class LGF_GQLB_VideoActivity extends BaseActivity<CommonPresenter> implements CommonIView, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.video_player)
    SPZP_VideoPlayer videoPlayer;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_jianjie_flag)
    ImageView ivJianjieFlag;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.cl_jianjie)
    ConstraintLayout clJianjie;
    @BindView(R.id.cl_jianjie_content)
    LinearLayout clJianjieContent;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.activity_play)
    ConstraintLayout activityPlay;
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
    @BindView(R.id.btn_wycg)
    TextView btnWycg;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jianjie_flag)
    TextView tvJianjieFlag;


    /**
     * Flipped on each tap of cl_jianjie; true means tvJianjie is currently visible.
     */
    private boolean isopen_jianjie = false;
    private CommonPagerAdapter commonPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    private CommonTitle_2_Adapter commonTitleAdapter;
    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();
    OrientationUtils orientationUtils;
    private UI_GQLB_Model model;
    private boolean isPlayVideo = false;

    /**
     * Passes no extras, so User.ui_gqlb_model must already be set before this screen starts.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, LGF_GQLB_VideoActivity.class));
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .init();
    }


    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        // Without a model the screen closes, since the id and video URL below are read from it.
        model = User.ui_gqlb_model;
        if (model == null) {
            finish();
            return;
        }
        if (model != null) {
            tvVideoName.setText(model.getName());
            tvBfl.setText("" + NumberUtils.amountConversion(model.getCount(), 1));
            tvTime.setText(TimeUtils.formatTimeS(model.getVideo_time()));
            tvJianjie.setText(model.getJianjie());
            tvTitle.setText(model.getName());
        }
        fragmentList = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        // Titles and fragments are added in pairs, so index 0 is video works (initially selected)
        // and index 1 is audio works in both lists.
        titleArrayList.add(new CommonTitleModel("视频作品", true));
        fragmentList.add(LGF_GQLB_SPZP_Fragment.newInstance("" + model.getId()));
        titleArrayList.add(new CommonTitleModel("音频作品", false));
        fragmentList.add(LGF_GQLB_YPZP_Fragment.newInstance("" + model.getId()));
        commonPagerAdapter.notifyDataSetChanged();
        // With the limit equal to the fragment count (2), both tab fragments stay alive when
        // switching tabs instead of being destroyed and recreated.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(commonPagerAdapter);
        commonTitleAdapter = new CommonTitle_2_Adapter(this, titleArrayList);
        commonTitleAdapter.setOnItemClickListener(this);
        rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTitle.setAdapter(commonTitleAdapter);
        commonTitleAdapter.setNewData(titleArrayList);

        // The back button is hidden while the player is set up and made visible again after the
        // thumbnail is set.
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setVisibility(View.GONE);
        }
        videoPlayer.getmTopContainer().setVisibility(View.GONE);
        videoPlayer.setShowBack(false);
        String wxUrl = model.getVideo_urlStr();
        CMd.Syo("当前播放的视频地址=" + wxUrl);
        CMd.Syo("当前播放的视频地址=缓存=" + Constant.IMAGE_DIR_VIDEO);

        File file = CommonManager.get_File_1(this);
        // The true flag turns on caching while playing, into the directory from
        // CommonManager.get_File_1. The title is empty because the top container is hidden.
        videoPlayer.setUp(wxUrl, true, file, "");

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is loaded from the video URL itself, with no separate cover image.
        CMd_Res.loadImageView_videobg(imageView, wxUrl);
        videoPlayer.setThumbImageView(imageView);
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        }
        //增加旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //全屏按钮直接关闭界面
        if (videoPlayer.getFullscreenButton() != null) {
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        //设置返回按键功能
        videoPlayer.setIsTouchWiget(true);
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // Turns off the player's own orientation handling; orientationUtils is kept only so its
        // listener can be released in onDestroy.
        videoPlayer.setNeedOrientationUtils(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity lifecycle: paused here and resumed in onResume.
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
        // Releases every video held by the shared GSYVideoManager, not only this player.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Clearing the callback first means no player events reach this activity while it is being
        // closed.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lgf_gqlb;
    }


    @Override
    public void onPageSelected(int position) {
        //处理标签选中
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //处理标签选中
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

    @OnClick({R.id.tv_back, R.id.cl_jianjie, R.id.btn_wycg, R.id.iv_jianjie_flag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.cl_jianjie:
                // Toggle example: while closed, a tap shows tvJianjie, switches to the top icon
                // and sets the flag true; the next tap reverses all three.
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
            case R.id.btn_wycg:
                // A value of 0 is treated as logged out, and the login screen is opened with
                // "GQLB" as its origin tag.
                if (SpUtils.getIslogin() == 0) {
                    LoginActivity.Launch(this, "GQLB");
                } else {
                    // Only bought or free content continues. The three static selections in
                    // AudioAndVideoManager are set before the permission check and screen launch;
                    // any other content shows a purchase prompt instead.
                    if (model.isBuy() || model.isFree()) {
                        AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_YP;
                        AudioAndVideoManager.leiType = 0;
                        AudioAndVideoManager.moduleType = 1;
                        panduan_quanxian();
                    } else {
                        CommonManager.show_Dialog_TishiType1(this, "请购买正课内容");
                    }
                }
                break;
        }
    }

    //检查权限，通过后进入K歌界面
    public void panduan_quanxian() {
        CMd.Syo("最新空k歌");
        // Launch happens only when requiresPermission returns true. Otherwise this method stops
        // here, and onPermissionsGranted below is empty.
        PermissionsManager.init(0);
        if (PermissionsManager.requiresPermission(this)) {
            CMd.Syo("授权成功=onPermissionsGranted");
            Shangke_226_Kge_Activity.Launch(this);
            // Finishing removes this screen, so backing out of the next screen does not return
            // here.
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial handling is delegated to PermissionsManager with the same request code and
        // permission list.
        PermissionsManager.onPermissionsDenied(this, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
