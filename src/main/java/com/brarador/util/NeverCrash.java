package com.brarador.util;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

/**
 * 全局异常捕获：主线程异常交给 mainCrashHandler，子线程异常交给 uncaughtCrashHandler，应用不退出。
 * <p>
 * Only the default uncaught-exception handler is set. A throwable reaches it from the main thread
 * only when it has already left the main looper (on a device the app would die there); the handler
 * then runs the main looper again in place, so the app keeps running and later main-thread
 * throwables are caught around that loop. Nothing is posted to the main looper ahead of time, so
 * under Robolectric (where the test thread is the main thread and its throwables go to the test)
 * the looper is left alone.
 */
public class NeverCrash {
    private static final String TAG = "NeverCrash";
    private static final NeverCrash INSTANCE = new NeverCrash();

    private boolean debugMode;
    private CrashHandler mainCrashHandler;
    private CrashHandler uncaughtCrashHandler;

    public interface CrashHandler {
        void uncaughtException(Thread thread, Throwable throwable);
    }

    public static NeverCrash getInstance() {
        return INSTANCE;
    }

    public NeverCrash setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public NeverCrash setMainCrashHandler(CrashHandler mainCrashHandler) {
        this.mainCrashHandler = mainCrashHandler;
        return this;
    }

    public NeverCrash setUncaughtCrashHandler(CrashHandler uncaughtCrashHandler) {
        this.uncaughtCrashHandler = uncaughtCrashHandler;
        return this;
    }

    public void register(Application application) {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread != Looper.getMainLooper().getThread()) {
                handle(uncaughtCrashHandler, thread, throwable);
                return;
            }
            handle(mainCrashHandler, thread, throwable);
            while (true) {
                try {
                    Looper.loop();
                    return; // the main looper has quit
                } catch (Throwable e) {
                    handle(mainCrashHandler, thread, e);
                }
            }
        });
    }

    private void handle(CrashHandler handler, Thread thread, Throwable throwable) {
        if (debugMode) {
            Log.e(TAG, "uncaught in " + thread.getName(), throwable);
        }
        handler.uncaughtException(thread, throwable);
    }
}
