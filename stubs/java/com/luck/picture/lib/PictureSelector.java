// Stand-in for PictureSelector (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system gallery or camera for a result and turns that result into files: content Uris
 * are copied into the app's cache directory, a camera thumbnail is saved there as a JPEG.
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    private static Context sAppContext;
    /** The limit of the last request, applied when its result is read. */
    static int sMaxSelectNum = 1;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        // The application context is kept in a static field. It is needed later by the static
        // obtainMultipleResult.
        sAppContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType, true);
    }

    /** The picked files in order; entries that cannot be read are left out. */
    @SuppressWarnings("deprecation")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // The limit counts files that were read, not the Uris tried. For example, with a limit of
        // 3 and five Uris where the second cannot be read, the result holds the first, third and
        // fourth.
        for (int i = 0; i < uris.size() && result.size() < Math.max(1, sMaxSelectNum); i++) {
            String path = toPath(uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
        if (uris.isEmpty() && thumbnail instanceof Bitmap && sAppContext != null) {
            // The camera's thumbnail is saved only when no Uri came back. The library gives the
            // path of the full-size picture instead.
            File file = new File(sAppContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, out);
                result.add(new LocalMedia(file.getPath()));
            } catch (Exception e) {
                Log.w(TAG, "cannot save camera picture", e);
            }
        }
        return result;
    }

    private static String toPath(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sAppContext == null) {
            Log.w(TAG, "no context to read " + uri);
            return null;
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        // Each picture is copied into the cache directory, and the copy's path is returned rather
        // than the original's. These copies are never deleted here.
        File file = new File(sAppContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index
                + (extension != null ? "." + extension : ""));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            Log.w(TAG, "cannot read " + uri, e);
            return null;
        }
    }
}
