/*
 * Full-screen vertical video pager whose pages come from SPZP_ViewPagerAdapter, fed by the static
 * SPZP_Data.ypzp_use_list. Playback goes through the GSYVideoManager singleton. When a video
 * tagged "RecyclerView2List" is playing and another page is selected, that page's player starts. A
 * play-end event scrolls to the next page, which fires that same page-change path. The activity's
 * pause, resume and destroy pause, resume and release the players. Other EventBus messages close
 * the screen, send a like through the presenter, or go to EventManager for sharing and
 * downloading.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ilike_share_IView;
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

public class LGF_YPZP_VideoActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    SPZP_ViewPagerAdapter viewPagerAdapter;
    /**
     * Starts empty; resolveData swaps in the static list before the adapter is built.
     */
    List<SPZPVideoModel> dataList = new ArrayList<>();

    private Ilike_share_IView ilike_share_iView;

    /**
     * Starts this screen with no extras; its content comes only from SPZP_Data.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, LGF_YPZP_VideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lgf_spzp_2;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarColor(R.color.black)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        // Must run before the adapter is created so the adapter receives the static list;
        // viewPagerAdapter is still null here, so resolveData skips its notify.
        resolveData();
        viewPagerAdapter = new SPZP_ViewPagerAdapter(this, dataList);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                CMd.Syo("当前播放完毕的视频的下表=滑动监听=" + playPosition + "-----" + position);
                // Each check returns without switching: nothing is playing (negative index), the
                // current player is not tagged "RecyclerView2List", or the selected page is
                // already the one playing.
                if (playPosition < 0)
                    return;
                if (!GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")) {
                    return;
                }
                if (position == playPosition)
                    return;
                playPosition(position);
            }
        });
        // Deferred until after the pager lays out its first page; before that no ViewHolder exists
        // for position 0 and playPosition would start nothing.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                playPosition(0);
            }
        });

        // Like responses are only logged.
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
        // Fills viewPager and activityDetailPlayer; both stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // True when the player was full-screen and has now left it, which consumes the press.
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
        // Releases every player held by the shared manager when the screen goes away.
        GSYVideoManager.releaseAllVideos();
    }

    private void resolveData() {
        dataList = SPZP_Data.ypzp_use_list;
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    private void playPosition(int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The holder is
        // null when that position is not laid out, and then no video starts.
        RecyclerView.ViewHolder holder = ((RecyclerView) viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        CMd.Syo("当前播放完毕的视频的下表=viewPager个数=LGF_YPZP_VideoActivity=" + ((RecyclerView) viewPager.getChildAt(0)).getChildCount());
        CMd.Syo("当前播放完毕的视频的下表=playPosition=" + position);

        // The cast assumes the adapter creates only RecyclerItemNormalHolder pages.
        if (holder != null) {
            CMd.Syo("当前播放完毕的视频的下表=playPosition=" + "判断成功");
            ((RecyclerItemNormalHolder) holder).getPlayer().startPlayLogic();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        // Play-end advances one page only if a next item exists. With 3 items and index 1 playing,
        // 2 < 3, so the pager moves to page 2. With index 2 playing, 3 is not < 3, so it stays.
        if ("eventbus_spzp_video_play_end".equals(message.getMessage())) {
            int videoPlayEnd = GSYVideoManager.instance().getPlayPosition();
            CMd.Syo("当前播放完毕的视频的下表=" + "videoPlayEnd=" + videoPlayEnd);
            if (videoPlayEnd >= 0 && SPZP_Data.ypzp_use_list != null && (videoPlayEnd + 1) < SPZP_Data.ypzp_use_list.size()) {
                CMd.Syo("当前播放完毕的视频的下表=" + "videoPlayEnd=JIEGUO=" + "进入");
                viewPager.setCurrentItem(videoPlayEnd + 1, true);
            }
        } else if ("eventbus_spzp_video_back".equals(message.getMessage())) {
            finish();
        } else if ("eventbus_spzp_video_zan".equals(message.getMessage())) {
            // The message's string payload is the share id, sent to the server as "shareId".
            String videoId = message.getStr();
            Map<String, String> map = new HashMap<>();
            map.put("shareId", videoId);
            presenter.like_share(map, ilike_share_iView);
        } else if ("eventbus_spzp_video_share".equals(message.getMessage())) {
            EventManager.handle_eventbus_spzp_video_share(LGF_YPZP_VideoActivity.this, message);
        } else if ("eventbus_spzp_video_wyyc".equals(message.getMessage())) {
            // The last argument names the event fired when the download finishes, which the next
            // branch of this method handles.
            EventManager.handle_eventbus_spzp_video_wyyc(LGF_YPZP_VideoActivity.this, message, presenter, "eventbus_download_video_finish_wyyc");
        } else if ("eventbus_download_video_finish_wyyc".equals(message.getMessage())) {
            EventManager.handle_eventbus_download_video_finish_wyyc(LGF_YPZP_VideoActivity.this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only logs the orientation read from the current resources, then leaves the rest to the
        // default handling.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CMd.Syo("onConfigurationChanged=进入横屏");
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            CMd.Syo("onConfigurationChanged=进入竖屏");
        }
        super.onConfigurationChanged(newConfig);
    }


}
