package com.brarador;

import android.content.Context;

import com.brarador.util.ConstUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import erp.ErpServer;

/** Base of the Robolectric tests: a fresh ERP server stand-in per test, and waiting for the app's async work. */
public abstract class TestSupport {
	public static final String ENT = "510100001";
	public static final String PWD = "123456";
	/** One shared storage for the whole run: the app keeps paths under it in statics (ConstUtil.ALBUM_PATH, DownloadManager.FILE_ROOT). */
	private static File external;
	protected ErpServer server;

	@Before
	public void startServer() throws Exception {
		if (external == null) {
			external = Files.createTempDirectory("external").toFile();
		}
		ShadowEnvironment.setExternalStorageDirectory(external.toPath());
		server = new ErpServer("stubs/erp/seed.json");
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper (delayed tasks included) until cond holds, as the HTTP replies arrive on OkHttp's threads. */
	public static void waitFor(BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 15000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** What DataUtil.saveLoginData leaves after a login. */
	public static void saveLogin(String location) {
		RuntimeEnvironment.getApplication().getSharedPreferences(ConstUtil.SP_NAME, Context.MODE_PRIVATE).edit()
				.putString(ConstUtil.EntNumber, ENT).putString(ConstUtil.PASSWORD, PWD)
				.putString(ConstUtil.LoginUserName, ENT).putString(ConstUtil.ENTNAME, "成都顺达汽车维修有限公司")
				.putString(ConstUtil.LOCATION, location).commit();
	}
}
