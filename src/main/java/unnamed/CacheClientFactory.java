package unnamed;

import android.content.Context;

public final class CacheClientFactory implements TransferDataSource.Factory {

    public final TransferDataSource.Factory factory;

    public final Context appContext;

    public CacheClientFactory(Context context, String name) {
        this(context, new BaseClientFactory(name, null));
    }

    public CacheClientFactory(Context context, TransferDataSource.Factory factory) {
        this.appContext = context.getApplicationContext();
        this.factory = factory;
    }

    @Override
    public TransferDataSource newClient() {
        return new ContextDataSource(this.appContext, this.factory.newClient());
    }
}
