/*
 * Maps string keys to plain MutableLiveData channels, created on first request. with() hands out
 * the channel itself so callers can post to it or observe it, and observe() is a shortcut for
 * that. Unlike EventChannel, a new observer of a channel that already has a value receives that
 * last value once it becomes active.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class LiveDataBus {
    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * Synchronized, so a key is bound to one channel only, even when two threads ask for it first.
     */
    public static synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    /**
     * The raw Observer type lets callers pass an observer of any element type; if a delivered
     * value has a different type, the observer throws ClassCastException.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void observe(String key, LifecycleOwner owner, Observer observer) {
        with(key).observe(owner, observer);
    }
}
