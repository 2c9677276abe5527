/*
 * Reusable decoder output buffer that presents a wrapped Subtitle shifted by offsetUs: event times
 * come back with the offset added, and query times have it subtracted before delegation.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;
import java.util.Objects;

public abstract class SubtitleOffsetWrapper extends DecoderOutputBuffer implements Subtitle {

    /**
     * With offsetUs 1000000, a wrapped event at 0 is reported at 1000000, and getCues(1500000)
     * asks the source for 500000.
     */
    public long offsetUs;

    @Nullable
    public Subtitle wrappedSource;

    @Override
    public void clear() {
        // After clear, every query throws NullPointerException until a source is assigned again.
        super.clear();
        wrappedSource = null;
    }

    @Override
    public int getEventTimeCount() {
        return Objects.requireNonNull(wrappedSource).getEventTimeCount();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return Objects.requireNonNull(wrappedSource).getNextEventTimeIndex(timeUs - offsetUs);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return Objects.requireNonNull(wrappedSource).getCues(timeUs - offsetUs);
    }

    @Override
    public long getEventTime(int index) {
        return Objects.requireNonNull(wrappedSource).getEventTime(index) + offsetUs;
    }

}
