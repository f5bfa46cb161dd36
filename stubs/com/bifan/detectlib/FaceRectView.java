// Stand-in for the face-detect camera view's face-frame overlay (device stand-in, written from
// FaceDetectActivity, which only calls clearBorder()): a plain transparent view over the preview.
package com.bifan.detectlib;

import android.content.Context;
import android.view.View;

public class FaceRectView extends View {
    FaceRectView(Context context) {
        super(context);
    }

    // 此替身不画人脸框，也就没有框可清
    public void clearBorder() {
        invalidate();
    }
}
