// Stand-in for the weather data server: serves the per-city records (<cityCode>.json) of a data folder over HTTP
// and computes each answer from them. Start: java -cp <classes and dependencies> weatherserver.WeatherServer PORT DATA_DIR
package weatherserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class WeatherServer {
    public final AtomicInteger requests = new AtomicInteger();
    private final File dataDir;
    private final HttpServer server;

    public WeatherServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        WeatherServer server = new WeatherServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("weather server on " + server.baseUrl() + " serving " + server.dataDir);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath().substring(1);
        List<String> values = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                values.add(URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
        }
        Object answer;
        try {
            answer = answer(path, values);
        } catch (RuntimeException | IOException e) {
            answer = null;
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : (answer == null ? "no answer for /" + path + " " + values : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The city is the first parameter's value, whatever its name. */
    private Object answer(String path, List<String> values) throws IOException {
        if (path.equals("aqi/rank")) return aqiRank();
        if (path.equals("scenic/search")) return searchSpots(values.get(0));
        if (path.equals("voice/plans")) return plans();
        if (path.startsWith("voice/")) return Files.readAllBytes(new File(dataDir, path).toPath());
        if (path.equals("health/tips")) return healthTips(values.get(0));
        JSONObject city = city(values.isEmpty() ? "" : values.get(0));
        if (city == null) return null;
        switch (path) {
            case "weather/page":
                return city;
            case "weather/trend":
                return trend(city);
            case "scenic/index":
                return listOf(spots(city));
            default:
                return forecast(city, Integer.parseInt(path));
        }
    }

    private JSONObject city(String cityCode) throws IOException {
        File file = new File(dataDir, cityCode + ".json");
        return cityCode.isEmpty() || !file.isFile() ? null
                : JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private List<JSONObject> cities() throws IOException {
        List<JSONObject> cities = new ArrayList<>();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) cities.add(city(file.getName().replaceFirst("\\.json$", "")));
        }
        return cities;
    }

    /** Every city of the folder by its current AQI, best first, numbered from 1. */
    private JSONArray aqiRank() throws IOException {
        List<JSONObject> cities = cities();
        cities.sort(Comparator.comparingInt(c -> c.getJSONObject("realTimeWeather").getIntValue("aqi")));
        JSONArray rank = new JSONArray();
        for (JSONObject city : cities) {
            JSONObject item = new JSONObject();
            item.put("sort", rank.size() + 1);
            item.put("cityCode", city.getString("cityCode"));
            item.put("city", city.getString("cityName"));
            item.put("aqi", city.getJSONObject("realTimeWeather").getIntValue("aqi"));
            rank.add(item);
        }
        return rank;
    }

    private static JSONArray spots(JSONObject city) {
        JSONArray spots = city.getJSONArray("scenicSpots");
        return spots == null ? new JSONArray() : spots;
    }

    private static JSONObject listOf(JSONArray items) {
        JSONObject answer = new JSONObject();
        answer.put("list", items);
        return answer;
    }

    /** The scenic spots of all cities whose names hold the keyword, ignoring case. */
    private JSONObject searchSpots(String keyword) throws IOException {
        JSONArray found = new JSONArray();
        for (JSONObject city : cities()) {
            for (Object spot : spots(city)) {
                if (((JSONObject) spot).getString("areaName").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    found.add(spot);
                }
            }
        }
        return listOf(found);
    }

    /** The plans of the folder's voice/plans.json by their kind (video, audio, dialect), each with its zip's address. */
    private JSONObject plans() throws IOException {
        JSONObject shop = new JSONObject();
        for (String kind : new String[] {"video", "audio", "dialect"}) shop.put(kind + "List", new JSONArray());
        byte[] plans = Files.readAllBytes(new File(dataDir, "voice/plans.json").toPath());
        for (Object item : JSON.parseArray(new String(plans, StandardCharsets.UTF_8))) {
            JSONObject plan = (JSONObject) item;
            plan.put("url", baseUrl() + "voice/" + plan.remove("zip"));
            shop.getJSONArray(plan.remove("kind") + "List").add(plan);
        }
        return shop;
    }

    /** Tips for the city of that code, from its current temperature, humidity, air quality and weather. */
    private JSONArray healthTips(String cityCode) throws IOException {
        for (JSONObject city : cities()) {
            if (!city.getString("cityCode").equals(cityCode)) continue;
            JSONObject now = city.getJSONObject("realTimeWeather");
            int temperature = Math.round(now.getFloatValue("temperature"));
            int aqi = now.getIntValue("aqi");
            String humidity = now.getString("humidity");
            JSONArray tips = new JSONArray();
            tips.add(temperature < 10 ? "Cold today (" + temperature + "°C): dress warmly and keep your hands and feet warm."
                    : temperature >= 28 ? "Hot today (" + temperature + "°C): drink water often and avoid the midday sun."
                    : "Mild today (" + temperature + "°C): a good day for a walk outdoors.");
            tips.add(aqi > 100 ? "Polluted air (AQI " + aqi + "): wear a mask and exercise indoors."
                    : "Clean air (AQI " + aqi + "): open the windows for fresh air.");
            if (humidity != null && Integer.parseInt(humidity.replace("%", "")) < 40) {
                tips.add("Dry air (humidity " + humidity + "): drink more water and moisturise your skin.");
            }
            if (now.getString("weatherType").contains("Rain")) {
                tips.add("Rain today: take an umbrella and keep your feet dry.");
            }
            return tips;
        }
        return null;
    }

    /** The mean of each day's highest and lowest temperature over the 15-day forecast. */
    private JSONArray trend(JSONObject city) {
        JSONArray trend = new JSONArray();
        for (Object day : city.getJSONObject("forecast15DayWeathers").getJSONArray("forecast15DayWeathers")) {
            JSONObject temperature = ((JSONObject) day).getJSONObject("temperature");
            trend.add((temperature.getDoubleValue("max") + temperature.getDoubleValue("min")) / 2);
        }
        return trend;
    }

    /** The first days of the city's 40-day forecast. */
    private JSONObject forecast(JSONObject city, int days) {
        JSONArray all = city.getJSONArray("forecast40DayWeathers");
        JSONObject forecast = new JSONObject();
        forecast.put("forecast40DayWeathers", new JSONArray(all.subList(0, Math.min(days, all.size()))));
        return forecast;
    }
}
