/*
 * Ties one plant on screen to three views: an unselected image, a selected image and a Lottie
 * animation. Whenever it updates them, it leaves at most one visible, according to two flags.
 * setZhiwuState switches the plant on or off. setSelectState picks 0 for the unselected image, 1
 * for the selected image and any other value for the animation, and only setSelectState starts
 * that animation. Each setter stores its value first and only touches views once they are
 * attached, so earlier calls just record state; the center point and image size play no part in
 * visibility.
 */
package com.lannenor.yinxiaotun2.game.game2;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.utils.CMd;

public class UI_Zhiwu_Model {

    private ImageView zhiwu_no_select_iv;//没有被选择的植物
    private ImageView zhiwu_select_iv;//查看有被选择的植物
    private LottieAnimationView lottieAnimationView;//动画
    /**
     * Master switch: while false, setSelectState changes no views, and setZhiwuState(false) hides
     * all three.
     */
    private boolean isZhiwuState;//植物状态=true植物状态+false无任何状态
    /**
     * Any value other than 0 and 1, for example 2 or -1, takes the animation branch in both
     * setters.
     */
    private int isSelectState;//是否选中标记=0无放大+1放大+其他为动画状态
    private int center_x;//中心点-x
    private int center_y;//中心点-y
    private int image_w;//尺寸宽度
    private int image_h;//尺寸高度

    public ImageView getZhiwu_no_select_iv() {
        return zhiwu_no_select_iv;
    }

    public void setZhiwu_no_select_iv(ImageView zhiwu_no_select_iv) {
        this.zhiwu_no_select_iv = zhiwu_no_select_iv;
    }

    public ImageView getZhiwu_select_iv() {
        return zhiwu_select_iv;
    }

    public void setZhiwu_select_iv(ImageView zhiwu_select_iv) {
        this.zhiwu_select_iv = zhiwu_select_iv;
    }

    public boolean isZhiwuState() {
        return isZhiwuState;
    }

    /**
     * Applies the stored select state, so setSelectState(2) while this flag is false, followed by
     * setZhiwuState(true), makes the Lottie view visible without starting it; playback only begins
     * from setSelectState.
     */
    public void setZhiwuState(boolean zhiwuState) {
        isZhiwuState = zhiwuState;
        // With either image view missing, only the flag is stored and the views stay as they were.
        if(zhiwu_no_select_iv != null && zhiwu_select_iv!=null){
            if (isZhiwuState){
                if(isSelectState==1){
                    zhiwu_select_iv.setVisibility(View.VISIBLE);
                    zhiwu_no_select_iv.setVisibility(View.INVISIBLE);
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                } else if (isSelectState==0) {
                    zhiwu_select_iv.setVisibility(View.INVISIBLE);
                    zhiwu_no_select_iv.setVisibility(View.VISIBLE);
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                }else{
                    zhiwu_select_iv.setVisibility(View.INVISIBLE);
                    zhiwu_no_select_iv.setVisibility(View.INVISIBLE);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }
            }else {
                // Turning the plant off hides all three views whatever the select state; that
                // state is kept and reapplied when the plant is turned back on.
                zhiwu_select_iv.setVisibility(View.INVISIBLE);
                zhiwu_no_select_iv.setVisibility(View.INVISIBLE);
                lottieAnimationView.setVisibility(View.INVISIBLE);
            }
        }
    }

    //0不选中+1选中
    public int isSelectState() {
        // Returns an int despite the boolean-style name; any stored value other than 0 or 1 comes
        // back as is and means the animation state to the setters.
        return isSelectState;
    }

    /**
     * Changes views only with all three attached and the plant state on; otherwise it just records
     * the value for setZhiwuState to apply later.
     */
    public void setSelectState(int selectState) {
        isSelectState = selectState;

        CMd.Syo("游戏game_2=设置植物的状态="+isSelectState);
        if(zhiwu_no_select_iv != null && zhiwu_select_iv!=null && lottieAnimationView!=null && isZhiwuState){
            if (isSelectState==1){
                zhiwu_select_iv.setVisibility(View.VISIBLE);
                zhiwu_no_select_iv.setVisibility(View.INVISIBLE);
                lottieAnimationView.setVisibility(View.INVISIBLE);
            } else if (isSelectState==0) {
                zhiwu_select_iv.setVisibility(View.INVISIBLE);
                zhiwu_no_select_iv.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.INVISIBLE);
            }else{
                CMd.Syo("游戏game_2=启动植物的json动画=");
                // Unlike the 0 and 1 branches, this one also calls
                // LottieAnimationViewManager.start, and it does so on every call with a value
                // other than 0 or 1.
                zhiwu_select_iv.setVisibility(View.INVISIBLE);
                zhiwu_no_select_iv.setVisibility(View.INVISIBLE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                LottieAnimationViewManager.start(lottieAnimationView);
            }
        }

    }

    public LottieAnimationView getLottieAnimationView() {
        return lottieAnimationView;
    }

    public void setLottieAnimationView(LottieAnimationView lottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
    }

    /**
     * Center and size are plain stored numbers; no method here derives one from another or from
     * the views.
     */
    public int getCenter_x() {
        return center_x;
    }

    public void setCenter_x(int center_x) {
        this.center_x = center_x;
    }

    public int getCenter_y() {
        return center_y;
    }

    public void setCenter_y(int center_y) {
        this.center_y = center_y;
    }

    public int getImage_w() {
        return image_w;
    }

    public void setImage_w(int image_w) {
        this.image_w = image_w;
    }

    public int getImage_h() {
        return image_h;
    }

    public void setImage_h(int image_h) {
        this.image_h = image_h;
    }

    @Override
    public String toString() {
        return "UI_Zhiwu_Model{" +
                "zhiwu_no_select_iv=" + zhiwu_no_select_iv +
                ", zhiwu_select_iv=" + zhiwu_select_iv +
                ", lottieAnimationView=" + lottieAnimationView +
                ", isZhiwuState=" + isZhiwuState +
                ", isSelectState=" + isSelectState +
                ", center_x=" + center_x +
                ", center_y=" + center_y +
                ", image_w=" + image_w +
                ", image_h=" + image_h +
                '}';
    }
}
