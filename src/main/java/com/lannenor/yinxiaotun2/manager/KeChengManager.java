/*
 * Static helpers for the course and shared-works screens. Most methods take a server response
 * object, build row models from it, put them into the caller's list and pass that same list to the
 * adapter's setNewData. State is shared through static fields rather than return values:
 * CalendarData holds today's date and the selected month, User holds the raw rows and the lesson
 * picked by the click handlers, and SPZP_Data holds the works lists and zuopinType. Order matters:
 * the click handlers write the User selection before launching a detail screen, and
 * jump_video_download only launches a player once every URL in the list chosen by
 * SPZP_Data.zuopinType is cached.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.IGet_month_lesson_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_lesson;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_routine_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_share_list;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_weekly_lesson;
import com.lannenor.yinxiaotun2.kecheng.KeChengDetailsActivity;
import com.lannenor.yinxiaotun2.kecheng.KeCheng_JZRW_DetailsActivity;
import com.lannenor.yinxiaotun2.kecheng.ZuoPin_All_Video_Activity;
import com.lannenor.yinxiaotun2.kecheng.adapter.KeChengMuluAdapter;
import com.lannenor.yinxiaotun2.kecheng.adapter.KeCheng_Details_Adapter;
import com.lannenor.yinxiaotun2.kecheng.adapter.KeCheng_JZRW_Details_Adapter;
import com.lannenor.yinxiaotun2.kecheng.adapter.Kecheng_JS_lv1_Adapter;
import com.lannenor.yinxiaotun2.kecheng.adapter.Kecheng_lv1_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeChengMulu_Model;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Details_Model;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv1_Model;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv2_Model;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv1_Model;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv2_Model;
import com.lannenor.yinxiaotun2.liangefang.LGF_SPZP_2_VideoActivity;
import com.lannenor.yinxiaotun2.liangefang.LGF_YPZP_VideoActivity;
import com.lannenor.yinxiaotun2.liangefang.adapter.LGF_Zuopin_Adapter;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.liangefang.model.UI_Zuopin_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.widget.FlowLayout;
import com.lannenor.yinxiaotun2.widget.calendar.CalendarData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * The class declares no fields, so every call works only on its arguments and on the static fields
 * of CalendarData, User and SPZP_Data.
 */
public class KeChengManager {

    /**
     * Seeds CalendarData from the view's current date. The selected year and month start out equal
     * to today's, so the first month shown is the current one; only year and month are stored for
     * the selection, not a day.
     */
    public static   void initCalendarData(CalendarView mCalendarView) {
        CalendarData.nowYear=mCalendarView.getCurYear();
        CalendarData.nowMonth=mCalendarView.getCurMonth();
        CalendarData.nowDay=mCalendarView.getCurDay();
        CalendarData.selectYear=mCalendarView.getCurYear();
        CalendarData.selectMonth=mCalendarView.getCurMonth();
    }

    /**
     * Each row stands for one day of the month: row i marks day i+1, so rows must start at day 1
     * and be in day order. For example, 30 rows mark days 1 to 30 of selectYear/selectMonth. A
     * null rows list returns at once and leaves the view's current marks untouched. Unlocked days
     * that were not studied get no map entry and so show no mark.
     */
    public static void setCalendarSign(CalendarView mCalendarView, int selectYear, int selectMonth, List<IGet_month_lesson_task.rowsL>rows) {
        if(rows!=null){
            Map<String, Calendar> map = new HashMap<>();
            for (int i = 0; i <rows.size() ; i++) {

                IGet_month_lesson_task.rowsL info=rows.get(i);
                // For locked days the text depends on two flags. A day that was studied and
                // finished, or was not studied at all, gets "calendar_no_select". A day that was
                // studied but not finished gets the "_dian" variant.
                if(!info.isUnlock()){
                    //未解锁
                    if(info.isStudy()){//是否上课了
                        if(info.isFinish()){
                            // The key is the string form of an identical Calendar built just for
                            // this purpose. Equal fields give an equal key, so setSchemeDate can
                            // match this entry to its day, and a duplicate day would overwrite the
                            // earlier entry.
                            map.put(getSchemeCalendar(selectYear,selectMonth,i+1,  R.color.color_40_white, "calendar_no_select").toString(), getSchemeCalendar(selectYear,selectMonth,i+1, R.color.color_40_white, "calendar_no_select"));
                        }else{
                            map.put(getSchemeCalendar(selectYear,selectMonth,i+1,  R.color.color_40_white, "calendar_no_select_dian").toString(), getSchemeCalendar(selectYear,selectMonth,i+1, R.color.color_40_white, "calendar_no_select_dian"));
                        }

                    }else{
                        map.put(getSchemeCalendar(selectYear,selectMonth,i+1,  R.color.color_40_white, "calendar_no_select").toString(), getSchemeCalendar(selectYear,selectMonth,i+1, R.color.color_40_white, "calendar_no_select"));
                    }
                }else if(info.isStudy()){
                    //已解锁并且上课了
                    if(info.isFinish()){
                        map.put(getSchemeCalendar(selectYear,selectMonth,i+1, 0xFF40db25, "calendar_gou").toString(), getSchemeCalendar(selectYear,selectMonth,i+1, 0xFF40db25, "calendar_gou"));
                    }else{
                        map.put(getSchemeCalendar(selectYear,selectMonth,i+1, 0xFF40db25, "calendar_dian").toString(), getSchemeCalendar(selectYear,selectMonth,i+1, 0xFF40db25, "calendar_dian"));
                    }
                }

            }
            //打上标签
            mCalendarView.setSchemeDate(map);

        }
    }

