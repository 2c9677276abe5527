package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {
    public final String url;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
