/*
 * Thin wrappers: the version name comes from CheckUpUtil, and the app name is the application
 * label as text.
 */
package com.brarador.util;

import android.content.Context;

public class Comm {

    public static String getVersionName(Context context) {
        return CheckUpUtil.getVersionName(context);
    }

    public static String getApplicatonName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
