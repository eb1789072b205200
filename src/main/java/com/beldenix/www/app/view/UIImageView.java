/*
 * Plain AppCompatImageView subclass with the three standard constructors, usable from code or XML,
 * adding no behavior of its own.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可点击的图片按钮
 */
public class UIImageView extends AppCompatImageView {

    public UIImageView(Context context) {
        super(context);
    }

    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
