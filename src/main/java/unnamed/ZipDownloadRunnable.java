package unnamed;

import android.os.Build;

import com.obraren.tools.utils.FileDownloadUtil;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.obraren.weather.viewmodel.VoicePlanModel$downloadZip$3$1;

import java.io.File;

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
        VoicePlanModel instance = VoicePlanModel.INSTANCE;
        ParamChecks.checkParameterNotNull(unzipDirName, StringDecryptor.decrypt(""));
        ParamChecks.checkParameterNotNull(model, StringDecryptor.decrypt(""));
        String delimiter = StringDecryptor.decrypt("");
        int delimiterIndex = TextSearch.lastIndexOf(url, delimiter, 0, false, 6);
        String zipName = url.substring(delimiterIndex + 1);
        ParamChecks.checkExpressionNotNull(zipName, StringDecryptor.decrypt(""));
        File downloadDir = new File(VoicePlanModel.DOWNLOAD_DIR);
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        File zipFile = new File(downloadDir, zipName);
        if (zipFile.exists() && zipFile.length() > 0L) {
            StringDecryptor.decrypt("");
            ParamChecks.concat(StringDecryptor.decrypt(""), zipFile.getAbsolutePath());
            File unzipDir = new File(zipFile.getParent() + File.separator + unzipDirName, unzipDirName);
            boolean unzipped = model.isUnzipped(unzipDir);
            if (!unzipDir.exists() || !unzipped) {
                StringDecryptor.decrypt("");
                ParamChecks.concat(StringDecryptor.decrypt(""), zipFile.getAbsolutePath());
                File absoluteZipFile = zipFile.getAbsoluteFile();
                ParamChecks.checkExpressionNotNull(absoluteZipFile, StringDecryptor.decrypt(""));
                model.unzip(absoluteZipFile, unzipDirName);
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }

            unzipped = model.isUnzipped(unzipDir);
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");

            for (int i =0;i<10;i++){

            }
            if (callback != null) {
                callback.invoke(unzipped);
            }
        } else {
            FileDownloadUtil.download(url, zipFile.getAbsolutePath(), model.shouldTrackDownload() ? new DownloadCallback(new VoicePlanModel$downloadZip$3$1(model)) : null, result -> VoicePlanModel.onZipDownloaded(url, model, unzipDirName, downloadDir, callback, result));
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
