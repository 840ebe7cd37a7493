/*
 * Binds each second-level course row of a week view: a weekday label, the lesson name, and either
 * a star score or a lock label chosen by the item's view type. Report rows (isReport) show a
 * separate weekly star group instead of the daily one. Tapping a row routes by purchase state.
 * Bought or free report rows of view type 1 copy week fields into static User selections and post
 * an EventBus message. Other bought or free rows copy lesson fields into User and launch the
 * details screen. Locked rows open the purchase page with User.kecheng_buyUrl and post a finish
 * message.
 */
package com.lannenor.yinxiaotun2.kecheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.KeChengDetailsActivity;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv2_Model;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Kecheng_JS_lv2_Adapter extends BaseQuickAdapter<UIKecheng_JS_lv2_Model, BaseViewHolder> {
    /**
     * Holds the weekday label of the most recently bound or tapped row, not of a particular item,
     * because every row shares this one field; the click handler recomputes it from its own row
     * before logging it.
     */
    private String weekname = "";//当前课程的周名字
    /**
     * Index of the first-level list these rows belong to; it is copied into
     * User.select_kecheng_listitem when a non-report row is opened.
     */
    private int select_lv1_index = 0;//当前选中的一级列表下标

    public Kecheng_JS_lv2_Adapter(List<UIKecheng_JS_lv2_Model> data, Context mContext, int select_lv1_index) {
        super(R.layout.listitem_kecheng_js_lv2, data);
        // mContext is inherited from BaseQuickAdapter; assigning it here lets convert and the
        // click handlers use it for dialogs and screen launches.
        this.mContext = mContext;
        this.select_lv1_index = select_lv1_index;
    }

    @Override
    protected void convert(BaseViewHolder helper, UIKecheng_JS_lv2_Model item) {
        CMd.Syo("课程详情=适配器=" + item.toString());
        ConstraintLayout cl_all = helper.getView(R.id.cl_all);
        ConstraintLayout cl_lock = helper.getView(R.id.cl_lock);
        ConstraintLayout cl_star = helper.getView(R.id.cl_star);
        TextView tv_week = helper.getView(R.id.tv_week);
        TextView tv_name = helper.getView(R.id.tv_name);
        AppCompatRatingBar iv_star1 = helper.getView(R.id.iv_star1);
        AppCompatRatingBar iv_star2 = helper.getView(R.id.iv_star2);
        AppCompatRatingBar iv_star3 = helper.getView(R.id.iv_star3);

        ConstraintLayout cl_star_zhou = helper.getView(R.id.cl_star_zhou);
        AppCompatRatingBar iv_star1_zhou = helper.getView(R.id.iv_star1_zhou);
        AppCompatRatingBar iv_star2_zhou = helper.getView(R.id.iv_star2_zhou);
        AppCompatRatingBar iv_star3_zhou = helper.getView(R.id.iv_star3_zhou);

        TextView tv_lock = helper.getView(R.id.tv_lock);

        weekname = "";
        // startAt is trimmed, parsed as a long timestamp, turned into a date string and then into
        // a weekday name; a non-numeric value makes Long.parseLong throw. When startAt is empty,
        // the row falls back to getDateWeek() and weekname stays empty.
        if (!CMd.isNull(item.getStartAt())) {
            weekname = TimeUtils.getWeekDay2(TimeUtils.toDateString3(Long.parseLong(item.getStartAt().trim())));
            tv_week.setText(weekname);
        } else {
            weekname = "";
            tv_week.setText(item.getDateWeek());
        }
        tv_name.setText(item.getName());

        // Only view type 1 shows stars; type 3 and every other value hide the stars and show the
        // lock panel, differing only in the lock text.
        if (item.getViewType() == 1) {
            //开放的课程--只有开放的课程才有分数和完成状态
            cl_star.setVisibility(View.VISIBLE);
            cl_lock.setVisibility(View.GONE);
            // Both star groups are set explicitly in each branch because row views are reused, so
            // a view left from a previous item could otherwise keep the wrong group visible.
            if (item.isReport()) {
                //这个地方是周日
                //所以要显示周报
                //开始设置分数
                cl_star_zhou.setVisibility(View.VISIBLE);
                cl_star.setVisibility(View.GONE);
                CMd_Res.setStar(item.getStar(), iv_star1_zhou, iv_star2_zhou, iv_star3_zhou);
            } else {
                cl_star_zhou.setVisibility(View.GONE);
                cl_star.setVisibility(View.VISIBLE);
                CMd_Res.setStar(item.getStar(), iv_star1, iv_star2, iv_star3);
            }
        } else if (item.getViewType() == 3) {
            //付费的课程
            tv_lock.setText("未购买");
            cl_star.setVisibility(View.GONE);
            cl_lock.setVisibility(View.VISIBLE);
        } else {
            //禁用的课程
            tv_lock.setText("未解锁");
            cl_star.setVisibility(View.GONE);
            cl_lock.setVisibility(View.VISIBLE);
        }
        //开始点击事件
        cl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed here because binds of other rows may have overwritten weekname since
                // this row was bound.
                if (!CMd.isNull(item.getStartAt())) {
                    weekname = TimeUtils.getWeekDay2(TimeUtils.toDateString3(Long.parseLong(item.getStartAt().trim())));
                }
                CMd.Syo("当前的周名字=" + weekname);
                // Access is decided by isBuy or isFree, separately from the view type used for
                // display, so a bought row can still open even if it was drawn with a lock.
                if (item.isBuy() || item.isFree()) {
                    //已解锁的课程，可以观看
                    if (item.isReport()) {
                        //这个地方是周日
                        CMd.Syo("当前的周名字=是周日执行跳转");
                        if (item.getViewType() == 1) {
                            //开放的课程-- 周报有权限的课程才有分数和完成状态
                            User.select_weekId = item.getWeekId();
                            User.select_week_start_date = item.getWeek_start_date();
                            User.select_week_end_date = item.getWeek_end_date();
                            User.select_week_num = item.getWeekNum();
                            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_jiekou_zhoubao"));
                        } else {
                            CommonManager.show_Dialog_TishiType1(mContext, "课程未完成");
                        }
                    } else {
                        // Lesson details also travel through static User fields, and they must be
                        // set before KeChengDetailsActivity.Launch so the new screen can read
                        // them.
                        User.select_kecheng_dayId = item.getDayId();
                        User.select_kecheng_Name = item.getName();
                        User.select_kecheng_jieshao = item.getDesc();
                        User.select_kecheng_imageUrl = item.getIcon();
                        User.select_kecheng_star = item.getStar();
                        User.select_kecheng_date = item.getDateWeek();
                        User.select_kecheng_listitem = select_lv1_index;
                        CMd.Syo("课程-未完成=给他下标值=" + select_lv1_index);
                        KeChengDetailsActivity.Launch(mContext);
                    }
                } else {
                    //未解锁的课程
                    CommonManager.go_goumai_Activity(mContext, User.kecheng_buyUrl);
                    // After the purchase page is opened, a finish message is posted on EventBus
                    // for any subscriber listening for it.
                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_kecheng_js_finish"));
                }
            }
        });
    }
}
