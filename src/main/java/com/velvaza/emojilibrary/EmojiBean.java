package com.velvaza.emojilibrary;

/**
 * 一个图片表情: 文字里的名称 (如 "[微笑]") 和图片资源
 */
public class EmojiBean {
    private String emojiName;
    private int emojiId;

    public EmojiBean(String emojiName, int emojiId) {
        this.emojiName = emojiName;
        this.emojiId = emojiId;
    }

    public String getEmojiName() {
        return emojiName;
    }

    public int getEmojiId() {
        return emojiId;
    }
}
