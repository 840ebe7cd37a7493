/*
 * Plays a list of videos in a vertical full-screen ViewPager2, one video per page. The list is
 * read by reference from SPZP_Data, so callers fill it before Launch. Each selected page is
 * started through its holder's player and reported to the server as one play. Event-bus messages
 * advance to the next video when one ends, close the screen, send likes and hand other actions to
 * EventManager. Lifecycle callbacks are forwarded to GSYVideoManager so playback pauses, resumes
 * and is released with the activity.
 */
package com.lannenor.yinxiaotun2.liangefang;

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
import com.lannenor.yinxiaotun2.ibean.Isong_play_times;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.manager.EventManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ilike_share_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Isong_play_times_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.adapter.SPZP_ViewPagerAdapter;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemNormalHolder;
import com.lannenor.yinxiaotun2.video.model.SPZPVideoModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LGF_SPZP_2_VideoActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @BindView(R.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    /**
     * Created in initView and reused for every like request sent from selectMode.
     */
    private Ilike_share_IView ilike_share_iView;

    /**
     * The initial empty list is replaced in resolveData by SPZP_Data's list itself, not a copy.
     */
    List<SPZPVideoModel> dataList = new ArrayList<>();

    SPZP_ViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    /**
     * Passes no extras; the videos must already be in SPZP_Data.spzp_use_list.
     */
    public static void Launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, LGF_SPZP_2_VideoActivity.class));
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarColor(R.color.black).flymeOSStatusBarFontColor(R.color.white).init();
    }

    @Override
    public void initView() {
        // resolveData runs before the adapter exists, so the adapter is built over the shared list
        // and the notify inside resolveData is skipped.
        resolveData();

        viewPagerAdapter = new SPZP_ViewPagerAdapter(this, dataList);

        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A negative play position means nothing is tracked as playing, and the swipe then
                // starts nothing.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                CMd.Syo("当前播放完毕的视频的下表=滑动监听=" + playPosition + "-----" + position);
                if (playPosition >= 0) {
                    if ((GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List"))) {
                        // Swiping from playing page 2 to page 3 calls playPosition(3); reselecting
                        // the page already playing does nothing.
                        if (position != playPosition) {

                            playPosition(position);
                        }
                    }
                }
            }
        });

        // 页面就绪后从第一个视频开始播放
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // Posting waits for layout; before that the holder for page 0 is not found and
                // nothing would start.
                playPosition(0);
            }
        });
        ilike_share_iView = new Ilike_share_IView() {
            @Override
            public void like_share_Success(Ilike_share ilike_share) {
                CMd.Syo("点赞返回值=" + ilike_share.toString());
            }
        };

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // When a full-screen player is open, back only leaves full screen and keeps the activity
        // open.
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
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing every video here stops playback from outliving the screen.
        GSYVideoManager.releaseAllVideos();
    }

    private void resolveData() {
        dataList = SPZP_Data.spzp_use_list;
        CMd.Syo("设置混合视频数据=类型1进去视频播放界面=" + dataList.toString());
        CMd.Syo("设置混合视频数据=类型1进去指定的类型=" + SPZP_Data.zuopinType);
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }

    }

    private void playPosition(int position) {
        // ViewPager2 的第一个子视图是其内部的 RecyclerView
        RecyclerView mRecyclerView = (RecyclerView) viewPager.getChildAt(0);
        // This returns null if the page has not been laid out; playback is then skipped, but the
        // play count below is still sent.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        CMd.Syo("当前播放完毕的视频的下表=viewPager个数=LGF_SPZP_2_VideoActivity=" + mRecyclerView.getChildCount());
        CMd.Syo("当前播放完毕的视频的下表=playPosition=" + position);

        if (holder != null) {
            CMd.Syo("当前播放完毕的视频的下表=playPosition=判断成功");
            // The cast assumes the adapter creates only RecyclerItemNormalHolder pages.
            RecyclerItemNormalHolder mRecyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;
            mRecyclerItemNormalHolder.getPlayer().startPlayLogic();
        }
        CMd.Syo("执行播放量加1=对比=" + position + "    ");
        // The bounds check keeps a position past the shared list's end from reaching get; type "2"
        // is sent with the video id.
        if (dataList != null && position < dataList.size()) {
            // 执行播放量加1
            CMd.Syo("执行播放量加1=" + dataList.get(position).getId());
            presenter.song_play_times(dataList.get(position).getId() + "", "2", new Isong_play_times_IView() {
                @Override
                public void Isong_play_times_Success(Isong_play_times isong_play_times) {
                    if (isong_play_times != null) {
                        CMd.Syo("执行播放量加1=接口返回=" + isong_play_times.toString());
                    }
                }
            });
        } else {
            CMd.Syo("执行播放量+1=数组为空");
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lgf_spzp_2;
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage mEvent) {
        if ("eventbus_spzp_video_play_end".equals(mEvent.getMessage())) {
            // With 5 videos, finishing index 3 moves to 4; finishing index 4 fails the 4 + 1 < 5
            // check and stays. setCurrentItem fires onPageSelected, which starts the next video.
            int videoPlayEnd = GSYVideoManager.instance().getPlayPosition();
            CMd.Syo("当前播放完毕的视频的下表=videoPlayEnd=" + videoPlayEnd);
            if (videoPlayEnd >= 0 && SPZP_Data.spzp_use_list != null && videoPlayEnd + 1 < SPZP_Data.spzp_use_list.size()) {
                CMd.Syo("当前播放完毕的视频的下表=videoPlayEnd=JIEGUO=进入");
                viewPager.setCurrentItem(videoPlayEnd + 1, true);
            }
        } else if ("eventbus_spzp_video_back".equals(mEvent.getMessage())) {
            CMd.Syo("执行了视频作品的返回按钮");
            finish();
        } else if ("eventbus_spzp_video_zan".equals(mEvent.getMessage())) {
            // The id of the liked work comes from the event's string payload.
            String mId = mEvent.getStr();
            Map<String, String> mapData = new HashMap<>();
            mapData.put("shareId", mId);
            presenter.like_share(mapData, ilike_share_iView);

        } else if ("eventbus_spzp_video_wyyc".equals(mEvent.getMessage())) {
            // Passes the name of the follow-up event that the handler is expected to post, which
            // the next branch handles.
            EventManager.handle_eventbus_spzp_video_wyyc(this, mEvent, presenter, "eventbus_download_video_finish_wyyc");
        } else if ("eventbus_download_video_finish_wyyc".equals(mEvent.getMessage())) {
            EventManager.handle_eventbus_download_video_finish_wyyc(this);
        } else if ("eventbus_spzp_video_share".equals(mEvent.getMessage())) {
            EventManager.handle_eventbus_spzp_video_share(this, mEvent);
        }
    }
}
