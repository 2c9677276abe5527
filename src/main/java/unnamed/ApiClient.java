/*
 * A singleton HTTP client for the weather backend. Each public method names an endpoint through
 * RequestFactory.buildUrl, builds its query pairs, picks a fastjson parser and wraps the caller's
 * IResponse in ApiCallWrapper. get does the work inside ThreadHelper.execute: it builds the query,
 * makes one GET with fixed timeouts, reads the body and ends the call in onSuccess or onFailure.
 * Results reach the caller through the wrapper, not on the request thread.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.tools.bean.ServerShopPaidBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.AqiRankBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * The page comes back as a WPageDataBean; trend, AQI rank and health tips parse the body as a
     * JSON array of the given element type.
     */
    public void fetchPage(String cityCode, String source, IResponse response) {
        get(RequestFactory.buildUrl("weather/page"), params("cityCode", cityCode, "source", source),
                body -> JSON.parseObject(body, WPageDataBean.class), new ApiCallWrapper(this, response));
    }

    public void fetchTrendList(String cityCode, IResponse response) {
        get(RequestFactory.buildUrl("weather/trend"), params("cityCode", cityCode),
                body -> JSON.parseArray(body, Double.class), new ApiCallWrapper(this, response));
    }

    public void requestAqiRank(IResponse response) {
        get(RequestFactory.buildUrl("aqi/rank"), params(),
                body -> JSON.parseArray(body, AqiRankBean.class), new ApiCallWrapper(this, response));
    }

    public void requestScenicSpotIndex(String cityCode, IResponse response) {
        get(RequestFactory.buildUrl("scenic/index"), params("cityCode", cityCode),
                body -> JSON.parseObject(body, ScenicSpotIndexBean.class), new ApiCallWrapper(this, response));
    }

    public void searchScenicSpot(String keyword, IResponse response) {
        get(RequestFactory.buildUrl("scenic/search"), params("keyword", keyword),
                body -> JSON.parseObject(body, ScenicSpotSearchBean.class), new ApiCallWrapper(this, response));
    }

    public void fetchVoicePlans(IResponse response) {
        get(RequestFactory.buildUrl("voice/plans"), params(),
                body -> JSON.parseObject(body, ServerShopPaidBean.class), new ApiCallWrapper(this, response));
    }

    public void requestHealthTips(String cityCode, IResponse response) {
        get(RequestFactory.buildUrl("health/tips"), params("cityCode", cityCode),
                body -> JSON.parseArray(body, String.class), new ApiCallWrapper(this, response));
    }

    /**
     * Turns alternating keys and values into pairs, e.g. ("cityCode", "A", "source", "B") gives
     * [cityCode, A] and [source, B]. With an odd count the integer division drops the last key,
     * and no arguments give an empty list and no query.
     */
    private static List<String[]> params(String... pairs) {
        String[][] list = new String[pairs.length / 2][];
        for (int i = 0; i < list.length; i++) {
            list[i] = new String[] {pairs[2 * i], pairs[2 * i + 1]};
        }
        return Arrays.asList(list);
    }

    void get(String url, List<String[]> params, Function<String, Object> parser, IResponse response) {
        ThreadHelper.execute(() -> {
            try {
                StringBuilder query = new StringBuilder();
                for (String[] param : params) {
                    // The first pair opens the query with '?', later ones use '&'; keys and values
                    // are URL-encoded as UTF-8, and a null value throws here and ends in onFailure
                    // with code -1.
                    query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(param[0], "UTF-8"))
                            .append('=').append(URLEncoder.encode(param[1], "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                int status = connection.getResponseCode();
                // Statuses of 400 and up are read from the error stream. Only 200 counts as
                // success: a 404 gives onFailure("404", body), and a 204 fails too.
                String body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (status != HttpURLConnection.HTTP_OK) {
                    response.onFailure(String.valueOf(status), body);
                } else {
                    // A null parser falls back to fastjson's generic JSON.parse; a parser
                    // exception is caught below like a network one.
                    response.onSuccess(parser == null ? JSON.parse(body) : parser.apply(body));
                }
            } catch (Exception e) {
                response.onFailure("-1", String.valueOf(e.getMessage()));
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        // getErrorStream can return null when there is no body, which reads as an empty string;
        // try-with-resources closes the stream.
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
