/*
 * Drives the falling-block game of lesson type 218 on four columns, each with a hand frame image,
 * a number image and a container layout. create_fangkuai_list reads the lesson's time array and
 * calls create_fangkuai for each entry. That builds a column of block images in one or two
 * containers and hands each to add_Animation, which chains two Y animators. When the first ends,
 * the block reaches the frame, so the frame turns selected and the numbers start flashing; when
 * the second ends, both are reset. All state is static, so initLeiView and init_numList must run
 * before any blocks are created.
 */
package com.lannenor.yinxiaotun2.manager;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.home.model.Change_kuan_218_Model;
import com.lannenor.yinxiaotun2.home.model.ItemDonghua;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.ArrayList;
import java.util.List;

/**
 * 上课218类型管理类
 */
public class Shangke_218_Manager {
    /**
     * Scratch value for add_Animation only: it is reset to 0 and recomputed on each call and read
     * synchronously there, never by the listeners.
     */
    private static int from_y;
    public static Context mContext;
    private static ImageView iv1Kuan;
    private static ImageView iv2Kuan;
    private static ImageView iv3Kuan;
    private static ImageView iv4Kuan;
    private static ImageView iv1Num;
    private static ImageView iv2Num;
    private static ImageView iv3Num;
    private static ImageView iv4Num;

    private static RelativeLayout clFangkuai1;
    private static RelativeLayout clFangkuai2;
    private static RelativeLayout clFangkuai3;
    private static RelativeLayout clFangkuai4;
    /**
     * Every animator add_Animation creates is appended here, so set_Animation can pause or resume
     * all running blocks; the second animator of a block is added only when it starts.
     */
    public static List<ItemDonghua> itemDonghuaList = new ArrayList<>();//动画集合
    /**
     * Filled by create_fangkuai_list with one selected and one unselected entry per block, timed
     * in milliseconds; nothing in this class reads it back.
     */
    public static List<Change_kuan_218_Model> change_kuan_218_modelList = new ArrayList<>();//手框变色内容集合
    /**
     * Frame ids that add_number passes to AnimationManager; it stays empty until init_numList
     * runs.
     */
    public static List<Integer> numList = new ArrayList<>();//数字图片资源集合


    /**
     * 初始化上课218的控件
     */
    public static void initLeiView(Context context, ImageView iv1KuanA, ImageView iv2KuanA, ImageView iv3KuanA, ImageView iv4KuanA,
                                   ImageView iv1NumA, ImageView iv2NumA, ImageView iv3NumA, ImageView iv4NumA,
                                   RelativeLayout clFangkuai1A, RelativeLayout clFangkuai2A, RelativeLayout clFangkuai3A, RelativeLayout clFangkuai4A) {
        // All later methods use these static references: mContext builds new views, the containers
        // receive blocks, and the frame and number views change on each hit. Calling it again
        // rebinds them to the new screen's views.
        mContext = context;
        iv1Kuan = iv1KuanA;
        iv2Kuan = iv2KuanA;
        iv3Kuan = iv3KuanA;
        iv4Kuan = iv4KuanA;
        iv1Num = iv1NumA;
        iv2Num = iv2NumA;
        iv3Num = iv3NumA;
        iv4Num = iv4NumA;
        clFangkuai1 = clFangkuai1A;
        clFangkuai2 = clFangkuai2A;
        clFangkuai3 = clFangkuai3A;
        clFangkuai4 = clFangkuai4A;
    }

    /**
     * 初始化动画集合
     */
    public static void init_itemDonghuaList() {
        // Either resets the list or, if it was set to null from outside, creates it again, so
        // add_Animation can always append to it.
        if (itemDonghuaList == null) {
            itemDonghuaList = new ArrayList<>();
        } else {
            itemDonghuaList.clear();
        }
    }

    /**
     * 初始化手框变色内容集合
     */
    public static void init_change_kuan_218_modelList() {
        if (change_kuan_218_modelList == null) {
            change_kuan_218_modelList = new ArrayList<>();
        } else {
            change_kuan_218_modelList.clear();
        }
    }

    /**
     * 初始化数字图片资源集合
     */
    public static void init_numList() {
        // Appends and does not clear, so each call adds four more ids; add_number never uses more
        // than four frames, which matches these four images.
        numList.add(R.mipmap.mm_home_tiao_1);
        numList.add(R.mipmap.mm_home_tiao_2);
        numList.add(R.mipmap.mm_home_tiao_3);
        numList.add(R.mipmap.mm_home_tiao_4);
    }

