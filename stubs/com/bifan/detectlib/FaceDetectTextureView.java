// Stand-in for the face-detect camera view's preview (device stand-in, written from FaceDetectActivity):
// runs android.hardware.Camera into this TextureView; each NV21 preview frame becomes a Bitmap (JPEG
// round trip, scaled by DetectConfig.Simple, turned upright for a portrait screen, RGB_565) that goes to
// the listener's onFrame, then android.media.FaceDetector looks for faces and onFaceFrame gets any found.
package com.bifan.detectlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.util.Log;
import android.view.TextureView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class FaceDetectTextureView extends TextureView implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    // 返回值由调用方给出，此替身不使用
    public interface IFramePreViewListener {
        boolean onFrame(Bitmap bitmap);

        boolean onFaceFrame(Bitmap bitmap, FaceDetector.Face[] faces);
    }

    private static final int MAX_FACES = 3;

    final DetectConfig config = new DetectConfig();
    private IFramePreViewListener listener;
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    private int rotation; // 摄像头画面转正所需的角度
    private boolean hasInit;
    private long lastDetectTime;
    private long lastFaceTime;

    FaceDetectTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    void setFramePreViewListener(IFramePreViewListener listener) {
        this.listener = listener;
    }

    // 摄像头到 startCameraPreview 才打开，那时 CameraType 已经设好
    void initCamera() {
        hasInit = true;
    }

    boolean isHasInit() {
        return hasInit;
    }

    void startCameraPreview() {
        if (camera == null) {
            // CameraType 与 Camera.CameraInfo.facing 同义：1 前置（FaceDetectActivity 的 _frontBack 初值，用它时把屏幕调到最亮补光），0 后置
            int id = 0;
            rotation = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == config.CameraType) {
                    id = i;
                    rotation = info.orientation;
                    break;
                }
            }
            camera = Camera.open(id);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            camera.setDisplayOrientation(isFront() ? (360 - rotation) % 360 : rotation);
            camera.setPreviewCallback(this);
            if (isAvailable()) {
                setPreviewTexture(getSurfaceTexture());
            }
        }
        lastFaceTime = System.currentTimeMillis();
        camera.startPreview();
    }

    void stopCameraPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        hasInit = false;
    }

    void lightOn() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    private boolean isFront() {
        return config.CameraType == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    private void setPreviewTexture(SurfaceTexture surface) {
        try {
            camera.setPreviewTexture(surface);
        } catch (IOException e) {
            Log.e("FaceDetectTextureView", "setPreviewTexture: " + e.getMessage());
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        long now = System.currentTimeMillis();
        // 两次检测至少隔 MinDetectTime；允许空闲睡眠且 IdleSleepOptionJudgeTime 内没见到人脸时，改为隔 MaxDetectTime
        boolean idle = config.EnableIdleSleepOption && now - lastFaceTime > config.IdleSleepOptionJudgeTime;
        if (now - lastDetectTime < (idle ? config.MaxDetectTime : config.MinDetectTime)) {
            return;
        }
        lastDetectTime = now;
        Bitmap bitmap = toBitmap(data);
        listener.onFrame(bitmap);
        if (!config.EnableFaceDetect) {
            return;
        }
        FaceDetector.Face[] found = new FaceDetector.Face[MAX_FACES];
        int count = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), MAX_FACES).findFaces(bitmap, found);
        FaceDetector.Face[] faces = Arrays.copyOf(found, count);
        if (count > 0) {
            lastFaceTime = now;
            listener.onFaceFrame(bitmap, faces);
        }
    }

    private Bitmap toBitmap(byte[] nv21) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, previewWidth, previewHeight, null)
                .compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Matrix matrix = new Matrix();
        matrix.postScale(config.Simple, config.Simple);
        matrix.postRotate(rotation);
        Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        // FaceDetector 只收宽为偶数的 RGB_565 图
        return Bitmap.createBitmap(upright, 0, 0, upright.getWidth() & ~1, upright.getHeight())
                .copy(Bitmap.Config.RGB_565, false);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (camera != null) {
            setPreviewTexture(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
