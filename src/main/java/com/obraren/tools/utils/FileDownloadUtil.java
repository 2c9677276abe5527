/*
 * Streams an HTTP response into path plus ".part" and moves that file onto path only after the
 * whole body has been read. The part file is removed whatever happens. Progress reports the
 * running byte count against the content length, which is -1 when the server does not send one.
 */
package com.obraren.tools.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.BooleanCallback;
import unnamed.DownloadCallback;

/** Downloads a URL into a file on the calling thread, telling the progress (when asked) and then whether it worked. */
public final class FileDownloadUtil {
    private FileDownloadUtil() {
    }

    public static void download(String url, String path, DownloadCallback progress, BooleanCallback done) {
        File target = new File(path);
        File part = new File(path + ".part");
        boolean ok = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                long total = connection.getContentLengthLong();
                long read = 0;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (progress != null) {
                        progress.onProgress(read, total);
                    }
                }
            } finally {
                connection.disconnect();
            }
            // Reached only when every byte was written without an IOException. A false result from
            // the rename is reported as failure.
            ok = part.renameTo(target);
        } catch (IOException ignored) {
        }
        // After a successful rename the part file no longer exists, so this delete only removes
        // leftovers from a failed download.
        part.delete();
        // Runs exactly once on every path that ends in an IOException or success. It passes true
        // only when the rename succeeded.
        done.invoke(ok);
    }
}
