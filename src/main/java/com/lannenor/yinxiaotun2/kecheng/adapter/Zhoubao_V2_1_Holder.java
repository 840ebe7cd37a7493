/*
 * Fills the first page of a weekly report item in a RecyclerView. The constructor looks up every
 * view by id and makes the cl_next area post an EventBus message. onBind then fills the views from
 * an Iget_week_report plus the week range and child profile kept in static User fields. Knowledge
 * points go into a one-column grid through Zhoubao_v2_bzzwzsd_Adapter, the star rating goes
 * through KeChengManager.showStar, and the Bzxs and Bzcg time rows are handed to CommonManager.
 * The holder does not change pages itself: whatever subscribes to the posted message decides what
 * happens next.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.holder.RecyclerItemBaseHolder;
import com.lannenor.yinxiaotun2.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Zhoubao_V2_1_Holder extends RecyclerItemBaseHolder {
    public static final String TAG = Zhoubao_V2_1_Holder.class.getSimpleName();


    private int itemState = 0;


    protected Context context;


    TextView tvLogoName;
    AppCompatRatingBar star1;
    AppCompatRatingBar star2;
    AppCompatRatingBar star3;
    TextView tvTime;
    CircleImageView ivHeader;
    TextView tvBaobaoName;
    TextView tvBeikeNum;
    TextView tvBeikeAllNum;
    TextView tvZhuanNum;
    TextView tvZhuanAllNum;
    TextView tvBzxsTime;
    TextView tvBzxsTimeFlag;
    TextView tvBzcgTime;
    TextView tvBzcgTimeFlag;
    TextView tvBzdtTime;
    TextView tvBzdtTimeFlag;
    RecyclerView rvBzzwzsd;
    TextView tvBzxsLjsc;
    TextView tvBzcgLjsc;
    TextView tvBzdtLjsc;
    @BindView(R.id.tv_bzcj)
    TextView tvBzcj;
    ConstraintLayout cl_next;
    private Zhoubao_v2_bzzwzsd_Adapter zhoubao_v2_bzzwzsd_adapter;
    private List<String> zmzwzsdList;

    public Zhoubao_V2_1_Holder(Context context, View itemView) {
        super(itemView);
        this.context = context;

        tvLogoName = itemView.findViewById(R.id.tv_logo_name);
        star1 = itemView.findViewById(R.id.star_1);
        star2 = itemView.findViewById(R.id.star_2);
        star3 = itemView.findViewById(R.id.star_3);
        tvTime = itemView.findViewById(R.id.tv_time);
        ivHeader = itemView.findViewById(R.id.iv_header);
        tvBaobaoName = itemView.findViewById(R.id.tv_baobao_name);
        tvBeikeNum = itemView.findViewById(R.id.tv_beike_num);
        tvBeikeAllNum = itemView.findViewById(R.id.tv_beike_all_num);
        tvZhuanNum = itemView.findViewById(R.id.tv_zhuan_num);
        tvZhuanAllNum = itemView.findViewById(R.id.tv_zhuan_all_num);
        tvBzxsTime = itemView.findViewById(R.id.tv_bzxs_time);
        tvBzxsTimeFlag = itemView.findViewById(R.id.tv_bzxs_time_flag);
        tvBzcgTime = itemView.findViewById(R.id.tv_bzcg_time);
        tvBzcgTimeFlag = itemView.findViewById(R.id.tv_bzcg_time_flag);
        tvBzdtTime = itemView.findViewById(R.id.tv_bzdt_time);
        tvBzdtTimeFlag = itemView.findViewById(R.id.tv_bzdt_time_flag);
        rvBzzwzsd = itemView.findViewById(R.id.rv_bzzwzsd);
        tvBzxsLjsc = itemView.findViewById(R.id.tv_bzxs_ljsc);
        tvBzcgLjsc = itemView.findViewById(R.id.tv_bzcg_ljsc);
        tvBzdtLjsc = itemView.findViewById(R.id.tv_bzdt_ljsc);

        cl_next = itemView.findViewById(R.id.cl_next);

        // The holder only posts a message string. A subscriber that matches on
        // "eventbus_zhoubao_1_next" stops receiving it if this text is changed.
        cl_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_zhoubao_1_next"));
            }
        });


    }

    /**
     * The report must be non-null. Unlike the other two pages there is no null guard, so toString
     * and every getter run on it directly.
     */
    public void onBind(int position, Iget_week_report iget_week_report) {
        CMd.Syo("周报界面=1=" + iget_week_report.toString());


        //展示周掌握的知识点
        zmzwzsdList = new ArrayList<>();
        zhoubao_v2_bzzwzsd_adapter = new Zhoubao_v2_bzzwzsd_Adapter(zmzwzsdList, context);
        // A span count of 1 gives a single column, with one knowledge point per row.
        rvBzzwzsd.setLayoutManager(new GridLayoutManager(context, 1));
        rvBzzwzsd.setAdapter(zhoubao_v2_bzzwzsd_adapter);
        zhoubao_v2_bzzwzsd_adapter.setNewData(zmzwzsdList);

        if (iget_week_report.getWeekKnowledge() != null) {//本周掌握的知识点
            zmzwzsdList = iget_week_report.getWeekKnowledge();
            zhoubao_v2_bzzwzsd_adapter.setNewData(zmzwzsdList);
        }


        tvLogoName.setText(iget_week_report.getLessonName());//课程标题

        // Per-week counts get an x prefix, so a shell number of 5 shows as x5. The accumulated
        // totals get the 累计获得 prefix instead.
        tvBeikeNum.setText("x" + iget_week_report.getShellNumber());
        tvBeikeAllNum.setText("累计获得" + iget_week_report.getAccShell());
        // Week number and dates come from static User fields, not from the report, so they must be
        // set before binding. For example, week 3 yields 第3周： followed by the stored start and end
        // strings joined by a dash.
        tvTime.setText("第" + User.select_week_num + "周：" + User.select_week_start_date + "-" + User.select_week_end_date);
        tvZhuanNum.setText("x" + iget_week_report.getDiamond());
        tvZhuanAllNum.setText("累计获得" + iget_week_report.getAccDiamond());

        // KeChengManager spreads the report's star value across the three rating bars.
        KeChengManager.showStar(iget_week_report.getStar(), star1, star2, star3);

        //头像
        CMd_Res.loadImageView(ivHeader, User.baby_avatar);
        tvBaobaoName.setText(User.baby_nickname);


        // One call fills tvBzxsTime, tvBzxsLjsc, tvBzcgTime and tvBzcgLjsc from the report. The
        // Bzdt pair is set directly below.
        CommonManager.set_bao_tongji_time(iget_week_report, tvBzxsTime, tvBzxsLjsc, tvBzcgTime, tvBzcgLjsc);


        tvBzdtTime.setText(iget_week_report.getAnsCount());
        // An accumulated answer count of 12 reads 累计答题12题.
        tvBzdtLjsc.setText("累计答题" + iget_week_report.getAccAns() + "题");


    }
}
