package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Events by key over LiveDataBus's channels; a sticky observer also gets the key's last value at once. */
public final class EventChannel {
    private EventChannel() {
    }

    public static void observe(String key, LifecycleOwner owner, Observer<Object> observer) {
        LiveDataBus.get().with(key).observe(owner, observer);
    }

    public static void observeSticky(String key, LifecycleOwner owner, Observer<Object> observer) {
        MutableLiveData<Object> channel = LiveDataBus.get().with(key);
        if (channel.getValue() != null) {
            observer.onChanged(channel.getValue());
        }
        channel.observe(owner, observer);
    }
}
