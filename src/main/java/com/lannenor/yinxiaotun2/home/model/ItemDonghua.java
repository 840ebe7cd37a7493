package com.lannenor.yinxiaotun2.home.model;

import android.animation.ObjectAnimator;
import android.widget.RelativeLayout;

/**
 * 218 跳舞课的一个下落动画：所在布局和它的动画（暂停/继续/取消用）
 */
public class ItemDonghua {

    private RelativeLayout relativeLayout;
    private ObjectAnimator objectAnimator;

    public void setRelativeLayout(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    public ObjectAnimator getObjectAnimator() {
        return objectAnimator;
    }

    public void setObjectAnimator(ObjectAnimator objectAnimator) {
        this.objectAnimator = objectAnimator;
    }
}
