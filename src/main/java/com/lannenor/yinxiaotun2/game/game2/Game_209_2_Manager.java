/*
 * Runs a four-row drag-and-launch game whose state lives entirely in static fields.
 * initGame_jieshao reads the play.txt config under nowUrl and fills the intro text; init_List and
 * init_Data then reset the lists and turn that config into guaiwu templates and two zhadan
 * templates, and initGame builds the on-screen controls. gameStart attaches the drag listeners and
 * starts a countdown whose handler ticks down the seconds, restores stamina, posts strong/weak
 * events and schedules waves through add_guaiwu. canvas_Data moves and draws the guaiwu in
 * show_guaiwu_List and the zhadan in zhadan_run_list, tests same-row hits, and ends the round in
 * failure when a type 1 or 2 guaiwu reaches the left edge. init_List must run before init_Data and
 * initGame, because it is the only code here that creates the lists they append to, and init_Data
 * does nothing until initGame_jieshao has set ui_game_playText_model.
 */
package com.lannenor.yinxiaotun2.game.game2;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.GameShibaiDialog;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.FileManager;
import com.lannenor.yinxiaotun2.manager.GameCommonManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.MyTextUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class Game_209_2_Manager {
    /**
     * Cached pool used to move delayed or deferred work off the caller and back via runOnUiThread;
     * every submission here first checks isShutdown, so once the pool is shut down, demos and
     * explosion animations are silently skipped.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();
    public static RelativeLayout mrlGameBg;
    public static Activity mactivity;
    public static FragmentManager mfragmentManager;
    /**
     * Base directory of the downloaded game assets, built in initGame_jieshao; every image, audio,
     * Lottie JSON and frame folder path in this class is formed by appending to it.
     */
    public static String nowUrl = ""; //当前的文件路径

    /**
     * Parsed play.txt config; init_Data, the countdown's strong/weak check and the intro text all
     * read from it, and init_Data returns without building anything while it is null.
     */
    public static UI_Game_2_PlayText_Model ui_game_playText_model; //当前的页面数据对象

    /**
     * Recreated on every startDaojishiTime call and passed to CommonManager.onDestroy_Handler on
     * success or failure, so it always refers to the latest countdown.
     */
    public static Handler handler; //游戏的倒计时方法的Handler
    public static List<UI_Zhiwu_Model> zhiwu_modelList; //当前的按钮控件的列表
    public static List<GuaiWu_Model> guaiwu_da_List; //大怪物数据集合
    public static List<GuaiWu_Model> guaiwu_xiao_List; //小怪物数据集合
    public static List<GuaiWu_Model> guaiwu_zidan_List; //自弹怪物数据集合
    /**
     * Guaiwu currently moving or frozen on screen; add_guaiwu paths append to it, and canvas_Data
     * removes entries that reach the left edge or have been stopped and hidden by a hit.
     */
    public static List<Game2_Model> show_guaiwu_List; //当前显示到界面的数据
    private static List<Integer> zhiwu_center_y_list; //植物中心点Y坐标数据集合

    /**
     * Launched zhadan; create_run_zhadan appends, and canvas_Data removes entries that pass the
     * right edge or were stopped and hidden by a hit.
     */
    public static List<Game2_Model> zhadan_run_list; //运行中的炸弹的数据集合
    /**
     * Template for type 1 launches: create_run_zhadan copies its size and reuses its Matrix and
     * bitmap array, so the frames are decoded once in init_Data and shared by every type 1 launch.
     */
    public static Game2_Model zhadan_run_1; //运行中的炸弹1的数据对象
    public static Game2_Model zhadan_run_2; //运行中的炸弹2的数据对象

    public static View.OnTouchListener zhadan_listener_1; //当前炸弹的监听对象
    public static View.OnTouchListener zhadan_listener_2; //当前炸弹的监听对象

    public static ImageView imageView_zhadan_1; //炸弹1控件
    public static ImageView imageView_zhadan_1_bg; //炸弹1底图
    public static ImageView imageView_zhadan_2; //炸弹2控件
    public static ImageView imageView_zhadan_2_bg; //炸弹2底图

    /**
     * Zhadan type (1 or 2) that is_Fashe_Zhadan treats as correct; in this class only init_Data
     * writes it, resetting it to 2.
     */
    public static int select_kuan_num = 2;  //当前选中的轨道数据

    public static TextView daojishi_time_TextView; //当前的倒计时数据

    /**
     * Remaining countdown seconds; the handler decrements it once per message and uses 0 as the
     * success point and below 0 as the stop marker.
     */
    private static int daojishi_time_all_num = 0;  //当前的游戏的所有时间，暂定秒

    public static TimerHelper daojishiTimerHelper = null; //倒计时的定时器

    /**
     * Stamina percentage kept within 0..100 by set_Xuetiao_Value, which also mirrors it into
     * textView_xuetiao_value and xuetiao_ProgressBar.
     */
    public static int now_xuetiao_value = 0; //当前血条数据
    public static LottieAnimationView lottieAnimationView_haitun; //海豚动画控件
    public static ImageView imageView_haitun; //海豚按钮
    public static TextView textView_xuetiao_value; //当前显示的血条数值提示
    private static ProgressBar xuetiao_ProgressBar;

    /**
     * Box last applied to the dragged zhadan image by its touch listener; both listeners write
     * these shared fields.
     */
    private static int dis_left = 0,dis_top = 0,dis_right = 0, dis_bottom = 0; //当前的滑动操作的四周值
    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE measures its delta from
     * them and then overwrites them, so movement is applied incrementally rather than from the
     * press point.
     */
    private static int sx = 0, sy = 0; //当前的X，Y坐标值
    private static int now_zhadan_select = 0; //当前选中的炸弹状态， 0或其他 没有选中，1选中了1 2 选中了2

    private static boolean is_game_zidan = false;

    /**
     * Pixels added to x per canvas_Data call, scaled by cos(angle): guaiwu head left at 180
     * degrees at 8, zidan guaiwu at 25, and zhadan head right at 0 degrees at 55.
     */
    private static int guai_speed = 8;
    private static int guai_zidan_speed = 25;
    private static int zhadan_speed = 55;

    /**
     * Sets nowUrl from the current day task, loads the intro background and frame, wires the skip
     * button, parses play.txt into ui_game_playText_model and then starts the intro audio.
     * Playback is disabled through ShangkeDetailsManager.isShuofa(false) while this runs and
     * re-enabled at the end.
     */
    public static void initGame_jieshao(
            Context context, ConstraintLayout constraintLayout,
            ImageView iv_kuang,
            ImageView iv_skip_play,
            TextView textView_shuoming) {

        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId());
        CMd_Res.loadImageView_ConstraintLayout_Uri(constraintLayout,nowUrl + "/mm_play_jieshao_bg.png");

        //关闭当前的点击播放按钮的点击状态
        ShangkeDetailsManager.isShuofa(false);

        //加载正则表达的 内容包含框 图片
        CMd_Res.loadImageView_Uri(iv_kuang,nowUrl + "/mm_play_jieshao_kuang.png");

        //设置点击跳过的响应
        iv_skip_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the shared player stops the intro audio, and the posted finish event
                // lets the listener advance exactly as it would after natural completion.
                ShangkeManager.mediaPlayer.reset();
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_2_jieshao_audio_finish"));
            }
        });

        //从正则表达的文件中获取到当前的正则表达的数据对象
        String mac_version_newwork_config_paramate = MyTextUtils.getTextContent(nowUrl + "/play.txt");
        //处理一些格式让 解析json的返回不变化
        String mac_version_newwork_config_paramate_array = mac_version_newwork_config_paramate
                .replaceAll(" ","")
                .replaceAll("\\,\\}","\\}");

        //返回解析后的当前正则表达的对象
        ui_game_playText_model = new Gson().fromJson(mac_version_newwork_config_paramate_array, UI_Game_2_PlayText_Model.class);
        // The normalisation removes every space, including those inside string values, then turns
        // ",}" into "}" so Gson accepts a trailing comma: "a":"1", } becomes "a":"1"}. A comma
        // before "]" is not touched.
        CMd.Syo("当前正则表达=" + ui_game_playText_model.toString());

        textView_shuoming.setTextColor(context.getResources().getColor(R.color.color_143A60));
        //添加解说的内容
        //先设置正则表达的内容文字，再引入
        if (!CMd.isNull(ui_game_playText_model.getPlayGameJieShuo())) {
            //说明正则表达的json字符串获取到了内容
            if (ui_game_playText_model.getImageTextArray() != null && ui_game_playText_model.getImageTextArray().size() > 0) {
                //图文混排，图片读取本地
                Map<String, String> hashMap = new HashMap<>();
                //循环当前的图片的集合解析当前的图片
                for (int i = 0; i < ui_game_playText_model.getImageTextArray().size(); i++) {
                    // Each imageTextArray entry maps a placeholder string in the description to an
                    // image file under nowUrl; a repeated contantStr keeps the later image because
                    // HashMap.put overwrites.
                    UI_Game_2_PlayText_Model.imageTextArrayL item = ui_game_playText_model.getImageTextArray().get(i);
                    CMd.Syo("当前正则表达=单个内容=" + i + "    " + item.toString());

                    hashMap.put(item.getContantStr(), nowUrl + "/" + item.getImage());
                }
                CMd.Syo("当前正则表达=当前拼接的基础数组=" + hashMap.toString());

                textView_shuoming.setText("");
                // ImageManager.getSpannableString_Replace swaps the mapped placeholders in the
                // description for images; the text is cleared first so append starts from empty.
                textView_shuoming.append(ImageManager.getSpannableString_Replace(context, ui_game_playText_model.getPlayGameJieShuo(), hashMap));
            } else {
                //则当前都是文字
                textView_shuoming.setText(ui_game_playText_model.getPlayGameJieShuo());
            }
        }else{
            //当前的正则表达的json内容为空，则设置默认的内容
            textView_shuoming.setText("");
            // Fallback description used when the config has no description text, built from
            // literal text and two mipmap icons appended in sequence.
            textView_shuoming.append("小龙虾又来入侵啦！它们会根据音乐的强弱出现，（");
            textView_shuoming.append(ImageManager.getSpannableString_Res(context, R.mipmap.game_2_fuhao_2));
            textView_shuoming.append("）代表音乐弱，（");
            textView_shuoming.append(ImageManager.getSpannableString_Res(context, R.mipmap.game_2_fuhao_1));
            textView_shuoming.append("）代表音乐强，音乐弱时用炸弹（");
            textView_shuoming.append(ImageManager.getSpannableString_Res(context, R.mipmap.game_2_fuhao_2));
            textView_shuoming.append("）赶走龙虾，音乐强时用炸弹（");
            textView_shuoming.append(ImageManager.getSpannableString_Res(context, R.mipmap.game_2_fuhao_1));
            textView_shuoming.append("）来赶走龙虾哦，小朋友们，快用你听辨音乐强弱的能力，帮助江豚赶走它们吧！");
        }

        //处理当前的音频的播放信息
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/mm_jieshao.mp3", "eventbus_one_local_audio_finish_209_jieshao", "1");

        //设置可以播放当前的语音
        ShangkeDetailsManager.isShuofa(true);
    }

    /**
     * Clears each shared list if it exists, or creates it otherwise, so repeated rounds reuse the
     * same list objects. It must run before init_Data, add_jingtai_image and any spawning, because
     * those call add on these lists without null checks.
     */
    public static void init_List() {

        if(zhiwu_modelList != null){
            zhiwu_modelList.clear();
        }else{
            zhiwu_modelList = new ArrayList<>();
        }

        if(show_guaiwu_List != null){
            show_guaiwu_List.clear();
        }else{
            show_guaiwu_List = new ArrayList<>();
        }

        if(guaiwu_da_List != null){
            guaiwu_da_List.clear();
        }else{
            guaiwu_da_List = new ArrayList<>();
        }

        if(guaiwu_xiao_List != null){
            guaiwu_xiao_List.clear();
        }else{
            guaiwu_xiao_List = new ArrayList<>();
        }

        if(guaiwu_zidan_List != null){
            guaiwu_zidan_List.clear();
        }else{
            guaiwu_zidan_List = new ArrayList<>();
        }

        if(zhiwu_center_y_list != null){
            zhiwu_center_y_list.clear();
        }else{
            zhiwu_center_y_list = new ArrayList<>();
        }

        if(zhadan_run_list != null){
            zhadan_run_list.clear();
        }else{
            zhadan_run_list = new ArrayList<>();
        }
    }

    //初始化数据
    public static void init_Data() {

        //设置初始化默认数据
        select_kuan_num = 2;
        // Every round starts at full stamina, and at 0 seconds until playTime is parsed.
        now_xuetiao_value = 100;
        daojishi_time_all_num = 0;

        if(ui_game_playText_model != null){
            is_game_zidan = false;

            if (!CMd.isNull(ui_game_playText_model.getPlayTime())) {
                // A non-numeric playTime throws NumberFormatException here. With a playTime of 0
                // or none, the first tick already takes the countdown to -1, so neither the
                // success branch nor spawning ever runs.
                daojishi_time_all_num = Integer.parseInt(ui_game_playText_model.getPlayTime());
                // Starting the spawn mark at the full time makes the first tick (remaining below
                // it) call show_guaiwu_time, which pulls the mark down by the first wait; with 60
                // seconds and a wait of 4, the first timed wave appears at 56.
                create_guaiwu_random_time = daojishi_time_all_num;
            }

            // The xiao and attack arrays are parsed inside this block, so if daLongArray is
            // absent, guaiwu_xiao_List and guaiwu_zidan_List stay empty as well.
            if(ui_game_playText_model.getDaLongArray() != null){
                //大龙虾数据
                for(int i = 0; i < ui_game_playText_model.getDaLongArray().size(); i++){
                    GuaiWu_Model model = new GuaiWu_Model();
                    UI_Game_2_PlayText_Model.daLongArrayL item = ui_game_playText_model.getDaLongArray().get(i);
                    model.setFileName(item.getFileName());
                    model.setDuration(Float.parseFloat(item.getDuration()));
                    // Type 1 marks da, 2 xiao and 3 zidan; create_guaiwu copies it into
                    // guaiwu_type, and canvas_Data uses that to decide between failure and a
                    // stamina loss at the left edge.
                    model.setType(1);

                    // WH is "width-height" in design units, e.g. "120-80" gives w 120 and h 80
                    // before scaling by get_game_bili_w/h; a value that does not split into
                    // exactly two parts leaves W and H at the model's defaults.
                    String wh_str = item.getWH();
                    String split_str[] = wh_str.split("-");
                    if(split_str != null && split_str.length == 2){
                        double w = Double.parseDouble(split_str[0].trim());
                        double h = Double.parseDouble(split_str[1].trim());
                        int current_w = CommonManager.get_game_bili_w(w);
                        int current_h = CommonManager.get_game_bili_h(h);
                        model.setH(current_h);
                        model.setW(current_w);
                    }

                    guaiwu_da_List.add(model);
                }

                if(ui_game_playText_model.getXiaoLongArray() != null){
                    //小龙虾数据
                    for(int i = 0; i < ui_game_playText_model.getXiaoLongArray().size(); i++){
                        GuaiWu_Model model = new GuaiWu_Model();
                        UI_Game_2_PlayText_Model.xiaoLongArrayL item = ui_game_playText_model.getXiaoLongArray().get(i);
                        model.setFileName(item.getFileName());
                        model.setDuration(Float.parseFloat(item.getDuration()));
                        model.setType(2);

                        String wh_str = item.getWH();
                        String split_str[] = wh_str.split("-");
                        if(split_str != null && split_str.length == 2){
                            double w = Double.parseDouble(split_str[0].trim());
                            double h = Double.parseDouble(split_str[1].trim());
                            int current_w = CommonManager.get_game_bili_w(w);
                            int current_h = CommonManager.get_game_bili_h(h);
                            model.setH(current_h);
                            model.setW(current_w);
                        }

                        guaiwu_xiao_List.add(model);
                    }
                }

                //判断当前是否有自弹类型怪物
                if(!CMd.isNull(ui_game_playText_model.getAttack())){
                    // The zidan spawn option is enabled only when attack parses to a positive
                    // number and attackArray exists; is_game_zidan then widens add_guaiwu's random
                    // range.
                    int gailv = Integer.parseInt(ui_game_playText_model.getAttack());
                    //当前有弹射的概率并且有自弹的类型
                    if(gailv > 0 && ui_game_playText_model.getAttackArray() != null){
                        is_game_zidan = true;
                        for(int  i = 0; i < ui_game_playText_model.getAttackArray().size(); i++){
                            GuaiWu_Model mu_Game_gama_model = new GuaiWu_Model();
                            UI_Game_2_PlayText_Model.attackArrayL item = ui_game_playText_model.getAttackArray().get(i);
                            mu_Game_gama_model.setFileName(item.getFileName());
                            mu_Game_gama_model.setDuration(Float.parseFloat(item.getDuration()));
                            mu_Game_gama_model.setType(3);
                            mu_Game_gama_model.setGailv(Integer.parseInt(ui_game_playText_model.getAttack()));

                            String wh_str = item.getWH();
                            String split_str[] = wh_str.split("-");
                            if(split_str != null && split_str.length == 2){
                                double w = Double.parseDouble(split_str[0].trim());
                                double h = Double.parseDouble(split_str[1].trim());
                                int current_w = CommonManager.get_game_bili_w(w);
                                int current_h = CommonManager.get_game_bili_h(h);
                                mu_Game_gama_model.setH(current_h);
                                mu_Game_gama_model.setW(current_w);
                            }

                            guaiwu_zidan_List.add(mu_Game_gama_model);
                        }
                    }
                }

            }

            //默认宽高信息
            int item_h = CommonManager.get_game_bili_h(62.5);
            int item_w = CommonManager.get_game_bili_w(125);
            if(!CMd.isNull(ui_game_playText_model.getZhanDanWH())){
                //设置当前的炸弹信息数据
                String wh_str = ui_game_playText_model.getZhanDanWH();
                String split_str[] = wh_str.split("-");
                if(split_str != null && split_str.length == 2){
                    double w = Double.parseDouble(split_str[0].trim());
                    double h = Double.parseDouble(split_str[1].trim());
                    item_w = CommonManager.get_game_bili_w(w);
                    item_h = CommonManager.get_game_bili_h(h);
                }
            }

            //创建第一个炸弹的数据
            zhadan_run_1 = new Game2_Model();
            zhadan_run_1.setH(item_h);
            zhadan_run_1.setW(item_w);
            //创建炸弹1的Matrix
            Matrix mMatrix = new Matrix();
            zhadan_run_1.setMatrix(mMatrix);
            zhadan_run_1.setIs_stop(0);
            zhadan_run_1.setIs_Show(false);
            String path_zhadan_0 = nowUrl + "/zhandan_1/";
            // getPathFilesName yields names without the extension, which is re-appended below;
            // sorting is plain String order, so "10" comes before "2", and frames play in that
            // order.
            List<String> fileNameList_0 = FileManager.getPathFilesName(path_zhadan_0, ".png");
            // 对读取的文件进行排序
            Collections.sort(fileNameList_0);
            if (fileNameList_0 != null) {
                Bitmap bitmaps[] = new Bitmap[fileNameList_0.size()];
                CMd.Syo("当前的文件夹的所有文件名=" + fileNameList_0.toString());
                for (int j = 0; j < fileNameList_0.size(); j++) {
                    // Each frame is decoded at the template's scaled width and height, and the
                    // array index follows the sorted name order.
                    Bitmap item = ImageManager.getBitmap_SDcard(path_zhadan_0 + fileNameList_0.get(j) + ".png", zhadan_run_1.getW(), zhadan_run_1.getH());
                    bitmaps[j] = item;
                }
                zhadan_run_1.setImageBitmap(bitmaps);
                zhadan_run_1.setBitmap_count(fileNameList_0.size());
            }

            zhadan_run_2 = new Game2_Model();
            zhadan_run_2.setH(item_h);
            zhadan_run_2.setW(item_w);
            //创建炸弹2的Matrix
            Matrix mMatrix1 = new Matrix();
            zhadan_run_2.setMatrix(mMatrix1);
            zhadan_run_2.setIs_stop(0);
            zhadan_run_2.setIs_Show(false);
            // Type 2's frames come from the zhandan_0 folder while type 1 uses zhandan_1.
            String path_zhadan_2 = nowUrl + "/zhandan_0/";
            List<String> fileNameList_1 = FileManager.getPathFilesName(path_zhadan_2, ".png");
            if (fileNameList_1 != null) {
                // 对读取的文件进行排序
                Collections.sort(fileNameList_1);
                Bitmap bitmaps[] = new Bitmap[fileNameList_1.size()];
                CMd.Syo("当前的文件夹的所有文件名=" + fileNameList_1.toString());
                for (int j = 0; j < fileNameList_1.size(); j++) {
                    Bitmap item = ImageManager.getBitmap_SDcard(path_zhadan_2 + fileNameList_1.get(j) + ".png", zhadan_run_2.getW(), zhadan_run_2.getH());
                    bitmaps[j] = item;
                }
                zhadan_run_2.setImageBitmap(bitmaps);
                zhadan_run_2.setBitmap_count(fileNameList_1.size());
            }

        }
    }

    /**
     * Stores the activity, fragment manager and game container statically, because later UI work
     * (explosions, dialogs, stamina updates, the demo) reaches them from static methods and
     * background tasks. It then builds the controls and adds the shared timer view before starting
     * the countdown sound.
     */
    public static void initGame(Activity mactivity, FragmentManager mfragmentManager, Context context, ConstraintLayout constraintLayout, RelativeLayout rl_game_bg) {

        Game_209_2_Manager.mactivity = mactivity;
        Game_209_2_Manager.mfragmentManager = mfragmentManager;
        Game_209_2_Manager.mrlGameBg = rl_game_bg;

        add_jingtai_image(context, rl_game_bg);

        //动态添加当前的时间控件
        GameCommonManager.add_Timer_View(context,rl_game_bg,"2");

        //语音开始
        ShangkeManager.startPlayer_effect(context , "music_321go.mp3");
    }

    /**
     * Called with the target Canvas; for each list it first prunes backwards, so removals don't
     * shift unvisited indices, then moves and draws forwards. Guaiwu are drawn before zhadan are
     * tested, so a guaiwu hit in this call is still drawn once and removed on the next call.
     */
    public static void canvas_Data(Canvas mCanvas) {
        if(show_guaiwu_List != null){

            //当前在运行的怪物的集合裁剪
            for(int i = show_guaiwu_List.size() - 1 ; i >= 0 ; i--){
                Game2_Model item =  show_guaiwu_List.get(i);
                float current_now_x = item.getNow_x();

                //下面有删除操作，则需要从最后开始遍历,剔除屏幕外的数据
                if(item.getIs_stop() == 1 && item.getAngle() == 180 && current_now_x <= CommonManager.get_game_bili_x(140)) {
                    //则说明数据在运动中，而且已经到达了左侧边界----踢出当前的运动数据
                    show_guaiwu_List.remove(i);

                    // A zidan guaiwu reaching the edge costs 20 stamina and is removed, but the
                    // round continues.
                    if (item.getGuaiwu_type() == 3){
                        //自弹怪兽，直接伤害减少
                        set_Xuetiao_Value(4);

                        //播放撞击的声效
                        ShangkeManager.startPlayer_effect_1(mactivity,"music_select_209_0_shibai_paotai.mp3");
                    }else if(item.getGuaiwu_type() == 1 || item.getGuaiwu_type() == 2){
                        //大怪兽和小怪兽都是失败
                        //---关闭所有的定时器，播放失败的audio，显示失败的dialog-----
                        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
                        // A type 1 or 2 guaiwu at the edge ends the round: timers stop, the
                        // failure sound and dialog appear, and the remaining guaiwu are frozen.
                        // Because freezing sets is_stop to 0, none of them can meet the edge test
                        // again, so this runs once; break ends the pruning pass.
                        CommonManager.onDestroy_Handler(handler);

                        //播放对应的音乐
                        ShangkeManager.startPlayer_effect_1(mactivity,"music_select_209_0_shibai.mp3");

                        //显示失败dialog
                        show_dialog_shibai();

                        //停止掉所有的怪物数据
                        stop_all_show_guaiwu();
                        break;
                    }

                }else if(item.getIs_stop() == 0 && !item.isIs_Show()){
                    //状态停止了并且当前没有显示，则剔除对应数据
                    show_guaiwu_List.remove(i);
                }
            }

            //数据显示
            for (int i = 0 ; i < show_guaiwu_List.size() ; i++){
                Game2_Model item =  show_guaiwu_List.get(i);
                if(item != null && item.getMatrix() != null){

                    //中心点不变，则需要每次都及时刷新旋转参数，恢复回原来的参数
                    if (item.getMatrix() != null) {
                        item.getMatrix().reset();
                    }

                    float current_now_x = item.getNow_x();
                    float current_now_y = item.getNow_y();
                    // is_stop works as a 1/0 speed multiplier; at angle 180, cos is -1, so a
                    // moving guaiwu at x 500 with speed 8 goes to 492, while a stopped one keeps
                    // its x.
                    float move_x = current_now_x + item.getSpeed() * (float) Math.cos(Math.toRadians(item.getAngle())) * item.getIs_stop();
                    item.setNow_x(move_x);

                    //更新坐标移动信息
                    if (item.getMatrix() != null) {
                        item.getMatrix().postTranslate(item.getNow_x(), item.getNow_y());
                    }

                    //加载帧动画
                    int cureent_index = item.getShow_Index();
                    // bitmap_count must be at least 1 for the modulo; the index wraps, so with 6
                    // frames the sequence is 0..5 then 0 again.
                    mCanvas.drawBitmap(item.getImageBitmap()[cureent_index % item.getBitmap_count()], item.getMatrix(), null);
                    //更新帧下标
                    item.setShow_Index((cureent_index + 1) % item.getBitmap_count());
                }
            }

        }

        //展示当前的炸弹
        if (zhadan_run_list != null) {


            //当前在运行的炸弹的集合裁剪
            for(int i = zhadan_run_list.size() - 1 ; i >= 0 ; i--){
                Game2_Model item =  zhadan_run_list.get(i);
                float current_now_x = item.getNow_x();

                //下面有删除操作，则需要从最后开始遍历,剔除屏幕外的数据
                if(item.getIs_stop() == 1 && item.getAngle() == 0 && current_now_x >= User.mScreenWidth_shuping + CommonManager.get_game_bili_x(50)){
                    //则说明数据在运动中，而且已经越出了屏幕外----踢出当前的运动数据
                    zhadan_run_list.remove(i);
                }else if(item.getIs_stop() == 0 && !item.isIs_Show()){
                    //状态停止了并且当前没有显示，则剔除对应数据
                    zhadan_run_list.remove(i);
                }
            }

            for (int i = 0; i < zhadan_run_list.size(); i++) {
                Game2_Model item =  zhadan_run_list.get(i);
                //中心点不变，则需要每次都及时刷新旋转参数，恢复回原来的参数
                if (item.getMatrix() != null) {
                    item.getMatrix().reset();
                }

                //得到当前炸弹位置，判断是否碰撞
                float current_now_x = item.getNow_x();
                float current_now_y = item.getNow_y();
                //如果当前有怪物的集合，开始判断让其碰撞
                if (show_guaiwu_List != null) {
                    boolean is_find_peng_zhuang = false;
                    for (int j = 0; j < show_guaiwu_List.size(); j++) {
                        Game2_Model item_guaiwu =  show_guaiwu_List.get(j);
                        // Only guaiwu in the same row (hang_num) are tested for the direct hit,
                        // with a radius of half the zhadan width: width 125 gives 62, so centers
                        // at x 362.5 and 400 on one row count as a hit.
                        if(item.getHang_num() == item_guaiwu.getHang_num()){
                            //开始判断当前碰撞
                            boolean is_peng_zhuang = check_PengZhung_Zhadan_Guai(
                                    current_now_x, current_now_y, item.getW(), item.getH(),
                                    item_guaiwu.getNow_x(), item_guaiwu.getNow_y(), item_guaiwu.getW(), item_guaiwu.getH(), item.getW()/2);

                            if (is_peng_zhuang) {
                                //发生碰撞,显示爆炸，并且终止当前的所有运动
                                item_guaiwu.setIs_stop(0);
                                item_guaiwu.setIs_Show(false);

                                item.setIs_stop(0);
                                item.setIs_Show(false);

                                //定义当前爆炸的大小、json和音效，1号炸弹用小的，其他用大的
                                int zhandan_type = item.getZhadan_type();
                                // Type 1 uses a bili_w(100) explosion with its JSON and sound, any
                                // other type bili_w(130).
                                int item_size = CommonManager.get_game_bili_w(zhandan_type == 1 ? 100 : 130);
                                String json_name = zhandan_type == 1 ? "/mm_zhan_f.json" : "/mm_zhan_p.json";
                                String sound_name = zhandan_type == 1 ? "music_209_2_zhadan_xiao.mp3" : "music_209_2_zhadan_da.mp3";

                                //当前炸弹在怪物处爆炸
                                add_guaiwu_baozha((int)(current_now_x +  item.getW() /2), (int)(current_now_y +  item.getH()/2 - item_size/2), item_size,json_name,sound_name);
                                //发生碰撞爆炸,则跳出循环
                                is_find_peng_zhuang = true;
                                // One zhadan takes at most one guaiwu directly; the first match in
                                // list order wins.
                                break;
                            }
                        }
                    }

                    //判断当前是否是2号炸弹，是的话，发生碰撞后，继续带走周边的怪物
                    int zhandan_type = item.getZhadan_type();
                    // After a direct hit, a type 2 zhadan also stops and hides every
                    // still-visible, moving guaiwu within bili_x(120) of its center, in any row
                    // because hang_num is not checked; those get no separate explosion or sound.
                    if(zhandan_type == 2 && is_find_peng_zhuang){
                        for(int k = 0 ; k < show_guaiwu_List.size() ; k++){

                            //判断当前是否在爆炸范围内，在的话则炸死他
                            Game2_Model item_guaiwu =  show_guaiwu_List.get(k);
                            CMd.Syo("检测碰撞=判断结果继续=二炸弹需要带走=" + k + "    " + item_guaiwu.isIs_Show() + "    " + item_guaiwu.getIs_stop());
                            if(item_guaiwu.isIs_Show() && item_guaiwu.getIs_stop() != 0){
                                boolean is_peng_zhuang = check_PengZhung_Zhadan_Guai(
                                        current_now_x, current_now_y, item.getW(), item.getH(),
                                        item_guaiwu.getNow_x(), item_guaiwu.getNow_y(), item_guaiwu.getW(), item_guaiwu.getH(), CommonManager.get_game_bili_x(120));

                                CMd.Syo("检测碰撞=判断结果继续=二炸弹需要带走=距离结果=" + is_peng_zhuang);
                                if (is_peng_zhuang) {
                                    //发生碰撞，终止当前的所有运动
                                    item_guaiwu.setIs_stop(0);
                                    item_guaiwu.setIs_Show(false);
                                }
                            }
                        }
                    }

                }
                // A zhadan that hit something this call has is_stop 0, so it stays in place while
                // drawn this last time.
                float move_x = current_now_x + item.getSpeed() * (float) Math.cos(Math.toRadians(item.getAngle())) * item.getIs_stop();
                item.setNow_x(move_x);

                //更新坐标移动信息
                if (item.getMatrix() != null) {
                    item.getMatrix().postTranslate(item.getNow_x(), item.getNow_y());
                }
                //加载帧动画
                int cureent_index = item.getShow_Index();
                mCanvas.drawBitmap(item.getImageBitmap()[cureent_index % item.getBitmap_count()], item.getMatrix(), null);
                //更新帧下标
                item.setShow_Index((cureent_index + 1) % item.getBitmap_count());

            }
        }
    }

    /**
     * Touch listeners are attached only here, so dragging a zhadan image before gameStart has no
     * effect; the countdown and background music start together.
     */
    public static void gameStart(Context context, RelativeLayout rl_game_bg) {
        //添加点击事件监听
        add_zhadan_Listener();

        //开启当前的倒计时
        startDaojishiTime();

        //添加播放游戏的背景音乐
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/mm_bg_audio.mp3", "eventbus_one_local_audio_finish_209_2_play_bg","3");
    }

    /**
     * The opening wave puts one da or xiao guaiwu in row 0, and the demo that follows launches a
     * type 2 zhadan into that same row.
     */
    public static void start_go() {
        //播放第一波怪物
        add_guaiwu(true);

        //播放第一波演示效果
        create_first_yanshi();
    }

    /**
     * Shared top margin, in design units, for the zhadan bar and its icons; the zhadan images sit
     * 4 units lower.
     */
    private static final int top_value = 15;

    //启动当前的倒计时函数
    public static void startDaojishiTime(){
        // The no-argument Handler binds to the calling thread's Looper, so startDaojishiTime must
        // be called on a thread that has one. Tick order: decrement, update text, strong/weak
        // check, stamina +2, success check, then spawning.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 0){
                    //不断的更新当前的时间数据
                    daojishi_time_all_num--;

                    CMd.Syo("209_1=当前倒计时显示的时间=" + daojishi_time_all_num);

                    // Text, strong/weak state and stamina regeneration are updated only while the
                    // remaining time is 0 or more, and only if a timer TextView has been set.
                    if(daojishi_time_TextView != null && daojishi_time_all_num >= 0){
                        daojishi_time_TextView.setText(daojishi_time_all_num + "s");

                        set_zhadanku_kuan_select_state(daojishi_time_all_num);
                        set_Xuetiao_Value(3);
                    }

                    if(daojishi_time_all_num == 0){
                        //时间到，游戏成功
                        CMd.Syo("游戏成功=游戏时间等于0");
                        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
                        CommonManager.onDestroy_Handler(handler);
                        stop_all_show_guaiwu();
                        game_success();
                        // Decrementing past zero makes the following < 0 check return immediately,
                        // so no wave spawns on the success tick and any later message is ignored.
                        daojishi_time_all_num--;
                    }

                    if(daojishi_time_all_num < 0){
                        return;
                    }else{
                        //添加怪物
                        if(create_guaiwu_random_time > daojishi_time_all_num){

                            show_guaiwu_time();
                        }else if(create_guaiwu_random_time == daojishi_time_all_num){
                            CMd.Syo("当前计算出展示怪物=" + create_guaiwu_random_time);
                            add_guaiwu(false);

                            show_guaiwu_time();
                        }
                    }
                }
            }
        };

        daojishiTimerHelper = new TimerHelper() {

            @Override
            public void run() {
                // The timer only sends message 0 to handler, so all countdown logic runs on the
                // handler's thread; each message counts as one second.
                handler.sendEmptyMessage(0);
            }
        };
        daojishiTimerHelper.start(0,1000);
    }

    //停止掉所有的怪物数据
    public static void stop_all_show_guaiwu(){
        // Only is_stop is cleared and is_Show is left as is, so the guaiwu stay drawn in place
        // rather than being pruned.
        if(show_guaiwu_List != null){
            for (int i = 0 ; i < show_guaiwu_List.size() ; i++){
                Game2_Model show_item = show_guaiwu_List.get(i);
                show_item.setIs_stop(0);
            }
        }
    }

    //添加第一波数据演示的方法
    public static void create_first_yanshi(){

        //展示头部的移动图片
        ImageView iv_move = new ImageView(mactivity);
        iv_move.setImageResource(R.mipmap.game_2_head_yidong);
        RelativeLayout.LayoutParams params_move = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(50), CommonManager.get_game_bili_h(50));
        params_move.setMargins(CommonManager.get_game_bili_w( 369), CommonManager.get_game_bili_h(47),0,0);
        iv_move.setLayoutParams(params_move);
        mrlGameBg.addView(iv_move);
        //加载向左移动
        iv_move.startAnimation(LottieAnimationViewManager.view_move_only(0f,0f,CommonManager.get_game_bili_w(-253f),CommonManager.get_game_bili_h(88f),1500));

        //加载炸弹2向左移动
        imageView_zhadan_2.startAnimation(LottieAnimationViewManager.view_move_only(0f,0f,CommonManager.get_game_bili_w(-253f),CommonManager.get_game_bili_h(88f),1500));

        //动画结束后发射第一颗炸弹
        if(!executorService.isShutdown()){
            if(mactivity != null){
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The 1500 ms sleep matches the slide duration, so the hint is removed
                            // and the launch happens as the animation ends; zhiwu_modelList must
                            // already hold the row 0 zhiwu from add_jingtai_image.
                            Thread.sleep(1500);
                            mactivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mrlGameBg.removeView(iv_move);

                                    //设置植物的发射状态
                                    UI_Zhiwu_Model zhiwu_modle_item =  zhiwu_modelList.get(0);
                                    zhiwu_modle_item.setSelectState(2);

                                    //展示炸弹发射
                                    create_run_zhadan(2,0);
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    //根据坐标和参数添加动画到界面上
    public static void add_guaiwu_baozha(int start_top, int start_left, int size, String json_name , String sound_name){
        // Goes through executorService and then runOnUiThread, so the view work runs on the UI
        // thread whichever thread calls this; the Lottie view plays once and removes itself from
        // mrlGameBg when it ends.
        if(!executorService.isShutdown()){
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    mactivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //播放对应的音乐
                            ShangkeManager.startPlayer_effect(mactivity,sound_name,"");
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
                            params.setMargins(start_top,start_left,0,0);
                            LottieAnimationView lottieAnimationView_zhiwu = new LottieAnimationView(mactivity);
                            LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView_zhiwu,nowUrl + json_name);
                            //播放Lottie
                            LottieAnimationViewManager.start(lottieAnimationView_zhiwu);
                            lottieAnimationView_zhiwu.loop(false);
                            lottieAnimationView_zhiwu.setLayoutParams(params);
                            lottieAnimationView_zhiwu.addAnimatorListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    CMd.Syo("游戏game_2=监听植物的json结束=");
                                    mrlGameBg.removeView(lottieAnimationView_zhiwu);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });
                            mrlGameBg.addView(lottieAnimationView_zhiwu);
                        }
                    });
                }
            });
        }
    }

    /**
     * Only starts the end audio; what follows success is driven by whoever listens for the event
     * key passed with it.
     */
    public static void game_success() {
        CMd.Syo("游戏成功=执行了这个方法");
        ShangkeManager.startPlayer_game_one_sd(mactivity, nowUrl + "/mm_endAudio.mp3", "eventbus_one_local_audio_finish_209_2_success_bg","4");
    }

    //保存当前需要展示怪物的间隔数据
    private static int create_guaiwu_random_time = 0;
    //计算下一波怪物出现的时间
    public static void show_guaiwu_time(){
        //下一波出怪物时间
        int guaiwu_wait_time = CMd.get_Random_Int(3) + 3;

        create_guaiwu_random_time = create_guaiwu_random_time - guaiwu_wait_time;
    }

    //添加江豚按钮和倒计时
    public static void add_jingtai_image( Context context, RelativeLayout rl_game_bg) {

        RelativeLayout rlGameBgItem = new RelativeLayout(context);
        RelativeLayout.LayoutParams rlLPGamebg = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        rlGameBgItem.setLayoutParams(rlLPGamebg);

        rl_game_bg.addView(rlGameBgItem);

        //添加进度条底图
        ImageView imageView_bg = CMd_Res.createImageView_sd (context,nowUrl + "/MM_play_daoju_bg_bg.png");
        imageView_bg.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams params_bg = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(257), CommonManager.get_game_bili_h(71));
        params_bg.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params_bg.setMargins(CommonManager.get_game_bili_w( 204),CommonManager.get_game_bili_h(top_value),0,0);
        imageView_bg.setLayoutParams(params_bg);
        rlGameBgItem.addView(imageView_bg);

        imageView_zhadan_1_bg = CMd_Res.createImageView_sd (context,nowUrl + "/MM_play_daoju_bg.png");
        RelativeLayout.LayoutParams params_zhadan1_bg = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(64.5), CommonManager.get_game_bili_h(64.5));
        params_zhadan1_bg.setMargins(CommonManager.get_game_bili_w( 250),CommonManager.get_game_bili_h(top_value),0,0);
        imageView_zhadan_1_bg.setLayoutParams(params_zhadan1_bg);
        rlGameBgItem.addView(imageView_zhadan_1_bg);
        // Both zhadan backdrops share the bar; only the type 2 backdrop starts visible.
        imageView_zhadan_1_bg.setVisibility(View.GONE);

        imageView_zhadan_2_bg = CMd_Res.createImageView_sd (context,nowUrl + "/MM_play_daoju_bg.png");
        RelativeLayout.LayoutParams params_zhadan2_bg = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(64.5), CommonManager.get_game_bili_h(64.5));
        params_zhadan2_bg.setMargins(CommonManager.get_game_bili_w( 337.5),CommonManager.get_game_bili_h(top_value),0,0);
        imageView_zhadan_2_bg.setLayoutParams(params_zhadan2_bg);
        rlGameBgItem.addView(imageView_zhadan_2_bg);
        imageView_zhadan_2_bg.setVisibility(View.VISIBLE);

        //1炸弹
        int item_h = CommonManager.get_game_bili_w(56.5);
        int item_w = CommonManager.get_game_bili_h(56.5);

        int move_top = CommonManager.get_game_bili_w( 254);
        int move_left = CommonManager.get_game_bili_h(top_value + 4);
        ImageView imageView_bottom_zhadan = CMd_Res.createImageView_sd (context,nowUrl + "/mm_play_p.png");
        RelativeLayout.LayoutParams params_s = new RelativeLayout.LayoutParams(item_h, item_w);
        params_s.setMargins(move_top ,move_left,0,0);
        imageView_zhadan_1 = imageView_bottom_zhadan;
        imageView_bottom_zhadan.setLayoutParams(params_s);

        rlGameBgItem.addView(imageView_bottom_zhadan);
        // Returning true for every event consumes ACTION_DOWN, which Android requires for the view
        // to receive the following MOVE and UP events of the drag.
        zhadan_listener_1 = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        CMd.Syo("209_2游戏监听=图片1=按下");
                        now_zhadan_select = 1;
                        sx = (int) event.getRawX();
                        sy = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        CMd.Syo("209_2游戏监听=图片1=移动");
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        // Moves by the delta since the last event: if the previous raw point was
                        // (400, 300) and this one is (410, 295), the box shifts by +10 and -5.
                        int dx = x - sx;
                        int dy = y - sy;
                        //得到ImageView当前的位置
                        int l = imageView_zhadan_1.getLeft();
                        int r = imageView_zhadan_1.getRight();
                        int t = imageView_zhadan_1.getTop();
                        int b = imageView_zhadan_1.getBottom();
                        //移动位置
                        dis_left = l + dx;
                        dis_top = t + dy;
                        dis_right = r + dx;
                        dis_bottom = b + dy;
                        CMd.Syo("209_2游戏监听=" + dis_left + "    " + dis_top+"    " + dis_right + "    " + dis_bottom );
                        // layout() repositions the view directly without changing its
                        // LayoutParams, and the new box is then tested against the zhiwu rows to
                        // mark which one is under the zhadan.
                        imageView_zhadan_1.layout(dis_left,dis_top,dis_right,dis_bottom);

                        //处理是否有当前的植物碰撞的效果
                        set_ZhiWu_PengZhung_State(dis_left,dis_top,dis_right,dis_bottom);

                        //记录当前移动后的坐标
                        sx = (int) event.getRawX();
                        sy = (int) event.getRawY();

                        break;
                    case MotionEvent.ACTION_UP:
                        //抬起，发射当前的炸弹数据展示
                        is_Fashe_Zhadan(1);

                        CMd.Syo("209_2游戏监听=图片1=放开");
                        now_zhadan_select = 0;
                        // Restores the home box from the values computed when the listener was
                        // created.
                        imageView_zhadan_1.layout(move_top,move_left,move_top + item_h, move_left + item_w);
                        break;
                }
                return true;
            }
        };

        //2炸弹
        int item_h_2 = CommonManager.get_game_bili_w(56.5);
        int item_w_2 = CommonManager.get_game_bili_h(56.5);

        int move_top_2 = CommonManager.get_game_bili_w( 341.5);
        int move_left_2 = CommonManager.get_game_bili_h(top_value + 4);
        ImageView imageView_bottom_zhadan_2 = CMd_Res.createImageView_sd (context,nowUrl + "/mm_play_f.png");
        RelativeLayout.LayoutParams params_s_2 = new RelativeLayout.LayoutParams(item_h_2, item_w_2);
        params_s_2.setMargins(move_top_2 ,move_left_2,0,0);
        imageView_zhadan_2 = imageView_bottom_zhadan_2;
        imageView_bottom_zhadan_2.setLayoutParams(params_s_2);

        rlGameBgItem.addView(imageView_bottom_zhadan_2);
        zhadan_listener_2 = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        CMd.Syo("209_2游戏监听=图片2=按下");
                        now_zhadan_select = 2;
                        sx = (int) event.getRawX();
                        sy = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        CMd.Syo("209_2游戏监听=图片2=移动");
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        int dx = x - sx;
                        int dy = y - sy;
                        //得到ImageView当前的位置
                        int l = imageView_zhadan_2.getLeft();
                        int r = imageView_zhadan_2.getRight();
                        int t = imageView_zhadan_2.getTop();
                        int b = imageView_zhadan_2.getBottom();
                        //移动位置
                        dis_left = l + dx;
                        dis_top = t + dy;
                        dis_right = r + dx;
                        dis_bottom = b + dy;
                        CMd.Syo("209_2游戏监听=" + dis_left + "    " + dis_top+"    " + dis_right + "    " + dis_bottom );
                        imageView_zhadan_2.layout(dis_left,dis_top,dis_right,dis_bottom);

                        //处理是否有当前的植物碰撞的效果
                        set_ZhiWu_PengZhung_State(dis_left,dis_top,dis_right,dis_bottom);

                        //记录当前移动后的坐标
                        sx = (int) event.getRawX();
                        sy = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //抬起，发射当前的炸弹数据展示
                        CMd.Syo("209_2游戏监听=图片2=放开");
                        // Same drag handling as type 1, but a release attempts a type 2 launch and
                        // snaps back to the type 2 home box.
                        is_Fashe_Zhadan(2);
                        now_zhadan_select = 0;
                        imageView_zhadan_2.layout(move_top_2,move_left_2,move_top_2 + item_h_2, move_left_2 + item_w_2);
                        break;
                }
                return true;
            }
        };

        //海豚
        int haitun_h = CommonManager.get_game_bili_w(80);
        int haitun_w = CommonManager.get_game_bili_h(90);

        int haitun_top = CommonManager.get_game_bili_w( 4.5f);
        int haitun_left = CommonManager.get_game_bili_h(222f);
        ImageView imageView_haitun_bg = CMd_Res.createImageView_sd (context,nowUrl + "/mm_play_icon.png");
        RelativeLayout.LayoutParams params_haitun = new RelativeLayout.LayoutParams(haitun_h,haitun_w);
        params_haitun.setMargins(haitun_top ,haitun_left,0,0);
        imageView_haitun = imageView_haitun_bg;
        imageView_haitun_bg.setLayoutParams(params_haitun);

        rlGameBgItem.addView(imageView_haitun_bg);
        //点击江豚，则增加怪物
        imageView_haitun_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap spawns one extra random wave through the same path the countdown uses,
                // independent of the spawn schedule.
                add_guaiwu(false);
            }
        });

        //海豚的lottie
        lottieAnimationView_haitun = new LottieAnimationView(context);
        LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView_haitun,nowUrl + "/mm_play_people.json");
        lottieAnimationView_haitun.loop(false);
        lottieAnimationView_haitun.setLayoutParams(params_haitun);
        // Hidden until set_send_error swaps it in for the haitun button.
        lottieAnimationView_haitun.setVisibility(View.GONE);
        rlGameBgItem.addView(lottieAnimationView_haitun);

        //体力条框框
        ImageView imageView_xuetiao_bg = new ImageView(context);
        imageView_xuetiao_bg.setImageResource(R.mipmap.game_2_tili);
        imageView_xuetiao_bg.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams params_xuetiao_bg = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(87.5f), CommonManager.get_game_bili_h(28f));
        params_xuetiao_bg.setMargins(CommonManager.get_game_bili_w( 2),CommonManager.get_game_bili_h(188.5f),0,0);
        imageView_xuetiao_bg.setLayoutParams(params_xuetiao_bg);
        rlGameBgItem.addView(imageView_xuetiao_bg);

        //添加血条数据
        TextView textView = new TextView(context);
        textView.setText("100%");
        textView_xuetiao_value = textView;
        textView.setTextColor(context.getResources().getColor(R.color.color_F8F00B));
        textView.setTextSize(12);
        CMd.setTextView_Cu(textView);

        RelativeLayout.LayoutParams item_textView_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        item_textView_param.setMargins(CommonManager.get_game_bili_w(40), CommonManager.get_game_bili_h(175f),0,0);
        textView.setLayoutParams(item_textView_param);

        // The stamina text and bar are added to rl_game_bg rather than the overlay container.
        rl_game_bg.addView(textView);

        //添加当前体力条
        add_xuetiao_bar(context,rl_game_bg,CommonManager.get_game_bili_h(198f));

        //进度条下面的数据展示，固定展示4组数据
        for(int i = 0; i < 4 ; i++){

            //创建植物展示对象
            UI_Zhiwu_Model mu_game_zhiwu_model = new UI_Zhiwu_Model();

            //植物控件的纵向位置
            double move_id = 0;

            //植物的中心点坐标
            if(i == 0){
                move_id = 92.5;
                zhiwu_center_y_list.add(CommonManager.get_game_bili_h(127.75f));
            }else if(i == 1){
                move_id = 158;
                zhiwu_center_y_list.add(CommonManager.get_game_bili_h(193.25f));
            }else if(i == 2){
                move_id = 225;
                zhiwu_center_y_list.add(CommonManager.get_game_bili_h(260.25f));
            }else{
                move_id = 291;
                zhiwu_center_y_list.add(CommonManager.get_game_bili_h(326.25f));
            }

            //植物未被选中的底图
            ImageView haitun_bg = CMd_Res.createImageView_sd (context,nowUrl + "/mm_play_send_normal.png");
            RelativeLayout.LayoutParams item_params_s = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(70.5f), CommonManager.get_game_bili_h(70.5f));
            item_params_s.setMargins(CommonManager.get_game_bili_w( 81),CommonManager.get_game_bili_h(move_id),0,0);
            haitun_bg.setLayoutParams(item_params_s);

            rlGameBgItem.addView(haitun_bg);

            //保存当前的植物未被选中的控件
            mu_game_zhiwu_model.setZhiwu_no_select_iv(haitun_bg);

            //植物被选中的底图
            ImageView haitun_bg_1 = CMd_Res.createImageView_sd (context,nowUrl + "/mm_play_send_select.png");
            RelativeLayout.LayoutParams item_params_s_1 = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(70.5f), CommonManager.get_game_bili_h(70.5f));
            item_params_s_1.setMargins(CommonManager.get_game_bili_w( 81),CommonManager.get_game_bili_h(move_id),0,0);
            haitun_bg_1.setLayoutParams(item_params_s_1);
            rlGameBgItem.addView(haitun_bg_1);
            //设置植物数据被选中状态的控件
            mu_game_zhiwu_model.setZhiwu_select_iv(haitun_bg_1);

            //植物被选中触发的动画
            LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
            LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView,nowUrl + "/mm_play_send.json");
            lottieAnimationView.loop(false);
            lottieAnimationView.setLayoutParams(item_params_s_1);
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    CMd.Syo("游戏game_2=监听植物的json结束=");
                    // When the zhiwu's one-shot Lottie ends, its select state goes back to 0.
                    mu_game_zhiwu_model.setSelectState(0);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            mu_game_zhiwu_model.setLottieAnimationView(lottieAnimationView);
            rlGameBgItem.addView(lottieAnimationView);

            //设置当前植物数据的属性
            mu_game_zhiwu_model.setImage_w(CommonManager.get_game_bili_w(70.5f));
            mu_game_zhiwu_model.setImage_h(CommonManager.get_game_bili_h(70.5f));
            // Center is the scaled left margin plus half the scaled width (integer division);
            // set_ZhiWu_PengZhung_State tests the dragged zhadan's center against it.
            mu_game_zhiwu_model.setCenter_x(CommonManager.get_game_bili_w( 81) + CommonManager.get_game_bili_w(70.5f) / 2);
            mu_game_zhiwu_model.setCenter_y(CommonManager.get_game_bili_h(move_id) + CommonManager.get_game_bili_h(70.5f) / 2);
            mu_game_zhiwu_model.setZhiwuState(true);
            mu_game_zhiwu_model.setSelectState(0);

            zhiwu_modelList.add(mu_game_zhiwu_model);
        }
    }

    //添加血条
    public static void add_xuetiao_bar(Context mactivity, RelativeLayout mRLGame_Bg,int move_top){

        View layout_xuetiao = LayoutInflater.from(mactivity).inflate( R.layout.view_game_2_xuetiao, null);
        ConstraintLayout cl_xuetiao = (ConstraintLayout) layout_xuetiao.findViewById(R.id.cl_xuetiao);

        ProgressBar progressBar = layout_xuetiao.findViewById( R.id.progress);
        xuetiao_ProgressBar = progressBar;
        progressBar.setProgress(100);
        LinearLayout.LayoutParams item_params_progress = new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(55.0), CommonManager.get_game_bili_h (11.0));
        progressBar.setLayoutParams(item_params_progress);

        RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(CommonManager.get_game_bili_x(30),move_top,0,0);
        layout_xuetiao.setLayoutParams(params);

        mRLGame_Bg.addView(layout_xuetiao);
    }

    //增加一个监听对象
    public static void add_zhadan_Listener() {
        imageView_zhadan_1.setOnTouchListener(zhadan_listener_1);
        imageView_zhadan_2.setOnTouchListener(zhadan_listener_2);
    }

    //运行当前的炸弹数据，到达怪物走到的地方-----选中一个植物的时候执行
    public static void create_run_zhadan(int zhadan_type, int hang_num){
        if(zhadan_type == 1){
            //当前创建的是1号炸弹
            Game2_Model create_item = new Game2_Model();
            create_item.setH(zhadan_run_1.getH());
            create_item.setW(zhadan_run_1.getW());
            //共用炸弹1的Matrix
            create_item.setMatrix(zhadan_run_1.getMatrix());
            create_item.setImageBitmap(zhadan_run_1.getImageBitmap());
            create_item.setBitmap_count(zhadan_run_1.getBitmap_count());

            //坐标权值赋值
            float create_start_x = CommonManager.get_game_bili_x(75);

            // Example: row center 193 with height 62 gives a top y of 162, so the zhadan's center
            // lies on the row line that guaiwu in that row are also centered on.
            float create_start_y = zhiwu_center_y_list.get(hang_num) -  zhadan_run_1.getH()/2;

            create_item.setStart_y(create_start_y);
            create_item.setStart_x(create_start_x);
            create_item.setNow_x(create_item.getStart_x());
            create_item.setNow_y(create_item.getStart_y());
            create_item.setAngle(0);
            create_item.setSpeed(zhadan_speed);
            create_item.setIs_stop(1);
            create_item.setIs_Show(true);
            create_item.setHang_num(hang_num);
            create_item.setZhadan_type(1);

            //添加到集合进行展示操作
            zhadan_run_list.add(create_item);

        }else{
            //当前创建的是2号炸弹
            Game2_Model create_item = new Game2_Model();
            create_item.setH(zhadan_run_2.getH());
            create_item.setW(zhadan_run_2.getW());
            //共用炸弹2的Matrix
            create_item.setMatrix(zhadan_run_2.getMatrix());
            create_item.setImageBitmap(zhadan_run_2.getImageBitmap());
            create_item.setBitmap_count(zhadan_run_2.getBitmap_count());

            //坐标权值赋值
            float create_start_x = CommonManager.get_game_bili_x(75);

            float create_start_y = zhiwu_center_y_list.get(hang_num) - zhadan_run_2.getH()/2;

            create_item.setStart_y(create_start_y);
            create_item.setStart_x(create_start_x);
            create_item.setNow_x(create_item.getStart_x());
            create_item.setNow_y(create_item.getStart_y());
            create_item.setAngle(0);
            create_item.setSpeed(zhadan_speed);
            create_item.setIs_stop(1);
            create_item.setIs_Show(true);
            create_item.setHang_num(hang_num);
            create_item.setZhadan_type(2);

            //添加到集合进行展示操作
            zhadan_run_list.add(create_item);
        }

    }

    //炸弹和怪物是否碰撞：两者中心点的距离不超过 distance 即算碰撞
    public static boolean check_PengZhung_Zhadan_Guai(float zhadan_x, float zhadan_y, int zhadan_w, int zhadan_h,
                                                      float guai_x, float guai_y, int guai_w, int guai_h, int distance) {
        float dx = (zhadan_x + zhadan_w / 2f) - (guai_x + guai_w / 2f);
        float dy = (zhadan_y + zhadan_h / 2f) - (guai_y + guai_h / 2f);
        return Math.sqrt(dx * dx + dy * dy) <= distance;
    }

    //实时检测植物控件是否和炸弹碰撞，碰撞后将当前的植物控件设置为可选状态
    public static void set_ZhiWu_PengZhung_State(int left, int top, int right, int bottom){

        //得出当前的炸弹位置中心点
        int zhadan_center_x = left + (right - left)/2;
        int zhadan_center_y = top + (bottom - top)/2;

        if (zhiwu_modelList != null) {
            for (int j = 0; j < zhiwu_modelList.size(); j++) {
                UI_Zhiwu_Model item = zhiwu_modelList.get(j);
                int zhiwu_r_w = item.getImage_w()/2;
                boolean is_peng_zhuang = GameCommonManager.checkRectCollsion(zhadan_center_x,zhadan_center_y,item.getCenter_x(),item.getCenter_y(),zhiwu_r_w);
                if(is_peng_zhuang){
                    //碰撞了则修改当前的植物状态
                    item.setSelectState(1);
                }else{
                    //没碰撞呢，则修改为不可选状态
                    item.setSelectState(0);
                }
            }
        }
    }

    //处理当前的扣血效果----如果体力不足，返回false
    public static boolean set_Xuetiao_Value(int type){
        boolean is_success = true;
        if(type == 1){
            //发射1号炸弹，扣体力
            if((now_xuetiao_value - 5) >= 0 ){
                now_xuetiao_value = now_xuetiao_value - 5;
            }else{
                //体力不足
                now_xuetiao_value = 0;

                set_tilibuzu();
                is_success = false;
            }
        }else if(type == 2){
            if((now_xuetiao_value - 10) >= 0 ){
                now_xuetiao_value = now_xuetiao_value - 10;
            }else{
                //体力不足
                now_xuetiao_value = 0;

                set_tilibuzu();
                is_success = false;
            }
        }else if(type == 3){
            //随时间恢复体力，最多100
            if((now_xuetiao_value + 2) > 100 ){
                now_xuetiao_value = 100;
            }else{
                now_xuetiao_value = now_xuetiao_value + 2;
            }
        }else if(type == 4){

            //自弹怪兽碰撞了，减小血量
            if((now_xuetiao_value - 20) < 0 ){
                now_xuetiao_value = 0;
            }else{
                now_xuetiao_value = now_xuetiao_value - 20;
            }
        }

        CMd.Syo("当前是判断是否发射炸弹=处理血条值=" + type + "   " + now_xuetiao_value);
        if(mactivity != null){
            // The posted Runnable reads now_xuetiao_value when it runs, not when posted, and
            // nothing is shown before initGame has stored mactivity.
            mactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textView_xuetiao_value.setText(now_xuetiao_value + "%");
                    xuetiao_ProgressBar.setProgress(now_xuetiao_value);
                }
            });
        }

        return is_success;
    }

    //处理发射炸弹的函数
    public static void is_Fashe_Zhadan(int zhadan_select) {

        //依托于当前植物是否被可选来判定是否发射
        CMd.Syo("当前是判断是否发射炸弹=进入方法");
        if (zhiwu_modelList != null) {

            for(int k = 0 ; k < zhiwu_modelList.size() ; k++){
                UI_Zhiwu_Model zhiwu_modle_item = zhiwu_modelList.get(k);
                if(zhiwu_modle_item.isSelectState() == 1){

                    CMd.Syo("当前是判断是否发射炸弹=" + zhadan_select + "   " + select_kuan_num);
                    //如果植物状态为可选状态可以发射炸弹

                    if(zhadan_select != select_kuan_num){
                        //植物虽然选中了，但是选错了炸弹，取消选中并进行减血处理
                        zhiwu_modle_item.setSelectState(0);

                        CMd.Syo("当前是判断是否发射炸弹=进入不是同一个逻辑");
                        //处理血条
                        set_Xuetiao_Value(zhadan_select);
                        set_send_error(zhiwu_modle_item);

                        //播放对应的声音动效
                        ShangkeManager.startPlayer_effect(mactivity,"music_xuan_wrong.mp3","");

                    }else{
                        //植物选中，选中了正确的炸弹，处理血条值
                        if(set_Xuetiao_Value(zhadan_select)){
                            zhiwu_modle_item.setSelectState(2);

                            //开始运行当前炸弹，行号决定y坐标
                            create_run_zhadan(zhadan_select,k);
                        }else{
                            //体力不足，不能发射
                            set_send_error(zhiwu_modle_item);
                        }
                    }
                    break;
                }
            }
        }

    }

    /**
     * Resets the zhiwu, swaps the haitun button for its Lottie and starts it;
     * LottieAnimationViewManager.animator_end_listener is given the event key to post when the
     * animation ends.
     */
    public static void set_send_error(UI_Zhiwu_Model zhiwu_modle_item){
        zhiwu_modle_item.setSelectState(0);
        imageView_haitun.setVisibility(View.GONE);
        lottieAnimationView_haitun.setVisibility(View.VISIBLE);
        LottieAnimationViewManager.start(lottieAnimationView_haitun);
        LottieAnimationViewManager.animator_end_listener(lottieAnimationView_haitun, "eventbus_game_2_haitun_animation_finish");
    }

    //随着倒计时变化通知当前是弱还是强
    public static void set_zhadanku_kuan_select_state(int daojishi_time_all_num) {

        if(ui_game_playText_model != null && ui_game_playText_model.getWeakArray() != null){

            //设置当前时间数据
            for(int i = 0 ; i < ui_game_playText_model.getWeakArray().size(); i++){

                String item_time = ui_game_playText_model.getWeakArray().get(i);
                if(!CMd.isNull(item_time)){
                    int weak_time = Integer.parseInt(item_time);
                    //判定当前数据是否同步
                    if(daojishi_time_all_num == weak_time){
                        //则增加修改信息，弱
                        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_2_kuan_select_p"));
                        return;
                    }
                }

            }

            for(int i = 0 ; ui_game_playText_model.getStrongArray() != null && i < ui_game_playText_model.getStrongArray().size(); i++){

                String item_time = ui_game_playText_model.getStrongArray().get(i);
                if(!CMd.isNull(item_time)){
                    int weak_time = Integer.parseInt(item_time);
                    //判定当前数据是否同步
                    if(daojishi_time_all_num == weak_time){
                        //则增加修改信息，强
                        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_2_kuan_select_f"));
                        return;
                    }
                }

            }
        }
    }

    /**
     * Both buttons only post EventBus messages; the activity side handles going home or
     * restarting.
     */
    public static void show_dialog_shibai() {
        GameShibaiDialog dialog = GameShibaiDialog.newInstance();
        dialog.setBtnClick(new GameShibaiDialog.BtnClick() {
            @Override
            public void on_gohome() {
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_Finish_Dialog_home"));
            }

            @Override
            public void on_again() {
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_Finish_Dialog_reset"));
            }
        });

        dialog.show(mfragmentManager, null);
    }

    public static void set_tilibuzu() {
        //播放对应的音乐
        ShangkeManager.startPlayer_effect_1(mactivity,"music_209_2_tilibuzu.mp3");

        // Called when a launch charge fails, alongside the stamina dropping to 0.
        ToastUtils.show("体力不足，请等待");
    }

    //触摸事件，当前不做处理
    public static void touch_Data(MotionEvent event) {
    }

    //创建怪物数据，游戏开始时和游戏当中调用
    public static void add_guaiwu(boolean is_create_first) {
        if(is_create_first){
            create_guaiwu_da_or_xiao(0);
        }else{
            //随机生成怪物
            int towhatOperation = CMd.get_Random_Int(is_game_zidan ? 5 : 4);
            switch (towhatOperation) {
                case 1:
                    //相邻两条各创建一个怪物
                    int create_index = CMd.get_Random_Int(3);
                    create_guaiwu_da_or_xiao(create_index);
                    create_guaiwu_da_or_xiao(create_index + 1);
                    break;
                case 2:
                    //随机一条创建一个大怪物带一个小怪物
                    create_guaiwu_h_line(CMd.get_Random_Int(4),1);
                    break;
                case 3:
                    //随机一条创建一个大怪物带两个小怪物
                    create_guaiwu_h_line(CMd.get_Random_Int(4),2);
                    break;
                case 4:
                    //随机一条创建自弹怪物
                    create_guaiwu_zidan(CMd.get_Random_Int(4));
                    break;
                case 0:
                default:
                    create_guaiwu_da_or_xiao(CMd.get_Random_Int(4));
                    break;
            }
        }
    }

    //创建自弹类型怪物
    public static void create_guaiwu_zidan(int center_y_list_num) {
        //随机选取自弹怪物数据
        int random_id = CMd.get_Random_Int(guaiwu_zidan_List.size());
        GuaiWu_Model mu_game_guaiwu_zidan_model = guaiwu_zidan_List.get(random_id);

        create_guaiwu(
                mu_game_guaiwu_zidan_model,
                User.mScreenWidth_shuping + CommonManager.get_game_bili_x(10),
                zhiwu_center_y_list.get(center_y_list_num) - mu_game_guaiwu_zidan_model.getH() / 2,
                180,
                guai_zidan_speed,
                1,
                center_y_list_num);
    }

    //创建一横排怪物数据，一个大怪物后面跟select_type个小怪物
    public static void create_guaiwu_h_line(int center_y_list_num, int select_type) {

        //随机选取大怪物数据
        int random_id = CMd.get_Random_Int(guaiwu_da_List.size());
        GuaiWu_Model mu_game_guaiwu_model = guaiwu_da_List.get(random_id);

        float start_x = User.mScreenWidth_shuping + CommonManager.get_game_bili_x(10);
        create_guaiwu(
                mu_game_guaiwu_model,
                start_x,
                zhiwu_center_y_list.get(center_y_list_num) - mu_game_guaiwu_model.getH() / 2,
                180,
                guai_speed,
                1,
                center_y_list_num);

        //按照宽高信息，接排创建小怪兽
        int next_item_left_x = mu_game_guaiwu_model.getW();
        for(int i = 0; i < select_type; i++){
            int random_id_2 = CMd.get_Random_Int(guaiwu_xiao_List.size());
            GuaiWu_Model mu_game_guaiwu_model_xiao = guaiwu_xiao_List.get(random_id_2);

            create_guaiwu(
                    mu_game_guaiwu_model_xiao,
                    start_x + next_item_left_x,
                    zhiwu_center_y_list.get(center_y_list_num) - mu_game_guaiwu_model_xiao.getH() / 2,
                    180,
                    guai_speed,
                    1,
                    center_y_list_num);
            // Each xiao starts where the previous one ends: start 1000, da width 150 and xiao
            // width 80 put the xiao at 1150 and 1230.
            next_item_left_x = next_item_left_x + mu_game_guaiwu_model_xiao.getW();
        }
    }

    //随机创建一个大怪兽或小怪兽
    public static void create_guaiwu_da_or_xiao(int center_y_list_num){
        // Chooses da when the helper returns 0 and xiao otherwise, using the same off-screen
        // start, row centering and speed for both.
        if(CMd.get_Random_Int(2) == 0 ){
            //创建大怪兽数据
            int random_id = CMd.get_Random_Int(guaiwu_da_List.size());
            GuaiWu_Model mu_game_guaiwu_model = guaiwu_da_List.get(random_id);

            create_guaiwu(
                    mu_game_guaiwu_model,
                    User.mScreenWidth_shuping + CommonManager.get_game_bili_x(10),
                    zhiwu_center_y_list.get(center_y_list_num) - mu_game_guaiwu_model.getH() / 2,
                    180,
                    guai_speed,
                    1,
                    center_y_list_num);
        }else{
            //创建小怪兽数据
            int random_id = CMd.get_Random_Int(guaiwu_xiao_List.size());
            GuaiWu_Model mu_game_guaiwu_model = guaiwu_xiao_List.get(random_id);

            create_guaiwu(
                    mu_game_guaiwu_model,
                    User.mScreenWidth_shuping + CommonManager.get_game_bili_x(10),
                    zhiwu_center_y_list.get(center_y_list_num) - mu_game_guaiwu_model.getH() / 2,
                    180,
                    guai_speed,
                    1,
                    center_y_list_num);
        }
    }

    //创建当前的怪物数据并加入显示集合
    public static void create_guaiwu(GuaiWu_Model mu_game_guaiwu_model
            , float start_x
            , float start_y
            , int angle
            , int speed
            , int is_run
            , int center_y_list_num){

        Game2_Model create_item = new Game2_Model();
        create_item.setH(mu_game_guaiwu_model.getH());
        create_item.setW(mu_game_guaiwu_model.getW());
        //创建怪物的Matrix
        Matrix mMatrix = new Matrix();
        create_item.setMatrix(mMatrix);
        create_item.setStart_y(start_y);
        create_item.setStart_x(start_x);
        create_item.setNow_x(create_item.getStart_x());
        create_item.setNow_y(create_item.getStart_y());
        create_item.setAngle(angle);
        create_item.setSpeed(speed);
        create_item.setIs_stop(is_run);
        create_item.setIs_Show(true);
        create_item.setHang_num(center_y_list_num);
        create_item.setGuaiwu_type(mu_game_guaiwu_model.getType());

        //获取当前文件路径的文件列表
        String path_guaiwu_file = nowUrl + "/" +mu_game_guaiwu_model.getFileName() + "/";
        List<String> fileNameList_0 = FileManager.getPathFilesName(path_guaiwu_file, ".png");
        // 对读取的文件进行排序
        Collections.sort(fileNameList_0);
        if (fileNameList_0 != null) {
            Bitmap bitmaps[] = new Bitmap[fileNameList_0.size()];
            CMd.Syo("当前的文件夹的所有文件名=" + fileNameList_0.toString());
            for (int j = 0; j < fileNameList_0.size(); j++) {
                Bitmap item = ImageManager.getBitmap_SDcard(path_guaiwu_file + fileNameList_0.get(j) + ".png", mu_game_guaiwu_model.getW(), mu_game_guaiwu_model.getH());
                bitmaps[j] = item;
            }
            create_item.setImageBitmap(bitmaps);
            create_item.setBitmap_count(fileNameList_0.size());
        }

        //添加到集合进行展示操作
        show_guaiwu_List.add(create_item);
    }

}
