// Stand-in for SmartRefreshLayout's RefreshContentWrapper, under the name the app's code gives it: the content view,
// whether it can load more (it can scroll no further down), and the scroll that follows a finished load.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class LayoutContentWrapper implements LayoutContent, ValueAnimator.AnimatorUpdateListener {
    private final View content;
    private int lastValue;

    public LayoutContentWrapper(View content) {
        this.content = content;
    }

    @Override
    public View getView() {
        return content;
    }

    public boolean canLoadMore() {
        return !content.canScrollVertically(1);
    }

    /** Scrolls the content by the footer's height as the spinner goes back, so the new items come into view. */
    public ValueAnimator.AnimatorUpdateListener createScrollListener(int spinner) {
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
