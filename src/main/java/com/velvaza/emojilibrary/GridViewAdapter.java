/*
 * Feeds an emoji list into a grid whose cells are inflated from item_face, each showing an emoji's
 * text, with the last cell reserved as a delete button. Cells are reused through a ViewHolder
 * stored in the view's tag.
 */
package com.velvaza.emojilibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 表情适配器
 */
public class GridViewAdapter extends BaseAdapter {

    private List<EmojiEntity> mData;
    private Context mContext;


    public GridViewAdapter(Context mContext, List<EmojiEntity> listEmoji) {
        this.mContext = mContext;
        this.mData = listEmoji;
    }


    public int getCount() {
        // A null list reports zero cells, so the grid shows nothing.
        return mData != null ? mData.size() : 0;
    }

    public EmojiEntity getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        // A recycled view already carries its ViewHolder in its tag, so findViewById runs once per
        // inflated cell.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_face, null);
            holder.iv = view.findViewById(R.id.face_image);
            holder.tvFace = view.findViewById(R.id.tv_emoji);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        EmojiEntity emoji = getItem(position);
        // The last position always draws the delete icon with empty text, whatever its entity
        // holds; with 21 items, position 20 is the delete cell and 0 to 19 show emoji.
        if (position == getCount() - 1) {
            holder.iv.setBackgroundResource(R.drawable.face_delete);
            holder.tvFace.setText("");
        } else {
            // Clearing the background matters because a recycled view may have been the delete
            // cell and still show its icon.
            holder.iv.setBackground(null);
            holder.tvFace.setText(emoji.getUnicode());
        }

        return view;
    }


    private static class ViewHolder {
        ImageView iv;
        TextView tvFace;
    }

}
