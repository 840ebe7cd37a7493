/*
 * Backs the lesson screen through static fields and helpers shared with ShangkeManager and
 * CommonManager. It turns "x-y-w-h" coordinate strings into scaled LinearLayout parameters and
 * records shake animations so they can be replayed later by index. It also resets audio players
 * and option animations, decides whether game resources must be downloaded by comparing records
 * kept through SpUtils, and switches view visibility for each question state. The shake lists must
 * be filled by the start_doudong methods before the check_is_doudong methods replay them. rowsitem
 * and the two Lottie views must be assigned before the methods that read them run.
 */
package com.lannenor.yinxiaotun2.manager;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.game.GameSpUtils;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.kecheng.model.Kecheng_Audio_Data;
import com.lannenor.yinxiaotun2.kecheng.model.ShangkeLayoutModel;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;
import com.lannenor.yinxiaotun2.widget.RPEarnCashEntranceView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//课程的管理类
public class ShangkeDetailsManager {
    /**
     * Read by play_waiceng_yuyin without a null check, so it must be set before that method runs.
     */
    public static Iget_lesson_detail_by_type.rowsL rowsitem;//当前课程的数据
    public static int sleep_time = 2000;
    public static int nowIndex = 0;//当前播放到哪个位置
    public static int allCount = 0;//总共有多少个数据

    /**
     * These are the two views that isShuofa swaps between; either may be left null, and that view
     * is then skipped.
     */
    public static LottieAnimationView mlavStand;// 站立
    public static LottieAnimationView mlavTalk;// 说话

    /**
     * 根据isShuofa的状态展示对应的动画以及, 隐藏另一个动画
     *
     * @param isShuofa 是否在说话
     */
    public static void isShuofa(boolean isShuofa) {
        // When both views are set, exactly one is visible afterwards. GONE rather than INVISIBLE
        // means the hidden animation also takes no layout space.
        if (!isShuofa) {
            CMd.Syo("当前说话状态=住口");
            if (mlavStand!=null){
                mlavStand.setVisibility(VISIBLE);
            }
            if (mlavTalk!=null){
                mlavTalk.setVisibility(GONE);
            }
        } else {
            CMd.Syo("当前说话状态=说话");
            if (mlavStand!=null){
                mlavStand.setVisibility(GONE);
            }
            if (mlavTalk!=null){
                mlavTalk.setVisibility(VISIBLE);
            }
        }
    }
    /**=============begin=================================检查抖动=================================**/
    //检查抖动
    public static void check_is_doudong(int index) {
        // Starts the animation stored at this index by start_doudong, so the index is the order in
        // which layouts were registered. An empty or missing list, or an index at or past its
        // size, does nothing.
        if (ShangkeManager.layoutArrayList!=null&&ShangkeManager.layoutArrayList.size()>0){
            if (index<ShangkeManager.layoutArrayList.size()){
                CMd.Syo("执行了抖动数组抖动");
                ShangkeManager.layoutArrayList.get(index).getMlayout().startAnimation(ShangkeManager.layoutArrayList.get(index).getAnimation());
            }
        }
    }

    //检查抖动
    public static void check_is_doudong_ImageView(int index) {
        // Same as check_is_doudong, but for the ImageView list filled by start_doudong_ImageView.
        if (ShangkeManager.layoutArrayList_ImageView!=null&&ShangkeManager.layoutArrayList_ImageView.size()>0){
            if (index<ShangkeManager.layoutArrayList_ImageView.size()){
                CMd.Syo("执行了抖动数组抖动");
                ShangkeManager.layoutArrayList_ImageView.get(index).getImageView().startAnimation(ShangkeManager.layoutArrayList_ImageView.get(index).getAnimation());
            }
        }
    }
    //检查抖动
    public static void check_is_doudong_TextView(int index) {
        // Same as check_is_doudong, but for the TextView list filled by start_doudong_TextView.
        if (ShangkeManager.layoutArrayList_TextView!=null&&ShangkeManager.layoutArrayList_TextView.size()>0){
            if (index<ShangkeManager.layoutArrayList_TextView.size()){
                CMd.Syo("执行了抖动数组抖动");
                ShangkeManager.layoutArrayList_TextView.get(index).getTextView().startAnimation(ShangkeManager.layoutArrayList_TextView.get(index).getAnimation());
            }
        }
    }
    //绘制金币效果
    public static void show_gold_coin_effect(Context mContext,ChildClickRelativeLayout videoParent){
        //添加金币效果
        RPEarnCashEntranceView floatLayout = new RPEarnCashEntranceView(mContext);
        // MATCH_PARENT in both directions makes the coin view cover the whole of videoParent. Each
        // call adds another view, and nothing here removes it.
        floatLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        videoParent.addView(floatLayout);
    }

