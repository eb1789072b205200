/*
 * Binds PingtaiBean.ListBean entries into a picker item layout, showing each entry's name and
 * recoloring the text on selection without changing its size.
 */
package com.beldenix.www.app.view.library.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.view.library.IViewProvider;
import com.beldenix.www.mvp.model.bean.PingtaiBean;

public class MyViewProvider implements IViewProvider<PingtaiBean.ListBean> {
    @Override
    public void onBindView(View view, PingtaiBean.ListBean data) {
        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        // A null entry clears the text instead of throwing.
        mTvContent.setText(data == null ? null : data.getName());
        // The whole bean, not just its name, is stored as the tag, so the chosen entry can be
        // recovered from the view.
        view.setTag(data);
    }

    @Override
    public void updateView(View view, boolean isSelect) {
        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mTvContent.setTextColor(Color.parseColor(isSelect?"#434343":"#A9A9A9"));
    }

    @Override
    public int resLayout() {
        return R.layout.my_scroll_picker_item_layout;
    }
}
