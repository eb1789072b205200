/*
 * Html.TagHandler that gives text between opening and closing size tags an absolute font size,
 * converting the constructor's dp value to pixels when the closing tag is handled.
 */
package com.beldenix.www.app.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import com.beldenix.www.app.BaseApplication;
import com.suntek.commonlibrary.utils.DensityUtil;

import org.xml.sax.XMLReader;

public class SizeLabel implements Html.TagHandler {

    /**
     * Only one start position is kept, so a nested size tag overwrites the outer start.
     */
    private int startIndex = 0;
    private int stopIndex = 0;
    private int size;

    public SizeLabel(int size) {
        this.size = size;


    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Example: the output is "ab" at the opening tag and "abcd" at the closing one, so the
        // span covers positions 2 to 4.
        if (tag.toLowerCase().equals("size")) {
            if (opening) {
                //开始标签
                startIndex = output.length();
            } else {
                //结束标签
                stopIndex = output.length();
                //开始去对内容设置属性
                output.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(BaseApplication.getInstance(), size)), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
