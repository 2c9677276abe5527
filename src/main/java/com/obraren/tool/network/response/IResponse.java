package com.obraren.tool.network.response;

/**
 * A callback pair for a request: a result object on success, or a code and a message on failure.
 */
public interface IResponse {
    void onSuccess(Object result);

    void onFailure(String code, String message);
}
