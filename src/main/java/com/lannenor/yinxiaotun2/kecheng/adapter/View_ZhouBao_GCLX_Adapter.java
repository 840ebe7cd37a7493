/*
 * Binds a weekly-report video row in its constructor: name and title text, a video thumbnail, a
 * duration line, and click handlers that open the video full screen. The duration is not known at
 * bind time, so startTime measures it on a background thread and posts it through EventBus under
 * "eventbus_zhoubao_video_time" together with the video URL. A bind shows a stored time only once
 * the model reports isTimeFinish.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.kecheng.VideoFullScreenActivity;
import com.lannenor.yinxiaotun2.kecheng.model.UIZhoubao_Model;
import com.lannenor.yinxiaotun2.kecheng.view.View_Zhoubao_GCLX;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class View_ZhouBao_GCLX_Adapter {

    public View_ZhouBao_GCLX_Adapter(Context mContext, RecyclerView.ViewHolder holder, UIZhoubao_Model result) {
        View_Zhoubao_GCLX viewHolder = (View_Zhoubao_GCLX) holder;

        //个人作品动态视频名字
        if (!CMd.isNull(result.getName())) {
            viewHolder.getTv_grzp_name().setText(result.getName());
        }

        if (!CMd.isNull(result.getTitle())) {
            viewHolder.getTv_gclx().setText(result.getTitle());
        }

        if (!CMd.isNull(result.getName())) {
            viewHolder.getTv_grzp_name().setText(result.getName());
        }

        // With no URL, neither the thumbnail nor the duration line is touched.
        if (!CMd.isNull(result.getUrl())) {
            CMd_Res.loadImageView_videobg(viewHolder.getIv_grzp(), result.getUrl());

            // Once the duration has been measured, the stored text is shown. Until then it is
            // measured in the background, and this bind clears the text.
            if (result.isTimeFinish()) {
                viewHolder.getTv_grzp_desc().setText(result.getTimestr());
            } else {
                viewHolder.getTv_grzp_desc().setText("");
                startTime(result.getUrl());
            }
        }

        // One listener is shared by the thumbnail and the play icon. It reads the URL at click
        // time, so an empty URL is still passed to VideoFullScreenActivity.Launch.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoFullScreenActivity.Launch(mContext, result.getUrl());
            }
        };

        viewHolder.getIv_grzp().setOnClickListener(clickListener);
        viewHolder.getIv_grzp_play().setOnClickListener(clickListener);
    }

    // Reads the video length off the main thread and posts it via EventBus
    public void startTime(String videoUrl) {
        // Each call creates a new cached pool and runs a single task on it; on a fresh pool,
        // isShutdown returns false. The event carries the URL, so a receiver can match the time to
        // its row.
        ExecutorService executor = Executors.newCachedThreadPool();
        if (!executor.isShutdown()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String timeStr = "时长：" + AudioAndVideoManager.getVideoLength_String(videoUrl);
                    EventBus.getDefault().post(new EventMessage<>().setMessage(
                            "eventbus_zhoubao_video_time",
                            videoUrl, timeStr));
                }
            });
        }
    }


}
