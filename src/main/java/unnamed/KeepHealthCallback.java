/*
 * Bridges the layout's pull-to-refresh gesture to the health fragment: each refresh event makes
 * the held fragment reload its content.
 */
package unnamed;

import com.obraren.keephealth.KeepHealthFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class KeepHealthCallback implements OnRefreshListener {
    public final KeepHealthFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout source) {
		fragment.refreshContent();
    }

    public KeepHealthCallback(KeepHealthFragment fragment) {
        this.fragment = fragment;
    }
}
