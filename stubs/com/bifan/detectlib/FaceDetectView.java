// Stand-in for the face-detect camera view (device stand-in, written from FaceDetectActivity): a layout
// view holding the camera preview (FaceDetectTextureView) and the face-frame overlay (FaceRectView).
package com.bifan.detectlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FaceDetectView extends FrameLayout {
    private final FaceRectView faceRectView;
    private final FaceDetectTextureView textureView;

    public FaceDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        faceRectView = new FaceRectView(context);
        textureView = new FaceDetectTextureView(context);
    }

    public void setFramePreViewListener(FaceDetectTextureView.IFramePreViewListener listener) {
        textureView.setFramePreViewListener(listener);
    }

    // 放入预览层和人脸框层
    public void initView() {
        if (textureView.getParent() == null) {
            addView(textureView);
            addView(faceRectView);
        }
    }

    public void initCamera() {
        textureView.initCamera();
    }

    public DetectConfig getDetectConfig() {
        return textureView.config;
    }

    public boolean isHasInit() {
        return textureView.isHasInit();
    }

    public void startCameraPreview() {
        textureView.startCameraPreview();
    }

    public void stopCameraPreview() {
        textureView.stopCameraPreview();
    }

    public FaceRectView getFaceRectView() {
        return faceRectView;
    }

    public void release() {
        textureView.release();
    }

    public void lightOn() {
        textureView.lightOn();
    }
}
