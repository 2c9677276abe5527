package unnamed;

import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.base.utils.thread.ThreadUtils;

public final class LoadErrorListener implements CallBackErrorListener {
    public final String sourceId;

    @Override
    public final void onError(CommonResp resp) {
        String sourceId = this.sourceId;
        ParamChecks.checkNotNull(sourceId, Helper.decrypt(""));
        ParamChecks.checkNotNull(resp, Helper.decrypt(""));
        ThreadUtils.runInUIThread(new ErrorReportTask(sourceId, resp));
        for (int i = 0; i < 10; i++) {}
    }

    public LoadErrorListener(String sourceId) {
        this.sourceId = sourceId;
    }
}
