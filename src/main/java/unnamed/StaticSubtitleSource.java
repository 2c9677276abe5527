/*
 * A Subtitle with a single event at time 0 whose cues stay shown from then on; negative times show
 * no cues.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitleSource implements Subtitle {

    public final List<Cue> cues;

    public StaticSubtitleSource(List<Cue> cues) {
        // Wrapped read-only so callers of getCues cannot change the shared list.
        this.cues = Collections.unmodifiableList(cues);
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Only times before 0 have a next event, index 0; from 0 onward there is none.
        return timeUs < 0 ? 0 : C.INDEX_UNSET;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.<Cue>emptyList();
    }
}
