/*
 * Builds ExoPlayer data sources through DefaultDataSource. That class reads file, asset and
 * content URIs itself and hands other URIs, such as HTTP, to the wrapped factory's source.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    public final DataSource.Factory factory;

    public final Context appContext;

    /**
     * The name becomes the HTTP user agent of a new DefaultHttpDataSource factory.
     */
    public DefaultDataSourceFactory(Context context, String name) {
        this(context, new DefaultHttpDataSource.Factory().setUserAgent(name));
    }

    public DefaultDataSourceFactory(Context context, DataSource.Factory factory) {
        // Only the application context is kept, so the factory never holds on to an activity.
        this.appContext = context.getApplicationContext();
        this.factory = factory;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(this.appContext, this.factory.createDataSource());
    }
}
