// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a layout around its content view.
// Pulling down while the content is at its top starts a refresh, pulling up while it is at its
// end starts a load-more; each calls its listener, which closes it with finishRefresh /
// finishLoadMore. autoRefresh / autoLoadMore start the same from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** 松手时内容至少被拉开这么多才触发 */
    private static final float TRIGGER_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    /** 设置了加载更多监听才可以上拉加载 */
    private boolean mEnableLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private final int mTouchSlop;
    private float mDownY;
    /** 1: 下拉刷新中, -1: 上拉加载中, 0: 没有拖动 */
    private int mPullMode;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Load-more here depends only on whether a listener is set. The library also has
        // setEnableLoadMore to switch it independently.
        mEnableLoadMore = listener != null;
        return this;
    }

    /** 开始刷新(没有在刷新或加载时), 会重置"没有更多数据" */
    public boolean autoRefresh() {
        if (!isEnabled() || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mNoMoreData = false;
        if (mRefreshListener != null) {
            // The listener runs synchronously inside this call. The library first animates its
            // header open and calls the listener afterwards.
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** 开始加载更多(可以加载且还有更多数据时) */
    public boolean autoLoadMore() {
        if (!isEnabled() || !mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and nothing closes: the refreshing flag is simply cleared.
        // The library animates its header shut and can show a failed state.
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** 根据拖动距离决定是否开始下拉/上拉 */
    private boolean startPull(float dy) {
        View content = content();
        if (mPullMode == 0 && isEnabled() && !mRefreshing && !mLoading && content != null) {
            if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                mPullMode = 1;
            } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !content.canScrollVertically(1)) {
                mPullMode = -1;
            }
        }
        return mPullMode != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPullMode = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullMode = 0;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (startPull(dy)) {
                    // 阻尼: 内容只跟随一半的拖动距离, 且只朝拉动的方向
                    content().setTranslationY(mPullMode > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = mPullMode;
                mPullMode = 0;
                if (mode == 0) {
                    return false;
                }
                content().setTranslationY(0);
                // The 60 dp threshold is fixed here rather than taken from a header's height.
                boolean far = Math.abs(dy / 2) >= TRIGGER_DP * getResources().getDisplayMetrics().density;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && far && mode * dy > 0) {
                    if (mode > 0) {
                        autoRefresh();
                    } else {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return mPullMode != 0;
        }
    }
}
