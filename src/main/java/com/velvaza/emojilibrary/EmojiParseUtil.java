/*
 * Loads an emoji list from an assets file. readAssetsFile turns the file into a UTF-8 string, and
 * parseEmojiList turns a JSON string of that shape into EmojiEntity objects. The string from the
 * first can be passed straight to the second.
 */
package com.velvaza.emojilibrary;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmojiParseUtil {

    /**
     * 读取assets文件内容
     *
     * @param context  上下文
     * @param fileName assets目录下文件路径
     * @return 文字内容
     */
    public static String readAssetsFile(Context context, String fileName) {
        // On IOException this returns a fixed message string instead of the file content, never
        // null; passed to parseEmojiList, that text is not JSON, so parsing fails and yields an
        // empty list.
        String content;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            int len = inputStream.available();
            byte[] inputContent = new byte[len];
            inputStream.read(inputContent);
            inputStream.close();
            content = new String(inputContent, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            content = "读取错误，请检查文件是否存在";
        }
        return content;
    }

    /**
     * 解析json文件中的表情列表
     */
    public static List<EmojiEntity> parseEmojiList(String json) {
        // Returned even when the JSON constructor throws, so callers get an empty list, never
        // null.
        List<EmojiEntity> emojiList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray array = jsonObject.optJSONArray("emoji_list");
            // A missing "emoji_list" key yields an empty list, and array elements that are not
            // objects are skipped.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        EmojiEntity entity = new EmojiEntity();
                        // Missing fields fall back to defaults, so {"name":"a"} gives name "a" and
                        // unicode 0.
                        entity.setName(object.optString("name", ""));
                        entity.setUnicode(object.optInt("unicode", 0));
                        emojiList.add(entity);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return emojiList;
    }
}
