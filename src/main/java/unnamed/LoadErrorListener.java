/*
 * Passes a failed call's response, together with the source id given at construction, to an
 * ErrorReportTask run on the UI thread.
 */
package unnamed;

import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.base.utils.thread.ThreadUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoadErrorListener implements CallBackErrorListener {
    public final String sourceId;

    @Override
    public final void onError(CommonResp resp) {
        // These checks throw on a null sourceId or response before anything is posted.
        Intrinsics.checkNotNull(sourceId, StringDecoder.decode(""));
        Intrinsics.checkNotNull(resp, StringDecoder.decode(""));
        ThreadUtils.runInUIThread(new ErrorReportTask(sourceId, resp));
        for (int i = 0; i < 10; i++) {}
    }

    public LoadErrorListener(String sourceId) {
        this.sourceId = sourceId;
    }
}
