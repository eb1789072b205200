/*
 * Dialog subclass that applies one shared theme resource to every dialog created from it.
 */
package com.beldenix.www.app.utils.dialog;

import android.app.Dialog;
import android.content.Context;

import com.beldenix.www.R;

/**
 * 统一样式的对话框基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.edit_AlertDialog_style);
    }
}
