/*
 * Lets the user edit a child profile (avatar, nickname, birthday and sex) and submit it through
 * SetInfoPresenter. initView seeds the form from the User fields and asks the presenter for upload
 * credentials. get_app_sts_Success stores those credentials, which upload_oss needs before it can
 * build an avatar URL and start an upload. A new avatar comes from the camera or gallery through
 * onActivityResult, which previews it and uploads it. The save button checks the form and calls
 * update_child_info; its success callback writes the result into the stored login data, then
 * returns or opens the main screen depending on jump_type.
 */
package com.lannenor.yinxiaotun2.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.ibean.Iupdate_child_info;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.OSSManager;
import com.lannenor.yinxiaotun2.manager.PermissionsManager;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.presenter.SetInfoPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.ISetInfoView;
import com.lannenor.yinxiaotun2.upload.OSS_Config;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.MaxEditTextWatcher;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/*
*
* 编辑资料类
*
* 头像   昵称    生日    性别
*
* */
public class SetUserInfoActivity extends BaseActivity<SetInfoPresenter> implements ISetInfoView, EasyPermissions.PermissionCallbacks {
    private static final int CAMERA = 1991;
    private static final int saveCode = 1993;
    private static final int sendCode = 1992;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.img_header_bottom)
    ImageView imgHeaderBottom;
    @BindView(R.id.img_header_bottom_bg)
    View imgHeaderBottomBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;


    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_birthday_next)
    ImageView ivBirthdayNext;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.cl_man)
    ConstraintLayout clMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.cl_woman)
    ConstraintLayout clWoman;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Bottom sheet built by showdialog; each of its three buttons dismisses it before acting.
     */
    private Dialog dialog;
    /**
     * Upload credentials from get_app_sts_Success; null until then, and upload_oss refuses to run
     * while it is null.
     */
    private Iget_app_sts miget_app_sts;

    @Override
    protected void initPresenter() {
        presenter = new SetInfoPresenter(this, this, this);
        presenter.init();
    }

    /**
     * All four header views share one branch, so tapping anywhere on the avatar area opens the
     * same source picker, but only when requiresPermission returns true.
     */
    @OnClick({R.id.cl_man, R.id.cl_woman, R.id.img_header_bg, R.id.img_header_bottom, R.id.img_header_bottom_bg, R.id.iv_header, R.id.rl_birthday, R.id.tv_back, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_man:
                setSexBg(0);           //男
                break;
            case R.id.cl_woman:
                setSexBg(1);             //女
                break;

            case R.id.img_header_bg:
            case R.id.img_header_bottom:
            case R.id.img_header_bottom_bg:
            case R.id.iv_header:
                //配置权限内容
                if (PermissionsManager.requiresPermission(SetUserInfoActivity.this)) {
                    showdialog();      //执行跳转
                }
                break;
            // The callback writes both the submitted value and the label; getDates separately
            // remembers the wheel position in select_year/month/day.
            case R.id.rl_birthday:    //日期选择
                getDates(new DateSelect() {
                    @Override
                    public void onDateSelect(String date) {   //获取到时间
                        jk_birthDay = date;
                        tvBirthday.setText(date);
                    }
                });
                break;
            case R.id.tv_back:   //返回
                finish();
                break;
            // Checks run in order nickname present, nickname count at least 4, avatar URL present,
            // and the first failure shows a toast and stops; id and sex are sent as strings, e.g.
            // sex 1 becomes "1".
            case R.id.tv_btn:   //保存内容
                if (!CMd.isEditNull(etNickname)) {
                    jk_nickname = etNickname.getText().toString();
                    CMd.Syo("当前控件计算长度=" + maxEditTextWatcher.getCount() + "    " + jk_nickname);
                    if (maxEditTextWatcher != null && maxEditTextWatcher.getCount() < 4) { //最少4个
                        ToastUtils.show("昵称长度最少4个字符");
                        return;
                    }

                    if (CMd.isNull(jk_avatar)) {
                        ToastUtils.show("请选择头像");
                        return;
                    }
                    //执行提交  头像+生日+昵称+性别
                    presenter.update_child_info(jk_avatar, jk_birthDay, jk_id + "", jk_nickname, jk_sex + "");
                }else {
                    ToastUtils.show("请输入昵称");
                }
                break;
        }
    }

    /**
     * Created in initView with bounds 1 and 40 for etNickname; its getCount is the length the save
     * check compares with 4.
     */
    private MaxEditTextWatcher maxEditTextWatcher;
    /**
     * Empty or absent means edit mode; any value means first-time setup, which clears the nickname
     * and goes to MainActivity after a save.
     */
    private String jump_type = "";
    /**
     * Starts without the jump_type extra, so getStringExtra returns null and initView takes the
     * edit path that prefills the nickname.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, SetUserInfoActivity.class));
    }
    /**
     * Starts in setup mode: initView empties the nickname and a successful save opens
     * MainActivity.
     */
    public static void Launch(Context context,String jump_type) {
        Intent intent = new Intent(context, SetUserInfoActivity.class);
        intent.putExtra("jump_type",jump_type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setuserinfo;
    }

    @Override
    protected void setImmersionBar() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * Seeds every jk_ field from the User baby values so a save that touches nothing resubmits the
     * current profile.
     */
    @Override
    public void initView() {
        jump_type = getIntent().getStringExtra("jump_type");
        tvTitle.setText(R.string.text_name_28);
        //初始化控件的数据用户数据配置
        jk_nickname = User.baby_nickname;
        jk_birthDay = User.baby_birthday;
        jk_id = User.baby_id;
        jk_sex = User.baby_sex;
        jk_avatar = User.baby_avatar;
        CMd.Syo("当前设置的用户值=头像=" + jk_avatar);
        CMd.Syo("当前设置的用户值=昵称=" + jk_nickname);
        // In setup mode the stored nickname is dropped from both the field and jk_nickname, so
        // save shows "please enter nickname" until the user types one.
        if(CMd.isNull(jump_type)){
            if (!CMd.isNull(jk_nickname)) {
                etNickname.setText(jk_nickname);
            }
        }else{
            etNickname.setText("");
            jk_nickname = "";
        }


        //最大编辑长度控制计算
        maxEditTextWatcher = new MaxEditTextWatcher(1, 40, "", SetUserInfoActivity.this, etNickname);


        // A birthday such as year-month-day is split on "-" and each part parsed into select_
        // fields so the picker opens on it; with fewer than three parts they stay 0.
        if (!CMd.isNull(jk_birthDay)) {
            tvBirthday.setText(jk_birthDay);
            String[] birthday = jk_birthDay.split("-");
            if (birthday != null && birthday.length >= 3) {
                select_year = Integer.parseInt(birthday[0]);
                select_month = Integer.parseInt(birthday[1]);
                select_day = Integer.parseInt(birthday[2]);
            }
        }
        // Any sex value other than 1 is shown as male.
        setSexBg(jk_sex);

        // After the stored avatar is shown, permissions are requested and credentials fetched;
        // init_header only runs when those credentials come back.
        if (!CMd.isNull(jk_avatar)) {
            CMd_Res.loadImageView(ivHeader, jk_avatar);
        }
        //头像加载问题  要先获取上传途径再显示
        PermissionsManager.init(0);
        //先获取权限   后获取途径  再根据权限跳转  先回调处理   在跳转回显头像
        PermissionsManager.requiresPermission(SetUserInfoActivity.this);
        //获取上传阿里云的token数据
        presenter.get_app_sts("1");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //初始化头像显示
    public void init_header(){
        // Acts only when there is no avatar: shows the default logo, hands the view to
        // ImageManager, and uploads User.video_fenmian_url so jk_avatar gets a URL.
        if(CMd.isNull(jk_avatar)) {
            ivHeader.setImageResource(R.mipmap.image_logo);//设置默认数据
            ImageManager.save_ImageView_local(this, ivHeader, false);
            CMd.Syo("当前设置的用户值=当前存储的头像缓存="+ User.video_fenmian_url);
            upload_oss(User.video_fenmian_url);
        }
    }
    /**
     * Sex as submitted: setSexBg treats 1 as female and anything else as male.
     */
    private int jk_sex = 0;

    //设置性别显示状态
    public void setSexBg(int status) {
        // Stored first, so the value sent on save always matches the highlighted option.
        jk_sex = status;
        if (status == 1) { //女生
            ivMan.setImageResource(R.mipmap.info_man_no_check);
            clMan.setBackground(getResources().getDrawable(R.drawable.bg_round_eeeeee_15));
            tvMan.setTextColor(getResources().getColor(R.color.color_B5B5B5));
            ivWoman.setImageResource(R.mipmap.info_woman_check_2);
            clWoman.setBackground(getResources().getDrawable(R.drawable.bg_round_ff4c8f_15));
            tvWoman.setTextColor(getResources().getColor(R.color.white));
        } else {
            ivMan.setImageResource(R.mipmap.info_man_check_2);
            clMan.setBackground(getResources().getDrawable(R.drawable.bg_round_61a2f4_15));
            tvMan.setTextColor(getResources().getColor(R.color.white));
            ivWoman.setImageResource(R.mipmap.info_woman_no_check);
            clWoman.setBackground(getResources().getDrawable(R.drawable.bg_round_eeeeee_15));
            tvWoman.setTextColor(getResources().getColor(R.color.color_B5B5B5));
        }
    }

//******************************************************************************
//    **************************  回调数据处理   **************************************
//**********************************************************************************


    //上传oss  token 返回
    @Override
    public void get_app_sts_Success(Iget_app_sts miget_app_sts) {
        // Saved before init_header because upload_oss, called from there, returns early while this
        // field is null.
        this.miget_app_sts = miget_app_sts;
        CMd.Syo("上传途径数据=" + miget_app_sts.toString());
        init_header();
    }

    //更新数据成功 要做两件事  1,要替换当前已经保存的用户数据。2,要进入主页。
    @Override
    public void update_child_info_Success(Iupdate_child_info iupdate_child_info) {
        // A null result leaves the page open with no message.
        if (iupdate_child_info != null) {
            CMd.Syo("更新成功=" + iupdate_child_info.toString());
            ToastUtils.show("更新成功");

            // Only the child info of the stored login record is replaced; the record is read,
            // changed and written back as a whole.
            Ilogin_by_phone ilogin_by_phone = SpUtils.getUser_data();
            ilogin_by_phone.setChildInfo(iupdate_child_info.getChildInfo());  //更新
            SpUtils.setUser_data(ilogin_by_phone);

            SetManager.updateUserInfo();  //在加载配置信息类

            // Setup mode continues to MainActivity; edit mode just closes. Both finish this
            // activity.
            if(!CMd.isNull(jump_type)) {
                //执行跳转
                CMd.Syo("是否要跳转到主页");
                MainActivity.Launch(SetUserInfoActivity.this);
                finish();
            }else{    //否则直接更新完毕   退出编辑页面
                finish();
            }
        }
    }

//**********************************************************************************
//    **************************  权限点击回调方法   **************************************
//**********************************************************************************

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SetUserInfoActivity.this);

    }

    /**
     * Nothing happens on grant; the user taps the avatar again to open the picker.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {   //全局权限赋予
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {   //权限申请拒绝提示跳转
        // Denials go to PermissionsManager along with the request code and the denied permissions.
        PermissionsManager.onPermissionsDenied(SetUserInfoActivity.this, requestCode, perms);
    }

//**********************************************************************************
//    **************************  生日选择   **************************************
//**********************************************************************************

    private int select_year = 0, select_month = 0, select_day = 0;


    /**
     * Receives the chosen date as year, month and day joined with "-".
     */
    public interface DateSelect {
        public void onDateSelect(String date);
    }

    //滚轮时间选择
     /*
     * 获取日期
     * */
    public void getDates(DateSelect dateSelect) {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so May reads 4 and becomes 5, the 1-based month the picker
        // range expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        CMd.Syo("这歌时间是多少=" + year + "   " + month + "   " + day);

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The latest selectable day is today, so no future birthday can be chosen.
        picker.setRangeEnd(year, month, day);
        //可选范围从18年前的1月1日开始
        picker.setRangeStart(year - 18, 1, 1);
        // Opens on the last chosen or stored birthday; before any birthday is known all three
        // values are 0.
        picker.setSelectedItem(select_year, select_month, select_day);
        picker.setResetWhileWheel(false);
        picker.setCancelTextColor(getResources().getColor(R.color.color_888888));
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Uses the same year-month-day shape that initView splits, and stores the parsed
                // parts so the next opening starts there.
                dateSelect.onDateSelect(year + "-" + month + "-" + day);
                //记住已选择的日期
                select_year = Integer.parseInt(year);
                select_month = Integer.parseInt(month);
                select_day = Integer.parseInt(day);
            }
        });
        picker.show();
    }


