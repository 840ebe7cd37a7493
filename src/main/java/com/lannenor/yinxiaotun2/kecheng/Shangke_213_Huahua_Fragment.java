/*
 * Runs the "213" drawing lesson. startKe resets state, wipes the drawing surface, loads the lesson
 * icon and the first Lottie animation from rowsitem, and installs the animation-end listener and
 * the touch listener. When the outer-audio-finish message arrives, the animation plays; each end
 * loads and plays the next entry in ShangkeManager.donghuaList until the list runs out. Then the
 * finish-213 message swaps in the bright icon and reveals the drawing board. Finger moves draw red
 * lines into bitcopy, and once a single move step is long enough, lifting the finger posts the
 * drawing-finished event.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_213_Huahua_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {

    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    @BindView(R.id.iv_huahua)
    ImageView ivHuahua;
    @BindView(R.id.lav_huahua)
    LottieAnimationView lavHuahua;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;
    @BindView(R.id.iv_last_question)
    ImageView ivLastQuestion;
    @BindView(R.id.iv_next_question)
    ImageView ivNextQuestion;

    /**
     * count is the number of animations in the current list; now_num is how many of them have
     * finished playing in this run.
     */
    int count = 0;
    int now_num = 0;
    /**
     * The current listener is kept here so it can be removed before a new one is added on each
     * startKe.
     */
    private Animator.AnimatorListener huahuaListener;

    @Override
    protected void initPresenter() {/**初始化业务类**/
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public Shangke_213_Huahua_Fragment() {
    }

    public static Shangke_213_Huahua_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_213_Huahua_Fragment fragment = new Shangke_213_Huahua_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment中 管理 隐藏和显示的 方法
     * 每次切换的时候，重新开始课程
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {
        // The seek bar only displays progress; these calls stop the user from dragging, selecting
        // or focusing it.
        sbProgress.setClickable(false);     //可否点击
        sbProgress.setEnabled(false);       //可否更新数据
        sbProgress.setSelected(false);
        sbProgress.setFocusable(false);
        startKe();
    }

    /**
     * 开始播放课程
     */
    public void startKe() {
        /**先清除上一次的课程痕迹再播放新的课程**/
        if (clKuan != null) {
            clKuan.removeAllViews();
        }
        count = 0;
        now_num = 0;
        // Resetting the flag and hiding the board first means a restarted lesson needs a fresh
        // stroke, and drawing is only possible after all animations end.
        is_Hua_Finish = false;
        ivHuaban.setVisibility(View.GONE);
        // setBitmap replaces the bitmap and canvas, which wipes any lines drawn in the previous
        // run.
        setBitmap();
        /**显示关于当前类型的东西**/
        ShangkeManager.initState_huahua_213(clKuan, ivLastQuestion, ivNextQuestion, sbProgress, tvCount);
        CMd_Res.loadImageView(ivHuahua, ShangkeDetailsManager.rowsitem.getContents().getIconHua());
        //初始化动画资源
        if (ShangkeManager.donghuaList == null) {
            ShangkeManager.donghuaList = new ArrayList<>();
        } else {
            ShangkeManager.donghuaList.clear();
        }
        ShangkeManager.donghuaList = ShangkeDetailsManager.rowsitem.getContents().getJsonArray2();
        CMd.Syo("“213类型=当前课程的动画数组=前=" + ShangkeManager.donghuaList);
        // Only a non-empty list sets count and loads index 0; the animation is not played here but
        // waits for the outer-audio-finish message.
        if (ShangkeManager.donghuaList != null && ShangkeManager.donghuaList.size() > 0) {
            count = ShangkeManager.donghuaList.size();
            LottieAnimationViewManager.load_lottieAnimationView_network(lavHuahua, ShangkeManager.donghuaList.get(0));
        }
        // Without removing the old listener, each restart would stack another one, and a single
        // animation end would advance now_num several times and skip entries.
        if (huahuaListener != null) {
            lavHuahua.removeAnimatorListener(huahuaListener);
        }
        lavHuahua.addAnimatorListener(huahuaListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                CMd.Syo("“213类型=当前课程的动画数组=后=" + ShangkeManager.donghuaList.toString());
                // Example with three animations: the first two ends raise now_num to 1 and 2,
                // loading indices 1 and 2; the third end makes it 3, which is not below count, so
                // the view hides and the finish message is posted.
                now_num = now_num + 1;
                CMd.Syo("“213类型=数字对比=" + ShangkeManager.donghuaList.size() + "    " + now_num + "    " + count);
                //判断是否播放完毕动画的集合
                if (now_num < count) {
                    LottieAnimationViewManager.load_lottieAnimationView_network(lavHuahua, ShangkeManager.donghuaList.get(now_num));
                    lavHuahua.playAnimation();
                } else {//如果全部动画播放完毕
                    //T1、设置动画消失
                    lavHuahua.setVisibility(View.GONE);
                    //T2、发送完成事件
                    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_donghua_finish_213"));

                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        //画板：跟随手指画线，滑动超过30像素算作画完
        ivHuaban.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int actionCode = motionEvent.getAction();
                switch (actionCode) {
                    case MotionEvent.ACTION_DOWN://当屏幕检测到第一个触点按下之后触发
                        CMd.Syo("218类型=画笔=用户手指摸到屏幕");
                        // The down position becomes the start point of the first line segment.
                        startX = (int) motionEvent.getX();
                        startY = (int) motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE://当触点在屏幕上移动时触发
                        CMd.Syo("218类型=画笔=用户手指正在滑动");
                        int stopX = (int) motionEvent.getX();
                        int stopY = (int) motionEvent.getY();
                        // Lines are drawn through canvas onto bitcopy; setting bitcopy on ivHuaban
                        // below makes the new segment visible.
                        canvas.drawLine(startX, startY, stopX, stopY, paint);//画线的方法 startX/Y代表起点，stopX/Y代表终点,paint画笔
                        int distanceX = Math.abs(startX - stopX);
                        int distanceY = Math.abs(startY - stopY);
                        // startX/startY move to the latest point after each event, so the 30-pixel
                        // check measures one move step, not the whole stroke; for example,
                        // (100,100) to (140,110) gives 40 on X and sets the flag.
                        if (distanceX > 30 || distanceY > 30) {
                            is_Hua_Finish = true;
                        }
                        CMd.Syo("218类型=画笔=画下X轴=" + Math.abs(distanceX));
                        CMd.Syo("218类型=画笔=画下Y轴=" + Math.abs(distanceY));
                        startX = stopX;
                        startY = stopY;
                        //把新的画的图片显示到画板上
                        ivHuaban.setImageBitmap(bitcopy);
                        break;
                    case MotionEvent.ACTION_UP:
                        CMd.Syo("218类型=画笔=用户手指离开屏幕");
                        // The event is posted when the finger lifts, not mid-stroke, and only
                        // after some move step has passed the threshold.
                        if (is_Hua_Finish) {
                            CMd.Syo("218类型=画笔=说明完成了");
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_213_huahua_finish"));
                        }
                        break;
                }
                // Returning true consumes the down event, so the move and up events that follow
                // keep arriving at this listener.
                return true;
            }
        });

    }

    /**初始画板的属性**/
    private boolean is_Hua_Finish = false;//是否画完
    private Bitmap bitsrc, bitcopy;// 原始图标  拷贝的副本
    private Paint paint;//画笔
    private Canvas canvas;//画布

    @BindView(R.id.iv_huaban)
    ImageView ivHuaban;
    private int startX ;
    private int startY ;
    // 初始化一个图标的副本，都为透明色，等待填充
    public void setBitmap(){
        // bitsrc is drawn at the origin of a fully transparent ARGB bitmap sized from User's
        // landscape screen dimensions, so bitcopy spans that size whatever size bitsrc has.
        bitsrc = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_touming);
        bitcopy = Bitmap.createBitmap(User.mScreenWidth_hengping, User.mScreenHeight_hengping, Bitmap.Config.ARGB_8888);//
        paint = new Paint();
        // Each fresh bitmap starts with opaque red strokes 14 pixels wide.
        paint.setColor(0xFFFF0000);
        paint.setStrokeWidth(14);// 设置画笔粗细
        paint.setFakeBoldText(true);// 设置中等加粗
        paint.setTextSize(50);
        canvas = new Canvas(bitcopy);
        canvas.drawBitmap(bitsrc, new Matrix(), paint);//根据原始位图添加画布 ，0，0从0位置开始画
        ivHuaban.setImageBitmap(bitcopy);
    }

    /**
     * red, green, brush and eraser change only the paint used by later strokes; lines already
     * drawn in bitcopy keep their colour and width.
     */
    public void red(View view) {
        paint.setColor(Color.RED);
    }

    public void green(View view) {
        paint.setColor(Color.GREEN);
    }

    public void brush(View view) {
        paint.setStrokeWidth(8);
    }

    /**
     * cancel rebuilds the bitmap and paint exactly as startKe does, which discards drawn lines and
     * resets the colour and width.
     */
    public void cancel(View view) {
        setBitmap();
    }

    /**
     * The eraser paints light grey at width 30 over existing lines rather than clearing the pixels
     * back to transparent.
     */
    public void eraser(View view) {
        paint.setColor(Color.rgb(243, 243, 243));
        paint.setStrokeWidth(30);
    }

    /**
     * 消息接收处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//定义处理消息的方法并指定线程模式
    @Override
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=Shangke_231_Xuanxiang_Fragment=" + message.getMessage());
        // This message both reveals and starts the animation loaded in startKe; every later
        // animation is started by the end listener.
        if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {
            //播放动画
            lavHuahua.setVisibility(View.VISIBLE);
            lavHuahua.playAnimation();
        } else if ("eventbus_shangke_stop_talk".equals(message.getMessage())) {
        } else if ("eventbus_shangke_clkuai_no_click".equals(message.getMessage())) {
            CMd.Syo("设置混合视频数据=接收了不可点击=");
            clKuan.setChildClickable(false);//禁止点击
        } else if ("eventbus_shangke_clkuai_click".equals(message.getMessage())) {
            clKuan.setChildClickable(true);//开放点击
        } else if ("eventbus_shangke_donghua_finish_213".equals(message.getMessage())){CMd.Syo("213类型=json动画全部播放完毕=");
            CMd_Res.loadImageView(ivHuahua, ShangkeDetailsManager.rowsitem.getContents().getIconLight());//图片替换成明亮的
            ivHuaban.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        // Previous and next taps are only relayed as EventBus messages; this fragment does not
        // change questions itself.
        switch (view.getId()) {
            case R.id.iv_last_question:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_next_question"));
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_213_huahua;
    }
}
