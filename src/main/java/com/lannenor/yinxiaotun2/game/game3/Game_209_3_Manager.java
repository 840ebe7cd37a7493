/*
 * Runs one round of a singing battle game through static state. Setup reads play.txt from a local
 * resource folder into a model. It loads the background, stage, character and tool images and
 * assigns animation files to animation slots by position. The round goes through a sliding PK
 * banner, a countdown, the monster's song, an answer dialog, the result animation, health bars and
 * a win or fail ending. All state is static and shared: init_List prepares the lists that initGame
 * fills, and nowUrl and ui_game_playText_model are set by initGame_jieshao or initGame and read by
 * every later step. Steps hand over through EventBus messages, either posted here (some after a
 * delay on a pooled thread) or passed as completion tags to the ShangkeManager players.
 */
package com.lannenor.yinxiaotun2.game.game3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.Game3_AnswerDialog;
import com.lannenor.yinxiaotun2.dialog.GameShibaiDialog;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.GameCommonManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.ListHandleManager;
import com.lannenor.yinxiaotun2.utils.MyTextUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so all callers share one game session's views, dialogs, health values
 * and the parsed model.
 */
public class Game_209_3_Manager {
    /**
     * 临时的view的管理
     */
    public static List<JSON_Data_Model> json_data_modelList;// json动画的
    /**
     * Matched by position to DaoJuImageArray in initGame, so it must hold at least as many views
     * as that array has entries.
     */
    public static List<ImageView> wuqi_modelList;// 武器的
    /**
     * One shared cached pool runs the delayed EventBus posts; result_dialog_select_dismiss does
     * nothing once the pool is shut down.
     */
    public static ExecutorService executorService  = Executors.newCachedThreadPool();
    private static int daojishi_time_all_num = 0;
    public static Handler handler;
    public static Activity mactivity;
    public static FragmentManager mfragmentManager;
    public static RelativeLayout mrlGameBg;
    public static TimerHelper daojishiTimerHelper = null;

    public static TextView daojishi_time_TextView;

    /**
     * Every resource path is built as nowUrl + "/" + file name, so this must be set before any
     * loader or player call here.
     */
    public static String nowUrl = "";//访问的本地资源的url
    public static UI_Game_3_PlayText_Model ui_game_playText_model;//play.txt被格式成这个对象了
    public static Game3_AnswerDialog game3_answerDialog = null;//回答问题的弹框

    /**
     * 初始化最新的数据
     */
    public static void init_Data(){
        // Health starts at 5000, which is five hits, since set_xuetiao_value subtracts 1000 per
        // hit.
        xuetiao_value_haitun = 5000;
        xuetiao_value_guaiwu = 5000;
        isFirstGuanzhong = true;

        // Restarts the round from the first entry of the audio list.
        answer_index = 0;
    }

    /**
     * Index into getAudios() shared by start_guaiwu_changge and show_dialog_answer; once it
     * reaches the list size, start_guaiwu_changge ends the game as won.
     */
    public static int answer_index = 0;//当前选择的是第几个怪物要唱的歌

    /**
     * 创建一些list
     */
    public static void init_List(){
        // Each list is reused if it exists and is emptied instead of reallocated.
        if(json_data_modelList!=null){
            json_data_modelList.clear();
        }else{
            json_data_modelList = new ArrayList<JSON_Data_Model>();
        }
        if(wuqi_modelList!=null){
            wuqi_modelList.clear();
        }else{
            wuqi_modelList = new ArrayList<ImageView>();
        }
        // initGame appends five image ids per side each time it runs, so clearing here keeps each
        // list at exactly five entries.
        if(xuetiao_haitun_image!=null){
            xuetiao_haitun_image.clear();
        }else{
            xuetiao_haitun_image = new ArrayList<Integer>();
        }
        if(xuetiao_guaiwu_image!=null){
            xuetiao_guaiwu_image.clear();
        }else{
            xuetiao_guaiwu_image = new ArrayList<Integer>();
        }
    }

