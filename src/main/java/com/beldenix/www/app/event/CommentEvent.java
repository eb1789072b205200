/*
 * Holds a CommentChildAdapter with an int type and a toggle, and gives them back through getters
 * only. There are no setters, so values are fixed at construction. The two-argument constructor
 * leaves toggle at 0, so a receiver cannot tell an omitted toggle from an explicit 0.
 */
package com.beldenix.www.app.event;

import com.beldenix.www.mvp.ui.adapter.CommentChildAdapter;

/**
 * 输入框事件
 */
public class CommentEvent {
    public final static String COMMENT_SET_MSG = "comment_set_msg";
    private CommentChildAdapter commentChildAdapter;
    private int type = 0;
    private int toggle = 0;

    public CommentEvent(CommentChildAdapter commentChildAdapter, int type) {
        this.commentChildAdapter = commentChildAdapter;
        this.type = type;
    }

    public CommentEvent(CommentChildAdapter commentChildAdapter, int type, int toggle) {
        this.commentChildAdapter = commentChildAdapter;
        this.type = type;
        this.toggle = toggle;
    }

    public CommentChildAdapter getCommentChildAdapter() {
        return commentChildAdapter;
    }

    public int getType() {
        return type;
    }

    public int getToggle() {
        return toggle;
    }
}
