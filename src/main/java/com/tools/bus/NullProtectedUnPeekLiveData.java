/*
 * Counts every accepted set in version; each observer is wrapped to remember the count when it
 * subscribed, so the value already held is not replayed to it and only later sets reach it. A null
 * is dropped before counting unless allowNull was given.
 */
package com.tools.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A LiveData that hands each observer only the values set after it began observing; null only when allowed. */
public class NullProtectedUnPeekLiveData<T> extends MutableLiveData<T> {
    private final boolean allowNull;
    private int version;

    public NullProtectedUnPeekLiveData(boolean allowNull) {
        this.allowNull = allowNull;
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNull) return;
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, fresh(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(fresh(observer));
    }

    private Observer<T> fresh(Observer<? super T> observer) {
        int start = version;
        return value -> {
            // Observing at version 3 skips the replayed value; the set that makes version 4 is
            // delivered.
            if (version > start) observer.onChanged(value);
        };
    }
}
