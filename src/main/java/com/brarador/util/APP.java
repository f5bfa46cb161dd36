/*
 * Application subclass that installs global crash handlers at startup and exposes itself through a
 * static accessor.
 */
package com.brarador.util;

import android.util.Log;

import com.ta.TAApplication;

public class APP extends TAApplication {
    private static final String TAG = "APP";
    private static APP mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
         //catch 全局捕获异常
        NeverCrash.getInstance()
                .setDebugMode(false)
                .setMainCrashHandler((thread, throwable) -> {
                    Log.e(TAG,"主线程异常");
                    LogUtils.e("全局错误捕获1",throwable.getMessage());
                    throwable.printStackTrace();
                })
                .setUncaughtCrashHandler((thread, throwable) -> {
                    Log.e(TAG,"子线程异常");
                    LogUtils.e("全局错误捕获2",throwable.getMessage());
                    throwable.printStackTrace();
                })
                .register(this);

        // Set after the handlers are registered; getInstance returns null until this line runs.
        mInstance = this;
    }

    public static APP getInstance() {
        return mInstance;
    }
}
