package com.lannenor.yinxiaotun2.widget.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标题tab下面ViewPager的页卡适配器。持有调用方传入的列表本身，
 * 调用方往列表里加完 fragment 后 notifyDataSetChanged 即可。
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // 旧行为：屏幕外预加载的页卡也会走到 onResume
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
