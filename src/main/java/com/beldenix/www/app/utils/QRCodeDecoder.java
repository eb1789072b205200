package com.beldenix.www.app.utils;

import android.graphics.Bitmap;

/**
 * 二维码识别
 */
public class QRCodeDecoder {

    /**
     * 同步识别图片中的二维码内容; 无法识别时返回 null。
     * 工程未引入二维码解码库, 目前始终返回 null。
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        return null;
    }
}
