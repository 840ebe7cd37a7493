/*
 * Fills the third page of a weekly report item with up to five music-knowledge cards taken from
 * getWeekMusicKnowledge. The constructor looks up each view by id and makes the bottom button post
 * a share message on EventBus. onBind fills the scene, appreciation, music-basics, test and game
 * cards. Each card is guarded on its own, so any subset may be present.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemBaseHolder;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;

import org.greenrobot.eventbus.EventBus;

public class Zhoubao_V2_3_Holder extends RecyclerItemBaseHolder {
    public static final String TAG = Zhoubao_V2_3_Holder.class.getSimpleName();


    private int itemState = 0;


    protected Context context;


    @BindView(R.id.iv_page3_image1)
    RoundAngleImageView ivPage3Image1;
    @BindView(R.id.tv_page3_image1_name)
    TextView tvPage3Image1Name;
    @BindView(R.id.iv_page3_image2_1)
    RoundAngleImageView ivPage3Image21;
    @BindView(R.id.tv_page3_image2_1_name)
    TextView tvPage3Image21Name;
    @BindView(R.id.tv_page3_image2_1_content)
    TextView tvPage3Image21Content;
    @BindView(R.id.iv_page3_image2_2)
    RoundAngleImageView ivPage3Image22;
    @BindView(R.id.tv_page3_image2_2_name)
    TextView tvPage3Image22Name;
    @BindView(R.id.tv_page3_image2_2_content)
    TextView tvPage3Image22Content;
    @BindView(R.id.iv_page3_image3_1)
    RoundAngleImageView ivPage3Image31;
    @BindView(R.id.tv_page3_image3_1_name)
    TextView tvPage3Image31Name;
    @BindView(R.id.tv_page3_image3_1_content)
    TextView tvPage3Image31Content;
    @BindView(R.id.iv_page3_image3_2)
    RoundAngleImageView ivPage3Image32;
    @BindView(R.id.tv_page3_image3_2_name)
    TextView tvPage3Image32Name;
    @BindView(R.id.tv_page3_image3_2_content)
    TextView tvPage3Image32Content;

    @BindView(R.id.cl_btn_xyyx)
    ConstraintLayout clBtnXyyx;

    public Zhoubao_V2_3_Holder(Context context, View itemView) {
        super(itemView);
        this.context = context;


        ivPage3Image1 = itemView.findViewById(R.id.iv_page3_image1);
        tvPage3Image1Name = itemView.findViewById(R.id.tv_page3_image1_name);
        ivPage3Image21 = itemView.findViewById(R.id.iv_page3_image2_1);
        tvPage3Image21Name = itemView.findViewById(R.id.tv_page3_image2_1_name);
        tvPage3Image21Content = itemView.findViewById(R.id.tv_page3_image2_1_content);
        ivPage3Image22 = itemView.findViewById(R.id.iv_page3_image2_2);
        tvPage3Image22Name = itemView.findViewById(R.id.tv_page3_image2_2_name);
        tvPage3Image22Content = itemView.findViewById(R.id.tv_page3_image2_2_content);
        ivPage3Image31 = itemView.findViewById(R.id.iv_page3_image3_1);
        tvPage3Image31Name = itemView.findViewById(R.id.tv_page3_image3_1_name);
        tvPage3Image31Content = itemView.findViewById(R.id.tv_page3_image3_1_content);
        ivPage3Image32 = itemView.findViewById(R.id.iv_page3_image3_2);
        tvPage3Image32Name = itemView.findViewById(R.id.tv_page3_image3_2_name);
        tvPage3Image32Content = itemView.findViewById(R.id.tv_page3_image3_2_content);
        clBtnXyyx = itemView.findViewById(R.id.cl_btn_xyyx);

        // Tapping the button only posts "eventbus_zhoubao_share_btn". Any sharing is left to a
        // subscriber.
        clBtnXyyx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_zhoubao_share_btn"));

            }
        });


    }

    /**
     * A null report, or a null getWeekMusicKnowledge, leaves every card as it was.
     */
    public void onBind(int position, Iget_week_report iget_week_report) {
        CMd.Syo("周报界面=3=" + iget_week_report);
        if (iget_week_report != null) {
            if (iget_week_report.getWeekMusicKnowledge() != null) {
                //本周音乐必备知识
                if (iget_week_report.getWeekMusicKnowledge().getScene() != null) {
                    //场景
                    CMd_Res.loadImageView(ivPage3Image1, iget_week_report.getWeekMusicKnowledge().getScene().getCover());

                    String content = iget_week_report.getWeekMusicKnowledge().getScene().getSummary();
                    if (!CMd.isNull(content)) {
                        tvPage3Image1Name.setText(content);
                    }
                }

                // A missing class leaves that card's image, title and content unchanged while the
                // other cards still fill.
                if (iget_week_report.getWeekMusicKnowledge().getAppreciateClass() != null) {
                    //赏析课堂
                    CMd_Res.loadImageView(ivPage3Image21, iget_week_report.getWeekMusicKnowledge().getAppreciateClass().getCover());
                    // The fixed title is set whenever the class exists, even if its summary is
                    // empty.
                    tvPage3Image21Name.setText("赏析课堂");


                    String content = iget_week_report.getWeekMusicKnowledge().getAppreciateClass().getSummary();
                    // When CMd.isNull flags the summary, the content view keeps its current text,
                    // which may come from a previous bind.
                    if (!CMd.isNull(content)) {
                        tvPage3Image21Content.setText(content);
                    }
                }

                // The music-basics card follows the same pattern: cover image, fixed title 音基课堂,
                // then the summary if present.
                if (iget_week_report.getWeekMusicKnowledge().getMusicClass() != null) {
                    //音基课堂
                    CMd_Res.loadImageView(ivPage3Image22, iget_week_report.getWeekMusicKnowledge().getMusicClass().getCover());
                    tvPage3Image22Name.setText("音基课堂");


                    String content = iget_week_report.getWeekMusicKnowledge().getMusicClass().getSummary();
                    if (!CMd.isNull(content)) {
                        tvPage3Image22Content.setText(content);
                    }
                }

                // The test card goes into the first slot of the third row, with the fixed title
                // 综合测试.
                if (iget_week_report.getWeekMusicKnowledge().getTestClass() != null) {
                    //综合测试
                    CMd_Res.loadImageView(ivPage3Image31, iget_week_report.getWeekMusicKnowledge().getTestClass().getCover());
                    tvPage3Image31Name.setText("综合测试");


                    String content = iget_week_report.getWeekMusicKnowledge().getTestClass().getSummary();
                    if (!CMd.isNull(content)) {
                        tvPage3Image31Content.setText(content);
                    }
                }

                // The game card goes into the second slot of the third row, with the fixed title
                // 游戏课堂.
                if (iget_week_report.getWeekMusicKnowledge().getGameClass() != null) {
                    //游戏课堂
                    CMd_Res.loadImageView(ivPage3Image32, iget_week_report.getWeekMusicKnowledge().getGameClass().getCover());
                    tvPage3Image32Name.setText("游戏课堂");


                    String content = iget_week_report.getWeekMusicKnowledge().getGameClass().getSummary();
                    if (!CMd.isNull(content)) {
                        tvPage3Image32Content.setText(content);
                    }
                }
            }


        }


    }


}
