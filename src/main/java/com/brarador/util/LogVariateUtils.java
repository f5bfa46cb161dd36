/*
 * Fixed log settings shared through one instance: both output switches are on, the tag is constant
 * and the size limit is 1024 × 1024 = 1,048,576 bytes. All values are final, so changing them
 * means editing this class.
 */
package com.brarador.util;

/**
 * 日志设置：是否输出到 Logcat、是否写入日志文件、日志标签、日志文件大小上限（字节）
 */
public class LogVariateUtils {
    private static final LogVariateUtils INSTANCE = new LogVariateUtils();

    private final boolean isShowLog = true;
    private final boolean isWriteLog = true;
    private final String tag = "APKDocuments";
    private final long fileSize = 1024 * 1024;

    public static LogVariateUtils getInstance() {
        return INSTANCE;
    }

    public boolean getIsShowLog() {
        return isShowLog;
    }

    public boolean getIsWriteLog() {
        return isWriteLog;
    }

    public String getTag() {
        return tag;
    }

    public long getFileSize() {
        return fileSize;
    }
}
