/*
 * Holds the app's shared constants in one class and runs no logic of its own, apart from reading
 * the external storage root while building its path fields. The fields fall into groups: string
 * keys that name messages and notices, folder paths and folder names for stored files, numeric
 * codes for tabs, screen states, request results, upload kinds and lesson types, message codes
 * kept as strings, and names of bundled asset files. Most fields are static final values with
 * constant initializers, which Java copies into each class that reads them, so a changed value
 * only takes effect in classes that are rebuilt. The path fields and the three non-final WX fields
 * are read from this class at run time instead, and the paths are fixed once when the class is
 * first initialized.
 */
package com.lannenor.yinxiaotun2.config;

import android.os.Environment;

/**
 * Every member is static, the two nested classes included, so values are reached as Constant.X or
 * Constant.EventKey.X with no instance. Reading a compile-time constant such as URL_NAME does not
 * initialize the class; reading IMAGE_DIR, another path field or a WX field does, and that is when
 * Environment is first called.
 */
public class Constant {

    /**
     * Each key string spells its field name exactly, except PAY_RECEIVER, whose value is the
     * lowercase "pay_receiver". addFriend and noSay carry the same text as Notice.addFriend and
     * Notice.noSay, so a received string alone cannot show which of the two classes it was taken
     * from.
     */
    public static class EventKey {
        public static final String PAY_RECEIVER = "pay_receiver";
        public static final String closeSendActivity = "closeSendActivity";
        public static final String refreshFriend = "refreshFriend";
        public static final String juLiaoHao = "juLiaoHao";
        public static final String noSay = "noSay";
        public static final String lockOpen = "lockOpen";
        public static final String setManager = "setManager";

        public static final String addBank = "addBank";

        /**
         * Only the trailing 01 and 02 tell these two keys apart; an exact comparison separates
         * them, while a prefix test on "redBagHistory" would match both.
         */
        public static final String redBagHistory01 = "redBagHistory01";
        public static final String redBagHistory02 = "redBagHistory02";

        public static final String delCollect = "delCollect";
        public static final String addFriend = "addFriend";
        public static final String reMark = "reMark";
        public static final String addNum = "addNum";
        public static final String changeOwner = "changeOwner";
    }


    /**
     * Each value equals its field name. agreeFriend and delFriend occur only here, while addFriend
     * and noSay repeat strings from EventKey.
     */
    public static class Notice {
        public static final String agreeFriend = "agreeFriend";
        public static final String delFriend = "delFriend";
        public static final String addFriend = "addFriend";
        public static final String noSay = "noSay";

    }


    /**
     * Carries a slash at both ends: the leading one joins it to the storage root, whose path
     * string has no trailing separator, and the trailing one lets a file name be appended
     * directly.
     */
    public static final String URL_NAME = "/yinxiaotun/";
    /**
     * Concatenating the File from Environment uses its toString, which is its path, so on a
     * typical device this gives "/storage/emulated/0/yinxiaotun/". Since the expression calls a
     * method, it is not a compile-time constant; it is evaluated once, at class initialization,
     * and keeps that value for the rest of the process even if storage is later mounted elsewhere.
     */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + URL_NAME;
    /**
     * Points inside the app's own external files folder, and the package name is written out
     * literally. If the application id changes, this path no longer matches the folder Android
     * assigns to the app. The result looks like
     * "/storage/emulated/0/Android/data/com.lannenor.yinxiaotun2/files/yinxiaotun/".
     */
    public static final String IMAGE_DIR_HEADER = Environment.getExternalStorageDirectory() + "/Android/data/com.lannenor.yinxiaotun2/files" + URL_NAME;
    /**
     * Builds exactly the same string as IMAGE_DIR_HEADER, so files stored under either name land
     * in one folder, where equal file names point at the same file.
     */
    public static final String IMAGE_DIR_VIDEO = Environment.getExternalStorageDirectory() + "/Android/data/com.lannenor.yinxiaotun2/files" + URL_NAME;
    public static final String First_login_header = "file:///android_asset/image/";
    /**
     * WXAPPID, WXSHANGHUHAO and WXSCRENT are static but not final, so any class can reassign them
     * at run time and every later read sees the new value. Being non-final, they are not
     * compile-time constants: callers read the current value from this class instead of holding a
     * copy made at build time.
     */
    public static String WXAPPID = "YOUR_WECHAT_APP_ID";
    public static String WXSHANGHUHAO = "YOUR_WECHAT_MERCHANT_ID";
    public static String WXSCRENT = "YOUR_WECHAT_APP_SECRET";


    //下载类型
    public static final String DOWNLOAD_CACHE_IMAGE = "cache_image/";//图片
    /**
     * The cache folder names are relative and end in "/", so they append straight onto a base
     * folder that also ends in "/": IMAGE_DIR + DOWNLOAD_CACHE_AUDIO gives
     * ".../yinxiaotun/cache_audio/". The image entry on the line above follows the same pattern.
     */
    public static final String DOWNLOAD_CACHE_AUDIO = "cache_audio/";//音频
    public static final String DOWNLOAD_CACHE_VIDEO = "cache_video/";//视频
    /**
     * Unlike the three cache names above, the text and game folder names have no cache_ prefix, so
     * under the same base they name folders separate from the cache ones.
     */
    public static final String DOWNLOAD_CACHE_TEXT = "text/";
    public static final String DOWNLOAD_CACHE_GAME = "game/";

    /**
     * The archive name and DOWNLOAD_GAME_FILR_NAME_2 differ only by the ".zip" ending; the second
     * carries no trailing slash, unlike the games_0/ and games_1/ folder names.
     */
    public static final String DOWNLOAD_GAME_FILR_NAME = "playGame.zip";//游戏文件
    public static final String DOWNLOAD_GAME_FILR_NAME_2 = "playGame";//游戏文件
    public static final String DOWNLOAD_GAME_FILR_NAME_209 = "games_0/";//课程209游戏文件
    /**
     * Ends in "/files/" without URL_NAME, so game folders sit beside the yinxiaotun folder. For
     * example, DIR_GAME_PATH + DOWNLOAD_GAME_FILR_NAME_209 gives
     * ".../com.lannenor.yinxiaotun2/files/games_0/". It uses the same literal package name as the two
     * paths above.
     */
    public static final String DIR_GAME_PATH = Environment.getExternalStorageDirectory() + "/Android/data/com.lannenor.yinxiaotun2/files/";//课程209游戏地址,TODO(还没判断sd卡)

