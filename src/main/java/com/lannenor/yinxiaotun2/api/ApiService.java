/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps to one
 * POST endpoint and returns an RxJava Observable that emits the decoded EntryResult envelope,
 * typed with an ibean class wherever the response data is modelled. Arguments are sent as a
 * form-encoded body built from @Field parameters and @FieldMap entries, and token-scoped calls
 * also take the Authorization header value from the caller. Endpoints that may be called with or
 * without a token are declared twice: one overload with the header and one without, both posting
 * to the same path. No state is held here; the Retrofit instance built from this interface
 * supplies the base URL, converter and call adapter.
 */
package com.lannenor.yinxiaotun2.api;

import com.lannenor.yinxiaotun2.api.entry.EntryResult;
import com.lannenor.yinxiaotun2.ibean.IGet_month_lesson_task;
import com.lannenor.yinxiaotun2.ibean.Iaccount_info;
import com.lannenor.yinxiaotun2.ibean.Iadd_lesson_share;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Ifinish_routine_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_all_message;
import com.lannenor.yinxiaotun2.ibean.Iget_all_song_type;
import com.lannenor.yinxiaotun2.ibean.Iget_app_picture;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_lesson;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_last_notice;
import com.lannenor.yinxiaotun2.ibean.Iget_last_update_notice;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_news;
import com.lannenor.yinxiaotun2.ibean.Iget_routine_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_share_list;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.ibean.Iget_weekly_lesson;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.ibean.Ipay_by_exchange_code;
import com.lannenor.yinxiaotun2.ibean.Ishare_act;
import com.lannenor.yinxiaotun2.ibean.Ishare_song;
import com.lannenor.yinxiaotun2.ibean.Ishell_rank_list;
import com.lannenor.yinxiaotun2.ibean.Isong_play_times;
import com.lannenor.yinxiaotun2.ibean.Iupdate_child_info;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {

    //设备注册
    @FormUrlEncoded
    @POST("/api/v1/public/device/registry-device")
    Observable<EntryResult> registry_device(@Field("imei") String imei,  // REQUIRED; 用户的UDId
                                                    @Field("ip") String ip,  // REQUIRED; 手机所在的IP地址
                                                    @Field("market") String market // REQUIRED; 市场
    );

    // 查询并发送短信
    @FormUrlEncoded
    @POST("/api/v1/public/account/send-code")
    Observable<EntryResult> query_send_code(@Field("phone") String phone,  // OPTIONAL;
                                             @Field("type") String type // OPTIONAL;
    );

    // 手机验证码登录
    @FormUrlEncoded
    @POST("/api/v1/public/account/login-by-phone")
    Observable<EntryResult<Ilogin_by_phone>> login_by_phone(@Field("phone") String phone,  // REQUIRED; 手机号码
                                                    @Field("code") String code,  // REQUIRED; 验证码
                                                    @FieldMap Map<String, Integer> informatics_source // OPTIONAL;信息来源
    );

    // 邮箱登录
    @FormUrlEncoded
    @POST("/api/v1/public/account/login-by-email")
    Observable<EntryResult<Ilogin_by_phone>> login_by_email(@Field("country") String country,  // OPTIONAL;国家
                                                            @Field("email") String email,  // REQUIRED; 邮箱
                                                            @Field("password") String password,  // REQUIRED; 密码
                                                            @FieldMap Map<String, Integer> informatics_source // OPTIONAL;信息来源
    );

    // 手机号绑定接口
    @FormUrlEncoded
    @POST("/api/v1/public/account/bind-phone")
    Observable<EntryResult<Ilogin_by_phone>> bind_phone(@Field("userToken") String userToken, // REQUIRED; 用户token
                                                         @FieldMap Map<String, String> statues // OPTIONAL;其他状态
    );

    // 发送重置邮箱验证码
    @FormUrlEncoded
    @POST("/api/v1/public/account/send-reset-email-code")
    Observable<EntryResult> send_reset_email_code(@Field("email") String email  // REQUIRED; 邮箱地址
    );

    // 密码重置接口
    @FormUrlEncoded
    @POST("/api/v1/public/account/reset-password")
    Observable<EntryResult> reset_password(@Field("code") String code,  // REQUIRED; 验证码
                                                    @Field("email") String email,  // REQUIRED; 邮箱
                                                    @Field("password") String password  // REQUIRED; 密码
    );

    // 点读列表接口
    @FormUrlEncoded
    @POST("/api/v1/public/song/get-song-list")
    Observable<EntryResult<Iget_song_list>> get_song_list(
                                                     @Field("limit") String limit,  // REQUIRED; 每页显示数量
                                                     @Field("page") String page,  // REQUIRED; 页数
                                                     @FieldMap Map<String, String> typeId // OPTIONAL;
    );

    @FormUrlEncoded
    @POST("/api/v1/public/song/get-song-list")
    Observable<EntryResult<Iget_song_list>> get_song_list(@Header("Authorization") String authorization,
                                                     @Field("limit") String limit,  // REQUIRED; 每页显示数量
                                                     @Field("page") String page,  // REQUIRED; 页数
                                                     @FieldMap Map<String, String> typeId // OPTIONAL;
    );

    // 搜索歌曲
    @FormUrlEncoded
    @POST("/api/v1/public/song/query-song")
    Observable<EntryResult<Iget_song_list>> query_song(@Field("name") String name  // REQUIRED; 歌曲名称
    );

    // 获取歌曲配置
    @FormUrlEncoded
    @POST("/api/v1/public/song/get-song-conf-by-id")
    Observable<EntryResult<Iget_song_conf_by_id>> get_song_conf_by_id(@Header("Authorization") String authorization,
            @Field("songId") String songId  // REQUIRED; 歌曲id
    );

    // 新课程列表
    @FormUrlEncoded
    @POST("/api/v1/public/lesson/get-lesson-news")
    Observable<EntryResult<Iget_lesson_news>> get_lesson_news(@Field("limit") String limit,  // REQUIRED; 每页显示数量
                                                              @Field("page") String page  // REQUIRED; 页数
    );

    // 获取扫码购买列表接口
    @FormUrlEncoded
    @POST("/api/v1/public/newLesson/get-buy-list")
    Observable<EntryResult<Iget_buy_list>> get_buy_list(@Field("limit") String limit,  // REQUIRED; 每页显示数量
                                                        @Field("page") String page,  // REQUIRED; 页数
                                                        @Field("type") String type,  // REQUIRED; 家长是pc 孩子是app
                                                        @FieldMap Map<String, String> lessonId // REQUIRED;课程的id
    );

    // 小程序展示图
    @FormUrlEncoded
    @POST("/api/v1/public/newLesson/get-app-picture")
    Observable<EntryResult<Iget_app_picture>> get_app_picture(@Field("type") String type  // REQUIRED; 图片类型
    );

    // 最新版本更新公告
    @POST("/api/v1/public/message/get-last-update-notice")
    Observable<EntryResult<Iget_last_update_notice>> get_last_update_notice();

    // 获取所有活动列表
    @FormUrlEncoded
    @POST("/api/v1/public/playAct/get-act-list")
    Observable<EntryResult<Iget_song_list>> get_act_list(
                                                    @Field("limit") String limit,  // REQUIRED; 每页显示数量
                                                    @Field("page") String page  // REQUIRED; 页数
    );

    /**
     * Header-carrying twin of get_act_list; both post limit and page to the same path. Both decode
     * the activity page into Iget_song_list, the same type the song list uses, so a change to that
     * class affects both calls. The header string is sent verbatim as Authorization, so any scheme
     * prefix the server expects must already be part of it. limit and page are Strings: page 2
     * with 10 items per page is passed as "10" and "2". Nothing here checks that they are numeric
     * or positive.
     */
    @FormUrlEncoded
    @POST("/api/v1/public/playAct/get-act-list")
    Observable<EntryResult<Iget_song_list>> get_act_list(@Header("Authorization") String authorization,
                                                    @Field("limit") String limit,  // REQUIRED; 每页显示数量
                                                    @Field("page") String page  // REQUIRED; 页数
    );

    // 获取活动配置
    @FormUrlEncoded
    @POST("/api/v1/public/playAct/get-act-conf-by-id")
    Observable<EntryResult<Iget_act_conf_by_id>> get_act_conf_by_id(@Header("Authorization") String authorization,
                                                    @Field("actId") String actId  // REQUIRED; 活动id
    );

    // pc查询用户所有的孩子信息
    @POST("/api/v1/token/account/get-all-child")
    Observable<EntryResult> get_all_child(@Header("Authorization") String authorization
    );

    // 用户手机登出
    @POST("/api/v1/token/account/logout")
    Observable<EntryResult> account_logout(@Header("Authorization") String authorization
    );

    // 注销账户
    @POST("/api/v1/token/account/del-account")
    Observable<EntryResult> del_account(@Header("Authorization") String authorization
    );

    // 获取我的课程新接口
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-daily-lesson")
    Observable<EntryResult<Iget_daily_lesson>> get_daily_lesson(@Header("Authorization") String authorization,
                                                                @Field("isUpper") String isUpper,  // REQUIRED;1是 0 否
                                                                @Field("startAt") String startAt,  // REQUIRED;启动时间分页
                                                                @Field("limit") String limit  // REQUIRED; 每页显示数量
    );

    // 获取月课程任务
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-month-lesson-task")
    Observable<EntryResult<IGet_month_lesson_task>> get_month_lesson_task(@Header("Authorization") String authorization,
                                                                        @Field("startAt") String startAt // REQUIRED;
    );

    // 期课讲解
    @POST("/api/v1/token/newLesson/enter-calendar")
    Observable<EntryResult<Iget_daily_lesson>> enter_calendar(@Header("Authorization") String authorization
    );

    // 期课报告
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-daily-report")
    Observable<EntryResult<Iget_daily_report>> get_daily_report(@Header("Authorization") String authorization,
                                                                 @Field("dayId") String dayId  // REQUIRED; 校准id
    );

    // 获取今天所有课程任务
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-today-lesson-task-type")
    Observable<EntryResult<Iget_today_lesson_task_type>> get_today_lesson_task_type(@Header("Authorization") String authorization,
                                                                 @Field("dayId") String dayId  // REQUIRED; 校准id

    );

    // 获取错误任务接口
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-error-task")
    Observable<EntryResult<Iget_lesson_detail_by_type>> get_error_task(@Header("Authorization") String authorization,
                                                                @Field("dayId") String dayId  // REQUIRED; 校准id

    );

    // 获取某节课的详情
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-lesson-detail-by-type")
    Observable<EntryResult<Iget_lesson_detail_by_type>> get_lesson_detail_by_type(@Header("Authorization") String authorization,
                                                                                  @Field("dayTypeId") String dayTypeId  // REQUIRED; 任务id

    );

    // 查询账户等级接口
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-lesson-level")
    Observable<EntryResult<Iget_lesson_level>> get_lesson_level(@Header("Authorization") String authorization,
                                                                @Field("limit") String limit,  // REQUIRED;每页显示数量
                                                                @Field("page") String page  // REQUIRED; 页数
    );

    // 获取每周课程列表接口
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-weekly-lesson")
    Observable<EntryResult<Iget_weekly_lesson>> get_weekly_lesson(@Header("Authorization") String authorization,
                                                                  @Field("levelId") String levelId,  // REQUIRED;等级id
                                                                  @Field("limit") String limit,  // REQUIRED;每页显示数量
                                                                  @Field("page") String page,  // REQUIRED; 页数
                                                                  @Field("toFinish") String toFinish  // REQUIRED; 1表示本周任务

    );

    // 每周报告
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/get-week-report")
    Observable<EntryResult<Iget_week_report>> get_week_report(@Header("Authorization") String authorization,
                                                               @Field("weekId") String weekId  // REQUIRED; week节id
    );

    // 添加课程分享
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/add-lesson-share")
    Observable<EntryResult<Iadd_lesson_share>> add_lesson_share(@Header("Authorization") String authorization,
                                                                @Field("type") String type,  // type
                                                                @Field("typeId") String typeId  // typeId
    );

    // 上报进度
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/upload-progress")
    Observable<EntryResult<Iupload_progress>> upload_progress(@Header("Authorization") String authorization,
                                                              @Field("dayTaskId") String dayTaskId,  //dayTaskId
                                                              @Field("type") String type,  //type
                                                              @FieldMap Map<String, String> typeId // OPTIONAL;
    );

    // 完成日常课程
    @FormUrlEncoded
    @POST("/api/v1/token/newLesson/finish-day-task")
    Observable<EntryResult<Ifinish_day_task>> finish_day_task(@Header("Authorization") String authorization,
                                                              @Field("dayTaskId") String dayTaskId,  // dayTaskId
                                                              @Field("isRight") String isRight,  // isRight 该题是否通过
                                                              @Field("playTime") String playTime  //playTime 练习时长
    );

    // 日常课程接口
    @FormUrlEncoded
    @POST("/api/v1/token/routine/get-routine-day-task")
    Observable<EntryResult<Iget_routine_day_task>> get_routine_day_task(@Header("Authorization") String authorization,
                                                                        @Field("planDayId") String planDayId  // planDayId
    );

    // 完成日常课程任务
    @FormUrlEncoded
    @POST("/api/v1/token/routine/finish-routine-day-task")
    Observable<EntryResult<Ifinish_routine_day_task>> finish_routine_day_task(@Header("Authorization") String authorization,
                                                                              @Field("dayTaskId") String dayTaskId  // dayTaskId
    );

    // 获取所有消息列表
    @FormUrlEncoded
    @POST("/api/v1/token/message/get-all-message")
    Observable<EntryResult<Iget_all_message>> get_all_message(@Header("Authorization") String authorization,
                                                              @Field("limit") String limit,  // 限制
                                                              @Field("page") String page  // 页数
    );

    // 获取最新一条提示接口
    @POST("/api/v1/token/message/get-last-notice")
    Observable<EntryResult<Iget_last_notice>> get_last_notice(@Header("Authorization") String authorization
    );

    // 已读上报接口
    @FormUrlEncoded
    @POST("/api/v1/token/message/read-message")
    Observable<EntryResult> read_message(@Header("Authorization") String authorization,
                                       @Field("id") String id,  // id
                                       @Field("type") String type  // 类型
    );

    // 发送绑定邮箱验证码
    @FormUrlEncoded
    @POST("/api/v1/token/account/send-email-verify-code")
    Observable<EntryResult> send_email_verify_code(@Header("Authorization") String authorization,
                                                   @Field("email") String email  // email
    );

    // 绑定邮箱接口
    @FormUrlEncoded
    @POST("/api/v1/token/account/bind-email")
    Observable<EntryResult> bind_email(@Header("Authorization") String authorization,
                                       @Field("code") String code  // code
    );

    // 手机号换绑接口
    @FormUrlEncoded
    @POST("/api/v1/token/account/update-phone")
    Observable<EntryResult> update_phone(@Header("Authorization") String authorization,
                                         @Field("newCode") String newCode,  // newCode 新手机的验证码
                                         @Field("phone") String phone  // phone 新手机号
    );

    // 更新孩子信息接口
    @FormUrlEncoded
    @POST("/api/v1/token/account/update-child-info")
    Observable<EntryResult<Iupdate_child_info>> update_child_info(@Header("Authorization") String authorization,
                                                                  @Field("avatar") String avatar,  // avatar
                                                                  @Field("birthDay") String birthDay,  // birthDay
                                                                  @Field("id") String id,  // id
                                                                  @Field("nickname") String nickname,  // nickname
                                                                  @Field("sex") String sex  // sex
    );

    // 验证原手机验证码
    @FormUrlEncoded
    @POST("/api/v1/token/account/verify-old-phone")
    Observable<EntryResult> verify_old_phone(@Header("Authorization") String authorization,
                                         @Field("oldCode") String oldCode  // oldCode
    );

    // 获取OSS上传凭证
    @FormUrlEncoded
    @POST("/api/v1/token/upload/get-app-sts")
    Observable<EntryResult<Iget_app_sts>> get_app_sts(@Header("Authorization") String authorization,
                                                     @Field("type") String type  // type
    );

    // 使用兑换码支付
    @FormUrlEncoded
    @POST("/api/v1/token/exchangeCode/pay-by-exchange-code")
    Observable<EntryResult<Ipay_by_exchange_code>> pay_by_exchange_code(@Header("Authorization") String authorization,
                                                                        @Field("code") String code  // code
    );

    // 获取用户信息
    @POST("/api/v1/token/account/info")
    Observable<EntryResult<Iaccount_info>> account_info(@Header("Authorization") String authorization
    );

    // 发起活动（作品）分享
    @FormUrlEncoded
    @POST("/api/v1/token/playAct/share-act")
    Observable<EntryResult<Ishare_act>> share_act(@Header("Authorization") String authorization,
                                                  @Field("cover") String cover,  // cover
                                                  @Field("filepath") String filepath,  // filepath
                                                  @Field("actId") String actId,  // actId
                                                  @Field("type") String type,  // type
                                                  @Field("length") String length  // length
    );

    // 点歌游戏
    // 发起歌曲分享
    @FormUrlEncoded
    @POST("/api/v1/token/song/share-song")
    Observable<EntryResult<Ishare_song>> share_song(@Header("Authorization") String authorization,
                                                    @Field("cover") String cover,  // cover
                                                    @Field("filepath") String filepath,  // filepath
                                                    @Field("songId") String songId,  // songId
                                                    @Field("type") String type,  // type
                                                    @Field("length") String length  // length
    );

    // 获取点歌游戏分享列表
    @FormUrlEncoded
    @POST("/api/v1/pubToken/song/get-share-list")
    Observable<EntryResult<Iget_share_list>> get_share_list(
                                                            @Field("limit") String limit,  // limit
                                                            @Field("page") String page,  // page
                                                            @Field("type") String type,  // type
                                                            @FieldMap Map<String, String> songId // OPTIONAL;
    );

    @FormUrlEncoded
    @POST("/api/v1/pubToken/song/get-share-list")
    Observable<EntryResult<Iget_share_list>> get_share_list(@Header("Authorization") String authorization,
                                                            @Field("limit") String limit,  // limit
                                                            @Field("page") String page,  // page
                                                            @Field("type") String type,  // type
                                                            @FieldMap Map<String, String> songId // OPTIONAL;
    );

    // 获取活动游戏分享列表
    @FormUrlEncoded
    @POST("/api/v1/pubToken/playAct/get-share-list")
    Observable<EntryResult<Iget_share_list>> get_playAct_share_list(
                                                                    @Field("limit") String limit,  // limit
                                                                    @Field("page") String page,  // page
                                                                    @Field("type") String type,  // type
                                                                    @FieldMap Map<String, String> options // OPTIONAL;
    );

    /**
     * Header-carrying twin of get_playAct_share_list. It posts to the playAct share path but
     * decodes into the same Iget_share_list as the song share list, so a change to that class
     * affects both endpoints. Each options entry becomes its own form field appended after limit,
     * page and type. An entry keyed "type" therefore sends a second type field rather than
     * replacing the first.
     */
    @FormUrlEncoded
    @POST("/api/v1/pubToken/playAct/get-share-list")
    Observable<EntryResult<Iget_share_list>> get_playAct_share_list(@Header("Authorization") String authorization,
                                                                    @Field("limit") String limit,  // limit
                                                                    @Field("page") String page,  // page
                                                                    @Field("type") String type,  // type
                                                                    @FieldMap Map<String, String> options // OPTIONAL;
    );

    // 获取全部作品列表
    @FormUrlEncoded
    @POST("/api/v1/pubToken/newLesson/get-all-act-song-share")
    Observable<EntryResult<Iget_share_list>> get_all_act_song_share(
                                                                    @FieldMap Map<String, String> options // OPTIONAL;
    );


    @FormUrlEncoded
    @POST("/api/v1/pubToken/newLesson/get-all-act-song-share")
    Observable<EntryResult<Iget_share_list>> get_all_act_song_share(@Header("Authorization") String authorization,
                                                                    @FieldMap Map<String, String> options // OPTIONAL;
    );

    // 歌曲播放量添加
    @FormUrlEncoded
    @POST("/api/v1/pubToken/song/play-times")
    Observable<EntryResult<Isong_play_times>> song_play_times(
                                                              @Field("id") String id,  // id
                                                              @Field("type") String type  // type
    );

    /**
     * Header-carrying twin of song_play_times; both post id and type to the play-times path. The
     * request is sent only when the Observable is subscribed, so a caller that discards it without
     * subscribing reports nothing. With the RxJava call adapter, a non-2xx response reaches the
     * subscriber as an HttpException through onError. Network and conversion failures arrive the
     * same way, so callers must handle onError to avoid an unhandled RxJava error.
     */
    @FormUrlEncoded
    @POST("/api/v1/pubToken/song/play-times")
    Observable<EntryResult<Isong_play_times>> song_play_times(@Header("Authorization") String authorization,
                                                              @Field("id") String id,  // id
                                                              @Field("type") String type  // type
    );

    // 点赞接口
    @FormUrlEncoded
    @POST("/api/v1/token/song/like-share")
    Observable<EntryResult<Ilike_share>> like_share(@Header("Authorization") String authorization,
                                                    @FieldMap Map<String, String> options // OPTIONAL;
    );

    // 获取所有的点歌游戏类型标签
    @POST("/api/v1/public/song/get-all-song-type")
    Observable<EntryResult<Iget_all_song_type>> get_all_song_type();

    // 绑定微信接口
    @FormUrlEncoded
    @POST("/api/v1/token/account/bind-wechat")
    Observable<EntryResult> bind_wechat(@Header("Authorization") String authorization,
                                        @Field("code") String code  // code
    );

    // 解绑微信接口
    @POST("/api/v1/token/account/unbind-wechat")
    Observable<EntryResult> unbind_wechat(@Header("Authorization") String authorization
    );

    // 微信登录
    @FormUrlEncoded
    @POST("/api/v1/public/account/login-by-wechat")
    Observable<EntryResult<Ilogin_by_phone>> login_by_wechat(@Field("code") String code  // code
    );

    // 获取贝壳排行榜
    @POST("/api/v1/token/lesson/shell-rank-list")
    Observable<EntryResult<Ishell_rank_list>> shell_rank_list(@Header("Authorization") String authorization
    );

}