    /**
     * 暂停或继续动画
     */
    public static void set_Animation(boolean is_play) {
        // Walks every animator registered so far, including ones that have already finished; what
        // pause and continue do to them is up to AnimationManager.
        if (itemDonghuaList != null) {
            for (int i = 0; i < itemDonghuaList.size(); i++) {
                if (is_play) {
                    AnimationManager.animation_continue(itemDonghuaList.get(i).getObjectAnimator());
                } else {
                    AnimationManager.animation_pause(itemDonghuaList.get(i).getObjectAnimator());
                }
            }
        }
    }


    /**
     * 执行手框变色状态
     */
    public static void set_hand_kuan_all_state(int key, boolean is_show) {
        // Keys map to columns in a fixed way: 1 is column 1, 2 is column 4, 3 is column 2, 4 is
        // column 3. Keys 5 to 8 are pairs (1+4, 2+3, 1+3, 2+4). set_all_number,
        // set_all_number_finish and create_fangkuai use the same mapping. Any other key does
        // nothing.
        if (key == 1) {
            set_hand_kuan_state(is_show, iv1Kuan);
        } else if (key == 2) {
            set_hand_kuan_state(is_show, iv4Kuan);
        } else if (key == 3) {
            set_hand_kuan_state(is_show, iv2Kuan);
        } else if (key == 4) {
            set_hand_kuan_state(is_show, iv3Kuan);
        } else if (key == 5) {
            set_hand_kuan_state(is_show, iv1Kuan);
            set_hand_kuan_state(is_show, iv4Kuan);
        } else if (key == 6) {
            set_hand_kuan_state(is_show, iv2Kuan);
            set_hand_kuan_state(is_show, iv3Kuan);
        } else if (key == 7) {
            set_hand_kuan_state(is_show, iv1Kuan);
            set_hand_kuan_state(is_show, iv3Kuan);
        } else if (key == 8) {
            set_hand_kuan_state(is_show, iv2Kuan);
            set_hand_kuan_state(is_show, iv4Kuan);
        }
    }


    /**
     * 设置单个手框状态的方法
     */
    public static void set_hand_kuan_state(boolean is_show, ImageView imageView) {
        // The null guard lets this run before initLeiView has supplied the views.
        if (imageView != null) {
            if (is_show) {//变成选中状态
                imageView.setImageResource(R.mipmap.shangke_218_head_kuan_select);
            } else {//变成非选中
                imageView.setImageResource(R.mipmap.shangke_218_head_kuan_no_select);
            }
        }
    }

    //==============以下是动画处理=====================================


