/*
 * Builds an emoji picker from layout_express with two grids. One grid is fed by EmojiUtils'
 * picture table and the other by system emoji parsed from the raw emoji JSON; each has an extra
 * last cell that means delete. Taps go to an OnExpressSelListener: the matching onEmojiSelect
 * overload for a face, onEmojiDelete for the last cell, and nothing while no listener is set. The
 * two tab views call showPage to show one grid and hide the other.
 */
package com.velvaza.emojilibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板: 图片表情和系统 emoji 两页, 由底部的 layout_tab 切换; 每页最后一格为删除。
 * view_in 为面板自带的输入行, 宿主不用时可隐藏。
 */
public class ExpressLayout extends LinearLayout {
    /**
     * Public fields, so the host reads or hides these views directly.
     */
    public View view_in;
    public View layout_tab;
    private final GridView gvEmoji;
    private final GridView gvUnicode;
    private OnExpressSelListener listener;

    public ExpressLayout(Context context) {
        this(context, null);
    }

    public ExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_express, this, true);
        view_in = findViewById(R.id.view_in);
        layout_tab = findViewById(R.id.layout_tab);
        gvEmoji = findViewById(R.id.gv_emoji);
        gvUnicode = findViewById(R.id.gv_unicode);

        // Position equal to this list's size is the adapter's extra delete cell: with eight faces,
        // position 8 deletes.
        final List<EmojiBean> emojiList = EmojiUtils.getEmojiList();
        gvEmoji.setAdapter(new EmojiAdapter(emojiList));
        gvEmoji.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            if (position == emojiList.size()) listener.onEmojiDelete();
            else listener.onEmojiSelect(emojiList.get(position));
        });

        // If reading the resource fails, "" is passed to parseEmojiList.
        final List<EmojiEntity> unicodeList = EmojiParseUtil.parseEmojiList(readEmojiJson(context));
        // A blank entity fills the delete cell. The click handler tests for the last position, not
        // for this entity.
        unicodeList.add(new EmojiEntity()); // 末格: 删除
        final GridViewAdapter unicodeAdapter = new GridViewAdapter(context, unicodeList);
        gvUnicode.setAdapter(unicodeAdapter);
        gvUnicode.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            // The last position is the appended blank entity, read as delete.
            if (position == unicodeAdapter.getCount() - 1) listener.onEmojiDelete();
            else listener.onEmojiSelect(unicodeAdapter.getItem(position));
        });

        findViewById(R.id.tab_emoji).setOnClickListener(v -> showPage(false));
        findViewById(R.id.tab_unicode).setOnClickListener(v -> showPage(true));
    }

    private static String readEmojiJson(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.emoji)) {
            // The buffer is sized by available(). The string is cut to the bytes actually read,
            // and a read of -1 gives an empty string.
            byte[] bytes = new byte[in.available()];
            int n = in.read(bytes);
            return new String(bytes, 0, Math.max(n, 0), "utf-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** 切到系统 emoji 页 (true) 或图片表情页 (false) */
    public void showPage(boolean unicode) {
        // After each call exactly one grid is visible.
        gvUnicode.setVisibility(unicode ? VISIBLE : GONE);
        gvEmoji.setVisibility(unicode ? GONE : VISIBLE);
    }

    public void setOnExpressSelListener(OnExpressSelListener listener) {
        this.listener = listener;
    }

    /**
     * The two onEmojiSelect overloads tell picture faces from system emoji by parameter type.
     */
    public interface OnExpressSelListener {
        void onEmojiSelect(EmojiBean emojiBean);

        void onEmojiSelect(EmojiEntity emojiBean);

        void onEmojiDelete();
    }

    /** 图片表情格子, 末格为删除 */
    private class EmojiAdapter extends BaseAdapter {
        private final List<EmojiBean> data;

        EmojiAdapter(List<EmojiBean> data) {
            // The adapter keeps its own copy, so later changes to the caller's list do not alter
            // the grid.
            this.data = new ArrayList<>(data);
        }

        @Override
        public int getCount() {
            // One cell more than the faces, for delete.
            return data.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The delete cell has no item and gives null.
            return position < data.size() ? data.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled cell when the grid offers one. The image is set again on every
            // call, so a reused cell never shows a stale face.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_face, parent, false);
            ImageView iv = view.findViewById(R.id.face_image);
            iv.setImageResource(position < data.size() ? data.get(position).getEmojiRes() : R.drawable.face_delete);
            return view;
        }
    }
}
