/*
 * Drives the work order documents screen under Robolectric against the `server` from
 * `TestSupport`. The opening test seeds photos through the upload endpoint, opens the activity
 * with the extras the list screen passes, and checks the header text, which stage section shows,
 * one thumbnail per tag container and the full-screen viewer. The next two tests play the camera
 * app through `takePhoto` and check the toast, the server's image record and the local database
 * row; the second of them stops the server first. The last test calls `FileUploadUtil` directly
 * with a missing file and reads the message its handler gets.
 */
package com.brarador.apkdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarador.TestSupport;
import com.brarador.sqllite.ADFile;
import com.brarador.sqllite.SLDBManager;
import com.brarador.util.ConstUtil;
import com.brarador.util.FileUploadUtil;
import com.brarador.util.ImgDataModel;
import com.brarador.util.NewApi;
import com.brarador.util.OKHttpPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/** Job 8: a work order's documents screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsActivityTest extends TestSupport {
	/**
	 * Work order number shared by every test: it is the intent extra, the upload key and the key
	 * used to query stored images and database rows.
	 */
	private static final String GH = "WO202405010001";

	/** As MainInfoActivity opens the first seeded order (TAGID 11: stage 3). */
	private static Activity open() {
		// `TAGID` is passed as a string; with "11" the opening test expects only the
		// `ll_documents_3` section to be visible.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentsActivity.class)
				.putExtra("TAGID", "11").putExtra("UNI_WORKORDER_NO", GH)
				.putExtra("AUTO_LICENSE_NO", "川A12345").putExtra("REPAIR_NO", "WX20240501001");
		// `setup()` runs create, start and resume, so views exist and the screen's first photo
		// fetch has begun when this returns.
		return Robolectric.buildActivity(DocumentsActivity.class, intent).setup().get();
	}

	/**
	 * Each child of a photo container is one thumbnail for that tag, so the child count is the
	 * number of photos shown.
	 */
	private static int photos(Activity a, int container) {
		return ((ViewGroup) a.findViewById(container)).getChildCount();
	}

	@Test
	public void opensOrderWithItsStageAndServerPhotos() {
		// One photo each for tags 31 and 34 is posted before the activity opens, so its first
		// fetch finds them; tag 32 gets none and serves as the empty control.
		for (String tag : new String[]{"31", "34"}) {
			OKHttpPost.Post("http://vehicle-api.example:5297/vrapi/vehicleerp/uploadphoto", "{\"entnumber\":\"" + ENT
					+ "\",\"gh\":\"" + GH + "\",\"lng\":\"104.06\",\"lat\":\"30.67\",\"tag\":\"" + tag + "\",\"base64\":\"/9j/2Q==\"}");
		}
		Activity a = open();
		assertEquals(GH, ((TextView) a.findViewById(R.id.ll_documents_2_right1)).getText().toString());
		assertEquals("川A12345", ((TextView) a.findViewById(R.id.ll_documents_2_right2)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.ll_documents_1).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_documents_3).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.ll_documents_4).getVisibility());
		// Thumbnails come from an asynchronous server fetch, so the test polls until both seeded
		// containers hold exactly one.
		waitFor(() -> photos(a, R.id.photo_container31) == 1 && photos(a, R.id.photo_container34) == 1);
		assertEquals(0, photos(a, R.id.photo_container32));

		((ViewGroup) a.findViewById(R.id.photo_container34)).getChildAt(0).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.fullscreen_container).getVisibility());
		a.findViewById(R.id.imgview_close_button).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.fullscreen_container).getVisibility());
	}

	/** Taps "take photo" for tag 32 and answers as the camera app: a JPEG at the asked uri (a file in ConstUtil.ALBUM_PATH), then RESULT_OK. */
	private static void takePhoto(Activity a) throws Exception {
		a.findViewById(R.id.tv_documents_3_takephoto2).performClick();
		// The click must launch an image-capture intent; its `EXTRA_OUTPUT` uri names the file the
		// activity will read back.
		Intent camera = shadowOf(a).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// A real 64x48 JPEG is written under `ALBUM_PATH` using the uri's last segment as its
		// name, so the activity finds decodable data at the path it asked for.
		try (OutputStream out = new FileOutputStream(new File(ConstUtil.ALBUM_PATH, uri.getLastPathSegment()))) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The result data is null, so the activity can only use the uri it chose before launching
		// the camera.
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
	}

	@Test
	public void photoTakenIsRecordedUploadedAndListed() throws Exception {
		// The saved location "104.06,30.67" must travel with the upload and come back as the
		// stored record's `LOCATION`.
		saveLogin("104.06,30.67");
		Activity a = open();
		takePhoto(a);
		// The upload runs off the main thread, so the toast is polled rather than read at once.
		waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		List<ImgDataModel> stored = new NewApi().getImagesFromApi(GH);
		assertEquals(1, stored.size());
		assertEquals("32", stored.get(0).TAGID);
		assertEquals("104.06,30.67", stored.get(0).LOCATION);
		// The local row keyed by work order and tag 32 must point at a `.jpg` file.
		assertTrue(new SLDBManager(a).queryPath(new ADFile(GH, "32", null)).endsWith(".jpg"));
		waitFor(() -> photos(a, R.id.photo_container32) == 1);
	}

	@Test
	public void failedUploadIsToasted() throws Exception {
		saveLogin("104.06,30.67");
		Activity a = open();
		// The server is stopped after the screen has opened, so only the upload itself fails; it
		// is started again at the end.
		server.stop();
		takePhoto(a);
		waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(new NewApi().getImagesFromApi(GH).isEmpty()); // no reply: no photos, not a crash
		server.start();
	}

	/** A photo file that can't be read is a failed upload too (native graphics: a missing file decodes to null, as on a device). */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void unreadablePhotoIsAFailedUpload() {
		// A one-element array lets the handler lambda hand the message out to the test thread.
		Message[] result = new Message[1];
		// `Message.obtain(m)` copies the message because Android recycles the original after
		// dispatch; the callback returns true because the copy is never null.
		new FileUploadUtil(new Handler(Looper.getMainLooper(), m -> (result[0] = Message.obtain(m)) != null),
				new File(ConstUtil.ALBUM_PATH, "missing.jpg").getPath(), ConstUtil.CAREMA_FILEUPLOAD, GH, "104.06", "30.67", "32", ENT)
				.uploadFileTOSer();
		waitFor(() -> result[0] != null);
		// `what` of 0 is the code this test expects for a file that cannot be decoded.
		assertEquals(0, result[0].what);
	}
}