    /**
     * Builds a single calendar cell for the scheme map. Callers call it twice per day, once to
     * make the map key and once to make the value, so both carry the same date, colour and text.
     */
    private static Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Turns daily lessons into day groups and merges them with the existing mList according to
     * post_type, which must not be null. With "0" the old items come first and the new days are
     * appended. With "1" the new days come first and the old items follow. With any other value
     * the old items are dropped and only the new days remain.
     */
    public static void show_KeChengFragment_List(Iget_daily_lesson mIget_daily_lesson, List<UIKecheng_lv1_Model> mList, Kecheng_lv1_Adapter mkLv1Adapter, String post_type) {

        // A separate list is needed because mList is cleared and refilled below. Building into
        // mList directly would lose the old items before they could be placed after the new ones.
        List<UIKecheng_lv1_Model> ralert_list=new ArrayList<>();
        if(post_type.equals("0")) {
            for (int i = 0; i <mList.size() ; i++) {
                ralert_list.add(mList.get(i));
            }
        }
        if(mIget_daily_lesson!=null&&mIget_daily_lesson.getRows()!=null){
            for (int i = 0; i <mIget_daily_lesson.getRows().size(); i++) {
                Iget_daily_lesson.rowsL mRowsL=mIget_daily_lesson.getRows().get(i);
                UIKecheng_lv1_Model mUIKecheng_lv1_Model=new UIKecheng_lv1_Model();
                // Computed once per day row. Each locked, unfinished item with task type 1
                // prepends the escaped prefix again, and the final string becomes the group title.
                String daystary_str = TimeUtils.getDateAndWeek(mRowsL.getStartAt());
                mUIKecheng_lv1_Model.setDayId(mRowsL.getDayId());
                mUIKecheng_lv1_Model.setWeek(mRowsL.getWeek());
                mUIKecheng_lv1_Model.setWeekId(mRowsL.getWeekId());//周Id

                mUIKecheng_lv1_Model.setLevelName(mRowsL.getLevelName());//等级名
                String week_str="";
                // Keeps only the text after the last dash. A level name "A-B-C" gives "C". A name
                // with no dash, or an empty name, leaves week_str as "".
                if(!CMd.isNull(mRowsL.getLevelName())&&mRowsL.getLevelName().contains("-")){
                    String[]split_str=mRowsL.getLevelName().split("-");
                    week_str=split_str[split_str.length-1];
                }
                // A row whose item list is null still gets its group added below, but with no
                // title and no child list.
                if(mRowsL.getItem()!=null){
                    List<UIKecheng_lv2_Model>mBaseBallList=new ArrayList<>();
                    for (int j = 0; j < mRowsL.getItem().size(); j++) {
                        UIKecheng_lv2_Model mUIKecheng_lv2_Model=new UIKecheng_lv2_Model();
                        Iget_daily_lesson.rowsL.itemL mitemL=mRowsL.getItem().get(j);
                        mUIKecheng_lv2_Model.setDayId(mRowsL.getDayId());
                        mUIKecheng_lv2_Model.setPlanDayId(mitemL.getPlanDayId());
                        mUIKecheng_lv2_Model.setWeek(mRowsL.getWeek());
                        mUIKecheng_lv2_Model.setWeekId(mRowsL.getWeekId());//周Id

                        // The label is week_str, then escaped text, then the week number, then
                        // more escaped text, then the weekday derived from startAt.
                        mUIKecheng_lv2_Model.setWeekStr(week_str+" \u7b2c"+mRowsL.getWeek()+"\u5468 "+TimeUtils.getWeekDay3(mRowsL.getStartAt()));//星期几
                        mUIKecheng_lv2_Model.setDateWeek(TimeUtils.getDateAndWeek(mRowsL.getWeek()+"",mRowsL.getStartAt()));//日期星期
                        mUIKecheng_lv2_Model.setStartAt(mRowsL.getStartAt());

                        mUIKecheng_lv2_Model.setTypeName(mitemL.getTypeName());//课程类型
                        mUIKecheng_lv2_Model.setName(mitemL.getName());//课程名字
                        mUIKecheng_lv2_Model.setIcon(mitemL.getIcon());//课程图标
                        mUIKecheng_lv2_Model.setDesc(mitemL.getDesc());//课程描述
                        mUIKecheng_lv2_Model.setStar(mitemL.getStar());
                        mUIKecheng_lv2_Model.setFinish(mitemL.isFinish());
                        mUIKecheng_lv2_Model.setAllowStudy(mitemL.isAllowStudy());
                        mUIKecheng_lv2_Model.setReport(mitemL.isReport());
                        mUIKecheng_lv2_Model.setBuy(mitemL.isBuy());
                        mUIKecheng_lv2_Model.setFree(mitemL.isFree());
                        mUIKecheng_lv2_Model.setUnlock(mitemL.isUnlock());
                        // The buy URL is copied only when CMd.isNull reports it as present;
                        // otherwise the model keeps whatever default it has.
                        if(!CMd.isNull(mRowsL.getBuyUrl())){
                            mUIKecheng_lv2_Model.setBuyUrl(mRowsL.getBuyUrl());
                        }
                        // View type mapping. Task type 1: finished gives 8, unlocked with study
                        // allowed gives 4, and both unlocked without permission and locked give 2.
                        // Task type 2: finished gives 12, otherwise 11. Any other task type gives
                        // 3. Example: task type 1, not finished, unlocked, allowStudy false gives
                        // 2.
                        if(mitemL.getTaskType()==1){
                            if(mitemL.isFinish()){
                                mUIKecheng_lv2_Model.setViewType(8);
                            }else{
                                if(mitemL.isUnlock()){
                                    if(mitemL.isAllowStudy()){
                                        mUIKecheng_lv2_Model.setViewType(4);
                                    }else{
                                        mUIKecheng_lv2_Model.setViewType(2);
                                    }
                                }else{
                                    //没有解锁
                                    daystary_str="\u5b66\u4e60\u9884\u544a "+daystary_str;
                                    mUIKecheng_lv2_Model.setViewType(2);
                                }
                            }
                        }else if(mitemL.getTaskType()==2){
                            if(mitemL.isFinish()){
                                mUIKecheng_lv2_Model.setViewType(12);
                            }else{
                                mUIKecheng_lv2_Model.setViewType(11);
                            }
                        }else{
                            mUIKecheng_lv2_Model.setViewType(3);
                        }

                        mBaseBallList.add(mUIKecheng_lv2_Model);
                    }
                    // The title is set after every item has been processed, so it already carries
                    // any prefixes added by locked items.
                    mUIKecheng_lv1_Model.setTitle(daystary_str);
                    mUIKecheng_lv1_Model.setmBaseBallList(mBaseBallList);
                }
                // Every response row becomes one group, whether or not it has items.
                ralert_list.add(mUIKecheng_lv1_Model);
            }
        }
        if(post_type.equals("1")) {
            for (int i = 0; i <mList.size() ; i++) {
                ralert_list.add(mList.get(i));
            }
        }
        // mList is refilled in place rather than replaced, so the adapter and any other holder of
        // the reference see the merged result.
        mList.clear();
        for (int i = 0; i <ralert_list.size() ; i++) {
            mList.add(ralert_list.get(i));
        }
        mkLv1Adapter.setNewData(mList);
    }

    /**
     * Builds a single "trial" group from only the first level row, with one item of view type 10.
     * The group is appended to mList without clearing it, so repeated calls add another group each
     * time. With no rows, the adapter is still refreshed with mList as it stands.
     */
    public static void show_KeChengFragment_Tiyan_List(Iget_lesson_level mIget_lesson_level, List<UIKecheng_lv1_Model> mList, Kecheng_lv1_Adapter mkLv1Adapter) {

        if(mIget_lesson_level!=null&&mIget_lesson_level.getRows()!=null&&mIget_lesson_level.getRows().size()>0) {
            Iget_lesson_level.rowsL mRowsL = mIget_lesson_level.getRows().get(0);

            UIKecheng_lv1_Model mUIKecheng_lv1_Model = new UIKecheng_lv1_Model();
            mUIKecheng_lv1_Model.setTitle("\u5b66\u4e60\u9884\u544a");
            List<UIKecheng_lv2_Model> mBaseBallList = new ArrayList<>();
            UIKecheng_lv2_Model mUIKecheng_lv2_Model = new UIKecheng_lv2_Model();
            mUIKecheng_lv2_Model.setDayId(mRowsL.getId());
            mUIKecheng_lv2_Model.setWeekStr(mRowsL.getTitle());//标题
            mUIKecheng_lv2_Model.setTypeName("");//课程类型
            mUIKecheng_lv2_Model.setName(mRowsL.getName());//名字
            mUIKecheng_lv2_Model.setIcon(mRowsL.getIcon());//课程图标
            mUIKecheng_lv2_Model.setFinish(mRowsL.isFinish());//是否完成
            // View type 10 is used only here. The group title is fixed escaped text and not a
            // date.
            mUIKecheng_lv2_Model.setViewType(10);
            mUIKecheng_lv2_Model.setBuyUrl(mRowsL.getBuyUrl());
            mBaseBallList.add(mUIKecheng_lv2_Model);
            mUIKecheng_lv1_Model.setmBaseBallList(mBaseBallList);
            mList.add(mUIKecheng_lv1_Model);

        }

        // Logs the whole list through CMd.Syo after the optional append.
        CMd.Syo("\u4f53\u9a8c\u8bfe\u83b7\u53d6\u5230\u7684\u6570\u636e\u5185\u5bb9="+mList.toString());
        mkLv1Adapter.setNewData(mList);

    }

