/*
 * Starts the local ERP server from the seed file, resolves the launcher activity from the app's
 * manifest, starts it as Android would and runs pending main-looper work. It then prints the
 * application and activity class names, followed by the visible text of the first screen. print
 * walks the view tree depth-first with two more spaces per level, skips hidden views together with
 * their children, and shows an empty TextView's hint in brackets. The server is stopped even if
 * launching fails.
 */
package com.brarador;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import erp.ErpServer;

/** The start command (see README): the ERP server stand-in, then the app as Android launches it; prints the first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		ErpServer server = new ErpServer("stubs/erp/seed.json");
		server.start();
		try {
			Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			// Takes the first launcher match; if there is none, the run fails here.
			ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
			Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
			ShadowLooper.idleMainLooper();
			System.out.println("== " + RuntimeEnvironment.getApplication().getClass().getName() + " / " + cls.getName());
			print(activity.getWindow().getDecorView(), "");
		} finally {
			server.stop();
		}
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			System.out.println(indent + view.getClass().getSimpleName() + ": " + tv.getText()
					+ (tv.getText().length() == 0 && tv.getHint() != null ? " (" + tv.getHint() + ")" : ""));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
