// Stand-in for viewpagerlib's GlideViewPager: a ViewPager whose pages are the given layout,
// inflated once per data item and handed to the caller's PageHelperListener to fill.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;

/**
 * Sets an adapter that inflates layoutId for each data item, lets the listener fill it, and hooks
 * the bean's indicator up when one is set.
 */
public class GlideViewPager extends ViewPager {

    public interface PageHelperListener {
        void getItemView(View view, Object data);
    }

    public GlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageListener(final PageBean bean, final int layoutId, final PageHelperListener listener) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bean.datas.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, bean.datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        if (bean.indicator != null) bean.indicator.setViewPager(this, bean.datas.size());
    }
}
