/*
 * Renders a watermark string in white 15px text at y=100 on a transparent 1000x1000 layer. It then
 * returns a copy of the source bitmap with that layer drawn 130px down, so the text baseline lands
 * at y=230. A null source yields null.
 */
package com.brarador.addWatermark;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

public class AddWatermark extends Activity{

	public static Bitmap createBitmap(Bitmap src, String watermark) {  
        Log.e("水印",watermark+"");
		// The layer size is fixed, so text wider than 1000px is cut off, while the result always
		// matches the source size.
		int w = 1000, h = 1000;  
		// 需要画在用户选择的图片上的新图  
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);  
        Canvas cv = new Canvas(icon);  
        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(15);
        cv.drawText(watermark, 0, 100, textPaint);

        if(src == null) { 
            return null;  
        } 
        else {
        int srcWHeight =  src.getWidth();
        int srcHeight = src.getHeight();
        //创建一个bitmap  
        Bitmap newb = Bitmap.createBitmap(srcWHeight, srcHeight, Bitmap.Config.ARGB_8888);  
        //将该图片作为画布  
        Canvas canvas = new Canvas(newb);  
        //在画布 0，0坐标上开始绘制原始图片  
        canvas.drawBitmap(src, 0, 0, null);  
        //在画布上绘制水印图片  
        canvas.drawBitmap(icon, 0, 130, null);  
        canvas.save();  
        canvas.restore();  
        return newb;  
        }
	}


}