    /**
     * Sibling of games_0/ under DIR_GAME_PATH, so the two game folders sit side by side:
     * DIR_GAME_PATH + DOWNLOAD_GAME_FILR_NAME_209_1 gives
     * ".../com.lannenor.yinxiaotun2/files/games_1/".
     */
    public static final String DOWNLOAD_GAME_FILR_NAME_209_1 = "games_1/";//课程209游戏文件


    //渠道号
    public static final String qudao_number_aixuebao = "10";
    /**
     * These numbers are Strings, not ints, so they must be compared with equals; == only tests
     * whether two references are the same object, not whether the text matches. Values run from
     * "10" to "16" and then "18", and no constant holds "17".
     */
    public static final String qudao_number_xiaomi = "11";
    public static final String qudao_number_vivo = "12";
    public static final String qudao_number_oppo = "13";
    public static final String qudao_number_huawei = "14";
    public static final String qudao_number_yijia = "15";
    public static final String qudao_number_tengxun = "16";
    public static final String qudao_number_dushulang = "18";


    //主界面
    public static final int main_tabitem_aike = 0;
    /**
     * Tab positions run 0 to 4 without gaps, with main_tabitem_aike at 0 on the line above, so
     * they fit as indexes into a five-entry list.
     */
    public static final int main_tabitem_zhiboke = 1;
    public static final int main_tabitem_kecheng = 2;
    public static final int main_tabitem_tuozhan = 3;
    public static final int main_tabitem_mine = 4;

    /**
     * Shares the value 0 with main_tabitem_aike, so a test for 0 matches both. The two cannot both
     * be case labels in one switch, which Java rejects as a duplicate label.
     */
    public static final int main_tabitem_liangge = 0;

    /**
     * Only 1 and 2 are defined, so an int field that was never assigned, and so holds 0, equals
     * neither view.
     */
    public static final int ZHOUBAO_VIEW_GCLX = 1;
    public static final int ZHOUBAO_VIEW_OTHER = 2;

    //课程默认界面
    public static final int EMPTY_VIEW_KECHENG = 1;
    /**
     * Empty-view values run 1 to 4, with EMPTY_VIEW_KECHENG at 1 on the line above; all four
     * differ, so each can be its own switch case.
     */
    public static final int EMPTY_VIEW_KECHENG_MAIN = 2;
    public static final int EMPTY_VIEW_ZWSJ = 3;//无数据界面
    public static final int EMPTY_VIEW_KECHENG_LIST = 4;


    /**
     * Lesson view states run 1 to 12 without gaps or repeats, so a new state that must stay
     * distinguishable needs 13 or more.
     */
    public static final int KECHENG_VIEW_WGM = 1;
    public static final int KECHENG_VIEW_WJS = 2;
    public static final int KECHENG_VIEW_WKS = 3;//未开始
    public static final int KECHENG_VIEW_QWC = 4;//去完成
    public static final int KECHENG_VIEW_QQD = 5;
    public static final int KECHENG_VIEW_QYQ = 6;
    public static final int KECHENG_VIEW_YBQ = 7;
    public static final int KECHENG_VIEW_YWC = 8;//已完成
    public static final int KECHENG_VIEW_YQD = 9;
    public static final int KECHENG_VIEW_TYK = 10;
    /**
     * The task states 11 and 12 are separate from the plain 去完成 and 已完成 states, 4 and 8, so a test
     * for 8 alone does not match a finished task state of 12.
     */
    public static final int KECHENG_VIEW_JZRW_QWC = 11;//任务去完成
    public static final int KECHENG_VIEW_JZRW_YWC = 12;//任务已完成


    //EventBus
    public static final String eventbus_main_goTuozhan = "eventbus_main_goTuozhan";//跳转拓展界面
    /**
     * From here on every key is a String equal to its own field name, as are the calendar and
     * intent keys further down, and eventbus_main_goTuozhan on the line above follows the same
     * rule. Java allows no two fields of one class to share a name, so these values are all
     * distinct from each other, and a logged value names the field that produced it.
     */
    public static final String eventbus_main_goHome = "eventbus_main_goHome";//跳转到首页
    public static final String eventbus_main_goXuexi = "eventbus_main_goXuexi";//跳转到学习
    public static final String eventbus_main_tab_no_kecheng = "eventbus_main_tab_no_kecheng";//显示/隐藏课程界面
    public static final String eventbus_main_login = "eventbus_main_login";//显示登陆
    public static final String eventbus_video_list_click = "eventbus_video_list_click";//点击列表某个item
    public static final String eventbus_video_list_liangefang_click = "eventbus_video_list_liangefang_click";//点击列表某个item,练歌房
    public static final String eventbus_video_list_xiaojuchang_click = "eventbus_video_list_xiaojuchang_click";//点击列表某个item,小剧场
    public static final String eventbus_download_video_finish = "eventbus_download_video_finish";//视频下载完成
    public static final String eventbus_download_audio_show_dialog = "eventbus_download_audio_show_dialog";//音频下载,
    public static final String eventbus_download_audio_close_dialog = "eventbus_download_audio_close_dialog";//音频下载,
    public static final String eventbus_download_audio_now_value = "eventbus_download_audio_now_value";//音频下载进度,
    public static final String eventbus_download_audio_finish = "eventbus_download_audio_finish";//音频下载完成
    /**
     * The _218 and _229 variants start with the text of eventbus_download_audio_finish and add a
     * lesson number, so only an equals test keeps them apart; a startsWith test on the base key
     * would match all three.
     */
    public static final String eventbus_download_audio_finish_218 = "eventbus_download_audio_finish_218";//课程218
    public static final String eventbus_download_audio_finish_229 = "eventbus_download_audio_finish_229";//课程229
    public static final String eventbus_game_jieshao_audio_finish = "eventbus_game_jieshao_audio_finish";//课程209-game教学音频
    /**
     * Games 1 to 5 each have their own finish key; the unnumbered
     * eventbus_game_jieshao_audio_finish above is a separate string, not an alias for any of them.
     */
    public static final String eventbus_game_1_jieshao_audio_finish = "eventbus_game_1_jieshao_audio_finish";//课程209-第一个game教学音频
    public static final String eventbus_game_2_jieshao_audio_finish = "eventbus_game_2_jieshao_audio_finish";//课程209-第二个game教学音频
    public static final String eventbus_game_3_jieshao_audio_finish = "eventbus_game_3_jieshao_audio_finish";//课程209-第三个game教学音频
    public static final String eventbus_game_4_jieshao_audio_finish = "eventbus_game_4_jieshao_audio_finish";//课程209-第四个game教学音频
    public static final String eventbus_game_5_jieshao_audio_finish = "eventbus_game_5_jieshao_audio_finish";//课程209-第5个game教学音频


