/*
 * Ends a load-more pass on a SmartRefreshLayout. If the layout is still loading and has a footer
 * and content, it enters LoadFinish and asks the footer how long to wait. It then ends any drag in
 * progress with synthetic touch events. After that wait it moves the spinner back to 0, or to the
 * footer height when there is no more data and the footer should stay. A shared end handler
 * unlocks the footer, applies the no-more-data flag and returns the state to None.
 */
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
    public final boolean noMoreData;

    public LoadFinishRunnable(SmartRefreshLayout refreshLayout, boolean success, boolean noMoreData) {
        this.refreshLayout = refreshLayout;
        this.success = success;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (refreshLayout.mState == RefreshState.Loading && refreshLayout.mRefreshFooter != null && refreshLayout.mRefreshContent != null) {
            refreshLayout.notifyStateChanged(RefreshState.LoadFinish);
            // The footer's return value is used as the postDelayed delay in milliseconds;
            // Integer.MAX_VALUE or more skips the whole retract sequence.
            final int delayed = refreshLayout.mRefreshFooter.onFinish(refreshLayout, success);
            //如果时间为Integer.MAX_VALUE 将一直阻塞
            if (delayed < Integer.MAX_VALUE) {
                // True when the footer should stay visible after the last page: the spinner is
                // pulled up (negative) and the content can still load more.
                final boolean holdFooter = noMoreData && refreshLayout.mEnableFooterFollowWhenNoMoreData && refreshLayout.mSpinner < 0 && refreshLayout.mRefreshContent.canLoadMore();
                // The part of the spinner that will be retracted; for example, spinner -150 and
                // footer height 100 with holdFooter gives -150 - max(-150, -100) = -50, and
                // without hold the whole -150.
                final int offset = refreshLayout.mSpinner - (holdFooter ? Math.max(refreshLayout.mSpinner, -refreshLayout.mFooterHeight) : 0);
                //拖动中则重新派发触摸事件
                if (refreshLayout.mIsBeingDragged || refreshLayout.mNestedInProgress) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.mIsBeingDragged) {
                        // The drag is rebased to the last touch point, and the spinner baseline
                        // excludes the retracted part, so finger movement continues from the
                        // footer's final position (-150 - (-50) = -100 in the example).
                        refreshLayout.mTouchY = refreshLayout.mLastTouchY;
                        refreshLayout.mTouchSpinner = refreshLayout.mSpinner - offset;
                        refreshLayout.mIsBeingDragged = false;
                        int offsetY = refreshLayout.mEnableFooterTranslationContent ? offset : 0;
                        // The DOWN is placed two touch slops below the MOVE, so the replayed
                        // gesture moves farther than the slop and restarts tracking at the shifted
                        // position.
                        SmartRefreshLayout.superDispatchTouchEvent(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.mLastTouchX, refreshLayout.mLastTouchY + offsetY + refreshLayout.mTouchSlop * 2, 0));
                        SmartRefreshLayout.superDispatchTouchEvent(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.mLastTouchX, refreshLayout.mLastTouchY + offsetY, 0));
                    }
                    if (refreshLayout.mNestedInProgress) {
                        // A nested scroll is closed with an UP, and its unconsumed distance and
                        // spinner baseline are cleared so the next nested gesture starts from
                        // zero.
                        refreshLayout.mTotalUnconsumed = 0;
                        SmartRefreshLayout.superDispatchTouchEvent(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.mLastTouchX, refreshLayout.mLastTouchY, 0));
                        refreshLayout.mNestedInProgress = false;
                        refreshLayout.mTouchSpinner = 0;
                    }
                }
                // Waits for the footer's delay only when the spinner is pulled up; otherwise it
                // runs on the next posted pass.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ValueAnimator.AnimatorUpdateListener updateListener = null;
                        // When content should scroll after loading and part of the footer is
                        // retracted, the content returns a listener for the current spinner, and
                        // it is invoked once with a 0-to-0 animator.
                        if (refreshLayout.mEnableScrollContentWhenLoaded && offset < 0) {
                            updateListener = refreshLayout.mRefreshContent.scrollContentWhenFinished(refreshLayout.mSpinner);
                        }
                        if (null != updateListener) {
                            updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                        }
                        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Runs on animation end, or directly when no animator is started,
                                // so the footer is unlocked and the flags are applied on both
                                // paths.
                                refreshLayout.mFooterLocked = false;
                                if (noMoreData) {
                                    refreshLayout.setNoMoreData(true);
                                }
                                // Moves to None only if the state did not change while the
                                // animation ran.
                                if (refreshLayout.mState == RefreshState.LoadFinish) {
                                    refreshLayout.notifyStateChanged(RefreshState.None);
                                }
                            }
                        };
                        ValueAnimator valueAnimator;
                        // A positive spinner (header side) animates to 0; a consumed scroll or
                        // zero spinner jumps to 0 without animation; a footer that should not stay
                        // animates to 0; one pulled past its height animates back to exactly
                        // -footerHeight; otherwise it stays where it is.
                        if (refreshLayout.mSpinner > 0) {
                            valueAnimator = refreshLayout.mKernel.animSpinner(0);
                        } else if (null != updateListener || refreshLayout.mSpinner == 0) {
                            // The running rebound is cancelled so it cannot move the spinner again
                            // after the immediate reset.
                            if (refreshLayout.reboundAnimator != null) {
                                refreshLayout.reboundAnimator.cancel();
                                refreshLayout.reboundAnimator = null;
                            }
                            refreshLayout.mKernel.moveSpinner(0, false);
                            refreshLayout.resetStatus();
                            valueAnimator = null;
                        } else if (!noMoreData || !refreshLayout.mEnableFooterFollowWhenNoMoreData) {
                            valueAnimator = refreshLayout.mKernel.animSpinner(0);
                        } else if (refreshLayout.mSpinner < -refreshLayout.mFooterHeight) {
                            valueAnimator = refreshLayout.mKernel.animSpinner(-refreshLayout.mFooterHeight);
                        } else {
                            // The spinner is between -footerHeight and 0, so the footer keeps its
                            // position and only the state is cleared.
                            refreshLayout.notifyStateChanged(RefreshState.None);
                            valueAnimator = null;
                        }
                        if (valueAnimator != null) {
                            valueAnimator.addListener(listenerAdapter);
                        } else {
                            // With no animator, the end handler runs synchronously and receives
                            // null.
                            listenerAdapter.onAnimationEnd(null);
                        }
                    }
                }, refreshLayout.mSpinner < 0 ? delayed : 0);
            }
        } else if (noMoreData) {
            // Without an active load there is nothing to animate, so only the no-more-data flag is
            // recorded.
            refreshLayout.setNoMoreData(true);
        }
    }
}
