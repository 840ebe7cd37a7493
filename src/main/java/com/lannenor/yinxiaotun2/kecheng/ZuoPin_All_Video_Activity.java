/*
 * Plays a vertical, full-screen feed of work videos in a ViewPager2. The intent's zuopinType picks
 * one of SPZP_Data's static lists, which becomes dataList for the pager adapter; the first page
 * starts after layout, and each page selection stops all players before starting the new page's
 * holder. EventBus messages drive the rest: advancing when a video ends, back, likes, downloads
 * and sharing through EventManager, and controls for the two-player holder last started by
 * playPosition. GSYVideoManager is paused, resumed and released with the activity lifecycle.
 */
package com.lannenor.yinxiaotun2.kecheng;

import com.lannenor.yinxiaotun2.config.Constant;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.manager.EventManager;
import com.lannenor.yinxiaotun2.manager.GSYVideoPlayerManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ilike_share_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.adapter.SPZP_ViewPagerAdapter;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemNormalHolder;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemNormalHolder2;
import com.lannenor.yinxiaotun2.video.manager.CustomManager;
import com.lannenor.yinxiaotun2.video.model.SPZPVideoModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuoPin_All_Video_Activity extends BaseActivity<CommonPresenter> implements CommonIView {
    /**
     * Set only by playPosition to the holder it last started; the xiaojuchang event branches act
     * on recyclerItemNormalHolder2 from there.
     */
    private RecyclerItemNormalHolder recyclerItemNormalHolder;
    private RecyclerItemNormalHolder2 recyclerItemNormalHolder2;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    SPZP_ViewPagerAdapter viewPagerAdapter;
    /*当前页面应该显示的视频列表数据*/
    List<SPZPVideoModel> dataList = new ArrayList<>();
    public List<SPZPVideoModel> allDataList = new ArrayList<>();
    @BindView(R.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    private Ilike_share_IView ilike_share_iView;
    /**
     * Default 1 matches the getIntExtra fallback; any value other than 3 to 6 selects
     * xjc_py_use_list in resolveData.
     */
    private int mzuopinType=1;

    /**
     * The type is read back in initView, e.g. Launch(ctx, 5) shows all_xiaojuchang_use_list.
     */
    public static void Launch(Context context, int zuopinType) {
        Intent intent = new Intent(context, ZuoPin_All_Video_Activity.class);
        intent.putExtra("zuopinType", zuopinType);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lgf_spzp_2;
    }

    @Override
    protected void initPresenter() {
        presenter=new CommonPresenter(this,this,this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        /*设置沉浸式状态栏*/
        immersionBar.statusBarColor(R.color.black).flymeOSStatusBarFontColor(R.color.white).init();
    }

    @Override
    public void initView() {
        CMd.Syo("点击了全屏观看=进入混合视频模式");
        // Read before resolveData, which depends on it, and before the adapter is built from
        // dataList.
        mzuopinType=getIntent().getIntExtra("zuopinType",1);
        /*处理数据*/
        resolveData();
        GSYVideoPlayerManager.type_videoplayerFinish=0;
        // resolveData assigns SPZP_Data's static list itself to dataList, so the adapter shows
        // that shared list, not a copy.
        viewPagerAdapter=new SPZP_ViewPagerAdapter(ZuoPin_All_Video_Activity.this, dataList);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setAdapter(viewPagerAdapter);
        /*设置滑动的监听*/
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                CMd.Syo("点击了全屏观看=onPageSelected");
                // All players are stopped before deciding whether to start the newly selected
                // page.
                CustomManager.clearAllVideo();
                super.onPageSelected(position);
                int playPosition=GSYVideoManager.instance().getPlayPosition();
                CMd.Syo("当前播放完毕的视频的下表=滑动监听="+playPosition+"-----"+position);
                // Starts a page only when a player reports a position, its tag is
                // "RecyclerView2List" and the position differs; e.g. with video 2 playing, swiping
                // to 3 calls playPosition(3), while reselecting 2 does nothing.
                if (playPosition>=0&&GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")&&position!=playPosition){
                    ZuoPin_All_Video_Activity.this.playPosition(position);
                }
            }
        });
        /*首次进入时播放第一个视频*/
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the pager's first layout; before that the page-0 holder
                // does not exist and playPosition would find nothing to start.
                playPosition(0);
            }
        });
        // The like response is only logged.
        ilike_share_iView = new Ilike_share_IView() {
            @Override
            public void like_share_Success(Ilike_share ilike_share) {
                CMd.Syo("点赞返回值="+ilike_share.toString());
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, the pager and the player container, to this activity's
        // views.
        ButterKnife.bind(this);

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player paused in onPause, so playback stops only while the activity is
        // hidden.
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player and calls CustomManager.clearAllVideo, as onPageSelected does,
        // once the activity is gone.
        GSYVideoManager.releaseAllVideos();
        CustomManager.clearAllVideo();
    }

    /*处理数据*/
    private void resolveData() {
        CMd.Syo("设置混合视频数据=混合播放视频界面=接收到的类型="+mzuopinType);
        // Maps type to list: 3 all_use_list, 4 all_liangefang_use_list, 5
        // all_xiaojuchang_use_list, 6 xjc_by_use_list, anything else xjc_py_use_list.
        switch (mzuopinType){
            case 3:
                dataList=SPZP_Data.all_use_list;
                break;
            case 4:
                dataList=SPZP_Data.all_liangefang_use_list;
                break;
            case 5:
                /*全部小剧场*/
                dataList=SPZP_Data.all_xiaojuchang_use_list;
                break;
            case 6:
                dataList=SPZP_Data.xjc_by_use_list;
                break;
            default:
                dataList=SPZP_Data.xjc_py_use_list;
                break;
        }
        CMd.Syo("设置混合视频数据=读取到的视频数据="+dataList.toString());
        // The adapter is still null during the call from initView, so nothing is notified there.
        if (viewPagerAdapter!=null){
            viewPagerAdapter.notifyDataSetChanged();
        }

    }


    private void playPosition(int playPosition) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0;
        // findViewHolderForAdapterPosition returns null for a page not currently laid out, and
        // then nothing is started.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playPosition);
        CMd.Syo("当前播放完毕的视频的下表=viewPager个数=ZuoPin_All_Video_Activity="+((RecyclerView) viewPager.getChildAt(0)).getChildCount());
        CMd.Syo("当前播放完毕的视频的下表=playPosition="+playPosition);
        if (null != holder){
            CMd.Syo("当前播放完毕的视频的下表=playPosition=判断成功");
            if (playPosition>-1&&dataList!=null&&dataList.size()>playPosition){
                // A VIDEO_TYPE_XJC_BY item is bound by a two-player holder and both players start
                // together; any other type is cast to the single-player holder. The holder is kept
                // in a field so later events reach it.
                if (dataList.get(playPosition).getVideoType()== Constant.VIDEO_TYPE_XJC_BY){
                    /*启动双播放器*/
                    recyclerItemNormalHolder2 = (RecyclerItemNormalHolder2) holder;
                    recyclerItemNormalHolder2.getPlayer1().startPlayLogic();
                    recyclerItemNormalHolder2.getPlayer2().startPlayLogic();
                }else{
                    /*只启动一个播放器*/
                    recyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;
                    recyclerItemNormalHolder.getPlayer().startPlayLogic();
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        /*可以解析EventBus消息*/
        CMd.Syo("当前最外层接口接收数据=ZuoPin_All_Video_Activity="+eventMessage.getMessage());
        if ("eventbus_spzp_video_play_end".equals(eventMessage.getMessage())){
            int videoPlayEnd=GSYVideoManager.instance().getPlayPosition();
            CMd.Syo("当前播放完毕的视频的下表=videoPlayEnd="+videoPlayEnd);
            // Advances only if a next item exists: with 5 items, an end at 3 scrolls to page 4,
            // while an end at 4 fails 5 < 5 and stays put; the scroll then fires onPageSelected,
            // which decides whether to start the page.
            if (videoPlayEnd>=0&&dataList!=null&&(videoPlayEnd+1)<dataList.size()){
                CMd.Syo("当前播放完毕的视频的下表=videoPlayEnd=JIEGUO=进入");
                viewPager.setCurrentItem(videoPlayEnd+1,true);
            }
        }else if ("eventbus_spzp_video_back".equals(eventMessage.getMessage())){
            CMd.Syo("执行了视频作品的返回按钮");
            finish();
        }else if ("eventbus_spzp_video_zan".equals(eventMessage.getMessage())){
            // The str payload carries the share id sent to like_share.
            String shareId=eventMessage.getStr();
            Map<String, String> map=new HashMap<>();
            map.put("shareId",shareId);
            presenter.like_share(map,ilike_share_iView);
        }else if ("eventbus_spzp_video_wyyc".equals(eventMessage.getMessage())){
            // The last argument is the event name matched by the download_video_finish_wyyc branch
            // below.
            EventManager.handle_eventbus_spzp_video_wyyc(ZuoPin_All_Video_Activity.this,eventMessage,presenter,"eventbus_download_video_finish_wyyc");
        }else if ("eventbus_spzp_video_wyby".equals(eventMessage.getMessage())){
            EventManager.handle_eventbus_spzp_video_wyby(ZuoPin_All_Video_Activity.this,eventMessage,presenter,"eventbus_download_video_finish_wyby");
        }else if ("eventbus_download_video_finish_wyyc".equals(eventMessage.getMessage())){
            EventManager.handle_eventbus_download_video_finish_wyyc(ZuoPin_All_Video_Activity.this);
        }else if ("eventbus_download_video_finish_wyby".equals(eventMessage.getMessage())){
            EventManager.handle_eventbus_download_video_finish_wyby(ZuoPin_All_Video_Activity.this);
        }else if ("eventbus_spzp_video_share".equals(eventMessage.getMessage())){
            /*处理分享*/
            EventManager.handle_eventbus_spzp_video_share(ZuoPin_All_Video_Activity.this,eventMessage);
        }else if ("eventbus_video_xiaojuchang_top_click".equals(eventMessage.getMessage())){
            /*小剧场点击顶部按钮*/
            recyclerItemNormalHolder2.setVideoState(0);
        }else if ("eventbus_video_xiaojuchang_bottom_click".equals(eventMessage.getMessage())){
            /*小剧场点击底部按钮*/
            recyclerItemNormalHolder2.setVideoState(1);
        }else if ("eventbus_video_xiaojuchang_bottom_progress".equals(eventMessage.getMessage())){
            /*小剧场移动进度条*/
            int progress=eventMessage.getValues();
            // The progress comes from the event's values field and goes to the first player of the
            // two-player holder last started.
            recyclerItemNormalHolder2.setVideoPlayer1Bar(progress);
        }else if ("eventbus_video_xiaojuchang_bottom_finish".equals(eventMessage.getMessage())){
            /*小剧场播放完毕*/
            recyclerItemNormalHolder2.setVideoPlayer1Start();
        }
    }
}
