// Stand-in for the ad SDK's error callback of a server request.
package com.xm.ark.base.services.function.common;

public interface CallBackErrorListener {
    void onError(CommonResp resp);
}
