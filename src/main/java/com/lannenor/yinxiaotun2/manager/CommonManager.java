/*
 * Static helpers shared by many screens: they show a family of centred dialogs and one loading
 * indicator, keep tab lists and pagers in step, map server data into list and share models, build
 * purchase and game paths, and scale layout numbers by screen factors. Much of the work reads or
 * writes static fields on User, AudioAndVideoManager and SPZP_Data, so values written by one call
 * are what another later reads; the scan handlers set shareUrl, for example, and the share helpers
 * read it. Link handling starts in jump_url_goumai, which first lets is_ok_url turn a scanned code
 * into an EventBus event and then picks login, the purchase page or a plain web page. The loading
 * indicator sits in one static field, so each show replaces the previous one, and the one-argument
 * close dismisses whichever was shown last. Most dialog helpers report taps through the small
 * callback interfaces at the end.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.KeFuDialog;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_news;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.mine.adapter.AboutMineAdapter;
import com.lannenor.yinxiaotun2.mine.adapter.XWZX_Adapter;
import com.lannenor.yinxiaotun2.mine.model.UIAboutMine_Model;
import com.lannenor.yinxiaotun2.utils.AppManagerUtil;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_2_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_4_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_Left_Blue_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitle_v2_Adapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager_2;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.lannenor.yinxiaotun2.wxapi.WxShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

/**
 * Needs no instance; every member is static, and mProgressHUD is the only field, shared by every
 * caller.
 */
public class CommonManager {

