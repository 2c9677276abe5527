/*
 * Single instance whose city, listener and pending reading are shared by every caller, so a start
 * for one page ends another page's broadcast.
 */
package unnamed;

/**
 * Plays a city's voice broadcast: start() readies the city and its listener, play() reads the city's text once
 * it came, and the listener hears onStart, then onComplete, or onStop when another broadcast starts. No sound is
 * made here: the reading lasts as long as the text would take to say.
 */
public final class VoicePlayer {
    public interface Listener {
        void onStart();

        void onComplete();

        void onStop();
    }

    private static final VoicePlayer INSTANCE = new VoicePlayer();
    private static final long MILLIS_PER_CHAR = 250;
    private String city;
    private Listener listener;
    private boolean preparing;
    private Runnable reading;

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return !preparing;
    }

    public void start(String city, Listener listener) {
        stop();
        this.city = city;
        this.listener = listener;
        preparing = true;
    }

    public void play(String city, String text) {
        // Only the first play after start counts, and only for the same city; String.valueOf makes
        // two null cities match.
        if (!preparing || !String.valueOf(city).equals(String.valueOf(this.city))) {
            return;
        }
        preparing = false;
        // Captured so that completion reaches the listener that started this reading.
        Listener playing = listener;
        reading = () -> {
            reading = null;
            playing.onComplete();
        };
        playing.onStart();
        // For example, 12 characters take 12 × 250 = 3000 ms; a null text counts as the 4
        // characters of null.
        ThreadHelper.postMainDelayed(reading, String.valueOf(text).length() * MILLIS_PER_CHAR);
    }

    public void stop() {
        preparing = false;
        if (reading != null) {
            ThreadHelper.removeMainCallbacks(reading);
            reading = null;
            // onStop fires only if a reading was in progress; stopping while still preparing tells
            // the listener nothing.
            listener.onStop();
        }
    }
}
