package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackSelectionWithData
        extends TrackSelectionBase {
    @Nullable
    public final Object data;

    public TrackSelectionWithData(TrackGroup trackGroup, int trackIndex, int trackType, @Nullable Object data) {
        super(trackGroup, trackIndex);
        this.data = data;
    }

    @Override
    public int getSelectionReason() {
        return 0;
    }
}
