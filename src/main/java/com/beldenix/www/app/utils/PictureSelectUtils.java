/*
 * Opens a single-item image or video picker after a permission request, and reports a denied
 * request through the view's message display.
 */
package com.beldenix.www.app.utils;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选图片
 */
public class PictureSelectUtils {

    /**
     * 申请相机/存储权限后打开图片选择(可拍照), 结果回到页面的 onActivityResult
     */
    public static void openGallery(final Activity activity, RxPermissions rxPermissions, RxErrorHandler errorHandler,
                                   final IView view, final List<LocalMedia> selectList, final int requestCode, final int requestType) {
        // The picker opens only in the success callback; both failure paths only show a message.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // requestType 2 opens videos and any other value opens images; exactly one item,
                // camera allowed, compressed, no crop, with selectList pre-selected.
                PictureSelector.create(activity)
                        .openGallery(requestType == 2 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .selectionMedia(selectList)
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                view.showMessage("请开启相机和存储权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                view.showMessage("请到设置中开启相机和存储权限");
            }
        }, rxPermissions, errorHandler);
    }
}
