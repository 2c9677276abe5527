/*
 * Checks small media and collection helpers built on ExoPlayer and Guava types: a decoder
 * comparator, a track selection that carries extra data, a fixed subtitle and its time-offset
 * wrapper, a data source base that reports transfers to listeners, a default data source factory,
 * and a combiner for list builders. Each test builds the helper directly from library types and
 * asserts on what it returns or reports.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    @Test
    @SuppressWarnings("unchecked")
    public void decoderComparatorPutsTheHighestScoreFirst() {
        MediaCodecInfo software = MediaCodecInfo.newInstance("sw", "video/avc", "video/avc", null, false, true, false, false, false);
        MediaCodecInfo hardware = MediaCodecInfo.newInstance("hw", "video/avc", "video/avc", null, true, false, true, false, false);
        List<MediaCodecInfo> decoders = new ArrayList<>(Arrays.asList(software, hardware));
        // Only the hardware decoder scores 1, and it starts second, so the sort must move it
        // ahead: higher scores come first.
        decoders.sort(new DecoderInfoComparator((ScoreProvider<MediaCodecInfo>) info -> info.hardwareAccelerated ? 1 : 0));
        assertEquals(Arrays.asList(hardware, software), decoders);
    }

    @Test
    public void trackSelectionHoldsItsOneTrackTypeAndData() {
        Format first = new Format.Builder().setId("a").build();
        Format second = new Format.Builder().setId("b").build();
        TrackSelectionWithData selection = new TrackSelectionWithData(new TrackGroup(first, second), 1, TrackSelection.TYPE_CUSTOM_BASE, "tag");
        // Index 1 in a two-format group selects the second format.
        assertSame(second, selection.getSelectedFormat());
        assertEquals(TrackSelection.TYPE_CUSTOM_BASE, selection.getType());
        assertEquals("tag", selection.getSelectionData());
    }

    @Test
    public void subtitleShowsItsCuesFromItsTimeOnShiftedByTheWrapperOffset() {
        List<Cue> cues = Collections.singletonList(new Cue.Builder().setText("rain").build());
        StaticSubtitleSource subtitle = new StaticSubtitleSource(cues);
        // The cues start at time 0, so there is nothing before that time. At 0 no later event
        // remains, so the next index is unset.
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertEquals(cues, subtitle.getCues(0));
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(C.INDEX_UNSET, subtitle.getNextEventTimeIndex(0));
        // An anonymous subclass supplies release only; the test sets the wrapped subtitle and
        // offset fields directly.
        SubtitleOffsetWrapper buffer = new SubtitleOffsetWrapper() {
            @Override
            public void release() {
            }
        };
        buffer.wrappedSource = subtitle;
        buffer.offsetUs = 1_000;
        // The offset of 1000 is added to source times: event 0 at time 0 reports 1000, time 999
        // maps to -1 and shows nothing, and 5000 maps to 4000 and shows the cues.
        assertEquals(1_000, buffer.getEventTime(0));
        assertTrue(buffer.getCues(999).isEmpty());
        assertEquals(cues, buffer.getCues(5_000));
        buffer.clear();
        // clear drops the reference to the wrapped subtitle.
        assertNull(buffer.wrappedSource);
    }

    @Test
    public void dataSourceTellsEachListenerOnceOfATransferAndItsDataSpec() {
        List<String> events = new ArrayList<>();
        TransferListener listener = new TransferListener() {
            @Override
            public void onTransferInitializing(DataSource source, DataSpec spec, boolean isNetwork) {
                events.add("init " + spec.uri);
            }

            @Override
            public void onTransferStart(DataSource source, DataSpec spec, boolean isNetwork) {
                events.add("start " + spec.uri);
            }

            @Override
            public void onBytesTransferred(DataSource source, DataSpec spec, boolean isNetwork, int bytes) {
                events.add(bytes + " " + spec.uri + " " + isNetwork);
            }

            @Override
            public void onTransferEnd(DataSource source, DataSpec spec, boolean isNetwork) {
                events.add("end " + spec.uri);
            }
        };
        // Passing true makes every report flag the transfer as network, which appears as "true" in
        // the bytes event.
        BaseDataSource source = new BaseDataSource(true) {
            @Override
            public long open(DataSpec dataSpec) {
                return 0;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                return C.RESULT_END_OF_INPUT;
            }

            @Override
            public Uri getUri() {
                return null;
            }

            @Override
            public void close() {
            }
        };
        source.addTransferListener(listener);
        // The listener is added twice yet hears each event once, so a repeated listener is kept
        // only once.
        source.addTransferListener(listener);
        // The spec given at start is kept, so the bytes and end reports carry the same uri. No
        // init event appears because initializing is never reported.
        source.notifyTransferStart(new DataSpec(Uri.parse("http://weather/a")));
        source.notifyBytesTransferred(10);
        source.notifyTransferEnd();
        assertEquals(Arrays.asList("start http://weather/a", "10 http://weather/a true", "end http://weather/a"), events);
        // No headers are reported by default.
        assertTrue(source.getResponseHeaders().isEmpty());
    }

    @Test
    public void defaultDataSourceFactoryMakesASourceThatReadsByScheme() throws IOException {
        DataSource source = new DefaultDataSourceFactory(RuntimeEnvironment.getApplication(), "weather").createDataSource();
        // A data URI carries its payload after the comma, and the returned source reads it through
        // to the end.
        source.open(new DataSpec(Uri.parse("data:,sunny")));
        assertEquals("sunny", new String(DataSourceUtil.readToEnd(source), UTF_8));
        source.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void builderCombinerAppendsTheSecondBuilderToTheFirst() {
        ImmutableList.Builder<Integer> first = ImmutableList.<Integer>builder().add(1, 2);
        Object combined = BuilderCombiner.INSTANCE.apply(first, ImmutableList.<Integer>builder().add(3));
        // apply returns Object, hence the cast. Its result builds to the first builder's items
        // followed by the second's.
        assertEquals(ImmutableList.of(1, 2, 3), ((ImmutableList.Builder<Integer>) combined).build());
    }
}
