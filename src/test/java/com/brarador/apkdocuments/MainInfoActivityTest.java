/*
 * Tests `MainInfoActivity` opened as it is after a login. `start()` prepares external storage and
 * the all-files-access app-op, lets `LoginActivity` build the intent, and launches the list from
 * it. The tests then wait for the work-order list from the server, pull to refresh with dispatched
 * touch events, and empty the server's work orders through reflection. They also follow the update
 * path to an installer intent, tap rows that start `LocationService` (run here by hand), log out,
 * and deny the storage permission request. Results are asynchronous, so they are awaited through
 * `waitFor` and `nextStarted`.
 */
package com.brarador.apkdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.TestSupport;
import com.brarador.location.LocationService;
import com.brarador.util.DataUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Jobs 5, 6, 7, 13, 15: work-order list, update check, opening an order, log out, a denied permission. */
@RunWith(RobolectricTestRunner.class)
public class MainInfoActivityTest extends TestSupport {
	/**
	 * Set by `start()`; every test calls `start` before it touches this field.
	 */
	private MainInfoActivity main;

	/** As after a login: LoginActivity registers the screens, then opens the list. */
	private void start(boolean allFilesAccess) {
		// as on a device: primary shared storage; "all files access" at its default (not allowed) unless the user allowed it
		ShadowEnvironment.addExternalDir("emulated");
		android.app.Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
				app.getApplicationInfo().uid, app.getPackageName(), allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
		// `intentToMainActivity` is called directly, so no login request is made; the intent it
		// starts carries whatever `LoginActivity` adds for the list.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.intentToMainActivity();
		main = Robolectric.buildActivity(MainInfoActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
	}

	private ListView list() {
		return main.findViewById(R.id.lv_maininfo);
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private Intent nextStarted() {
		// The array carries the intent out of the lambda; `getNextStartedActivity` consumes what
		// it returns, so successive calls yield successive started activities.
		Intent[] i = new Intent[1];
		waitFor(() -> (i[0] = shadowOf(main).getNextStartedActivity()) != null);
		return i[0];
	}

	@Test
	public void listLoadsAndPullRefreshes() {
		saveLogin("104.06,30.67");
		start(false);
		assertEquals("成都顺达汽车维修有限公司", text(main.getWindow().getDecorView(), R.id.titile_name));
		waitFor(() -> list().getAdapter().getCount() == 5); // header + 3 orders + footer
		// Position 2 is the second order, because the header takes position 0.
		View row = list().getAdapter().getView(2, null, list());
		assertEquals("WO202405020002", text(row, R.id.tv_uni_workorder_no));
		assertEquals("川A67890", text(row, R.id.tv_auto_license_no));
		assertEquals("丰田卡罗拉", text(row, R.id.tv_auto_model));
		assertEquals("2024-05-02 10:15:00", text(row, R.id.tv_incoming_date));
		assertEquals("驶出检测线照片", text(row, R.id.tv_currenttagid));

		// Row 1's item is kept so the refresh can be detected by identity: a reload builds new
		// objects even when the data is unchanged.
		Object first = list().getAdapter().getItem(1);
		// Read before the pull, so the header can later be checked to show the time of the last
		// update.
		String loaded = DataUtil.getRefreshTime(main);
		// Drags 300 pixels downward from the top of the list.
		pull(300);
		waitFor(() -> list().getAdapter().getItem(1) != first); // the rows come again from a new getmaindata reply
		assertEquals(5, list().getAdapter().getCount());
		assertEquals(loaded, text(list(), R.id.xlistview_header_time)); // stopped, showing the last update's time
		assertEquals(main.getString(R.string.xlistview_header_hint_normal), text(list(), R.id.xlistview_header_hint_textview));
	}

	private void pull(int dy) {
		// Every event shares downTime t, and each event time is offset by its y, so times rise
		// with the drag.
		long t = SystemClock.uptimeMillis();
		list().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		// For dy 300 the moves run at y = 10, 40, ..., 310: eleven steps of 30 pixels.
		for (int y = 10; y <= 10 + dy; y += 30) {
			list().dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		// The release lands at y = 10 + dy, 20 ms after the last possible move time, so the
		// gesture ends in order.
		list().dispatchTouchEvent(MotionEvent.obtain(t, t + dy + 20, MotionEvent.ACTION_UP, 100, 10 + dy, 0));
	}

	@Test
	public void emptyListHidesSpinner() {
		saveLogin("104.06,30.67");
		((JsonObject) ReflectionHelpers.getField(server, "ent")).add("workorders", new JsonArray());
		start(false);
		// The spinner must hide even when no rows arrive.
		waitFor(() -> main.findViewById(R.id.pb_mianinfo).getVisibility() == View.GONE);
		assertEquals(2, list().getAdapter().getCount()); // header + footer
	}

	@Test
	public void noSavedEntNumberToast() {
		// No `saveLogin` call, so no enterprise number is stored and the screen toasts instead of
		// loading.
		start(false);
		waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("获取企业信息失败,请重新登陆"));
	}

	@Test
	public void updateDownloadsAndOpensApk() throws Exception {
		saveLogin("104.06,30.67");
		// file:// URIs leaving the app fail, as Android does for apps targeting API 24+
		StrictMode.enableDeathOnFileUriExposure();
		try {
			// `start(true)` allows all-files access; the first activity started afterwards must be
			// the package installer view.
			start(true);
			Intent view = nextStarted();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("application/vnd.android.package-archive", view.getType());
			// The read-grant flag and the content resolver read below show the package is handed
			// over as a content uri; under the StrictMode policy a file uri would throw instead.
			assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
			// read as the installer reads it (left open: closing a provider's descriptor needs java.io opened on Java 17)
			InputStream in = main.getContentResolver().openInputStream(view.getData());
			assertEquals("stand-in update package, version 1.1.0", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} finally {
			StrictMode.disableDeathOnFileUriExposure();
		}
	}

	@Test
	public void openRowWithAndWithoutSavedLocation() {
		// Empty saved location, with a granted permission and a GPS fix, so the location service
		// runs but the screen has no stored location.
		saveLogin("");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(30.67);
		fix.setLongitude(104.06);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		start(false);
		waitFor(() -> list().getAdapter().getCount() == 5);

		// Position 1 is the first order; with no saved location, opening it is refused with a
		// toast.
		tapRow(1);
		waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("无位置信息，无法查看，请重新登陆"));

		// Once a location is saved, tapping position 3, the third order, opens the documents
		// screen with that row's fields as extras.
		saveLogin("104.06,30.67");
		tapRow(3);
		Intent docs = nextStarted();
		assertEquals(DocumentsActivity.class.getName(), docs.getComponent().getClassName());
		assertEquals("31", docs.getStringExtra("TAGID"));
		assertEquals("WO202405030003", docs.getStringExtra("UNI_WORKORDER_NO"));
		assertEquals("川B24680", docs.getStringExtra("AUTO_LICENSE_NO"));
		assertEquals("WX20240503003", docs.getStringExtra("REPAIR_NO"));
	}

	/** Taps list position p and runs the location service it starts, as Android would, until its fix is broadcast. */
	private void tapRow(int p) {
		// `performItemClick` passes p as both position and id, matching how the list view reports
		// a row tap.
		list().performItemClick(list().getAdapter().getView(p, null, list()), p, p);
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
		// startId 1 is passed; the service posts its fix as a broadcast.
		ServiceController<LocationService> c = Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
		// Idling the main looper delivers that broadcast to the activity's receiver before the
		// service is destroyed.
		ShadowLooper.idleMainLooper();
		c.destroy();
	}

	@Test
	public void logoutGoesToLogin() {
		saveLogin("104.06,30.67");
		start(false);
		main.findViewById(R.id.btn_logout).performClick();
		assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
		// Logging out also finishes the list screen.
		assertTrue(main.isFinishing());
	}

	@Test
	public void deniedStorageRequestOpensSettings() {
		saveLogin("104.06,30.67");
		start(false);
		// The permission request is made asynchronously after start, so the test polls until the
		// shadow records one.
		waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
		assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
		String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
		int[] denied = new int[asked.length];
		// -1 is `PackageManager.PERMISSION_DENIED`, so every requested permission comes back
		// denied.
		Arrays.fill(denied, -1);
		// delivered as the system does: the result of the permission request's hidden activity
		shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", 100, -1, new Intent()
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
		// After a denial, the screen sends the user to the all-files-access settings page.
		assertEquals(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, nextStarted().getAction());
	}
}
