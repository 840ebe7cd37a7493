/*
 * Shows one message's title, time and content, all passed in as Intent extras, and asks the
 * presenter to mark that message by id. Launch packs four extras, and initView reads them back
 * under the same four key strings, so the keys in both places must stay identical. Only tv_back is
 * handled, and it just closes the screen.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;

/**
 * 消息详情：NewsAdapter 把一条消息的标题、内容和格式化好的时间传进来显示
 */
public class NewsDetailsActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_datetime)
    TextView tvDatetime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * 从 RecyclerView 的行里打开，mContext 不一定是 Activity，所以加 NEW_TASK
     */
    public static void Launch(Context context, int id, String title, String content, String datetime) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        // The keys "id", "title", "content" and "datetime" are read back in initView. Renaming one
        // here alone leaves that view empty, or the id at 0.
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("datetime", datetime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_newsdetails;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("消息详情");
        // The id falls back to 0 when the extra is missing, so this log shows 0 in that case.
        CMd.Syo("消息详情=id=" + getIntent().getIntExtra("id", 0));
        // The int id is sent as a decimal string, e.g. 42 becomes "42". With no id extra it sends
        // "0". This runs on each initView, before the texts are set.
        presenter.read_message("" + getIntent().getIntExtra("id", 0), "1");
        // getStringExtra gives null for an absent key, and TextView shows null as empty text, so a
        // missing extra leaves a blank line.
        tvNewsTitle.setText(getIntent().getStringExtra("title"));
        tvDatetime.setText(getIntent().getStringExtra("datetime"));
        tvContent.setText(getIntent().getStringExtra("content"));
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        // The switch dispatches by view id. tv_back is the only id bound to this method.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
