/*
 * Serves city weather JSON files from a temporary folder through a WeatherServer and routes the
 * app's requests to it for the length of one test. before() creates the folder, starts the server
 * on it and writes the server's base URL into the static RequestFactory.baseUrl. after() stops the
 * server and then deletes the folder. city() writes one city's file for later requests to read,
 * and await() lets main-thread callbacks run while a background answer is pending.
 */
package com.obraren.weather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import unnamed.RequestFactory;
import weatherserver.WeatherServer;

/** Starts the stand-in weather server on cities that a test writes, and points the app at it. */
public class WeatherServerRule extends ExternalResource {
    /**
     * Public so tests can write their own files next to those from city(). This rule manages it,
     * so the folder always exists before the server starts and is removed only after the server
     * stops.
     */
    public final TemporaryFolder folder = new TemporaryFolder();
    public WeatherServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = new WeatherServer(0, folder.getRoot());
        // The base URL is static and shared by the whole app, so it is reset for every test. A
        // test that overwrites it after before() changes only its own requests.
        RequestFactory.baseUrl = server.baseUrl();
    }

    @Override
    protected void after() {
        // The order mirrors before(): the server that uses the folder is stopped before the folder
        // is removed.
        server.stop();
        folder.delete();
    }

    /** Writes a city whose 15-day highs and lows are base+1/base-1, with 40 forecast days. */
    public void city(String code, String name, int temperature, int aqi) throws Exception {
        StringBuilder days = new StringBuilder();
        StringBuilder forty = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            // The day part is 10 + i % 20, which is always two digits from 10 to 29, so entry 20
            // repeats the day of entry 0.
            String date = "\"date\":\"2026-12-" + (10 + i % 20) + "\"";
            // Only the first 15 entries go into the 15-day list. With temperature 12, entry 0 gets
            // max 13, min 11 and avg 12, and entry 1 gets max 14, min 12 and avg 13. The comma is
            // left off the first entry so the array stays valid JSON.
            if (i < 15) days.append(i == 0 ? "" : ",").append("{" + date + ",\"dayWeatherType\":\"Sunny\",\"temperature\":{\"max\":"
                    + (temperature + i + 1) + ",\"min\":" + (temperature + i - 1) + ",\"avg\":" + (temperature + i) + "}}");
            forty.append(i == 0 ? "" : ",").append("{" + date + ",\"dayWeatherCustomDesc\":\"day" + i + "\"}");
        }
        // Files.write replaces an existing file, so calling city() again with the same code
        // changes what later requests return.
        Files.write(new File(folder.getRoot(), code + ".json").toPath(), ("{\"cityCode\":\"" + code + "\",\"cityName\":\"" + name
                + "\",\"realTimeWeather\":{\"weatherType\":\"Sunny\",\"temperature\":\"" + temperature + "\",\"aqi\":" + aqi
                + "},\"forecast15DayWeathers\":{\"forecast15DayWeathers\":[" + days + "]},\"forecast40DayWeathers\":[" + forty + "]}").getBytes());
    }

    /** Runs the main looper until the condition holds (answers come from a background thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most ten seconds of wall-clock time. The condition is checked first, so one
        // that already holds returns without idling the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in time");
            // Runs the main-looper tasks that the background answer has posted, which is what lets
            // the condition change. The short sleep gives the background thread time between
            // polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
