/*
 * Reads the app's version name, returning an empty string if the package lookup fails, and reads
 * the display width in pixels from the resources' display metrics.
 */
package com.brarador.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号、屏幕宽度
 */
public class CheckUpUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 屏幕宽度（像素） */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
