/*
 * Background task that makes sure a zip named by a URL is present and unpacked, then optionally
 * reports the unpacked state through a callback. The zip name is taken from the URL and looked up
 * in the model's download directory. If a non-empty copy exists, it is unzipped when the target
 * folder is missing or incomplete, and the callback receives the model's isUnzipped check.
 * Otherwise a download starts, and completion is handed to VoicePlanModel.onZipDownloaded.
 */
package unnamed;

import android.os.Build;

import com.obraren.tools.utils.FileDownloadUtil;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.obraren.weather.viewmodel.ZipDownloadProgressConsumer;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ZipDownloadRunnable implements Runnable {
    public final  String url;
    public final  String unzipDirName;
    public final VoicePlanModel voicePlanModel;
    public final BooleanCallback callback;

    @Override
    public final void run() {
        String url = this.url;
        String unzipDirName = this.unzipDirName;
        VoicePlanModel model = this.voicePlanModel;
        BooleanCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(unzipDirName, StringDecoder.decode(""));
        String delimiter = StringDecoder.decode("");
        // This searches backward from the URL's last index, case-sensitively. If the delimiter is
        // absent the index is -1, so the substring below starts at 0 and the whole URL becomes the
        // file name.
        int delimiterIndex = StringsKt.lastIndexOf(url, delimiter, StringsKt.getLastIndex(url), false);
        String zipName = url.substring(delimiterIndex + 1);
        File downloadDir = new File(VoicePlanModel.DOWNLOAD_DIR);
        if (!downloadDir.exists()) {
            // The directory must exist before the zip path is read or used as a download target.
            downloadDir.mkdirs();
        }

        File zipFile = new File(downloadDir, zipName);
        // A zero-length file counts as absent and leads to a fresh download.
        if (zipFile.exists() && zipFile.length() > 0L) {
            StringDecoder.decode("");
            Intrinsics.stringPlus(StringDecoder.decode(""), zipFile.getAbsolutePath());
            // The unpack target is nested two levels deep, as downloadDir/name/name.
            File unzipDir = new File(zipFile.getParent() + File.separator + unzipDirName, unzipDirName);
            boolean unzipped = model.isUnzipped(unzipDir);
            if (!unzipDir.exists() || !unzipped) {
                StringDecoder.decode("");
                Intrinsics.stringPlus(StringDecoder.decode(""), zipFile.getAbsolutePath());
                File absoluteZipFile = zipFile.getAbsoluteFile();
                model.unzip(absoluteZipFile, unzipDirName);
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            // The check is repeated after a possible unzip, so the callback reports the final
            // state rather than the state before unzipping.
            unzipped = model.isUnzipped(unzipDir);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");

            for (int i =0;i<10;i++){

            }
            // The callback is optional; when it is null, the result is computed but not reported.
            if (callback != null) {
                callback.invoke(unzipped);
            }
        } else {
            // Progress tracking is attached only when the model asks for it. The completion lambda
            // captures the original inputs and the callback, so the result can be handled after
            // the download ends.
            FileDownloadUtil.download(url, zipFile.getAbsolutePath(), model.shouldTrackDownload() ? new DownloadCallback(new ZipDownloadProgressConsumer(model)) : null, result -> VoicePlanModel.onZipDownloaded(url, model, unzipDirName, downloadDir, callback, result));
            // never true at runtime
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    public ZipDownloadRunnable( String url,  String unzipDirName,  VoicePlanModel voicePlanModel,  BooleanCallback callback) {
        this.url = url;
        this.unzipDirName = unzipDirName;
        this.voicePlanModel = voicePlanModel;
        this.callback = callback;
    }
}
