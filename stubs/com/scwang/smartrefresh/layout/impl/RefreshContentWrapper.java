// Stand-in for SmartRefreshLayout's RefreshContentWrapper: the content view, whether it can load more (it can scroll
// no further down), and the scroll that follows a finished load.
package com.scwang.smartrefresh.layout.impl;

import android.animation.ValueAnimator;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshContent;

public class RefreshContentWrapper implements RefreshContent, ValueAnimator.AnimatorUpdateListener {
    private final View content;
    private int lastValue;

    public RefreshContentWrapper(View content) {
        this.content = content;
    }

    @Override
    public View getView() {
        return content;
    }

    /**
     * Asks only the content view itself; the library's wrapper asks a scroll-boundary decider,
     * which can look into nested scrollable children.
     */
    @Override
    public boolean canLoadMore() {
        return !content.canScrollVertically(1);
    }

    /** Scrolls the content by the footer's height as the spinner goes back, so the new items come into view. */
    @Override
    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner) {
        lastValue = spinner;
        return content.canScrollVertically(1) ? this : null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        content.scrollBy(0, lastValue - value);
        lastValue = value;
    }
}
