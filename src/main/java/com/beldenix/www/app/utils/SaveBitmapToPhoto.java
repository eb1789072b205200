/*
 * Saves a Bitmap as a JPEG in a fixed folder under external storage, then broadcasts a
 * media-scanner request for the new file so the gallery can index it. It returns the result of
 * Bitmap.compress, and returns false when creating or writing the file throws IOException.
 */
package com.beldenix.www.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapToPhoto {

    /**
     * 保存图片到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {

        String filePath = null;
        // The storage state is compared to MEDIA_MOUNTED case-insensitively; any other state, such
        // as removed or read-only, falls back to the hard-coded path below.
        boolean hasSDCard = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED);
        if (hasSDCard) { // SD卡根目录
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else { // 未挂载时使用默认路径
            filePath = "/mnt/sdcard";
        }

        // 首先保存图片
        File appDir = new File(filePath + "/49tuku/");
        // The result of mkdirs is not checked; if the folder cannot be made, createNewFile throws
        // IOException and the catch below returns false.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Names come from the current millisecond, for example 12345.jpg, so a second call in the
        // same millisecond replaces the first file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }
        BufferedOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new BufferedOutputStream(new FileOutputStream(file));
            // The bitmap is written as JPEG at quality 80, matching the .jpg extension.
            boolean isSave = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            // The file is flushed and closed before the scan broadcast so the scanner reads
            // complete data; the finally block closes the stream again.
            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(file);
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The broadcast is sent whether or not compress succeeded, so a false return can still
            // come with a scan request.
            if (isSave) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


}
