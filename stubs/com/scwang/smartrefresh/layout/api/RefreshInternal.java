// Stand-in for SmartRefreshLayout's header/footer part; ooOo0ooO is its obfuscated onFinish, giving the delay before it goes.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshInternal {
    int ooOo0ooO(SmartRefreshLayout layout, boolean success);
}
