/*
 * Static helpers for animating views. They start and load Lottie animations from a URL or a file
 * path, and build Android view animations: a horizontal shake, translations, a 3D flip through
 * Rotate3dAnimation, and a multi-step move. One helper posts an EventBus message when a Lottie
 * animation ends; each method works on its own and keeps no state.
 */
package com.lannenor.yinxiaotun2.manager;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.lannenor.yinxiaotun2.utils.Animation_Move_Model;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.Rotate3dAnimation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LottieAnimationViewManager {

    public static void start(LottieAnimationView lottieAnimationView){
        lottieAnimationView.playAnimation();
    }


    public static void load_lottieAnimationView_network(LottieAnimationView lottieAnimationView , String url){
        lottieAnimationView.setAnimationFromUrl(url);
    }

    /**
     * Here url is a file path. The composition is applied to the view in the load callback rather
     * than by the time this method returns.
     */
    public static void load_lottieAnimationView_sdcard(LottieAnimationView lottieAnimationView , String url){
        File f = new File(url);
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(f);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }

        LottieComposition.Factory.fromInputStream(fis, new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                lottieAnimationView.setComposition(composition);
            }
        });
    }

    /**
     * 摇摆动画
     * @param view
     */
    public static void view_doudong(View view){
        // CycleInterpolator(3f) turns the 10 px shift into three back-and-forth swings between -10
        // and +10 px over 1000 ms. The view ends where it started.
        TranslateAnimation trans = new TranslateAnimation(0, 10f, 0, 0);
        Interpolator interpolator = new CycleInterpolator(3f);
        trans.setInterpolator(interpolator);
        trans.setDuration(1000);
        view.startAnimation(trans);
    }

    /**
     * 移动动画
     * @param fromX 起点X坐标
     * @param fromY 起点Y坐标
     * @param toX 终点X坐标
     * @param toY 终点Y坐标
     * @param duration 移动用时
     * @param startoffset 延迟时间
     * @return
     */
    public static AnimationSet view_move_only(float fromX,float fromY,
                                              float toX,float toY,
                                              long duration,
                                              long startoffset){
        // The parameters are reordered here, because TranslateAnimation takes (fromX, toX, fromY,
        // toY). The offset is applied only when positive. Without fillAfter, the view returns to
        // its place when the move ends.
        TranslateAnimation ta = new TranslateAnimation(fromX,toX,fromY,toY);
        ta.setDuration(duration);
        if(startoffset>0){
            ta.setStartOffset(startoffset);
        }

        AnimationSet as = new AnimationSet(true);
        as.addAnimation(ta);
        return as;
    }
    public static AnimationSet view_move_only(float fromX,float fromY,float toX,float toY,long duration){
        return view_move_only(fromX,fromY,toX,toY,duration,0);
    }
    /**
     * Starts right away on the view with no delay. Like the other overloads, it does not keep the
     * end position.
     */
    public static void view_move_only(ImageView itemView, float fromX, float fromY, float toX, float toY, long duration){
        itemView.startAnimation(view_move_only(fromX,fromY,toX,toY,duration,0));
    }

    /**
     * 镜像翻转动画
     * @param itemView
     * @param start
     * @param end
     */
    public static void view_jingxiang_fanzhuan(View itemView , float start , float end){
        // 创建一个3D旋转的Animation, start代表起始角度，end代表终止角度
        Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(start, end);
        rotate3dAnimation.setDuration(5000);//指定动画的持续时间为5s
        // 动画完成之后，让该控件一直停留在最后一帧的位置
        animation_stop_last(rotate3dAnimation);
        // Attaching with setAnimation and calling start() makes the flip begin when the view next
        // draws. Because fill-after is set, the view stays at the end angle afterwards.
        itemView.setAnimation(rotate3dAnimation);//启动动画
        rotate3dAnimation.start();
    }

    /**
     * 多重动画移动及编写
     * @param itemView 控件
     * @param listData 动画数据
     */
    public static void view_more_move(View itemView , List<Animation_Move_Model> listData){

        // A null list starts nothing. An empty list still starts an empty set.
        if(listData!=null){

            AnimationSet as = new AnimationSet(true);
            for(int a=0;a<listData.size();a++){
                Animation_Move_Model item = listData.get(a);
                // All steps sit in one AnimationSet and start together, so a later step needs a
                // startoffset to follow an earlier one. For example, a 500 ms step followed by a
                // step with startoffset 500 runs them in sequence.
                TranslateAnimation ta = new TranslateAnimation(item.getStart_x(),
                        item.getEnd_x(),
                        item.getStart_y(),
                        item.getEnd_y());
                ta.setDuration(item.getDuration());

                if(item.getStartoffset()>0){
                    ta.setStartOffset(item.getStartoffset());
                }

                as.addAnimation(ta);
                // Fill-after is set once, when the last step is added, so the view stays at the
                // set's final position.
                if(a+1==listData.size()){
                    as.setFillAfter(true);
                }
            }

            itemView.startAnimation(as);
        }
    }

    /**
     * 动画完成之后，让该控件一直停留在最后一帧的位置
     * @param animation
     */
    public static void animation_stop_last(Animation animation){
        animation.setFillAfter(true);
    }

    /**
     * 动画播放完毕后发出Eventbus事件
     * @param animationView
     * @param event_message
     */
    public static void animator_end_listener(LottieAnimationView animationView , String event_message){
        // Only the end callback acts. Each call adds another listener, so calling it twice on one
        // view posts the message twice per end.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                EventBus.getDefault().post(new EventMessage<>().setMessage(event_message));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
