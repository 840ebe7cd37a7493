/*
 * Drives a lesson-schedule screen that pairs a month calendar with a list of lessons grouped by
 * day, and shows a login prompt instead when the stored login flag is not 1. Selecting or paging
 * the calendar requests a month of lesson markers. They are kept in User.mIGet_month_lesson_task
 * and used to mark calendar days and to ignore clicks on locked days. The list is filled by the
 * presenter's daily-lesson request, driven by jk_isUpper, jk_startAt and jk_limit, and its success
 * callbacks merge rows through KeChengManager and may chain further requests. An empty first query
 * falls back to the opposite direction, then to the enter-calendar check, then to the level list;
 * afterwards the list scrolls to the clicked date when is_now_position is set.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.IGet_month_lesson_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_lesson;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.kecheng.adapter.Kecheng_lv1_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_lv1_Model;
import com.lannenor.yinxiaotun2.login.LoginActivity;
import com.lannenor.yinxiaotun2.manager.KeChengManager;
import com.lannenor.yinxiaotun2.presenter.KeChengFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengFragmentView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_week_report_IView;
import com.lannenor.yinxiaotun2.service.manager.ServiceManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.widget.calendar.CalendarData;
import com.lannenor.yinxiaotun2.widget.calendar.MyCalendarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程表界面
 * */
