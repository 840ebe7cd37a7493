// Stand-in for viewpagerlib's (com.zhengsr.viewpagerlib) PageBean: the pages' data and the
// indicator that follows them, made with PageBean.Builder.
package com.zhengsr.viewpagerlib.bean;

import com.zhengsr.viewpagerlib.indicator.NormalIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds page data and an optional indicator, set through Builder and made by builder().
 */
public class PageBean {

    public final List<?> datas;
    public final NormalIndicator indicator;

    private PageBean(List<?> datas, NormalIndicator indicator) {
        this.datas = datas;
        this.indicator = indicator;
    }

    public static class Builder {
        private List<?> mDatas = new ArrayList<>();
        private NormalIndicator mIndicator;

        public Builder setDataObjects(List<?> datas) {
            mDatas = datas;
            return this;
        }

        public Builder setIndicator(NormalIndicator indicator) {
            mIndicator = indicator;
            return this;
        }

        public PageBean builder() {
            return new PageBean(mDatas, mIndicator);
        }
    }
}
