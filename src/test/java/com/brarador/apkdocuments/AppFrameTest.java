/*
 * Checks app start, a background crash and the back key on the main screen under Robolectric,
 * against the server that TestSupport starts for each test. launch resolves the launcher activity
 * the same way StartApp does and returns it after setup. The assertions read the login form, the
 * log file and the latest toast.
 */
package com.brarador.apkdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brarador.TestSupport;
import com.brarador.util.APP;
import com.brarador.util.LogFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

/** Jobs 1, 14, 16: app start, exit, crash and log capture. */
@RunWith(RobolectricTestRunner.class)
public class AppFrameTest extends TestSupport {

	private static Activity launch() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
	}

	@Test
	public void startsFromManifestToLoginWithSavedUser() throws Exception {
		// saveLogin stores these credentials, so the login screen is expected to show them
		// prefilled, along with version name 1.0.
		saveLogin("104.06,30.67");
		Activity login = launch();
		assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
		assertTrue(login instanceof LoginActivity);
		assertEquals(ENT, ((TextView) login.findViewById(R.id.ev_username)).getText().toString());
		assertEquals(PWD, ((TextView) login.findViewById(R.id.ev_password)).getText().toString());
		assertEquals("当前版本：1.0", ((TextView) login.findViewById(R.id.version)).getText().toString());
	}

	@Test
	public void backgroundCrashIsLoggedNotFatal() throws Exception {
		launch();
		Thread worker = new Thread(() -> {
			throw new IllegalStateException("boom");
		});
		worker.start();
		// join returns only after the uncaught-exception handler has run on the worker thread, so
		// the log file is already written when it is read.
		worker.join();
		String log = Files.readString(Path.of(LogFileUtils.filePath + LogFileUtils.fileName));
		assertTrue(log, log.contains("[全局错误捕获2]: boom"));
	}

	@Test
	public void firstBackOnMainInfoAsksForSecond() throws Exception {
		saveLogin("104.06,30.67");
		LoginActivity login = (LoginActivity) launch();
		login.intentToMainActivity();
		// The activity requested by intentToMainActivity is built from the recorded intent, so it
		// receives the same extras.
		Activity main = Robolectric.buildActivity(MainInfoActivity.class, shadowOf(login).getNextStartedActivity())
				.setup().get();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
	}
}
