package com.velvaza.emojilibrary;

/**
 * 一个 Unicode 表情: 名称和码点
 */
public class EmojiEntity {
    private String name;
    private int unicode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 表情的文字 (由码点得到)
     */
    public String getUnicode() {
        return new String(Character.toChars(unicode));
    }

    public void setUnicode(int unicode) {
        this.unicode = unicode;
    }
}
