// Stand-in for SmartRefreshLayout's RefreshContent (the wrapped content view).
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Declares three of the library's methods; it has more, such as getScrollableView and moveSpinner.
 */
public interface RefreshContent {
    View getView();

    boolean canLoadMore();

    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);
}
