// Stand-in for the ThinkAndroid framework's download manager (com.ta.util.download.DownloadManager),
// written from this app's callers: downloads a URL into FILE_ROOT on a background thread and reports
// to the DownLoadCallback on the main thread.
package com.ta.util.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    public static final String FILE_ROOT =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/apkDocumentsfile/download/";

    private static DownloadManager downloadManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownLoadCallback callback;

    public static synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }

    public void setDownLoadCallback(DownLoadCallback callback) {
        this.callback = callback;
    }

    public void addHandler(final String url) {
        final DownLoadCallback cb = callback;
        new Thread(() -> {
            try {
                String file = download(url, cb);
                mainHandler.post(() -> cb.onSuccess(file));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> cb.onFailure(url, e.toString()));
            }
        }).start();
    }

    private String download(String url, DownLoadCallback cb) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            String path = conn.getURL().getPath();
            File dir = new File(FILE_ROOT);
            dir.mkdirs();
            File file = new File(dir, path.substring(path.lastIndexOf('/') + 1));
            long max = conn.getContentLengthLong();
            long start = SystemClock.elapsedRealtime();
            long reported = 0;
            long progress = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    progress += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - reported >= 200 || progress == max) { // at most five reports a second
                        reported = now;
                        final long p = progress;
                        final long speed = p / Math.max(1, now - start); // bytes per ms = about KB/s
                        mainHandler.post(() -> cb.onLoading(url, max, p, speed));
                    }
                }
            }
            return file.getAbsolutePath();
        } finally {
            conn.disconnect();
        }
    }
}
