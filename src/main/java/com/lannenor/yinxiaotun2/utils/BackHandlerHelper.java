/*
 * Routes a back press down through fragments. A fragment manager's fragments are tried newest
 * first, then its back stack is popped; a ViewPager's current page can be tried on its own. A
 * fragment counts only if it is visible, implements FragmentBackHandler and its onBackPressed
 * returns true, and it can reach its own children by calling handleBackPress(this).
 */
package com.lannenor.yinxiaotun2.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 返回键分发：把返回键交给可见的、实现了 FragmentBackHandler 的子 fragment
 */
public class BackHandlerHelper {

    //从最上层（最后添加的）fragment 开始，有一个处理了就返回 true
    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        // This is reached only when no fragment consumed the press; popping one back-stack entry
        // also counts as handled, and false tells the caller nothing was done.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    //交给 fragment 的子 fragment
    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    //交给 ViewPager 当前页的 fragment
    public static boolean handleBackPress(ViewPager viewPager) {
        if (viewPager == null) {
            return false;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (!(adapter instanceof FragmentPagerAdapter) && !(adapter instanceof FragmentStatePagerAdapter)) {
            return false;
        }
        // For fragment pager adapters this returns the fragment already attached for the current
        // position and creates one only if none exists.
        Object item = adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        return item instanceof Fragment && isFragmentBackHandled((Fragment) item);
    }

    public static boolean isFragmentBackHandled(Fragment fragment) {
        // The && chain keeps onBackPressed from being called on hidden fragments or on ones
        // without the interface.
        return fragment != null
                && fragment.isVisible()
                && fragment instanceof FragmentBackHandler
                && ((FragmentBackHandler) fragment).onBackPressed();
    }
}
