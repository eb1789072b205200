/*
 * Keeps a fixed table from bracketed names to drawable ids, filled once in a static block and kept
 * in insertion order by LinkedHashMap. getEmojiList numbers the entries from 1 in that order for
 * the panel. text2Emoji scans text for bracketed tokens and lays an ImageSpan over each token the
 * table contains.
 */
package com.velvaza.emojilibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图片表情表, 以及把文字中的 "[名称]" 换成表情图片
 */
public class EmojiUtils {
    /**
     * Matches "[", one or more characters that are not brackets, then "]". "[]" never matches; in
     * "[[微笑]" only the inner "[微笑]" does.
     */
    private static final Pattern EMOJI_NAME = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, Integer> EMOJI_MAP = new LinkedHashMap<>();

    static {
        EMOJI_MAP.put("[微笑]", R.drawable.emoji_1);
        EMOJI_MAP.put("[大笑]", R.drawable.emoji_2);
        EMOJI_MAP.put("[发怒]", R.drawable.emoji_3);
        EMOJI_MAP.put("[爱心]", R.drawable.emoji_4);
        EMOJI_MAP.put("[惊讶]", R.drawable.emoji_5);
        EMOJI_MAP.put("[流泪]", R.drawable.emoji_6);
        EMOJI_MAP.put("[得意]", R.drawable.emoji_7);
        EMOJI_MAP.put("[发财]", R.drawable.emoji_8);
    }

    public static Map<String, Integer> getEmojiMap() {
        // Read-only view, so callers cannot change the shared table.
        return Collections.unmodifiableMap(EMOJI_MAP);
    }

    /** 全部图片表情, 按表中顺序 */
    public static List<EmojiBean> getEmojiList() {
        List<EmojiBean> list = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, Integer> entry : EMOJI_MAP.entrySet()) {
            // Ids follow table order: "[微笑]" gets 1 and the eighth entry gets 8.
            list.add(new EmojiBean(id++, entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** 文字中认得的 "[名称]" 显示为与文字等高的表情图片, 其余原样 */
    public static SpannableString text2Emoji(Context context, String text, float textSize) {
        SpannableString span = new SpannableString(text);
        Matcher matcher = EMOJI_NAME.matcher(text);
        // Square icon 1.2 times the text size, truncated: textSize 15f gives 18 px.
        int size = (int) (textSize * 1.2f);
        while (matcher.find()) {
            Integer res = EMOJI_MAP.get(matcher.group());
            // Names not in the table, such as "[abc]", stay as plain text.
            if (res == null) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(res);
            drawable.setBounds(0, 0, size, size);
            // The span covers the whole token, brackets included, so it is drawn as one picture.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            span.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
