/*
 * Frame layout around the chat message area. Once it is bound to the input bar and its activity,
 * it closes the bar's panels and keyboard whenever a touch begins inside it.
 */
package com.beldenix.www.app.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.beldenix.www.app.view.chat.ChatInputLayout;

/**
 * 聊天消息区域: 按下时收起输入栏的面板和软键盘
 */
public class ChatMsgRootLayout extends FrameLayout {
    private ChatInputLayout mInputLayout;
    private Activity mActivity;

    public ChatMsgRootLayout(Context context) {
        super(context);
    }

    public ChatMsgRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindChatInputView(ChatInputLayout inputLayout) {
        mInputLayout = inputLayout;
    }

    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Acts only on the first event of a gesture, only while both bindings are set, and only if
        // the activity is not finishing. Nothing happens until bindChatInputView and bindActivity
        // have both been called.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mInputLayout != null && mActivity != null && !mActivity.isFinishing()) {
            mInputLayout.hideOverView();
            mInputLayout.hideKeyboard();
        }
        // Returns the default result, so the touch still reaches child views.
        return super.onInterceptTouchEvent(ev);
    }
}
