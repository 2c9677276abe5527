/*
 * Builds a GET request. addParam chains the pairs in call order, and send passes the URL and the
 * pairs to the callback's client, with the callback receiving the answer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public final String url;
    public final List<String[]> params = new ArrayList<>();

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder addParam(String key, Object value) {
        // String.valueOf turns a null value into the text null, and repeated keys are all kept.
        params.add(new String[] {key, String.valueOf(value)});
        return this;
    }

    public void send(ApiCallWrapper callback) {
        callback.client.get(url, params, null, callback);
    }
}
