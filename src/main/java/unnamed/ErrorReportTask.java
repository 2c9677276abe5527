/*
 * Runs as a task that logs the source id, the response code and the message as a warning, and then
 * calls AdLoader.onSourceError for that source.
 */
package unnamed;

import android.util.Log;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.services.function.common.CommonResp;

/** Reports a failed ad-source request and tells the source's loader. */
public final class ErrorReportTask implements Runnable {
    private final String sourceId;
    private final CommonResp resp;

    public ErrorReportTask(String sourceId, CommonResp resp) {
        this.sourceId = sourceId;
        this.resp = resp;
    }

    @Override
    public void run() {
        // The log line is written first, so the reason is recorded before the loader handles the
        // error.
        Log.w("AdSource", sourceId + " failed: " + resp.code + " " + resp.msg);
        AdLoader.onSourceError(sourceId);
    }
}