    /**
     * Marks only clickPosition as selected, pushes the list back to the adapter so the tab row
     * redraws, then smooth-scrolls the pager to the same index, so tab index and page index must
     * match one to one. clickPosition must lie in 0..size-1; otherwise get throws
     * IndexOutOfBoundsException after every flag has already been cleared.
     */
    public static void selectGamesTitlePosition(int clickPosition, ArrayList<CommonTitleModel> arrayList
            , CommonTitle_v2_Adapter mTabAdapter, CommonViewPager_2 mVpGames) {
        // Clearing every flag first leaves exactly one tab selected, even if the list arrived with
        // several set.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelect(false);
        }
        // Must come after the loop, or the reset would undo it.
        arrayList.get(clickPosition).setSelect(true);
        mTabAdapter.setNewData(arrayList);
        mVpGames.setCurrentItem(clickPosition, true);
    }

    /**
     * Same steps as the overload above, for the CommonTitleAdapter and CommonViewPager pair; the
     * overloads differ only in the adapter and pager types they accept.
     */
    public static void selectGamesTitlePosition(int clickPosition, ArrayList<CommonTitleModel> arrayList
            , CommonTitleAdapter mTabAdapter, CommonViewPager mVpGames) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelect(false);
        }

        arrayList.get(clickPosition).setSelect(true);
        mTabAdapter.setNewData(arrayList);
        mVpGames.setCurrentItem(clickPosition, true);
    }

    /**
     * Same steps for CommonTitle_2_Adapter with CommonViewPager.
     */
    public static void selectGamesTitlePosition(int clickPosition, ArrayList<CommonTitleModel> arrayList
            , CommonTitle_2_Adapter mTabAdapter, CommonViewPager mVpGames) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelect(false);
        }
        arrayList.get(clickPosition).setSelect(true);
        mTabAdapter.setNewData(arrayList);
        mVpGames.setCurrentItem(clickPosition, true);
    }

    /**
     * Same steps for CommonTitle_4_Adapter with CommonViewPager.
     */
    public static void selectGamesTitlePosition(int clickPosition, ArrayList<CommonTitleModel> arrayList
            , CommonTitle_4_Adapter mTabAdapter, CommonViewPager mVpGames) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelect(false);
        }
        arrayList.get(clickPosition).setSelect(true);
        mTabAdapter.setNewData(arrayList);
        mVpGames.setCurrentItem(clickPosition, true);
    }

    /**
     * Same steps for CommonTitle_Left_Blue_Adapter with CommonViewPager.
     */
    public static void selectGamesTitlePosition(int clickPosition, ArrayList<CommonTitleModel> arrayList
            , CommonTitle_Left_Blue_Adapter mTabAdapter, CommonViewPager mVpGames) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelect(false);
        }
        arrayList.get(clickPosition).setSelect(true);
        mTabAdapter.setNewData(arrayList);
        mVpGames.setCurrentItem(clickPosition, true);
    }

    /**
     * Same steps for CommonTitle_v2_Adapter paired with the older CommonViewPager rather than
     * CommonViewPager_2.
     */
    public static void selectGamesTitlePosition(int clickPosition, ArrayList<CommonTitleModel> arrayList
            , CommonTitle_v2_Adapter mTabAdapter, CommonViewPager mVpGames) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelect(false);
        }
        arrayList.get(clickPosition).setSelect(true);
        mTabAdapter.setNewData(arrayList);
        mVpGames.setCurrentItem(clickPosition, true);
    }


    /**
     * 提示
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType1(Context context, String content) {
        // One-button notice. content is set as a plain String, so any HTML tags show literally,
        // and tv_sure only dismisses, with no callback.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        // Inflated with a null parent, so the root's own layout width and height are not applied;
        // the window width set below decides the size instead.
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type1, null);//设置弹窗显示样式
        // Both ids must exist in the inflated layout; a missing one makes findViewById return null
        // and the next call throw.
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        tv_content.setText(content);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog.dismiss();
            }
        });

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        // The transparent window background lets the layout's own shape and corners show instead
        // of the default dialog frame.
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 95% of the screen width in pixels, truncated by the int cast: on a 1080 px wide
        // screen, 1080 * 0.95 = 1026.
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType1(Context context,String content, IBtnClick iBtnClick) {
        // Unlike the two-argument overload, content is rendered through Html.fromHtml, so markup
        // such as <b> or <br> is formatted. tv_sure calls onSure and then dismisses; iBtnClick
        // must not be null, or the tap throws.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type1, null);//设置弹窗显示样式
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        tv_content.setText(Html.fromHtml(content));


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onSure();
                showAlertDialog.dismiss();
            }
        });

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * Shows versionName and the HTML-rendered content. ScrollingMovementMethod lets long notes
     * scroll inside the TextView. When is_touch_finish is false, outside touches and Back are both
     * disabled, which leaves tv_sure (onSure, then dismiss) as the only way out.
     */
    public static void show_Dialog_Version(Context context,String versionName,String content, IBtnClick iBtnClick , boolean is_touch_finish) {
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_version, null);//设置弹窗显示样式
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_version = (TextView) showView.findViewById(R.id.tv_version);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        tv_content.setText(Html.fromHtml(content));
        tv_version.setText(versionName);
        tv_content.setMovementMethod(new ScrollingMovementMethod());

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onSure();
                showAlertDialog.dismiss();
            }
        });

        // Both flags are needed: setCanceledOnTouchOutside(false) alone would still let Back
        // cancel the dialog.
        if(!is_touch_finish){
            showAlertDialog.setCanceledOnTouchOutside(false);//不允许触摸屏幕取消
            showAlertDialog.setCancelable(false);//不允许点击返回键取消
        }

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType1(Context context, String content, IBtnClick iBtnClick , boolean is_touch_finish) {
        // Same as the three-argument overload, plus the is_touch_finish switch that can make
        // tv_sure the only way to close the dialog.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type1, null);//设置弹窗显示样式
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        tv_content.setText(Html.fromHtml(content));


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onSure();
                showAlertDialog.dismiss();
            }
        });
        if(!is_touch_finish){
            showAlertDialog.setCanceledOnTouchOutside(false);//不允许触摸屏幕取消
            showAlertDialog.setCancelable(false);//不允许点击返回键取消
        }

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示横屏
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType1_landscape(Context context, String content, IBtnClick iBtnClick ) {
        // Landscape layout variant. content goes in as plain text, not HTML, and tv_sure calls
        // onSure before dismissing; Back and outside touches still cancel without a callback.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type1_landscape, null);//设置弹窗显示样式
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        tv_content.setText(content);


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onSure();
                showAlertDialog.dismiss();
            }
        });

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示横屏
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType4_landscape(Context context, String content, IBtnClick iBtnClick ) {
        // Same flow as show_Dialog_TishiType1_landscape; only the inflated layout differs.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type4_landscape, null);//设置弹窗显示样式
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        tv_content.setText(content);


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onSure();
                showAlertDialog.dismiss();
            }
        });

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示横屏
     * @param context
     * @param content
     */
    public static void show_Dialog_218_fxyl_landscape(Context context, String content, IBtn_218_Click iBtn_218_click ) {
        // Three tap targets each fire one IBtn_218_Click method and then dismiss: cl_btn calls
        // onSure, iv_close calls onClose and iv_luxiang calls onPhoto. Cancelable is left at its
        // default, so Back or an outside touch dismisses with no callback at all.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_fxyl_218, null);//设置弹窗显示样式

        ImageView iv_close = (ImageView) showView.findViewById(R.id.iv_close);
        ConstraintLayout cl_btn = (ConstraintLayout) showView.findViewById(R.id.cl_btn);

        ImageView iv_luxiang = (ImageView) showView.findViewById(R.id.iv_luxiang);
        TextView tv_name_2 = (TextView) showView.findViewById(R.id.tv_name_2);
        TextView tv_name_3 = (TextView) showView.findViewById(R.id.tv_name_3);

        // tv_name_2 takes the static User.baby_nickname and tv_name_3 takes the content argument;
        // when CMd.isNull reports either value, that TextView keeps the text from the layout.
        if(!CMd.isNull(User.baby_nickname)){
            tv_name_2.setText(User.baby_nickname);
        }
        if(!CMd.isNull(content)){
            tv_name_3.setText(content);
        }

        cl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtn_218_click.onSure();
                showAlertDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtn_218_click.onClose();
                showAlertDialog.dismiss();
            }
        });

        iv_luxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtn_218_click.onPhoto();
                showAlertDialog.dismiss();
            }
        });

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType2(Context context, String content) {
        // Uses the stock AlertDialog message layout instead of a custom view, so the default
        // background is kept; only the width and centring change after show().
        final  AlertDialog dialog2 = new AlertDialog.Builder(context).create();
        dialog2.setMessage(content);
        // The single button sits in the negative slot, and tapping it just dismisses.
        dialog2.setButton(AlertDialog.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog2.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = dialog2.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }
    /**
     * 提示
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType3(Context context, String content, IBtnClick iBtnClick) {
        // Two stock buttons. The positive one dismisses and then calls onSure; the negative one
        // only dismisses, with no callback, as do Back and outside touches.
        final  AlertDialog dialog2 = new AlertDialog.Builder(context).create();
        dialog2.setMessage(content);
        dialog2.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                iBtnClick.onSure();
            }
        });
        dialog2.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog2.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = dialog2.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }
    /**
     * 提示
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType4(Context context,String content, IBtnClick iBtnClick) {
        // Adds a close icon beside tv_sure. content is plain text. iv_close dismisses without
        // calling iBtnClick, so callers hear only about confirmation.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type4, null);//设置弹窗显示样式
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        ImageView iv_close = (ImageView) showView.findViewById(R.id.iv_close);
        tv_content.setText(content);


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onSure();
                showAlertDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog.dismiss();
            }
        });

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示支持复制
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType5(Context context, String content, IBtnClick iBtnClick , boolean is_touch_finish) {
        // Same pattern as the four-argument show_Dialog_TishiType1 on its own layout, with a copy
        // action on the body.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type5, null);//设置弹窗显示样式
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_sure = (TextView) showView.findViewById(R.id.tv_sure);
        tv_content.setText(Html.fromHtml(content));


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onSure();
                showAlertDialog.dismiss();
            }
        });

        // Tapping the body copies its rendered text through CMd.copyStr; HTML has already been
        // parsed, so no tags are copied. A toast confirms, and the dialog stays open.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CMd.copyStr(context,tv_content.getText().toString());
                ToastUtils.show("已复制到剪切板");
            }
        });

        if(!is_touch_finish){
            showAlertDialog.setCanceledOnTouchOutside(false);//不允许触摸屏幕取消
            showAlertDialog.setCancelable(false);//不允许点击返回键取消
        }

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示type6
     * @param context
     * @param content
     */
    public static void show_Dialog_TishiType6(Context context, String title, String content, int buttonType, IBtn2Click iBtnClick, boolean is_touch_finish) {
        // Title as plain text, body as HTML, two action buttons and a close icon. Each of the
        // three maps to one IBtn2Click method and dismisses after its callback.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type6, null);//设置弹窗显示样式
        TextView tv_title = (TextView) showView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) showView.findViewById(R.id.tv_content);
        TextView tv_btn1 = (TextView) showView.findViewById(R.id.tv_btn1);
        TextView tv_btn2 = (TextView) showView.findViewById(R.id.tv_btn2);
        ImageView iv_close = (ImageView) showView.findViewById(R.id.iv_close);
        tv_title.setText(title);
        tv_content.setText(Html.fromHtml(content));

        // buttonType picks which actions show: 1 keeps only tv_btn1, 2 keeps only tv_btn2, and any
        // other value, such as 0 or 3, keeps both. Hidden buttons are GONE, so they take no space.
        switch (buttonType){
            case 1:
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn2.setVisibility(View.GONE);
                break;
            case 2:
                tv_btn1.setVisibility(View.GONE);
                tv_btn2.setVisibility(View.VISIBLE);
                break;
            default:
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn2.setVisibility(View.VISIBLE);
                break;
        }


        tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onBtn1();
                showAlertDialog.dismiss();
            }
        });

        tv_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onBtn2();
                showAlertDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iBtnClick.onClose();
                showAlertDialog.dismiss();
            }
        });



        if(!is_touch_finish){
            showAlertDialog.setCanceledOnTouchOutside(false);//不允许触摸屏幕取消
            showAlertDialog.setCancelable(false);//不允许点击返回键取消
        }

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);
    }

    /**
     * 提示type7
     * @param context
     * @param str
     */
    public static void show_Dialog_TishiType7(Activity context, String str, IBtn3Click iBtnClick, boolean is_touch_finish) {
        // Text-entry dialog. tv_btn1 reports onClose, tv_btn2 submits the typed text through
        // onSure, and iv_saoyisao reports onPhoto; each dismisses afterwards. A str that
        // CMd.isNull does not report is placed into et_content after the dialog is shown, so a
        // caller can prefill the field.
        final AlertDialog showAlertDialog= new AlertDialog.Builder(context).create();//创建弹窗
        View showView= LayoutInflater.from(context).inflate(R.layout.dialog_tishi_type7, null);//设置弹窗显示样式
        EditText et_content = (EditText) showView.findViewById(R.id.et_content);
        ImageView iv_saoyisao = (ImageView) showView.findViewById(R.id.iv_saoyisao);
        TextView tv_btn1 = (TextView) showView.findViewById(R.id.tv_btn1);
        TextView tv_btn2 = (TextView) showView.findViewById(R.id.tv_btn2);

        tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CMd.dialog_close_ruanpan runs while the dialog is still showing, before dismiss.
                CMd.dialog_close_ruanpan(showAlertDialog);
                iBtnClick.onClose();
                showAlertDialog.dismiss();
            }
        });

        tv_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CMd.isEditNull reports the field, only a toast appears: no callback fires
                // and the dialog stays up.
                if(CMd.isEditNull(et_content)){
                    ToastUtils.show("激活码不能为空");
                }else{
                    CMd.dialog_close_ruanpan(showAlertDialog);
                    iBtnClick.onSure(et_content.getText().toString());
                    showAlertDialog.dismiss();
                }
            }
        });

        iv_saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path dismisses without the CMd.dialog_close_ruanpan call that both buttons
                // make.
                iBtnClick.onPhoto();
                showAlertDialog.dismiss();
            }
        });

        // Same pair of flags as in the other dialogs; when is_touch_finish is false, only the
        // three tap targets can close it.
        if(!is_touch_finish){
            showAlertDialog.setCanceledOnTouchOutside(false);//不允许触摸屏幕取消
            showAlertDialog.setCancelable(false);//不允许点击返回键取消
        }

        showAlertDialog.setView(showView);
        showAlertDialog.show();
        showAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window window = showAlertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.95);
        params.gravity = Gravity.CENTER;// 居中
        window.setAttributes(params);



        CMd.Syo("二次进入=");
        CMd.Syo("二次进入=str="+str);
        // Prefill runs last, after the window has been sized.
        if(!CMd.isNull(str)){
            CMd.Syo("二次进入=编辑内容="+str);
            et_content.setText(str);
        }
    }

    /**
     * 打开客服
     */
    public static void show_Dialog_Kefu(FragmentManager manager){
        // Shows KeFuDialog through the given FragmentManager; its on_close callback is wired to
        // dismiss the same instance.
        KeFuDialog dialog = KeFuDialog.newInstance();
        dialog.setBtnClick(new KeFuDialog.BtnClick() {
            @Override
            public void on_close() {
                dialog.dismiss();
            }
        });

        // With a null tag, this dialog cannot later be looked up by tag through the manager.
        dialog.show(manager,null);
    }

    /**
     * The single loading indicator shared by showLoadingProgress and the one-argument
     * closeLoadingProgress; it is created and dismissed only inside runOnUiThread blocks.
     */
    private static KProgressHUD mProgressHUD;
    /**
     *打开加载进度条
     */
    public static void showLoadingProgress(Activity mActivity, String str) {
        CMd.Syo("弹窗问题=打开弹窗");
        // The indicator is shown only when mActivity is the Activity that AppManagerUtil reports
        // as current. A null on either side, or a call from a screen that is not in front, returns
        // without showing anything.
        Activity mActivity_this = AppManagerUtil.getAppManager().currentActivity();

        if (mActivity == null || mActivity_this == null || mActivity_this != mActivity) {
            return;
        }

        // runOnUiThread runs the lambda at once when called on the UI thread, inside this try;
        // from any other thread it is posted and runs later, outside the catch.
        try {
            CMd.Syo("弹窗问题=打开弹窗1");
            if(CMd.isNull(str)){
                // Both branches dismiss whatever mProgressHUD still holds before replacing it, so
                // at most one tracked indicator exists; they differ only in whether str becomes a
                // label. With a 500 ms grace time the library delays the display, and a dismiss
                // that arrives sooner means it never appears.
                mActivity.runOnUiThread(()->{
                    dismissHud(mProgressHUD);
                    mProgressHUD = KProgressHUD.create(mActivity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setGraceTime(500)
                        .setSize(120, 110)
                        .show();
                });
            }else{
                // Same as the branch above, with str shown as the label.
                mActivity.runOnUiThread(()->{
                    dismissHud(mProgressHUD);
                    mProgressHUD = KProgressHUD.create(mActivity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(str)
                        .setGraceTime(500)
                        .setSize(120, 110)
                        .show();
                });
            }

        } catch (Exception e) {

        }

    }
    /**
     * 关闭进度条
     */
    public static void closeLoadingProgress(Activity mActivity) {
        // Dismisses whatever the shared mProgressHUD holds, on the UI thread. The field keeps its
        // reference, so a repeated close dismisses the same instance again inside dismissHud's
        // catch.
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(()-> dismissHud(mProgressHUD));
    }
    /**
     * Dismisses the HUD passed in, not the shared field, for callers that keep their own
     * KProgressHUD; the parameter shadows the static field of the same name.
     */
    public static void closeLoadingProgress(Activity mActivity, KProgressHUD mProgressHUD) {
        CMd.Syo("弹窗问题=关闭弹窗0");
        if (mActivity == null) {
            return;
        }

        try {
                mActivity.runOnUiThread(()-> {
                    dismissHud(mProgressHUD);
                });

        } catch (Exception e) {

        }


    }


    /**
     * Tolerates null and swallows any exception thrown by the library's dismiss.
     */
    private static void dismissHud(KProgressHUD hud) {
        try {
            if (hud != null) {
                hud.dismiss();
            }
        } catch (Exception e) {

        }
    }

    //字符过长滚动
    public static void setTextView_paomadeng(TextView textView){
        // A marquee only runs when the view is single-line, uses MARQUEE ellipsizing and is
        // selected or focused; setSelected(true) is what starts the scroll here. Integer.MAX_VALUE
        // as the repeat limit keeps the text cycling.
        textView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        textView.setFocusable(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine();
        textView.setSelected(true);
        textView.setFocusableInTouchMode(true);
    }


    /**
     * Appends one UIAboutMine_Model per row to model_arraylist without clearing it, then hands the
     * whole list to the adapter; callers that load more rows keep the earlier ones, and must clear
     * the list first to replace it. Null data or null rows leave both the list and the adapter
     * untouched. publishAt is formatted with TimeUtils.toDateString6.
     */
    public static void show_get_lesson_news_List(Activity mActivity,Iget_lesson_news data, List<UIAboutMine_Model> model_arraylist,
                                                 AboutMineAdapter mAdapter) {
        if(data != null && data.getRows()!=null){
            for(int i = 0; i < data.getRows().size(); i++){
                Iget_lesson_news.rowsL mdata = data.getRows().get(i);
                UIAboutMine_Model mModel = new UIAboutMine_Model();
                mModel.setName(mdata.getTitle());
                mModel.setContent(mdata.getSummary());
                mModel.setTimes(TimeUtils.toDateString6(mdata.getPublishAt()));
                mModel.setUrl(mdata.getUrl());
                mModel.setContenturl(mdata.getContents());
                mModel.setImageUrl(mdata.getIcon());
                model_arraylist.add(mModel);
            }

            //显示新闻资讯
            mAdapter.setNewData(model_arraylist);
        }
    }


    /**
     * Same mapping for XWZX_Adapter, except that publishAt goes through TimeUtils.toDateString5,
     * so the two lists can show dates in different formats.
     */
    public static void show_get_lesson_news_List(Activity mActivity,Iget_lesson_news data, List<UIAboutMine_Model> model_arraylist,
                                                 XWZX_Adapter mAdapter) {
        if(data != null && data.getRows()!=null){
            for(int i = 0; i < data.getRows().size(); i++){
                Iget_lesson_news.rowsL mdata = data.getRows().get(i);
                UIAboutMine_Model mModel = new UIAboutMine_Model();
                mModel.setName(mdata.getTitle());
                mModel.setContent(mdata.getSummary());
                mModel.setTimes(TimeUtils.toDateString5(mdata.getPublishAt()));
                mModel.setUrl(mdata.getUrl());
                mModel.setContenturl(mdata.getContents());
                mModel.setImageUrl(mdata.getIcon());
                model_arraylist.add(mModel);
            }

            //显示新闻资讯
            mAdapter.setNewData(model_arraylist);
        }
    }


    /**
     * 直接跳转购买界面
     */
    public static void go_goumai_Activity(Activity mActivity,String mUrl) {
        // Defaults goumaiType to 0, which selects getGouMaiUrl and its full userToken= parameter.
        go_goumai_Activity(mActivity ,mUrl ,0 );
    }
    /**
     * Context overload, also defaulting goumaiType to 0.
     */
    public static void go_goumai_Activity(Context mActivity,String mUrl) {
        go_goumai_Activity(mActivity ,mUrl ,0 );
    }

    /**
     * 直接跳转购买界面
     */
    public static void go_goumai_Activity(Activity mActivity,String mUrl,int goumaiType) {
        // goumaiType 0 builds the link with getGouMaiUrl; any other value uses getGouMaiUrl_2,
        // which expects mUrl to end in userToken= already.
        CMd_Lei.set_WebView_Goumai_Activity(mActivity , goumaiType==0? CommonManager.getGouMaiUrl(mUrl) : CommonManager.getGouMaiUrl_2(mUrl));
    }

    public static void go_goumai_Activity(Context mActivity,String mUrl,int goumaiType) {
        // Context overload with the same choice of URL builder.
        CMd_Lei.set_WebView_Goumai_Activity(mActivity , goumaiType==0? CommonManager.getGouMaiUrl(mUrl) : CommonManager.getGouMaiUrl_2(mUrl));
    }

    /**
     * 获取购买链接
     */
    public static String getGouMaiUrl(String url){
        // Plain concatenation with no separator added, so url must already end in ? or &. Example:
        // base x?id=3& with token T and channel Q gives x?id=3&userToken=T&ios=2&market=Q.
        String url_this = url+"userToken="+User.token+"&ios=2&market="+User.network_qudao;
        CMd.Syo("购买的链接="+url);
        return url_this;
    }
    /**
     * 获取购买链接
     */
    public static String getGouMaiUrl_2(String url){
        // Appends the token value directly after url, so url must end in userToken=, the shape
        // isGoumaiUrl tests for: x?id=3&userToken= becomes x?id=3&userToken=T&ios=2&market=Q.
        String url_this = url+User.token+"&ios=2&market="+User.network_qudao;
        CMd.Syo("购买的链接="+url);
        return url_this;
    }

    /**
     * 获取订单链接
     */
    public static String getDingdanUrl(){
        // Same query as getGouMaiUrl, built on Api.webview_order, which must therefore already end
        // in ? or &.
        String url_this = Api.webview_order+"userToken="+User.token+"&ios=2&market="+User.network_qudao;
        CMd.Syo("购买的链接="+Api.webview_order);
        return url_this;
    }

    /**
     * buy_type 0 maps to pid 50 and every other value to pid 58. uid is appended as parent_id
     * without encoding; for example, buy_type 1 with uid 9 gives BASEADDRESS followed by
     * /pages/product/detail?pid=58&parent_id=9.
     */
    public static String getYaoqingyouli_Url(int buy_type,String uid){
        int id = 0;
        switch (buy_type){
            case 0:
                id = 50;
                break;
            default:
                id = 58;
                break;
        }
        String url = Api.BASEADDRESS+"/pages/product/detail?pid="+id+"&parent_id="+uid;
        return  url;
    }


    /**
     * Both strings are trimmed and parsed as whole numbers; values that CMd.isNull reports count
     * as 0, and non-numeric text throws NumberFormatException. When years are not positive, only
     * months show, even 0: (0, 5) gives 5月, (3, 2) gives 3岁2月, (2, 0) gives 2岁 and (null, null)
     * gives 0月.
     */
    public static String getAge(String age,String month){
        int age_int = 0;
        int month_int = 0;
        String age_string = "";
        if(!CMd.isNull(age)){
            age_int = Integer.parseInt(age.trim());
        }
        if(!CMd.isNull(month)){
            month_int = Integer.parseInt(month.trim());
        }
        if(age_int <= 0){
            age_string = month_int + "月";
        }else{
            age_string = age_int + "岁";
            if(month_int > 0){
                age_string += month_int + "月";
            }
        }

        return age_string ;
    }

    /**
     * 销毁handler
     * @param mHandler
     */
    public static void onDestroy_Handler(Handler mHandler){
        // Passing null removes every pending Runnable and message for this Handler, so nothing
        // posted earlier runs after the screen is gone.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 销毁线程池
     * @param mService
     */
    public static void onDestroy_ExecutorService(ExecutorService mService){
        if(mService != null){
            // shutdown() refuses new tasks but lets tasks already submitted finish;
            // share_jietu_video checks isShutdown before it submits.
            mService.shutdown();
        }
    }

    /**
     * Null-tolerant wrapper around TimerHelper.stop.
     */
    public static void onDestroy_TimerHelper(TimerHelper mTimer){
        if(mTimer != null){
            mTimer.stop();
        }
    }


    /**
     * 获取视频路径
     */
    public static File get_File_1(Activity mActivity){
        // Uses Constant.IMAGE_DIR_VIDEO only if it already exists; this method never creates it.
        // Otherwise it returns the app-specific external files subdirectory, which
        // getExternalFilesDir creates when needed and can return as null when shared storage is
        // unavailable.
        File get_video_dir = new File(Constant.IMAGE_DIR_VIDEO);
        if(!get_video_dir.exists()){
            get_video_dir = mActivity.getExternalFilesDir("/yinxiaotun/");
        }
        return get_video_dir;
    }

    /**
     * 获取视频路径
     */
    public static File get_File_1(Context mActivity){
        // Context overload with identical logic.
        File get_video_dir = new File(Constant.IMAGE_DIR_VIDEO);
        if(!get_video_dir.exists()){
            get_video_dir = mActivity.getExternalFilesDir("/yinxiaotun/");
        }
        return get_video_dir;
    }

    /**
     * 获取游戏下载路径
     */
    public static String get_game_all_download_url(int gameId,int bili){
        // gameId 7 with bili 2 gives DIR_GAME_PATH + game/game_7_2/playGame; the folder part
        // matches get_game_all_download_file_url.
        return Constant.DIR_GAME_PATH + "game/game_"+gameId+"_"+bili +"/"+"playGame";
    }


    /**
     * 获取游戏文件夹路径
     */
    public static String get_game_all_download_file_url(int gameId,int bili){
        // Relative folder with a trailing slash and no DIR_GAME_PATH prefix, e.g. game/game_7_2/
        // for the same arguments.
        return "game/game_"+gameId+"_"+bili + "/";
    }

    /**
     * 计算宽度比例
     */
    public static int get_game_bili_x(double x){
        // Multiplies by User.mScreenBili_W_hengping and truncates toward zero through the int
        // cast: a scaled 10.9 becomes 10.
        return ((int) (x* User.mScreenBili_W_hengping));
    }

    /**
     * 计算高度比例
     */
    public static int get_game_bili_y(double y){
        // Same truncating scale on the vertical factor User.mScreenBili_H_hengping.
        return ((int) (y* User.mScreenBili_H_hengping));
    }

    /**
     * 计算宽度比例
     */
    public static int get_game_bili_w(double w){
        // Computes exactly what get_game_bili_x does; both use the horizontal factor.
        return ((int) (w* User.mScreenBili_W_hengping));
    }

    /**
     * Computes exactly what get_game_bili_y does.
     */
    public static int get_game_bili_h(double h){
        return ((int) (h* User.mScreenBili_H_hengping));
    }

    /**
     * Same truncating scale, using User.mScreenBili_W_shuping instead.
     */
    public static int get_game_bili_w_shuping(double w){
        return ((int) (w* User.mScreenBili_W_shuping));
    }

    /**
     * Multiplies before dividing by the fixed 667.0: w 100 with mScreenWidth_shuping 1334 gives
     * 100 * 1334 / 667.0 = 200, then truncates.
     */
    public static int get_game_bili_w_hengping_all(double w){
        return ((int) (w* User.mScreenWidth_shuping/667.0));
    }
    /**
     * Same form against 375.0: h 75 with mScreenHeight_shuping 750 gives 75 * 750 / 375.0 = 150.
     */
    public static int get_game_bili_h_hengping_all(double h){
        return ((int) (h* User.mScreenHeight_shuping/375.0));
    }

    /**
     * Same truncating scale, using User.mScreenBili_H_shuping.
     */
    public static int get_game_bili_h_shuping(double h){
        return ((int) (h* User.mScreenBili_H_shuping));
    }

    /**
     * Double variants keep the fraction instead of truncating; get_bili_x and get_bili_w return
     * the same value, as do get_bili_y and get_bili_h.
     */
    public static double get_bili_x(double w){
        return w* User.mScreenBili_W_hengping;
    }
    public static double get_bili_y(double h){
        return h* User.mScreenBili_H_hengping;
    }


    /**
     * 计算宽度比例
     */
    public static double get_bili_w(double w){
        return w* User.mScreenBili_W_hengping;
    }

    public static double get_bili_h(double h){
        return h* User.mScreenBili_H_hengping;
    }

    /**
     * 分享链接
     */
    public static void share_lianjie(Context activity,int type){
        // Builds the share only from static state: AudioAndVideoManager.shareUrl, which the scan
        // handlers below set, plus User.share_title, share_content and share_bitmap. type is
        // passed through to WxShareUtils.shareWeb unchanged.
        CMd.Syo("点击了分享链接=参数=地址="+AudioAndVideoManager.shareUrl);
        CMd.Syo("点击了分享链接=参数=标题="+User.share_title);
        CMd.Syo("点击了分享链接=参数=内容="+User.share_content);
        //分享
        WxShareUtils.shareWeb(activity, WX_Config.WXAPPID, AudioAndVideoManager.shareUrl,
                User.share_title ,User.share_content , User.share_bitmap, type);
    }

    /**
     * 分享截图
     */
    public static void share_jietu_video(Activity activity , ExecutorService mService, int type){
        // Does nothing once mService is shut down. On a pool thread the capture happens after 500
        // ms and the share after a further 1000 ms; an interrupt during either sleep prints the
        // trace and skips the share.
        if(!mService.isShutdown()){
            mService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        //获取截取的图  去除导航栏
                       Bitmap mBitmap =  ImageManager.getBitmap_JieTu_Activity_no_daohanlang(activity);
                        Thread.sleep(1000);
                        //分享
                        WxShareUtils.shareToWXImage(activity, WX_Config.WXAPPID, mBitmap,type);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });


        }

    }

    /**
     * 分享截图
     */
    public static void share_jietu_yuan(Activity activity,int type){
        //获取截取的图
        Bitmap mBitmap =  ImageManager.getBitmap_JieTu_Activity(activity);
        //分享
        WxShareUtils.shareToWXImage(activity, WX_Config.WXAPPID, mBitmap,type);
    }

    /**
     * 设置分享截图内容
     */
    public static void set_value_share_jietu_video(Context mActivity,
                                                   CircleImageView mContentItemCiv,
                                                   TextView mContentItemTv,
                                                   TextView mContentItemTvAge,
                                                   TextView tv_content,
                                                   ImageView mContentItemImg,
                                                   ImageView iv_qrcode){
        // Delegates with a null top image view and a null video_url, which sends the full overload
        // into its single-image branch.
        set_value_share_jietu_video( mActivity,
                 mContentItemCiv,
                 mContentItemTv,
                 mContentItemTvAge,
                 tv_content,
                 mContentItemImg,
                null,
                null,
                iv_qrcode);
    }

    public static void set_value_share_jietu_video(Context mActivity,
                                                   CircleImageView mContentItemCiv,
                                                   TextView mContentItemTv,
                                                   TextView mContentItemTvAge,
                                                   TextView tv_content,
                                                   ImageView mContentItemImg,
                                                   RoundAngle_Top_ImageView mContentItemTopImg,
                                                   String video_url,
                                                   ImageView iv_qrcode
                                                   ) {
        // Avatar, nickname and share text are set only when CMd.isNull does not report them,
        // leaving the layout defaults otherwise; the age line is always set.
        if (!CMd.isNull(User.baby_avatar)) {
            CMd_Res.loadImageView(mContentItemCiv,User.baby_avatar);
        }

        if (!CMd.isNull(User.baby_nickname)) {
            mContentItemTv.setText(User.baby_nickname);
        }

        // baby_years and baby_months become strings through concatenation so that getAge can parse
        // them; 3 and 2 give 3岁2月.
        mContentItemTvAge.setText(CommonManager.getAge(User.baby_years+"", User.baby_months+""));

        if(!CMd.isNull(User.share_content)){
            tv_content.setText(User.share_content);
        }

        // A null mContentItemTopImg selects the single-image path. Otherwise the last composed
        // video goes into mContentItemImg and video_url into the top view.
        if (mContentItemTopImg == null) {
            //无上视频
            CMd_Res.loadImageView_videobg(mContentItemImg, VideoHandlerManager.last_compose_mp4_url,15);
        } else {
            //有上视频
            CMd.Syo("上下视频=上视频地址="+video_url);
            CMd_Res.loadImageView_videobg(mActivity,VideoHandlerManager.last_compose_mp4_url,mContentItemImg,1L);
            CMd_Res.loadImageView_videobg(mActivity,video_url,mContentItemTopImg,1L);
        }

        // The QR code encodes AudioAndVideoManager.shareUrl, the same link share_lianjie sends, so
        // it must be set before this call.
        CMd.getUrlToErweima(mActivity , iv_qrcode , AudioAndVideoManager.shareUrl);
    }

    public static void is_show_jietu(ConstraintLayout cl_1 , ConstraintLayout cl_top , boolean is_show){
        // Exactly one of the two layouts is visible: true shows cl_1 and hides cl_top, false does
        // the reverse; the hidden one is GONE, so it drops out of layout.
        if(is_show){
            //显示截图
            cl_1.setVisibility(View.VISIBLE);
            cl_top.setVisibility(View.GONE);
        }else{
            //截图
            cl_1.setVisibility(View.GONE);
            cl_top.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Empty text is only logged. Text in the scanned xxxxyxt form is handled inside is_ok_url,
     * which posts its own event, and nothing else happens here. Any other link is routed to login,
     * the purchase page or a plain web view.
     */
    public static void jump_url_goumai(Context context,String banner_buyUrl,int goumai_type) {
        //处理链接
        if(TextUtils.isEmpty(banner_buyUrl)){
            CMd.Syo("跳转链接处理=是空的");
        }else{
            if(CommonManager.is_ok_url(banner_buyUrl )){
                CMd.Syo("跳转链接处理=全部url2="+banner_buyUrl);
                // Stored before any branch, so User.banner_buyUrl and User.goumai_type hold this
                // link even when the user is sent to login instead.
                User.banner_buyUrl = banner_buyUrl;
                User.goumai_type = goumai_type;
                // Type 0 always heads for the purchase page through getGouMaiUrl, guarded by
                // login. Other types first ask isGoumaiUrl: only links ending in userToken= take
                // the login-guarded purchase path, and the rest open in a plain web view.
                if(goumai_type == 0) {
                    // SpUtils.getIslogin() returning 0 counts as logged out; User.is_goumai_login
                    // is set to true before the login screen opens.
                    if (SpUtils.getIslogin() == 0) {
                        //未登录
                        User.is_goumai_login = true;
                        CMd_Lei.setLoginActivity_base(context);
                    } else {
                        CommonManager.go_goumai_Activity(context, banner_buyUrl ,goumai_type);
                    }
                }else{
                if (CommonManager.isGoumaiUrl(banner_buyUrl)) {
                    //是购买链接
                    CMd.Syo("跳转链接处理=是购买链接");
                    if (SpUtils.getIslogin() == 0) {
                        //未登录
                        CMd.Syo("跳转链接处理=未登录");
                        User.is_goumai_login = true;
                        CMd_Lei.setLoginActivity_base(context);
                    } else {
                        CMd.Syo("跳转链接处理=已登录");
                        CommonManager.go_goumai_Activity(context, banner_buyUrl ,goumai_type);
                    }
                } else {
                    CMd.Syo("跳转链接处理=不是购买链接");
                    // Non-purchase links open with no token appended and no login check.
                    CMd_Lei.set_WebViewActivity(context, banner_buyUrl);
                }
                }
            }
        }
    }

    /**
     * True when the last &-separated piece is exactly userToken=, meaning the token value is still
     * to be appended. a?id=3&userToken= splits into a?id=3 and userToken=, so it is true;
     * a?userToken=T&id=3 is false. A url without & is a single piece and is true only if the whole
     * url equals userToken=.
     */
    public static boolean isGoumaiUrl(String url){
        if(CMd.isNull(url)){
            return  false;
        }else{
            CMd.Syo("跳转链接处理=全部url="+url);
            // \\& matches a literal ampersand. String.split drops trailing empty pieces, so
            // a&userToken=& still ends in userToken=.
            String[] bds = url.split("\\&");
            CMd.Syo("跳转链接处理=分割="+bds[0]);
            if(bds != null && bds.length > 0){
                if(bds[bds.length-1].equals("userToken=")){
                  return true;

                }else{
                    return false;
                }
            }else{
                return false;
            }
        }
    }

    /**
     * 扫一扫的结果
     * @param mData
     */
    public static void saoyisao_lgf_data(Iget_song_conf_by_id mData) {
        // mData must not be null, since its toString is logged first. Fields are copied into a
        // fresh UI_GQLB_Model; count and likes are also formatted through
        // NumberUtils.amountConversion with 1, and the mp3 length is kept both as a number and as
        // its decimal string.
        CMd.Syo("歌曲列表返回数据====" + mData.toString());

        UI_GQLB_Model mModel = new UI_GQLB_Model();
        mModel.setId(mData.getId());
        mModel.setCount(mData.getCount());
        mModel.setCountStr(NumberUtils.amountConversion(mData.getCount(), 1));
        mModel.setName(mData.getName());
        mModel.setImageUrl(mData.getCover());
        mModel.setVideo_time(mData.getMp3Length());
        mModel.setVideo_timeStr(mData.getMp3Length() + "");
        mModel.setLevelname(mData.getLevelName());
        mModel.setContent(mData.getContent());
        mModel.setJianjie(mData.getSummary());
        mModel.setVideo_urlStr(mData.getVideo());
        mModel.setFree(mData.isFree());
        mModel.setLock(mData.isLock());
        mModel.setBuy(mData.isBuy());
        //是否喜欢
        mModel.setLike(mData.isLike());
        mModel.setLikes(mData.getLikes());
        mModel.setLikesStr(NumberUtils.amountConversion(mData.getLikes(), 1));
        mModel.setShareUrl(mData.getShareUrl());

        // This handler sets -1 and saoyisao_xjc_data sets -2. The model, the type and shareUrl are
        // all written before the EventBus post, so subscribers can read them when the event
        // arrives.
        SPZP_Data.zuopinType = -1;
        User.ui_gqlb_model = mModel;
        AudioAndVideoManager.shareUrl = mData.getShareUrl();
        CMd.Syo("练歌房——歌曲列表点击=" + User.ui_gqlb_model.toString());
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_video_list_liangefang_click"));
    }

    /**
     * 扫一扫的结果
     * @param mData
     */
    public static void saoyisao_xjc_data(Iget_act_conf_by_id mData) {
        // Same copy as saoyisao_lgf_data for Iget_act_conf_by_id: zuopinType becomes -2, the model
        // goes to User.ui_bylb_model and the posted event name differs.
        CMd.Syo("歌曲列表返回数据====" + mData.toString());

        UI_GQLB_Model mModel = new UI_GQLB_Model();
        mModel.setId(mData.getId());
        mModel.setCount(mData.getCount());
        mModel.setCountStr(NumberUtils.amountConversion(mData.getCount(), 1));
        mModel.setName(mData.getName());
        mModel.setImageUrl(mData.getCover());
        mModel.setVideo_time(mData.getMp3Length());
        mModel.setVideo_timeStr(mData.getMp3Length() + "");
        mModel.setLevelname(mData.getLevelName());
        mModel.setContent(mData.getContent());
        mModel.setJianjie(mData.getSummary());
        mModel.setVideo_urlStr(mData.getVideo());
        mModel.setFree(mData.isFree());
        mModel.setLock(mData.isLock());
        mModel.setBuy(mData.isBuy());
        //是否喜欢
        mModel.setLike(mData.isLike());
        mModel.setLikes(mData.getLikes());
        mModel.setLikesStr(NumberUtils.amountConversion(mData.getLikes(), 1));
        mModel.setShareUrl(mData.getShareUrl());

        SPZP_Data.zuopinType = -2;
        User.ui_bylb_model = mModel;
        AudioAndVideoManager.shareUrl = mData.getShareUrl();
        CMd.Syo("练歌房——歌曲列表点击=" + User.ui_bylb_model.toString());
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_video_list_xiaojuchang_click"));
    }

    /**
     * 获取日报日期
     * @return
     */
    public static String get_ribao_dateStr(Iget_daily_report data){
        // Week 3, weekDay 5 gives 第3周 第5天 followed by reportAt formatted by
        // TimeUtils.toDateString5. reportAt is trimmed and read with Long.parseLong, so null
        // throws NullPointerException and non-numeric text throws NumberFormatException.
        String dateStr = "";
        dateStr = "第"+data.getWeek()+"周 第"+data.getWeekDay()+"天 "+TimeUtils.toDateString5( Long.parseLong(data.getReportAt().trim()));
        return dateStr;
    }

    public static void set_bao_tongji_time(Iget_week_report mData,
                                           TextView tv_total_time_1 ,
                                           TextView tv_total_time_2,
                                           TextView tv_total_time_3,
                                           TextView tv_total_time_4) {
        // All four values go through TimeUtils.miaoToBiaozhun; the two accumulated totals get a
        // prefix and a trailing h, while studySeconds and singSeconds appear without them.
        tv_total_time_1.setText(TimeUtils.miaoToBiaozhun(mData.getStudySeconds()));
        tv_total_time_2.setText("累计时长" + TimeUtils.miaoToBiaozhun(mData.getAccPlayTime())+"h");
        tv_total_time_3.setText(TimeUtils.miaoToBiaozhun(mData.getSingSeconds()));
        tv_total_time_4.setText("累计时长" + TimeUtils.miaoToBiaozhun(mData.getAccSingTime())+"h");
    }
    /**
     * Returns false when url contains xxxxyxt and true otherwise. A match splits into type and id:
     * 1xxxxyxt25 posts eventbus_saoyisao_open_lgf with 25, 2xxxxyxt25 posts
     * eventbus_saoyisao_open_xjc, and any other type, such as 3 or 0, posts
     * eventbus_saoyisao_open_kecheng. Non-numeric parts throw NumberFormatException, and a null
     * url throws on contains.
     */
    public static boolean is_ok_url(String url) {
        // 扫码得到的"类型xxxxyxt编号"形式不是普通链接，转为事件发出
        boolean bool = true;
        if(url.contains("xxxxyxt")) {
            String[] bds = url.split("xxxxyxt");
            if(bds != null && bds.length>1){
                // Spaces are removed from both halves, so 1 xxxxyxt 25 parses the same as
                // 1xxxxyxt25.
                bds[0] = bds[0].replaceAll(" " , "");
                bds[1] = bds[1].replaceAll(" " , "");
                int type = Integer.parseInt(bds[0].trim());
                int id = Integer.parseInt(bds[1].trim());
                if (type == 1) {
                    //进入练歌房歌曲
                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_saoyisao_open_lgf" , id));
                } else if (type == 2) {
                    //进入剧场播放模式
                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_saoyisao_open_xjc",id));
                } else {
                    //进入课程
                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_saoyisao_open_kecheng",id));
                }
            }
            // Set whether or not an event was posted: 1xxxxyxt splits into a single piece, so no
            // event goes out, yet the result is still false and jump_url_goumai stops.
            bool = false;
        }



        return bool;
    }

    /**
     * Returns 3 * x in int arithmetic, which wraps silently past Integer.MAX_VALUE.
     */
    public static int zb(int x) {
        return 3 * x;
    }


    /**
     * True when AudioManager reports a wired headset or when the Bluetooth A2DP or HEADSET profile
     * is connected; despite its name, isWiredHeadset ends up covering both kinds.
     */
    public static boolean getHeadSetStatus(Context context) {
        boolean isWiredHeadset = false;
        //有线耳机
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        isWiredHeadset = mAudioManager.isWiredHeadsetOn();
        //无线耳机
        int a2dp = BluetoothProfile.STATE_DISCONNECTED;
        int headset = BluetoothProfile.STATE_DISCONNECTED;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is queried only when an adapter exists and is enabled; otherwise both states
        // stay DISCONNECTED and only the wired check counts.
        if (adapter != null && adapter.isEnabled()) {
            a2dp = adapter.getProfileConnectionState(BluetoothProfile.A2DP);
            headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        }
        if (a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED) {
            isWiredHeadset = true;
        }
        return isWiredHeadset;
    }

    /**
     * Single-action callback for the dialogs with one confirming button.
     */
    public interface IBtnClick {
        void onSure();
    }

    /**
     * Used by show_Dialog_TishiType7; onSure receives the text in et_content, and is called only
     * after CMd.isEditNull has let it through.
     */
    public interface IBtn3Click {
        void onSure(String keyword);

        void onClose();

        void onPhoto();
    }

    /**
     * Used by show_Dialog_TishiType6: onBtn1 and onBtn2 map to tv_btn1 and tv_btn2, and onClose to
     * iv_close.
     */
    public interface IBtn2Click {
        void onBtn1();

        void onBtn2();

        void onClose();
    }

    /**
     * Used by show_Dialog_218_fxyl_landscape, with one method per tap target.
     */
    public interface IBtn_218_Click {
        void onSure();

        void onClose();

        void onPhoto();
    }
}