    /**
     * Builds one detail model per task-type row and also fills in the caller-supplied summary
     * model, which is not added to mList here. User.shangkeContentList is reset and refilled with
     * the raw rows in the same order. Its indices line up with mList only when mList starts out
     * empty, because mList is appended to and never cleared. A null response leaves both the
     * shared list and the summary model untouched.
     */
    public static void show_KeChengDetailsActivity_List(Iget_today_lesson_task_type mIget_today_lesson_task_type, List<UIKeCheng_Details_Model> mList, KeCheng_Details_Adapter mkeChengDetailsAdapter, UIKeCheng_Details_Model mUIKeCheng_Details_Model) {

        if(mIget_today_lesson_task_type!=null&&mIget_today_lesson_task_type.getRows()!=null){
            // Clears the shared list if it exists and creates it otherwise, so later readers never
            // see rows left over from a previous lesson.
            if(User.shangkeContentList!=null){
                User.shangkeContentList.clear();
            }else{
                User.shangkeContentList=new ArrayList<>();
            }
            // Starts true and turns false at the first unfinished row. Finished flags [true,
            // false, true] give false, and the summary becomes type 3. An empty row list keeps it
            // true, so the summary becomes type 1.
            boolean is_xuexijilu=true;
            for (int i = 0; i <mIget_today_lesson_task_type.getRows().size() ; i++) {
                Iget_today_lesson_task_type.rowsL mRowsL=mIget_today_lesson_task_type.getRows().get(i);

                UIKeCheng_Details_Model mUIKeCheng_Details_Model_type=new UIKeCheng_Details_Model();
                mUIKeCheng_Details_Model_type.setId(mRowsL.getId());
                User.shangkeContentList.add(mRowsL);
                if(!mRowsL.isFinish()){
                    is_xuexijilu=false;
                }
                // The type coding matches getUnlockState: 1 when finished, 2 when unlocked and
                // study is allowed, and 3 otherwise. Type 3 also gets a message and the inactive
                // icon instead of the normal type icon.
                if(mRowsL.isFinish()){
                    mUIKeCheng_Details_Model_type.setImageStr(mRowsL.getTypeIcon());
                    mUIKeCheng_Details_Model_type.setType(1);//完成了
                }else{
                    // A row that is unlocked but not yet allowed and a row that is still locked
                    // both get type 3, but each gets its own escaped message.
                    if(mRowsL.isUnlock()){
                        if(mRowsL.isAllowStudy()){
                            mUIKeCheng_Details_Model_type.setImageStr(mRowsL.getTypeIcon());
                            mUIKeCheng_Details_Model_type.setType(2);//开始上课
                        }else{
                            mUIKeCheng_Details_Model_type.setMessageStr("\u4e0d\u8981\u5fc3\u6025\uff0c\u8bf7\u5b66\u5b8c\u524d\u9762\u7684\u8bfe\u7a0b\uff0c\u518d\u6765\u89e3\u9501\u54e6~");
                            mUIKeCheng_Details_Model_type.setImageStr(mRowsL.getTypeInactivateIcon());
                            mUIKeCheng_Details_Model_type.setType(3);//不能上课
                        }
                    }else{
                        mUIKeCheng_Details_Model_type.setMessageStr("\u8be5\u8bfe\u7a0b\u672a\u89e3\u9501\u3002\u56e0\u4e0a\u8bfe\u65e5\u671f\u672a\u5230\uff0c\u8bf7\u5728\u89c4\u5b9a\u65e5\u671f\u5230\u8fbe\u540e\uff0c\u518d\u56de\u6765\u4e0a\u8bfe\u54e6");

                        mUIKeCheng_Details_Model_type.setImageStr(mRowsL.getTypeInactivateIcon());
                        mUIKeCheng_Details_Model_type.setType(3);//不能上课
                    }
                }
                // These media fields are copied whatever the type, so a type-3 entry still holds
                // its URLs.
                mUIKeCheng_Details_Model_type.setJsonAudio(mRowsL.getJsonAudio());
                mUIKeCheng_Details_Model_type.setJsonUrl(mRowsL.getJsonUrl());
                //课程视频地址
                mUIKeCheng_Details_Model_type.setVideoUrl(mRowsL.getVideoUrl());
                //类型名称
                mUIKeCheng_Details_Model_type.setName(mRowsL.getTypeName());
                //课程描述
                mUIKeCheng_Details_Model_type.setDesc(mRowsL.getDesc());

                CMd.Syo("\u8bfe\u7a0b\u8be6\u60c5\u6570\u636e\u5904\u7406\u4e2d="+mUIKeCheng_Details_Model_type.toString());
                mList.add(mUIKeCheng_Details_Model_type);
            }
            //日报
            mUIKeCheng_Details_Model.setId(-1);//类型的id
            mUIKeCheng_Details_Model.setMessageStr("\u5f53\u65e5\u4efb\u52a1\u672a\u5b8c\u6210");
            mUIKeCheng_Details_Model.setName("\u5b66\u4e60\u65e5\u62a5");
            mUIKeCheng_Details_Model.setDesc("\u65e5\u62a5");

            if(is_xuexijilu==false){
                mUIKeCheng_Details_Model.setType(3);
            }else{
                mUIKeCheng_Details_Model.setType(1);
            }
        }
        CMd.Syo("\u8bfe\u7a0b\u8be6\u60c5\u6570\u636e\u5904\u7406\u4e2d=\u7ed3\u675f"+mList.toString());
        mkeChengDetailsAdapter.setNewData(mList);
    }


    /**
     * Builds one model per routine day task. Each model keeps the raw row through setRows, so the
     * adapter can reach every field. User.shangkeContentList is emptied, or created empty, and
     * nothing is added to it in this method. mList is appended to, not cleared.
     */
    public static void show_KeCheng_JZRW_DetailsActivity_List(Iget_routine_day_task mIget_routine_day_task, List<UIKeCheng_Details_Model> mList, KeCheng_JZRW_Details_Adapter kechengJzrwDetailsAdapter) {

        if(mIget_routine_day_task!=null&&mIget_routine_day_task.getRows()!=null){
            if(User.shangkeContentList!=null){
                User.shangkeContentList.clear();
            }else{
                User.shangkeContentList=new ArrayList<>();
            }

            for (int i = 0; i <mIget_routine_day_task.getRows().size() ; i++) {
                Iget_routine_day_task.rowsL mRowsL=mIget_routine_day_task.getRows().get(i);
                UIKeCheng_Details_Model mUIKeCheng_Details_Model_type=new UIKeCheng_Details_Model();
                mUIKeCheng_Details_Model_type.setRows(mRowsL);
                mUIKeCheng_Details_Model_type.setId(mRowsL.getDayTaskId());
                mUIKeCheng_Details_Model_type.setImageStr(mRowsL.getIcon());
                // Routine tasks have no locked state: an entry is type 1 when finished and type 2
                // otherwise.
                if(mRowsL.isFinish()){//判断是不是完成
                    mUIKeCheng_Details_Model_type.setType(1);//完成了
                }else{
                    mUIKeCheng_Details_Model_type.setType(2);
                }
                mUIKeCheng_Details_Model_type.setName(mRowsL.getName());
                CMd.Syo("\u8bfe\u7a0b\u8be6\u60c5\u6570\u636e\u5904\u7406\u4e2d="+mUIKeCheng_Details_Model_type.toString());
                mList.add(mUIKeCheng_Details_Model_type);
            }
        }
        CMd.Syo("\u8bfe\u7a0b\u8be6\u60c5\u6570\u636e\u5904\u7406\u4e2d=\u7ed3\u675f"+mList.toString());
        kechengJzrwDetailsAdapter.setNewData(mList);
    }

