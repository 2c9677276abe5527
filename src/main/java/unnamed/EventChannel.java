/*
 * Keeps one NullProtectedUnPeekLiveData per key in a static map, created on first use by
 * channel(). observe, register, post and observeSticky all go through that method, so a post and
 * an observer with the same key always share one object. post uses setValue, which notifies active
 * observers at once.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tools.bus.NullProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Events by key: an observer gets the events sent after it subscribed; a sticky one also gets the key's last event at once. */
public final class EventChannel {
    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();

    private EventChannel() {
    }

    /**
     * This is synchronized so that two threads asking for a new key at the same time get one
     * shared channel rather than two separate ones.
     */
    private static synchronized MutableLiveData<Object> channel(String key) {
        MutableLiveData<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new NullProtectedUnPeekLiveData<>(true);
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    public static void observe(String key, LifecycleOwner owner, Observer<Object> observer) {
        channel(key).observe(owner, observer);
    }

    /**
     * The event value is dropped, so the action only learns that something was posted.
     */
    public static void register(String key, LifecycleOwner owner, Function0<Unit> action) {
        channel(key).observe(owner, event -> action.invoke());
    }

    public static void post(String key, Object event) {
        channel(key).setValue(event);
    }

    public static void observeSticky(String key, LifecycleOwner owner, Observer<Object> observer) {
        MutableLiveData<Object> channel = channel(key);
        // A null value means nothing has been posted yet, so there is no early call. Otherwise the
        // observer is called directly on the calling thread, before it is registered.
        if (channel.getValue() != null) {
            observer.onChanged(channel.getValue());
        }
        channel.observe(owner, observer);
    }
}
