/*
 * Shows an "about us" page with several information blocks and, under them, a news list limited to
 * three items. initView builds the list over mList with AboutMineAdapter and then asks the
 * presenter for one page of news. The callback hands the result, mList and mAdapter to
 * CommonManager. selectMode reacts to one EventBus tag by opening a web screen, either from the
 * message's getStr value or, when CMd.isNull reports it, from getContent. The back control
 * finishes the activity, and the icon iv_ckgd opens XWZXActivity.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_news;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.mine.adapter.AboutMineAdapter;
import com.lannenor.yinxiaotun2.mine.model.UIAboutMine_Model;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_lesson_news_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutMineActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_about_1_content1)
    TextView tvAbout1Content1;
    @BindView(R.id.tv_about_1_content2)
    TextView tvAbout1Content2;
    @BindView(R.id.iv_yuanjing)
    ImageView ivYuanjing;
    @BindView(R.id.tv_yuanjing_1)
    TextView tvYuanjing1;
    @BindView(R.id.tv_yuanjing_2)
    TextView tvYuanjing2;
    @BindView(R.id.cl_yuanjing)
    ConstraintLayout clYuanjing;
    @BindView(R.id.iv_jiazhiguan)
    ImageView ivJiazhiguan;
    @BindView(R.id.tv_jiazhiguan_1)
    TextView tvJiazhiguan1;
    @BindView(R.id.tv_jiazhiguan_2)
    TextView tvJiazhiguan2;
    @BindView(R.id.cl_jiazhiguan)
    ConstraintLayout clJiazhiguan;
    @BindView(R.id.iv_shiming)
    ImageView ivShiming;
    @BindView(R.id.tv_shiming_1)
    TextView tvShiming1;
    @BindView(R.id.tv_shiming_2)
    TextView tvShiming2;
    @BindView(R.id.cl_shiming)
    ConstraintLayout clShiming;
    @BindView(R.id.ll_3_icon)
    LinearLayout ll3Icon;
    @BindView(R.id.cl_about_1)
    ConstraintLayout clAbout1;
    @BindView(R.id.tv_xwzx)
    TextView tvXwzx;
    @BindView(R.id.rl_xwzx)
    RecyclerView rlXwzx;
    @BindView(R.id.iv_ckgd)
    ImageView ivCkgd;
    @BindView(R.id.view_kong)
    View viewKong;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, AboutMineActivity.class);
        context.startActivity(intent);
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

    private AboutMineAdapter mAdapter;
    /**
     * page and limit go to the request as strings ("1" and "3"). Nothing here changes them, so
     * only the first page of three items is ever requested.
     */
    private int page = 1;
    private int limit = 3;
    /**
     * This list is shared by mAdapter and CommonManager. initView replaces this initial instance
     * before building the adapter, so all three refer to the same list from then on.
     */
    private List<UIAboutMine_Model> mList = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        // Recreated before the adapter is built, so the adapter and the later callback work on one
        // instance. Anything held in the earlier list is dropped.
        mList = new ArrayList<>();
        //设置 新闻资讯 列表
        mAdapter = new AboutMineAdapter(mList, this);
        // A grid with a single span lays the news items out as one vertical column.
        rlXwzx.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rlXwzx.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        closeKefu();

        //获取 新闻资讯 列表
        presenter.get_lesson_news(limit + "", page + "", new Iget_lesson_news_IView() {
            @Override
            public void Iget_lesson_news_Success(Iget_lesson_news iget_lesson_news) {
                CommonManager.show_get_lesson_news_List(AboutMineActivity.this, iget_lesson_news, mList, mAdapter);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_aboutmine;
    }

    /**
     * Runs on the main thread, so starting an activity from here is allowed. Every message is
     * logged, but only the "eventbus_aboutmine_webview" tag leads to any action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=ShangKeImageTextAudioActivity=" + message.getMessage());
        if ("eventbus_aboutmine_webview".equals(message.getMessage())) {

            String Content = message.getStr();
            String string = message.getContent();
            // If getStr is not null by CMd.isNull, it goes to set_WebViewActivity; otherwise
            // getContent goes to set_WebView_Content_Activity. Both screens receive the same news
            // title.
            if (!CMd.isNull(Content)) {
                CMd_Lei.set_WebViewActivity(AboutMineActivity.this, Content, "新闻资讯");
            } else {
                CMd_Lei.set_WebView_Content_Activity(AboutMineActivity.this, string, "新闻资讯");
            }
        }
    }

    @OnClick({R.id.tv_back, R.id.cl_yuanjing, R.id.cl_jiazhiguan, R.id.cl_shiming, R.id.iv_ckgd})
    public void onClick(View view) {
        // A click on iv_ckgd also calls the no-argument onClick right after this one, as the
        // binding class shows.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_ckgd:
                XWZXActivity.Launch(AboutMineActivity.this);
                break;
        }
    }

    @OnClick(R.id.iv_ckgd)
    public void onClick() {
    }
}
