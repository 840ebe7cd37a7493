/*
 * Holds the view references of one game screen: the root RelativeLayout, three Lottie animation
 * views (normal, error and success) and one ImageView. Code that builds the screen stores them
 * through the setters, and other code fetches them later through the getters. Each field stays
 * null until its setter runs, and the getters return the last stored reference with no checks.
 * toString joins all five fields for logging.
 */
package com.lannenor.yinxiaotun2.game.game5;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

//游戏5视图模型
public class Game5_View_Model {

    //声明页面总布局
    private RelativeLayout all_relativeLayout;

    //声明正常动画视图
    private LottieAnimationView normal_lottieAnimationView;

    //声明错误动画视图
    private LottieAnimationView error_lottieAnimationView;

    //声明成功动画视图
    private LottieAnimationView success_lottieAnimationView;

    //声明灯的视图
    private ImageView dengImageView;

    //获得页面总布局
    public RelativeLayout getAll_relativeLayout() {
        // Returns null if setAll_relativeLayout has not been called yet, so callers must set it
        // before use.
        return all_relativeLayout;
    }

    //设置页面总布局
    public void setAll_relativeLayout(RelativeLayout all_relativeLayout) {
        // Overwrites any earlier reference; a null argument is stored as is.
        this.all_relativeLayout = all_relativeLayout;
    }

    //获得正常动画视图
    public LottieAnimationView getNormal_lottieAnimationView() {
        return normal_lottieAnimationView;
    }

    //设置正常动画视图
    public void setNormal_lottieAnimationView(LottieAnimationView normal_lottieAnimationView) {
        this.normal_lottieAnimationView = normal_lottieAnimationView;
    }

    //获得错误动画视图
    public LottieAnimationView getError_lottieAnimationView() {
        // Callers get the same shared instance that was set, not a copy.
        return error_lottieAnimationView;
    }

    //设置错误动画视图
    public void setError_lottieAnimationView(LottieAnimationView error_lottieAnimationView) {
        this.error_lottieAnimationView = error_lottieAnimationView;
    }

    //获得成功动画视图
    public LottieAnimationView getSuccess_lottieAnimationView() {
        return success_lottieAnimationView;
    }

    //设置成功动画视图
    public void setSuccess_lottieAnimationView(LottieAnimationView success_lottieAnimationView) {
        this.success_lottieAnimationView = success_lottieAnimationView;
    }

    //获得灯的视图
    public ImageView getDengImageView() {
        return dengImageView;
    }

    //设置灯的视图
    public void setDengImageView(ImageView dengImageView) {
        this.dengImageView = dengImageView;
    }

    @Override
    public String toString() {
        // Unset fields appear as "null" through string concatenation, and set fields use each
        // view's own toString.
        return "Game5_View_Model{" +
                "all_relativeLayout=" + all_relativeLayout +
                ", normal_lottieAnimationView=" + normal_lottieAnimationView +
                ", error_lottieAnimationView=" + error_lottieAnimationView +
                ", success_lottieAnimationView=" + success_lottieAnimationView +
                ", dengImageView=" + dengImageView +
                '}';
    }
}
