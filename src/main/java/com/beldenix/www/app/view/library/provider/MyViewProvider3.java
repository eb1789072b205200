/*
 * Binds CorporateIncomeBean entries into the same picker item layout as MyViewProvider, showing
 * the account name and recoloring the text when selection changes.
 */
package com.beldenix.www.app.view.library.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.view.library.IViewProvider;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

public class MyViewProvider3 implements IViewProvider<CorporateIncomeBean> {
    @Override
    public void onBindView(View view, CorporateIncomeBean data) {
        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        // Null data leaves the text empty rather than failing.
        mTvContent.setText(data == null ? null : data.getAccountName());
        // The tag holds the whole bean, so the chosen record can be read back from its view.
        view.setTag(data);
    }

    @Override
    public void updateView(View view, boolean isSelect) {
        TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
        // Only the color changes with selection, and the text size stays as the layout sets it.
        mTvContent.setTextColor(Color.parseColor(isSelect?"#434343":"#A9A9A9"));
    }

    @Override
    public int resLayout() {
        return R.layout.my_scroll_picker_item_layout;
    }
}