    /**
     * 添加动画的核心方法
     */
    public static void add_Animation(RelativeLayout frameLayout, int key, int paizi, int from_height, int all_height, int all_time, int item_height, int item_time) {

        CMd.Syo("课程=218类型=添加动画==" + from_height + "    " + all_height + "   " + item_height + "    " + all_time + "    " + item_time);

        // Two-stage path. Example: screen height 720, all_height (the distance covered before the
        // hit) 210, item_height 84. Then from_y = 510, and the first animator moves from -510 to
        // -720. With the 720 top margin from create_fangkuai, the block appears at 210 and reaches
        // 0. The second moves from -720 to -804, so the whole block, 84 high, slides past.
        from_y = 0;//动画重新开始的位置
        //计算出第一个区域的距离
        int this_1_height = -all_height;//第1个区域的距离
        //如果该距离小于屏幕高度，从屏幕高度的差值处开始
        int zhuangzhi_1_height = User.mScreenHeight_hengping;//转折点1的距离
        // A block whose lead distance is shorter than the screen would start off-screen, and
        // reaching the frame would take longer than all_time at constant speed. Shifting the start
        // up by the difference makes it travel exactly all_height in all_time. For all_height of
        // at least the screen height, from_y stays 0.
        if (all_height < zhuangzhi_1_height) {
            from_y = zhuangzhi_1_height - all_height;
        }
        //计算出第二个区域的距离
        int this_2_height = this_1_height - from_y;//第2个区域
        //计算第三个区域的距离
        int this_3_height = this_1_height - item_height;//第3个区域

        // from_height, this_2_height and the recomputed all_height only feed the log line below;
        // the animators use from_y, this_1_height and this_3_height directly.
        from_height = -from_y;//实际开始的位置

        //计算实际移动的总距离
        all_height = this_3_height - from_y;

        CMd.Syo("课程=218类型=添加动画=计算出来的值=" + from_height + "    " + this_2_height + "     " + all_height + "    " + zhuangzhi_1_height + "   " + User.mScreenHeight_hengping);

        //创建动画=第一个
        ObjectAnimator objectAnimator = AnimationManager.create_animation_yidong_Y(frameLayout, (int) all_time, new float[]{-from_y, this_1_height - from_y});
        AnimationManager.set_animation_yidong_type(objectAnimator, 0);
        //创建动画=第二个
        ObjectAnimator objectAnimator2 = AnimationManager.create_animation_yidong_Y(frameLayout, (int) item_time, new float[]{this_1_height - from_y, this_3_height - from_y});
        AnimationManager.set_animation_yidong_type(objectAnimator2, 0);
        //第一个结束后开启第二个
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The hit moment: starting stage two here, and not in parallel, keeps the frame
                // highlight and the number flashing aligned with the block's arrival.
                objectAnimator2.start();//开启第二个动画
                set_all_number(key, paizi, item_time);//开始用数字执行变色方案
                set_hand_kuan_all_state(key, true);//开始执行手框变色方案

                ItemDonghua item = new ItemDonghua();
                item.setRelativeLayout(frameLayout);
                item.setObjectAnimator(objectAnimator2);
                // Registered only now, so set_Animation does not see stage two before it has
                // started.
                itemDonghuaList.add(item);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {//执行效果：设置数字情况、隐藏即可
                // Ends the hit for the block's key. For the paired keys, each of the two columns'
                // animators calls this, so both reset the same frames and numbers.
                set_hand_kuan_all_state(key, false);//手框恢复非选中
                set_all_number_finish(key);//隐藏数字

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        //开启动画
        objectAnimator.start();

        // Registered right after start, so a pause issued before the hit also reaches stage one.
        ItemDonghua item = new ItemDonghua();
        item.setRelativeLayout(frameLayout);
        item.setObjectAnimator(objectAnimator);
        itemDonghuaList.add(item);
    }

    /**
     * 设置所有数字情况
     */
    public static void set_all_number(int key, int paizi, int time) {
        CMd.Syo("课程=218类型=执行添加数字=" + key);
        // Shows and animates the number view of each column for the key, with the same column
        // mapping as set_hand_kuan_all_state.
        if (key == 1) {
            add_number(iv1Num, paizi, time);
        } else if (key == 2) {
            add_number(iv4Num, paizi, time);
        } else if (key == 3) {
            add_number(iv2Num, paizi, time);
        } else if (key == 4) {
            add_number(iv3Num, paizi, time);
        } else if (key == 5) {
            add_number(iv1Num, paizi, time);
            add_number(iv4Num, paizi, time);
        } else if (key == 6) {
            add_number(iv2Num, paizi, time);
            add_number(iv3Num, paizi, time);
        } else if (key == 7) {
            add_number(iv1Num, paizi, time);
            add_number(iv3Num, paizi, time);
        } else if (key == 8) {
            add_number(iv2Num, paizi, time);
            add_number(iv4Num, paizi, time);
        }
    }

    /**
     * 隐藏对应的数字
     */
    public static void set_all_number_finish(int key) {
        CMd.Syo("课程=218类型=执行添加数字=" + key);
        // Hides with GONE, so the number views take no space until add_number makes them visible
        // again on the next hit.
        if (key == 1) {
            iv1Num.setVisibility(View.GONE);
        } else if (key == 2) {
            iv4Num.setVisibility(View.GONE);
        } else if (key == 3) {
            iv2Num.setVisibility(View.GONE);
        } else if (key == 4) {
            iv3Num.setVisibility(View.GONE);
        } else if (key == 5) {
            iv1Num.setVisibility(View.GONE);
            iv4Num.setVisibility(View.GONE);
        } else if (key == 6) {
            iv2Num.setVisibility(View.GONE);
            iv3Num.setVisibility(View.GONE);
        } else if (key == 7) {
            iv1Num.setVisibility(View.GONE);
            iv3Num.setVisibility(View.GONE);
        } else if (key == 8) {
            iv2Num.setVisibility(View.GONE);
            iv4Num.setVisibility(View.GONE);
        }
    }

    /**
     * 添加数字动画
     */
    public static void add_number(ImageView imageView, int paizi, int time) {
        // Shows the view, then lets AnimationManager step through numList, with the frame count
        // capped at 4 and each frame given an equal share of time.
        imageView.setVisibility(View.VISIBLE);
        int normal_paizi = paizi;
        if (paizi >= 4) {
            normal_paizi = 4;
        }
        // Integer division of the stage-two time by the block count. Example: 2000 ms and 2 blocks
        // give 1000 ms per frame. With 6 blocks it is 333 ms per frame, but only 4 frames are
        // shown. A paizi of 0 throws ArithmeticException here.
        int normal_time = time / paizi;
        AnimationManager.create_animation_lianxu_photo(mContext, imageView, numList, normal_paizi, normal_time);
    }


    //执行方块
    //======================================================

    /**
     * 添加方块的集合对应的布局里面
     */
    public static void add_fangkuai_num(int paizi, int resouce_id, LinearLayout linearLayout) {
        // Stacks paizi images, each a scaled 42 by 42, into the vertical layout, so the column is
        // paizi times the scaled 42 high. This matches the item_height that create_fangkuai_list
        // computes. Zero or a negative count adds nothing.
        for (int j = 0; j < paizi; j++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(resouce_id);
            //线性布局添加
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(42), CommonManager.get_game_bili_h(42));
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }
    }