    /**
     * The 209 variants below extend this key's text, so code that compares exactly against the
     * base key is not reached by them.
     */
    public static final String eventbus_one_local_audio_finish = "eventbus_one_local_audio_finish";//一个本地音乐播放完成
    public static final String eventbus_one_local_audio_finish_209_jieshao = "eventbus_one_local_audio_finish_209_jieshao";//课程209的游戏讲解音频
    public static final String eventbus_one_local_audio_finish_209_0_biankuai_bg = "eventbus_one_local_audio_finish_209_0_biankuai_bg";
    public static final String eventbus_one_local_audio_finish_209_1_play_bg = "eventbus_one_local_audio_finish_209_1_play_bg";
    public static final String eventbus_one_local_audio_finish_209_2_play_bg = "eventbus_one_local_audio_finish_209_2_play_bg";
    public static final String eventbus_one_local_audio_finish_209_2_success_bg = "eventbus_one_local_audio_finish_209_2_success_bg";
    public static final String eventbus_stop_progress = "eventbus_stop_progress";
    public static final String eventbus_saoyisao_open_kecheng = "eventbus_saoyisao_open_kecheng";//扫描之后点击
    public static final String eventbus_saoyisao_open_lgf = "eventbus_saoyisao_open_lgf";//扫描之后点击
    public static final String eventbus_saoyisao_open_xjc = "eventbus_saoyisao_open_xjc";//扫描之后点击
    public static final String eventbus_kecheng_details_jinru = "eventbus_kecheng_details_jinru";//点击课程详情选中页面
    public static final String eventbus_kecheng_jzrw_details_jinru = "eventbus_kecheng_jzrw_details_jinru";//点击任务-去完成
    public static final String eventbus_kecheng_donghua_music_finish = "eventbus_kecheng_donghua_music_finish";
    public static final String eventbus_kecheng_js_finish = "eventbus_kecheng_js_finish";
    public static final String eventbus_share_ok = "eventbus_share_ok";
    public static final String eventbus_file_explode_finish = "eventbus_file_explode_finish";//文件动画


    public static final String eventbus_duihuama_result = "eventbus_duihuama_result";//兑换码兑换结果

    public static final String eventbus_kefu_opendialog = "eventbus_kefu_opendialog";


    public static final String eventbus_shangke_201_video_finish = "eventbus_shangke_201_video_finish";//课程201视频结束
    public static final String eventbus_shangke_208_result = "eventbus_shangke_208_result";
    public static final String eventbus_shangke_209_1_game_all_finish = "eventbus_shangke_209_1_game_all_finish";
    public static final String eventbus_shangke_209_1_game_fishbg_finish = "eventbus_shangke_209_1_game_fishbg_finish";
    public static final String eventbus_shangke_209_1_game_kuaiman_select = "eventbus_shangke_209_1_game_kuaiman_select";
    public static final String eventbus_shangke_209_1_game_title_finish = "eventbus_shangke_209_1_game_title_finish";
    public static final String eventbus_shangke_209_1_game_title_kuai_finish = "eventbus_shangke_209_1_game_title_kuai_finish";
    public static final String eventbus_shangke_209_1_game_title_man_finish = "eventbus_shangke_209_1_game_title_man_finish";
    public static final String eventbus_shangke_click_last_question = "eventbus_shangke_click_last_question";//上课的上一题按钮
    public static final String eventbus_shangke_click_next_question = "eventbus_shangke_click_next_question";//上课的下一题按钮
    public static final String eventbus_shangke_clkuai_click = "eventbus_shangke_clkuai_click";//上课答题按钮
    public static final String eventbus_shangke_lyric_load_ok = "eventbus_shangke_lyric_load_ok";
    public static final String eventbus_shangke_finish = "eventbus_shangke_finish";//上课结束
    public static final String eventbus_shangke_Finish_Dialog_home = "eventbus_shangke_Finish_Dialog_home";//下课回家
    public static final String eventbus_shangke_jiekou_zhoubao = "eventbus_shangke_jiekou_zhoubao";//进入周报
    public static final String eventbus_shangke_Finish_Dialog_next = "eventbus_shangke_Finish_Dialog_next";//下课&下一课
    public static final String eventbus_shangke_Finish_Dialog_reset = "eventbus_shangke_Finish_Dialog_reset";//下课&重做
    public static final String eventbus_shangke_shaixuan_week = "eventbus_shangke_shaixuan_week";//选择周数
    public static final String eventbus_shangke_answer_result = "eventbus_shangke_answer_result";//答题结果

    /**
     * The type keys embed 202, 203, 204 and 208, the same numbers as SHANGKE_TEXT_TEXT_AUDIO,
     * SHANGKE_TEXT_IMAGE_AUDIO, SHANGKE_TEXT_AUDIO_AUDIO and SHANGKE_IMAGE_ANIMATION_AUDIO further
     * down, but only as text; no type key exists for 201, 205, 206 or 207.
     */
    public static final String eventbus_shangke_type_202 = "eventbus_shangke_type_202";//课程type202结束
    public static final String eventbus_shangke_type_203 = "eventbus_shangke_type_203";//课程type203结束
    public static final String eventbus_shangke_type_204 = "eventbus_shangke_type_204";//课程type204结束
    public static final String eventbus_shangke_type_208 = "eventbus_shangke_type_208";//课程type208结束


