/*
 * Runs one "212" lesson screen. Each time it is shown, it clears the container, starts the outer
 * voice-over and has ShangkeManager fill clKuan, keeping the returned target count. EventBus
 * messages then drive it: each bubble message counts toward that target, and reaching it makes a
 * pooled thread wait half a second and post the contents-finish event. The outer-audio-finish
 * message starts the background audio, and the click messages lock or unlock taps on the
 * container's children. startKe resets count and ok_count, so it must run before bubble messages
 * are counted.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_212_ZhaoyiZhao_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {

    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;

    /**
     * ok_count holds the target returned by showView_Zhaoyizhao_212; count holds the bubble
     * messages received since the last startKe.
     */
    private int ok_count = 0;
    private int count = 0;
    /**
     * The pool is used only for the delayed finish post, so the half-second wait stays off the
     * main thread; onDestroy hands it to CommonManager.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected void initPresenter() {/**初始化业务类**/
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public Shangke_212_ZhaoyiZhao_Fragment() {
    }

    public static Shangke_212_ZhaoyiZhao_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_212_ZhaoyiZhao_Fragment fragment = new Shangke_212_ZhaoyiZhao_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment中 管理 隐藏和显示的 方法
     * 每次切换的时候，执行声音播放
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again restarts the lesson, so a fragment that was hidden and shown
        // again never keeps an old count.
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {/**初始化布局**/
        startKe();
    }

    /**
     * 开始播放课程
     */
    public void startKe() {
        /**先清除上一次的课程痕迹再播放新的课程**/
        if (clKuan != null) {
            // Removing the old children first stops views from a previous run from piling up
            // beside the new ones.
            clKuan.removeAllViews();
        }
        /**播放外层语音**/
        ShangkeDetailsManager.play_waiceng_yuyin();
        /**显示关于当前类型的东西**/
        count = 0;
        // For example, if this returns 3, the third bubble message received while visible triggers
        // the finish; if it returns 0, the first one does.
        ok_count = ShangkeManager.showView_Zhaoyizhao_212(getActivity(), clKuan, ShangkeDetailsManager.rowsitem);
        CMd.Syo("当前222类型=对的个数=" + ok_count);
    }

    /**
     * 消息接收处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//定义处理消息的方法并指定线程模式
    @Override
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=Shangke_222_ZhaoyiZhao_Fragment=" + message.getMessage());
        // 212 和 222 收同一个气泡消息；隐藏着的那个不计数，否则一次点击会让课程完成两次
        if ("eventbus_shangke_222_qipao".equals(message.getMessage()) && !isHidden()) {
            count = count + 1;
            if (count >= ok_count) {
                // Checking isShutdown avoids handing work to a pool that onDestroy has already
                // shut down, where execute would throw RejectedExecutionException.
                if (!executorService.isShutdown()) {//线程池是否关闭
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The finish event goes out about 500 ms after the target is
                                // reached; an interrupt only cuts the wait short, and the post
                                // still happens.
                                Thread.sleep(500L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Contents_finish"));
                        }
                    });
                }
                CMd.Syo("当前最外层接口接收数据=Shangke_222_ZhaoyiZhao_Fragment=到这里可以结束了");
            }
        }
        else if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())){
            // The background audio URL is read from the current rowsitem's contents, so rowsitem
            // must already hold this lesson when the outer audio ends.
            ShangkeManager.startPlayer_network_one(ShangkeDetailsManager.rowsitem.getContents().getBgAudio(), "eventbus_message_videoplayer_network_222",0);
        }
        else if("eventbus_shangke_clkuai_no_click".equals(message.getMessage())){
            // Taps on the container's children stay blocked until the matching click message
            // arrives.
            clKuan.setChildClickable(false);//禁止点击
        }
        else if("eventbus_shangke_clkuai_click".equals(message.getMessage())){
            clKuan.setChildClickable(true);//开放点击
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonManager.onDestroy_ExecutorService(executorService);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_212_zhaoyizhao;
    }

}
