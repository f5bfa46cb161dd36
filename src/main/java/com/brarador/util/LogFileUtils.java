/*
 * Appends timestamped entries to a log file, overwrites a separate settings file in a Shence
 * folder on external storage, and reads back the tail of each file. Both writers take one shared
 * lock and call createFile first so the folder exists. The size limit from LogVariateUtils decides
 * when the log is restarted and how much text each reader returns. LogUtils sends messages here
 * when file logging is switched on.
 */
package com.brarador.util;

import android.os.Environment;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志写入文件
 */
public class LogFileUtils {


    public static String fileName = "oper.log";
    private static String settingFileName = "sctmsettings.txt";
    /**
     * Serializes all writes from writeLogFile and writeSettings across threads; the two readers do
     * not take this lock.
     */
    private static Object lock = new Object();
    /**
     * Computed once when the class loads, so the storage root is fixed for the life of the
     * process.
     */
    public static String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Shence/";


    public static void writeLogFile(String msg) {
        synchronized (lock) {
            try {
                createFile();
                FileWriter write = null;
                File logFile = new File(filePath + fileName);
                if (logFile.exists()) {
                    // Once the file is longer than the limit, the next write opens it in overwrite
                    // mode, so the log restarts with only this entry. For example, with a limit of
                    // 1000 and a file of 1001 bytes, the file is truncated.
                    if (logFile.length() > LogVariateUtils.getInstance().getFileSize()) {
                        write = new FileWriter(logFile, false);
                    } else {
                        write = new FileWriter(logFile, true);
                    }
                } else {
                    write = new FileWriter(logFile, false);
                }

                Date date = new Date();
                // The timestamp shows month-day and then the time down to milliseconds, and it is
                // wrapped in brackets in front of the message.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss SSS");
                String str = String.format("[%s] %s",
                        sDateFormat.format(date),
                        msg);
                write.write(str);
                // 13 and 10 are CR and LF, so each entry ends with CRLF, a dashed separator line,
                // and another CRLF.
                write.write(13);
                write.write(10);
                write.write("---------------");
                write.write(13);
                write.write(10);

                write.flush();
                write.close();
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }
    }

    public static String readLogText() {
        FileReader fr = null;
        String textStr = "";
        try {
            File logFile = new File(filePath + fileName);
            if (logFile.exists()) {
                long needReadLength = LogVariateUtils.getInstance().getFileSize();
                long fileLegth = logFile.length();

                fr = new FileReader(logFile);

                // 找到要读出的位置
                fr.skip(Math.max(0,fileLegth - needReadLength));

                char[] buf = new char[(int) Math.min(fileLegth, needReadLength)];
                fr.read(buf);
                // trim strips the trailing CRLF and any buffer slots the read left as zero
                // characters, since both are at or below the space character.
                textStr = new String(buf).trim();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return textStr;
    }

    /**
     * mkdir creates only the last folder level, so the parent storage directory must already
     * exist.
     */
    public static void createFile() {
        File dirFile = new File(filePath);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
    }

    public static void writeSettings(String msg) {
        synchronized (lock) {
            try {
                createFile();
                FileWriter write = null;
                File logFile = new File(filePath + settingFileName);
                // Opens without append, so the settings file always holds just the latest msg.
                write = new FileWriter(logFile, false);

                Date date = new Date();
                SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
                sDateFormat.format(date);
                write.write(msg);

                write.flush();
                write.close();
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }
    }

    public static String readSettings() {
        FileReader fr = null;
        String textStr = "";
        try {
            File logFile = new File(filePath + settingFileName);
            if (logFile.exists()) {
                // Uses the same size limit and tail logic as readLogText, so a settings file
                // longer than the limit returns only its end.
                long needReadLength = LogVariateUtils.getInstance().getFileSize();
                long fileLegth = logFile.length();

                fr = new FileReader(logFile);
                fr.skip(Math.max(0,fileLegth - needReadLength));
                char[] buf = new char[(int) Math.min(fileLegth, needReadLength)];
                fr.read(buf);
                textStr = new String(buf).trim();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        return textStr;
    }
}
