/*
 * Tests the settings list reached from the main screen, and the password change screen. The first
 * test follows the login, main and settings intent chain, checks that each of the two rows opens
 * its screen, and clicks the toolbar's back arrow. The second test drives `EditPasswordActivity`
 * through a same-password refusal, a wrong old password and a success. It then checks, with direct
 * login requests, that only the new password is accepted and that it was saved to preferences.
 */
package com.brarador.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.TestSupport;
import com.brarador.apkdocuments.EditPasswordActivity;
import com.brarador.apkdocuments.LoginActivity;
import com.brarador.apkdocuments.MainInfoActivity;
import com.brarador.apkdocuments.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends TestSupport {

	@Test
	public void settingsListOpensBothScreensAndGoesBack() {
		saveLogin("104.06,30.67");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.intentToMainActivity();
		// Main is built from the intent `LoginActivity` started, as in the main screen tests.
		MainInfoActivity main = Robolectric.buildActivity(MainInfoActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
		main.findViewById(R.id.btn_edit_pwd).performClick();
		BtnItemActivity settings = Robolectric.buildActivity(BtnItemActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("设置", settings.getSupportActionBar().getTitle());

		RecyclerView list = settings.findViewById(R.id.recycler_settings);
		// `getChildCount` counts rows laid out on screen; here both settings rows are visible.
		assertEquals(2, list.getChildCount());
		assertEquals("修改密码", ((TextView) list.getChildAt(0).findViewById(R.id.tv_setting_title)).getText());
		assertEquals("质检员注册", ((TextView) list.getChildAt(1).findViewById(R.id.tv_setting_title)).getText());
		list.getChildAt(0).performClick();
		assertEquals(EditPasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		list.getChildAt(1).performClick();
		assertEquals(RegFaceList.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		Toolbar toolbar = settings.findViewById(R.id.toolbar);
		// The navigation button is an `ImageButton` child of the toolbar with no id of its own, so
		// it is found by type.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick(); // the back arrow
			}
		}
		assertTrue(settings.isFinishing());
	}

	@Test
	public void changePasswordChecksPostsAndSaves() throws Exception {
		saveLogin("104.06,30.67");
		EditPasswordActivity a = Robolectric.buildActivity(EditPasswordActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), EditPasswordActivity.class)).setup().get();
		EditText oldPwd = a.findViewById(R.id.ev_password), newPwd = a.findViewById(R.id.ev_password_2);
		// The enterprise number is prefilled from the saved login.
		assertEquals(ENT, ((EditText) a.findViewById(R.id.ev_username)).getText().toString());

		oldPwd.setText(PWD);
		newPwd.setText(PWD);
		a.findViewById(R.id.btn_edit_password).performClick();
		assertEquals("新密码和旧密码一样", ShadowToast.getTextOfLatestToast()); // refused before any request

		// A wrong old password reaches the server, and its error text is toasted.
		oldPwd.setText("000000");
		newPwd.setText("654321");
		a.findViewById(R.id.btn_edit_password).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("修改密码失败:"));
		assertEquals("修改密码失败:账号或原密码错误", ShadowToast.getTextOfLatestToast());

		// The correct old password is set; the new password field still holds "654321".
		oldPwd.setText(PWD);
		a.findViewById(R.id.btn_edit_password).performClick();
		waitFor(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
		// On success the new password replaces the one kept in preferences.
		assertEquals("654321", a.getSharedPreferences(ConstUtil.SP_NAME, Context.MODE_PRIVATE).getString(ConstUtil.PASSWORD, ""));
		// Code 0 for the old password and 1 for the new one shows the server now accepts only the
		// new password.
		assertEquals(0, login(PWD));
		assertEquals(1, login("654321"));
	}

	private static int login(String pwd) throws Exception {
		// The JSON is built by concatenation, which works because these values contain no quotes.
		String json = "{\"entnumber\":\"" + ENT + "\",\"password\":\"" + pwd + "\"}";
		Request r = new Request.Builder().url("http://vehicle-erp.example:5297/vrapi/vehicleerp/login")
				.post(RequestBody.create(json, MediaType.get("application/json"))).build();
		try (Response resp = new OkHttpClient().newCall(r).execute()) {
			// Only the reply's numeric `code` field is returned.
			return JsonParser.parseString(resp.body().string()).getAsJsonObject().get("code").getAsInt();
		}
	}
}
