// Stand-in for SmartRefreshLayout 1.x: a layout around one content view that starts a refresh when the content,
// already at its top, is pulled down far enough, and calls the refresh listener. The app sets the refresh switch
// mEnableRefresh and the listener mRefreshListener as fields, and calls setEnableLoadMore and finishRefresh.
// finishLoadMore posts the app's LoadFinishRunnable, which reads and drives the layout through the library's
// internals below (the footer, the content, the spinner and its kernel, the touch and nested-scroll state).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import android.animation.ValueAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.impl.RefreshContentWrapper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import unnamed.LoadFinishRunnable;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore = true;
    public OnRefreshListener mRefreshListener;
    public RefreshState mState = RefreshState.None;
    private float downY;

    public RefreshInternal mRefreshFooter = (layout, success) -> 0;
    public RefreshContent mRefreshContent;
    public final RefreshKernelImpl mKernel = new RefreshKernelImpl();
    public ValueAnimator reboundAnimator;
    public int mSpinner;
    public int mFooterHeight;
    public int mTouchSpinner;
    public int mTotalUnconsumed;
    public final int mTouchSlop;
    public float mTouchY;
    public float mLastTouchY;
    public float mLastTouchX;
    public boolean mIsBeingDragged;
    public boolean mNestedInProgress;
    public boolean mEnableFooterFollowWhenNoMoreData;
    public boolean mEnableFooterTranslationContent = true;
    public boolean mEnableScrollContentWhenLoaded = true;
    public boolean mFooterLocked;
    public boolean mFooterNoMoreData;

    /** The kernel that moves the spinner: animSpinner animates it to a place, moveSpinner sets it there. */
    public class RefreshKernelImpl {
        public ValueAnimator animSpinner(int to) {
            // Unlike the library's kernel, this neither cancels a running rebound nor sets a
            // duration or interpolator.
            reboundAnimator = ValueAnimator.ofInt(mSpinner, to);
            reboundAnimator.addUpdateListener(animation -> mSpinner = (Integer) animation.getAnimatedValue());
            reboundAnimator.start();
            return reboundAnimator;
        }

        public void moveSpinner(int spinner, boolean isDragging) {
            // Only stores the value; the library also translates the content, header and footer to
            // it.
            mSpinner = spinner;
        }
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        // Returns to None at once; the library closes the header after a delay and an animation.
        mState = RefreshState.None;
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRefreshContent == null) {
            mRefreshContent = new RefreshContentWrapper(child);
        }
    }

    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(new LoadFinishRunnable(this, success, noMoreData), delayed <= 0 ? 1 : delayed);
        return this;
    }

    public void notifyStateChanged(RefreshState state) {
        mState = state;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        return this;
    }

    public void resetStatus() {
        // Unlike the library, leaves a nonzero spinner where it is instead of animating it back to
        // 0.
        if (mState != RefreshState.None && mSpinner == 0) {
            notifyStateChanged(RefreshState.None);
        }
    }

    /** The library's super.dispatchTouchEvent for its runnables; this layout does not override dispatchTouchEvent. */
    public static boolean superDispatchTouchEvent(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // Skips ViewGroup's own handling, so this layout's onInterceptTouchEvent still runs while
        // a child asks not to be intercepted.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && mEnableRefresh && mState == RefreshState.None
                && event.getY() - downY > mTouchSlop && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP && event.getY() - downY >= SizeUtils.dp2px(80) && mState == RefreshState.None) {
            mState = RefreshState.Refreshing;
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        }
        return action != MotionEvent.ACTION_DOWN || mEnableRefresh;
    }
}