    /**
     * 初始化本地资源
     */
    public static void initGame(Activity activity,FragmentManager manager,Context context, ConstraintLayout clGame_bg,RelativeLayout rlGame_bg,
                                ImageView MMBg, ImageView haitunImage,ImageView guaiwuImage) {
        // The activity and fragment manager kept here are later used by the dialogs and the
        // UI-thread dismiss, so initGame must run before them.
        mactivity = activity;
        mfragmentManager = manager;
        mrlGameBg = rlGame_bg;
        //实例化本地
        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(),ShangkeDetailsManager.rowsitem.getDayTaskId());
        String info_text = MyTextUtils.getTextContent(nowUrl+"/play.txt");
        // Spaces are removed first so that ", }" becomes ",}", which the next replacement then
        // turns into "}"; for example "a , }" becomes "a}". Spaces inside string values are
        // removed as well.
        info_text = info_text.replaceAll(" ","");
        info_text = info_text.replaceAll("\\,\\}","\\}");//play.txt格式需修改  ,} 改成 }

        Gson gson = new Gson();
        ui_game_playText_model = gson.fromJson(info_text , UI_Game_3_PlayText_Model.class);
        // Gson returns null for empty input, and then none of the images or animation files below
        // are loaded.
        if(ui_game_playText_model!=null){
            //背景
            CMd_Res.loadImageView_ConstraintLayout_Uri(clGame_bg,nowUrl+"/MM_play_bg.png");

            //舞台
            CMd_Res.loadImageView_Uri(MMBg ,nowUrl+"/threePlay_wutai.png");

            /**
             * 加载json的东西
             */

            if(json_data_modelList!=null){
                // A slot is assigned only when the config value is non-empty and the list is long
                // enough to hold that index; otherwise the slot keeps what it had.
                if(!CMd.isNull(ui_game_playText_model.getGZ())){
                    if(json_data_modelList.size()>3){
                        JSON_Data_Model tjson_data_model = json_data_modelList.get(3);
                        tjson_data_model.setFile_name(nowUrl ,ui_game_playText_model.getGZ());
                    }
                }

                if(!CMd.isNull(ui_game_playText_model.getXMssNormal())){
                    if(json_data_modelList.size()>4){
                        JSON_Data_Model tjson_data_model = json_data_modelList.get(4);
                        tjson_data_model.setFile_name(nowUrl ,ui_game_playText_model.getXMssNormal());
                    }
                }

                if(ui_game_playText_model.getDaoJuJsonArray()!=null){
                    if(json_data_modelList.size()>2){
                        // Entry i of DaoJuJsonArray goes to slot i starting at 0, so three entries
                        // fill slots 0 to 2, just below the audience slot 3.
                        for(int i = 0;i<ui_game_playText_model.getDaoJuJsonArray().size();i++){
                            JSON_Data_Model tjson_data_model = json_data_modelList.get(i);
                            tjson_data_model.setFile_name(nowUrl ,ui_game_playText_model.getDaoJuJsonArray().get(i));
                        }
                    }
                }



                if(!CMd.isNull(ui_game_playText_model.getSingsing())){
                    if(json_data_modelList.size()>5){
                        JSON_Data_Model tjson_data_model = json_data_modelList.get(5);
                        tjson_data_model.setFile_name(nowUrl ,ui_game_playText_model.getSingsing());
                    }
                }

                if(!CMd.isNull(ui_game_playText_model.getSSGJ())){
                    if(json_data_modelList.size()>6){
                        JSON_Data_Model tjson_data_model = json_data_modelList.get(6);
                        tjson_data_model.setFile_name(nowUrl ,ui_game_playText_model.getSSGJ());
                    }
                }
            }

            //拥有的工具图片

            if(ui_game_playText_model.getDaoJuImageArray()!=null){
                if(wuqi_modelList!=null){
                    for(int i = 0;i<ui_game_playText_model.getDaoJuImageArray().size();i++){
                        // get(i) needs a view at every index of DaoJuImageArray.
                        ImageView image_wuqi = wuqi_modelList.get(i);
                        CMd_Res.loadImageView_Uri(image_wuqi ,nowUrl+"/"+ui_game_playText_model.getDaoJuImageArray().get(i));
                    }
                }
            }


            //海豚图片
            CMd_Res.loadImageView_Uri(haitunImage ,nowUrl+"/threePlay_haitun.png");

            //怪物图片
            CMd_Res.loadImageView_Uri(guaiwuImage ,nowUrl+"/threePlay_shuishe.png");


            // Five images per side sit at indexes 0 to 4 and are chosen by value/1000 - 1; for
            // example, a health of 4000 selects index 3, which is left_4.
            xuetiao_haitun_image.add(R.mipmap.game_3_xuetiao_left_1);
            xuetiao_haitun_image.add(R.mipmap.game_3_xuetiao_left_2);
            xuetiao_haitun_image.add(R.mipmap.game_3_xuetiao_left_3);
            xuetiao_haitun_image.add(R.mipmap.game_3_xuetiao_left_4);
            xuetiao_haitun_image.add(R.mipmap.game_3_xuetiao_left_5);

            xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_1);
            xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_2);
            xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_3);
            xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_4);
            xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_5);
        }

    }


    /**
     * 播放第index个json动画并显示它，其他的隐藏（观众动画3除外）
     */
    public static void start_json_donghua(int index){
        // Plays one animation slot and shows it while hiding the others; an index beyond the list
        // returns without any change.
        CMd.Syo("游戏game_3=当前播放总的json第几个="+index);
        if(json_data_modelList==null||json_data_modelList.size()<=index)return;

        LottieAnimationViewManager.start(json_data_modelList.get(index).getLav());
        // Only slot 4 is set to loop here, so it keeps playing until another slot replaces it.
        if(index==4){
            json_data_modelList.get(index).getLav().loop(true);
        }
        for(int i = 0;i<json_data_modelList.size();i++){
            CMd.Syo("点击了闹钟的监听=看一下每个json的数据="+i+"   "+json_data_modelList.get(i).toString());
            if(i==index){
                json_data_modelList.get(i).getLav().setVisibility(View.VISIBLE);
            }else{

                // The audience slot 3 is never hidden, and when slot 3 is the one started nothing
                // is hidden at all. For example, index 5 shows slot 5, leaves slot 3 as it was and
                // hides slots 0, 1, 2, 4 and 6.
                if(i==3||index==3){

                }else{
                    json_data_modelList.get(i).getLav().setVisibility(View.GONE);
                }
            }

        }
    }


    private static ImageView imageView_pk_left;//  pk图的左边
    private static ImageView imageView_pk_right;//  pk图的右边

    private static boolean now_result_isok = false;//最新选择结果对不对
    public static boolean isFirstGuanzhong = true;//第一次打开游戏，加载观众的图，后续不加载
    /**
     * 开始pk动画
     */
    public static void start_pk_donghua(Context mContext, RelativeLayout rl_content){
        // Starts the audience animation and sound, then slides two banner images in from opposite
        // sides and posts the finish event after a delay.
        start_json_donghua(3);//开始观众动画

        play_music_guanzhong();
        // Layout values are taken from the landscape design image and converted to screen pixels
        // by the CommonManager scale helpers.
        double pkWidth = 381.5;

        //pk图的大小和资源图是对应的

        CMd.Syo("看pk图=UI图中的宽="+CommonManager.get_game_bili_w_hengping_all(pkWidth));
        CMd.Syo("看pk图=竖屏的宽="+User.mScreenWidth_shuping);
        CMd.Syo("看pk图=横屏的宽="+User.mScreenWidth_hengping);

        double juli = 285.0;
        CMd.Syo("看pk图=UI图上的距离="+CommonManager.get_game_bili_w_hengping_all(juli));
        ShangkeManager.startPlayer_game_one_sd_1(nowUrl+"/mm_pk_audio.mp3","");

        // Both banners share the same width and height; the right one sits lower (158.5 against
        // 116.5) and is shifted right by juli.
        imageView_pk_left = new ImageView(mContext);
        CMd_Res.loadImageView_Uri(imageView_pk_left ,nowUrl+"/threePlay_left.png");
        imageView_pk_left.setScaleType(ImageView.ScaleType.FIT_XY);
        double paddingTop = 116.5;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w_hengping_all(pkWidth),CommonManager.get_game_bili_h_hengping_all(110.0) );
        layoutParams.setMargins(0, CommonManager.get_game_bili_h_hengping_all(paddingTop) , 0, 0);
        imageView_pk_left. setLayoutParams(layoutParams);
        rl_content.addView(imageView_pk_left);



        imageView_pk_right = new ImageView(mContext);
        CMd_Res.loadImageView_Uri(imageView_pk_right ,nowUrl+"/threePlay_right.png");
        imageView_pk_right.setScaleType(ImageView.ScaleType.FIT_XY);

        paddingTop = 158.5;

        layoutParams = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w_hengping_all(pkWidth),CommonManager.get_game_bili_h_hengping_all(110.0) );
        layoutParams.setMargins(CommonManager.get_game_bili_w_hengping_all(juli), CommonManager.get_game_bili_h_hengping_all(paddingTop) , 0, 0);

        imageView_pk_right. setLayoutParams(layoutParams);
        rl_content.addView(imageView_pk_right);



        long time = 1500L;
        // The two banners move in from opposite sides, one converted banner width to the left and
        // to the right, over the same 1500 ms.
        LottieAnimationViewManager.view_move_only(imageView_pk_left,-CommonManager.get_game_bili_w_hengping_all(pkWidth),0.0f,0.0f,0.0f,time);
        LottieAnimationViewManager.view_move_only(imageView_pk_right,CommonManager.get_game_bili_w_hengping_all(pkWidth),0.0f,0.0f,0.0f,time);

        executorService .execute(new Runnable() {
            @Override
            public void run() {
                try{
                    // Waits 1500 + 1500 = 3000 ms, the slide plus a hold, and then posts from this
                    // pool thread. An interrupt only logs, and the finish event is then not
                    // posted.
                    Thread.sleep(time+1500);

                    EventBus.getDefault().post( new EventMessage<>().setMessage("eventbus_game_3_pk_finish"));

                }catch(InterruptedException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 游戏的总背景音乐
     */
    public static void play_music_game_bg(Context mContext){
        // Starts the looping background track with its own completion tag, then lowers the shared
        // mediaPlayer to 0.1 volume so the voice audio can be heard over it.
        ShangkeManager.startPlayer_game_one_sd(mContext,nowUrl+"/mm_bg_audio.mp3","eventbus_one_local_audio_finish_209_2_play_bg","3");
        AudioAndVideoManager.setAudioVolume(true,mContext,ShangkeManager.mediaPlayer,0.1f);

    }

    /**
     * 怪物攻击的音乐播放
     */
    public static void play_music_guaiwu_gongji(Context mContext){
        ShangkeManager.startPlayer_game_one_sd_1(nowUrl+"/mm_fan_gongji_audio.mp3","");

    }

    /**
     * 玩家攻击的音乐播放
     */
    public static void play_music_haitun_gongji(Context mContext){
        // The shared mediaPlayer is muted before the attack sound is played.
        AudioAndVideoManager.setAudioVolume(true,mContext,ShangkeManager.mediaPlayer,0.0f);
        ShangkeManager.startPlayer_game_one_sd_1(nowUrl+"/mm_zheng_gongji_audio.mp3","");

    }

    /**
     * 观众打bgm
     */
    public static void play_music_guanzhong(){
        ShangkeManager.startPlayer_game_one_sd_2(nowUrl+"/mm_three_people.mp3");
    }

    /**
     * 321go
     *
     *
     */
    public static void start_321_go(Context mContext,RelativeLayout rl_content){
        // Removes the two banners that start_pk_donghua added to the same container, so that
        // method should have run first.
        rl_content.removeView(imageView_pk_left);
        rl_content.removeView(imageView_pk_right);

        ShangkeManager.startPlayer_effect(mContext,"music_321go.mp3");


        GameCommonManager.add_Timer_View(mContext,rl_content,"4");
    }

    /**
     * 游戏进行
     *
     *
     */
    public static void start_game_content(Context mContext,RelativeLayout rl_content){

        // Starts the background music and the looping idle slot 4, then at once posts the event
        // that the introduction is finished.
        play_music_game_bg(mContext);

        start_json_donghua(4);

        EventBus.getDefault().post( new EventMessage<>().setMessage("eventbus_game_3_game_jieshao_finish"));

    }

    /**
     * 怪物唱歌动画
     */
    public static void start_guaiwu_changge(Context mContext, RelativeLayout rl_content){

        // Shows the singing slot, then plays the SingAudio of the current entry; its completion
        // tag signals that the song has ended. For example, with three entries, indexes 0 to 2 are
        // sung, and at index 3 result_game_success runs.
        start_json_donghua(5);
        CMd.Syo("当前怪物要唱的歌=输出使用排序后的数组="+ui_game_playText_model.getAudios().toString());

        String audio_filename = "";
        if(ui_game_playText_model!=null&&ui_game_playText_model.getAudios()!=null){
            if(ui_game_playText_model.getAudios().size()>answer_index){
                CMd.Syo("当前怪物要唱的歌="+answer_index+"    "+ui_game_playText_model.getAudios().get(answer_index).toString());
                audio_filename = ui_game_playText_model.getAudios().get(answer_index).getSingAudio();
            }else{
                result_game_success();//听完所有结算胜利
            }
        }

        ShangkeManager.startPlayer_game_one_sd_1(nowUrl+"/"+audio_filename,"eventbus_game_3_guaiwu_changge_finish");

    }



    /**
     * Uses the now_result_isok value set by result_dialog_select, so it must run after a
     * selection. A wrong answer plays the monster attack sound and slot 6, and a right answer
     * plays the audience slot 3 and its sound.
     */
    public static void start_answer_result(Context mContext, RelativeLayout rl_content){
        if(!now_result_isok){
            play_music_guaiwu_gongji(mContext);
            start_json_donghua(6);
        }else{
            start_json_donghua(3);
            play_music_guanzhong();
        }
    }


    /**
     * Filled by show_dialog_answer and read later by the dialog callbacks and
     * result_dialog_select. An option counts as correct when its file name contains "success".
     */
    private static String audio_filename_title = "";
    private static String audio_filename_left = "";
    private static String audio_filename_right = "";

    /**
     * 弹出选择弹框
     */

    public static void show_dialog_answer(){


        // The names are reset to "" so a missing entry cannot reuse the previous question's files;
        // an empty name never contains "success", so both options would then count as wrong.
        String msg = "";
        audio_filename_title = "";
        audio_filename_left = "";
        audio_filename_right = "";

        if(ui_game_playText_model!=null&&ui_game_playText_model.getAudios()!=null&&ui_game_playText_model.getAudios().size()>answer_index){
            msg = ui_game_playText_model.getAudios().get(answer_index).getAnsText();
            audio_filename_title = ui_game_playText_model.getAudios().get(answer_index).getAnsAudio();



            // Needs at least two entries: the first is the left option and the second the right
            // option.
            if(ui_game_playText_model.getAudios().get(answer_index).getAudiosDouDongs()!=null&&ui_game_playText_model.getAudios().get(answer_index).getAudiosDouDongs().size()>1){
                audio_filename_left = ui_game_playText_model.getAudios().get(answer_index).getAudiosDouDongs().get(0);
                audio_filename_right = ui_game_playText_model.getAudios().get(answer_index).getAudiosDouDongs().get(1);
            }

        }

        // Mutes the background track before the question audio plays.
        AudioAndVideoManager.setAudioVolume(true,mactivity,ShangkeManager.mediaPlayer,0.0f);

        if(!CMd.isNull(audio_filename_title)){
            ShangkeManager.startPlayer_game_one_sd_1(nowUrl+"/"+audio_filename_title,"");
        }

        // The listen buttons play each option's audio with their own finish tags, and the select
        // buttons pass 0 for left and 1 for right.
        game3_answerDialog = Game3_AnswerDialog.newInstance(msg);
        game3_answerDialog.setBtnClick(new Game3_AnswerDialog.BtnClick() {
            @Override
            public void on_audio_left() {
                ShangkeManager.startPlayer_game_one_sd_1(nowUrl+"/"+audio_filename_left ,"eventbus_game_3_answer_left_finish");
            }

            @Override
            public void on_audio_right() {
                ShangkeManager.startPlayer_game_one_sd_1(nowUrl+"/"+audio_filename_right ,"eventbus_game_3_answer_right_finish");
            }

            @Override
            public void on_select_left() {

                result_dialog_select_dismiss(0);

            }

            @Override
            public void on_select_right() {

                result_dialog_select_dismiss(1);

            }
        });
        game3_answerDialog.show(mfragmentManager, null);

    }

    /**
     * Evaluates a selection, then after 1000 ms posts answer_result_finish and dismisses the
     * dialog on the UI thread.
     */
    public static void result_dialog_select_dismiss(int index){

        // Skips the work when the pool is shut down or no activity was set, because both are
        // needed below.
        if(executorService .isShutdown()||mactivity==null)return;

        // A selection is evaluated only while the dialog reports no result, so a second press
        // while the first is pending does nothing.
        if(game3_answerDialog!=null&&!game3_answerDialog.isIs_result()){
            result_dialog_select(index);//出结果
            executorService .execute(new Runnable() {
                @Override
                public void run() {
                    try{
                        Thread.sleep(1000);

                        EventBus.getDefault().post( new EventMessage<>().setMessage("eventbus_game_3_answer_result_finish"));

                        // dismiss() touches the fragment system, so it is sent back to the UI
                        // thread from this pool thread; it is queued after the event is posted.
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(game3_answerDialog!=null&&game3_answerDialog.getShowsDialog()){
                                    game3_answerDialog.dismiss();
                                }
                            }
                        });
                    }catch(InterruptedException e){
                        e.printStackTrace();
                    }
                }
            });

        }

    }

    /**
     * 选择后的结果动画播放
     */
    public static void result_dialog_select(int result_select_index){

        // Argument 0 checks the left file and 1 the right file. The dialog receives 1 or 2, one
        // more than the argument; for example, the right button sends 1 here, checks
        // audio_filename_right, and calls set_select_index(2, ok).
        if(result_select_index==0){
            if(audio_filename_left.contains("success")){
                ShangkeManager.startPlayer_effect(mactivity,"music_xuan_yes.mp3","");
                now_result_isok = true;
            }else{
                ShangkeManager.startPlayer_effect(mactivity,"music_xuan_wrong.mp3","");
                now_result_isok = false;

            }
            game3_answerDialog.set_select_index(1,now_result_isok);

        }else{
            if(audio_filename_right.contains("success")){
                ShangkeManager.startPlayer_effect(mactivity,"music_xuan_yes.mp3","");
                now_result_isok = true;


            }else{
                ShangkeManager.startPlayer_effect(mactivity,"music_xuan_wrong.mp3","");
                now_result_isok = false;

            }
            game3_answerDialog.set_select_index(2,now_result_isok);
        }

    }

    /**
     * Both sides start full at 5000, the same maximum shown in the "/5000" text.
     */
    public static int xuetiao_value_haitun = 5000;//默认都为满的
    public static int xuetiao_value_guaiwu = 5000;//默认都为满的
    public static List<Integer> xuetiao_haitun_image = new ArrayList<Integer>();
    public static List<Integer> xuetiao_guaiwu_image = new ArrayList<Integer>();

    /**
     * 设置血条的数值，每次减1000
     * 0-玩家   1-怪物
     *
     * return如果0，则都还活着，1怪物死了，2玩家死了
     */
    public static int set_xuetiao_value(TextView tv_haitun,TextView tv_guaiwu,ImageView mImageView_haitun,ImageView mImageView_guaiwu,int type){

        // Subtracts 1000 from one side; type 0 is the player and any other value is the monster.
        // For example, 5000 becomes 4000, the text shows "4000/5000" and image index 3 is shown.
        // From 1000 the next hit gives 0, which returns 2 or 1 without updating the text or image,
        // and further calls keep lowering the value below zero.
        if(type==0){//haitun
            xuetiao_value_haitun = xuetiao_value_haitun- 1000;
            if(xuetiao_value_haitun<=0){
                return 2;
            }else{
                tv_haitun.setText(""+xuetiao_value_haitun+"/5000");
                mImageView_haitun.setImageResource(xuetiao_haitun_image.get((xuetiao_value_haitun/1000)-1));
            }
        }else{
            xuetiao_value_guaiwu = xuetiao_value_guaiwu-1000;
            if(xuetiao_value_guaiwu<=0){
                return 1;
            }else{
                tv_guaiwu.setText(""+xuetiao_value_guaiwu+"/5000");
                mImageView_guaiwu.setImageResource(xuetiao_guaiwu_image.get((xuetiao_value_guaiwu/1000)-1));

            }
        }
        return 0;
    }

    /**
     * 游戏失败-则直接出现弹框，选择再玩，还是回家
     */
    public static void show_dialog_shibai(){

        // Plays the failure sound and shows a dialog whose buttons post either the go-home event
        // or the replay event.
        ShangkeManager.startPlayer_effect_1(mactivity,"music_select_209_0_shibai.mp3");

        GameShibaiDialog mEndDialog = GameShibaiDialog.newInstance();
        mEndDialog.setBtnClick(new GameShibaiDialog.BtnClick() {
            @Override
            public void on_gohome() {


                EventBus.getDefault().post( new EventMessage<>().setMessage("eventbus_shangke_Finish_Dialog_home"));


            }

            @Override
            public void on_again() {

                EventBus.getDefault().post( new EventMessage<>().setMessage("eventbus_shangke_Finish_Dialog_reset"));

            }
        });
        mEndDialog.show(mfragmentManager, null);
    }

    /**
     * Returns to the idle slot, posts the game-complete event and restores the shared player to
     * full volume after the earlier muting.
     */
    public static void result_game_success(){
        start_json_donghua(4);
        EventBus.getDefault().post( new EventMessage<>().setMessage("eventbus_game_3_all_finish"));
        AudioAndVideoManager.setAudioVolume(true,mactivity,ShangkeManager.mediaPlayer,1.0f);

    }

    /**
     * Returns to the idle slot, shows the failure dialog and restores full volume on the shared
     * player.
     */
    public static void result_game_fail(){
        start_json_donghua(4);
        show_dialog_shibai();
        AudioAndVideoManager.setAudioVolume(true,mactivity,ShangkeManager.mediaPlayer,1.0f);
    }

    /**
     * 初始化游戏介绍
     */
    public static void initGame_jieshao(Context mContext, ConstraintLayout clGame_bg, ImageView imageView, ImageView mImageView_close, TextView tvText) {
        //实例化本地
        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(),ShangkeDetailsManager.rowsitem.getDayTaskId());


        //背景
        CMd_Res.loadImageView_ConstraintLayout_Uri(clGame_bg,nowUrl+"/mm_play_jieshao_bg.png");

        // Marks ShangkeDetailsManager as not talking while the screen is set up, then as talking
        // once the intro audio has started below.
        ShangkeDetailsManager.isShuofa(false);


        //开始游戏介绍-底板
        CMd_Res.loadImageView_Uri(imageView,nowUrl+"/mm_play_jieshao_kuang.png");

        mImageView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the intro narration at once and posts jieshao_audio_finish, so the screen
                // can move on without waiting for the audio to end.
                ShangkeManager.mediaPlayer.reset();//立马关闭
                EventBus.getDefault().post( new EventMessage<>().setMessage("eventbus_game_3_jieshao_audio_finish"));
            }
        });

        // Parses play.txt with the same clean-up as initGame and shuffles the audio list once, so
        // the order in which answer_index meets the songs changes from one launch to the next.
        String info_text = MyTextUtils.getTextContent(nowUrl+"/play.txt");
        info_text = info_text.replaceAll(" ","");
        info_text = info_text.replaceAll("\\,\\}","\\}");//play.txt格式需修改  ,} 改成 }

        Gson gson = new Gson();
        ui_game_playText_model = gson.fromJson(info_text , UI_Game_3_PlayText_Model.class);
        if(ui_game_playText_model!=null){
            if(ui_game_playText_model.getAudios()!=null){
                //游戏启动时，进行第一次乱序
                //数组乱序
                new ListHandleManager().set_List_RandomSort(ui_game_playText_model.getAudios());
            }


        }

        tvText.setTextColor(mContext.getResources().getColor(R.color.color_143A60));
        // When the config gives no introduction text, a built-in message is shown instead.
        if(!CMd.isNull(ui_game_playText_model.getPlayGameJieShuo())){
            tvText.setText(ui_game_playText_model.getPlayGameJieShuo());
        }else{
            tvText.setText("");
            String msg = "小mi正在和水蛇比赛歌唱能力。小朋友，请用你听辨音高高低的能力，根据擂台上的题目选取正确答案，帮助小mi取得胜利，打败水蛇吧！";
            tvText.setText(msg);
        }

        // The intro audio's completion tag differs from the close button's event, so a listener
        // can tell a natural end from a skip.
        ShangkeManager.startPlayer_game_one_sd(mContext,nowUrl+"/mm_jieshao.mp3","eventbus_one_local_audio_finish_209_jieshao","1");//播放了一次音乐
        ShangkeDetailsManager.isShuofa(true);


    }

}
