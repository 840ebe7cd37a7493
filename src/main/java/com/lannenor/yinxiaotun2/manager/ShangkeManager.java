/*
 * Builds and drives the lesson screens. Static helpers create title, option, image and animation
 * views from one lesson row, play lesson and effect audio through shared MediaPlayer instances,
 * and report answers and progress as EventBus messages. Callers first hand over the screen's
 * return, score, tab and voice views with initLeiView and create the players with initMediaPlayer,
 * since most other methods read those static fields without checking them. A builder resets the
 * shared option lists, adds views to the containers it is given and wires click or touch handlers
 * that post results. Audio methods chain through completion listeners: startPlayer walks a URL
 * list item by item, and the four 219 steps hand the shell index on to one another. All state is
 * static, so every screen that calls in shares the same lists, coordinates and players.
 */
package com.lannenor.yinxiaotun2.manager;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.download.DownloadManager;
import com.lannenor.yinxiaotun2.game.game1.Game_209_1_Manager;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.kecheng.model.ShangkeAudioModel;
import com.lannenor.yinxiaotun2.kecheng.model.ShangkeLayoutModel;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;
import com.lannenor.yinxiaotun2.widget.RoundAngleImageView;
import com.lannenor.yinxiaotun2.widget.TabHostView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class ShangkeManager {
    /**
     * mediaPlayer carries lesson narration, option audio and several effects; mediaPlayer_xiaoguo1
     * and mediaPlayer_xiaoguo2 play effects beside it. All three are null until initMediaPlayer
     * runs, and every start method resets its player first, so a new call cuts off whatever that
     * player was playing.
     */
    public static MediaPlayer mediaPlayer,mediaPlayer_xiaoguo1,mediaPlayer_xiaoguo2;
    /**
     * Running totals of pointer travel during a 214 drag, zeroed on each press and increased on
     * each move event; currentMS holds the time of the press.
     */
    public static int moveX=0;
    public static int moveY=0;
    public static long currentMS=0;
    /**
     * Written on every move event with the box the dragged image was just laid out at.
     */
    public static int dis_left=0,dis_top=0,dis_right=0,dis_bottom=0;//214类型最终坐标
    public static boolean is_214_select=false;//是否已记录首次起始落点
    /**
     * Start box of the image being dragged, copied from that image's own recorded box on every
     * press and used to snap it back after a wrong drop.
     */
    public static int select_dis_left=0,select_dis_top=0,select_dis_right=0,select_dis_bottom=0;
    /**
     * Filled by get_Zuobiao_214 as left, top, left plus width and top plus height in scaled
     * pixels; a drop counts only when every edge lies within 20 px of these.
     */
    public static int result_dis_left=0,result_dis_top=0,result_dis_right=0,result_dis_bottom=0;//结果坐标
    /**
     * Raw screen position of the last press or move event; each move shifts the image by the
     * difference and then stores the new position, so steps add up instead of being measured from
     * the press.
     */
    public static int sx=0,sy=0;//移动的坐标
    public static long ke_start_time,ke_end_time;

    /**
     * One model per audio option in creation order; each option's play button carries its position
     * in this list as its tag, and a click scans the list to find the clicked model and reset the
     * others.
     */
    public static List<ShangkeAudioModel> audioModelArrayList=new ArrayList<>();
    /**
     * The layout lists are emptied by init_Xuanxiang_Layout_List at the start of most builders, so
     * they only describe the current question.
     */
    public static List<ShangkeLayoutModel> layoutArrayList=new ArrayList<>();
    public static List<ShangkeLayoutModel> layoutArrayList_ImageView=new ArrayList<>();//219类型
    public static List<ShangkeLayoutModel> layoutArrayList_TextView=new ArrayList<>();
    /**
     * Clickable containers of the current question's options; after the first pick every listener
     * here is removed, so later taps do nothing. clear_xuanxiangList empties it before a new
     * option set is built.
     */
    public static List<ConstraintLayout> xuanxiangList=new ArrayList<>();
    /**
     * Set by initLeiView; setBtnState, show_fragment_state and the initState methods use these
     * without null checks, so initLeiView has to run before any of them.
     */
    public static Context mContext;
    public static ImageView mivReturn;
    public static ConstraintLayout mclJifen;
    public static TabHostView mtabView;
    public static ImageView mivVoice;
    /**
     * Top margin handed to text options by the mixed, 224 and 219 builders; any value of 0 or
     * below, such as the default -1, makes get_LinearLayout_XuanXiang_All fall back to 600.
     */
    public static int xuanxiang_topValue=-1;
    /**
     * Animation view last created by add_json_audio_1 or add_json_audio_2; add_json_audio_2 reuses
     * it when present, so step two of a 208 row plays on the view that step one added.
     */
    public static LottieAnimationView lottieAnimationView_json_audio;
    /**
     * Holds only the key created by the latest add_Gangqin_Down call; earlier keys stay in their
     * parent but are no longer referenced here.
     */
    public static RelativeLayout relativeLayout_224;
    /**
     * Set by audio steps 1 and 3 before their shake task starts. Each task copies them when it is
     * started.
     */
    public static int now_count=0;
    /**
     * Sum of the counts of every shell before the current one, recomputed by audio steps 1 and 3
     * and used as the global index of the current shell's first child.
     */
    public static int now_last_count=0;
    public static List<String> donghuaList=new ArrayList<>();
    /**
     * Stores the screen's return button, score area, tab view and voice button in static fields;
     * show_fragment_state case 13 and the initState methods also read mContext from here, so later
     * calls act on the screen registered last.
     */
    public static void initLeiView(Context mContext,ImageView mivReturn,ConstraintLayout mclJifen, TabHostView mtabView, ImageView mivVoice){
        ShangkeManager.mContext=mContext;
        ShangkeManager.mivReturn=mivReturn;
        ShangkeManager.mclJifen=mclJifen;
        ShangkeManager.mtabView=mtabView;
        ShangkeManager.mivVoice=mivVoice;
    }

    //设置返回，积分，扬声器
    public static void setBtnState(int state){
        // State 0 hides all three controls, 1 shows return and score, 2 shows only return, and 3
        // only makes the voice button visible while leaving the others as they were, so callers
        // pair 1 with 3 to show all three. Any other value changes nothing.
        if(state==0){//隐藏
            mivVoice.setVisibility(View.GONE);
            mivReturn.setVisibility(View.GONE);
            mclJifen.setVisibility(View.GONE);
        }else if(state==1){
            mivVoice.setVisibility(View.GONE);
            mivReturn.setVisibility(View.VISIBLE);
            mclJifen.setVisibility(View.VISIBLE);
        }else if(state==2){
            mivVoice.setVisibility(View.GONE);
            mivReturn.setVisibility(View.VISIBLE);
            mclJifen.setVisibility(View.GONE);
        }else if(state==3){
            mivVoice.setVisibility(View.VISIBLE);
        }
    }

    //设置区域状态
    public static void show_fragment_state(int state) {
        // Each case moves the tab view to position 0 before the wanted position, so a request for
        // the current page still passes through 0; case 26 also passes through 27 on its way.
        // Values outside 0 to 31 do nothing. Example: state 4 shows return, score and voice and
        // ends on tab 4.
        switch (state){
            case 0:
                setBtnState(0);
                mtabView.setCurrentPosition(0);
                break;
            case 1:
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(1);
                setBtnState(1);
                break;
            case 2:
                setBtnState(1);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(2);
                break;
            case 3:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(3);
                break;
            case 4:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(4);
                break;
            case 5:
                setBtnState(1);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(5);
                break;
            case 6:
                setBtnState(0);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(6);
                break;
            case 7:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(7);
                break;
            case 8:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(8);
                break;
            case 9:
                setBtnState(1);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(9);
                break;
            case 10:
                setBtnState(1);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(10);
                break;
            case 11:
                setBtnState(0);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(11);
                break;
            case 12:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(12);
                break;
            case 13:
                setBtnState(0);
                // Plays the finish sound on the main player, which resets it and stops any lesson
                // audio still playing there.
                startPlayer_effect(mContext,"music_shangke_finish.mp3");
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(13);
                break;
            case 14:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(14);
                break;
            case 15:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(15);
                break;
            case 16:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(16);
                break;
            case 17:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(17);
                break;
            case 18:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(18);
                break;
            case 19:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(19);
                break;
            case 20:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(20);
                break;
            case 21:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(21);
                break;
            case 22:
                setBtnState(1);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(22);
                break;
            case 23:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(23);
                break;
            case 24:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(24);
                break;
            case 25:
                setBtnState(1);
                setBtnState(3);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(25);
                break;
            case 26:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(27);
                mtabView.setCurrentPosition(26);
                break;
            case 27:
                setBtnState(1);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(27);
                // Page 27 is the only case that also posts a message, eventbus_game_3_start_go,
                // after the tab has moved.
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_3_start_go"));
                break;
            case 28:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(28);
                break;
            case 29:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(29);
                break;
            case 30:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(30);
                break;
            case 31:
                setBtnState(2);
                mtabView.setCurrentPosition(0);
                mtabView.setCurrentPosition(31);
                break;

        }
    }


    /**
     * Empties the three layout lists, creating any that is null, so a builder never mixes in
     * entries from the previous question.
     */
    public static void init_Xuanxiang_Layout_List(){
        if(layoutArrayList==null){
            layoutArrayList=new ArrayList<>();
        }else{
            layoutArrayList.clear();
        }
        if(layoutArrayList_ImageView==null){
            layoutArrayList_ImageView=new ArrayList<>();
        }else{
            layoutArrayList_ImageView.clear();
        }
        if(layoutArrayList_TextView==null){
            layoutArrayList_TextView=new ArrayList<>();
        }else{
            layoutArrayList_TextView.clear();
        }
    }

    /**
     * Empties audioModelArrayList so option indexes and play-button tags restart at 0 for the new
     * question; the add in the audio option builders needs the list to exist, which this
     * guarantees.
     */
    public static void init_Xuanxiang_Audio_List(){
        if(audioModelArrayList==null){
            audioModelArrayList=new ArrayList<>();
        }else{
            audioModelArrayList.clear();
        }
    }



    //文字图片类型
    public static void showView_TextImage_Audio(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL rowsitem){
        //添加标题
        if(!CMd.isNull(rowsitem.getContents().getQuestionText())){
            // No list is reset in this builder, so only title views are added: the numbered text
            // when the question text is non-empty, and the image at the row's frame when its URL
            // is non-empty.
            add_Title_TextView(mContext,mclKuan,rowsitem.getContents().getQuestionText());
        }

        if(!CMd.isNull(rowsitem.getContents().getImageUrl())){
            add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getImageUrl(),rowsitem.getContents().getFrame());
        }

    }

    //文字文字类型
    public static void showView_Text_Text_Audio(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // The title goes into mclKuan and the text options into mclXuanxiang as one row built by
        // add_Option_TextView with the default 600 px top margin.
        CMd.Syo("执行了动态添加=showView_Text_Text_Audio");

        init_Xuanxiang_Layout_List();

        //添加标题
        if(!CMd.isNull(rowsitem.getContents().getQuestionText())){
            add_Title_TextView(mContext,mclKuan,rowsitem.getContents().getQuestionText());
        }

        //添加选项
        add_Option_TextView(mContext,mclXuanxiang,rowsitem.getContents().getAnswerArray());
    }

    //文字图片类型
    public static void showView_Text_Image_Audio(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // Image options are added to mclKuan, not mclXuanxiang, where each option's own frame
        // places it beside the title.
        init_Xuanxiang_Layout_List();

        //添加标题
        if(!CMd.isNull(rowsitem.getContents().getQuestionText())){
            add_Title_TextView(mContext,mclKuan,rowsitem.getContents().getQuestionText());
        }

        //添加选项
        add_Option_ImageView(mContext,mclKuan,rowsitem.getContents().getAnswerArray());

    }

    //文字音频类型
    public static void showView_Text_Audio_Audio(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // Resets only the audio list, because each audio option registers a model whose index
        // becomes its play button's tag and those indexes have to start at 0 for each question.
        init_Xuanxiang_Audio_List();

        //添加标题
        if(!CMd.isNull(rowsitem.getContents().getQuestionText())){
            add_Title_TextView(mContext,mclKuan,rowsitem.getContents().getQuestionText());
        }

        //添加选项
        add_Option_Audio(mContext,mclXuanxiang,rowsitem.getContents().getAnswerArray());

    }

    //文字图片音频类型
    public static void showView_Text_ImageAudio_Audio(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // Built like the audio type, but each option also shows its answer image and the option
        // row sits under a 400 px top margin.
        init_Xuanxiang_Audio_List();

        //添加标题
        if(!CMd.isNull(rowsitem.getContents().getQuestionText())){
            add_Title_TextView(mContext,mclKuan,rowsitem.getContents().getQuestionText());
        }

        //添加选项
        add_Option_ImageAudio(mContext,mclXuanxiang,rowsitem.getContents().getAnswerArray());

    }



    //图片文字类型
    public static void showView_Image_Text_Audio(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // The title image here comes from getImage and getImageFrame, while the text-image builder
        // above uses getImageUrl and getFrame.
        init_Xuanxiang_Layout_List();

        //添加标题图片
        add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getImage(),rowsitem.getContents().getImageFrame());

        //添加选项
        add_Option_TextView(mContext,mclXuanxiang,rowsitem.getContents().getAnswerArray());

    }

    //图片图片类型
    public static void showView_Image_Image_Audio(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // Both the title image and the image options go into mclKuan, each placed by its own
        // frame.
        init_Xuanxiang_Layout_List();

        //添加标题图片
        add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getImage(),rowsitem.getContents().getImageFrame());

        //添加选项
        add_Option_ImageView(mContext,mclKuan,rowsitem.getContents().getAnswerArray());

    }

    //图片json动画+音频（类型208）
    public static void showView_Image_Animation_Audio_1(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem,int index) {
        //添加上面动画
        add_json_audio_1(mContext, mclKuan, rowsitem.getContents().getJsonArray1().get(index),index);

    }

    //混合问答
    public static void showView_Xuanxiang_Hunhe(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // The row's content decides what is built: the title text and the title image each appear
        // only when their data is non-empty, the option kind is chosen from the answers, and a
        // first animation is added when jsonArray1 has entries.
        CMd.Syo("类型=混合问答=showView_Xuanxiang_Hunhe="+rowsitem.getContents().toString());
        init_Xuanxiang_Layout_List();

        //添加标题
        if(!CMd.isNull(rowsitem.getContents().getQuestionText())){
            add_Title_TextView(mContext,mclKuan,rowsitem.getContents().getQuestionText());
        }

        //添加标题图片
        if(!CMd.isNull(rowsitem.getContents().getImage())&&!CMd.isNull(rowsitem.getContents().getImageFame())){
            add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getImage(),rowsitem.getContents().getImageFame());
        }

        //获取数据来判断是否有音频动画
        List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> answerArray = rowsitem.getContents().getAnswerArray();
        List<Iget_lesson_detail_by_type.rowsL.contentsL.jsonArrayL> jsonArray=rowsitem.getContents().getJsonArray1();

        //音频有图片或者无图片
        if (answerArray != null) {
            if (answerArray.size() > 0) {
                // Only the first answer's frame is checked, and it decides the layout of every
                // option. Example: an audio row whose first answer has a frame becomes
                // image-plus-audio options, while a text row whose first answer has no frame
                // becomes a text row under xuanxiang_topValue.
                if (rowsitem.getContents().isAudioAnswer()) {//图片音频，音频类型，两种情况都有
                    if (CMd.isNull(answerArray.get(0).getAnswerFrame())) {
                        add_Option_Audio(mContext, mclXuanxiang, answerArray);
                    } else {
                        add_Option_ImageAudio(mContext, mclXuanxiang, answerArray);
                    }
                } else {
                    //文字类型或者图片类型
                    if (CMd.isNull(answerArray.get(0).getAnswerFrame())) {
                        CMd.Syo("设置混合视频数据=接收了回答完毕=创建文本问答类型=409");
                        add_Option_TextView(mContext, mclXuanxiang, answerArray,xuanxiang_topValue);
                    } else {
                        add_Option_ImageView(mContext, mclKuan, answerArray);
                    }
                }
            }
        }

        //判断是否有动画
        if(jsonArray!=null){
            if(jsonArray.size()>0){
                // Only entry 0 of jsonArray1 is shown, and it goes into mclXuanxiang rather than
                // mclKuan.
                add_json_audio_1(mContext, mclXuanxiang, jsonArray.get(0),0);
            }
        }

    }

    //手指弹琴键盘
    public static void showView_Xuanxiang_224(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // Built like the mixed type but with the smaller keyboard title and without the animation
        // step.
        init_Xuanxiang_Layout_List();

        //添加标题
        if(!CMd.isNull(rowsitem.getContents().getQuestionText())){
            add_Title_TextView_Gangqin(mContext,mclKuan,rowsitem.getContents().getQuestionText());
        }

        //获取数据来判断是否有音频动画
        List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> answerArray = rowsitem.getContents().getAnswerArray();

        //音频有图片或者无图片
        if (answerArray != null) {
            if (answerArray.size() > 0) {
                if (rowsitem.getContents().isAudioAnswer()) {//图片音频，音频类型，两种情况都有
                    if (CMd.isNull(answerArray.get(0).getAnswerFrame())) {
                        add_Option_Audio(mContext, mclXuanxiang, answerArray);
                    } else {
                        add_Option_ImageAudio(mContext, mclXuanxiang, answerArray);
                    }
                } else {
                    //文字类型或者图片类型
                    if (CMd.isNull(answerArray.get(0).getAnswerFrame())) {
                        CMd.Syo("设置混合视频数据=接收了回答完毕=创建文本问答类型=");
                        add_Option_TextView(mContext, mclXuanxiang, answerArray,xuanxiang_topValue);
                    } else {
                        add_Option_ImageView(mContext, mclKuan, answerArray);
                    }
                }
            }
        }
    }

    //海螺山行
    public static void showView_Hailuo_219(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){
        // For each shell with both an image and a frame, add_Hailuo_ImageView draws it with its
        // count; entries missing either are skipped, yet the loop position i is still what is
        // passed on as the shell index for the shake registration.
        init_Xuanxiang_Layout_List();

        //添加海螺
        if(rowsitem.getContents().getHaiLuoArray()!=null){
            for(int i=0;i<rowsitem.getContents().getHaiLuoArray().size();i++){
                Iget_lesson_detail_by_type.rowsL.contentsL.haiLuoArrayL nowItem=rowsitem.getContents().getHaiLuoArray().get(i);
                if (!CMd.isNull(nowItem.getImage()) && !CMd.isNull(nowItem.getFrame())) {
                    add_Hailuo_ImageView(mContext, mclKuan, nowItem.getImage(),nowItem.getFrame(),nowItem.getCount(),i);
                }
            }
        }

        //获取数据来判断是否有音频动画
        List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> answerArray = rowsitem.getContents().getAnswerArray();

        //音频有图片或者无图片
        if (answerArray != null) {
            if (answerArray.size() > 0) {
                if (rowsitem.getContents().isAudioAnswer()) {//图片音频，音频类型，两种情况都有
                    if (CMd.isNull(answerArray.get(0).getAnswerFrame())) {
                        add_Option_Audio(mContext, mclXuanxiang, answerArray);
                    } else {
                        add_Option_ImageAudio(mContext, mclXuanxiang, answerArray);
                    }
                } else {
                    //文字类型或者图片类型
                    if (CMd.isNull(answerArray.get(0).getAnswerFrame())) {
                        CMd.Syo("设置混合视频数据=接收了回答完毕=创建文本问答类型=500");
                        add_Option_TextView(mContext, mclXuanxiang, answerArray,xuanxiang_topValue);
                    } else {
                        add_Option_ImageView(mContext, mclKuan, answerArray);
                    }
                }
            }
        }
    }



    //找一找跳转操作
    public static int showView_Zhaoyizhao(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL rowsitem){

        //添加背景图片
        LinearLayout.LayoutParams params_bg=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Adds a full-size background stretched with FIT_XY, then one bubble per imageArray entry,
        // and returns how many entries are marked correct. Example: five entries with three marked
        // correct return 3; a null list adds only the background and returns 0.
        ImageView imageView_bg=new ImageView(mContext);
        CMd_Res.loadImageView(imageView_bg,rowsitem.getContents().getImageBg());
        imageView_bg.setLayoutParams(params_bg);
        imageView_bg.setScaleType(ImageView.ScaleType.FIT_XY);
        mclKuan.addView(imageView_bg);

        //添加气泡
        int successCount=0;
        List<Iget_lesson_detail_by_type.rowsL.contentsL.imageArrayL> imageArrayList=rowsitem.getContents().getImageArray();
        if (imageArrayList != null) {
            for (int i = 0; i < imageArrayList.size(); i++) {
                if(imageArrayList.get(i).isSuccess()){
                    successCount++;
                }
                // Every bubble gets the row's single animation URL but its own frames and images.
                add_zhaoyizhao_click(mContext, mclKuan, imageArrayList.get(i),rowsitem.getContents().getJsonUrl());
            }
        }

        return successCount;
    }

    //找一找跳转操作212类型
    public static int showView_Zhaoyizhao_212(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL rowsitem){

        // The 212 variant places each icon by its x and y, gives it the bundled bubble animation
        // and returns the number of entries marked correct, 0 for a null list.
        int successCount=0;
        List<Iget_lesson_detail_by_type.rowsL.contentsL.imagesL> imageArrayList=rowsitem.getContents().getImages();
        if (imageArrayList != null) {
            for (int i = 0; i < imageArrayList.size(); i++) {
                if(imageArrayList.get(i).isSuccess()){
                    successCount++;
                }
                add_zhaoyizhao_212_click(mContext, mclKuan, imageArrayList.get(i));
            }
        }

        return successCount;
    }

    //214类型拖动
    public static void showView_214_Yidong_Image(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL rowsitem){
        // The accepted drop box is computed from moveFrame, the same frame string that places the
        // start icon, and result_dis_* keep it until the next 214 build; the draggable images come
        // from moveImageArray and are added last, so they draw above the background and the icon.
        init_Xuanxiang_Audio_List();

        //添加移动目标数据
        List<Iget_lesson_detail_by_type.rowsL.contentsL.moveImageArrayL> listMoveImageArray=rowsitem.getContents().getMoveImageArray();

        //添加背景
        add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getImageBg(),rowsitem.getContents().getFrameBg());

        //添加移动的开始图标
        add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getMoveImage(),rowsitem.getContents().getMoveFrame());

        //根据坐标系位置计算最终位置
        get_Zuobiao_214(rowsitem.getContents().getMoveFrame());

        //根据数据动态创建目标（即目标地址）
        add_Option_Yidong_ImageView(mContext,mclKuan,rowsitem.getContents().getMoveImageArray());
    }

    //220类型
    public static void showView_220_Image(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){

        // Resets the audio list, adds the background, then adds one shaking image per duArray
        // entry; no click handlers are attached here.
        init_Xuanxiang_Audio_List();

        //添加目标数据
        List<Iget_lesson_detail_by_type.rowsL.contentsL.duArrayL> listAudioArrayL=rowsitem.getContents().getDuArray();

        //添加背景
        add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getImageBg(),rowsitem.getContents().getFrameBg());

        //添加背景图片数组
        add_Option_Only_ImageView(mContext,mclKuan,rowsitem.getContents().getDuArray());

    }

    //语音录音
    public static void showView_221_luyin(Context mContext,ChildClickRelativeLayout mclKuan, ChildClickRelativeLayout mclXuanxiang, Iget_lesson_detail_by_type.rowsL rowsitem){

        //添加背景  图片作为图片使用
        add_Title_ImageView(mContext,mclKuan,rowsitem.getContents().getImage(),rowsitem.getContents().getFrame());
    }

    //图片json动画+音频（类型208-2）--第二步
    public static void showView_Image_Animation_Audio_2(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL rowsitem,int index) {
        // Step two of a 208 row: add_json_audio_2 plays entry index on the animation view made in
        // step one, or makes one if none exists, and eventbus_shangke_208_result with the index is
        // posted when it ends. An index past the list end throws IndexOutOfBoundsException.
        CMd.Syo("208参数=showView_Image_Animation_Audio_2="+rowsitem.toString()+"###"+index);
        add_json_audio_2(mContext, mclKuan, rowsitem.getContents().getJsonArray1().get(index),index);
    }


    //音频播放2 专用
    public static void showView_Audio_2(Iget_lesson_detail_by_type.rowsL rowsitem){
        //获取数组序列
        List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> listResult=rowsitem.getContents().getAnswerArray();
        // Collects every answer's audio URL in order, keeping null or empty ones, and plays them
        // as type 1: each item triggers the shake and animation checks for its position, an item
        // that fails to load is skipped by the catch in startPlayer, and the end posts only
        // eventbus_shangke_clkuai_click.
        List<String> urlLists=new ArrayList<>();;
        if(listResult!=null){
            for(int i=0;i<listResult.size();i++){
                urlLists.add(listResult.get(i).getAnswerAudio());
            }
        }

        CMd.Syo("类型=混合问答=308=执行抖动");

        startPlayer(1,urlLists,0);
    }

    //动画处理2 专用
    public static void showView_Audio_3(Iget_lesson_detail_by_type.rowsL rowsItem){
        //获取数组序列
        List<Iget_lesson_detail_by_type.rowsL.contentsL.duArrayL> listResult=rowsItem.getContents().getDuArray();
        // Same as the type 1 list but built from duArray audio and played as type 220, which after
        // the last item also posts eventbus_shangke_220_audio_finish.
        List<String> urlLists=new ArrayList<>();
        if(listResult!=null){
            for(int i=0;i<listResult.size();i++){
                urlLists.add(listResult.get(i).getDuAudio());
            }
        }

        CMd.Syo("类型=220=执行抖动="+urlLists.toString());

        startPlayer(220,urlLists,0);
    }

    //219类型海螺山行--音频1
    public static void showView_Audio_219_1(ExecutorService service,List<Iget_lesson_detail_by_type.rowsL.contentsL.haiLuoArrayL> listResult,int index){
        // Step 1 of a shell's four audio steps. An index at or past the list end ends the whole
        // sequence with eventbus_shangke_219_all_finish; an empty step audio falls through to step
        // 2 at once, so a shell with no audio at all runs straight on through step 4 to the next
        // shell.
        if(listResult.size()>index){
            if(CMd.isNull(listResult.get(index).getShuAudio())){
                showView_Audio_219_2(service,listResult,index);
            }else{

                now_count=0;
                now_last_count=0;

                if(!CMd.isNull(listResult.get(index).getCount())){//每个海螺内子海螺数量
                    // The count string is trimmed and parsed; a value that is not a whole number
                    // throws NumberFormatException out of this method before any audio starts.
                    now_count=Integer.parseInt(listResult.get(index).getCount().trim());
                }else{
                    now_count=0;
                }

                // now_last_count is the sum of the counts of all earlier shells, which is the
                // global index of this shell's first child. Example: counts "3","2","4" at index 2
                // give now_last_count 5 and now_count 4, so indexes 5 to 8 are shaken. Earlier
                // counts are trimmed, and an empty earlier count adds 0, as in the view builder.
                for(int i=0;i<index;i++){//计算当前索引之前的所有海螺数量总和
                    if(!CMd.isNull(listResult.get(i).getCount())){
                        now_last_count+=Integer.parseInt(listResult.get(i).getCount().trim());
                    }
                }

                // Playback is asynchronous: this returns at once,
                // eventbus_shangke_219_buzhou1_finish with the index is posted when the audio
                // completes, and the shake task below runs alongside it on the executor.
                startPlayer_network_one(listResult.get(index).getShuAudio(),"eventbus_shangke_219_buzhou1_finish",index);

                //开启抖动动画--每隔1秒抖动1个，循环2轮
                final int task_count=now_count;
                final int task_last_count=now_last_count;
                // A shut-down executor skips the shake, but the audio started above still plays
                // and still posts its message.
                if(!service.isShutdown()){
                    service.execute(new Runnable() {
                        @Override
                        public void run() {
                           try{
                               // Walks this shell's children in two rounds, one per second.
                               // Example: task_count 4 and task_last_count 5 post indexes 5, 6, 7,
                               // 8, 5, 6, 7, 8 over eight seconds; setting i to -1 after the last
                               // child restarts at 0, and the loopIndex check ends it after the
                               // second round. The walk also stops once i reaches the size of
                               // layoutArrayList_ImageView, and with a count of 0 the restart
                               // never happens, so one event is posted per list entry.
                               int loopIndex=0;//循环次数
                               if(layoutArrayList_ImageView!=null){
                                   for(int i=0;i<layoutArrayList_ImageView.size();i++){

                                       if(loopIndex>=2){
                                           break;
                                       }

                                       CMd.Syo("开始准备抖动=第="+i+"个海螺");
                                       // The post and the sleep run on the executor thread, not
                                       // the UI thread. The indexes come from copies of now_count
                                       // and now_last_count taken when the task was started.
                                       EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_219_doudong_imageview",task_last_count+i));
                                       Thread.sleep(1000);


                                       if((i+1)==task_count){
                                           loopIndex++;
                                           i=-1;
                                       }
                                   }
                               }
                           }catch (InterruptedException e){
                               // An interrupt, such as the one shutdownNow sends to running
                               // executor tasks, ends the shake early without posting anything
                               // further.
                               e.printStackTrace();
                           }
                        }
                    });
                }


            }
        }else{
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_219_all_finish"));
        }

    }

    //219类型海螺山行--音频2
    public static void showView_Audio_219_2(ExecutorService service,List<Iget_lesson_detail_by_type.rowsL.contentsL.haiLuoArrayL> listResult,int index){
        // Step 2 plays the shell's commentary audio and posts eventbus_shangke_219_buzhou2_finish
        // with the index on completion; without commentary it goes to step 3 at once.
        if(listResult.size()>index){
            if(CMd.isNull(listResult.get(index).getChangAudioJieShuo())){
                showView_Audio_219_3(service,listResult,index);
            }else{
                startPlayer_network_one(listResult.get(index).getChangAudioJieShuo(),"eventbus_shangke_219_buzhou2_finish",index);
            }
        }else{
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_219_all_finish"));
        }
    }

    //219类型海螺山行--音频3
    public static void showView_Audio_219_3(ExecutorService service,List<Iget_lesson_detail_by_type.rowsL.contentsL.haiLuoArrayL> listResult,int index){
        // Step 3 plays the singing audio and shakes the shell's numbers once, one per second: a
        // count of 3 after five earlier children posts text indexes 5, 6 and 7. Without singing
        // audio step 4 runs at once.
        if(listResult.size()>index){
            if(CMd.isNull(listResult.get(index).getChangAudio())){
                showView_Audio_219_4(service,listResult,index);
            }else{

                now_count=0;
                now_last_count=0;

                if(!CMd.isNull(listResult.get(index).getCount())){
                    now_count=Integer.parseInt(listResult.get(index).getCount().trim());
                }else{
                    now_count=0;
                }

                for(int i=0;i<index;i++){//计算前面的有多少个海螺一起的
                    if(!CMd.isNull(listResult.get(i).getCount())){
                        now_last_count+=Integer.parseInt(listResult.get(i).getCount().trim());
                    }
                }

                final int task_count=now_count;
                final int task_last_count=now_last_count;
                startPlayer_network_one(listResult.get(index).getChangAudio(),"eventbus_shangke_219_buzhou3_finish",index);

                //开启抖动动画--每隔1秒抖动1个
                if(!service.isShutdown()){
                    service.execute(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                if(layoutArrayList_TextView!=null){
                                    // Unlike step 1 this walks the count once and is not bounded
                                    // by the size of layoutArrayList_TextView; the list is only
                                    // checked for null.
                                    for(int i=0;i<task_count;i++){
                                        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_219_doudong_textview",task_last_count+i));
                                        Thread.sleep(1000);
                                    }
                                }
                            }catch (InterruptedException e){
                                e.printStackTrace();
                            }
                        }
                    });
                }

            }
        }else{
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_219_all_finish"));
        }
    }

    //219类型海螺山行--音频4
    public static void showView_Audio_219_4(ExecutorService service,List<Iget_lesson_detail_by_type.rowsL.contentsL.haiLuoArrayL> listResult,int index){
        // Step 4 plays the closing audio and posts eventbus_shangke_219_buzhou4_finish; without it
        // the chain moves directly to step 1 of index+1, which after the last shell posts the
        // all-finish event.
        if(listResult.size()>index){
            if(CMd.isNull(listResult.get(index).getEndAudio())){
                showView_Audio_219_1(service,listResult,index+1);
            }else{
                startPlayer_network_one(listResult.get(index).getEndAudio(),"eventbus_shangke_219_buzhou4_finish",index);
            }
        }else{
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_219_all_finish"));
        }
    }


    /**
     * Creates fresh instances for all three players, replacing any held before. Every play method
     * here needs this to have run first, and only the effect and asset helpers check their player
     * for null.
     */
    public static void initMediaPlayer(){
        CMd.Syo("执行了这里=初始化");
        mediaPlayer = new MediaPlayer();
        mediaPlayer_xiaoguo1 = new MediaPlayer();
        mediaPlayer_xiaoguo2 = new MediaPlayer();
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }
        });
    }

    //替换型播放
    public static void startPlayer_one(String url){
        // Plays one option's audio on the main player; completion calls clear_audioModelArrayList
        // and isShuofa(false) on ShangkeDetailsManager, and the prepared callback sets
        // isShuofa(true) before starting.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // When called on the thread that created the player, the prepared callback arrives
            // through that thread's looper after this method returns, so setting the listeners
            // after prepareAsync still catches it.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                    ShangkeDetailsManager.clear_audioModelArrayList();
                    ShangkeDetailsManager.isShuofa(false);
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ShangkeDetailsManager.isShuofa(true);
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //游戏音频一次统一播放
    public static void startPlayer_game_one_asset(Context mContext,String url,String is_loop){
        // Plays an asset file on the main player and posts eventbus_one_local_audio_finish
        // carrying is_loop when it ends. The descriptor is closed right after setDataSource; an
        // asset that cannot be opened as a descriptor, such as a compressed one, lands in the
        // catch and nothing plays.
        try {
            // 创建AssetFileDescriptor对象
            AssetFileDescriptor afd = mContext.getAssets().openFd(url);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            afd.close();
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_one_local_audio_finish",is_loop));
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //游戏音频一次统一播放--sd卡
    public static void startPlayer_game_one_sd(Context mContext,String filePath,String eventbus,String is_loop){
        // is_loop works as a mode: "3" loops the file, "0" plays once with no message, and any
        // other value plays once and posts eventbus carrying is_loop when it ends.
        try {
            CMd.Syo("播放音频=startPlayer_game_one_sd=播放路径="+filePath);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
            // A looping player restarts at the end instead of calling its completion listener, so
            // mode "3" never posts its message.
            if(is_loop.equals("3")){
                mediaPlayer.setLooping(true);
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                    if(!is_loop.equals("0")){
                        EventBus.getDefault().post(new EventMessage<>().setMessage(eventbus,is_loop));
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //游戏音频一次统一播放--sd卡
    public static void startPlayer_game_one_sd_1(String filePath){
        // Plays a file on effect player 1 with no completion message, cutting off whatever that
        // player was playing.
        try {
            mediaPlayer_xiaoguo1.reset();
            mediaPlayer_xiaoguo1.setDataSource(filePath);
            mediaPlayer_xiaoguo1.prepareAsync();
            mediaPlayer_xiaoguo1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");

                }
            });
            mediaPlayer_xiaoguo1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer_xiaoguo1.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //二级回调
    public static void startPlayer_game_one_sd_1(String filePath,String messageName){
        // Like the single-argument version, but posts messageName when it is non-empty and, once
        // playback starts, stores the file's duration in milliseconds in
        // Game_209_1_Manager.now_select_music_time.
        try {
            mediaPlayer_xiaoguo1.reset();
            mediaPlayer_xiaoguo1.setDataSource(filePath);
            mediaPlayer_xiaoguo1.prepareAsync();
            mediaPlayer_xiaoguo1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                    if(!CMd.isNull(messageName)){
                        EventBus.getDefault().post(new EventMessage().setMessage(messageName));
                    }
                }
            });
            mediaPlayer_xiaoguo1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer_xiaoguo1.start();

                    Game_209_1_Manager.now_select_music_time=mediaPlayer_xiaoguo1.getDuration();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a file on effect player 2, so it can overlap both the main player and effect player 1.
     */
    public static void startPlayer_game_one_sd_2(String filePath){
        try {
            mediaPlayer_xiaoguo2.reset();
            mediaPlayer_xiaoguo2.setDataSource(filePath);
            mediaPlayer_xiaoguo2.prepareAsync();
            mediaPlayer_xiaoguo2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                }
            });
            mediaPlayer_xiaoguo2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer_xiaoguo2.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param type 0-不需要动画，其他-可以抖动动画
     * @param urlList 播放网络地址数组
     * @param nums 当前播放的数组
     */
    public static void startPlayer(int type,List<String> urlList,int nums){
        // Plays urlList from position nums to the end, one item at a time: each completion calls
        // this again with nums+1, and a load failure skips to the next item at once. Example with
        // three URLs and type 220: items 0, 1 and 2 play in turn, then the call with nums 3 posts
        // eventbus_shangke_clkuai_click and eventbus_shangke_220_audio_finish. An empty list posts
        // the end messages right away.
        CMd.Syo("当前课程类型内容数组情况="+nums+"    "+urlList.size());
        if(nums<urlList.size()){
            // Runs before playback for every item whatever the type; type 0 skips only the shake
            // and animation calls.
            ShangkeDetailsManager.set_Jiemian_is_Click(urlList.get(nums));
            if(type!=0){
                ShangkeDetailsManager.check_is_doudong(nums);
                ShangkeDetailsManager.check_is_json_flash(nums,true);
            }

            try {
                CMd.Syo("当前课程类型内容播放音频的地址="+urlList.get(nums));
                mediaPlayer.reset();
                mediaPlayer.setDataSource(urlList.get(nums));
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        CMd.Syo("看看音频文件是不是播放完毕了");
                        ShangkeDetailsManager.isShuofa(false);
                        CMd.Syo("当前课程类型内容=看看音频文件是不是播放完毕了="+nums);
                        // The finished item's animation is switched off with
                        // check_is_json_flash(nums,false) before the next item switches its own on
                        // at the top of the next call.
                        ShangkeDetailsManager.check_is_json_flash(nums,false);
                        ShangkeDetailsManager.clear_audioModelArrayList();
                        CMd.Syo("类型=混合问答=565=执行抖动");
                        // The chain moves on from here, or from the catch below when an item
                        // fails to load. If a later call to any main-player method replaces this
                        // listener, the remaining items and the finish events below are never
                        // reached.
                        startPlayer(type,urlList,nums+1);
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        ShangkeDetailsManager.isShuofa(true);
                        mediaPlayer.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A failed item never completes, so the chain continues from here; if every item
                // fails, the whole list is walked recursively at once and the end messages are
                // posted.
                startPlayer(type,urlList,nums+1);
            }
        }else{

            // Type 0 also posts eventbus_shangke_Outside_audio_finish and type 220 posts
            // eventbus_shangke_220_audio_finish; every other type, such as 1, only posts
            // eventbus_shangke_clkuai_click.
            if(type==0){
                CMd.Syo("当前课程类型内容数组情况=接收发送消息eventbus_shangke_Outside_audio_finish");

                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_clkuai_click"));
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Outside_audio_finish"));
            }else if(type==220){
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_clkuai_click"));
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_220_audio_finish"));
            }else{
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_clkuai_click"));
            }
        }
    }

    //播放一次活动提示--网络
    public static void startPlayer_network_one(String url,String messageVideoType,int index){
        // Used by the 219 steps: completion calls isShuofa(false) and clear_audioModelArrayList,
        // then posts messageVideoType with the index. A URL that fails to load posts nothing, so a
        // sequence waiting for that message does not move on.
        try {
            CMd.Syo("执行了这里=重置内容2");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                    ShangkeDetailsManager.isShuofa(false);
                    ShangkeDetailsManager.clear_audioModelArrayList();
                    EventBus.getDefault().post(new EventMessage().setMessage(messageVideoType,index));
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ShangkeDetailsManager.isShuofa(true);
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //播放一次活动提示--网络
    public static void startPlayer_network_one(String url,String message){
        // Posts message on completion only when it is non-empty, and touches none of the
        // ShangkeDetailsManager state.
        try {
            CMd.Syo("执行了这里=重置内容2");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                     if(!CMd.isNull(message)){
                       EventBus.getDefault().post(new EventMessage().setMessage(message));
                     }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //播放一次活动提示--网络
    public static void startPlayer_network_one(String url){
        // Plays a URL on the main player with no message and no state change on completion.
        try {
            CMd.Syo("执行了这里=重置内容2");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //208类型-传相同动画名称--结束回调发生eventbus
    public static void startPlayer_json(LottieAnimationView now_lav,String url,String jsonAudio,int xindex) {
        // Picks one of three paths from which sources are present. Neither url nor jsonAudio: only
        // the animation runs, and its end posts eventbus_shangke_208_result with xindex as a
        // string. Only jsonAudio: it plays, the animation starts when it is prepared, and
        // completion posts the result. A url: it plays first, and if jsonAudio is also present
        // this method runs again with jsonAudio as url and null as the second source.
        try {
            mediaPlayer.reset();
            if(CMd.isNull(url)&&CMd.isNull(jsonAudio)){//没有资源
                LottieAnimationViewManager.start(now_lav);
                now_lav.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_208_result",""+xindex));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }else{//有音频或者图片json动画文件
                if(CMd.isNull(url)){
                    mediaPlayer.setDataSource(jsonAudio);
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            CMd.Syo("看看音频文件是不是播放完毕了");
                            ShangkeDetailsManager.isShuofa(false);
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_208_result",""+xindex));
                        }
                    });
                }else{
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            CMd.Syo("看看音频文件是不是播放完毕了");
                            ShangkeDetailsManager.isShuofa(false);
                            if(!CMd.isNull(jsonAudio)){//主播放完毕后优先执行上面的json接口
                                // In the second run jsonAudio is null, so the animation already
                                // running is not restarted and the result is posted after that
                                // audio ends. Example: url A with jsonAudio B plays A with the
                                // animation, then B, then posts the result once.
                                startPlayer_json(now_lav,jsonAudio,null,xindex);
                            }else{
                                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_208_result",""+xindex));
                            }
                        }
                    });
                }
            }

            // This prepared listener is set on every path, including the animation-only one where
            // no source was given.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ShangkeDetailsManager.isShuofa(true);
                    if(!CMd.isNull(jsonAudio)){
                        LottieAnimationViewManager.start(now_lav);
                    }
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Plays an asset effect on the main player, so any lesson audio playing there stops.
     */
    public static void startPlayer_effect(Context context,String url){
        // A null context or asset manager returns before the player is touched.
        if(context==null||context.getAssets()==null){
            return;
        }
        try {
            // 创建AssetFileDescriptor对象
            AssetFileDescriptor afd = context.getAssets().openFd(url);
            if(mediaPlayer!=null){
                try{
                    mediaPlayer.reset();
                }catch (Exception e){
                    // If reset throws, a new player takes the old one's place; listeners that
                    // other methods set on the old player are not carried over.
                    mediaPlayer = new MediaPlayer();
                }

                mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        CMd.Syo("看看音频文件是不是播放完毕了");
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays an asset effect on effect player 1 and posts message when it ends, if the message is
     * non-empty.
     */
    public static void startPlayer_effect(Context context, String url, String message){
        if(context==null||context.getAssets()==null){
            return;
        }
        try {
            // 创建AssetFileDescriptor对象
            AssetFileDescriptor afd = context.getAssets().openFd(url);
            if(mediaPlayer_xiaoguo1!=null){
                try{
                    mediaPlayer_xiaoguo1.reset();
                }catch (Exception e){
                    mediaPlayer_xiaoguo1 = new MediaPlayer();
                }


                mediaPlayer_xiaoguo1.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mediaPlayer_xiaoguo1.prepareAsync();
                mediaPlayer_xiaoguo1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        CMd.Syo("看看音频文件是不是播放完毕了");
                        if(!CMd.isNull(message)){
                            EventBus.getDefault().post(new EventMessage().setMessage(message));
                        }
                    }
                });
                mediaPlayer_xiaoguo1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // mediaPlayer here is the callback's parameter, the player that was
                        // prepared, so this starts mediaPlayer_xiaoguo1 and not the static main
                        // player.
                        mediaPlayer.start();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as startPlayer_effect_1 but without the context check; a null context throws inside the
     * try and is only printed.
     */
    public static void startPlayer_asset_1(Context context,String url){
        try {
            // 创建AssetFileDescriptor对象
            AssetFileDescriptor afd = context.getAssets().openFd(url);

            if(mediaPlayer_xiaoguo1!=null){
                mediaPlayer_xiaoguo1.reset();
                mediaPlayer_xiaoguo1.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mediaPlayer_xiaoguo1.prepareAsync();
                mediaPlayer_xiaoguo1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        CMd.Syo("看看音频文件是不是播放完毕了");
                    }
                });
                mediaPlayer_xiaoguo1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // As in the effect method above, the callback parameter hides the static
                        // field, so effect player 1 is started.
                        mediaPlayer.start();
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Plays an asset effect on effect player 1 without a message; the find-it sounds use it so the
     * main player keeps its lesson audio.
     */
    public static void startPlayer_effect_1(Context context,String url){
        if(context==null||context.getAssets()==null){
            return;
        }
        try {
            // 创建AssetFileDescriptor对象
            AssetFileDescriptor afd = context.getAssets().openFd(url);
            if(mediaPlayer_xiaoguo1!=null){
                mediaPlayer_xiaoguo1.reset();
                mediaPlayer_xiaoguo1.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mediaPlayer_xiaoguo1.prepareAsync();
                mediaPlayer_xiaoguo1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        CMd.Syo("看看音频文件是不是播放完毕了");
                    }
                });
                mediaPlayer_xiaoguo1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // The parameter is the prepared effect player 1, not the static main
                        // player.
                        mediaPlayer.start();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays an asset on a player the caller owns; the parameter hides the static mediaPlayer
     * throughout this method.
     */
    public static void startPlayer_effect(Activity mContext,MediaPlayer mediaPlayer,String url){
        if(mContext==null){
            return;
        }
        try {
            // 创建AssetFileDescriptor对象
            AssetFileDescriptor afd = mContext.getAssets().openFd(url);
            if(mediaPlayer!=null){
                mediaPlayer.reset();
                mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        CMd.Syo("看看音频文件是不是播放完毕了12");
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        CMd.Syo("看看音频文件是不是播放完毕了45");
                    }
                });
            }else{
                CMd.Syo("看看音频文件是不是播放完毕了难道是空的");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one bubble from three views: the animation and the icon share one params object at
     * frame, and the background sits at frameBg. Tapping the background or the icon both run
     * click_select_qipao with the entry's success flag.
     */
    public static void add_zhaoyizhao_click(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL.contentsL.imageArrayL xitem,String jsonUrl){
        LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams(xitem.getFrame());
        LottieAnimationView lottieAnimationView=new LottieAnimationView(mContext);
        lottieAnimationView.setAnimationFromUrl(jsonUrl);
        LinearLayout.LayoutParams params_bg=ShangkeDetailsManager.get_Zuobiao_LayoutParams(xitem.getFrameBg());
        ImageView imageView_bg=new ImageView(mContext);
        CMd_Res.loadImageView(imageView_bg,xitem.getImageBg());
        imageView_bg.setLayoutParams(params_bg);

        ImageView imageView=new ImageView(mContext);
        CMd_Res.loadImageView(imageView,xitem.getImage());

        imageView_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click_select_qipao(mContext,mclKuan,imageView_bg,imageView,lottieAnimationView,xitem.isSuccess());
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click_select_qipao(mContext,mclKuan,imageView_bg,imageView,lottieAnimationView,xitem.isSuccess());
            }
        });

        lottieAnimationView.setLayoutParams(params);
        imageView.setLayoutParams(params);
        // Adding order sets drawing order, so the icon draws on top and the animation stays hidden
        // beneath until a correct tap removes the two images above it.
        mclKuan.addView(lottieAnimationView);
        mclKuan.addView(imageView_bg);
        mclKuan.addView(imageView);
    }

    public static void add_zhaoyizhao_212_click(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL.contentsL.imagesL xitem){
        // The 212 bubble has no background image, so click_select_qipao gets null in its place and
        // only the icon carries a click handler.
        LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams2(xitem.getX(),xitem.getY());
        ImageView imageView=new ImageView(mContext);
        CMd_Res.loadImageView(imageView,xitem.getIcon());
        imageView.setLayoutParams(params);

        LottieAnimationView lottieAnimationView=new LottieAnimationView(mContext);
        lottieAnimationView.setAnimation("JJ-PPBZ.json");
        lottieAnimationView.setLayoutParams(params);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click_select_qipao(mContext,mclKuan,null,imageView,lottieAnimationView,xitem.isSuccess());
            }
        });

        mclKuan.addView(lottieAnimationView);
        mclKuan.addView(imageView);
    }

    //208类型上面那个
    public static void add_json_audio_1(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL.contentsL.jsonArrayL xitem,int xindex){
        CMd.Syo("208参数=add_json_audio_1="+xindex);

        // Each call makes a new view and overwrites lottieAnimationView_json_audio, so step two
        // later plays on the most recent one.
        lottieAnimationView_json_audio = new LottieAnimationView(mContext);
        //设置动画---url
        lottieAnimationView_json_audio.setAnimationFromUrl(xitem.getJsonUrl());
        //设置比例比例
        LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams(xitem.getJsonFrame());
        lottieAnimationView_json_audio.setLayoutParams(params);

        mclKuan.addView(lottieAnimationView_json_audio);
    }

    //208类型下面那个
    public static void add_json_audio_2(Context mContext,ChildClickRelativeLayout mclKuan, Iget_lesson_detail_by_type.rowsL.contentsL.jsonArrayL xitem,int xindex){
        CMd.Syo("208参数=add_json_audio2="+xindex+"   "+xitem.toString());

        // A view is created here only when step one never ran; otherwise the existing one is used
        // wherever it was added.
        if(lottieAnimationView_json_audio==null){
            lottieAnimationView_json_audio=new LottieAnimationView(mContext);
            //设置动画---url
            lottieAnimationView_json_audio.setAnimationFromUrl(xitem.getJsonUrl());
            //设置比例比例
            LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams(xitem.getJsonFrame());
            lottieAnimationView_json_audio.setLayoutParams(params);
            mclKuan.addView(lottieAnimationView_json_audio);
        }

        startPlayer_json(lottieAnimationView_json_audio,xitem.getAudio(),xitem.getJsonAudio(),xindex);
    }

    //图标点击判断
    public static void click_select_qipao(Context mContext,ChildClickRelativeLayout mclKuan,ImageView imageView_bg,ImageView imageView,LottieAnimationView lottieAnimationView,boolean mIsSuccess){
        CMd.Syo("点击了找一找=imageView_bg="+mIsSuccess);
        // A correct tap plays the bubble sound on effect player 1, removes the tapped images,
        // starts the animation and posts eventbus_shangke_222_qipao; a wrong tap only plays the
        // wrong sound and leaves the bubble in place, so it can be tapped again.
        if(mIsSuccess){
            answerResults_Zhaoyizhao(mContext,1);
            mclKuan.removeView(imageView_bg);//进入动画，消失
            mclKuan.removeView(imageView);
            if(lottieAnimationView!=null){
                LottieAnimationViewManager.start(lottieAnimationView);
            }
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_222_qipao"));
        }else{
            answerResults_Zhaoyizhao(mContext,0);
        }
    }

    //设置标题问题
    public static void add_Title_TextView(Context mContext,ChildClickRelativeLayout mclKuan,String text){
        // Numbers the title from ShangkeDetailsManager.nowIndex, so index 0 gives "1. " before the
        // text; text size and margins are scaled through FenbianlvManager and CommonManager.
        TextView textView=new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_55D7FF));
        textView.setTextSize(FenbianlvManager.get_font_size(20));
        textView.setText((ShangkeDetailsManager.nowIndex+1)+". "+text);

        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.LEFT| Gravity.CENTER);
        params.setMargins(CommonManager.get_game_bili_x(60),CommonManager.get_game_bili_y(70),CommonManager.get_game_bili_x(60),0);
        textView.setLayoutParams(params);

        mclKuan.addView(textView);
    }

    //设置标题问题--针对手指弹琴
    public static void add_Title_TextView_Gangqin(Context mContext,ChildClickRelativeLayout mclKuan,String text){
        // Same numbered title with smaller text and about half the margins, 30 and 36 instead of
        // 60 and 70, for the keyboard layout.
        TextView textView=new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_55D7FF));
        textView.setTextSize(FenbianlvManager.get_font_size(16));
        textView.setText((ShangkeDetailsManager.nowIndex+1)+". "+text);

        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.LEFT| Gravity.CENTER);
        params.setMargins(CommonManager.get_game_bili_x(30),CommonManager.get_game_bili_y(36),CommonManager.get_game_bili_x(30),0);
        textView.setLayoutParams(params);

        mclKuan.addView(textView);
    }

    //设置标题图片
    public static void add_Title_ImageView(Context mContext,ChildClickRelativeLayout mclKuan,String image,String frame){
        // Places one image at the position and size that
        // ShangkeDetailsManager.get_Zuobiao_LayoutParams returns for frame.
        CMd.Syo("头部图片坐标="+frame);
        //设置比例比例
        LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams(frame);
        ImageView imageView=new ImageView(mContext);
        CMd_Res.loadImageView(imageView,image);
        imageView.setLayoutParams(params);
        mclKuan.addView(imageView);
    }



    //添加选项文字
    public static void add_Option_TextView(Context mContext,ChildClickRelativeLayout mclKuan,List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> listResult,int xiangtop) {
        // Chooses between one row and a weighted split from the total answer length, each answer
        // counted at most 7 characters. Example: "ab" and "cde" total 5, under 8, so each option
        // gets weight 1; a 10-character answer and "xy" total 7+2=9, so their weights are 9-7=2
        // and 9-2=7.
        LinearLayout layout = get_LinearLayout_XuanXiang_All(mContext,xiangtop);
        if(listResult!=null){
            int single_row_count=0;
            for(int i=0;i<listResult.size();i++){
                // Every answer must carry text, because its length is read here and again when the
                // option is built.
                int count=listResult.get(i).getAnswer().length();
               if(count>7){
                   count=7;
               }
                single_row_count+=count;
                CMd.Syo("当前字数的总数="+i+"   "+listResult.get(i).getAnswer().length());
            }
            // Cleared after the outer row exists but before any option is inflated, since each
            // inflated option adds itself to xuanxiangList.
            clear_xuanxiangList();
            for(int i=0;i<listResult.size();i++){
                LinearLayout hdl_info = get_LinearLayout_XuanXiang_text(mContext,listResult.get(i),single_row_count);
                layout.addView(hdl_info);
            }
        }
        // The row is added even when the answer list is null, leaving an empty container.
        mclKuan.addView(layout);
    }

    //添加选项文字
    public static void add_Option_TextView(Context mContext,ChildClickRelativeLayout mclKuan,List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> listResult) {
        // -1 makes the container use its 600 px default top margin.
        add_Option_TextView(mContext,mclKuan,listResult,-1);
    }

    //添加选项图片
    public static void add_Option_ImageView(Context mContext,ChildClickRelativeLayout mclKuan,List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL>  listResult) {
        // Each option goes straight into the container at its own frame, plus a separate text view
        // at a text frame when the answer has text; that text view gets no click handler.
        clear_xuanxiangList();
        if(listResult!=null){
            for(int i=0;i<listResult.size();i++){
                LinearLayout hdl_info = get_LinearLayout_XuanXiang_image(mContext, listResult.get(i));//导入完整布局
                mclKuan.addView(hdl_info);

                if(!CMd.isNull(listResult.get(i).getAnswer())){
                    LinearLayout hdl_info2 = get_LinearLayout_XuanXiang_image_text(mContext, listResult.get(i));//导入完整布局
                    mclKuan.addView(hdl_info2);
                }

            }
        }
    }

    //220类型点击添加无点击事件图片
    public static void add_Option_Only_ImageView(Context mContext,ChildClickRelativeLayout mclKuan,List<Iget_lesson_detail_by_type.rowsL.contentsL.duArrayL>  listResult) {

        if(listResult!=null){
            for(int i=0;i<listResult.size();i++){
                // Each image is wrapped in its own ConstraintLayout at the entry's frame, and its
                // shake starts as soon as it is built.
                LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams(listResult.get(i).getFrame());

                ImageView imageView=new ImageView(mContext);
                ConstraintLayout layout = new ConstraintLayout(mContext);
                CMd_Res.loadImageView(imageView,listResult.get(i).getImage());
                layout.addView(imageView);
                layout.setLayoutParams(params);

                //加载完进行抖动
                ShangkeDetailsManager.start_doudong(layout);
                mclKuan.addView(layout);
            }
        }
    }

    //214类型可以移动操作视图
    public static void add_Option_Yidong_ImageView(Context mContext,ChildClickRelativeLayout mclKuan,List<Iget_lesson_detail_by_type.rowsL.contentsL.moveImageArrayL>  listResult) {

        if(listResult!=null){
            for(int i=0;i<listResult.size();i++){

                Iget_lesson_detail_by_type.rowsL.contentsL.moveImageArrayL nowItem=listResult.get(i);
                // These final arrays let the touch listener below change per-image state that
                // lives as long as the image.
                final int[] start_box=new int[4];
                final boolean[] start_recorded=new boolean[1];

                LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams(nowItem.getFrame());
                ImageView imageView=new ImageView(mContext);
                RelativeLayout layout = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams params_bg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                CMd_Res.loadImageView(imageView, nowItem.getImage());
                imageView.setLayoutParams(params);
                layout.addView(imageView);
                layout.setLayoutParams(params_bg);

                mclKuan.addView(layout);

                //设置拖动事件
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Only press, move and release are handled; a cancel leaves the image
                        // wherever the last move put it.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {//按下
                                sx = (int) event.getRawX();//刚开始按下时的屏幕位置，距离屏幕左边和上边的距离
                                sy = (int) event.getRawY();
                                moveX=0;
                                moveY=0;
                                currentMS=System.currentTimeMillis();


                                //获取当前位置
                                int left=imageView.getLeft();
                                int right=imageView.getRight();
                                int top=imageView.getTop();
                                int bottom=imageView.getBottom();

                                // The start box is recorded once per image, when that image is
                                // first touched, so every later miss snaps it back to its own box.
                                if(!start_recorded[0]){
                                    //记录第一次初始位置
                                    start_recorded[0]=true;
                                    is_214_select=true;
                                    start_box[0]=left;
                                    start_box[1]=top;
                                    start_box[2]=right;
                                    start_box[3]=bottom;
                                }
                                // Copied into the shared fields on every press, because the
                                // release branch snaps back to select_dis_* for whichever image
                                // was pressed last.
                                select_dis_left=start_box[0];
                                select_dis_top=start_box[1];
                                select_dis_right=start_box[2];
                                select_dis_bottom=start_box[3];
                                CMd.Syo("214类型=起始="+select_dis_left+"    "+select_dis_top+"    "+select_dis_right+"    "+select_dis_bottom);
                                break;
                            }
                            case MotionEvent.ACTION_MOVE://移动
                            {
                                //获取手指按下时候-到移动实际位置
                                int dx = (int) event.getRawX() - sx;
                                // dx and dy are the pointer's movement since the previous event,
                                // not since the press, because sx and sy move forward at the end
                                // of this branch. Example: raw x 300 at the press, then 310 and
                                // 325 on two moves, shifts the image by 10 and then by 15.
                                int dy = (int) event.getRawY() - sy;

                                int mx = (int) event.getRawX();
                                int my = (int) event.getRawY();
                                moveX+=Math.abs(event.getX()-mx);
                                moveY+=Math.abs(event.getY()-my);

                                //获取当前位置
                                int left=imageView.getLeft();
                                int right=imageView.getRight();
                                int top=imageView.getTop();
                                int bottom=imageView.getBottom();    //View底边布局中的垂直距离

                                dis_left=left+dx;
                                dis_top=top+dy;
                                dis_right=right+dx;
                                dis_bottom=bottom+dy;

                                // layout() places the view directly; a later layout pass of its
                                // parent can put it back at its layout-params position.
                                CMd.Syo("小剧场——录像——可以移动=移动摄像机="+"左="+dis_left+"    "+ dis_top+"    "+ dis_right+"    "+dis_bottom);
                                //真正移动控件
                                imageView.layout(dis_left,dis_top,dis_right,dis_bottom);

                                //记录坐标点，方便下次计算
                                sx = (int) event.getRawX();
                                sy = (int) event.getRawY();

                                break;
                            }
                            case MotionEvent.ACTION_UP://点击时间弹起
                            {
                                //记录结束时间
                                long currentMS2=System.currentTimeMillis();

                                int left=imageView.getLeft();
                                int right=imageView.getRight();
                                int top=imageView.getTop();
                                int bottom=imageView.getBottom();

                                CMd.Syo("214类型=结束的时候="+left+"    "+top+"    "+right+"    "+bottom);

                                // All four edges must be within 20 px, a difference under 21, and
                                // the item must be the correct one. Example: target left 200 with
                                // the image dropped at left 215 passes that edge, at 221 it fails.
                                // A wrong item fails wherever it lands, and success posts
                                // eventbus_shangke_214_yidong_finish and leaves the image where it
                                // was dropped.
                                CMd.Syo("214类型=准确答案="+result_dis_left+"    "+result_dis_top+"    "+result_dis_right+"    "+result_dis_bottom);

                                //判断结束的位置，与预期位置对比，即距离正确位置20像素以内
                                if(nowItem.isSuccess()&&Math.abs(result_dis_left-left)<21&&Math.abs(result_dis_top-top)<21&&Math.abs(result_dis_right-right)<21&&Math.abs(result_dis_bottom-bottom)<21){
                                    //成功了
                                    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_214_yidong_finish"));
                                }else{
                                    //失败（返回失败，返回起点）
                                    answerResults(mContext,0);
                                    // Failure plays the wrong sound on the main player and moves
                                    // the image back to its start box.
                                    imageView.layout(select_dis_left,select_dis_top,select_dis_right,select_dis_bottom);
                                }

                                break;
                            }
                        }
                        // Returning true for the press is what keeps move and release events
                        // coming to this listener, and it also keeps click handling from reaching
                        // the image.
                        return true;
                    }
                });
            }
        }
    }

    //添加选项音频
    public static void add_Option_Audio(Context mContext,ChildClickRelativeLayout mclKuan,List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> listResult) {
        // Audio options share one row with the default 600 px top margin; each inflated option
        // registers its own audio model and adds itself to xuanxiangList.
        LinearLayout layout = get_LinearLayout_XuanXiang_All(mContext,-1);
        clear_xuanxiangList();
        if(listResult!=null){
            for(int i=0;i<listResult.size();i++){
                LinearLayout hdl_info = get_LinearLayout_XuanXiang_audio(mContext,listResult.get(i));
                layout.addView(hdl_info);
            }
        }
        mclKuan.addView(layout);
    }

    //添加选项图片+音频
    public static void add_Option_ImageAudio(Context mContext,ChildClickRelativeLayout mclKuan,List<Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL> listResult) {

        // Image-plus-audio options use a 400 px top margin.
        LinearLayout layout = get_LinearLayout_XuanXiang_All(mContext,400);
        clear_xuanxiangList();
        if(listResult!=null){
            for(int i=0;i<listResult.size();i++){
                LinearLayout hdl_info = get_LinearLayout_XuanXiang_imageAudio(mContext,listResult.get(i));
                layout.addView(hdl_info);
            }
        }

        mclKuan.addView(layout);
    }

    //添加键盘区域
    public static void add_Gangqin_Kuan_BG(Context mContext,ChildClickRelativeLayout mclKuan){
        // Keyboard area frame at a fixed design size of 307 by 224.5, scaled through CommonManager
        // and stretched with FIT_XY.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(307),CommonManager.get_game_bili_h(224.5));
        ImageView imageView=new ImageView(mContext);
        imageView.setImageResource(R.mipmap.shangke_224_kuan);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mclKuan.addView(imageView);
    }

    //添加钢琴图片
    public static void add_Gangqin_BG(Context mContext,ConstraintLayout mclKuan){
        //加载钢琴
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(428),CommonManager.get_game_bili_h(69));
        ImageView imageView=new ImageView(mContext);
        imageView.setImageResource(R.mipmap.shangke_224_gangqin);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mclKuan.addView(imageView);
    }

    //添加钢琴框内黑色键
    public static void add_Gangqin_Black_BG(Context mContext,ConstraintLayout mclKuan){
        //加载钢琴框内键
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(379.5), CommonManager.get_game_bili_h(36.5));
        // The black-key strip is offset 24.5 and 8.5 design units from the piano's corner and
        // wrapped in a full-size RelativeLayout before being added.
        params.setMargins(CommonManager.get_game_bili_x(24.5),CommonManager.get_game_bili_y(8.5),0,0);
        ImageView imageView=new ImageView(mContext);
        imageView.setImageResource(R.mipmap.shangke_224_black_jian);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout layout2 = new RelativeLayout(mContext);
        layout2.setLayoutParams(params2);
        layout2.addView(imageView);

        mclKuan.addView(layout2);
    }

    //添加钢琴按键
    public static void add_Gangqin_Down(Context mContext,ConstraintLayout mclKuan,Iget_lesson_detail_by_type.rowsL.contentsL.anJianL xitem,String title){
        //加载钢琴框内键
        LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams_gangqin(xitem.getFrame());

        // Builds one hidden key: a yellow key image and, when title is non-empty, a letter image
        // over it, both in a new RelativeLayout that is stored in relativeLayout_224 and left GONE
        // for the caller to reveal.
        ImageView imageView=new ImageView(mContext);
        imageView.setImageResource(R.mipmap.shangke_224_yellow_jian);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(params);


        LinearLayout.LayoutParams params2=ShangkeDetailsManager.get_Zuobiao_LayoutParams_gangqin_zimu(xitem.getFrame());
        ImageView imageView2=new ImageView(mContext);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout_224 = new RelativeLayout(mContext);
        relativeLayout_224.setLayoutParams(params3);
        relativeLayout_224.addView(imageView);

        if(!CMd.isNull(title)){
            CMd_Res.loadImageView(imageView2, title);
            imageView2.setLayoutParams(params2);
            relativeLayout_224.addView(imageView2);
        }

        mclKuan.addView(relativeLayout_224);
        relativeLayout_224.setVisibility(View.GONE);
    }

    //添加海螺（图片加文字）
    public static void add_Hailuo_ImageView(Context mContext,ChildClickRelativeLayout mclKuan, String image, String frame, String count,int index){
        // Draws one shell group in a full-size RelativeLayout: the shell image at frame, an equals
        // sign, count small shells and the numbers 1 to count, each small shell and number
        // registered for shaking with this shell's index and its own position. Example: a count of
        // " 3 " gives three small shells and the numbers 1, 2 and 3.
        CMd.Syo("头部图片坐标="+frame);

        //设置相对布局
        LinearLayout.LayoutParams params22=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setLayoutParams(params22);

        //海螺自己背景（个数）
        LinearLayout.LayoutParams params=ShangkeDetailsManager.get_Zuobiao_LayoutParams(frame);
        ImageView imageView=new ImageView(mContext);
        CMd_Res.loadImageView(imageView,image);
        imageView.setLayoutParams(params);
        relativeLayout.addView(imageView);

        //添加等号
        LinearLayout.LayoutParams params_dh=ShangkeDetailsManager.get_Zuobiao_LayoutParams_hailuo_denghao(frame);
        ImageView imageView_dh=new ImageView(mContext);
        imageView_dh.setImageResource(R.mipmap.shangke_219_denghao);
        imageView_dh.setLayoutParams(params_dh);
        relativeLayout.addView(imageView_dh);

        int count_data=0;
        if(!CMd.isNull(count)){
            // A count that is not a whole number throws NumberFormatException; an empty one draws
            // no small shells or numbers.
            count_data=Integer.parseInt(count.trim());
        }else{
            count_data=0;
        }

        //添加海螺个数
        for(int i=0;i<count_data;i++){
            LinearLayout.LayoutParams params_hailuo=ShangkeDetailsManager.get_Zuobiao_LayoutParams_hailuo(frame,i);
            ImageView imageView_hailuo=new ImageView(mContext);
            imageView_hailuo.setImageResource(R.mipmap.shangke_219_hailuo);
            imageView_hailuo.setLayoutParams(params_hailuo);
            relativeLayout.addView(imageView_hailuo);

            //开始进入抖动循环
            ShangkeDetailsManager.start_doudong_ImageView(imageView_hailuo,index,i);
        }

        //添加数字（个数）
        for(int j=0;j<count_data;j++){
            LinearLayout.LayoutParams params_text=ShangkeDetailsManager.get_Zuobiao_LayoutParams_Number(frame,j);
            LinearLayout layout_text= new LinearLayout(mContext);
            layout_text.setLayoutParams(params_text);

            RelativeLayout.LayoutParams params33 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView=new TextView(mContext);
            textView.setText((j+1)+"");
            // The number size is a fixed 42 sp, not scaled through FenbianlvManager like the other
            // texts here.
            textView.setTextSize(42);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_55D7FF));
            textView.setLayoutParams(params33);

            ShangkeDetailsManager.start_doudong_TextView(textView,index,j);

            layout_text.addView(textView);

            relativeLayout.addView(layout_text);


        }

        mclKuan.addView(relativeLayout);
    }

    //224类型配置等待的循环圆圈动画
    public static void set_zhen_xuanzhuan_224(Context mContext,ImageView imageView_left){
        // Four rotations from the anim resources run as one set, left, right, left, right,
        // starting at 0, 1.5, 3 and 4.5 seconds; how far and how long each one turns comes from
        // those resources.
        AnimationSet animationSet=new AnimationSet(true);

        //向左转
        Animation animationLeft= AnimationUtils.loadAnimation(mContext, R.anim.zhen_xuanzhuan_224_left);
        animationLeft.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(animationLeft);

        //1.5秒后向右转
        Animation animationRight= AnimationUtils.loadAnimation(mContext, R.anim.zhen_xuanzhuan_224_right);
        animationRight.setInterpolator(new LinearInterpolator());
        animationRight.setStartOffset(1500);
        animationSet.addAnimation(animationRight);

        //3秒后向左转
        Animation animationLeft2= AnimationUtils.loadAnimation(mContext, R.anim.zhen_xuanzhuan_224_left);
        animationLeft2.setInterpolator(new LinearInterpolator());
        animationLeft2.setStartOffset(3000);
        animationSet.addAnimation(animationLeft2);

        //4.5秒后向右转
        Animation animationRight2= AnimationUtils.loadAnimation(mContext, R.anim.zhen_xuanzhuan_224_right);
        animationRight2.setInterpolator(new LinearInterpolator());
        animationRight2.setStartOffset(4500);
        animationSet.addAnimation(animationRight2);


        //发生转向
        imageView_left.startAnimation(animationSet);
    }


    //获取布局横向
    public static LinearLayout get_LinearLayout_XuanXiang_All(Context mContext,int top_y){
        // Full-width row with 10 px side margins; a top_y above 0 is used as the top margin and
        // anything else gives 600, so -1 gives 600 and 400 gives 400. No orientation is set, so
        // LinearLayout's default horizontal orientation places options side by side.
        LinearLayout layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        CMd.Syo("看下坐标=获取到的值="+top_y);
        linearParams.setMargins(10,top_y>0?top_y:600,10,0);

        layout.setLayoutParams(linearParams);
        return layout;
    }

    //获取文字选项，加载到布局中
    public static LinearLayout get_LinearLayout_XuanXiang_text(Context mContext,Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL xitem,int single_row_count_data){
        CMd.Syo("设置混合视频数据=接收了回答完毕=创建=get_LinearLayout_XuanXiang_text");
        // Inflates one text option, registers its container in xuanxiangList, starts a shake when
        // the answer has audio, shows the stored result when the question is already answered, and
        // wires the answer click.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shangke_xuanxiang_text, null);

        ConstraintLayout cl_all=(ConstraintLayout)view.findViewById(R.id.cl_all);
        xuanxiangList.add(cl_all);

        TextView textView=(TextView) view.findViewById(R.id.tv_name);
        ImageView imageView_yes=(ImageView) view.findViewById(R.id.iv_yes);
        ImageView imageView_kuan=(ImageView) view.findViewById(R.id.iv_kuan);
        ImageView imageView_wrong=(ImageView) view.findViewById(R.id.iv_wrong);

        textView.setTextSize(FenbianlvManager.get_font_size(18));

        //如果选项有语音则添加抖动动画
        if(!CMd.isNull(xitem.getAnswerAudio())){
            ShangkeDetailsManager.start_doudong(cl_all);
        }

        textView.setText(xitem.getAnswer());

        //已经做答
        already_answer(xitem.isSuccess(),imageView_yes,imageView_wrong);

        //点击事件相关
        xuanxiang_click(xitem.isSuccess(),imageView_yes,imageView_wrong,cl_all);

        LinearLayout linearLayout=new LinearLayout(mContext);
        // Uses the capped total that add_Option_TextView passes in: under 8 each option gets
        // weight 1, otherwise the weight is the total minus this answer's capped length.
        boolean single_row=single_row_count_data<8;//一排放置还是两排放置
        int count_w=xitem.getAnswer().length();
        if(count_w>7){
            count_w=7;
        }
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,single_row?1:single_row_count_data-count_w);
        params.setMargins(0,0,0,0);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(view);
        return linearLayout;
    }

    //获取图片（只有图片）选项，加载到布局中
    public static LinearLayout get_LinearLayout_XuanXiang_image(Context mContext,Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL xitem){
        CMd.Syo("这个答案内容="+xitem.toString());
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shangke_xuanxiang_image, null);

        ConstraintLayout cl_all=(ConstraintLayout)view.findViewById(R.id.cl_all);
        xuanxiangList.add(cl_all);

        ImageView imageView_photo=(ImageView) view.findViewById(R.id.iv_photo);
        ImageView imageView_yes=(ImageView) view.findViewById(R.id.iv_yes);
        ImageView imageView_wrong=(ImageView) view.findViewById(R.id.iv_wrong);

        //如果选项有语音则添加抖动动画
        if(!CMd.isNull(xitem.getAnswerAudio())){
            ShangkeDetailsManager.start_doudong(cl_all);
        }

        CMd_Res.loadImageView(imageView_photo,xitem.getAnswerImage());

        //已经做答
        already_answer(xitem.isSuccess(),imageView_yes,imageView_wrong);

        //点击事件相关
        xuanxiang_click(xitem.isSuccess(),imageView_yes,imageView_wrong,cl_all);

        LinearLayout linearLayout=new LinearLayout(mContext);
        // This first setLayoutParams is replaced right after by the frame-based one, so the option
        // sits at its answer frame.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setLayoutParams(ShangkeDetailsManager.get_Zuobiao_LayoutParams(xitem.getAnswerFrame()));
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(view);
        return linearLayout;
    }



    //获取图片（图片加文字）选项，加载到布局中
    public static LinearLayout get_LinearLayout_XuanXiang_image_text(Context mContext,Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL xitem){
        // Text overlay for an image option, placed by the text variant of the frame params; it is
        // neither added to xuanxiangList nor clickable.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shangke_xuanxiang_image_text, null);

        ConstraintLayout cl_all=(ConstraintLayout)view.findViewById(R.id.cl_all);
        TextView tv_content=(TextView) view.findViewById(R.id.tv_content);

        tv_content.setTextColor(mContext.getResources().getColor(R.color.color_55D7FF));
        tv_content.setTextSize(FenbianlvManager.get_font_size(16));
        tv_content.setText(xitem.getAnswer());

        LinearLayout linearLayout=new LinearLayout(mContext);
        linearLayout.setLayoutParams(ShangkeDetailsManager.get_Zuobiao_LayoutParams_text(xitem.getAnswerFrame()));
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(view);
        return linearLayout;
    }



    //获取音频选项，加载到布局中
    public static LinearLayout get_LinearLayout_XuanXiang_audio(Context mContext,Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL xitem){
        // Inflates one audio option and registers a model whose index and play-button tag equal
        // the list size before adding, so the first option gets 0, the next 1, and so on.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shangke_xuanxiang_audio, null);

        ConstraintLayout cl_all=(ConstraintLayout)view.findViewById(R.id.cl_all);
        xuanxiangList.add(cl_all);
        ImageView imageView_bg=(ImageView) view.findViewById(R.id.iv_bg);
        ImageView imageView_bo=(ImageView) view.findViewById(R.id.iv_bo);
        LottieAnimationView lottieAnimationView=(LottieAnimationView) view.findViewById(R.id.lav_audio);
        ImageView imageView_yes=(ImageView) view.findViewById(R.id.iv_yes);
        ImageView imageView_wrong=(ImageView) view.findViewById(R.id.iv_wrong);

        ShangkeAudioModel shangkeAudioModel=new ShangkeAudioModel();
        // With a null list the model still gets index 0, but the add a few lines down needs a
        // list, which init_Xuanxiang_Audio_List provides.
        if(audioModelArrayList==null){
            shangkeAudioModel.setIndex(0);
            imageView_bo.setTag(0);
        }else{
            shangkeAudioModel.setIndex(audioModelArrayList.size());
            imageView_bo.setTag(audioModelArrayList.size());
        }
        shangkeAudioModel.setBtnImageView(imageView_bo);
        shangkeAudioModel.setOpen(false);
        shangkeAudioModel.setStart(false);
        shangkeAudioModel.setLottieAnimationView(lottieAnimationView);
        shangkeAudioModel.setAnswerAudio(xitem.getAnswerAudio());
        audioModelArrayList.add(shangkeAudioModel);

        imageView_bo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click runs over every model: the clicked one toggles and all others are
                // stopped, their animations cancelled and their icons set back to play. Example:
                // the first tap plays from the start, the second pauses, the third resumes;
                // tapping another option then resets this one and starts the other from its
                // beginning.
                if(audioModelArrayList!=null){
                    for(int i=0;i<audioModelArrayList.size();i++){
                        ShangkeAudioModel audioModel=audioModelArrayList.get(i);
                        CMd.Syo("循环判断id值="+audioModel.getBtnImageView().getTag()+"   当前的值="+imageView_bo.getTag());
                        if(audioModel.getBtnImageView().getTag()==imageView_bo.getTag()){
                            if(!audioModel.isStart()){//未执行过
                                startPlayer_one(xitem.getAnswerAudio());
                                LottieAnimationViewManager.start(audioModel.getLottieAnimationView());
                                audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_zanting);
                                audioModel.setStart(true);
                                audioModel.setOpen(true);
                            }else{
                                if(audioModel.isOpen()){
                                    // Pause and resume act on the shared main player, whatever it
                                    // is playing at that moment.
                                    mediaPlayer.pause();
                                    audioModel.getLottieAnimationView().cancelAnimation();
                                    audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_bo);
                                    audioModel.setOpen(false);
                                }else{
                                    mediaPlayer.start();
                                    LottieAnimationViewManager.start(audioModel.getLottieAnimationView());
                                    audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_zanting);
                                    audioModel.setOpen(true);
                                }
                            }
                        }else{
                            audioModel.setStart(false);
                            audioModel.setOpen(false);
                            audioModel.getLottieAnimationView().cancelAnimation();
                            audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_bo);
                        }
                    }
                }
            }
        });

        //已经做答
        already_answer(xitem.isSuccess(),imageView_yes,imageView_wrong);

        //点击事件相关
        xuanxiang_click(xitem.isSuccess(),imageView_yes,imageView_wrong,cl_all);


        // Options share the row equally by weight 1, each 100 px below the row's top.
        LinearLayout linearLayout=new LinearLayout(mContext);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
        params.setMargins(0,100,0,0);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(view);

        return linearLayout;
    }

    //点击事件相关
    public static void xuanxiang_click(boolean is_success,ImageView imageView_yes,ImageView imageView_wrong,ConstraintLayout cl_all){

        //已经做答时候不允许点击
        if(!ShangkeDetailsManager.rowsitem.isEndAnswer()){
            // Handlers are attached only while the question is unanswered, so a reopened answered
            // question shows its results without taking taps.
            cl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap marks its own option, posts eventbus_shangke_answer_result
                    // with "1" or "0", then removes the listeners of every option in
                    // xuanxiangList, so only that tap counts.
                    if(is_success){
                        CMd.Syo("恭喜你答对了");
                        imageView_yes.setVisibility(View.VISIBLE);
                        imageView_wrong.setVisibility(View.INVISIBLE);
                        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_answer_result","1"));

                        if(xuanxiangList!=null){
                            for(int i=0;i<xuanxiangList.size();i++){
                                xuanxiangList.get(i).setOnClickListener(null);
                            }
                        }

                    }else{
                        CMd.Syo("恭喜你答错了");
                        imageView_yes.setVisibility(View.INVISIBLE);
                        imageView_wrong.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_answer_result","0"));

                        if(xuanxiangList!=null){
                            for(int i=0;i<xuanxiangList.size();i++){
                                xuanxiangList.get(i).setOnClickListener(null);
                            }
                        }

                    }
                }
            });

        }

    }

    //已经做答并且显示结果
    public static void already_answer(boolean is_success,ImageView imageView_yes,ImageView imageView_wrong){
        // On an answered question the correct option shows its tick only if the stored result was
        // right, and every wrong option shows a cross only if it was wrong; an unanswered question
        // leaves both marks as the layout defines them.
        if(ShangkeDetailsManager.rowsitem.isEndAnswer()){//是否已经做答--显示对错

            if(is_success){
                //答对了
                if(ShangkeDetailsManager.rowsitem.isEndResult()){//答对
                    //显示成功
                    imageView_yes.setVisibility(View.VISIBLE);
                    imageView_wrong.setVisibility(View.INVISIBLE);
                }

            }else{
                if(!ShangkeDetailsManager.rowsitem.isEndResult()){//答错
                    //显示失败
                    imageView_yes.setVisibility(View.INVISIBLE);
                    imageView_wrong.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    //获取图片+音频选项，加载到布局中
    public static LinearLayout get_LinearLayout_XuanXiang_imageAudio(Context mContext,Iget_lesson_detail_by_type.rowsL.contentsL.answerArrayL xitem){
        // Same registration and play toggle as the audio option, plus the answer image; pausing
        // here also posts eventbus_shangke_stop_talk.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shangke_xuanxiang_imageaudio, null);

        ConstraintLayout cl_all=(ConstraintLayout)view.findViewById(R.id.cl_all);
        xuanxiangList.add(cl_all);
        RoundAngleImageView imageView_photo=(RoundAngleImageView) view.findViewById(R.id.iv_photo);
        ImageView imageView_bg=(ImageView) view.findViewById(R.id.iv_bg);
        ImageView imageView_bo=(ImageView) view.findViewById(R.id.iv_bo);
        LottieAnimationView lottieAnimationView=(LottieAnimationView) view.findViewById(R.id.lav_audio);
        ImageView imageView_yes=(ImageView) view.findViewById(R.id.iv_yes);
        ImageView imageView_wrong=(ImageView) view.findViewById(R.id.iv_wrong);

        CMd_Res.loadImageView(imageView_photo,xitem.getAnswerImage());

        ShangkeAudioModel shangkeAudioModel=new ShangkeAudioModel();
        if(audioModelArrayList==null){
            shangkeAudioModel.setIndex(0);
            imageView_bo.setTag(0);
        }else{
            shangkeAudioModel.setIndex(audioModelArrayList.size());
            imageView_bo.setTag(audioModelArrayList.size());
        }
        shangkeAudioModel.setBtnImageView(imageView_bo);
        shangkeAudioModel.setOpen(false);
        shangkeAudioModel.setStart(false);
        shangkeAudioModel.setLottieAnimationView(lottieAnimationView);
        shangkeAudioModel.setAnswerAudio(xitem.getAnswerAudio());
        audioModelArrayList.add(shangkeAudioModel);

        imageView_bo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(audioModelArrayList!=null){
                    for(int i=0;i<audioModelArrayList.size();i++){
                        ShangkeAudioModel audioModel=audioModelArrayList.get(i);
                        CMd.Syo("循环判断id值="+audioModel.getBtnImageView().getTag()+"   当前的值="+imageView_bo.getTag());
                        if(audioModel.getBtnImageView().getTag()==imageView_bo.getTag()){
                            if(!audioModel.isStart()){//未执行过
                                startPlayer_one(xitem.getAnswerAudio());
                                LottieAnimationViewManager.start(audioModel.getLottieAnimationView());
                                audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_zanting);
                                audioModel.setStart(true);
                                audioModel.setOpen(true);
                            }else{
                                if(audioModel.isOpen()){
                                    mediaPlayer.pause();
                                    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_stop_talk"));
                                    audioModel.getLottieAnimationView().cancelAnimation();
                                    audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_bo);
                                    audioModel.setOpen(false);
                                }else{
                                    mediaPlayer.start();
                                    LottieAnimationViewManager.start(audioModel.getLottieAnimationView());
                                    audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_zanting);
                                    audioModel.setOpen(true);
                                }
                            }
                        }else{
                            audioModel.setStart(false);
                            audioModel.setOpen(false);
                            audioModel.getLottieAnimationView().cancelAnimation();
                            audioModel.getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_bo);
                        }
                    }
                }
            }
        });

        //已经做答
        already_answer(xitem.isSuccess(),imageView_yes,imageView_wrong);

        //点击事件相关
        xuanxiang_click(xitem.isSuccess(),imageView_yes,imageView_wrong,cl_all);

        LinearLayout linearLayout=new LinearLayout(mContext);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
        params.setMargins(0,100,0,0);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(view);
        return linearLayout;
    }

    //判断当前课程资源是否已就绪，未就绪则开始下载
    public static boolean tiaozhuan_panduan(Context mContext,boolean show_room){

        // Checks only the first row of User.miget_lesson_detail_by_type and returns true when its
        // resources are ready; missing data or no rows returns false. Type 209 checks the game and
        // otherwise starts its download, 229 checks the song audio, 201 to 207 check the cached
        // video, and any other type is ready at once.
        CMd.Syo("突然崩溃问题=tiaozhuan_panduan");
        if(User.miget_lesson_detail_by_type!=null){
            if(User.miget_lesson_detail_by_type.getRows()!=null){
                if(User.miget_lesson_detail_by_type.getRows().size()>0){
                    Iget_lesson_detail_by_type.rowsL xitem=User.miget_lesson_detail_by_type.getRows().get(0);

                    CMd.Syo("突然崩溃问题=tiaozhuan_panduan=有进入这里="+xitem.getType());
                    switch (xitem.getType()){
                        case 209:
                            //网络游戏
                            if(ShangkeDetailsManager.ckeck_game(mContext,xitem.getContents().getTag(),xitem.getContents().getGameUrl(),xitem.getDayTaskId())){
                                return true;
                            }else{

                                //创建游戏
                                DownloadManager.createGameFile(mContext,CommonManager.get_game_all_download_file_url(xitem.getContents().getTag(),xitem.getDayTaskId()));

                                //网络游戏(全局下载)
                                DownloadManager.doDownLoadWork(mContext,xitem.getContents().getGameUrl());

                                // Reached after creating the game's file entry and starting the
                                // download of its URL.
                                return false;
                            }

                        case 229:
                            //229游戏
                            if(show_room){
                                // show_room only decides whether the download dialog is opened; it
                                // is closed here only when every song audio is already cached.
                                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_download_audio_show_dialog"));
                            }
                            if (is_229_audio(mContext,xitem.getContents().getSingArray(),"eventbus_download_audio_finish_229")) {
                                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_download_audio_close_dialog"));
                                CMd.Syo("没执行到这句吗=229");
                                return true;
                            } else {
                                return false;
                            }

                        case 201:
                        case 202:
                        case 203:
                        case 204:
                        case 205:
                        case 206:
                        case 207:
                            // An empty video URL counts as ready; an uncached one is queued with
                            // CacheVideoManager.add_Video_Data and reported as not ready.
                            if(!CMd.isNull(xitem.getContents().getVideoUrl())){
                                if(CacheVideoManager.is_cacheVideo_Url(xitem.getContents().getVideoUrl())){
                                    CMd.Syo("缓存内容=当前存在");
                                    return true;
                                }else{
                                    CMd.Syo("缓存内容=当前不存在");

                                    CacheVideoManager.add_Video_Data(mContext,xitem.getContents().getVideoUrl());
                                    return false;
                                }
                            }
                            return true;
                        default:
                            return true;
                    }
                }
            }
        }
            return false;
    }

    //及判断音频资源及下载
    public static boolean is_229_audio(Context mContext,List<Iget_lesson_detail_by_type.rowsL.contentsL.singArrayL> singArrayLS, String message) {
        // Walks the songs in order and stops at the first audio that is not cached, queuing just
        // that one with message and returning false. Empty audio entries are skipped, and a null
        // list or a fully cached one gives true. Example: songs cached, uncached, uncached queue
        // only the second.
        if(singArrayLS!=null){
            for (int i = 0; i < singArrayLS.size(); i++) {
                if (!CMd.isNull(singArrayLS.get(i).getAudio())) {
                    if (CacheVideoManager.is_cacheAudio_Url(singArrayLS.get(i).getAudio())) {
                        CMd.Syo("缓存内容=当前存在");
                    } else {
                        CMd.Syo("缓存内容=当前不存在");

                        CacheVideoManager.add_Audio_List_Data(mContext,singArrayLS.get(i).getAudio(), message);
                        return false;
                    }
                }
            }
            singArrayLS.size();
        }



        return true;
    }

    //点击音频播放，或者点击麦克风播放（双层接口）
    public static void click_voice(){
        // Ends the current answer through ShangkeDetailsManager.finishAnswer, then starts the
        // outer voice playback.
        ShangkeDetailsManager.finishAnswer();
        ShangkeDetailsManager.play_waiceng_yuyin();
    }

    /**
     * Stores the stand and talk animations when given and calls isShuofa(false), then sets
     * navigation and progress: previous is hidden on the first item, next is hidden on the last
     * item or until the question is answered. Progress is (nowIndex+1)*100/allCount in integer
     * maths, so item 3 of 8 shows "3/8" and 37; an allCount of 0 throws ArithmeticException.
     */
    public static void initState_xuanxiang_201(LottieAnimationView lavStand,LottieAnimationView lavTalk,
                                               ChildClickRelativeLayout mclXuanxiang,
                                               ImageView mivPrevious,ImageView mivNext,
                                               SeekBar sbValue, TextView mtvValue){
        if(lavStand!=null){
            ShangkeDetailsManager.mlavStand=lavStand;
        }
        if(lavTalk!=null){
            ShangkeDetailsManager.mlavTalk=lavTalk;
        }
        ShangkeDetailsManager.isShuofa(false);

        if(ShangkeDetailsManager.nowIndex==0){
            mivPrevious.setVisibility(View.GONE);
        }else{
            mivPrevious.setVisibility(View.VISIBLE);
        }

        if(ShangkeDetailsManager.nowIndex+1==ShangkeDetailsManager.allCount){
            mivNext.setVisibility(View.GONE);
        }else{
            if(ShangkeDetailsManager.rowsitem.isEndAnswer()){//已经做答了下一个才准备好
                mivNext.setVisibility(View.VISIBLE);
            }else{
                mivNext.setVisibility(View.GONE);
            }
        }
        int value=ShangkeDetailsManager.nowIndex+1;


        // allCount is refreshed from the lesson list after the next-button check has used the
        // earlier value.
        if(User.select_kecheng_lei_type==0){
            ShangkeDetailsManager.allCount= User.miget_lesson_detail_by_type.getRows().size();
        }else{
            ShangkeDetailsManager.allCount=User.merror_iget_lesson_detail_by_type.getRows().size();
        }
        int max_data;//进度条滑块尺寸，根据渠道来设定
        // The thumb is 25 design units when User.network_qudao is "10" or "18" and 60 otherwise,
        // scaled through CommonManager.
        if(User.network_qudao.equals("10")||User.network_qudao.equals("18")){
            max_data =25;
        }else{
            max_data =60;
        }
        // Reads the static mContext set by initLeiView, not a context passed in here.
        sbValue.setThumb(CMd_Res.getNewDrawable(mContext,R.mipmap.icon_bar_fish, CommonManager.get_game_bili_w(max_data), CommonManager.get_game_bili_h(max_data)));
        mtvValue.setText(value+"/"+ShangkeDetailsManager.allCount);
        sbValue.setProgress(value*100/ShangkeDetailsManager.allCount);


    }

    /**
     * As the 201 version, but option clicks are enabled only while unanswered, and an unanswered
     * question also starts the outer audio.
     */
    public static void initState_xuanxiang_208(LottieAnimationView lavStand,LottieAnimationView lavTalk,
                                               ChildClickRelativeLayout mclXuanxiang,
                                               ImageView mivPrevious,ImageView mivNext,
                                               SeekBar sbValue, TextView mtvValue){

        if(lavStand!=null){
            ShangkeDetailsManager.mlavStand=lavStand;
        }
        if(lavTalk!=null){
            ShangkeDetailsManager.mlavTalk=lavTalk;
        }
        ShangkeDetailsManager.isShuofa(false);

        CMd.Syo("课程界面控制是否可点击=这边设置值状态="+ShangkeDetailsManager.rowsitem.isEndAnswer());
        if(!ShangkeDetailsManager.rowsitem.isEndAnswer()){
            mclXuanxiang.setChildClickable(true);
        }else{
            mclXuanxiang.setChildClickable(false);
        }
        if(!ShangkeDetailsManager.rowsitem.isEndAnswer()){
            ShangkeDetailsManager.play_waiceng_yuyin();//208类型播放音频按钮
        }

        if(ShangkeDetailsManager.nowIndex==0){
            mivPrevious.setVisibility(View.GONE);
        }else{
            mivPrevious.setVisibility(View.VISIBLE);
        }

        if(ShangkeDetailsManager.nowIndex+1==ShangkeDetailsManager.allCount){
            mivNext.setVisibility(View.GONE);
        }else{
            if(ShangkeDetailsManager.rowsitem.isEndAnswer()){//已经做答了下一个才准备好
                mivNext.setVisibility(View.VISIBLE);
            }else{
                mivNext.setVisibility(View.GONE);
            }
        }
        int value=ShangkeDetailsManager.nowIndex+1;



        if(User.select_kecheng_lei_type==0){
            ShangkeDetailsManager.allCount= User.miget_lesson_detail_by_type.getRows().size();
        }else{
            ShangkeDetailsManager.allCount=User.merror_iget_lesson_detail_by_type.getRows().size();
        }
        int max_data;//进度条滑块尺寸，根据渠道来设定
        if(User.network_qudao.equals("10")||User.network_qudao.equals("18")){
            max_data =25;
        }else{
            max_data =60;
        }
        sbValue.setThumb(CMd_Res.getNewDrawable(mContext,R.mipmap.icon_bar_fish, CommonManager.get_game_bili_w(max_data), CommonManager.get_game_bili_h(max_data)));
        mtvValue.setText(value+"/"+ShangkeDetailsManager.allCount);
        sbValue.setProgress(value*100/ShangkeDetailsManager.allCount);
    }

    //课程主界面已经完成操作
    public static void initState_huahua_213(ChildClickRelativeLayout mclXuanxiang,
                                            ImageView mivPrevious,ImageView mivNext,
                                            SeekBar sbValue, TextView mtvValue){

        // Like the 208 version without storing animations or calling isShuofa, and with a fixed
        // 60-unit thumb.
        if(!ShangkeDetailsManager.rowsitem.isEndAnswer()){
            ShangkeDetailsManager.play_waiceng_yuyin();
        }

        if(!ShangkeDetailsManager.rowsitem.isEndAnswer()){
            mclXuanxiang.setChildClickable(true);
        }else{
            mclXuanxiang.setChildClickable(false);
        }

        if(ShangkeDetailsManager.nowIndex==0){
            mivPrevious.setVisibility(View.GONE);
        }else{
            mivPrevious.setVisibility(View.VISIBLE);
        }

        if(ShangkeDetailsManager.nowIndex+1==ShangkeDetailsManager.allCount){
            mivNext.setVisibility(View.GONE);
        }else{
            if(ShangkeDetailsManager.rowsitem.isEndAnswer()){//已经做答了下一个才准备好
                mivNext.setVisibility(View.VISIBLE);
            }else{
                mivNext.setVisibility(View.GONE);
            }
        }
        int value=ShangkeDetailsManager.nowIndex+1;

        if(User.select_kecheng_lei_type==0){
            ShangkeDetailsManager.allCount= User.miget_lesson_detail_by_type.getRows().size();
        }else{
            ShangkeDetailsManager.allCount=User.merror_iget_lesson_detail_by_type.getRows().size();

        }

        // The thumb size here does not depend on network_qudao.
        sbValue.setThumb(CMd_Res.getNewDrawable(mContext,R.mipmap.icon_bar_fish, CommonManager.get_game_bili_w(60), CommonManager.get_game_bili_h(60)));
        mtvValue.setText(value+"/"+ShangkeDetailsManager.allCount);
        sbValue.setProgress(value*100/ShangkeDetailsManager.allCount);

    }

    //清空课程答案切换所使用的布局选项
    public static void clear_xuanxiangList(){
        // Creates the list when null, otherwise empties it, so the next option set registers only
        // its own containers.
        if(xuanxiangList==null){
            xuanxiangList=new ArrayList<>();
        }else{
            xuanxiangList.clear();
        }
    }

    //获取练习214坐标准确答案
    public static void get_Zuobiao_214(String frame){
        // Parses "left-top-width-height", scales each part through CommonManager and stores the
        // box as left, top, left+width and top+height. Only an exact four-part split is used, so a
        // negative number, which adds another "-", leaves the previous target in place; a part
        // that is not a number throws NumberFormatException.
        CMd.Syo("看下坐标=传进入的值="+ frame);
        String[] arraystring=frame.split("-");
        if(arraystring!=null&&arraystring.length==4){
            double left=Double.parseDouble((arraystring[0].trim()));
            double top=Double.parseDouble((arraystring[1].trim()));
            double right=Double.parseDouble((arraystring[2].trim()));
            double bottom=Double.parseDouble((arraystring[3].trim()));


            int left_data= CommonManager.get_game_bili_x(left);
            int top_data=CommonManager.get_game_bili_y(top);
            int w_data=CommonManager.get_game_bili_w(right);
            int h_data=CommonManager.get_game_bili_h(bottom);

            result_dis_left=left_data;
            result_dis_top=top_data;
            result_dis_right=left_data+w_data;
            result_dis_bottom=top_data+h_data;
        }

    }

    //回答结果
    public static void answerResults(Context mContext,int isSuccess){
        // 1 plays the right sound, 0 the wrong sound and 2 the bubble sound, all on the main
        // player, which stops lesson audio there; other values play nothing.
        switch (isSuccess) {
            case 1:
                startPlayer_effect(mContext,"music_xuan_yes.mp3");
                break;
            case 0:
                startPlayer_effect(mContext,"music_xuan_wrong.mp3");
                break;
            case 2:
                startPlayer_effect(mContext,"music_qipao.mp3");
                break;
        }
    }

    //回答结果
    public static void answerResults_Zhaoyizhao(Context mContext,int isSuccess){
        // Find-it results use effect player 1, so lesson audio on the main player keeps going;
        // only 1 and 0 play a sound.
        switch (isSuccess) {
            case 1:
                startPlayer_effect_1(mContext,"music_qipao.mp3");
                break;
            case 0:
                startPlayer_effect_1(mContext,"music_xuan_wrong.mp3");
                break;
        }
    }

    public static void showView_Text_Image_Audio(){}
}
