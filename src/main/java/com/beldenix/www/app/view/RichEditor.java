/*
 * Edit text that converts its content to and from HTML with android.text.Html, so only the styling
 * that class supports survives the round trip.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可读写 HTML 内容的输入框
 */
public class RichEditor extends AppCompatEditText {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 以 HTML 设置内容, null 视为空 */
    public void setHtml(String html) {
        if (html == null || html.length() == 0) {
            setText("");
        } else {
            // Html.fromHtml turns the tags it supports into spans on the edit text.
            setText(Html.fromHtml(html));
        }
    }

    /** 当前内容转成 HTML, 没有内容时返回 "" */
    public String getHtml() {
        Spanned text = getText();
        if (text == null || text.length() == 0) return "";
        // Trimmed, so whitespace before and after the generated markup is dropped.
        return Html.toHtml(text).trim();
    }
}
