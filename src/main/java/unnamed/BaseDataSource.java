/*
 * Keeps a list of transfer listeners for a data source and passes each transfer event to all of
 * them, tagging every call with this source and its network flag. Subclasses report a transfer in
 * order: initializing, start, then bytes as data arrives, and end last. The initializing and start
 * calls store the spec that the bytes and end calls reuse, and the end call clears it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.ArrayList;
import java.util.Map;

public abstract class BaseDataSource
        implements DataSource {
    /**
     * Grows by one per listener added, and every notify loop runs up to this count.
     */
    public int listenerCount;
    public final ArrayList<TransferListener> listeners;
    @Nullable
    public DataSpec dataSpec;
    public final boolean isNetwork;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

    public final void notifyTransferInitializing(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferInitializing(this, dataSpec, this.isNetwork);
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // A listener that is already registered is ignored, so it is notified once per event even
        // if added twice.
        if (!this.listeners.contains(transferListener)) {
            this.listeners.add(transferListener);
            ++this.listenerCount;
        }
    }

    public final void notifyTransferEnd() {
        DataSpec dataSpec = this.dataSpec;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferEnd(this, dataSpec, this.isNetwork);
        }
        // Cleared only after the listeners have run, so they still get the spec; a bytes or end
        // call before the next start passes null.
        this.dataSpec = null;
    }

    public final void notifyTransferStart(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferStart(this, dataSpec, this.isNetwork);
        }
    }

    public final void notifyBytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = this.dataSpec;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onBytesTransferred(this, dataSpec, this.isNetwork, bytesTransferred);
        }
    }

    @Override
    public Map getResponseHeaders() {
        return DataSource.super.getResponseHeaders();
    }
}
