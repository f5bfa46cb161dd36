/*
 * Image and file helpers rooted at ConstUtil.ALBUM_PATH. The static methods save bitmaps as
 * quality-100 JPEGs, reserve timestamp-based file names, read a bitmap from a local path or an
 * HTTP stream, and write downloaded APK bytes. After writing the APK, getFile hands it to a view
 * intent through a FileProvider. Other static methods clear a folder's files and Base64-encode a
 * bitmap. An instance holds a handler, a file name and a combined path; its connectNet runnable
 * fetches that path over HTTP and stores the decoded image through setBitmap.
 */
package com.brarador.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.ta.util.download.DownloadManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/*
 * 
 * 功能:照片包裹类
 * 
 */
public class FileOperateUtil {

	public ImageView mImageView;
	public Bitmap bitmap;
	public String fileName;
	public Handler imageUploadHandler;
	public String filePath;

	public FileOperateUtil(Handler mhandler, String path, String fileName) {
		// No separator is inserted, so path must end with "/"; connectNet opens the result as a
		// URL, so it must be an http address.
		this.filePath = path + fileName;
		this.fileName = fileName;
		this.imageUploadHandler = mhandler;
	}

	/**
	 * Performs a blocking network call, so it must run off the main thread, where Android throws
	 * NetworkOnMainThreadException. If the response is not 200, the stream is null, decodeStream
	 * returns null, and bitmap is set to null.
	 */
	private Runnable connectNet = new Runnable() {
		@Override
		public void run() {
			try {

				InputStream is = getImageStream(filePath);
				Bitmap mBitmap = BitmapFactory.decodeStream(is);

				setBitmap(mBitmap);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	// get and set the bitmap
	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public static void saveFile(Bitmap bm, String fileName) throws IOException {
		File dirFile = new File(ConstUtil.ALBUM_PATH);
		if (!dirFile.exists()) {
			// mkdir creates only the last directory level; if a parent is missing, the
			// FileOutputStream below throws FileNotFoundException to the caller.
			dirFile.mkdir();
		}
		File myCaptureFile = new File(ConstUtil.ALBUM_PATH + fileName);
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
		bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		bos.flush();
		bos.close();
	}

	// 根据路径获取照片
	public static Bitmap getBitmapByPath(String filePath) {
		// Returns null when the file is missing or cannot be decoded.
		Bitmap bitmap = null;
		File file = new File(filePath);
		if (file.exists()) {
			bitmap = BitmapFactory.decodeFile(filePath);
		}
		return bitmap;
	}

	public static String saveBitmap(Bitmap bmp) {
		System.out.println("保存图片");
		// The name is the current epoch milliseconds followed by a 0 to 99 suffix with no
		// separator, so millis 1234 with 56 and millis 12345 with 6 both give "123456". An
		// existing file with that name is deleted and replaced.
		int rand = (int) (Math.random() * 100);
		String imgName = "" + new Date().getTime() + rand;
		File adfolder = new File(ConstUtil.ALBUM_PATH);
		if (adfolder.exists()) {
			System.out.println("文件夹存在");
		} else {
			System.out.println("文件夹不存在");
			adfolder.mkdirs();
		}

		File myCaptureFile = new File(ConstUtil.ALBUM_PATH, imgName + ".jpg");
		if (myCaptureFile.exists()) {
			myCaptureFile.delete();
		}

		try {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
			System.out.println("保存图片成功");
			// Returns the absolute path on success and null on any write failure, so callers must
			// check for null.
			return ConstUtil.ALBUM_PATH + imgName + ".jpg";
		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException = " + e.toString());
			return null;
		} catch (IOException e) {
			System.out.println("IOException = " + e.toString());
			return null;
		}
	}

	/**
	 * Uses the same naming as saveBitmap but writes nothing: it only deletes any file with that
	 * name and returns the File for the caller to fill.
	 */
	public static File getOriginalPhotoFile() {
		System.out.println("保存原始图片");

		int rand = (int) (Math.random() * 100);
		String imgName = "" + new Date().getTime() + rand;
		File adfolder = new File(ConstUtil.ALBUM_PATH);
		if (adfolder.exists()) {
			System.out.println("文件夹存在");
		} else {
			System.out.println("文件夹不存在");
			adfolder.mkdirs();
		}

		File myCaptureFile = new File(ConstUtil.ALBUM_PATH, imgName + ".jpg");
		if (myCaptureFile.exists()) {
			myCaptureFile.delete();
		}

		return myCaptureFile;
	}

	/**
	 * 传入图片的地址，返回InputStream
	 * 
	 * @param path
	 * @return
	 * @throws Exception
	 */
	public static InputStream getImageStream(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// Only a 5-second connect timeout is set; the read timeout stays at its default. A non-200
		// response returns null rather than throwing.
		conn.setConnectTimeout(5 * 1000);
		conn.setRequestMethod("GET");

		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			return conn.getInputStream();
		}
		return null;
	}

	public static void getFile(String versionName, byte[] buffer, Activity activity) {

		// The name contains a space and the version string; an existing APK of the same version is
		// truncated and overwritten.
		String fileName = "apkdocuments V" + versionName + ".apk";
		String myPhotoName = ConstUtil.ALBUM_PATH + fileName;

		File dirFile = new File(ConstUtil.ALBUM_PATH);

		if (dirFile.exists()) {
			System.out.println("文件夹存在");
		} else {
			System.out.println("文件夹不存在");
			dirFile.mkdirs();
		}

		File myCaptureFile = new File(myPhotoName);
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;

		try {
			if (!dirFile.exists() && dirFile.isDirectory())// 判断文件目录是否存在
			{
				dirFile.mkdirs();
			}
			fos = new FileOutputStream(myCaptureFile);
			bos = new BufferedOutputStream(fos);
			bos.write(buffer);
		} catch (Exception e) {
			// A write failure returns here after the finally block runs, so openFile is reached
			// only after the bytes are written and both streams are closed.
			e.printStackTrace();
			return;
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		openFile(myCaptureFile, activity);
	}

	// 打开文件
	public static void openFile(File file, Activity activity) {

		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		String type = "application/vnd.android.package-archive";
		// The read grant lets the receiving app open the content URI. The authority must match a
		// provider declared in the manifest, and the file must lie under its configured paths, or
		// getUriForFile throws IllegalArgumentException.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(FileProvider.getUriForFile(activity, "com.brarador.apkdocuments.fileprovider", file), type);
		activity.startActivity(intent);

	}

	public static void deleteFile(File file) {
		if (file.exists()) {
			System.out.println("文件夹存在");
			try {
				// Deletes only direct children; non-empty subdirectories stay because File.delete
				// fails on them. If file is not a directory, listFiles returns null, and the
				// resulting NullPointerException is caught and printed.
				File[] fileList = file.listFiles();
				for (int i = 0; i < fileList.length; i++) {

					fileList[i].delete();

				}
			} catch (Exception e) {
				System.out.println("" + e.toString());
			}
		}
	}

	public static File getFileAPK() {

		File file = new File(DownloadManager.FILE_ROOT);
		// Returns the first entry of the listing, whose order is not guaranteed. An empty folder
		// throws ArrayIndexOutOfBoundsException and a missing folder throws NullPointerException.
		File[] fileList = file.listFiles();
		return fileList[0];
	}

	

	public static String encodeImage(Bitmap bitmap) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
		// NO_WRAP produces a single line without newline characters, so the string can be embedded
		// directly in a request body.
		return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
	}

}
