/*
 * A linear layout manager for the chat list. When a layout pass throws IndexOutOfBoundsException,
 * it prints the stack trace and skips that pass, so the list does not crash.
 */
package com.beldenix.www.app.view.chat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 聊天列表的布局管理器: 数据在布局过程中被替换时不让列表崩溃
 */
public class MyLayoutManager extends LinearLayoutManager {

    public MyLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
