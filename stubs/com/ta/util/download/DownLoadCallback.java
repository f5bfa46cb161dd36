// Stand-in for the ThinkAndroid framework's download callback (com.ta.util.download.DownLoadCallback):
// the base class whose methods this app's callers override. DownloadManager calls them on the main thread.
package com.ta.util.download;

public class DownLoadCallback {
    public void onLoading(String url, long max, long progress, long downloadSpeed) {
    }

    public void onSuccess(String filePath) {
    }

    public void onFailure(String url, String error) {
    }
}
