/*
 * Mutable pair of a name and a code point. getUnicode gives "" while the code point is 0, one char
 * below U+10000, and a surrogate pair above.
 */
package com.velvaza.emojilibrary;

/**
 * 系统 emoji: 名称和码点; getUnicode 返回码点对应的字符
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

    public String getUnicode() {
        return unicode == 0 ? "" : new String(Character.toChars(unicode));
    }

    public void setUnicode(int unicode) {
        this.unicode = unicode;
    }
}
