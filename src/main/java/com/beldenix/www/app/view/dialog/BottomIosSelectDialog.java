/*
 * Shows a bottom action sheet with camera, album, video and cancel rows. Each row dismisses the
 * dialog first, then calls the matching method on the listener set through setOnClickListener, if
 * one is set. The listener is read at click time, so it can be set before or after showDialog.
 */
package com.beldenix.www.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.beldenix.www.R;

/**
 * 底部选择框: 拍照 / 相册 / 视频 / 取消; 已选过图片时 (size > 0) 不能再选视频
 */
public class BottomIosSelectDialog {
    private Dialog dialog;
    private Interface anInterface;

    public BottomIosSelectDialog showDialog(Activity activity, int size) {
        dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        View contentView = View.inflate(activity, R.layout.dialog_bottom_ios_select, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.tvCamera).setOnClickListener(v -> {
            dialog.dismiss();
            if (anInterface != null) anInterface.selectedCamera();
        });
        contentView.findViewById(R.id.tvAlbum).setOnClickListener(v -> {
            dialog.dismiss();
            if (anInterface != null) anInterface.selectedAlbum();
        });
        View video = contentView.findViewById(R.id.tvVideo);
        // Any size above zero hides the video row, so selectedVideo can fire only when size is
        // zero or less. For example, size 2 hides the row and size 0 shows it.
        video.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        video.setOnClickListener(v -> {
            dialog.dismiss();
            if (anInterface != null) anInterface.selectedVideo();
        });
        contentView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Tapping outside closes the sheet without calling the listener, just like the cancel row.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return this;
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public interface Interface {
        void selectedCamera();

        void selectedAlbum();

        void selectedVideo();
    }
}
