// Stand-in for SmartRefreshLayout 1.x: a layout around one content view that starts a refresh when the content,
// already at its top, is pulled down far enough, and calls the refresh listener. The app calls its members by
// their obfuscated names: OooO00o(boolean) is setEnableLoadMore, ooOO00o() finishRefresh, the field oOOooO the
// refresh switch, OooOoO0 the refresh listener and ooo00000 the state. finishLoadMore posts the app's
// LoadFinishRunnable, which reads and drives the layout through the library's obfuscated internals below.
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
    public boolean oOOooO = true;
    public boolean enableLoadMore = true;
    public OnRefreshListener OooOoO0;
    public RefreshState ooo00000 = RefreshState.None;
    private final int touchSlop;
    private float downY;

    public RefreshInternal oOOOo0OO = (layout, success) -> 0;
    public RefreshContent o00Oo000;
    public final o00OoOO0 oOoOo0 = new o00OoOO0();
    public ValueAnimator o0oooOO;
    public int oOOoOoO0;
    public int O0O000O;
    public int o0O0o0;
    public int Ooooooo;
    public int oOOOOooO;
    public float oooo0O0;
    public float oOOoo0oO;
    public float oO0oo0oo;
    public boolean OooO00o;
    public boolean oO00o00O;
    public boolean oO0OoO;
    public boolean oOoO0ooo = true;
    public boolean oO0OOOO = true;
    public boolean oO0OO0oo;
    public boolean noMoreData;

    /** The kernel that moves the spinner: o0oo0o00 animates it to a place, o0ooooo0 sets it there. */
    public class o00OoOO0 {
        public ValueAnimator o0oo0o00(int to) {
            o0oooOO = ValueAnimator.ofInt(oOOoOoO0, to);
            o0oooOO.addUpdateListener(animation -> oOOoOoO0 = (Integer) animation.getAnimatedValue());
            o0oooOO.start();
            return o0oooOO;
        }

        public void o0ooooo0(int spinner, boolean dragging) {
            oOOoOoO0 = spinner;
        }
    }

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
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (o00Oo000 == null) {
            o00Oo000 = new RefreshContentWrapper(child);
        }
    }

    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(new LoadFinishRunnable(this, success, noMoreData), delayed <= 0 ? 1 : delayed);
        return this;
    }

    public void oOOoo0oO(RefreshState state) {
        ooo00000 = state;
    }

    public SmartRefreshLayout ooOo0o0O(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public void ooooO0O() {
        if (ooo00000 != RefreshState.None && oOOoOoO0 == 0) {
            oOOoo0oO(RefreshState.None);
        }
    }

    public static boolean o0o00ooO(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    public static boolean ooOOo(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    public static boolean oOOOOooO(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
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