    /**
     * Maps each level row to a catalogue entry with id, name, icon, title and buy URL, keeping the
     * response order.
     */
    public static void show_KechengMuluActivity_List(Iget_lesson_level mIget_lesson_level, List<UIKeChengMulu_Model> mList, KeChengMuluAdapter keChengMuluAdapter) {

        if(mIget_lesson_level!=null&&mIget_lesson_level.getRows()!=null){
            List<UIKeChengMulu_Model>rnew_list=new ArrayList<>();
            for (int i = 0; i <mIget_lesson_level.getRows().size(); i++) {
                Iget_lesson_level.rowsL mrowsL=mIget_lesson_level.getRows().get(i);
                UIKeChengMulu_Model mUIKeChengMulu_Model=new UIKeChengMulu_Model();
                mUIKeChengMulu_Model.setId(mrowsL.getId());
                mUIKeChengMulu_Model.setName(mrowsL.getName());
                mUIKeChengMulu_Model.setIcon(mrowsL.getIcon());
                    mUIKeChengMulu_Model.setTitle(mrowsL.getTitle());
                     mUIKeChengMulu_Model.setBuyUrl(mrowsL.getBuyUrl());
            rnew_list.add(mUIKeChengMulu_Model);
            }
           // The new entries are appended, so calling twice with the same response lists every
           // level twice unless the caller clears mList first.
           mList.addAll(rnew_list);
        }

        keChengMuluAdapter.setNewData(mList);
    }

    /**
     * Builds one group per week, each with its day entries padded to seven. The empty view is set
     * when the response is null or has no rows. Its text is User.select_kecheng_mulu_list_name
     * followed by escaped text, and CMd_Res.getEmpty receives style 4.
     */
    public static void show_KeCheng_JS_All_Fragment_List(Activity mActivity, Iget_weekly_lesson mIget_weekly_lesson, List<UIKecheng_JS_lv1_Model> mList, Kecheng_JS_lv1_Adapter mLv1Adapter, int post_size) {
   // The empty view is registered first. When rows is an empty list, the block below still runs
   // but adds nothing, and the adapter receives mList unchanged.
   if(mIget_weekly_lesson==null||mIget_weekly_lesson.getRows()==null|| mIget_weekly_lesson.getRows().size()==0){
       mLv1Adapter.setEmptyView(CMd_Res.getEmpty(mActivity,4,User.select_kecheng_mulu_list_name+"\u5df2\u5b66\u5b8c\u3002"));
   }

        if(mIget_weekly_lesson!=null &&mIget_weekly_lesson.getRows()!=null){
            List<UIKecheng_JS_lv1_Model>rshow_list=new ArrayList<>();
            for (int i = 0; i <mIget_weekly_lesson.getRows().size(); i++) {
                Iget_weekly_lesson.rowsL mRowsL=mIget_weekly_lesson.getRows().get(i);
                UIKecheng_JS_lv1_Model mUIKecheng_JS_lv1_Model=new UIKecheng_JS_lv1_Model();
                mUIKecheng_JS_lv1_Model.setTitle("\u7b2c"+mRowsL.getWeek()+"\u5468");
                // Every week group starts with state -1. Nothing in this method changes it later.
                mUIKecheng_JS_lv1_Model.setState(-1);
                mUIKecheng_JS_lv1_Model.setWeek(mRowsL.getWeek());
                mUIKecheng_JS_lv1_Model.setWeekId(mRowsL.getWeekId());
                List<UIKecheng_JS_lv2_Model>rsaver_list=new ArrayList<>();
                // When a week's day list is null, the group keeps an empty child list and gets no
                // padding.
                if(mRowsL.getDays()!=null){
                    String start_date="";
                    String end_date="";
                    for (int j = 0; j <mRowsL.getDays().size(); j++) {
                        Iget_weekly_lesson.rowsL.daysL mdaysL=mRowsL.getDays().get(j);
                        UIKecheng_JS_lv2_Model mUIKecheng_JS_lv2_Model=new UIKecheng_JS_lv2_Model();
                        mUIKecheng_JS_lv2_Model.setWeekId(mRowsL.getWeekId());//周的id
                        mUIKecheng_JS_lv2_Model.setDayId(mdaysL.getDayId());//天的id
                        mUIKecheng_JS_lv2_Model.setName(mdaysL.getName());
                        mUIKecheng_JS_lv2_Model.setStar(mdaysL.getStar());//评星
                        mUIKecheng_JS_lv2_Model.setReport(mdaysL.isReport());//是否报告
                        mUIKecheng_JS_lv2_Model.setStartAt(mdaysL.getStartAt());//时间
                        mUIKecheng_JS_lv2_Model.setDesc(mdaysL.getDesc());//描述
                        mUIKecheng_JS_lv2_Model.setIcon(mdaysL.getIcon());//图标
                        mUIKecheng_JS_lv2_Model.setWeekNum(mRowsL.getWeek());
                        mUIKecheng_JS_lv2_Model.setBuy(mdaysL.isBuy());//是否购买
                        mUIKecheng_JS_lv2_Model.setFree( mdaysL.isFree());//是否可免费预览
                        mUIKecheng_JS_lv2_Model.setBuyUrl(mIget_weekly_lesson.getBuyUrl());//购买url
                        // startAt must be a numeric string, because Long.parseLong throws
                        // NumberFormatException on empty or non-digit text. The same value is
                        // parsed again below for the week start and end dates.
                        mUIKecheng_JS_lv2_Model.setDateWeek(TimeUtils.getDateAndWeek(mRowsL.getWeek(),Long.parseLong(mdaysL.getStartAt())));//日期星期
                        // A day that is bought or free gets view type 1 when unlocked and 2 when
                        // locked. A day that is neither gets 3. Example: buy false, free true,
                        // unlock false gives 2.
                        if(mdaysL.isBuy()||mdaysL.isFree()){
                            if(mdaysL.isUnlock()){
                                mUIKecheng_JS_lv2_Model.setViewType(1);
                            }else{
                                mUIKecheng_JS_lv2_Model.setViewType(2);
                            }
                        }else{
                            mUIKecheng_JS_lv2_Model.setViewType(3);
                        }

                        // The first day gives the week's start date and the last day gives its end
                        // date. With a single day, both branches run on the same entry, so start
                        // and end are equal.
                        if (j == 0) {
                            //本周第一天
                            start_date= TimeUtils.toDateString5(Long.parseLong(mdaysL.getStartAt()));
                        }
                      if( j==mRowsL.getDays().size()-1){
                            //本周最后一天
                          end_date= TimeUtils.toDateString5(Long.parseLong(mdaysL.getStartAt()));
                        }

                        rsaver_list.add(mUIKecheng_JS_lv2_Model);

                    }
                    // A second pass is needed because the end date is known only after the loop.
                    // Every real day gets the same start–end pair; the padding entries added below
                    // do not.
                    for (int ai = 0; ai < rsaver_list.size(); ai++) {
                        UIKecheng_JS_lv2_Model mset_date=rsaver_list.get(ai);
                        mset_date.setWeek_start_date(start_date);
                        mset_date.setWeek_end_date(end_date);
                    }


                    //不足7天的补齐
                    String[]title_array=new String[]{"\u8868\u6f14\u8bfe\u5802","\u8d4f\u6790\u8bfe\u5802","\u97f3\u57fa\u8bfe\u5802","\u6b4c\u5531\u8bfe\u5802","\u7efc\u5408\u6d4b\u8bd5","\u6e38\u620f\u8bfe\u5802","\u5b66\u4e60\u5468\u62a5"};
                    String[]title_array_name=new String[]{"\u5468\u4e00","\u5468\u4e8c","\u5468\u4e09","\u5468\u56db","\u5468\u4e94","\u5468\u516d","\u5468\u65e5"};
                    // k runs from the real day count up to 6, so a week with 5 days gets
                    // placeholders at positions 5 and 6. Each placeholder takes the labels at
                    // index k from both arrays. A week with 7 or more days gets no padding and is
                    // not trimmed.
                    for (int k = mRowsL.getDays().size(); k <7 ; k++) {
                        UIKecheng_JS_lv2_Model mUIKecheng_JS_lv2_Model=new UIKecheng_JS_lv2_Model();
                        // Placeholders carry weekId and dayId -1, week number "0" and view type 3.
                        // Their buy URL goes through CommonManager.getGouMaiUrl, while real days
                        // use the response's buy URL as is.
                        mUIKecheng_JS_lv2_Model.setWeekId(-1);//周的id
                        mUIKecheng_JS_lv2_Model.setDayId(-1);//天的id
                        mUIKecheng_JS_lv2_Model.setName(title_array[k]);
                        mUIKecheng_JS_lv2_Model.setStar(0);//评星
                        mUIKecheng_JS_lv2_Model.setReport(false);//是否报告
                        mUIKecheng_JS_lv2_Model.setStartAt("");//时间
                        mUIKecheng_JS_lv2_Model.setDesc("");//描述
                        mUIKecheng_JS_lv2_Model.setIcon("");//图标
                        mUIKecheng_JS_lv2_Model.setWeekNum("0");
                        mUIKecheng_JS_lv2_Model.setBuy(false);//是否购买
                        mUIKecheng_JS_lv2_Model.setFree( false);//是否可免费预览
                        mUIKecheng_JS_lv2_Model.setBuyUrl(CommonManager.getGouMaiUrl(mIget_weekly_lesson.getBuyUrl()));//购买url

                        mUIKecheng_JS_lv2_Model.setDateWeek(title_array_name[k]);
                        mUIKecheng_JS_lv2_Model.setViewType(3);
                        rsaver_list.add(mUIKecheng_JS_lv2_Model);
                    }
                }
                mUIKecheng_JS_lv1_Model.setmBaseBallList(rsaver_list);
                CMd.Syo("\u8bfe\u7a0b\u8be6\u60c5\u5217\u8868\u6570\u636e=\u5168\u90e8\u754c\u9762=\u521b\u5efa\u6570\u636e="+mUIKecheng_JS_lv1_Model.getmBaseBallList().toString());
                rshow_list.add(mUIKecheng_JS_lv1_Model);
            }
            // The week groups are appended to mList after all of them are built.
            mList.addAll(rshow_list);
        }
        mLv1Adapter.setNewData(mList);
    }

