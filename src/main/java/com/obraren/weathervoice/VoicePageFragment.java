/*
 * Inflates the layout whose id the subclass passes to the constructor, hands the root to the
 * subclass's bind so it can keep its own binding, and returns that binding's root as the page's
 * view. voiceModel looks up the voice model through the hosting activity.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.obraren.tool.base.activity.AbstractActivity;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

/** A page of the voice broadcast screen: its layout built into its binding, and the screen's voice model. */
public abstract class VoicePageFragment extends Fragment {
    /** A page reloads the city when it is shown again, at most once in this time. */
    public static final long REFRESH_PAUSE_MS = 3000;
    private final int layoutId;

    protected VoicePageFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract ViewBinding bind(View root);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return bind(inflater.inflate(layoutId, container, false)).getRoot();
    }

    public VoiceViewModelV2 voiceModel() {
        // requireActivity throws IllegalStateException when the page is not attached, so call this
        // only while attached, as from onViewCreated onward.
        return AbstractActivity.getActivityViewModel(requireActivity(), VoiceViewModelV2.class);
    }
}