    //获取对应布局的布局参数- 有两个参数的(起点x 起点y)
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams2(String line_left, String line_top) {
        // Double.parseDouble throws on null or non-numeric text, so both strings must hold plain
        // numbers.
        double left = Double.parseDouble(line_left);
        double top = Double.parseDouble(line_top);
        left = CommonManager.get_game_bili_x(left);
        top = CommonManager.get_game_bili_y(top);
        // Only the position comes from the input, scaled by CommonManager; the size is a fixed 300
        // by 300 pixels.
        LinearLayout.LayoutParams oneLayoutParams = new LinearLayout.LayoutParams(300, 300);
        oneLayoutParams.setMargins((int) left, (int) top, 0, 0);
        return oneLayoutParams;
    }

    //获取对应布局的布局参数
    //格式: 起点x-起点y-宽度-高度
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams(String line) {
        int left = 0;
        int top = 0;
        int width = 0;
        int hight = 0;
        LinearLayout.LayoutParams oneLayoutParams=null;
        CMd.Syo("看下坐标=传进入的值=" + line);
        // For example, "100-200-50-60" splits into four parts, each scaled by its own
        // CommonManager function. Because "-" is the separator, a negative number adds an extra
        // part, and any count other than four returns null, which callers must handle.
        String[] strs = line.split("-");
        if ((strs != null) && (strs.length == 4)) {
            double l_left = Double.parseDouble(strs[0].trim());
            double l_top = Double.parseDouble(strs[1].trim());
            double l_width  = Double.parseDouble(strs[2].trim());
            double l_hight  = Double.parseDouble(strs[3].trim());

            left = CommonManager.get_game_bili_x(l_left);
            top = CommonManager.get_game_bili_y(l_top);
            width = CommonManager.get_game_bili_w(l_width);
            hight = CommonManager.get_game_bili_h(l_hight);

            CMd.Syo("看下坐标=" + left + "   " + top + "    " + width + "    " + hight);
            oneLayoutParams = new LinearLayout.LayoutParams(width,hight);
            oneLayoutParams.setMargins(left, top, 0, 0);
            // A side effect callers may rely on: the scaled bottom edge is stored in
            // ShangkeManager.xuanxiang_topValue, e.g. top 200 plus height 60 gives 260.
            ShangkeManager.xuanxiang_topValue=top+hight;
        }
        return oneLayoutParams;
    }
    //获取对应布局的布局参数-text
    //格式: 起点x-起点y-宽度-高度
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams_text(String line) {
        int left = 0;
        int top = 0;
        int width = 0;
        int hight = 0;
        LinearLayout.LayoutParams oneLayoutParams=null;
        String[] strs = line.split("-");
        if ((strs != null) && (strs.length == 4)) {
            double l_left = Double.parseDouble(strs[0].trim());
            double l_top = Double.parseDouble(strs[1].trim());
            double l_width  = Double.parseDouble(strs[2].trim());
            double l_hight  = Double.parseDouble(strs[3].trim());

            left = CommonManager.get_game_bili_x(l_left);
            top = CommonManager.get_game_bili_y(l_top);
            width = CommonManager.get_game_bili_w(l_width);
            hight = CommonManager.get_game_bili_h(l_hight);

            CMd.Syo("看下坐标=" + left + "   " + top + "    " + width + "    " + hight);
            // The text takes the box width but wraps its own height. It is pushed below the box by
            // zb(5) = 15 pixels, so scaled top 200 and height 60 give a top margin of 275.
            oneLayoutParams = new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.WRAP_CONTENT);
            oneLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            oneLayoutParams.setMargins(left, top+hight+zb(5), 0, 0);


        }
        return oneLayoutParams;
    }

    //获取对应布局的布局参数-gangqin
    //格式: 起点x-起点y-宽度-高度
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams_gangqin(String line) {
        int left = 0;
        int top = 0;
        int width = 0;
        int hight = 0;
        CMd.Syo("224类型=看下坐标=传进入的值=" + line);
        LinearLayout.LayoutParams oneLayoutParams=null;
        String[] strs = line.split("-");
        if ((strs != null) && (strs.length == 4)) {
            double l_left = Double.parseDouble(strs[0].trim());
            double l_top = Double.parseDouble(strs[1].trim());
            double l_width  = Double.parseDouble(strs[2].trim());
            double l_hight  = Double.parseDouble(strs[3].trim());

            left = CommonManager.get_game_bili_x(l_left);
            top = CommonManager.get_game_bili_y(l_top);
            width = CommonManager.get_game_bili_w(l_width);
            hight = CommonManager.get_game_bili_h(l_hight);

            CMd.Syo("224类型=看下坐标=" + left + "   " + top + "    " + width + "    " + hight);
            // Only the scaled x of the input is used for placement. The size is fixed at 22.5 by
            // 53.5 design units (45/2.0 and 107/2.0), and the parsed top, width and height reach
            // only the log.
            oneLayoutParams = new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(45/2.0),CommonManager.get_game_bili_h(107/2.0));

            //纵向位置固定, 不使用传入的起点y
            oneLayoutParams.setMargins((int)(left), (int)(CommonManager.get_game_bili_y(17/2.0)), 0, 0);

        }
        return oneLayoutParams;
    }
    //获取对应布局的布局参数-gangqin_zimu
    //格式: 起点x-起点y-宽度-高度
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams_gangqin_zimu(String line) {
        int left = 0;
        int top = 0;
        int width = 0;
        int hight = 0;
        CMd.Syo("224类型=看下坐标=传进入的值=" + line);
        LinearLayout.LayoutParams oneLayoutParams=null;
        String[] strs = line.split("-");
        if ((strs != null) && (strs.length == 4)) {
            double l_left = Double.parseDouble(strs[0].trim());
            double l_top = Double.parseDouble(strs[1].trim());
            double l_width  = Double.parseDouble(strs[2].trim());
            double l_hight  = Double.parseDouble(strs[3].trim());

            left = CommonManager.get_game_bili_x(l_left);
            top = CommonManager.get_game_bili_y(l_top);
            width = CommonManager.get_game_bili_w(l_width);
            hight = CommonManager.get_game_bili_h(l_hight);

            CMd.Syo("224类型=看下坐标=" + left + "   " + top + "    " + width + "    " + hight);
            // These are integer divisions, so the sizes passed are 19 and 13 design units.
            oneLayoutParams = new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(38/2),CommonManager.get_game_bili_h(26/2));

            //纵向位置固定, 不使用传入的起点y
            oneLayoutParams.setMargins((int)(left+CommonManager.get_game_bili_x(29/2)+CommonManager.get_game_bili_x(5/2)), (int)(CommonManager.get_game_bili_y(24/2)+CommonManager.get_game_bili_y(76/2)), 0, 0);

        }
        return oneLayoutParams;
    }
    //获取对应布局的布局参数-hailuo_denghao
    //格式: 起点x-起点y-宽度-高度
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams_hailuo_denghao(String line) {
        int left = 0;
        int top = 0;
        int width = 0;
        int hight = 0;
        CMd.Syo("看下坐标=传进入的值=" + line);
        LinearLayout.LayoutParams oneLayoutParams=null;
        String[] strs = line.split("-");

        if ((strs != null) && (strs.length == 4)) {
            double l_left = Double.parseDouble(strs[0].trim());
            double l_top = Double.parseDouble(strs[1].trim());
            double l_width  = Double.parseDouble(strs[2].trim());
            double l_hight  = Double.parseDouble(strs[3].trim());

            left = CommonManager.get_game_bili_x(l_left);
            top = CommonManager.get_game_bili_y(l_top);
            width = CommonManager.get_game_bili_w(l_width);
            hight = CommonManager.get_game_bili_h(l_hight);

            CMd.Syo("看下坐标=" + left + "   " + top + "    " + width + "    " + hight);
            // The size comes from zb, not CommonManager scaling, so it is a fixed 84 by 51 pixels
            // (84/3 = 28, times 3).
            oneLayoutParams = new LinearLayout.LayoutParams(zb(84/3),zb(51/3));
            // The sign sits 54 pixels right of the box and is centred on its middle less 24. For
            // example, left 100, width 200, top 50 and height 80 give margins 354 and 66.
            oneLayoutParams.setMargins((int)(left+width+zb(54/3)), (int)(top+hight/2-zb(24/3)), 0, 0);

        }
        return oneLayoutParams;
    }
    //获取对应布局的布局参数-hailuo
    //格式: 起点x-起点y-宽度-高度
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams_hailuo(String line,int type) {
        int left = 0;
        int top = 0;
        int width = 0;
        int hight = 0;
        CMd.Syo("看下坐标=传进入的值=" + line);
        LinearLayout.LayoutParams oneLayoutParams=null;
        String[] strs = line.split("-");

        if ((strs != null) && (strs.length == 4)) {
            double l_left = Double.parseDouble(strs[0].trim());
            double l_top = Double.parseDouble(strs[1].trim());
            double l_width  = Double.parseDouble(strs[2].trim());
            double l_hight  = Double.parseDouble(strs[3].trim());

            left = CommonManager.get_game_bili_x(l_left);
            top = CommonManager.get_game_bili_y(l_top);
            width = CommonManager.get_game_bili_w(l_width);
            hight = CommonManager.get_game_bili_h(l_hight);

            CMd.Syo("看下坐标=" + left + "   " + top + "    " + width + "    " + hight);
            oneLayoutParams = new LinearLayout.LayoutParams(zb(174/3),zb(93/3));
            // type picks a slot in a row to the right of the sign. Slots are zb(34/3) + zb(174/3)
            // = 33 + 174 = 207 pixels apart, since 34/3 truncates to 11. With left 100, width 200
            // and type 1, x is 100+200+54+84+42+207 = 687; with top 50 and height 80, y is
            // 50+40-45-9 = 36.
            oneLayoutParams.setMargins((int)(left+width+zb(54/3)+zb(84/3)+zb(42/3)+(zb(34/3)+zb(174/3))*type), (int)(top+hight/2-zb(45/3)-zb(9/3)), 0, 0);


        }
        return oneLayoutParams;
    }
    //获取对应布局的布局参数-Number
    //格式: 起点x-起点y-宽度-高度
    public static LinearLayout.LayoutParams get_Zuobiao_LayoutParams_Number(String line,int type) {
        int left = 0;
        int top = 0;
        int width = 0;
        int hight = 0;
        CMd.Syo("看下坐标=传进入的值=" + line);
        LinearLayout.LayoutParams oneLayoutParams=null;
        String[] strs = line.split("-");

        if ((strs != null) && (strs.length == 4)) {
            double l_left = Double.parseDouble(strs[0].trim());
            double l_top = Double.parseDouble(strs[1].trim());
            double l_width  = Double.parseDouble(strs[2].trim());
            double l_hight  = Double.parseDouble(strs[3].trim());

            left = CommonManager.get_game_bili_x(l_left);
            top = CommonManager.get_game_bili_y(l_top);
            width = CommonManager.get_game_bili_w(l_width);
            hight = CommonManager.get_game_bili_h(l_hight);

            CMd.Syo("看下坐标=" + left + "   " + top + "    " + width + "    " + hight);
            oneLayoutParams = new LinearLayout.LayoutParams(zb(174/3),LinearLayout.LayoutParams.WRAP_CONTENT);
            // Uses the same x and width as the hailuo slot of the same type, so the number lines
            // up under it. Its top is 93+39 = 132 pixels lower, e.g. 36 becomes 168 in the hailuo
            // example.
            oneLayoutParams.setMargins((int)(left+width+zb(54/3)+zb(84/3)+zb(42/3)+(zb(34/3)+zb(174/3))*type), (int)(top+hight/2-zb(45/3)-zb(9/3)+zb(93/3)+zb(39/3)), 0, 0);


        }
        return oneLayoutParams;
    }


    //添加抖动数组
    public static  void  start_doudong(ConstraintLayout mlayout){
        CMd.Syo("执行了抖动数组添加");
        // The four-float TranslateAnimation uses absolute pixel offsets: x swings between the view
        // width and width+10, and y stays at the height. CycleInterpolator(3f) repeats this three
        // times in 1000 ms. Width and height are read now, so they are 0 if the view has not been
        // laid out yet.
        final TranslateAnimation translateAnimation = new TranslateAnimation(mlayout.getWidth(), mlayout.getWidth()+10,mlayout.getHeight(), mlayout.getHeight());
        translateAnimation.setInterpolator(new CycleInterpolator(3f));
        translateAnimation.setDuration(1000);
        ShangkeLayoutModel model=new ShangkeLayoutModel();
        model.setAnimation(translateAnimation);
        model.setMlayout(mlayout);
        model.setType(0);
        // The animation is stored but not started. Its position in this list is the index
        // check_is_doudong later uses, and type 0 marks a layout entry.
        ShangkeManager.layoutArrayList.add(model);
    }
    //添加抖动数组
    public static  void  start_doudong_ImageView(ImageView mImageView,int lv1_index,int lv2_index){
        CMd.Syo("开始准备抖动=执行了抖动数组添加");
        final TranslateAnimation translateAnimation = new TranslateAnimation(mImageView.getWidth(), mImageView.getWidth()+10,mImageView.getHeight(), mImageView.getHeight());
        translateAnimation.setInterpolator(new CycleInterpolator(3f));
        translateAnimation.setDuration(1000);
        ShangkeLayoutModel model=new ShangkeLayoutModel();
        model.setAnimation(translateAnimation);
        model.setImageView(mImageView);
        // Type 1 marks an image entry; the two level indexes are kept on the model for callers and
        // are not read in this class.
        model.setType(1);
        model.setLv1_index(lv1_index);
        model.setLv2_index(lv2_index);
        ShangkeManager.layoutArrayList_ImageView.add(model);
    }
    //添加抖动数组
    public static  void  start_doudong_TextView(TextView mTextView,int lv1_index,int lv2_index){
        CMd.Syo("执行了抖动数组添加");
        final TranslateAnimation translateAnimation = new TranslateAnimation(mTextView.getWidth(), mTextView.getWidth()+10,mTextView.getHeight(), mTextView.getHeight());
        translateAnimation.setInterpolator(new CycleInterpolator(3f));
        translateAnimation.setDuration(1000);
        ShangkeLayoutModel model=new ShangkeLayoutModel();
        model.setAnimation(translateAnimation);
        model.setTextView(mTextView);
        // Type 2 marks a text entry, with the same level indexes as the image variant.
        model.setType(2);
        model.setLv1_index(lv1_index);
        model.setLv2_index(lv2_index);
        ShangkeManager.layoutArrayList_TextView.add(model);
    }


    //结束播语音-比如切换题的时候
    public static void finishAnswer() {
        // Any exception, such as a null player, is swallowed and skips the remaining steps.
        // isShuofa(false) runs first, so the standing animation is restored even if a reset fails.
        // Resetting progress to 0 returns the audio icon to its first frame.
        try {
            isShuofa(false);
            ShangkeManager.mediaPlayer.reset();
            ShangkeManager.mediaPlayer_xiaoguo1.reset();
            ShangkeManager.mediaPlayer_xiaoguo2.reset();
            if (ShangkeManager.lottieAnimationView_json_audio!=null){
                ShangkeManager.lottieAnimationView_json_audio.cancelAnimation();
                ShangkeManager.lottieAnimationView_json_audio.setProgress(0);
            }

        } catch (Exception e) {
        }
    }
    //播放语音的时候，选项的动画控制
    public static void check_is_json_flash(int position,boolean is_flash) {
        // position indexes audioModelArrayList and is ignored when out of range. Stopping only
        // cancels the animation and leaves it on its current frame, unlike finishAnswer.
        if (ShangkeManager.audioModelArrayList!=null&&ShangkeManager.audioModelArrayList.size()>0){
            if (position<ShangkeManager.audioModelArrayList.size()){
                if(is_flash){
                    //开始闪动
                    LottieAnimationViewManager.start(ShangkeManager.audioModelArrayList.get(position).getLottieAnimationView());
                }else{
                    //停止闪动
                    ShangkeManager.audioModelArrayList.get(position).getLottieAnimationView().cancelAnimation();
                }
            }
        }
    }


    //清除选项当中的所有音频按钮的动画
    public static void clear_audioModelArrayList() {
        // For every option, clears the start and open flags, cancels its animation and restores
        // the play icon, so no option stays marked as playing. A null list does nothing.
        if (ShangkeManager.audioModelArrayList!=null){
            for (int i = 0; i <ShangkeManager.audioModelArrayList.size() ; i++) {
                ShangkeManager.audioModelArrayList.get(i).setStart(false);
                ShangkeManager.audioModelArrayList.get(i).setOpen(false);
                ShangkeManager.audioModelArrayList.get(i).getLottieAnimationView().cancelAnimation();
                ShangkeManager.audioModelArrayList.get(i).getBtnImageView().setImageResource(R.mipmap.shangke_xuanxiang_bo);
            }
        }
    }





    //检测是不是有选项开启了
    public static boolean check_audio_btn_is_open() {

        // Returns true at the first option whose start flag is set; the open flag is not checked.
        // A null or empty list gives false.
        if (ShangkeManager.audioModelArrayList!=null){
            for (int i = 0; i <ShangkeManager.audioModelArrayList.size() ; i++) {
                if (ShangkeManager.audioModelArrayList.get(i).isStart()){
                    return true;
                }
            }
        }
        return false;
    }
    /***********************资源管理=检查当前是否需要重新下载*******************************************/
    /**
     * 检查当前是否需要重新下载
     * 本地文件与当前条目关联
     *
     * @param mContext    上下文
     * @param tag         游戏标记
     * @param gameUrl     游戏资源地址
     * @param day_task_id 任务Id
     * @return true 无需下载, false, 重新下载
     */
    public static boolean ckeck_game(Context mContext,int tag, String gameUrl,int day_task_id) {

        //去掉地址中的参数部分
        if (!CMd.isNull(gameUrl)){
            // Drops the query part, e.g. "a/b.zip?v=2" becomes "a/b.zip", so stored and new
            // addresses are compared without parameters.
            String strs[] = gameUrl.split("\\?");
            if ((strs != null) && (strs.length > 0)) {
                gameUrl=strs[0];
            }
            CMd.Syo("游戏资源下载=整合=当前获取到的地址=" + gameUrl);
        }
        // Stays false, meaning download, on every path except a record with the same tag, task id
        // and address whose file still exists.
        boolean isDown = false;
        GameSpUtils gameSpUtils = SpUtils.getGameSpUtils();
        // With no store or an empty list, a new store holding only this entry is saved, and the
        // method returns false.
        if (gameSpUtils == null || gameSpUtils.getGameItemList() == null || gameSpUtils.getGameItemList().size() == 0) {
            // 无数据,初始化数据, 同时返回false, 代表下载
            CMd.Syo("游戏资源下载=整合=啥都没有" );
            GameSpUtils gameSpUtils1 = new GameSpUtils();
            gameSpUtils1.setGameItemList(new ArrayList<GameSpUtils.GameItem>());
            GameSpUtils.GameItem gameItem = new GameSpUtils.GameItem();
            gameItem.setGameUrl(gameUrl);
            gameItem.setTag(tag);
            gameItem.setDayTaskId(day_task_id);
            gameSpUtils1.getGameItemList().add(gameItem);
            SpUtils.setGameSpUtils(gameSpUtils1);
        } else {
            // 按标记和任务Id查找, 找到后检查路径是否一致
            GameSpUtils gameSpUtils2 = SpUtils.getGameSpUtils();
            CMd.Syo("游戏资源下载=整合=本地有="+gameSpUtils2.toString());
            // index counts records passed before a match. The break leaves index below the list
            // size, so the append below runs only when no record has this tag and task id.
            int index = 0;
            for (GameSpUtils.GameItem item : gameSpUtils2.getGameItemList()) {
                if (item.getTag()==tag&&item.getDayTaskId()==day_task_id) {
                    // 查询本地文件
                    if (item.getGameUrl().equals(gameUrl)) {
                        CMd.Syo("游戏资源下载=整合=本地有=有路径一样的");
                        //这个模块检查文件是不是存在,如果不存在了,重新下载
                        isDown = is_game_file_exists(mContext,tag,day_task_id);
                    } else {
                        CMd.Syo("游戏资源下载=整合=本地有=标记一样路径不同");
                        // 路径不同, 更新记录, 返回false代表重新下载
                        item.setGameUrl(gameUrl);
                        SpUtils.setGameSpUtils(gameSpUtils2);
                    }
                    //找到了,别的游戏资源都不用比较了
                    break;
                }
                index++;
            }
            // Reached with index equal to the size only after a full pass with no match, or when
            // the list is empty.
            if (index == gameSpUtils2.getGameItemList().size()) {
                CMd.Syo("游戏资源下载=整合=本地有=没找到一样标记的");
                // 没有找到相关游戏, 初始化, 同时返回false, 代表下载
                GameSpUtils.GameItem gameItem = new GameSpUtils.GameItem();
                gameItem.setGameUrl(gameUrl);
                gameItem.setTag(tag);
                gameItem.setDayTaskId(day_task_id);
                gameSpUtils2.getGameItemList().add(gameItem);
                SpUtils.setGameSpUtils(gameSpUtils2);
            }
        }
        return isDown;
    }

    //去判断文件是否正常存在
    public static boolean is_game_file_exists(Context mContext,int tag, int day_task_id) {
        // The file path comes from CommonManager for this tag and task id. When it is missing,
        // getExternalFilesDir is called with the second path for its side effect of creating that
        // directory, and its return value is discarded.
        String file_url = CommonManager.get_game_all_download_url(tag,day_task_id);
        CMd.Syo("判断了文件下载地址和新的不一致=文件是否存在" + file_url);
        File mfile=new File(file_url);
        if (!mfile.exists()){
            file_url= CommonManager.get_game_all_download_file_url(tag,day_task_id);
            mContext.getExternalFilesDir(file_url);
            return false;
        }
        return true;
    }

    //检查209游戏
    public static boolean check_game_209(String game_path_209) {
        // The game path is saved first, and false is returned when no path was stored or the
        // stored one differs. Only an unchanged path with an existing games_0/playGame under
        // Constant.DIR_GAME_PATH returns true.
        if (CMd.isNull(SpUtils.getGame_path_209())){
            //本地也没有记录
            SpUtils.setGame_path_209(game_path_209);
            CMd.Syo("判断了文件下载地址和新的不一致=本地没有记录");
            return false;
        }else{
            if (!SpUtils.getGame_path_209().equals(game_path_209)){
                //本地记录和新的不一致
                SpUtils.setGame_path_209(game_path_209);
                CMd.Syo("判断了文件下载地址和新的不一致=209=接口=" + game_path_209);
                CMd.Syo("判断了文件下载地址和新的不一致=209=本地=" + SpUtils.getGame_path_209());
                return false;
            }
        }

        String file_url = Constant.DIR_GAME_PATH +"games_0/playGame";
        CMd.Syo("判断了文件下载地址和新的不一致=文件是否存在" + file_url);
        File mfile=new File(file_url);
        if (!mfile.exists()){
            CMd.Syo("判断了文件不存在");
            return false;
        }
        CMd.Syo("判断了文件是存在的");
        return true;
    }
    //检查209_1游戏
    public static boolean check_game_209_1(String game_path_209_1) {
        // Same rules as check_game_209, using the separate 209_1 record and games_1/playGame.
        if (CMd.isNull(SpUtils.getGame_path_209_1())){
            //本地也没有记录
            SpUtils.setGame_path_209_1(game_path_209_1);
            CMd.Syo("判断了文件本地没有记录");
            return false;
        }else{
            if(!SpUtils.getGame_path_209_1().equals(game_path_209_1)){
                SpUtils.setGame_path_209_1(game_path_209_1);
                CMd.Syo("判断了文件下载地址和新的不一致");
                return false;
            }
        }

        String file_url = Constant.DIR_GAME_PATH + "games_1/playGame";

        CMd.Syo("判断了文件看下路径="+file_url);
        File mfile=new File(file_url);
        if (!mfile.exists()){
            CMd.Syo("判断了文件不存在");
            return false;
        }
        CMd.Syo("判断了文件是存在的");

        return true;
    }
    //获取单元用时, 并重新开始计时
    public static String get_Danyuan_FinishTime() {
        // Gives the difference between two getNowDateTime_long readings, in that method's unit,
        // and restarts timing. For example, start 1000 and now 4000 return "3000". The new start
        // is read again, so it can be slightly later than the stored end time.
        ShangkeManager.ke_end_time = TimeUtils.getNowDateTime_long();
        long use_time = ShangkeManager.ke_end_time - ShangkeManager.ke_start_time;
        ShangkeManager.ke_start_time = TimeUtils.getNowDateTime_long();
        return "" + use_time;
    }
    //初始化课程视频播放器
    public static void initVideoPlayer(Activity activity, KeCheng_VideoPlayer keChengPlayer, OrientationUtils orientationUtils) {
        // Hides the back button and turns off touch gestures. A new OrientationUtils has its
        // listener released at once, and orientation handling is switched off on the player, so it
        // does not rotate with the device.
        if (keChengPlayer != null) {
            if (keChengPlayer.getBackButton() != null) {
                keChengPlayer.getBackButton().setVisibility(GONE);
            }
            keChengPlayer.setIsTouchWiget(false);
            new OrientationUtils(activity, keChengPlayer).releaseListener();
            keChengPlayer.setNeedOrientationUtils(false);
        }
    }
    //播放当前课程外层的语音
    public static void play_waiceng_yuyin() {
        CMd.Syo("课程界面控制是否可点击=有执行这个方法吗=play_waiceng_yuyin");
        // If the lesson has outer audio, the list plays from index 0 through
        // ShangkeManager.startPlayer. Otherwise the finish event is posted at once, so listeners
        // go on as if the audio had ended.
        if (ShangkeDetailsManager.rowsitem.getAudios()!=null&&ShangkeDetailsManager.rowsitem.getAudios().size()>0){
            CMd.Syo("类型=混合问答=416=执行抖动");
            ShangkeManager.startPlayer(0,ShangkeDetailsManager.rowsitem.getAudios(),0);
        }else{
            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_Outside_audio_finish"));
        }
    }
    //尺寸换算, 放大3倍
    public static double zb(double length) {
        return length * 3;
    }
    /**
     * Used for pixel sizes built from integer divisions, so zb(34/3) returns 33, not 34.
     */
    public static int zb(int length) {
        return length * 3;
    }
    /**============================回答出题目之后修改界面的样式=====================**/
    public static void ShowQuestions_Answers(int is_question_show_state,ConstraintLayout  manmeront_and_layout,ImageView top_kuai_img,ImageView side_kuai_img,ChildClickRelativeLayout shangke_clkuai
            ,ConstraintLayout bottom_kuai,LottieAnimationView playVideo,LottieAnimationView btnShowNextStep,ConstraintLayout answer_kuai
            ,ImageView left_hand_img,ConstraintLayout shangke_result_layout,RelativeLayout mSurfaceParent,KeCheng_VideoPlayer keChengPlayer
            ,ConstraintLayout extra_line_layout){
        //这里要做几种情况的界面处理
        // 1 初始状态  ==0
        // 2 还没回答题目状态  ==1
        // 3 回答出题目-隐藏结果正在上传界面 ==2
        // 4 结果正在上传界面 ==3
        // 5 准备报告中....==4
        // 6 跟读过场动画界面==5

        switch (is_question_show_state) {
            // States 0 and 1 set the same visibility, and default shares case 1, so an unknown
            // state shows the unanswered layout. Cases 0 and 1 leave playVideo and btnShowNextStep
            // unchanged.
            case 0:
                // 初始状态
                manmeront_and_layout.setVisibility(VISIBLE);
                top_kuai_img.setVisibility(INVISIBLE);
                side_kuai_img.setVisibility(VISIBLE);
                bottom_kuai.setVisibility(VISIBLE);
                shangke_clkuai.setVisibility(VISIBLE);
                answer_kuai.setVisibility(GONE);
                left_hand_img.setVisibility(VISIBLE);
                shangke_result_layout.setVisibility(GONE);
                mSurfaceParent .setVisibility(GONE);
                keChengPlayer.setVisibility(GONE);
                extra_line_layout.setVisibility(GONE);
                break;
            case 1:
            default:
                // 还没回答题目状态
                manmeront_and_layout.setVisibility(VISIBLE);
                top_kuai_img.setVisibility(INVISIBLE);
                side_kuai_img.setVisibility(VISIBLE);
                bottom_kuai.setVisibility(VISIBLE);
                shangke_clkuai.setVisibility(VISIBLE);
                answer_kuai.setVisibility(GONE);
                left_hand_img.setVisibility(VISIBLE);
                shangke_result_layout.setVisibility(GONE);
                mSurfaceParent .setVisibility(GONE);
                keChengPlayer.setVisibility(GONE);
                extra_line_layout.setVisibility(GONE);
                break;
            case 2:
                // 回答出题目-隐藏结果正在上传界面
                manmeront_and_layout.setVisibility(INVISIBLE);
                top_kuai_img.setVisibility(INVISIBLE);
                side_kuai_img.setVisibility(INVISIBLE);
                bottom_kuai.setVisibility(INVISIBLE);
                shangke_clkuai.setVisibility(INVISIBLE);//这个需要设置为不可见
                playVideo.setVisibility( GONE);
                btnShowNextStep.setVisibility( GONE);
                answer_kuai.setVisibility(VISIBLE);
                left_hand_img.setVisibility(GONE);
                shangke_result_layout.setVisibility(GONE);
                mSurfaceParent .setVisibility( GONE);
                keChengPlayer.setVisibility(GONE);
                extra_line_layout.setVisibility(GONE);
                break;
            case 3:
                // 结果正在上传界面
                top_kuai_img.setVisibility(INVISIBLE);
                answer_kuai.setVisibility(GONE);
                left_hand_img.setVisibility(VISIBLE);
                shangke_result_layout.setVisibility(VISIBLE);
                mSurfaceParent .setVisibility(VISIBLE);
                keChengPlayer.setVisibility(GONE);
                extra_line_layout.setVisibility(GONE);
                break;
            case 4:
                // 准备播放报告
                manmeront_and_layout.setVisibility(GONE);
                top_kuai_img.setVisibility(INVISIBLE);
                answer_kuai.setVisibility(GONE);
                playVideo.setVisibility(GONE);
                btnShowNextStep.setVisibility(GONE);
                mSurfaceParent .setVisibility( GONE);
                // The video player is shown only in this state; every other case that touches it
                // hides it.
                keChengPlayer.setVisibility( VISIBLE);
                extra_line_layout.setVisibility(GONE);
                break;
            case 5:
                // 总结跟读
                extra_line_layout.setVisibility(VISIBLE);
                break;
        }
    }
    // 记录播放过的语音, 遇到新的语音时通知界面不可点击
    public static void set_Jiemian_is_Click(String url) {
        //处理数据,取到名字
        String word=get_url_name(url);
        // The name is the last path segment without its query, so the same file with different
        // parameters counts as one audio. An empty name skips everything except the log.
        if (!CMd.isNull(word)){
            Kecheng_Audio_Data audio_data=SpUtils.getKecheng_audio_list();
            if (audio_data!=null&&audio_data.getAudioList()!=null&&audio_data.getAudioList().size()!=0){
                //本地记录存在
                CMd.Syo("控制问答题=本地数组=判断前="+audio_data.getAudioList().toString());
                // A linear search; a match returns at once, so the event is posted only the first
                // time a name is seen. The record lasts across calls through SpUtils.
                int i = 0;
                for (; i < audio_data.getAudioList().size(); i++) {
                    if (audio_data.getAudioList().get(i).equals(word)){
                        CMd.Syo("控制问答题=本地数组=判断存在相同数据");
                        return;
                    }
                }
                // Reaching this line means the loop ran to the end without returning, so this
                // check always passes here.
                if (i>=audio_data.getAudioList().size()){
                    //说明 没有找到一样的
                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_clkuai_no_click"));
                    audio_data.getAudioList().add(word);
                    SpUtils.setKecheng_audio_list(audio_data);
                    CMd.Syo("控制问答题=本地数组=判断不存在相同="+ SpUtils.getKecheng_audio_list().toString());
                }
            }else{
                // A missing or empty record counts as a new audio: the event is posted and a list
                // holding only this name is saved.
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_clkuai_no_click"));
                CMd.Syo("控制问答题=本地数组为空");
                List<String> audioList=new ArrayList<>();
                audioList.add(word);
                audio_data=new Kecheng_Audio_Data();
                audio_data.setAudioList(audioList);
                SpUtils.setKecheng_audio_list(audio_data);
            }
        }
        CMd.Syo("控制问答题=当前播放的语音="+url);
    }
    /**
     * 解析下载地址获到名字
     * */
    public static String get_url_name(String url){
        // Splits on "/" and then "?", e.g. "a/b/y.mp3?x=1" gives "y.mp3". Trailing empty parts are
        // dropped by split, so "a/b/" gives "b". A null or empty url, or "/" alone, which splits
        // into no parts, gives "".
        if (!CMd.isNull(url)){
            String strs[] = url.split("\\/");
            if ((strs != null) && (strs.length > 0)) {
                url=strs[strs.length-1];
                if (!CMd.isNull(url)){
                    strs = url.split("\\?");
                    if ((strs != null) && (strs.length > 0)) {
                        url=strs[0];
                    }
                }
            }else{
                url="";
            }
        }else{
            url="";
        }

        return  url;
    }

}
