/*
 * Fills the second page of a weekly report item: two basic-practice cards from getWeekMusic and up
 * to two work slots from getWorks. The constructor looks up the views by id and makes cl_next_2
 * post an EventBus message. Each bound work slot gets a click listener that passes that work's
 * share info to jump_video. jump_video turns the share info into a one-entry UI_Zuopin_Model list,
 * writes it into static SPZP_Data and AudioAndVideoManager state, and then launches
 * ZuoPin_All_Video_Activity.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.ibean.Iget_share_list;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.kecheng.ZuoPin_All_Video_Activity;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.liangefang.model.UI_Zuopin_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemBaseHolder;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Zhoubao_V2_2_Holder extends RecyclerItemBaseHolder {
    public static final String TAG = Zhoubao_V2_2_Holder.class.getSimpleName();


    protected Context context;


    /**
     * Each work slot has a _shi view and a _yin view. onBind makes exactly one of each pair
     * visible per bound work.
     */
    RoundAngleImageView ivPage2Image1;
    TextView tvPage2Image1Name;
    TextView tvPage2Image1Content;
    RoundAngleImageView ivPage2Image2;
    TextView tvPage2Image2Name;
    TextView tvPage2Image2Content;
    RoundAngleImageView ivPage2Video1_shi;
    ImageView ivPage2Video1_yin;
    TextView tvPage2Video1Content;
    RoundAngleImageView ivPage2Video2_shi;
    ImageView ivPage2Video2_yin;
    TextView tvPage2Video2Content;

    ConstraintLayout clPage2Video1;
    ConstraintLayout clPage2Video2;
    ConstraintLayout cl_next_2;

    public Zhoubao_V2_2_Holder(Context context, View itemView) {
        super(itemView);
        this.context = context;

        ivPage2Image1 = itemView.findViewById(R.id.iv_page2_image1);
        tvPage2Image1Name = itemView.findViewById(R.id.tv_page2_image1_name);
        tvPage2Image1Content = itemView.findViewById(R.id.tv_page2_image1_content);
        ivPage2Image2 = itemView.findViewById(R.id.iv_page2_image2);
        tvPage2Image2Name = itemView.findViewById(R.id.tv_page2_image2_name);
        tvPage2Image2Content = itemView.findViewById(R.id.tv_page2_image2_content);
        ivPage2Video1_shi = itemView.findViewById(R.id.iv_page2_video1_shi);
        ivPage2Video1_yin = itemView.findViewById(R.id.iv_page2_video1_yin);
        tvPage2Video1Content = itemView.findViewById(R.id.tv_page2_video1_name);
        ivPage2Video2_shi = itemView.findViewById(R.id.iv_page2_video2_shi);
        ivPage2Video2_yin = itemView.findViewById(R.id.iv_page2_video2_yin);
        tvPage2Video2Content = itemView.findViewById(R.id.tv_page2_video2_name);

        clPage2Video1 = itemView.findViewById(R.id.cl_page2_video1);
        clPage2Video2 = itemView.findViewById(R.id.cl_page2_video2);
        cl_next_2 = itemView.findViewById(R.id.cl_next_2);

        // Like the first page, this only posts a message string ("eventbus_zhoubao_2_next") for a
        // subscriber to act on.
        cl_next_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_zhoubao_2_next"));
            }
        });


    }

    public void onBind(int position, Iget_week_report iget_week_report) {
        CMd.Syo("周报界面=2=" + iget_week_report);
        // A null report leaves every view as it was.
        if (iget_week_report != null) {
            if (iget_week_report.getWeekMusic() != null) {
                // Sound practice fills the first image card and the singing class fills the
                // second. Each is guarded on its own, so one can be missing while the other still
                // fills.
                if (iget_week_report.getWeekMusic().getSoundPractice() != null) {
                    //周基础练习-音准练习
                    CMd_Res.loadImageView(ivPage2Image1, iget_week_report.getWeekMusic().getSoundPractice().getCover());
                    String content = iget_week_report.getWeekMusic().getSoundPractice().getSummary();
                    // When CMd.isNull flags the summary, the view keeps its current text. On a
                    // recycled holder that may be text from a previously bound report.
                    if (!CMd.isNull(content)) {
                        tvPage2Image1Content.setText(content);
                    }
                }

                if (iget_week_report.getWeekMusic().getSingClass() != null) {
                    //周基础练习-唱歌诗
                    CMd_Res.loadImageView(ivPage2Image2, iget_week_report.getWeekMusic().getSingClass().getCover());

                    String content = iget_week_report.getWeekMusic().getSingClass().getSummary();
                    if (!CMd.isNull(content)) {
                        tvPage2Image2Content.setText(content);
                    }
                }
            }
            // When getWorks is null, the slot visibility and listeners are not touched.
            if (iget_week_report.getWorks() != null) {
                //作品：最多展示两条
                if (iget_week_report.getWorks().size() == 0) {
                    clPage2Video1.setVisibility(View.GONE);
                    clPage2Video2.setVisibility(View.GONE);

                } else if (iget_week_report.getWorks().size() == 1) {
                    clPage2Video1.setVisibility(View.VISIBLE);
                    clPage2Video2.setVisibility(View.GONE);

                } else {
                    clPage2Video1.setVisibility(View.VISIBLE);
                    clPage2Video2.setVisibility(View.VISIBLE);
                }

                // The loop breaks at i = 2, so with 4 works only indices 0 and 1 are bound and the
                // rest are ignored.
                for (int i = 0; i < iget_week_report.getWorks().size(); i++) {
                    if (i > 1) {
                        break;
                    }

                    // now2 is captured by the click listener below, so each slot's listener keeps
                    // the work from this bind.
                    Iget_week_report.worksL now2 = iget_week_report.getWorks().get(i);
                    if (i == 0) {//视频1
                        // Share type 1 shows the _shi view and hides _yin; any other type does the
                        // reverse. Both paths load now2.getUrl() through loadImageView_videobg
                        // into whichever view is shown.
                        if (now2.getShareInfo().getType() == 1) {
                            //视频
                            ivPage2Video1_shi.setVisibility(View.VISIBLE);
                            ivPage2Video1_yin.setVisibility(View.GONE);

                            CMd_Res.loadImageView_videobg(ivPage2Video1_shi, now2.getUrl());

                        } else {
                            //音频
                            ivPage2Video1_shi.setVisibility(View.GONE);
                            ivPage2Video1_yin.setVisibility(View.VISIBLE);

                            CMd_Res.loadImageView_videobg(ivPage2Video1_yin, now2.getUrl());

                        }

                        String content = now2.getName();
                        if (!CMd.isNull(content)) {
                            tvPage2Video1Content.setText(content);
                        }

                        // setOnClickListener replaces any listener from an earlier bind, so
                        // tapping the slot opens the work bound now.
                        clPage2Video1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jump_video(now2.getShareInfo());
                            }
                        });
                    }
                    if (i == 1) {//视频2
                        // Same type-1 rule as the first slot, applied to the second slot's pair of
                        // views.
                        if (now2.getShareInfo().getType() == 1) {
                            //视频
                            ivPage2Video2_shi.setVisibility(View.VISIBLE);
                            ivPage2Video2_yin.setVisibility(View.GONE);

                            CMd_Res.loadImageView_videobg(ivPage2Video2_shi, now2.getUrl());

                        } else {
                            //音频
                            ivPage2Video2_shi.setVisibility(View.GONE);
                            ivPage2Video2_yin.setVisibility(View.VISIBLE);

                            CMd_Res.loadImageView_videobg(ivPage2Video2_yin, now2.getUrl());

                        }

                        String content = now2.getName();
                        if (!CMd.isNull(content)) {
                            tvPage2Video2Content.setText(content);
                        }


                        clPage2Video2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jump_video(now2.getShareInfo());
                            }
                        });
                    }


                }
            }

        }


    }

    /**
     * Copies one share row into a UI_Zuopin_Model, wraps it in a single-entry list and publishes
     * it through static fields before starting the activity.
     */
    public void jump_video(Iget_share_list.Row now) {
        UI_Zuopin_Model bean = new UI_Zuopin_Model();
        bean.setName(now.getNickname());
        bean.setImage_url(now.getCover());
        bean.setAvatar(now.getAvatar());
        bean.setVideo(now.getVideoUrl());
        bean.setDatetime(now.getCreatedAt());
        bean.setMusic_name(now.getName());
        // Item index 0 matches the single position in all_list built below.
        bean.setItem(0);

        bean.setLike(now.isLike());
        // Both shareId and id take now.getId().
        bean.setShareId(now.getId());
        bean.setActId(now.getActId());
        bean.setSongId(now.getSongId());
        bean.setId(now.getId());
        bean.setLikes(now.getLikes());
        // The like count is also stored as a string made by NumberUtils.amountConversion with a
        // second argument of 1.
        bean.setZan_str(NumberUtils.amountConversion(now.getLikes(), 1));

        bean.setShareType(now.getShareType());

        bean.setVideo2(now.getOriginUrl());

        bean.setShareUrl(now.getUrl());


        List<UI_Zuopin_Model> all_list = new ArrayList<>();
        all_list.add(bean);

        // The share URL is also kept in the static AudioAndVideoManager.shareUrl.
        AudioAndVideoManager.shareUrl=now.getUrl();


        // The list, zuopinType 3 and all_use_item 0 are all written before Launch, so the static
        // SPZP_Data holds this one-entry list when the activity starts.
        SPZP_Data.setAll_list(all_list);


        SPZP_Data.zuopinType = 3;

        SPZP_Data.all_use_item = 0;
        SPZP_Data.getAll_user_list();


        // The activity receives zuopinType as well, which is 3 here.
        ZuoPin_All_Video_Activity.Launch(context, SPZP_Data.zuopinType);

    }


}