    /**
     * 创建方块列表
     */
    public static void create_fangkuai_list() {
        // Depends on ShangkeDetailsManager.rowsitem already holding the loaded lesson. Entries are
        // appended without clearing change_kuan_218_modelList, so init_change_kuan_218_modelList
        // should run first.
        List<Iget_lesson_detail_by_type.rowsL.contentsL.timeArrayL> timeArray = ShangkeDetailsManager.rowsitem.getContents().getTimeArray();
        if (timeArray != null) {
            for (int i = 0; i < timeArray.size(); i++) {
                Iget_lesson_detail_by_type.rowsL.contentsL.timeArrayL timeArrayL = timeArray.get(i);
                // Entries missing a field are skipped entirely: no block is created and no
                // highlight entries are added. Values that are present but not numeric would throw
                // in the parse calls.
                if (!CMd.isNull(timeArrayL.getTime()) && !CMd.isNull(timeArrayL.getChiXunTime()) && !CMd.isNull(timeArrayL.getChiXunTime()) && !CMd.isNull(timeArrayL.getKey()) && !CMd.isNull(timeArrayL.getPaiZi())) {
                    double item_time = Double.parseDouble(timeArrayL.getChiXunTime().trim());//排子时长==秒单位
                    double one_time = Double.parseDouble(timeArrayL.getTime().trim());//距离框的时间==秒单位
                    int key = Integer.parseInt(timeArrayL.getKey());//排子区域
                    int paizi = Integer.parseInt(timeArrayL.getPaiZi());//排子数量
                    int item_height = CommonManager.get_game_bili_h(42) * paizi;//方块的高度
                    // Distance covered in one_time at the block's own speed (item_height per
                    // item_time). Example: 2 blocks of 42 give 84; with a duration of 2 s and a
                    // lead of 5 s, one_height = 84 / 2 * 5 = 210.
                    int one_height = (int) ((item_height * 1.0f) / item_time * one_time);//当前时间单位的距离
                    CMd.Syo("课程=218类型=总距离=" + one_time + "     " + one_height);
                    CMd.Syo("课程=218类型=方框距离=" + item_time + "     " + item_height);

                    // Seconds become milliseconds here: lead 5 s becomes 5000 and duration 2 s
                    // becomes 2000.
                    create_fangkuai(key, paizi, (int) (one_time * 1000), one_height, (int) (item_time * 1000), item_height);


                    //添加手框改变颜色的方案
                    Change_kuan_218_Model change_kuan_218_model = new Change_kuan_218_Model();
                    change_kuan_218_model.setKey(key);
                    change_kuan_218_model.setOpen(true);
                    change_kuan_218_model.setTime((int) (one_time * 1000));
                    change_kuan_218_modelList.add(change_kuan_218_model);

                    // Highlight off when the block has passed: 5 s + 2 s gives 7000.
                    Change_kuan_218_Model change_kuan_218_model2 = new Change_kuan_218_Model();
                    change_kuan_218_model2.setKey(key);
                    change_kuan_218_model2.setOpen(false);
                    change_kuan_218_model2.setTime((int) ((one_time + item_time) * 1000));
                    change_kuan_218_modelList.add(change_kuan_218_model2);
                }
            }
            for (int i = 0; i < change_kuan_218_modelList.size(); i++) {
                CMd.Syo("课程=218类型=手框变色内容=" + i + "     " + change_kuan_218_modelList.get(i).toString());
            }
        }
    }

