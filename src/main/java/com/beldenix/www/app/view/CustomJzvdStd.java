/*
 * Video player view built on JzvdStd whose only addition is hiding its progress bars and time
 * labels on request.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * 直播/开奖视频播放器: 可隐藏进度条(直播流没有进度)
 */
public class CustomJzvdStd extends JzvdStd {

    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 隐藏进度条和时间 */
    public void setProgressVisibilityGONE() {
        // Each widget is checked for null on its own, so a missing one does not stop the others
        // from being hidden.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (bottomProgressBar != null) bottomProgressBar.setVisibility(View.GONE);
        if (currentTimeTextView != null) currentTimeTextView.setVisibility(View.GONE);
        if (totalTimeTextView != null) totalTimeTextView.setVisibility(View.GONE);
    }
}
