// Stand-in for SmartRefreshLayout's RefreshState: the states this stand-in goes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * SmartRefreshLayout's RefreshState also has pull, release, RefreshFinish and two-level states.
 */
public enum RefreshState {
    None, Refreshing, Loading, LoadFinish
}