    public static final String eventbus_shangke_clkuai_no_click = "eventbus_shangke_clkuai_no_click";//上课答题按钮-未点击

    public static final String eventbus_shangke_xiaojuchang_video_finish = "eventbus_shangke_xiaojuchang_video_finish";//小剧场教学视频结束
    public static final String eventbus_game_shayu_go = "eventbus_game_shayu_go";//课程209游戏的GO
    public static final String eventbus_game_finish_jiekou = "eventbus_game_finish_jiekou";//课程209游戏结束,调用接口
    public static final String eventbus_game_1_zhua_shayu = "eventbus_game_1_zhua_shayu";
    public static final String eventbus_game_1_zhua_fish = "eventbus_game_1_zhua_fish";
    public static final String eventbus_game_1_time_over = "eventbus_game_1_time_over";
    public static final String eventbus_game_2_kuan_select_p = "eventbus_game_2_kuan_select_p";
    public static final String eventbus_game_2_kuan_select_f = "eventbus_game_2_kuan_select_f";
    public static final String eventbus_game_2_time_over = "eventbus_game_2_time_over";
    public static final String eventbus_game_2_haitun_animation_finish = "eventbus_game_2_haitun_animation_finish";
    public static final String eventbus_game_3_guanzhong = "eventbus_game_3_guanzhong";//观众
    public static final String eventbus_game_3_start_go = "eventbus_game_3_start_go";
    public static final String eventbus_game_3_haitun_gongji_1 = "eventbus_game_3_haitun_gongji_1";
    public static final String eventbus_game_3_haitun_gongji_2 = "eventbus_game_3_haitun_gongji_2";
    public static final String eventbus_game_3_haitun_gongji_3 = "eventbus_game_3_haitun_gongji_3";
    public static final String eventbus_game_3_jingtai = "eventbus_game_3_jingtai";
    public static final String eventbus_game_3_guaiwu_changge = "eventbus_game_3_guaiwu_changge";//怪物唱歌
    public static final String eventbus_game_3_guaiwu_gongji = "eventbus_game_3_guaiwu_gongji";//怪物攻击
    public static final String eventbus_game_3_guaiwu_changge_finish = "eventbus_game_3_guaiwu_changge_finish";//怪物唱歌结束
    public static final String eventbus_game_3_answer_result_finish = "eventbus_game_3_answer_result_finish";
    public static final String eventbus_game_3_answer_right_finish = "eventbus_game_3_answer_right_finish";
    public static final String eventbus_game_3_answer_left_finish = "eventbus_game_3_answer_left_finish";
    public static final String eventbus_game_3_pk_finish = "eventbus_game_3_pk_finish";
    public static final String eventbus_game_3_game_jieshao_finish = "eventbus_game_3_game_jieshao_finish";
    public static final String eventbus_game_4_fish_yun_finish = "eventbus_game_4_fish_yun_finish";
    public static final String eventbus_game_4_create_zhangaiwu = "eventbus_game_4_create_zhangaiwu";
    public static final String eventbus_game_4_zhangaiwu_pengzhuang = "eventbus_game_4_zhangaiwu_pengzhuang";
    public static final String eventbus_game_5_select_error_finish = "eventbus_game_5_select_error_finish";
    public static final String eventbus_game_5_select_success_finish = "eventbus_game_5_select_success_finish";
    public static final String eventbus_game_5_konglong_jump_finish = "eventbus_game_5_konglong_jump_finish";

