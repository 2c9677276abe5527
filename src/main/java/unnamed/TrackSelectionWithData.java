/*
 * Fixes a selection to a single track of a group and carries an arbitrary object that the player
 * can read back through getSelectionData.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

import java.util.List;

public final class TrackSelectionWithData
        extends BaseTrackSelection {
    @Nullable
    public final Object data;

    public TrackSelectionWithData(TrackGroup trackGroup, int trackIndex, int trackType, @Nullable Object data) {
        // Only trackIndex goes into the array, so the selection has length one and index 0 from
        // getSelectedIndex always refers to it.
        super(trackGroup, new int[] {trackIndex}, trackType);
        this.data = data;
    }

    @Override
    public int getSelectionReason() {
        // No specific reason is reported because the track is chosen at construction, not adapted
        // during playback.
        return C.SELECTION_REASON_UNKNOWN;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Nullable
    @Override
    public Object getSelectionData() {
        return data;
    }

    /**
     * This is left empty because there is only one track to choose from, whatever the buffer,
     * queue or chunk state.
     */
    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
    }
}