    /**
     * Appends share rows to mList, refreshes the adapter and stores the list in SPZP_Data under
     * the slot chosen by post_type. When content is null or has no rows, load-more is closed
     * instead. A non-null content must have a non-null row list. mList must be non-null: the null
     * check below only guards the offset, and add is called on mList regardless.
     */
    public static void show_ZuoPin_All_Fragment_List(Iget_share_list content, SmartRefreshLayout mSmartRefreshLayout, List<UI_Zuopin_Model> mList, LGF_Zuopin_Adapter mLGF_Zuopin_Adapter, String post_type) {
        CMd.Syo("\u8bbe\u7f6e\u6df7\u5408\u89c6\u9891\u6570\u636e=\u53d1\u9001type="+post_type);
        if(content !=null&& content.getRows().size()!=0){
            // Positions continue from the current list length. With 10 existing items, 5 new rows
            // get positions 10 to 14.
            int number=0;
            if(mList!=null&&mList.size()>0){
                number=mList.size();
            }

            for (int i = 0; i <content.getRows().size() ; i++) {
                Iget_share_list.Row row_content=content.getRows().get(i);

                UI_Zuopin_Model mUI_Zuopin_Model=new UI_Zuopin_Model();
                mUI_Zuopin_Model.setName(row_content.getNickname());
                mUI_Zuopin_Model.setImage_url(row_content.getCover());
                mUI_Zuopin_Model.setAvatar(row_content.getAvatar());

                mUI_Zuopin_Model.setVideo(row_content.getVideoUrl());//设置视频
                mUI_Zuopin_Model.setDatetime(row_content.getCreatedAt());//时间
                mUI_Zuopin_Model.setMusic_name(row_content.getName());//音乐名称
                mUI_Zuopin_Model.setItem(number+i);//设置位置

                mUI_Zuopin_Model.setLike(row_content.isLike());//点赞状态
                mUI_Zuopin_Model.setShareId(row_content.getId());//分享id
                mUI_Zuopin_Model.setActId(row_content.getActId());
                mUI_Zuopin_Model.setSongId(row_content.getSongId());//歌曲id


                mUI_Zuopin_Model.setId(row_content.getId());
                mUI_Zuopin_Model.setLikes(row_content.getLikes());
                // Keeps both the raw like count and formatted text made by
                // NumberUtils.amountConversion.
                mUI_Zuopin_Model.setZan_str(NumberUtils.amountConversion(row_content.getLikes(),1));//点赞数
                mUI_Zuopin_Model.setShareType(row_content.getShareType());//作品类型
                mUI_Zuopin_Model.setVideo2(row_content.getOriginUrl());//原始视频
                mUI_Zuopin_Model.setShareUrl(row_content.getUrl());

                mList.add(mUI_Zuopin_Model);
            }
            // The adapter receives the same list reference that is then passed to the SPZP_Data
            // setter.
            mLGF_Zuopin_Adapter.setNewData(mList);

            // "1" to "6" each select their own SPZP_Data setter, and any other value, including
            // "7", falls through to setXjc_PY_list. The numbering parallels the zuopinType
            // branches of jump_video_download.
            if(post_type.equals("1")){
                SPZP_Data.setSpzp_list(mList);
            }else if(post_type.equals("2")){
                SPZP_Data.setYpzp_list(mList);
            }else if(post_type.equals("3")){
                SPZP_Data.setAll_list(mList);
            }else if(post_type.equals("4")){
                SPZP_Data.setAll_Liangefang_list(mList);
            }else if(post_type.equals("5")){
                SPZP_Data.setAll_Xiaojuchang_list(mList);
            }
            else if(post_type.equals("6")){
                SPZP_Data.setXjc_BY_list(mList);
            }
            else{
                CMd.Syo("\u8bbe\u7f6e\u6df7\u5408\u89c6\u9891\u6570\u636e=\u8fd9\u4e2a\u5730\u65b9\u5f00\u59cb\u8bbe\u7f6e\u6570\u636e="+post_type);
                SPZP_Data.setXjc_PY_list(mList);
            }
        }else{
            // On an empty page, mList and SPZP_Data are left as they were; only load-more is
            // stopped.
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }

    }
    /**
     * Dispatches on SPZP_Data.zuopinType. Values 1 to 6 go to their own method; any other value,
     * including 0, goes to jump_video_download_7.
     */
    public static void jump_video_download(Context mContext,String post_user_id){
        CMd.Syo("\u8bbe\u7f6e\u6df7\u5408\u89c6\u9891\u6570\u636e=\u51c6\u5907\u8df3\u8f6c="+SPZP_Data.zuopinType);
        if(SPZP_Data.zuopinType==1){
            jump_video_download_1(mContext,post_user_id);
        }else if(SPZP_Data.zuopinType==2){
            jump_video_download_2(mContext,post_user_id);
        }else if(SPZP_Data.zuopinType==3){
            jump_video_download_3(mContext,post_user_id);
        }else if(SPZP_Data.zuopinType==4){
            jump_video_download_4(mContext,post_user_id);
        }else if(SPZP_Data.zuopinType==5){
            jump_video_download_5(mContext,post_user_id);
        }
        else if(SPZP_Data.zuopinType==6){
            jump_video_download_6(mContext,post_user_id);
        }
        else{
            jump_video_download_7(mContext,post_user_id);
        }

    }

