package com.velvaza.emojilibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板: 一页 Unicode 表情, 最后一格是删除. 上方一条分隔线 (view_in), 下方是分类栏 (layout_tab).
 */
public class ExpressLayout extends LinearLayout {
    private static final int FIRST_EMOJI = 0x1F600;
    private static final int EMOJI_COUNT = 40;

    public interface OnExpressSelListener {
        void onEmojiSelect(EmojiBean emojiBean);

        void onEmojiSelect(EmojiEntity emojiBean);

        void onEmojiDelete();
    }

    public View view_in;
    public View layout_tab;
    private final List<EmojiEntity> mEmojiList = new ArrayList<>();
    private OnExpressSelListener mListener;

    public ExpressLayout(Context context) {
        this(context, null);
    }

    public ExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < EMOJI_COUNT; i++) {
            EmojiEntity entity = new EmojiEntity();
            entity.setUnicode(FIRST_EMOJI + i);
            mEmojiList.add(entity);
        }
        float density = getResources().getDisplayMetrics().density;

        view_in = new View(context);
        view_in.setBackgroundColor(0xFFDDDDDD);
        addView(view_in, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new EmojiAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener == null) {
                return;
            }
            if (position == mEmojiList.size()) {
                mListener.onEmojiDelete();
            } else {
                mListener.onEmojiSelect(mEmojiList.get(position));
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (180 * density)));

        TextView tab = new TextView(context);
        tab.setText(mEmojiList.get(0).getUnicode());
        tab.setGravity(Gravity.CENTER);
        layout_tab = tab;
        addView(layout_tab, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (36 * density)));
    }

    public void setOnExpressSelListener(OnExpressSelListener listener) {
        mListener = listener;
    }

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mEmojiList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < mEmojiList.size() ? mEmojiList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(22);
            view.setText(position < mEmojiList.size() ? mEmojiList.get(position).getUnicode() : "⌫");
            return view;
        }
    }
}
