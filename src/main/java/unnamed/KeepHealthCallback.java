package unnamed;

import com.obraren.keephealth.KeepHealthFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class KeepHealthCallback implements OnRefreshListener {
    public final KeepHealthFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout source) {
        KeepHealthFragment fragment = this.fragment;
		String argCity = KeepHealthFragment.ARG_CITY;
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(source, StringDecoder.decode(""));
		fragment.refreshContent();
    }

    public KeepHealthCallback(KeepHealthFragment fragment) {
        this.fragment = fragment;
    }
}
