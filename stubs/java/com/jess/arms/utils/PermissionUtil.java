// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.utils;

import android.Manifest;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks for runtime permissions through RxPermissions and reports the outcome to a callback.
 * Permissions already granted are not asked for again. A denial where the user chose not to be
 * asked again goes to onRequestPermissionFailureWithAskNeverAgain.
 */
public final class PermissionUtil {
    /**
     * When any denied permission is marked never-ask-again, only those are passed on, and the
     * ordinary denials from the same request are not reported.
     */
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, @Nullable RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, @Nullable RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(final RequestPermission callback, final RxPermissions rxPermissions,
                                          @Nullable final RxErrorHandler errorHandler, String... permissions) {
        final List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needed.toArray(new String[0])).subscribe(granted -> {
            if (granted) {
                callback.onRequestPermissionSuccess();
            } else {
                List<String> denied = new ArrayList<>();
                List<String> neverAskAgain = new ArrayList<>();
                for (String permission : needed) {
                    if (!rxPermissions.isGranted(permission)) {
                        denied.add(permission);
                        if (!rxPermissions.shouldShowRequestPermissionRationale(permission)) {
                            neverAskAgain.add(permission);
                        }
                    }
                }
                if (neverAskAgain.isEmpty()) {
                    callback.onRequestPermissionFailure(denied);
                } else {
                    callback.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
                }
            }
        }, throwable -> {
            // With no error handler, a failed request is dropped and none of the callbacks run.
            if (errorHandler != null) {
                errorHandler.handleError(throwable);
            }
        });
    }
}
