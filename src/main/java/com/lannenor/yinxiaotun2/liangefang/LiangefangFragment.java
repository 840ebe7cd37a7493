/*
 * Hosts three child pages (song list, video works, audio works) in a pager, with a horizontal row
 * of tab titles above it. initView fills the title list and the page list in the same order, so
 * index i in one matches index i in the other. A swipe (onPageSelected) and a tab tap
 * (onItemClick) both pass that shared index to CommonManager.selectGamesTitlePosition, together
 * with the titles, title adapter and pager. initPresenter creates the presenter with this fragment
 * as its view.
 */
package com.lannenor.yinxiaotun2.liangefang;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.widget.tab.CommonPagerAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

import java.util.ArrayList;

public class LiangefangFragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;

    /**
     * One title per page, in page order. Only the first title is created with its selected flag
     * true.
     */
    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();
    /**
     * Pages in the same order as titleArrayList. The list is created in initView.
     */
    private ArrayList<Fragment> fragmentList;
    private CommonPagerAdapter commonPagerAdapter;
    private CommonTitleAdapter commonTitleAdapter;

    public static LiangefangFragment newInstance() {
        Bundle args = new Bundle();
        LiangefangFragment fragment = new LiangefangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
        // The adapter receives fragmentList while it is still empty. The three pages are added
        // below, and notifyDataSetChanged runs before the adapter is attached to the pager.
        commonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        titleArrayList.add(new CommonTitleModel("歌曲列表", true));
        fragmentList.add(LGF_GQLB_Fragment.newInstance());
        titleArrayList.add(new CommonTitleModel("视频作品", false));
        fragmentList.add(LGF_SPZP_Fragment.newInstance());
        titleArrayList.add(new CommonTitleModel("音频作品", false));
        fragmentList.add(LGF_YPZP_Fragment.newInstance());
        commonPagerAdapter.notifyDataSetChanged();
        // The limit equals the page count (3), so the pager keeps every page's fragment once it is
        // created instead of rebuilding it on tab switches.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(commonPagerAdapter);
        //创建并设置Adapter
        commonTitleAdapter = new CommonTitleAdapter(getContext(), titleArrayList);
        commonTitleAdapter.setOnItemClickListener(this);

        rvTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvTitle.setAdapter(commonTitleAdapter);
        // setNewData is given the same list the title adapter was constructed with.
        commonTitleAdapter.setNewData(titleArrayList);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        CMd.Syo("点击了练歌房的tab="+position);
        // Swiping to page 2 runs the same selection call as tapping the third title, so both input
        // paths share one routine.
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This position is the tab index, and it equals the page index because initView adds
        // titles and pages in parallel.
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_liangefang;
    }
}
