/*
 * Uploads a local photo to a remote endpoint on a shared background pool and reports the outcome
 * to a Handler supplied by the caller. The caller builds an instance with the handler, file path
 * and upload type (optionally also gh, lat, lng, tag and entnumber), then calls uploadFileTOSer,
 * which queues uploadFile on the static executor. uploadFile decodes the image, encodes it through
 * FileOperateUtil and posts a JSON body through OkHttpHelper. Every outcome ends in one Message to
 * the handler, with what set to 1 on success and 0 otherwise. The local file is deleted once the
 * server has answered or the request has failed.
 */
package com.brarador.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 图片上传
 */
public class FileUploadUtil {
	public Handler imageUploadHandler;
	public ImageView mImageView;
	public String filePath;
	public String gh;
	public String lat;
	public String lng;
	public String tag;
	public String entnumber;
	public String type;
	public Bitmap bitmap;
	/**
	 * All instances share this pool: three core threads, a maximum of five, and 20 seconds of idle
	 * time before extra threads stop. Because the queue is unbounded, the pool does not grow past
	 * the three core threads, and further uploads wait in the queue.
	 */
	private static BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
	private static ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 20, TimeUnit.SECONDS,
			queue);

	/**
	 * Wraps uploadFile so that any exception is printed instead of escaping the pool thread.
	 */
	private Runnable uploadFileNet = new Runnable() {
		@Override
		public void run() {
			try {
				uploadFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * With this short form, gh, lat, lng, tag and entnumber stay null when the parameter map is
	 * built.
	 */
	public FileUploadUtil(Handler handler, String filePath, String type) {
		this.filePath = filePath;
		this.imageUploadHandler = handler;
		this.type = type;
	}

	public FileUploadUtil(Handler handler, String filePath, String type, String gh, String lat,
			String lng, String tag, String entnumber) {
		this.filePath = filePath;
		this.imageUploadHandler = handler;
		this.type = type;
		this.gh = gh;
		this.lat = lat;
		this.lng = lng;
		this.tag = tag;
		this.entnumber = entnumber;
	}

	public void uploadFileTOSer() {
		executor.execute(uploadFileNet);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Opens a GET request with a 5-second connect timeout and returns the body stream only for
	 * HTTP 200; any other status returns null. The caller must close the stream.
	 */
	public static InputStream getImageStream(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(5 * 1000);
		conn.setRequestMethod("GET");
		int responseCode = conn.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_OK) {
			// 返回流
			return conn.getInputStream();
		}
		return null;
	}

	public void uploadFile() {
		File imgFile = null;
		try {
			Bitmap photoBitmap = BitmapFactory.decodeFile(filePath);
			// One Message and one Bundle are created up front, so the success, failure and
			// local-exception paths all send the same uploadtype and picturepath data.
			final Message message_imageUpload = new Message();
			final Bundle bundle = new Bundle();
			bundle.putString("uploadtype", type);
			bundle.putString("picturepath", filePath);
			try {
				String base64 = FileOperateUtil.encodeImage(photoBitmap);
				Map<String, String> params = new HashMap<>();
				params.put("entnumber", entnumber);
				params.put("gh", gh);
				params.put("lng", lng);
				params.put("lat", lat);
				params.put("tag", tag);
				params.put("base64", base64);
				String paramsStr = new Gson().toJson(params);
				OkHttpHelper.postJson("http://vehicle-api.example:5297/vrapi/vehicleerp/uploadphoto",
						paramsStr, new HttpCallback() {
							@Override
							public void onSuccess(String result) {
								// The reply is parsed for an integer code and a msg string; code 1
								// sets what to 1 and any other value sets it to 0.
								JsonObject json = JsonParser.parseString(result).getAsJsonObject();
								int code = json.get("code").getAsInt();
								json.get("msg").getAsString();
								if (code == 1) {
									message_imageUpload.what = 1;
								} else {
									message_imageUpload.what = 0;
								}
								// The photo file is deleted whether or not the server accepted it.
								File imgFile = new File(filePath);
								if (imgFile.exists()) {
									imgFile.delete();
								}
								message_imageUpload.setData(bundle);
								imageUploadHandler.sendMessage(message_imageUpload);
							}

							@Override
							public void onFailure(String errorMsg) {
								// A transport failure reports what=0 and also deletes the local
								// file.
								message_imageUpload.what = 0;
								File imgFile = new File(filePath);
								if (imgFile.exists()) {
									imgFile.delete();
								}
								message_imageUpload.setData(bundle);
								imageUploadHandler.sendMessage(message_imageUpload);
							}
						});
			} catch (Exception e) {
				// Errors while encoding or building the request report what=0 but leave the file
				// on disk.
				LogUtils.e("转换出错", e.getMessage());
				imgFile = new File(filePath);
				if (!imgFile.exists()) {
					LogUtils.e("转换出错", "文件不存在");
				}
				message_imageUpload.what = 0;
				message_imageUpload.setData(bundle);
				imageUploadHandler.sendMessage(message_imageUpload);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
