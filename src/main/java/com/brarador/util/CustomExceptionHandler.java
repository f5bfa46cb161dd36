package com.brarador.util;

import android.util.Log;

/**
 * Custom uncaught exception handler. Logs the uncaught exception and then passes it on to the
 * previous default handler.
 */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
	private Thread.UncaughtExceptionHandler defaultExceptionHandler;

	public CustomExceptionHandler() {
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, final Throwable e) {
		Log.e("CustomExceptionHandler", "Uncaught exception:" + e.getMessage());
		defaultExceptionHandler.uncaughtException(thread, e);
	}

}
