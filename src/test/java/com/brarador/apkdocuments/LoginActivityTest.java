/*
 * Exercises `LoginActivity` on three paths. With no network it shows a dialog, and the login
 * button has no listener until a restart finds the network again. With the test server it checks
 * credentials and the values saved to `ConstUtil.SP_NAME` preferences. On a first login, where the
 * seed account has no location yet, the activity starts `LocationService`, which the tests then
 * run by hand. `firstLogin` must come before `runStartedService`, because the service intent
 * exists only after the login click.
 */
package com.brarador.apkdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.brarador.TestSupport;
import com.brarador.location.LocationService;
import com.brarador.util.ConstUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Jobs 2, 3, 4: network check, log in, first-login location upload. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends TestSupport {
	/**
	 * The Robolectric application: source of the system services, the preferences, and the
	 * shadow's record of started services and registered receivers.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	private static String toast() {
		// `String.valueOf` turns a missing toast into "null", so `startsWith` checks inside polls
		// never throw.
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	private SharedPreferences saved() {
		return app.getSharedPreferences(ConstUtil.SP_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Fills both fields and clicks once; empty-field errors appear as toasts at once, which the
	 * checks at the end of `logInOpensMainInfo` rely on by reading without waiting.
	 */
	private static void logIn(LoginActivity login, String ent, String pwd) {
		((TextView) login.findViewById(R.id.ev_username)).setText(ent);
		((TextView) login.findViewById(R.id.ev_password)).setText(pwd);
		login.findViewById(R.id.btn_login).performClick();
	}

	@Test
	public void noNetworkShowsDialogUntilRestartWithNetwork() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network info is kept so it can be restored after the offline launch.
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络不可用！", shadowOf(dialog).getMessage().toString());
		// Without a click listener the login button does nothing while offline.
		assertFalse(controller.get().findViewById(R.id.btn_login).hasOnClickListeners());

		dialog.dismiss();
		shadowOf(cm).setActiveNetworkInfo(online);
		// A full pause, stop, restart, start and resume cycle makes the activity check the network
		// again; after that the button gets its listener.
		controller.pause().stop().restart().start().resume();
		assertTrue(controller.get().findViewById(R.id.btn_login).hasOnClickListeners());
		// each restart checks again, but the location receiver stays registered once (else one fix uploads twice)
		controller.pause().stop().restart().start().resume();
		assertEquals(1, shadowOf(app)
				.getReceiversForIntent(new Intent("com.brarador.apkdocuments.RECEIVER")).size());
	}

	@Test
	public void logInOpensMainInfo() throws Exception {
		// the account already has its location on the server, so no first-login upload
		new OkHttpClient().newCall(new Request.Builder().url("http://server.example:5297/vrapi/vehicleerp/UpldateLocation")
				.post(RequestBody.create("{\"entnumber\":\"" + ENT + "\",\"loginuser\":\"" + ENT
						+ "\",\"lng\":\"104.06\",\"lat\":\"30.67\"}", MediaType.get("application/json"))).build())
				.execute().close();
		// Because a location was posted for the account just above, a correct login can go
		// straight to `MainInfoActivity`.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

		// A wrong password comes first: the server's error text is toasted and no activity is
		// started.
		logIn(login, ENT, "654321");
		waitFor(() -> toast().startsWith("登陆失败"));
		assertEquals("登陆失败:企业编号或密码错误", toast());
		assertNull(shadowOf(login).peekNextStartedActivity());

		logIn(login, ENT, PWD);
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(MainInfoActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// After a successful login, the saved location matches the one posted above, and the user
		// name and enterprise name are stored too.
		assertEquals("104.06,30.67", saved().getString(ConstUtil.LOCATION, null));
		assertEquals(ENT, saved().getString(ConstUtil.LoginUserName, null));
		assertEquals("成都顺达汽车维修有限公司", saved().getString(ConstUtil.ENTNAME, null));

		// Blank fields are refused before any request; a password of a single space counts as
		// blank.
		logIn(login, "", PWD);
		assertEquals("请填写企业号", toast());
		logIn(login, ENT, " ");
		assertEquals("请填写密码", toast());
	}

	/** Logs in the seed account (no location on the server yet) with a GPS fix at 30.67, 104.06. */
	private LoginActivity firstLogin() {
		// An empty saved location makes the next login the first-login path.
		saveLogin("");
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(30.67);
		fix.setLongitude(104.06);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		// Both location permissions are granted so the service can read the last known GPS fix set
		// above.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.btn_login).performClick();
		// The service is started only after the asynchronous login reply, so the test waits until
		// Robolectric has recorded its intent.
		waitFor(() -> shadowOf(app).peekNextStartedService() != null);
		return login;
	}

	private void runStartedService() {
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
		// Robolectric records started services but does not run them; building one from the
		// recorded intent and calling `startCommand` (flags 0, startId 0) runs its work as Android
		// would.
		Robolectric.buildService(LocationService.class, service).create().startCommand(0, 0);
	}

	@Test
	public void firstLoginUploadsLocation() {
		LoginActivity login = firstLogin();
		runStartedService();
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(MainInfoActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals("104.06,30.67", saved().getString(ConstUtil.LOCATION, null));
	}

	@Test
	public void failedUploadClosesSpinnerAndGoesOn() {
		LoginActivity login = firstLogin();
		// The server is stopped after the login reply but before the service runs, so only the
		// location upload fails.
		server.stop();
		runStartedService();
		waitFor(() -> toast().startsWith("上传位置信息失败:"));
		// On upload failure the progress dialog must already be closed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Even after the failed upload, the flow still moves on to `MainInfoActivity`.
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(MainInfoActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}
}
