/*
 * A single shared observer instance whose onChanged accepts any value and ignores it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class WeatherListObserver implements Observer {
    public static final WeatherListObserver INSTANCE = new WeatherListObserver();

    @Override
    public final void onChanged(Object t) {
        // 数据变化时不做处理
    }
}