public class KeChengFragment extends BaseFragment<KeChengFragmentPresenter> implements IKeChengFragmentView,CalendarView.OnCalendarSelectListener, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_mulu)
    TextView tvMulu;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.cl_kecheng_login)
    ConstraintLayout clKechengLogin;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_no_login_1)
    TextView tvNoLogin1;
    @BindView(R.id.tv_no_login_2)
    TextView tvNoLogin2;
    @BindView(R.id.tv_no_login_btn)
    TextView tvNoLoginBtn;
    @BindView(R.id.cl_kecheng_no_login)
    ConstraintLayout clKechengNoLogin;
    @BindView(R.id.tv_zpj)
    TextView tvZpj;
    @BindView(R.id.iv_zpj)
    ImageView ivZpj;
    @BindView(R.id.cl_zpj)
    ConstraintLayout clZpj;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_updown)
    ImageView ivUpdown;
    @BindView(R.id.cl_date)
    ConstraintLayout clDate;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_mulu)
    ImageView ivMulu;
    @BindView(R.id.cl_mulu)
    ConstraintLayout clMulu;
    @BindView(R.id.cl_list)
    LinearLayout clList;
    @BindView(R.id.calendarLayout)
    MyCalendarLayout calendarLayout;
    @BindView(R.id.iv_no_login_bg)
    ImageView ivNoLoginBg;


    /**
     * Used for month-marker requests and calendar marks; onCalendarSelect updates both fields on
     * clicks and on month paging alike.
     */
    private int mYear;//当前选择的年
    private int mMonth;//当前选择的月

    private Kecheng_lv1_Adapter lv1_adapter;

    /**
     * Handed to the adapter and to KeChengManager when rows are merged. It is reset in place in
     * most places rather than replaced.
     */
    private List<UIKecheng_lv1_Model> lv1List = new ArrayList<UIKecheng_lv1_Model>();//一级列表存储

    /**
     * Set only by a calendar click; jump_list_position consumes it and resets it, so the scroll to
     * the selected date happens once per click.
     */
    private boolean is_now_position=false;//标识选择日期后是否定位
    /**
     * With "0", getTimeValue takes the next start from the last group, one day earlier; with "1",
     * from the first group, one day later. The success callback also branches on it.
     */
    private String jk_isUpper;//当前是否上滑
    /**
     * Millisecond timestamp kept as a string because the presenter call takes strings.
     */
    private String jk_startAt;//请求的起始日期值
    private String jk_limit="8";//每次请求的数量

    /**
     * True marks the first load after a refresh or a date click. An empty result then starts the
     * fallback chain, and a non-empty one triggers one extra upward fetch. Load-more and
     * pull-to-refresh clear it.
     */
    private boolean isSee = true;
    private Iget_week_report_IView iget_week_report_iView;

    /**
     * Arguments are set to an empty bundle; nothing is read back from them in this class.
     */
    public static KeChengFragment newInstance(){
        Bundle bundle = new Bundle();
        KeChengFragment fragment = new KeChengFragment();
        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
    protected void initPresenter() {
        // init runs immediately, so the presenter is ready before any request method uses it.
        presenter = new KeChengFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_kecheng;
    }



    @Override
    public void initView() {

        CMd.Syo("看下当前的token值="+User.token);

        // Listeners are attached only after binding, because the callbacks touch the bound views.
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        calendarView.setOnCalendarSelectListener(this);

        CMd.Syo("当前分享数据=头像="+User.baby_avatar);
        CMd.Syo("当前分享数据=昵称="+User.baby_nickname);

       //监听日历变化
         calendarLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
             @Override
             public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
             }
         });

        // Starts from the calendar's current year and month, so the first marker request covers
        // the month shown.
        mYear = calendarView.getCurYear();
        mMonth = calendarView.getCurMonth();
        KeChengManager.initCalendarData(calendarView);
        tvDate.setText(mYear+"-"+CMd.getMonthStr(mMonth));



        lv1_adapter = new Kecheng_lv1_Adapter(lv1List,mActivity);
        // With an empty list, the adapter shows this placeholder view instead of rows.
        lv1_adapter.setEmptyView(CMd_Res.getEmpty(getActivity(),2));
        recycleview.setLayoutManager(new GridLayoutManager(mActivity,1));
        recycleview.setAdapter(lv1_adapter);


        iget_week_report_iView = new Iget_week_report_IView() {//周报回调接口监听

            @Override
            public void Iget_week_report_Success(Iget_week_report iget_week_report) {
            }
        };


        // Visibility is set before loading, and data is requested only when the login flag equals
        // 1.
        set_login_state();

        if(SpUtils.getIslogin()==1){
            refreshData();
        }
    }



    @OnClick({R.id.cl_date, R.id.iv_left, R.id.iv_right, R.id.cl_mulu, R.id.tv_no_login_btn,R.id.cl_zpj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_zpj:
                ZuoPinJiActivity.Launch(getActivity());
                break;
            case R.id.cl_date:

                // Toggles the calendar between expanded and shrunk. The arrow icon follows the new
                // state: up when expanded, down when shrunk.
                if(!calendarLayout.isExpand()){
                    calendarLayout.expand();
                    setDateJiantou(true);
                }else{
                    calendarLayout.shrink();
                    setDateJiantou(false);
                }


                break;
            case R.id.cl_mulu:
                KechengMuluActivity.Launch(getActivity());
                break;
            case R.id.iv_left:
                calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                calendarView.scrollToNext();
                break;
            case R.id.tv_no_login_btn:
                LoginActivity.Launch(getActivity());
                break;
        }

    }

    /***
     * 设置界面登录或者未登录显示
     * */
    public void set_login_state(){

        // Only the value 1 counts as logged in; any other value shows the prompt panel.
        if(SpUtils.getIslogin()==1){

            clKechengNoLogin.setVisibility(View.GONE);
            clKechengLogin.setVisibility(View.VISIBLE);
        }else{
            clKechengNoLogin.setVisibility(View.VISIBLE);
            clKechengLogin.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 日历选择日期回调
     * */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        CMd.Syo("输出当前的日期="+calendar.getMonth()+"月"+calendar.getDay()+"日");

        // The selection is stored in static CalendarData so that request_31_Data and
        // jump_list_position read the same date.
        CalendarData.selectYear = calendar.getYear();
        CalendarData.selectMonth = calendar.getMonth();
        CalendarData.selectDay = calendar.getDay();

        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        tvDate.setText(calendar.getYear()+"-"+CMd.getMonthStr(calendar.getMonth()));

        // A click reloads the list for the chosen day, while a non-click selection only refreshes
        // the month markers.
        if(isClick){//如果点击了日期

            if(User.mIGet_month_lesson_task!=null){

                if(User.mIGet_month_lesson_task.getRows()!=null){
                    //判断一下当前的课程是否解锁的,判断条件是选择的时间的天数和返回数据中的天数相同,对应解锁状态
                    if(calendar.getDay()>0&&calendar.getDay()<=User.mIGet_month_lesson_task.getRows().size()){
                        if(!User.mIGet_month_lesson_task.getRows().get(calendar.getDay()-1).isUnlock()){
                            return;
                        }
                    }

                }

            }


            CMd.Syo("输出当前的日期=点击了日历");
             // Builds year-month-day at 00:00:01. The month goes through getMonthStr, while the
             // day is appended as a plain number.
             String time = CalendarData.selectYear+"-"+CMd.getMonthStr(CalendarData.selectMonth)+"-"+ calendar.getDay()+" 00:00:01";

             // Every click starts a new downward load from the chosen day.
             jk_isUpper = "0";//日历点击第一次进入向下。
             isSee =true;//赋予状态值
             jk_startAt=""+ TimeUtils.stringToLong(time);//转化为毫秒值时间
             // Clearing before the request makes the new date's results replace the old list
             // rather than extend it.
             if(lv1List!=null){
                 lv1List.clear();
                 lv1_adapter.notifyDataSetChanged();
             }else{
                 lv1List = new ArrayList<UIKecheng_lv1_Model>();
             }

             // Read after the response arrives; the scroll waits until the rows for the chosen day
             // are in the list.
             is_now_position = true;//点击确认后，获取日期进行定位,标识得主动获取数据后再定位。

             request_get_daily_lesson();

        }else{//滑动月份
            CMd.Syo("输出当前的日期=滑动日历");
            // Uses the CalendarData values just set from this calendar, so the request covers the
            // month now shown.
            request_31_Data(CalendarData.selectYear,CalendarData.selectMonth);
        }

    }

    /**
     * 获取加载更多的时间值，向下取最后一个数据的前一天，向上取第一个数据的后一天
     * 返回值为0就是不需要加载更多了
     * */
    public long getTimeValue(){

        // jk_isUpper must already be set. refreshData, the click path, onLoadMore and onRefresh
        // each set it before calling here.
        if(jk_isUpper.equals("0")){

            if(lv1List!=null){
                if(lv1List.size()>0){
                    if(lv1List.get(lv1List.size()-1).getmBaseBallList()!=null){
                        if(lv1List.get(lv1List.size()-1).getmBaseBallList().size()>0){
                            // A group's first lesson start time stands for that group's day.
                            long time = lv1List.get(lv1List.size()-1).getmBaseBallList().get(0).getStartAt();//获取最后一个元素的第一个课的开始时间戳
                            // A non-positive time is returned unchanged, so the callers'
                            // greater-than-zero check stops paging.
                            if(time<=0){
                                return time;
                            }

                            // If the last group's first lesson is on day D, the next downward
                            // query starts from day D minus one.
                            return TimeUtils.get_nowdate_yesterday(time);
                        }

                    }
                }
            }

        }else{

            if(lv1List!=null){
                if(lv1List.size()>0){
                    if(lv1List.get(0).getmBaseBallList()!=null){
                        if(lv1List.get(0).getmBaseBallList().size()>0){

                            CMd.Syo("向上加载数据=总数据="+lv1List.toString());

                            long time = lv1List.get(0).getmBaseBallList().get(0).getStartAt();//获取第一个元素的第一个课的开始时间戳
                            CMd.Syo("向上加载数据=原始时间="+time);
                            if(time<=0){
                                return time;
                            }

                            CMd.Syo("向上加载数据=明天时间="+TimeUtils.get_nowdate_tomorrow(time));

                            return TimeUtils.get_nowdate_tomorrow(time);
                        }

                    }
                }
            }


        }


        // Reached when the list or the edge group is empty; callers treat 0 as nothing more to
        // load.
        return 0;
    }

    /***
     * 按天获取课程表信息
     * */
    public void request_get_daily_lesson(){

        // All three fields are read at call time, so callers assign jk_isUpper and jk_startAt
        // before calling.
        presenter.get_daily_lesson(jk_isUpper,jk_startAt,jk_limit);
    }

    /***
     * 判断用户是否进入框框
     * */
    public void request_enter_calendar(){
        presenter.enter_calendar();
    }

    /***
     * 获取课程等级列表
     * */
    public void request_lesson_level(){
        // Always requests with the fixed arguments "10" and "1".
        presenter.get_lesson_level("10","1");
    }


    /***
     * 请求31天课程标识的接口
     * */
    public void request_31_Data(int year,int month){

        CMd.Syo("执行了31天接口请求");
        // Converts the first day of the month at 00:00:01 to milliseconds. The month is formatted
        // with getMonthStr, the same way as in tvDate.
        long time = TimeUtils.stringToLong(year+"-"+CMd.getMonthStr(month)+"-01 00:00:01");
        presenter.get_month_lesson_task(""+time);
    }

    /***
     * 加载数据结束后定位到指定日期
     * */
    public void jump_list_position(){

        if(is_now_position){
            is_now_position = false;


            if(lv1List!=null){
                // The first group whose title contains the selected date's string is scrolled to.
                // If none matches, the list stays where it is.
                String title = TimeUtils.get_date_buling(CalendarData.selectYear,CalendarData.selectMonth,CalendarData.selectDay);

                for(int i=0;i<lv1List.size();i++){

                    if(lv1List.get(i).getTitle().contains(title)){
                        recycleview.scrollToPosition(i);
                        return;
                    }
                }
            }

        }else{
            CMd.Syo("选择日期获取到的所有数据=没有进来");
        }


    }

    boolean isFirstCalendarView = false;

    @Override
    public void get_month_lesson_task_Success(IGet_month_lesson_task mIGet_month_lesson_task) {
        CMd.Syo("31天课程标识数据="+mIGet_month_lesson_task.toString());

        CMd.Syo("31天课程标识数据=这个状态值="+isFirstCalendarView);
        // A missing or empty result returns early, which leaves the previous
        // User.mIGet_month_lesson_task and the calendar marks in place.
        if(mIGet_month_lesson_task==null){
            return;
        }

        if(mIGet_month_lesson_task.getRows()==null){
            return;
        }

        if(mIGet_month_lesson_task.getRows().size()<=0){
            return;
        }


        // Stored globally so that onCalendarSelect can check lock states on later clicks.
        User.mIGet_month_lesson_task = mIGet_month_lesson_task;

        KeChengManager.setCalendarSign(calendarView,mYear,mMonth,mIGet_month_lesson_task.getRows());//设置日历显示标识位


        // The first accepted month response collapses the calendar once; later responses leave its
        // state alone.
        if(isFirstCalendarView){

        }else{
            calendarLayout.shrink();
            isFirstCalendarView = true;
        }

    }

    @Override
    public void get_daily_lesson_Success(Iget_daily_lesson iget_daily_lesson) {

        CMd.Syo("按天获取任务列表"+iget_daily_lesson.toString());

        // The fallback runs only during the first load. An empty downward result retries upward
        // from the same jk_startAt, and an empty upward result moves on to the enter-calendar
        // check.
        if ((iget_daily_lesson==null||iget_daily_lesson.getRows()==null||iget_daily_lesson.getRows().size()<=0)&&isSee){

            if(jk_isUpper.equals("0")){
                jk_isUpper = "1";//选择向下点击进入的话，获取数据为空了，就向上滑动
                request_get_daily_lesson();
            }else{

                request_enter_calendar();//判断用户是否进入框框

            }



            return;
        }

        //将数据插入到列表中
        KeChengManager.show_KeChengFragment_List(iget_daily_lesson,lv1List,lv1_adapter,jk_isUpper);

        // After the first downward page, the upward page is fetched from the day after the first
        // group, so the list covers both sides of the date. That second response arrives with
        // isSee false and ends in jump_list_position.
        if(isSee){//第一次进入的时候上滑加入一次数据
            isSee = false;
            jk_isUpper = "1";
            long time_value = getTimeValue();
            if(time_value>0){
                jk_startAt=""+ time_value;
                request_get_daily_lesson();
            }else{
                jump_list_position();
            }
        }else{
            jump_list_position();
        }


    }

    @Override
    public void enter_calendar_Success(Iget_daily_lesson iget_daily_lesson) {

        // An empty result falls back to the lesson-level list.
        if(iget_daily_lesson==null||iget_daily_lesson.getRows()==null||iget_daily_lesson.getRows().size()<=0){
            request_lesson_level();
            return;
        }

        // Direction goes back to downward before the rows are merged, so later load-more pages
        // continue below them.
        jk_isUpper = "0";
        //将数据插入到列表中
        KeChengManager.show_KeChengFragment_List(iget_daily_lesson,lv1List,lv1_adapter,"0");
        jump_list_position();
    }

    @Override
    public void Iget_lesson_level_Success(Iget_lesson_level iget_lesson_level) {
        // The level list replaces whatever the list held before.
        if(lv1List!=null){
            lv1List.clear();
        }else{
            lv1List = new ArrayList<UIKecheng_lv1_Model>();
        }

        //将数据插入到列表中
        KeChengManager.show_KeChengFragment_Tiyan_List(iget_lesson_level,lv1List,lv1_adapter);
        jump_list_position();
    }

    @Override
    public void Iget_week_report_Success(Iget_week_report iget_week_report) {
        // The report object is not read here; the screen is opened once the request succeeds.
        KeCheng_ZhouBao_V2_Activity.Launch(getActivity());
    }

    boolean isFirst =false;

    @Override
    public void onResume() {
        super.onResume();
        CMd.Syo("界面状态改变=onResume=KeChengFragment="+my_hidden);

        // The service is stopped both here and when the fragment becomes visible again.
        ServiceManager.stopService_kefu(getActivity());

        // The first resume is skipped because initView has already loaded the data. Every later
        // resume clears the list and reloads.
        if(!isFirst){
            isFirst = true;
        }else{
            if(lv1List!=null){
                lv1List.clear();
                lv1_adapter.notifyDataSetChanged();
            }else{
                lv1List = new ArrayList<UIKecheng_lv1_Model>();
            }
            refreshData();
        }

    }

    boolean my_hidden =false;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Kept only for the onResume log.
        my_hidden = hidden;
        CMd.Syo("界面状态改变=onHiddenChanged=KeChengFragment="+hidden);

        if(hidden){

        }else{
            ServiceManager.stopService_kefu(getActivity());
        }
    }

    /**刷新数据*/
    public void refreshData(){

        // Refreshes the login panels, requests markers for mYear and mMonth, then starts a first
        // load going down from the current time.
        set_login_state();
        if(SpUtils.getIslogin()==1){

            request_31_Data(mYear, mMonth);

            jk_isUpper = "0";//第一次进入向下。
            jk_startAt=""+ TimeUtils.getNowDateTime_long();//当前时间的毫秒值

            isSee =true;//赋予状态值



            request_get_daily_lesson();
        }
    }

    /**设置日期箭头状态*/
    public void setDateJiantou(boolean state){
        // True shows the up arrow, which the click handler uses for the expanded calendar.
        if(state){
            ivUpdown.setImageResource(R.mipmap.kecheng_up);
        }else{
            ivUpdown.setImageResource(R.mipmap.kecheng_down);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage eventMessage) {

        CMd.Syo("eventbus消息接收=KeChengFragment="+eventMessage.getMessage());

        //接收上下课变化的消息
        if("eventbus_date_down".equals(eventMessage.getMessage())){
            setDateJiantou(true);
        }else if("eventbus_date_up".equals(eventMessage.getMessage())){
            setDateJiantou(false);
        }else if("eventbus_shangke_zhoubao".equals(eventMessage.getMessage())){
            presenter.get_week_report(""+User.select_weekId);
        }
    }




    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // Continues downward from the last group. finishLoadMore is called at once without waiting
        // for the response, and no request is made when getTimeValue returns 0.
        isSee = false;
        jk_isUpper = "0";
        long time_value = getTimeValue();
        if(time_value>0){
            jk_startAt=""+ time_value;
            request_get_daily_lesson();
        }
        refreshlayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh loads earlier-listed days upward from the first group rather than
        // reloading the whole list. The indicator is closed at once.
        isSee = false;
        jk_isUpper = "1";
        long time_value = getTimeValue();
        if(time_value>0){
            jk_startAt=""+ time_value;
            request_get_daily_lesson();
        }
        refreshlayout.finishRefresh(true);

    }
}