    /**
     * All-finish keys of this form exist for games 0, 3, 4 and 5; there is no
     * eventbus_game_1_all_finish or eventbus_game_2_all_finish.
     */
    public static final String eventbus_game_0_all_finish = "eventbus_game_0_all_finish";//课程209game0游戏结束
    public static final String eventbus_game_3_all_finish = "eventbus_game_3_all_finish";
    public static final String eventbus_game_4_all_finish = "eventbus_game_4_all_finish";
    public static final String eventbus_game_5_all_finish = "eventbus_game_5_all_finish";
    public static final String eventbus_lanya_charu = "eventbus_lanya_charu";
    public static final String eventbus_lanya_bachu = "eventbus_lanya_bachu";
    public static final String eventbus_shangke_213_huahua_finish = "eventbus_shangke_213_huahua_finish";//课程213画画结束
    public static final String eventbus_shangke_214_yidong_finish = "eventbus_shangke_214_yidong_finish";//课程214移动结束
    public static final String eventbus_close_ruanpan = "eventbus_close_ruanpan";//隐藏软键盘
    /**
     * Each download-finished key below carries its own suffix, so a download announced under one
     * key reaches only code matching that exact string, not the other variants or the plain
     * eventbus_download_video_finish.
     */
    public static final String eventbus_download_video_finish_wyby = "eventbus_download_video_finish_wyby";//我要表演,
    public static final String eventbus_download_video_finish_wyyc = "eventbus_download_video_finish_wyyc";//我要演唱,
    public static final String eventbus_download_video_finish_jzrw_video = "eventbus_download_video_finish_jzrw_video";
    public static final String eventbus_download_video_finish_TuoZhanFragment = "eventbus_download_video_finish_TuoZhanFragment";
    public static final String eventbus_download_video_finish_aikefragment = "eventbus_download_video_finish_aikefragment";
    public static final String eventbus_download_video_finish_LGF_SPZP_Fragment = "eventbus_download_video_finish_LGF_SPZP_Fragment";
    public static final String eventbus_download_video_finish_LGF_YPZP_Fragment = "eventbus_download_video_finish_LGF_YPZP_Fragment";
    public static final String eventbus_download_video_finish_MyZuoPin_All_Fragment = "eventbus_download_video_finish_MyZuoPin_All_Fragment";//我的作品-全部
    public static final String eventbus_download_video_finish_MyZuoPin_ChangGe_Fragment = "eventbus_download_video_finish_MyZuoPin_ChangGe_Fragment";//我的作品-唱歌
    public static final String eventbus_download_video_finish_MyZuoPin_BiaoYan_Fragment = "eventbus_download_video_finish_MyZuoPin_BiaoYan_Fragment";//我的作品-表演
    public static final String eventbus_download_video_finish_ZuoPin_All_Fragment = "eventbus_download_video_finish_ZuoPin_All_Fragment";//作品-全部
    public static final String eventbus_download_video_finish_ZuoPin_CG_Fragment = "eventbus_download_video_finish_ZuoPin_CG_Fragment";//作品-唱歌
    public static final String eventbus_download_video_finish_ZuoPin_BY_Fragment = "eventbus_download_video_finish_ZuoPin_BY_Fragment";//作品-表演
    public static final String eventbus_download_video_finish_LGF_GQLB_YPZP_Fragment = "eventbus_download_video_finish_LGF_GQLB_YPZP_Fragment";
    public static final String eventbus_download_video_finish_LGF_GQLB_SPZP_Fragment = "eventbus_download_video_finish_LGF_GQLB_SPZP_Fragment";
    public static final String eventbus_download_video_finish_XJC_PYX_Fragment = "eventbus_download_video_finish_XJC_PYX_Fragment";
    public static final String eventbus_download_video_finish_XJC_BYX_Fragment = "eventbus_download_video_finish_XJC_BYX_Fragment";
    public static final String eventbus_download_video_finish_XJC_BYLB_BYX_Fragment = "eventbus_download_video_finish_XJC_BYLB_BYX_Fragment";
    public static final String eventbus_download_video_finish_XJC_BYLB_PYX_Fragment = "eventbus_download_video_finish_XJC_BYLB_PYX_Fragment";
    public static final String eventbus_spzp_video_zan = "eventbus_spzp_video_zan";
    public static final String eventbus_spzp_video_share = "eventbus_spzp_video_share";
    public static final String eventbus_spzp_video_back = "eventbus_spzp_video_back";
    public static final String eventbus_spzp_video_play_end = "eventbus_spzp_video_play_end";
    public static final String eventbus_gqlb_video_zan = "eventbus_gqlb_video_zan";
    public static final String eventbus_lgf_gqlb_gundong_item = "eventbus_lgf_gqlb_gundong_item";
    public static final String eventbus_spzp_video_wyyc = "eventbus_spzp_video_wyyc";
    public static final String eventbus_spzp_video_wyby = "eventbus_spzp_video_wyby";
    public static final String eventbus_share_video_jietu_ok = "eventbus_share_video_jietu_ok";
    /**
     * Each of the fourteen click suffixes here also appears on an eventbus_download_video_finish_
     * key above. wyby, wyyc, jzrw_video, TuoZhanFragment and aikefragment have a download key but
     * no click key.
     */
    public static final String eventbus_video_list_click_MyZuoPin_All_Fragment = "eventbus_video_list_click_MyZuoPin_All_Fragment";
    public static final String eventbus_video_list_click_MyZuoPin_ChangGe_Fragment = "eventbus_video_list_click_MyZuoPin_ChangGe_Fragment";
    public static final String eventbus_video_list_click_MyZuoPin_BiaoYan_Fragment = "eventbus_video_list_click_MyZuoPin_BiaoYan_Fragment";
    public static final String eventbus_video_list_click_ZuoPin_All_Fragment = "eventbus_video_list_click_ZuoPin_All_Fragment";
    public static final String eventbus_video_list_click_ZuoPin_CG_Fragment = "eventbus_video_list_click_ZuoPin_CG_Fragment";
    public static final String eventbus_video_list_click_ZuoPin_BY_Fragment = "eventbus_video_list_click_ZuoPin_BY_Fragment";
    public static final String eventbus_video_list_click_LGF_GQLB_YPZP_Fragment = "eventbus_video_list_click_LGF_GQLB_YPZP_Fragment";
    public static final String eventbus_video_list_click_LGF_GQLB_SPZP_Fragment = "eventbus_video_list_click_LGF_GQLB_SPZP_Fragment";
    public static final String eventbus_video_list_click_LGF_YPZP_Fragment = "eventbus_video_list_click_LGF_YPZP_Fragment";
    public static final String eventbus_video_list_click_LGF_SPZP_Fragment = "eventbus_video_list_click_LGF_SPZP_Fragment";
    public static final String eventbus_video_list_click_XJC_BYLB_BYX_Fragment = "eventbus_video_list_click_XJC_BYLB_BYX_Fragment";
    public static final String eventbus_video_list_click_XJC_BYLB_PYX_Fragment = "eventbus_video_list_click_XJC_BYLB_PYX_Fragment";
    public static final String eventbus_video_list_click_XJC_BYX_Fragment = "eventbus_video_list_click_XJC_BYX_Fragment";
    public static final String eventbus_video_list_click_XJC_PYX_Fragment = "eventbus_video_list_click_XJC_PYX_Fragment";
    public static final String eventbus_login_to_main = "eventbus_login_to_main";
    public static final String eventbus_main_refresh_userinfo = "eventbus_main_refresh_userinfo";
    public static final String eventbus_show_loading = "eventbus_show_loading";//显示loading
    public static final String eventbus_shangke_donghua_finish_213 = "eventbus_shangke_donghua_finish_213";
    public static final String eventbus_zhiboke_click_kcgm_title = "eventbus_zhiboke_click_kcgm_title";
    /**
     * Shares the digits 50063 with message_code_50063 further down, but the two hold different
     * text: this one is the full key and that one is just "50063", so they never compare equal.
     */
    public static final String eventbus_message_code_50063 = "eventbus_message_code_50063";
    public static final String eventbus_LGF_GQLB_BQ_Activity_finish = "eventbus_LGF_GQLB_BQ_Activity_finish";//标签界面finish
    /**
     * Lesson 224 has two network keys, yinfu and yaobai, while 222, 223 and 227 each have one,
     * under the videoplayer name.
     */
    public static final String eventbus_message_videoplayer_network_227 = "eventbus_message_videoplayer_network_227";
    public static final String eventbus_message_yinfu_network_224 = "eventbus_message_yinfu_network_224";
    public static final String eventbus_message_yaobai_network_224 = "eventbus_message_yaobai_network_224";
    public static final String eventbus_message_videoplayer_network_222 = "eventbus_message_videoplayer_network_222";
    public static final String eventbus_message_videoplayer_network_223 = "eventbus_message_videoplayer_network_223";
    public static final String eventbus_shangke_Outside_Outside_Donghua_finish = "eventbus_shangke_Outside_Outside_Donghua_finish";//动画播放完成
    public static final String eventbus_shangke_Outside_audio_finish = "eventbus_shangke_Outside_audio_finish";
    public static final String eventbus_shangke_Outside_game_audio_finish = "eventbus_shangke_Outside_game_audio_finish";
    public static final String eventbus_shangke_Outside_sing_audio_finish = "eventbus_shangke_Outside_sing_audio_finish";
    /**
     * The upload-success keys share the prefix eventbus_oss_upload_success_ and differ only by
     * suffix: four for xjc here, then kege, 221 and 218 below.
     */
    public static final String eventbus_oss_upload_success_xjc_luxiang_video = "eventbus_oss_upload_success_xjc_luxiang_video";//资源上传成功返回路径
    public static final String eventbus_oss_upload_success_xjc_luxiang_image = "eventbus_oss_upload_success_xjc_luxiang_image";//资源上传成功返回路径
    public static final String eventbus_oss_upload_success_xjc_luyin_video = "eventbus_oss_upload_success_xjc_luyin_video";//资源上传成功返回路径
    public static final String eventbus_oss_upload_success_xjc_luyin_image = "eventbus_oss_upload_success_xjc_luyin_image";//资源上传成功返回路径
    public static final String eventbus_XJC_btn_click = "eventbus_XJC_btn_click";
    public static final String eventbus_oss_upload_success_kege_video = "eventbus_oss_upload_success_kege_video";//资源上传成功返回路径
    public static final String eventbus_oss_upload_success_kege_image = "eventbus_oss_upload_success_kege_image";//资源上传成功返回路径
    public static final String eventbus_oss_upload_success_221_luyin = "eventbus_oss_upload_success_221_luyin";//资源上传成功返回路径
    public static final String eventbus_oss_upload_success_218_tiaowu = "eventbus_oss_upload_success_218_tiaowu";//资源上传成功返回路径
    public static final String eventbus_video_audio_compose_finish = "eventbus_video_audio_compose_finish";//音频视频合成完成
    /**
     * Same base text as the key above plus _218, so exact comparison is what separates the general
     * compose-finished key from the one for lesson 218.
     */
    public static final String eventbus_video_audio_compose_finish_218 = "eventbus_video_audio_compose_finish_218";//音频视频合成完成
    public static final String eventbus_shangke_all_finish_218 = "eventbus_shangke_all_finish_218";
    public static final String eventbus_shangke_json_finish_218 = "eventbus_shangke_json_finish_218";
    public static final String eventbus_video_xiaojuchang_top_click = "eventbus_video_xiaojuchang_top_click";
    public static final String eventbus_video_xiaojuchang_bottom_click = "eventbus_video_xiaojuchang_bottom_click";
    public static final String eventbus_video_xiaojuchang_bottom_progress = "eventbus_video_xiaojuchang_bottom_progress";
    public static final String eventbus_video_xiaojuchang_bottom_finish = "eventbus_video_xiaojuchang_bottom_finish";
    public static final String eventbus_shangke_genchang_audio_finish = "eventbus_shangke_genchang_audio_finish";
    public static final String eventbus_shangke_genchang_audio_time = "eventbus_shangke_genchang_audio_time";
    public static final String eventbus_ribao_video_time = "eventbus_ribao_video_time";
    public static final String eventbus_zhoubao_video_time = "eventbus_zhoubao_video_time";
    public static final String eventbus_shangke_zhoubao = "eventbus_shangke_zhoubao";
    public static final String eventbus_shangke_genchang_di_finish = "eventbus_shangke_genchang_di_finish";
    public static final String eventbus_shangke_genchang_229_finish = "eventbus_shangke_genchang_229_finish";
    public static final String eventbus_shangke_genchang_daojishi_finish = "eventbus_shangke_genchang_daojishi_finish";
    public static final String eventbus_zhoubao_1_next = "eventbus_zhoubao_1_next";
    public static final String eventbus_zhoubao_2_next = "eventbus_zhoubao_2_next";
    public static final String eventbus_zhoubao_share_btn = "eventbus_zhoubao_share_btn";
    public static final String eventbus_shangke_219_doudong_imageview = "eventbus_shangke_219_doudong_imageview";
    public static final String eventbus_shangke_219_doudong_textview = "eventbus_shangke_219_doudong_textview";
    public static final String eventbus_shangke_219_buzhou2_finish = "eventbus_shangke_219_buzhou2_finish";
    public static final String eventbus_shangke_219_buzhou1_finish = "eventbus_shangke_219_buzhou1_finish";
    public static final String eventbus_shangke_219_buzhou3_finish = "eventbus_shangke_219_buzhou3_finish";
    public static final String eventbus_shangke_219_buzhou4_finish = "eventbus_shangke_219_buzhou4_finish";
    public static final String eventbus_shangke_219_all_finish = "eventbus_shangke_219_all_finish";
    public static final String eventbus_shangke_220_audio_finish = "eventbus_shangke_220_audio_finish";
    public static final String eventbus_shangke_221_luyin_finish = "eventbus_shangke_221_luyin_finish";
    public static final String eventbus_shangke_222_qipao = "eventbus_shangke_222_qipao";
    public static final String eventbus_shangke_223_video_finish = "eventbus_shangke_223_video_finish";
    public static final String eventbus_shangke_Only_audio_finish = "eventbus_shangke_Only_audio_finish";
    public static final String eventbus_shangke_Contents_finish = "eventbus_shangke_Contents_finish";
    public static final String eventbus_shangke_stop_talk = "eventbus_shangke_stop_talk";


