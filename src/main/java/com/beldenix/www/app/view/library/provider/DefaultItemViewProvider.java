/*
 * Binds plain strings into a picker item layout and restyles the item's text view, in both size
 * and color, when its selection state changes.
 */
package com.beldenix.www.app.view.library.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.view.library.IViewProvider;

/** 默认的IItem视图 */
public class DefaultItemViewProvider implements IViewProvider<String> {
    @Override
    public void onBindView(View view, String data) {
        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mTvContent.setText(data);
        // The tag keeps the bound string, so code holding only the view can read the value back.
        view.setTag(data);
        mTvContent.setTextSize(18);
    }

    @Override
    public void updateView(View view, boolean isSelect) {
        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        // Selected items get 18sp text, the same size onBindView sets, and unselected ones shrink
        // to 14sp.
        mTvContent.setTextSize(isSelect?18:14);
        mTvContent.setTextColor(Color.parseColor(isSelect?"#434343":"#A9A9A9"));
    }

    @Override
    public int resLayout() {
        return R.layout.scroll_picker_default_item_layout;
    }
}
