package unnamed;

import com.obraren.keephealth.KeepHealthFragment;

public final class KeepHealthCallback implements HealthStateListener {
    public final KeepHealthFragment fragment;

    @Override
    public final void onRefresh(RefreshSource source) {
        KeepHealthFragment fragment = this.fragment;
		String argCity = KeepHealthFragment.ARG_CITY;
		r23.ooOOo(fragment, StringDecoder.decode(""));
		r23.ooOOo(source, StringDecoder.decode(""));
		fragment.refreshContent();
    }

    public KeepHealthCallback(KeepHealthFragment fragment) {
        this.fragment = fragment;
    }
}
