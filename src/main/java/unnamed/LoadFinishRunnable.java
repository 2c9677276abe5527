package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class LoadFinishRunnable implements Runnable {
    public final SmartRefreshLayout refreshLayout;
    public final boolean success;
    public final boolean needReset;

    public LoadFinishRunnable(SmartRefreshLayout refreshLayout, boolean success, boolean needReset) {
        this.refreshLayout = refreshLayout;
        this.success = success;
        this.needReset = needReset;
    }

    @Override
    public void run() {
        if (refreshLayout.ooo00000 == RefreshState.Loading && refreshLayout.oOOOo0OO != null && refreshLayout.o00Oo000 != null) {
            refreshLayout.oOOoo0oO(RefreshState.LoadFinish);
            final int delayed = refreshLayout.oOOOo0OO.ooOo0ooO(refreshLayout, success);
            //如果时间为Integer.MAX_VALUE 将一直阻塞
            if (delayed < Integer.MAX_VALUE) {
                final boolean holdFooter = needReset && refreshLayout.oO0OoO && refreshLayout.oOOoOoO0 < 0 && refreshLayout.o00Oo000.canLoadMore();
                final int spinner = refreshLayout.oOOoOoO0;
                final int offset = spinner - (holdFooter ? Math.max(spinner, -refreshLayout.O0O000O) : 0);
                //拖动中则重新派发触摸事件
                if (refreshLayout.OooO00o || refreshLayout.oO00o00O) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.OooO00o) {
                        refreshLayout.oooo0O0 = refreshLayout.oOOoo0oO;
                        refreshLayout.o0O0o0 = refreshLayout.oOOoOoO0 - offset;
                        refreshLayout.OooO00o = false;
                        int height = refreshLayout.oOoO0ooo ? offset : 0;
                        float x = refreshLayout.oO0oo0oo, y = refreshLayout.oOOoo0oO + height + refreshLayout.oOOOOooO * 2;
                        SmartRefreshLayout.o0o00ooO(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                        SmartRefreshLayout.ooOOo(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.oO0oo0oo, refreshLayout.oOOoo0oO + height, 0));
                    }
                    if (refreshLayout.oO00o00O) {
                        refreshLayout.Ooooooo = 0;
                        SmartRefreshLayout.oOOOOooO(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.oO0oo0oo, refreshLayout.oOOoo0oO, 0));
                        refreshLayout.oO00o00O = false;
                        refreshLayout.o0O0o0 = 0;
                    }
                }
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ValueAnimator.AnimatorUpdateListener updateListener = null;
                        if (refreshLayout.oO0OOOO && offset < 0) {
                            updateListener = refreshLayout.o00Oo000.scrollContentWhenFinished(refreshLayout.oOOoOoO0);
                        }
                        if (null != updateListener) {
                            updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                        }
                        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                refreshLayout.oO0OO0oo = false;
                                if (needReset) {
                                    refreshLayout.ooOo0o0O(true);
                                }
                                if (refreshLayout.ooo00000 == RefreshState.LoadFinish) {
                                    refreshLayout.oOOoo0oO(RefreshState.None);
                                }
                            }
                        };
                        ValueAnimator valueAnimator;
                        if (refreshLayout.oOOoOoO0 > 0) {
                            valueAnimator = ((SmartRefreshLayout.o00OoOO0)refreshLayout.oOoOo0).o0oo0o00(0);
                        } else if (null != updateListener || refreshLayout.oOOoOoO0 == 0) {
                            if (refreshLayout.o0oooOO != null) {
                                refreshLayout.o0oooOO.cancel();
                                refreshLayout.o0oooOO = null;
                            }
                            ((SmartRefreshLayout.o00OoOO0)refreshLayout.oOoOo0).o0ooooo0(0, false);
                            refreshLayout.ooooO0O();
                            valueAnimator = null;
                        } else if (!needReset || !refreshLayout.oO0OoO) {
                            valueAnimator = ((SmartRefreshLayout.o00OoOO0)refreshLayout.oOoOo0).o0oo0o00(0);
                        } else if (refreshLayout.oOOoOoO0 < -refreshLayout.O0O000O) {
                            valueAnimator = ((SmartRefreshLayout.o00OoOO0)refreshLayout.oOoOo0).o0oo0o00(-refreshLayout.O0O000O);
                        } else {
                            refreshLayout.oOOoo0oO(RefreshState.None);
                            valueAnimator = null;
                        }
                        if (valueAnimator != null) {
                            valueAnimator.addListener(listenerAdapter);
                        } else {
                            listenerAdapter.onAnimationEnd(null);
                        }
                    }
                }, refreshLayout.oOOoOoO0 < 0 ? delayed : 0);
            }
        } else if (needReset) {
            refreshLayout.ooOo0o0O(true);
        }
    }
}
