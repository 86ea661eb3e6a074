/*
 * Stand-in for PRDownloader (not served): one download, run on a background thread over
 * HttpURLConnection into "<file>.temp", renamed to the file once complete; the listener is called
 * on the main thread.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DownloadRequest {
    private static final Executor EXECUTOR = Executors.newFixedThreadPool(3);
    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Returns nothing in this stub, unlike PRDownloader, whose start returns the download id used
     * to pause, resume or cancel the download.
     */
    public void start(OnDownloadListener listener) {
        EXECUTOR.execute(() -> {
            Error error = download();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error == null) listener.onDownloadComplete();
                else listener.onError(error);
            });
        });
    }

    private Error download() {
        File dir = new File(dirPath);
        File temp = new File(dir, fileName + ".temp");
        try {
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() >= 400) return new Error(true);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            if (!temp.renameTo(new File(dir, fileName))) throw new IOException("cannot rename " + temp);
            return null;
        } catch (IOException e) {
            temp.delete();
            return new Error(false);
        }
    }
}
