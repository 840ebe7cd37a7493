/*
 * Process-wide store of public mutable static fields shared across screens: user and token, the
 * child's profile, device and channel details, share content, landscape and portrait screen
 * ratios, the selected course and week, purchase flags and cached API responses. It has no logic
 * or synchronization, so each field keeps its last assigned value until the process ends.
 * MyApp.onCreate sets the channel, the purchase defaults, is_open_cprz and isNowPad at startup.
 */
package com.lannenor.yinxiaotun2.config;

import android.graphics.Bitmap;

import com.lannenor.yinxiaotun2.ibean.IGet_month_lesson_task;
import com.lannenor.yinxiaotun2.ibean.Iaccount_info;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.ibean.Iget_routine_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.kecheng.model.UIKecheng_JS_lv1_Model;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Biaoqian_Model;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.utils.CPRZ_Model;

import java.util.ArrayList;
import java.util.List;

public class User {
    //当前用户
    public static String id;
    public static String nickName;
    /**
     * imgUrl starts as an empty string, while nickName, userName and the other identity fields
     * start as null.
     */
    public static String imgUrl = "";
    public static String userName;

    public static String token;
    public static String type;

    //渠道
    public static String network_qudao;
    /**
     * The baby fields default to 0 or empty strings until a profile is assigned.
     */
    public static int baby_id = 0;//宝贝id
    public static int baby_sex = 0;//宝贝性别
    public static String baby_nickname = "";//宝贝昵称
    public static String baby_avatar = "";//宝贝头像
    public static int baby_level = 0;//宝贝等级

    public static String baby_birthday = "";//宝贝生日
    /**
     * baby_years and baby_months are stored separately, and nothing here derives them from
     * baby_birthday, so code that sets one must keep the others consistent.
     */
    public static int baby_years = 0;//岁
    public static int baby_months = 0;//月

    //设备信息
    public static String network_mac;
    public static String network_ip;
    public static String shebei_name;

    //分享类型id
    public static String share_typeid;
    //用户token
    public static String userToken;

    //图标路径获取
    public static final String ballPath = "file:///android_asset/ball/";
    public static final String z_ballPath = "file:///android_asset/z_ball/";
    /**
     * Unlike the two final asset paths above, headerPath is not final and can be reassigned at
     * runtime.
     */
    public static String headerPath = "file:///android_asset/header/";

    //今日课程内容
    public static List<Iget_today_lesson_task_type.rowsL> shangkeContentList = new ArrayList<>();
    /**
     * Index into shangkeContentList. Its default 0 refers to an element only once the list is
     * non-empty.
     */
    public static int shangkeContent_index = 0;
    /**
     * Null until today's task data is assigned.
     */
    public static Iget_routine_day_task.rowsL jzrw_data;//今日任务数据类

    //课程类型
    public static int select_kecheng_lei_type = 0;
    //选择歌曲的任务id
    public static int select_kecheng_dayTaskId = 0;
    //选择歌曲的日id
    public static int select_kecheng_dayId = 0;
    //分享出去的内容，值
    public static Bitmap share_bitmap;
    /**
     * share_bitmap, share_title and share_content stay in these statics until overwritten, and the
     * static reference keeps the bitmap in memory until then.
     */
    public static String share_title;
    public static String share_content;
    //横屏适配工具参考对象
    public static int mScreenHeight_hengping = 0;
    public static int mScreenWidth_hengping = 0;
    /**
     * The ratio fields stay 0 until the screen adaptation code sets them, so any size scaled by
     * them before that comes out as 0.
     */
    public static float mScreenBili_W_hengping = 0;
    public static float mScreenBili_H_hengping = 0;
    //竖屏适配工具参考对象
    public static int mScreenHeight_shuping = 0;
    /**
     * The portrait reference values follow the same rule as the landscape ones and are kept
     * separately, so each orientation needs its own values set.
     */
    public static int mScreenWidth_shuping = 0;
    public static float mScreenBili_W_shuping = 0;
    public static float mScreenBili_H_shuping = 0;