    /**
     * Calendar marker names; each value repeats its field name. These fields write the modifiers
     * as final static, which Java treats the same as static final.
     */
    public final static String calendar_dian = "calendar_dian";
    public final static String calendar_gou = "calendar_gou";
    public final static String calendar_no_select = "calendar_no_select";
    public final static String calendar_no_select_dian = "calendar_no_select_dian";

    /**
     * Both share texts begin with a space so that a name can be put in front: a nickname followed
     * by TEXT_SHARE_LGF reads "nickname 的歌唱邀请你来点赞~". The two differ only in 歌唱 and 表演.
     */
    public final static String TEXT_SHARE_LGF = " 的歌唱邀请你来点赞~";
    public final static String TEXT_SHARE_XJC = " 的表演邀请你来点赞~";
    public final static String eventbus_wechat_login_ok = "eventbus_wechat_login_ok";
    public final static String eventbus_yingao_luyin_finish = "eventbus_yingao_luyin_finish";
    public final static String eventbus_date_up = "eventbus_date_up";
    public final static String eventbus_date_down = "eventbus_date_down";
    public final static String eventbus_lgf_gqlb_bofang_add = "eventbus_lgf_gqlb_bofang_add";
    public final static String eventbus_aboutmine_webview = "eventbus_aboutmine_webview";


