/*
 * Decodes a barcode from a Bitmap on the calling thread with ZXing.
 */
package com.beldenix.www.app.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * 二维码识别
 */
public class QRCodeDecoder {

    /**
     * 同步识别图片中的二维码内容; 无法识别时返回 null。
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1000×1000 bitmap needs a 1,000,000-element array, about 4 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            // NotFoundException, thrown when no code is found in the image, becomes null.
            return null;
        }
    }
}
