/*
 * Draws a watermark onto a copy of a bitmap at its bottom-right corner.
 */
package com.beldenix.www.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 图片处理
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * 在右下角加水印, paddingRight / paddingBottom 单位 px
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        if (src == null) return null;
        // With no watermark, the original bitmap itself is returned and no copy is made.
        if (watermark == null) return src;
        // Example: a 1080×720 source, a 200×50 watermark and 20 px padding give left 860 and top
        // 650.
        int left = src.getWidth() - watermark.getWidth() - paddingRight;
        int top = src.getHeight() - watermark.getHeight() - paddingBottom;
        // A mutable ARGB_8888 copy is drawn on, so src is left unchanged.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(watermark, left, top, null);
        return out;
    }
}
