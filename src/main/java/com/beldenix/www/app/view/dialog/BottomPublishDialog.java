/*
 * Shows a bottom publish menu with two entries and a close icon. Each entry dismisses the dialog,
 * then calls clickJldt or clickFind on the listener set through setOnClickListener. The Dialog
 * built by showDialog is kept, so isShowing, dismiss and isShow act on the most recent one and do
 * nothing before the first showDialog.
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
 * 底部发布菜单: 发布祭拜大典 / 发布发现
 */
public class BottomPublishDialog {
    private Dialog dialog;
    private Interface anInterface;

    /**
     * Each call builds a fresh Dialog and replaces the stored reference, so the other methods act
     * only on this newest one from then on.
     */
    public BottomPublishDialog showDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        View contentView = View.inflate(activity, R.layout.dialog_bottom_publish, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.ll_jldt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (anInterface != null) anInterface.clickJldt();
            }
        });
        contentView.findViewById(R.id.ll_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (anInterface != null) anInterface.clickFind();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return this;
    }

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** 再次显示 */
    public void isShow() {
        // Shows the kept dialog again with its views and listeners as they were, without inflating
        // a new one.
        if (dialog != null) dialog.show();
    }

    public interface Interface {
        void clickJldt();

        void clickFind();
    }
}