    /**
     * Scans spzp_use_list in order. The first item whose video URL is not cached is handed to
     * CacheVideoManager.add_Video_Data and the scan stops, so each call starts at most one
     * download. The player is launched only when the scan passes every item. An empty list
     * launches at once, and a null list does nothing.
     */
    public static void jump_video_download_1(Context mContext,String post_user_id){
        CMd.Syo("\u8bbe\u7f6e\u6df7\u5408\u89c6\u9891\u6570\u636e=\u7c7b\u578b1\u8fdb\u5165=");
        if(SPZP_Data.spzp_use_list!=null){
            CMd.Syo("\u8bbe\u7f6e\u6df7\u5408\u89c6\u9891\u6570\u636e=\u7c7b\u578b1\u8fdb\u53bb\u4e86=");
            // Declared outside the loop so its final value shows whether the loop ended by break.
            // Example: with 3 items and item 1 uncached, it stops at 1, which is not 3, so nothing
            // is launched.
            int jump_position;
            for (jump_position = 0; jump_position <SPZP_Data.spzp_use_list.size(); jump_position++) {
                String overpath= SPZP_Data.spzp_use_list.get(jump_position).getVideo_url();
                if(CacheVideoManager.is_cacheVideo_Url(overpath)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728=jump_video_download_1");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728=jump_video_download_1");
                    CacheVideoManager.add_Video_Data(mContext,overpath,post_user_id);
                    break;
                }
            }
            // Reached with jump_position equal to the size only when no break happened, meaning
            // every URL was already cached.
            if(jump_position==SPZP_Data.spzp_use_list.size()){
                //全部已缓存 直接跳转
                LGF_SPZP_2_VideoActivity.Launch(mContext);

            }
        }
    }
    /**
     * Same scan as jump_video_download_1, but over ypzp_use_list, and it launches
     * LGF_YPZP_VideoActivity when every URL is cached.
     */
    public static void jump_video_download_2(Context mContext,String post_user_id){
        if(SPZP_Data.ypzp_use_list!=null){
            int jump_position;
            for (jump_position = 0; jump_position <SPZP_Data.ypzp_use_list.size(); jump_position++) {
                String overpath= SPZP_Data.ypzp_use_list.get(jump_position).getVideo_url();
                if(CacheVideoManager.is_cacheVideo_Url(overpath)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,overpath,post_user_id);
                    break;
                }
            }
            if(jump_position==SPZP_Data.ypzp_use_list.size()){
                //全部已缓存 直接跳转
                LGF_YPZP_VideoActivity.Launch(mContext);

            }
        }
    }
    /**
     * Works like jump_video_download_1 over all_use_list, but each item has two URLs. The primary
     * video URL is checked first, then the secondary one, which is skipped when CMd.isNull reports
     * it empty. The activity is launched with the current zuopinType.
     */
    public static void jump_video_download_3(Context mContext,String post_user_id){
        if(SPZP_Data.all_use_list!=null){
            int jump_position;
            for (jump_position = 0; jump_position <SPZP_Data.all_use_list.size(); jump_position++) {
                String overpath= SPZP_Data.all_use_list.get(jump_position).getVideo_url();
                String url2_path=SPZP_Data.all_use_list.get(jump_position).getVideo2_url();
                // If the primary URL is not cached, the loop breaks before the same item's
                // secondary URL is looked at. That URL is checked on a later call.
                if(CacheVideoManager.is_cacheVideo_Url(overpath)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,overpath,post_user_id);
                    break;
                }

                // An empty secondary URL counts as satisfied, so items without one need only their
                // primary video cached.
                if(CMd.isNull(url2_path)||CacheVideoManager.is_cacheVideo_Url(url2_path)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,url2_path,post_user_id);
                    break;
                }
            }
            if(jump_position==SPZP_Data.all_use_list.size()){
                //全部已缓存 直接跳转
               ZuoPin_All_Video_Activity.Launch(mContext,SPZP_Data.zuopinType);

            }
        }
    }

    /**
     * Same two-URL scan as jump_video_download_3, over all_liangefang_use_list.
     */
    public static void jump_video_download_4(Context mContext,String post_user_id){
        if(SPZP_Data.all_liangefang_use_list!=null){
            int jump_position;
            for (jump_position = 0; jump_position <SPZP_Data.all_liangefang_use_list.size(); jump_position++) {
                String overpath= SPZP_Data.all_liangefang_use_list.get(jump_position).getVideo_url();
                String url2_path=SPZP_Data.all_liangefang_use_list.get(jump_position).getVideo2_url();
                if(CacheVideoManager.is_cacheVideo_Url(overpath)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,overpath,post_user_id);
                    break;
                }

                if(CMd.isNull(url2_path)||CacheVideoManager.is_cacheVideo_Url(url2_path)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,url2_path,post_user_id);
                    break;
                }
            }
            if(jump_position==SPZP_Data.all_liangefang_use_list.size()){
                //全部已缓存 直接跳转
                ZuoPin_All_Video_Activity.Launch(mContext,SPZP_Data.zuopinType);

            }
        }
    }



    /**
     * Same two-URL scan as jump_video_download_3, over all_xiaojuchang_use_list, with extra
     * logging of the stop index plus one and the list size.
     */
    public static void jump_video_download_5(Context mContext,String post_user_id){
        CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c=\u7c7b\u578b5=");
        if(SPZP_Data.all_xiaojuchang_use_list!=null){
            int jump_position;

            for (jump_position = 0; jump_position <SPZP_Data.all_xiaojuchang_use_list.size(); jump_position++) {
                String overpath= SPZP_Data.all_xiaojuchang_use_list.get(jump_position).getVideo_url();
                String url2_path=SPZP_Data.all_xiaojuchang_use_list.get(jump_position).getVideo2_url();
                if(CacheVideoManager.is_cacheVideo_Url(overpath)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,overpath,post_user_id);
                    break;
                }

                if(CMd.isNull(url2_path)||CacheVideoManager.is_cacheVideo_Url(url2_path)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,url2_path,post_user_id);
                    break;
                }

            }
            // When every item was cached, the logged index plus one is the size plus one, because
            // the loop ended with jump_position equal to the size.
            CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c\u4e0b\u68071="+(jump_position+1));
            CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c\u4e0b\u68072="+SPZP_Data.all_xiaojuchang_use_list.size());

            if(jump_position==SPZP_Data.all_xiaojuchang_use_list.size()){
                //全部已缓存 直接跳转
                ZuoPin_All_Video_Activity.Launch(mContext,SPZP_Data.zuopinType);

            }
        }
    }
 /**
  * Same two-URL scan, over xjc_by_use_list.
  */
 public static void jump_video_download_6(Context mContext,String post_user_id){
        CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c=\u7c7b\u578b5=");
        if(SPZP_Data.xjc_by_use_list!=null){
            int jump_position;

            for (jump_position = 0; jump_position <SPZP_Data.xjc_by_use_list.size(); jump_position++) {
                String overpath= SPZP_Data.xjc_by_use_list.get(jump_position).getVideo_url();
                String url2_path=SPZP_Data.xjc_by_use_list.get(jump_position).getVideo2_url();
                if(CacheVideoManager.is_cacheVideo_Url(overpath)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,overpath,post_user_id);
                    break;
                }

                if(CMd.isNull(url2_path)||CacheVideoManager.is_cacheVideo_Url(url2_path)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,url2_path,post_user_id);
                    break;
                }

            }
            CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c\u4e0b\u68071="+(jump_position+1));
            CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c\u4e0b\u68072="+SPZP_Data.xjc_by_use_list.size());

            if(jump_position==SPZP_Data.xjc_by_use_list.size()){
                //全部已缓存 直接跳转
                ZuoPin_All_Video_Activity.Launch(mContext,SPZP_Data.zuopinType);

            }
        }
    }
    /**
     * Same two-URL scan, over xjc_py_use_list. It is reached for every zuopinType outside 1 to 6.
     */
    public static void jump_video_download_7(Context mContext,String post_user_id){
        CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c=\u7c7b\u578b5=");
        if(SPZP_Data.xjc_py_use_list!=null){
            int jump_position;

            for (jump_position = 0; jump_position <SPZP_Data.xjc_py_use_list.size(); jump_position++) {
                String overpath= SPZP_Data.xjc_py_use_list.get(jump_position).getVideo_url();
                String url2_path=SPZP_Data.xjc_py_use_list.get(jump_position).getVideo2_url();
                if(CacheVideoManager.is_cacheVideo_Url(overpath)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,overpath,post_user_id);
                    break;
                }

                if(CMd.isNull(url2_path)||CacheVideoManager.is_cacheVideo_Url(url2_path)){
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u5b58\u5728");
                }else{
                    //没有缓存 开始缓存
                    CMd.Syo("\u7f13\u5b58\u5185\u5bb9=\u5f53\u524d\u4e0d\u5b58\u5728");
                    CacheVideoManager.add_Video_Data(mContext,url2_path,post_user_id);
                    break;
                }

            }
            CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c\u4e0b\u68071="+(jump_position+1));
            CMd.Syo("\u5224\u65ad\u662f\u4e0d\u662f\u8981\u8df3\u8f6c\u4e0b\u68072="+SPZP_Data.xjc_py_use_list.size());

            if(jump_position==SPZP_Data.xjc_py_use_list.size()){
                //全部已缓存 直接跳转
                ZuoPin_All_Video_Activity.Launch(mContext,SPZP_Data.zuopinType);

            }
        }
    }
    /**
     * Spreads a score over three bars that each hold one unit, filling them left to right. A score
     * of 2.4 gives 1, 1 and 0.4. A score of exactly 1 gives 1, 0 and 0. Any score of 3 or more
     * fills all three bars.
     */
    public static void showStar(float mStar, AppCompatRatingBar mranking_bar1, AppCompatRatingBar mranking_bar2, AppCompatRatingBar mranking_bar3) {
            float rating1 = 0;
            float rating2 = 0;
            float rating3 = 0;
            if (mStar < 1) {
                rating1 = mStar;
            } else if (mStar < 2) {
                rating1 = 1;
                rating2 = mStar-1;
            } else if (mStar < 3) {
                rating1 = 1;
                rating2 = 1;
                rating3 = mStar-2;
            } else  {
                rating1 = 1;
                rating2 = 1;
                rating3 = 1;
            }

            mranking_bar1.setRating(rating1);
            mranking_bar2.setRating(rating2);
            mranking_bar3.setRating(rating3);
    }

    /**
     * Shows the selected like icon and colour when mLike is true and the unselected ones
     * otherwise, so a rebind always sets both views.
     */
    public static void setZanContent(boolean mLike, Context mContext, ImageView mImage_zan, TextView mText_zan) {
        if(mLike){
            mImage_zan.setImageResource(R.mipmap.icon_zan_select);
            mText_zan.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        }else{
            mImage_zan.setImageResource(R.mipmap.icon_zan_no_select);
            mText_zan.setTextColor(mContext.getResources().getColor(R.color.color_B5B5B5));
        }
    }

    /**
     * Three bands: below 2, from 2 up to but not including 3, and 3 or more. A score of 2.5 gets
     * the second text. The bands differ from showStar's: 1.5 still gets the first text although it
     * fills more than one bar.
     */
    public static void setStarName(TextView mStarTitleName, float mStar) {

        if (mStar<2) {
            mStarTitleName.setText("\u521d\u51fa\u8305\u5e90");

        } else if (mStar < 3) {
            mStarTitleName.setText("\u518d\u63a5\u518d\u5389");

        } else {
            mStarTitleName.setText("\u5b8c\u7f8e\u8fbe\u6210");

        }
    }

    /**
     * Hides the flow layout for a null or empty list. Otherwise it makes the layout visible,
     * removes old children and adds one single-line tag per string, capped at 15 ems. All tags
     * share one LayoutParams instance.
     */
    public static void initFlowLayout(Context context, FlowLayout mFlowLay, List<String> valueName) {
        if (valueName != null&&valueName.size()>0) {
            CMd.Syo("\u770b\u770b\u5f53\u524d\u5b57\u7b26\u4e32\u6570\u7ec4="+valueName.toString());
            mFlowLay.setVisibility(View.VISIBLE);
            mFlowLay.setDefaultDisplayMode(0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (mFlowLay != null) {
                mFlowLay.removeAllViews();
            }
            // A new Random on each call means tag colours change every time the same list is
            // rebound.
            Random random = new Random();

            for (int index = 0; index < valueName.size(); index++) {
                TextView tv = new TextView(context);
                tv.setPadding(25, 5, 25, 5);
                String text = valueName.get(index);
                tv.setText(text);
                // nextInt(5) yields 0 to 4, so each tag gets one of setTextContent's five explicit
                // styles.
                setTextContent(context, tv, random.nextInt(5));
                //限制换行
                tv.setSingleLine();
                tv.setMaxEms(15);

                tv.setLayoutParams(lp);
                mFlowLay.addView(tv, lp);
            }
        }else{
            mFlowLay.setVisibility(View.GONE);
        }
    }
    /**
     * Sets one of five text-colour and background pairs by index. Any index outside 0 to 4 falls
     * back to the same pair as index 0.
     */
    public static void setTextContent(Context context, TextView tv, int index) {
        switch (index) {
            case 0:
                //橙色
                tv.setTextColor(context.getResources().getColor(R.color.color_FF4E00));
                tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_fff4f4_12));
                break;
            case 1:
                //黄色
                tv.setTextColor(context.getResources().getColor(R.color.color_FF9600));
                tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_fffbe2_12));

                break;
            case 2:
                //绿色
                tv.setTextColor(context.getResources().getColor(R.color.color_5FB67D));
                tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_efffe9_12));

                break;
            case 3:
                //紫色
                tv.setTextColor(context.getResources().getColor(R.color.color_B068F9));
                tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_fdf4ff_12));

                break;
            case 4:
                //蓝色
                tv.setTextColor(context.getResources().getColor(R.color.color_0095F8));
                tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_effbff_12));

                break;

            default:
                //橙色
                tv.setTextColor(context.getResources().getColor(R.color.color_FF4E00));
                tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_fff4f4_12));

                break;

        }
    }

    /**
     * Report items post an EventBus message only when they are both unlocked and allowed, after
     * storing weekId in User.select_weekId for whoever handles the message. Otherwise a dialog
     * with escaped text is shown. Other items store the day's id, name, description, icon, star
     * and date in User and then launch KeChengDetailsActivity. The fields are written before
     * Launch so they are in place when the screen starts.
     */
    public static void kecheng_home_click(Context mContext, UIKecheng_lv2_Model mUIKecheng_lv2_Model) {
        if (mUIKecheng_lv2_Model.isReport()) {
            if (mUIKecheng_lv2_Model.isUnlock()&&mUIKecheng_lv2_Model.isAllowStudy()) {
                //周报
                User.select_weekId = mUIKecheng_lv2_Model.getWeekId();
                // Receivers match on the message string, so changing it requires changing every
                // subscriber.
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_zhoubao"));
            }else{
                CommonManager.show_Dialog_TishiType1(mContext,"\u8be5\u8bfe\u7a0b\u672a\u89e3\u9501\u3002\u56e0\u4e0a\u8bfe\u65e5\u671f\u672a\u5230\uff0c\u8bf7\u5728\u89c4\u5b9a\u65e5\u671f\u5230\u8fbe\u540e\uff0c\u518d\u56de\u6765\u4e0a\u8bfe\u54e6");
            }
        } else {
            User.select_kecheng_dayId = mUIKecheng_lv2_Model.getDayId();
            User.select_kecheng_Name = mUIKecheng_lv2_Model.getName();
            User.select_kecheng_jieshao = mUIKecheng_lv2_Model.getDesc();
            User.select_kecheng_imageUrl = mUIKecheng_lv2_Model.getIcon();
            User.select_kecheng_star = mUIKecheng_lv2_Model.getStar();
            User.select_kecheng_date = mUIKecheng_lv2_Model.getDateWeek();
            KeChengDetailsActivity.Launch(mContext);
        }
    }

    /**
     * Unlike kecheng_home_click, this has no report or lock check: it always stores the selection,
     * including planDayId, and launches KeCheng_JZRW_DetailsActivity.
     */
    public static void kecheng_home_jzrw_click(Context mContext, UIKecheng_lv2_Model mUIKecheng_lv2_Model) {
        User.select_kecheng_dayId = mUIKecheng_lv2_Model.getDayId();
        User.select_kecheng_Name = mUIKecheng_lv2_Model.getName();
        User.select_kecheng_jieshao = mUIKecheng_lv2_Model.getDesc();
        User.select_kecheng_imageUrl = mUIKecheng_lv2_Model.getIcon();
        User.select_kecheng_star = mUIKecheng_lv2_Model.getStar();
        User.select_kecheng_date = mUIKecheng_lv2_Model.getDateWeek();
        User.select_kecheng_planDayId = mUIKecheng_lv2_Model.getPlanDayId();
        KeCheng_JZRW_DetailsActivity.Launch(mContext);

    }

    /**
     * Appends three fixed groups holding nine items with view types 1 to 9, one each, without
     * clearing mList, then refreshes the adapter.
     */
    public static void showKechengData(List<UIKecheng_lv1_Model> mList, Kecheng_lv1_Adapter mkLv1Adapter) {
        //固定的示例数据
        UIKecheng_lv1_Model mUIKecheng_lv1_Model0=new UIKecheng_lv1_Model();
        mUIKecheng_lv1_Model0.setTitle("\u5b66\u4e60\u62a5\u544a");
        List<UIKecheng_lv2_Model>mBaseBallList0=new ArrayList<>();
        UIKecheng_lv2_Model mUIKecheng_lv2_Model01=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model01.setName("\u5185\u5bb911");
        mUIKecheng_lv2_Model01.setViewType(1);
        mBaseBallList0.add(mUIKecheng_lv2_Model01);
        UIKecheng_lv2_Model mUIKecheng_lv2_Model02=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model02.setName("\u5185\u5bb912");
        mUIKecheng_lv2_Model02.setViewType(2);
        mBaseBallList0.add(mUIKecheng_lv2_Model02);
        UIKecheng_lv2_Model mUIKecheng_lv2_Model03=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model03.setName("\u5185\u5bb913");
        mUIKecheng_lv2_Model03.setViewType(3);
        mBaseBallList0.add(mUIKecheng_lv2_Model03);
        mUIKecheng_lv1_Model0.setmBaseBallList(mBaseBallList0);
        mList.add(mUIKecheng_lv1_Model0);

        UIKecheng_lv1_Model mUIKecheng_lv1_Model=new UIKecheng_lv1_Model();
        mUIKecheng_lv1_Model.setTitle("\u4eca\u5929");
        List<UIKecheng_lv2_Model>mBaseBallList=new ArrayList<>();
        UIKecheng_lv2_Model mUIKecheng_lv2_Model1=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model1.setName("\u5185\u5bb931");
        mUIKecheng_lv2_Model1.setViewType(4);
        mBaseBallList.add(mUIKecheng_lv2_Model1);
        UIKecheng_lv2_Model mUIKecheng_lv2_Model2=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model2.setName("\u5185\u5bb932");
        mUIKecheng_lv2_Model2.setViewType(5);
        mBaseBallList.add(mUIKecheng_lv2_Model2);
        UIKecheng_lv2_Model mUIKecheng_lv2_Model3=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model3.setName("\u5185\u5bb932");
        mUIKecheng_lv2_Model3.setViewType(6);
        mBaseBallList.add(mUIKecheng_lv2_Model3);


        mUIKecheng_lv1_Model.setmBaseBallList(mBaseBallList);
        mList.add(mUIKecheng_lv1_Model);


        UIKecheng_lv1_Model mUIKecheng_lv1_Model1=new UIKecheng_lv1_Model();
        mUIKecheng_lv1_Model1.setTitle("12.01  \u5468\u4e09");
        List<UIKecheng_lv2_Model>mBaseBallList1=new ArrayList<>();
        UIKecheng_lv2_Model mUIKecheng_lv2_Model11=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model11.setName("\u5185\u5bb931");
        mUIKecheng_lv2_Model11.setViewType(7);
        mBaseBallList1.add(mUIKecheng_lv2_Model11);

        UIKecheng_lv2_Model mUIKecheng_lv2_Model12=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model12.setName("\u5185\u5bb932");
        mUIKecheng_lv2_Model12.setViewType(8);
        mBaseBallList1.add(mUIKecheng_lv2_Model12);

        UIKecheng_lv2_Model mUIKecheng_lv2_Model13=new UIKecheng_lv2_Model();
        mUIKecheng_lv2_Model13.setName("\u5185\u5bb932");
        mUIKecheng_lv2_Model13.setViewType(9);
        mBaseBallList1.add(mUIKecheng_lv2_Model13);

        mUIKecheng_lv1_Model1.setmBaseBallList(mBaseBallList1);
        mList.add(mUIKecheng_lv1_Model1);


        mkLv1Adapter.setNewData(mList);
    }

    /**
     * The finished flag wins over everything else: finished gives 1 whatever the other flags are.
     * Otherwise unlocked with study allowed gives 2, and any other mix gives 3. Example: not
     * finished, unlocked, not allowed gives 3. The coding matches the types in
     * show_KeChengDetailsActivity_List.
     */
    public static  int getUnlockState(boolean isFinish,boolean isUnlock,boolean isAllowStudy) {
        if (isFinish) {
            return 1;
        }else if(isUnlock&&isAllowStudy){
            return 2;
        }else{
            return 3;
        }
    }
}
