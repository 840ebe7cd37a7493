/*
 * Shows the entries of the shared User.cprz_list as a formatted log, and lets the user clear it or
 * export it. The entry type picks the label: type 1 starts a block with a divider and a coloured
 * time, type 2 adds an action line, type 3 adds a result line, and other types are skipped. Export
 * is a chain of calls: the click posts a show-loading event, writes a text file, and asks the
 * presenter for get_app_sts. The listener then builds oss_file_path, passes it to
 * OSSManager.upload_oss, and posts a stop event whose handler closes the loader and shares the
 * path. text_path and oss_file_path are fields because these steps run in separate callbacks.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.FileManager;
import com.lannenor.yinxiaotun2.manager.OSSManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_sts_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CPRZ_Model;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.lannenor.yinxiaotun2.wxapi.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CPRZActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.sl_content)
    ScrollView slContent;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, CPRZActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cprz;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    /**
     * Set in initView and passed to every get_app_sts request made from the email button.
     */
    private Iget_app_sts_IView iget_app_sts_iView;

    @Override
    public void initView() {
        // A null list leaves the text as it is. setText("") wipes earlier content, so running
        // initView again does not duplicate the entries.
        if (User.cprz_list != null) {
            tvContent.setText("");
            for (int i = 0; i < User.cprz_list.size(); i++) {
                CPRZ_Model log_model = User.cprz_list.get(i);
                if (log_model != null) {
                    if (log_model.getType() == 1) {
                        tvContent.append("-------------------------------------------------------------------------------------------------------------------------------------------------");
                        tvContent.append("\n");
                        tvContent.append("执行时间“：");
                        // The time is wrapped in a coloured font tag, and Html.fromHtml turns it
                        // into styled text. Types 2 and 3 are appended as plain strings.
                        String string1 = "<p><font color=\"#ec2829\">" + log_model.getStr() + "</p>";
                        tvContent.append(Html.fromHtml(string1));
                        tvContent.append("\n\n");
                    } else if (log_model.getType() == 2) {
                        tvContent.append("执行行为“：");
                        tvContent.append(log_model.getStr());
                        tvContent.append("\n\n");
                    } else if (log_model.getType() == 3) {
                        tvContent.append("执行结果“：");
                        tvContent.append(log_model.getStr());
                        tvContent.append("\n\n\n");
                    }

                }
            }
        }
        iget_app_sts_iView = new Iget_app_sts_IView() {
            @Override
            public void get_app_sts_Success(Iget_app_sts iget_app_sts) {
                // The path joins the returned prefix, "/android_", the current time value and
                // "_log.txt". For example, prefix P and time T give "P/android_T_log.txt".
                oss_file_path = iget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + "_log.txt";   //拼接日志Text文件-服务器地址
                CMd.Syo("当前最后拼接的url=产品日志文件=" + oss_file_path);
                OSSManager.upload_oss(CPRZActivity.this, iget_app_sts, "CPRZActivity——日志文件", "", oss_file_path, text_path);//上传OSS
                // The stop event is posted as soon as upload_oss returns. selectMode reacts to it
                // by sharing oss_file_path, which was assigned just above.
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_stop_progress"));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //发邮件
    private void send_email() {
        String text = tvContent.getText().toString();
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "题目");
        i.putExtra(Intent.EXTRA_TEXT, text);
        i.setType("message/rfc822");
        startActivity(Intent.createChooser(i, "Choose an Email client :"));
    }


    private String text_path;//TXT文本文件路径


    private String oss_file_path;//OSS文件地址

    @OnClick({R.id.tv_back, R.id.tv_clean, R.id.tv_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_clean:
                CMd.Syo("产品日志=点击了=tv_clean");
                // The list is shared through User, so clearing it empties the log for every
                // reader, not just this view.
                if (User.cprz_list != null) {
                    tvContent.setText("");
                    User.cprz_list.clear();
                }
                break;
            case R.id.tv_email:
                CMd.Syo("产品日志=点击了=tv_email");
                if (User.cprz_list != null) {
                    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_show_loading"));
                    // Each export gets a new file name from the current time, placed in the text
                    // folder under Constant.DIR_GAME_PATH.
                    text_path = Constant.DIR_GAME_PATH + "text/" + TimeUtils.getCurrentTime() + ".txt";//路径
                    List<String> log_list = new ArrayList<>();
                    // Uses the same labels, divider and spacing as initView, but keeps the time as
                    // plain text instead of HTML.
                    for (int i = 0; i < User.cprz_list.size(); i++) {
                        if (User.cprz_list.get(i).getType() == 1) {
                            log_list.add("-------------------------------------------------------------------------------------------------------------------------------------------------");
                            log_list.add("\n");
                            log_list.add("执行时间“：");
                            log_list.add(User.cprz_list.get(i).getStr());
                            log_list.add("\n\n");
                        } else if (User.cprz_list.get(i).getType() == 2) {
                            log_list.add("执行行为“：");
                            log_list.add(User.cprz_list.get(i).getStr());
                            log_list.add("\n\n");
                        } else if (User.cprz_list.get(i).getType() == 3) {
                            log_list.add("执行结果“：");
                            log_list.add(User.cprz_list.get(i).getStr());
                            log_list.add("\n\n\n");
                        }
                    }
                    // The file is written before the request, so text_path is already set when the
                    // listener uploads it.
                    FileManager.createText(text_path, log_list);//创建TXT
                    presenter.get_app_sts("2", iget_app_sts_iView);
                }

                break;
        }
    }


    /**
     * MAIN delivery runs the handler on the UI thread, where the progress dialog and sharing can
     * safely touch views, wherever the event was posted from. Messages other than these two are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        //进度条
        if ("eventbus_show_loading".equals(eventMessage.getMessage())) {
            CommonManager.showLoadingProgress(this, "");
        } else if ("eventbus_stop_progress".equals(eventMessage.getMessage())) {
            CommonManager.closeLoadingProgress(this);
            // Sharing comes after the loader closes and sends oss_file_path as text through
            // WxShareUtils with the app id from WX_Config.
            WxShareUtils.shareText(this, WX_Config.WXAPPID, oss_file_path);
        }
    }
}
