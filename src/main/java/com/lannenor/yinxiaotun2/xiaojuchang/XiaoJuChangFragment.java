/*
 * Hosts three child page fragments in a ViewPager, with a horizontal RecyclerView of tab titles
 * above it. initView builds the title list and the page list in the same order, so index i in one
 * matches index i in the other. Swiping a page and tapping a title both go through
 * CommonManager.selectGamesTitlePosition with the same title list, title adapter and pager, which
 * keeps the highlight and the shown page in step. initView needs the bound views, so it has to run
 * after view binding.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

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

/**小剧场
 */
public class XiaoJuChangFragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager;

    @BindView(R.id.rv_title)
    RecyclerView rvTitle;

    private CommonTitleAdapter tagAdapter;

    private ArrayList<CommonTitleModel> titleArrayList;

    private ArrayList<Fragment> fragmentList;
    private CommonPagerAdapter commonPagerAdapter;


    /**
     * Arguments are an empty bundle; the fragment reads no arguments, and the bundle lets the
     * platform recreate it through the no-argument constructor.
     */
    public static XiaoJuChangFragment newInstance() {
        Bundle bundle = new Bundle();
        XiaoJuChangFragment xiaoJuChangFragment = new XiaoJuChangFragment();
        xiaoJuChangFragment.setArguments(bundle);
        return xiaoJuChangFragment;
    }

    /**
     * The title list is created once per instance; initView clears and refills it on each call,
     * so the titles always match the three pages.
     */
    public XiaoJuChangFragment() {
        titleArrayList = new ArrayList<CommonTitleModel>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_xiaojuchang;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        // A fresh page list on every call, while the title list is reused and cleared, so both
        // lists start empty before the three adds below.
        fragmentList = new ArrayList<Fragment>();
        viewPager.addOnPageChangeListener(this);
        // The adapter keeps this list, so the pages added afterwards are the ones it shows.
        commonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        titleArrayList.clear();
        // Only the first title starts as selected (true), which matches the pager opening on page
        // 0.
        titleArrayList.add(new CommonTitleModel("表演列表",true));
        fragmentList.add(XJC_BYLB_Fragment.newInstance());

        titleArrayList.add(new CommonTitleModel("表演秀",false));
        fragmentList.add(XJC_BYX_Fragment.newInstance());
        titleArrayList.add(new CommonTitleModel("配音秀",false));
        fragmentList.add(XJC_PYX_Fragment.newInstance());

        commonPagerAdapter.notifyDataSetChanged();
        // The limit equals the page count (3), so all three pages stay alive and are not rebuilt
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The adapter is attached after the list is filled, so the pager sees all three pages from
        // its first layout.
        viewPager.setAdapter(commonPagerAdapter);

        tagAdapter = new CommonTitleAdapter(getContext(),titleArrayList);
        tagAdapter.setOnItemClickListener(this);
        rvTitle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        rvTitle.setAdapter(tagAdapter);
        // Hands the adapter the same list it was built with; the click handlers rely on this
        // shared instance when they change the selection.
        tagAdapter.setNewData(titleArrayList);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        CMd.Syo("点击了练歌房的tab="+position);
        // A swipe reports the new page index, which is used to move the title highlight.
        CommonManager.selectGamesTitlePosition(position,titleArrayList,tagAdapter,viewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A title tap uses the title index as the page index, relying on both lists being in the
        // same order.
        CommonManager.selectGamesTitlePosition(position,titleArrayList,tagAdapter,viewPager);
    }
}
