/*
 * Event object carrying an int type that is set only in the constructor, with a COMMENT_MSG string
 * key.
 */
package com.beldenix.www.app.event;

public class ChoosePicEvent {
    public final static String COMMENT_MSG = "choose_pic_msg";
    private int type = 0;

    public ChoosePicEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
