/*
 * Runs a tap-to-find lesson step. startKe empties the clKuan container, plays the outer voice and
 * lets ShangkeManager.showView_Zhaoyizhao fill the container; that call returns how many correct
 * targets there are. Each bubble tap arrives as an EventBus message and raises count, and once
 * count reaches that target number a background task waits 500 ms and posts the content-finish
 * message. When the outer voice ends, the item's end audio is played from the network. startKe
 * runs on first view setup and again every time the fragment is shown, so each showing starts a
 * fresh round.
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

public class Shangke_222_ZhaoyiZhao_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;

    /**
     * ok_count holds the number of correct targets reported by showView_Zhaoyizhao. count holds
     * the bubble taps received since the last startKe.
     */
    private int ok_count=0;
    private int count=0;

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this,this);
        presenter.init();
    }

    public static Shangke_222_ZhaoyiZhao_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_222_ZhaoyiZhao_Fragment fragment = new Shangke_222_ZhaoyiZhao_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-showing the fragment restarts the round: the container is rebuilt and both counters
        // are reset.
        if(!hidden){
            startKe();
        }
    }

    @Override
    public void initView() {
       startKe();
    }

    /**
     * clKuan is emptied before it is refilled, so views from an earlier showing don't pile up.
     * count is reset before ok_count is recomputed.
     */
    public void startKe(){
        if(clKuan!=null){
            clKuan.removeAllViews();
        }
        ShangkeDetailsManager.play_waiceng_yuyin();
        count=0;
        ok_count=ShangkeManager.showView_Zhaoyizhao(getActivity(),clKuan, ShangkeDetailsManager.rowsitem);

        CMd.Syo("当前222类型=对的个数="+ok_count);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=Shangke_222_ZhaoyiZhao_Fragment=" + message.getMessage());
        // 212 和 222 收同一个气泡消息；隐藏着的那个不计数，否则一次点击会让课程完成两次
        if ("eventbus_shangke_222_qipao".equals(message.getMessage()) && !isHidden()) {//每一个气泡点击
            count++;
            // For example, with ok_count 3 the third bubble message starts the finish task. If
            // showView_Zhaoyizhao returns 0, the first tap already finishes.
            if (count >= ok_count) {
                //全部完成
                if (!executorService.isShutdown()) {
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The 500 ms pause runs on a pool thread, so the main thread,
                                // where this subscriber is called, is not blocked.
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Contents_finish"));
                        }
                    });
                }
                CMd.Syo("当前最外层接口接收数据=Shangke_222_ZhaoyiZhao_Fragment=到这里可以结束了");
            }

        }else if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {
            //结束外层语音=播放下一条=网络音频
            ShangkeManager.startPlayer_network_one(ShangkeDetailsManager.rowsitem.getContents().getEndAudio(),"eventbus_message_videoplayer_network_222",0);
        }

    }


    /**
     * A pool is created per fragment instance and is released by CommonManager when the fragment
     * is destroyed.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonManager.onDestroy_ExecutorService(executorService);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_222_zhaoyizhao;
    }
}
