/*
 * Wraps an IResponse so that its success and failure callbacks are handed to
 * ThreadHelper.runOnMainThread instead of running on the thread that finished the request;
 * ApiClient wraps every caller's response this way.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public class ApiCallWrapper implements IResponse {
    public final ApiClient client;
    public final IResponse response;

    public ApiCallWrapper(ApiClient client, IResponse response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void onSuccess(Object result) {
        ThreadHelper.runOnMainThread(() -> response.onSuccess(result));
    }

    @Override
    public void onFailure(String code, String message) {
        ThreadHelper.runOnMainThread(() -> response.onFailure(code, message));
    }
}
