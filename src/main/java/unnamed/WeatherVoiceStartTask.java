/*
 * A shared, stateless runnable that, when run, stores the integer 1 in the cache under a decoded
 * key.
 */
package unnamed;

import android.os.Build;

public final class WeatherVoiceStartTask implements Runnable {
	public static final WeatherVoiceStartTask instance = new WeatherVoiceStartTask();

	@Override
	public final void run() {
		CacheStore.putInt(StringDecoder.decode(""), 1);
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}
}
