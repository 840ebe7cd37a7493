/*
 * Static helpers that build and control Android animations: tweened translations, property
 * animators on translationY, interpolator choice by an integer code, pause and resume, and
 * one-shot frame-by-frame backgrounds. Callers build an animation with a factory method, may pass
 * it to set_animation_yidong_type to pick its easing, and start it themselves; only the frame
 * helper starts its own animation. No state is kept between calls, and each method works only on
 * its arguments.
 */
package com.lannenor.yinxiaotun2.manager;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.List;

public class AnimationManager {
    /*
    * 创建动画,平移
    * */
    public static TranslateAnimation create_animation_yidong(int fromXDelta,
                                                             int toXDelta,
                                                             int fromYDelta,
                                                             int toYDelta,
                                                             long time){
        // The int deltas widen to the float constructor, so they are absolute pixel offsets from
        // the view's laid-out position; time is in milliseconds.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta,toXDelta,
                fromYDelta,toYDelta);
        translateAnimation.setDuration(time);
        return translateAnimation;
    }

    /*
    * 创建动画，平移
    * */
    public static ObjectAnimator create_animation_yidong_Y(Object object,long duration,float...values){
        // The property name makes the animator call setTranslationY on the target, so the object
        // must have that setter, as a View does. One value animates from the current value to it;
        // two or more are keyframes, e.g. values 0 and 200 move the target 200 px down.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(object,"translationY",values);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /*
    * 按类型码设置插值器，未知类型使用线性插值
    * */
    public static void set_animation_yidong_type(TranslateAnimation translateAnimation,int type){
        // Codes 1 to 8 each pick one interpolator; any other code, such as 0, 9 or a negative
        // number, falls to linear.
        switch (type){
            case 1:
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                break;
            case 6:
                translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                break;
            case 2:
                translateAnimation.setInterpolator(new AnticipateInterpolator());
                break;
            case 7:
                translateAnimation.setInterpolator(new AnticipateOvershootInterpolator());
                break;
            case 3:
                translateAnimation.setInterpolator(new BounceInterpolator());
                break;
            case 4:
                // The cycle count of 2 runs the curve back and forth twice, so the target ends
                // where it started.
                translateAnimation.setInterpolator(new CycleInterpolator(2));
                break;
            case 8:
                translateAnimation.setInterpolator(new DecelerateInterpolator());
                break;
            case 5:
                // A tension of 1 overshoots less than the default tension of 2.
                translateAnimation.setInterpolator(new OvershootInterpolator(1));
                break;
            default:
                translateAnimation.setInterpolator(new LinearInterpolator());
                break;
        }
    }

    /*
    * 按类型码设置插值器，未知类型使用线性插值
    * */
    public static void set_animation_yidong_type(ObjectAnimator animator,int type){
        // Same code-to-interpolator table as the TranslateAnimation overload; change both together
        // so a code means the same easing for either kind of animation.
        switch (type){
            case 1:
                animator.setInterpolator(new AccelerateInterpolator());
                break;
            case 6:
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                break;
            case 2:
                animator.setInterpolator(new AnticipateInterpolator());
                break;
            case 7:
                animator.setInterpolator(new AnticipateOvershootInterpolator());
                break;
            case 3:
                animator.setInterpolator(new BounceInterpolator());
                break;
            case 4:
                animator.setInterpolator(new CycleInterpolator(2));
                break;
            case 8:
                animator.setInterpolator(new DecelerateInterpolator());
                break;
            case 5:
                animator.setInterpolator(new OvershootInterpolator(1));
                break;
            default:
                animator.setInterpolator(new LinearInterpolator());
                break;
        }
    }

    /*
    * 动画继续播放
    * */
    public static void animation_continue(ObjectAnimator animator){
        // Has an effect only if the animator was paused.
        animator.resume();
    }

    /*
    * 动画暂停播放
    * */
    public static void animation_pause(ObjectAnimator animator){
        // Has an effect only while the animator is running; it holds the current position until
        // resumed.
        animator.pause();
    }

    /*
     * 创建连续帧动画的方法
     * */
    public static void create_animation_lianxu_photo(Context context,
                                                     View view,
                                                     List<Integer> integers,
                                                     int length,
                                                     int duration){

        final AnimationDrawable frameAnimation = new AnimationDrawable();
        // Plays the frames once and stays on the last frame instead of looping.
        frameAnimation.setOneShot(true);
        // Takes the first length entries of the list, so length must not exceed its size; 0 gives
        // an empty animation. Each frame shows for duration ms, e.g. 5 frames at 100 ms play for
        // 500 ms.
        for(int i=0;i<length;i++){
            frameAnimation.addFrame(context.getResources().getDrawable(integers.get(i)),duration);
        }

        // Replaces any background the view already had.
        view.setBackgroundDrawable(frameAnimation);

        //在控件的消息队列中启动动画，确保背景已设置到控件上
        view.post(new Runnable()
        {
            @Override
            public void run()
            {
                frameAnimation.start();
            }
        });
    }
}