    //默认设置是否是平板
    public static boolean isNowPad = false;


    //当前课程的课程内容(音频)
    public static String kecheng_jsonAudio;
    //当前课程的课程内容(视频)
    public static String kecheng_videoUrl;
    //当前课程的课程目录歌单
    public static String kecheng_jsonUrl;
    //当前课程的课程名称
    public static String select_kecheng_Name;

    //当前课程的课程目录歌单名称
    public static String select_kecheng_mulu_list_name;
    //当前课程的课程目录歌单所有数据
    public static List<UIKecheng_JS_lv1_Model> kecheng_lv1_List;
    //当前课程的时间
    public static String select_kecheng_date;
    //当前课程的Id 为了切换页面直接使用
    public static int select_kecheng_js_levelId = 0;
    //当前课程的Id
    public static int select_kecheng_planDayId = 0;
    //当前课程的周id
    public static int select_weekId = 0;
    //当前课程的 星级
    public static float select_kecheng_star = 0;
    //当前课程的 简介
    public static String select_kecheng_jieshao;
    //当前课程的 图片
    public static String select_kecheng_imageUrl;
    //当前点击的课程条目
    public static int select_kecheng_listitem = 0;

    //当前课程的周数
    public static String select_week_num;
    //当前课程的 周天的开始和结束时间
    public static String select_week_start_date;
    /**
     * The week number and the start and end dates are plain strings describing the selected week.
     */
    public static String select_week_end_date;

    //接口返回数据缓存
    public static Iaccount_info mIaccount_info;
    /**
     * Cached response objects are null until the matching request stores a result.
     */
    public static Iget_act_conf_by_id mIget_act_conf_by_id;
    public static Iget_song_conf_by_id mIget_song_conf_by_id;
    public static IGet_month_lesson_task mIGet_month_lesson_task;

    //日报数据
    public static Iget_daily_report mIget_daily_report;

    //周报数据
    public static Iget_week_report mIget_week_report;

    //课程数据
    public static Iget_lesson_detail_by_type miget_lesson_detail_by_type;
    /**
     * A second slot of the same type as miget_lesson_detail_by_type, kept apart from it.
     */
    public static Iget_lesson_detail_by_type merror_iget_lesson_detail_by_type;

    public static UI_GQLB_Biaoqian_Model ui_gqlb_biaoqian_model;
    public static String wechatName = "";
    //是否显示点击提示
    public static boolean isShowClickTishi = false;

    public static int now_main_item = 0;
    public static int select_main_tab_item = 0;
    //导航栏的高度
    public static int mDaohanglan_H = 0;

    //歌曲分类列表
    public static UI_GQLB_Model ui_gqlb_model;
    /**
     * ui_bylb_model shares the UI_GQLB_Model type with ui_gqlb_model but is a separate instance
     * slot.
     */
    public static UI_GQLB_Model ui_bylb_model;


    //小剧场录像开始位置
    public static int xiaojuchang_luxiang_start = 0;

    //CPRZ 列表
    public static List<CPRZ_Model> cprz_list;

    /**
     * Two independent flags, one for XJC and one for KGE, that both default to false.
     */
    public static boolean is_Dialog_Peiyin_XJC = false;
    public static boolean is_Dialog_Peiyin_KGE = false;

    /**
     * Empty string by default rather than null.
     */
    public static String video_fenmian_url = "";

    //跳转之后，看看是否要马上购买
    public static boolean is_goumai_login = false;
    //购买类型
    public static int goumai_type=0;
    //是否开启了陪伴陪聊
    public static boolean is_open_cprz = false;
    //课程购买链接
    public static String kecheng_buyUrl;
    //直播课购买链接
    public static String kecheng_zhiboke_buyUrl;

    //首页banner购买链接
    public static String banner_buyUrl;

}