    public static final String eventbus_321go_finish = "eventbus_321go_finish";
    /**
     * The _218 variant extends eventbus_321go_finish, so the two are only told apart by an exact
     * comparison.
     */
    public static final String eventbus_321go_finish_218 = "eventbus_321go_finish_218";


    /**
     * Keys with the intent_ prefix; like the event keys, each value is its field name.
     */
    public static final String intent_kecheng_details_dayId = "intent_kecheng_details_dayId";
    public static final String intent_lgf_gqlb_video_data = "intent_lgf_gqlb_video_data";


    //request
    public static final int REQUESTCODE_CHONGZUO = 1001;//重做
    /**
     * Request codes 1001 and 1002 differ, so a result handler can tell a redo from a return by the
     * code alone.
     */
    public static final int REQUESTCODE_RETURN = 1002;//返回
    //视频
    public static final int VIDEO_TYPE_KGE_SP = 514;
    /**
     * The video types reuse upload kind numbers: 514 and 515 equal JIEKOU_UPLOAD_TYPE_KGE_VIDEO
     * and JIEKOU_UPLOAD_TYPE_KGE_AUDIO, and 517 and 518 equal the two XJC upload kinds.
     * VIDEO_TYPE_KGE_SP on the line above is the 514 one.
     */
    public static final int VIDEO_TYPE_KGE_YP = 515;
    public static final int VIDEO_TYPE_XJC_BY = 517;
    public static final int VIDEO_TYPE_XJC_PY = 518;


    //音频
    public static final int JIEKOU_UPLOAD_TYPE_AUDIO = 503;//音频
    /**
     * Upload kinds defined here are 502, 503, 504, 510, 514 to 518 and 521, all distinct, with
     * JIEKOU_UPLOAD_TYPE_AUDIO at 503 on the line above. The set has gaps, so a range test such as
     * 502 to 521 would take in numbers not defined here.
     */
    public static final int JIEKOU_UPLOAD_TYPE_KGE_VIDEO = 514;//K歌视频资源
    public static final int JIEKOU_UPLOAD_TYPE_KGE_AUDIO = 515;//K歌音频资源
    /**
     * 516 is the only KGE upload kind with no matching VIDEO_TYPE constant.
     */
    public static final int JIEKOU_UPLOAD_TYPE_KGE_YUANCHANG = 516;//K歌原唱资源
    public static final int JIEKOU_UPLOAD_TYPE_XJC_VIDEO = 517;//小剧场视频资源
    public static final int JIEKOU_UPLOAD_TYPE_XJC_AUDIO = 518;//小剧场音频资源

    public static final int JIEKOU_UPLOAD_TYPE_GENGCHANG = 502;//跟唱
    public static final int JIEKOU_UPLOAD_TYPE_TIAOWU = 504;//跳舞

    public static final int JIEKOU_UPLOAD_TYPE_ZHOUBAO = 510;//周报文件列表
    public static final int JIEKOU_UPLOAD_TYPE_RIBAO = 521;//日报文件列表

    /**
     * Values 101 to 103 lie below every lesson type, 201 and up, and every upload kind, 502 and
     * up, so none equals a code from those groups.
     */
    public static final int ZHOUBAO_TYPE_1 = 101;

    public static final int ZHOUBAO_TYPE_2 = 102;
    public static final int ZHOUBAO_TYPE_3 = 103;


    /**
     * Message codes are Strings, so they must be compared with equals: "200".equals(code) is true
     * for the text "200", but an Integer 200 never equals this field.
     */
    public static final String message_code_200 = "200";
    public static final String message_code_50070 = "50070";
    public static final String message_code_50000 = "50000";
    public static final String message_code_401 = "401";//重新登陆
    public static final String message_code_50063 = "50063";//其他手机登陆

    //课程类型
    public static final int SHANGKE_GAME_209 = 209;
    /**
     * Each lesson type equals the number in its field name; 209 and 229 here belong with the
     * lesson types listed below.
     */
    public static final int SHANGKE_GENCHANG_229 = 229;


    //课程逐个筛选
    public static final int SHANGKE_IMAGE_IMAGE_AUDIO = 207;//课程207-图片,图片,音频
    /**
     * Lesson types run from 201 to 231, with 210, 211, 215, 216, 217, 225 and 230 unassigned.
     * Every value, 209 and 229 above included, is distinct, so all can be case labels in one
     * switch.
     */
    public static final int SHANGKE_IMAGE_TEXT_AUDIO = 206;//课程206-图片,文字,音频
    public static final int SHANGKE_IMAGE_ANIMATION_AUDIO = 208;//课程208-图片,动画,音频
    public static final int SHANGKE_TEXTIMAGE__AUDIO = 201;//课程201-文字,图片,音频
    public static final int SHANGKE_TEXT_TEXT_AUDIO = 202;//课程202-文字,文字,音频
    public static final int SHANGKE_TEXT_IMAGE_AUDIO = 203;//课程203-文字,图片,音频

