/*
 * Clears the download folder, then downloads the given URL through the shared DownloadManager. On
 * success it opens the APK file from FileOperateUtil.getFileAPK for installing; on failure it
 * shows a toast.
 */
package com.brarador.util;

import android.app.Activity;
import android.content.Context;

import com.ta.util.download.DownLoadCallback;
import com.ta.util.download.DownloadManager;

import java.io.File;

/**
 * 下载新版本 APK 并打开安装
 */
public class AutoUpdater {
    private final Context mContext;
    private final String url;

    public AutoUpdater(Context context, String url) {
        this.mContext = context;
        this.url = url;
    }

    public void CheckUpdate() {
        FileOperateUtil.deleteFile(new File(DownloadManager.FILE_ROOT));
        DownloadManager downloadManager = DownloadManager.getDownloadManager();
        downloadManager.setDownLoadCallback(new DownLoadCallback() {
            @Override
            public void onSuccess(String filePath) {
                // filePath is ignored and the fixed APK location is opened instead. mContext must
                // be an Activity, or this cast throws.
                FileOperateUtil.openFile(FileOperateUtil.getFileAPK(), (Activity) mContext);
            }

            @Override
            public void onFailure(String url, String error) {
                super.onFailure(url, error);
                WarnUtil.showToast(mContext, "下载失败");
            }
        });
        downloadManager.addHandler(url);
    }
}