//**********************************************************************************
//    **************************  系统 跳转   **************************************
//**********************************************************************************

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst == true) {
            isFirst = false;
        }
    }

    //头像来源选择弹窗
    public void showdialog() {
        // The layout must contain tv_camera, tv_gallery and tv_cancel.
        View outerView = LayoutInflater.from(SetUserInfoActivity.this).inflate(R.layout.dialog_add_picture, null);
        TextView tv_camera = (TextView) outerView.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) outerView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        dialog = new Dialog(SetUserInfoActivity.this, R.style.custom_dialog);
        dialog.setContentView(outerView);
        // Bottom gravity plus the screen width set below make the dialog a full-width sheet at the
        // bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
        //获得window窗口的属性
        WindowManager windowManager = getWindowManager();
        //获取屏幕宽度
        Display display = windowManager.getDefaultDisplay();
        //获得对话框的属性并且改变
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //设置对话框宽度为屏幕宽度
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
        dialog.show();
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //拍照
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //调用手机系统的拍照功能
                camera();
            }
        });
        //从相册中选择图片
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //调用系统相册功能
                gallery();
            }
        });
    }

    private final int PHOTO_REQUEST_CAREMA = 1; //相机
    private final int PHOTO_REQUEST_GALLERY = 2; //相册
    private final String PHOTO_HEADER_FILE_NAME = "photo_header.jpg";
    private File tempFile;
    private String filename = "";
    private boolean isFirst = true;

    /**
     * Photo capture writes into tempFile, which onActivityResult reads back under
     * PHOTO_REQUEST_CAREMA.
     */
    public void camera() {
        CMd.Syo("拍照选择1");
        if (hasSdcard()) {
            CMd.Syo("拍照选择2");
            CMd.Syo("拍照选择3");

            Intent it = new Intent();
            //7.0兼容性问题
            String path = "/yinxiaotun/";
            File dir = getExternalFilesDir(path);  //从类中获取路径  外部存储
            // The millisecond time prefix gives each capture a new file name in the app's external
            // files directory.
            tempFile = new File(dir, System.currentTimeMillis() + "_" + PHOTO_HEADER_FILE_NAME);
            CMd.Syo("拍照选择4=旧的="+Constant.IMAGE_DIR);
            CMd.Syo("拍照选择4="+tempFile.getPath());
            // From Android N a file Uri cannot be passed to another app, so a FileProvider Uri is
            // used; getUriForFile needs a provider declared with this package-name-based
            // authority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CMd.Syo("拍照选择5");
                //参数一：上下文，参数二：是“清单文件”的“匹配类别”，参数三：构建的文件
                it.setFlags(3);
                //给目标应用一个临时授权
                it.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", tempFile));
                it.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                CMd.Syo("拍照选择6");
                startActivityForResult(it, PHOTO_REQUEST_CAREMA);
            } else {
                CMd.Syo("拍照选择7");
                // Below N the plain file Uri is passed straight to the camera app.
                it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                it.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                it.addCategory(Intent.CATEGORY_DEFAULT);
                CMd.Syo("拍照选择8");
                //跳转
                startActivityForResult(it, PHOTO_REQUEST_CAREMA); //因为最终还是跳转到相机等待返回
            }
        } else {
            ToastUtils.show("未找到存储卡，无法拍照");
        }
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED; both camera() and the camera result
     * check it.
     */
    public boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    //相册选择
    /**
     * 打开相册
     */
    public void gallery() {
        //跳转系统相册功能
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //跳转至onActivityResult
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    //图片选择后的动作
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CMd.Syo("图片选择后的图片路径=进来了=   " + resultCode + "    " + requestCode);
        // Results other than RESULT_OK, including a cancelled pick or capture, are ignored.
        if (resultCode == -1) { //RESULT_OK
            //相册
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                CMd.Syo("图片选择后的图片路径=相册返回");
                if (data != null) {  //相册选中数据不为空
                    Uri selectedImage = data.getData();
                    // Reads the DATA column of the picked image to get a file path to upload; the
                    // preview uses the content Uri instead.
                    Cursor cursor = managedQuery(selectedImage, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String path = cursor.getString(columnIndex); //据路径拿到图片
                    //执行显示图片
                    CMd_Res.loadImageView(ivHeader, selectedImage);
                    upload_oss(path);
                }
            } else if (requestCode == PHOTO_REQUEST_CAREMA) {   //相机
                CMd.Syo("图片选择后的图片路径=相机返回");
                if (resultCode != 0) {    //resultCode为0表示取消，-1表示拍照成功。不等于0表示其他
                    //调用系统的拍照功能成功
                    if (hasSdcard()) {
                        // tempFile is set by camera(); null here means no capture file was
                        // prepared in this activity.
                        if (tempFile != null) {   //测试当前文件路径
                            CMd.Syo("图片选择后的图片路径2=   " + tempFile.getPath());
                            //显示图片
                            toPhotos(ivHeader, tempFile);
                            //跨进程资源文件加载
                            CMd_Res.loadImageView(ivHeader, Uri.fromFile(tempFile));
                            // Uploads the same file that was just shown, using its path.
                            upload_oss(tempFile.getPath());   //串行来
                        } else {
                            ToastUtils.show("相机异常请稍后再试！");
                        }
                    } else {
                        ToastUtils.show("未找到存储卡，无法存储照片！");
                    }
                }
            }

        }

    }

    //显示图片
    public void toPhotos(ImageView imageView, File file) {
        // Glide memory and disk caches are skipped so the image is decoded from the file itself,
        // not from a stored bitmap.
        Glide.with(imageView.getContext())
                .load(file)//能兼容只能写File
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//不做本地缓存
                        .error(R.mipmap.info_head_bg))
                .into(imageView);
    }

    /**
     * Set by upload_oss as soon as an upload starts, so save submits the new URL from that point;
     * save stops while it is empty.
     */
    private String jk_avatar = "";   //url  上传阿里云的路径
    private String jk_birthDay = "";
    /**
     * Child id copied from User.baby_id and sent as a string with the update.
     */
    private int jk_id = 0;
    private String jk_nickname = "";   //双向赋值了

    //上传阿里云
    public void upload_oss(String jk_path_local){
        //获取生成的上传路径
        String format = TimeUtils.getNowDateTime_long() + "";
        // The object name holds the current time, e.g. time 123 gives "android_123_head.jpg".
        String filenamepath = "android_" + format + "_head.jpg";
        // With no credentials yet, jk_avatar keeps its old value and nothing is uploaded.
        if (miget_app_sts == null) {
            ToastUtils.show("上传信息获取中，请稍后再试");
            return;
        }
        // The object key is the credential path plus the name, e.g. path "p" gives
        // "p/android_123_head.jpg".
        filename = miget_app_sts.getPath() + "/" + filenamepath;
        // The public URL is the bucket host with the key appended, and it is what save submits.
        jk_avatar = "http://" + OSS_Config.bucketName + ".oss-cn-hangzhou.aliyuncs.com/" + (filename);
        CMd.Syo("当前设置的用户值=当前最后拼接的url=" + jk_avatar);
        // The same key goes to OSSManager so the uploaded object sits at the URL just built.
        OSSManager.upload_oss(SetUserInfoActivity.this, miget_app_sts, "SetUserInfoActivity——用户资料——头像", "", filename, jk_path_local);
        CMd.Syo("当前最后拼接的url=这里传进来=" + jk_path_local);
    }

    @Override
    protected void onDestroy() {
        // Posts a message string on the global EventBus on every destroy; subscribers match on
        // this exact text.
        super.onDestroy();
        //销毁时回收软盘
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_close_ruanpan"));
    }
}
