/*
 * Shows the shell ranking: initView attaches an adapter over mList to the RecyclerView, then asks
 * the presenter for the rank list. The success callback passes the result to show_rank_list, which
 * converts each server row into a UIPaihangbang_Model and hands the list back to the adapter.
 * mList is the single list shared by this activity and its adapter; it is cleared and refilled,
 * never replaced.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Ishell_rank_list;
import com.lannenor.yinxiaotun2.mine.adapter.PaihangbangAdapter;
import com.lannenor.yinxiaotun2.mine.model.UIPaihangbang_Model;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishell_rank_list_IView;

import java.util.ArrayList;
import java.util.List;

/**
 * 贝壳排行榜（我的贝壳、学习成就进入）
 */
public class PaiHangbang_Activity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_paihangbang)
    RecyclerView rvPaihangbang;

    private PaihangbangAdapter mAdapter;
    /**
     * The same instance is passed to the adapter at construction and again on each refresh, so its
     * contents are what the list shows.
     */
    private List<UIPaihangbang_Model> mList = new ArrayList<>();

    public static void Launch(Context context) {
        Intent intent = new Intent(context, PaiHangbang_Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paihangbang;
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
        tvTitle.setText("贝壳排行榜");

        // The adapter is attached before the request, so the empty list is on screen until the
        // callback arrives.
        mAdapter = new PaihangbangAdapter(mList, this);
        rvPaihangbang.setLayoutManager(new LinearLayoutManager(this));
        rvPaihangbang.setAdapter(mAdapter);

        // Only a success callback is supplied here. If it never fires, show_rank_list is not
        // called and the list stays empty.
        presenter.shell_rank_list(new Ishell_rank_list_IView() {
            @Override
            public void Ishell_rank_list_Success(Ishell_rank_list result) {
                show_rank_list(result);
            }
        });
    }

    /**
     * 名次、头像、昵称、年龄、贝壳数填进列表
     */
    private void show_rank_list(Ishell_rank_list result) {
        // Cleared first so that a second load replaces the rows instead of appending to them.
        mList.clear();
        // A null result or null rows leaves mList empty. The adapter is still refreshed with that
        // empty list below.
        if (result != null && result.getRows() != null) {
            for (Ishell_rank_list.rowsL row : result.getRows()) {
                UIPaihangbang_Model model = new UIPaihangbang_Model();
                // Rows keep the order the server returned them in. The rank value is copied as
                // given, not computed from position.
                model.setNum(row.getRank());
                model.setHeader(row.getAvatar());
                model.setName(row.getNickname());
                model.setAge(row.getAge());
                // The shell count is turned into text by string concatenation, e.g. 350 becomes
                // "350".
                model.setBeike(row.getShellNumber() + "");
                mList.add(model);
            }
        }
        // Runs even when no rows were added, so an empty result clears anything previously shown.
        mAdapter.setNewData(mList);
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
