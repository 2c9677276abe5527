package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.tools.bus.NullProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

/** Keyed channels between screens: an observer of a key gets the values set on it after it subscribed. */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new NullProtectedUnPeekLiveData<>(true);
            channels.put(key, channel);
        }
        return channel;
    }
}
