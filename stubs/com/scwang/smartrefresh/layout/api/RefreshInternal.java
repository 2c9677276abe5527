// Stand-in for SmartRefreshLayout's header/footer part; onFinish gives the delay before it goes.
package com.scwang.smartrefresh.layout.api;

/**
 * Only onFinish here; the library's RefreshInternal also declares getView, onMoving, onReleased
 * and other header and footer callbacks.
 */
public interface RefreshInternal {
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
