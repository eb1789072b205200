/*
 * Immutable holder of one picture emoji: a numeric id, the bracketed name that stands for it in
 * text, and the drawable resource drawn in its place.
 */
package com.velvaza.emojilibrary;

/**
 * 图片表情: 文字里写作 emojiName (如 "[微笑]"), 显示为 emojiRes
 */
public class EmojiBean {
    private int id;
    private String emojiName;
    private int emojiRes;

    public EmojiBean(int id, String emojiName, int emojiRes) {
        this.id = id;
        this.emojiName = emojiName;
        this.emojiRes = emojiRes;
    }

    public int getId() {
        return id;
    }

    public String getEmojiName() {
        return emojiName;
    }

    public int getEmojiRes() {
        return emojiRes;
    }
}