    public static final int SHANGKE_TEXT_AUDIO_AUDIO = 204;//课程204-文字,音频,音频
    public static final int SHANGKE_TEXT_IMAGEAUDIO_AUDIO = 205;//课程205-文字,音频/图片,音频
    public static final int SHANGKE_SHANGXI_212_ZHAOYIZHAO = 212;//课程212-找一找
    public static final int SHANGKE_SHANGXI_213_HUAHUA = 213;//课程213-画画
    public static final int SHANGKE_SHANGXI_214_YIDONG = 214;//课程214-移动

    public static final int SHANGKE_SHANGXI_218_TIAOWU = 218;//课程218-跳舞
    public static final int SHANGKE_SHANGXI_219_HAILUO = 219;//课程219-海螺
    public static final int SHANGKE_SHANGXI_220_IMAGE = 220;//课程220-图片
    public static final int SHANGKE_SHANGXI_221_LUYIN = 221;//课程221-录音
    public static final int SHANGKE_SHANGXI_222_ZHAOYIZHAO = 222;//课程222-找一找
    public static final int SHANGKE_SHANGXI_MUSIC_223 = 223;//课程223-音乐
    public static final int SHANGKE_XUANXIANG_GANGQIN_224 = 224;
    public static final int SHANGKE_SHANGXI__XIAOJUCHANG_227 = 227;//课程227-小剧场
    public static final int SHANGKE_SHANGXI__KGE_226 = 226;//课程226-K歌
    public static final int SHANGKE_SING_VIDEO_228 = 228;//课程228-唱歌视频
    public static final int SHANGKE_XUANXIANG_231 = 231;//课程231


    /**
     * Asset names are relative to the assets root and contain no folder part; asset lookup matches
     * them exactly, letter case included. Most are .mp3 files, and the error sound here pairs with
     * ASSETS_MUSIC_XUAN_YES further down.
     */
    public static final String ASSETS_MUSIC_XUAN_WRONG = "music_xuan_wrong.mp3";
    public static final String ASSETS_MUSIC_GAME_209_1_KUAI = "music_209_1_answer_kuai.mp3";//课程209第二关
    public static final String ASSETS_MUSIC_GAME_209_1_MAN = "music_209_1_answer_man.mp3";//课程209第二关
    public static final String ASSETS_MUSIC_GAME_209_1_ANSWER_TITLE = "music_209_1_answer_title.mp3";
    public static final String ASSETS_MUSIC_GAME_209_0_SELECT_SHIBAI = "music_select_209_0_shibai.mp3";
    public static final String ASSETS_MUSIC_GAME_209_0_SHIBAI_PAOTAI = "music_select_209_0_shibai_paotai.mp3";

    public static final String ASSETS_MUSIC_GAME_209_0_SELECT_HAITUN_ERROR = "music_select_209_0_haitun_error.mp3";
    public static final String ASSETS_MUSIC_GENCHANG_ZAISHISHIBA = "music_genchang_zaishishiba.mp3";
    public static final String ASSETS_MUSIC_GENCHANG_ZHENBANG = "music_genchang_zhenbangxiaopengyou.mp3";
    /**
     * The file name spells jixunvli where the field name has JIXUNULI; the value, not the field
     * name, is what the asset lookup receives.
     */
    public static final String ASSETS_MUSIC_GENCHANG_JIXUNULI = "music_genchang_jixunvli.mp3";
    public static final String ASSETS_MUSIC_GENCHANG_NEXT = "music_genchang_next.mp3";
    public static final String ASSETS_MUSIC_GAME_209_2_TILIBUZU = "music_209_2_tilibuzu.mp3";
    public static final String ASSETS_MUSIC_GAME_209_2_ZHADAN_DA = "music_209_2_zhadan_da.mp3";
    public static final String ASSETS_MUSIC_GAME_209_2_ZHADAN_XIAO = "music_209_2_zhadan_xiao.mp3";
    /**
     * The value is music_qipao.mp3, which does not contain zhaoyizhao, so a search of the assets
     * for the field name will not find this file.
     */
    public static final String ASSETS_MUSIC_ZHAOYIZHAO = "music_qipao.mp3";
    /**
     * The only GIF in this list; every other asset name ends in .mp3.
     */
    public static final String ASSETS_GIF_GAME_BAOZHA = "wdztx.gif";
    /**
     * Seven files, one per solfège syllable from do to si, each named yingao_ followed by the
     * syllable and .mp3.
     */
    public static final String ASSETS_MUSIC_YINGAO_DO = "yingao_do.mp3";
    public static final String ASSETS_MUSIC_YINGAO_RE = "yingao_re.mp3";
    public static final String ASSETS_MUSIC_YINGAO_MI = "yingao_mi.mp3";
    public static final String ASSETS_MUSIC_YINGAO_FA = "yingao_fa.mp3";
    public static final String ASSETS_MUSIC_YINGAO_SOL = "yingao_sol.mp3";
    public static final String ASSETS_MUSIC_YINGAO_LA = "yingao_la.mp3";
    public static final String ASSETS_MUSIC_YINGAO_SI = "yingao_si.mp3";
    public static final String ASSETS_MUSIC_XUAN_YES = "music_xuan_yes.mp3";
    public static final String ASSETS_MUSIC_GAME_321GO = "music_321go.mp3";
    public static final String ASSETS_MUSIC_GAME_PREPARE = "music_game_prepare.mp3";
    public static final String ASSETS_MUSIC_SING_PREPARE = "music_sing_prepare.mp3";
    public static final String ASSETS_MUSIC_KECHENG_CUOTIJIUZHENG = "music_shangke_cuotijiuzheng.mp3";
    public static final String ASSETS_MUSIC_KECHENG_FINISH = "music_shangke_finish.mp3";
    public static final String ASSETS_MUSIC_KGE_UPLOAD_RETURN = "music_kge_upload_return.mp3";

}