    /**
     * 创建方块
     */
    public static void create_fangkuai(int key, int paizi, int time, int from_height, int item_time, int item_height) {


        //添加第一个点
        RelativeLayout fl = new RelativeLayout(mContext);
        // fl and ll hold the first column of a block. fl2 and ll2 are used only by the paired keys
        // 5 to 8 and stay detached otherwise.
        RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.setLayoutParams(flp);

        RelativeLayout fl2 = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams flp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl2.setLayoutParams(flp2);

        //定义一个线性布局LinearLayout
        LinearLayout ll = new LinearLayout(mContext);
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(llp);

        //线性布局2
        LinearLayout ll2 = new LinearLayout(mContext);
        RelativeLayout.LayoutParams llp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll2.setOrientation(LinearLayout.VERTICAL);
        ll2.setLayoutParams(llp2);

        // The top margin is at least one screen height, so a block always starts below the visible
        // area before add_Animation's translation pulls it up. Example: from_height 210 on a 720
        // screen gives 720.
        int this_from_height = User.mScreenHeight_hengping > from_height ? User.mScreenHeight_hengping : from_height;


        //设置布局的margin
        flp.setMargins(CommonManager.get_game_bili_x(25), this_from_height, 0, 0);
        flp2.setMargins(CommonManager.get_game_bili_x(25), this_from_height, 0, 0);

        // Each case picks the block image and container for its columns and starts a separate
        // animation per column. For the paired keys, both columns share the same timing, so they
        // arrive together.
        switch (key) {//对应区域执行
            case 1:/* 执行方块一 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_1, ll);

                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai1.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);
                break;
            case 2:/* 执行方块四 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_4, ll);
                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai4.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);
                break;
            case 3:/* 执行方块二 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_2, ll);
                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai2.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);
                break;
            case 4:/* 执行方块三 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_3, ll);
                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai3.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);
                break;
            case 5:/* 执行方块一 四 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_1, ll);
                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai1.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);


                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_4, ll2);

                //将线性布局添加到第二个空间
                fl2.addView(ll2);
                //添加到指定的布局里面
                clFangkuai4.addView(fl2);
                //执行动画
                add_Animation(fl2, key, paizi, 0, from_height, time, item_height, item_time);
                break;
            case 6:/* 执行方块二 三 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_2, ll);
                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai2.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);


                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_3, ll2);
                //将线性布局添加到第二个空间
                fl2.addView(ll2);
                //添加到指定的布局里面
                clFangkuai3.addView(fl2);
                //执行动画
                add_Animation(fl2, key, paizi, 0, from_height, time, item_height, item_time);

                break;
            case 7:/* 执行方块一 三 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_1, ll);
                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai1.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);


                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_3, ll2);
                //将线性布局添加到第二个空间
                fl2.addView(ll2);
                //添加到指定的布局里面
                clFangkuai3.addView(fl2);
                //执行动画
                add_Animation(fl2, key, paizi, 0, from_height, time, item_height, item_time);

                break;
            case 8:/* 执行方块二 四 */
                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_2, ll);
                //将线性布局添加到第一个空间
                fl.addView(ll);
                //添加到指定的布局里面
                clFangkuai2.addView(fl);
                //执行动画
                add_Animation(fl, key, paizi, 0, from_height, time, item_height, item_time);

                //执行线性布局的添加
                add_fangkuai_num(paizi, R.mipmap.shangke_218_kuai_4, ll2);
                //将线性布局添加到第二个空间
                fl2.addView(ll2);
                //添加到指定的布局里面
                clFangkuai4.addView(fl2);
                //执行动画
                add_Animation(fl2, key, paizi, 0, from_height, time, item_height, item_time);
                break;
            // Any other key builds the views but attaches nothing and starts no animation. The
            // highlight entries for it are still added by create_fangkuai_list.
            default:
                break;
        }
    }
}
