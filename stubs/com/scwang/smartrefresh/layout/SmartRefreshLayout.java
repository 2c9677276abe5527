// Stand-in for SmartRefreshLayout 1.x: a layout around one content view that starts a refresh when the content,
// already at its top, is pulled down far enough, and calls the refresh listener. The app calls its members by
// their obfuscated names: OooO00o(boolean) is setEnableLoadMore, ooOO00o() finishRefresh, the field oOOooO the
// refresh switch, OooOoO0 the refresh listener and ooo00000 the state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.HealthStateListener;
import unnamed.RefreshSource;

public class SmartRefreshLayout extends FrameLayout implements RefreshSource {
    public boolean oOOooO = true;
    public boolean enableLoadMore = true;
    public HealthStateListener OooOoO0;
    public RefreshState ooo00000 = RefreshState.None;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout OooO00o(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout ooOO00o() {
        ooo00000 = RefreshState.None;
        return this;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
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
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && oOOooO && ooo00000 == RefreshState.None
                && event.getY() - downY > touchSlop && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP && event.getY() - downY >= SizeUtils.dp2px(80) && ooo00000 == RefreshState.None) {
            ooo00000 = RefreshState.Refreshing;
            if (OooOoO0 != null) {
                OooOoO0.onRefresh(this);
            }
        }
        return action != MotionEvent.ACTION_DOWN || oOOooO;
    }
}
