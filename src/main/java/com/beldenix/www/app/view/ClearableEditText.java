/*
 * Edit text that shows its right or end compound drawable as a clear button only while there is
 * text. init captures that drawable once. A text watcher then calls updateClearIcon on every
 * change to add or remove it. onTouchEvent clears the text when a tap ends over the icon's area at
 * the right edge.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框: 右侧图标(布局里的 drawableRight/End)在有内容时显示, 点击清空
 */
public class ClearableEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable; if no right drawable is set, the end drawable from
        // getCompoundDrawablesRelative is tried.
        clearDrawable = drawables[2];
        if (clearDrawable == null) {
            clearDrawable = getCompoundDrawablesRelative()[2];
        }
        if (clearDrawable != null) {
            // Bounds are set here because setCompoundDrawables, used below, does not size
            // drawables itself.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This first call hides the icon for a field that starts empty.
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) return;
        Drawable[] d = getCompoundDrawables();
        boolean show = getText() != null && getText().length() > 0;
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the icon's intrinsic width just inside the right padding, measured from
        // the right edge of the view. It is active only while the icon is shown.
        if (clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            setText("");
            // Consuming the up event keeps the base class from handling it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
