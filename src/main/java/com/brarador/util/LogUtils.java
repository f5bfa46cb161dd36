/*
 * Formats a tag and a message into one line, then sends it to Android's Log, to the log file, or
 * to both, depending on the LogVariateUtils switches. All three levels share this path and differ
 * only in the Log method called.
 */
package com.brarador.util;

import android.util.Log;

public class LogUtils {


    public static void i(String tag, String msg) {
        msg = formatString(tag, msg);
        if (LogVariateUtils.getInstance().getIsShowLog()) {
            Log.i(LogVariateUtils.getInstance().getTag(), msg);
        }
        if (LogVariateUtils.getInstance().getIsWriteLog()) {
            LogFileUtils.writeLogFile(msg);
        }
    }

    public static void w(String tag, String msg) {
        msg = formatString(tag, msg);
        if (LogVariateUtils.getInstance().getIsShowLog()) {
            Log.w(LogVariateUtils.getInstance().getTag(), msg);
        }
        if (LogVariateUtils.getInstance().getIsWriteLog()) {
            LogFileUtils.writeLogFile(msg);
        }
    }

    public static void e(String tag, String msg) {
        msg = formatString(tag, msg);
        if (LogVariateUtils.getInstance().getIsShowLog()) {
            Log.e(LogVariateUtils.getInstance().getTag(), msg);
        }
        if (LogVariateUtils.getInstance().getIsWriteLog()) {
            LogFileUtils.writeLogFile(msg);
        }
    }

    /**
     * A null tag returns the message alone, and a null message becomes empty text; for example,
     * ("Net", null) gives "[Net]: ", and (null, "x") gives "x".
     */
    public static String formatString(String tag, String msg) {
        if (tag == null) {
            return msg == null ? "" : msg;
        } else {
            return String.format("[%s]: %s", tag, msg == null ? "" : msg);
        }
    }

}
