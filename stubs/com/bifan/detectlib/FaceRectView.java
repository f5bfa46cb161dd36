// Stand-in for the face-detect camera view's face-frame overlay (device stand-in, written from
// FaceDetectActivity, which calls clearBorder()): draws a box round each face found in the last frame.
package com.bifan.detectlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FaceRectView extends View {
    private final Paint paint = new Paint();
    private final List<RectF> rects = new ArrayList<>();

    FaceRectView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
    }

    // faces 的坐标在 frame 里；前置摄像头的预览是镜像的，框也左右翻过来
    void drawFaces(Bitmap frame, FaceDetector.Face[] faces, boolean mirror) {
        rects.clear();
        float sx = (float) getWidth() / frame.getWidth();
        float sy = (float) getHeight() / frame.getHeight();
        PointF mid = new PointF();
        for (FaceDetector.Face face : faces) {
            face.getMidPoint(mid);
            float x = mirror ? frame.getWidth() - mid.x : mid.x;
            float d = face.eyesDistance();
            rects.add(new RectF((x - d) * sx, (mid.y - d) * sy, (x + d) * sx, (mid.y + d * 1.2f) * sy));
        }
        invalidate();
    }

    public void clearBorder() {
        rects.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (RectF r : rects) {
            canvas.drawRect(r, paint);
        }
    }
}
