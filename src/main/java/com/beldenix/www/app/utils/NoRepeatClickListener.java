/*
 * Click listener that forwards a click to onNoRepeatClick only when at least MIN_INTERVAL ms have
 * passed since the last forwarded click.
 */
package com.beldenix.www.app.utils;

import android.view.View;

/**
 * 防止重复点击: 两次点击间隔不足 1 秒时忽略
 */
public abstract class NoRepeatClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    /**
     * Starts at 0, so the first click always passes.
     */
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Ignored clicks do not move lastClickTime: clicks at t, t+600 and t+1000 forward only the
        // first and third.
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onNoRepeatClick(v);
        }
    }

    protected abstract void onNoRepeatClick(View view);
}
