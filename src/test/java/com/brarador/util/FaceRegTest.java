/*
 * Tests `RegFaceList` and `FaceDetectActivity`: the inspector list fetched from the server, its
 * search filter and deletion with confirmation, registering a face from the list's add button,
 * recognition mode confirming a matched face, and the retry limit when the server never matches.
 * Robolectric's `FaceDetector` finds no faces, so `faceFrame` reaches into the detect view by
 * reflection and gives the activity's listener a bitmap with one face. `settle` waits for the
 * app's shared OkHttp client to finish its calls and then idles the main looper, so replies posted
 * back are handled before any assertion.
 */
package com.brarador.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bifan.detectlib.FaceDetectTextureView;
import com.brarador.TestSupport;
import com.brarador.apkdocuments.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class FaceRegTest extends TestSupport {
	/** Waits until the app's HTTP calls (RegFaceList fetches in onCreate and again in onResume) are answered and handled. */
	private static void settle() {
		// The app's static client, read by reflection so its dispatcher can be inspected.
		OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpHelper.class, "client");
		// `runningCallsCount` covers asynchronous calls in flight; once it reaches zero their
		// callbacks may still be queued on the main thread, hence the looper idle after it.
		waitFor(() -> client.dispatcher().runningCallsCount() == 0);
		ShadowLooper.idleMainLooper();
	}

	private static View row(RegFaceList a, int id) {
		// Idling first lets the recycler lay out after adapter changes; without that, the view
		// holder for position 0 may not exist yet.
		ShadowLooper.idleMainLooper();
		return ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(id);
	}

	private static int rows(RegFaceList a) {
		return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
	}

	private static void search(RegFaceList a, String name) {
		EditText search = a.findViewById(R.id.et_search);
		search.setText(name);
		// The filter runs on the keyboard's search action, not while typing, so the action is sent
		// after setting the text.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	/** A camera frame with one face, as the face-detect view hands it to the activity's listener
	 *  (Robolectric's FaceDetector finds no faces, so the frame is handed on here). */
	private static void faceFrame(FaceDetectActivity f) {
		// The fields `textureView` and `listener` are private inside the detect view, so
		// reflection is the only way to reach the activity's frame callback.
		Object preview = ReflectionHelpers.getField(f.findViewById(R.id.faceDetectView), "textureView");
		FaceDetectTextureView.IFramePreViewListener listener = ReflectionHelpers.getField(preview, "listener");
		// `Face` has no public constructor; its hidden one takes a `FaceDetector`, given null
		// here.
		FaceDetector.Face face = ReflectionHelpers.callConstructor(FaceDetector.Face.class, ClassParameter.from(FaceDetector.class, null));
		listener.onFaceFrame(Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565), new FaceDetector.Face[] {face});
	}

	private static FaceDetectActivity startDetect(Intent intent, String name) {
		FaceDetectActivity f = Robolectric.buildActivity(FaceDetectActivity.class, intent).setup().get();
		((EditText) f.findViewById(R.id.ename)).setText(name);
		// A null View is passed, as an `onClick` handler would receive it if called from code.
		f.startDetect(null);
		return f;
	}

	@Test
	public void inspectorsListSearchAndDelete() {
		saveLogin("104.06,30.67");
		RegFaceList a = Robolectric.buildActivity(RegFaceList.class).setup().get();
		settle();
		View empty = a.findViewById(R.id.empty_state);
		// The server seeds a single inspector, and its audited state hides the not-audited label.
		assertEquals(1, rows(a));
		assertEquals("王建国", ((TextView) row(a, R.id.tv_name)).getText().toString());
		assertEquals(View.GONE, row(a, R.id.tv_isauditmsg).getVisibility()); // audited

		// No name contains this character, so the list empties and the empty-state view appears.
		search(a, "李");
		assertEquals(0, rows(a));
		assertEquals(View.VISIBLE, empty.getVisibility());
		// A partial name matches, so the search is a substring filter.
		search(a, "建国");
		assertEquals(1, rows(a));
		assertEquals(View.GONE, empty.getVisibility());

		row(a, R.id.btn_delete).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> empty.getVisibility() == View.VISIBLE);
		// Clearing the search shows the whole list, proving the delete removed the entry from the
		// full data and not only from the filtered view.
		search(a, "");
		assertEquals(0, rows(a)); // gone from the whole list, not only from the search result
	}

	@Test
	public void listErrorIsToasted() {
		// No saved account, so the server's error reply is toasted with its message.
		RegFaceList a = Robolectric.buildActivity(RegFaceList.class).setup().get(); // no saved account
		settle();
		assertEquals("获取失败:企业不存在", ShadowToast.getTextOfLatestToast());
	}

	/** Recognition mode: a matched face asks to confirm; the confirmation is recorded, or its failure told. */
	@Test
	public void recognizedFaceIsConfirmed() throws Exception {
		saveLogin("104.06,30.67");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceDetectActivity.class)
				.putExtra("detecType", "2").putExtra("platenumber", "川A12345").putExtra("gh", "WO202405010001");
		FaceDetectActivity f = startDetect(intent, "李明");
		// Two rounds: the first confirms with the server down and expects the failure toast, the
		// second expects success.
		for (String expected : new String[] {"登记失败：", "登记成功"}) {
			faceFrame(f);
			waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
			android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("当前人员姓名：【李明】,当前车牌照：【川A12345】。如果取消本次识别将不记录到档案。", shadowOf(confirm).getMessage().toString());
			if (expected.startsWith("登记失败")) {
				// The server is stopped only after the dialog shows, so only the confirmation post
				// fails.
				server.stop();
			}
			confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(expected));
			if (expected.startsWith("登记失败")) {
				server.start();
				// Detection is started again so the second round's frame is handled.
				f.startDetect(null);
			}
		}
	}

	@Test
	public void faceFrameRegistersInspector() {
		saveLogin("104.06,30.67");
		ActivityController<RegFaceList> list = Robolectric.buildActivity(RegFaceList.class).setup();
		settle();
		list.get().findViewById(R.id.addface).performClick();
		FaceDetectActivity f = startDetect(shadowOf(list.get()).getNextStartedActivity(), "李明");
		faceFrame(f);
		TextView tips = f.findViewById(R.id.tipsmsg);
		waitFor(() -> "注册成功".equals(tips.getText().toString()));
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

		// Pausing and resuming triggers the fetch that the list makes in `onResume`.
		list.pause().resume(); // back on the list, which refetches
		settle();
		// The new inspector now makes two rows.
		assertEquals(2, rows(list.get()));
		search(list.get(), "李明");
		assertEquals(View.VISIBLE, row(list.get(), R.id.tv_isauditmsg).getVisibility()); // not audited yet
	}

	@Test
	public void unmatchedFaceRetriesSixTimes() throws Exception {
		// The shared server is stopped to free port 5297, so this test can bind its own server
		// there and count requests.
		server.stop(); // a server that never matches the face
		AtomicInteger posts = new AtomicInteger();
		HttpServer noMatch = HttpServer.create(new InetSocketAddress("127.0.0.1", 5297), 0);
		noMatch.createContext("/", x -> {
			x.getRequestBody().readAllBytes();
			posts.incrementAndGet();
			// Every request gets code -11, a reply that never matches.
			byte[] out = "{\"code\":-11,\"msg\":\"未匹配\"}".getBytes(UTF_8);
			x.sendResponseHeaders(200, out.length);
			x.getResponseBody().write(out);
			x.close();
		});
		noMatch.start();
		try {
			saveLogin("104.06,30.67");
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceDetectActivity.class)
					.putExtra("detecType", "1").putExtra("platenumber", "").putExtra("gh", "");
			FaceDetectActivity f = startDetect(intent, "李明");
			TextView tips = f.findViewById(R.id.tipsmsg);
			waitFor(() -> { // frames keep coming; one is posted whenever no reply is awaited
				faceFrame(f);
				return "未匹配到人脸数据确认是否注册".equals(tips.getText().toString());
			});
			// One more frame after the prompt, then `settle`: the count must still be six, showing
			// no post is made once the prompt is shown.
			faceFrame(f);
			settle();
			assertEquals(6, posts.get());
		} finally {
			// Stopped in `finally` so the port is released even when an assertion fails.
			noMatch.stop(0);
		}
	}
}
