/*
 * Lays out website names in a list where each label is fixed to a third of the screen width. The
 * screen width is read once in the constructor and reused for every row.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.ChatWebsiteBean;

import java.util.List;

public class ChatWebsiteAdapter extends BaseQuickAdapter<ChatWebsiteBean.ListBean, BaseViewHolder> {

    private Context mContext;

    private int mScreenWidth;

    public ChatWebsiteAdapter(Context context, int layoutResId, List<ChatWebsiteBean.ListBean> data) {
        super(layoutResId, data);
        // Index 0 of the returned pair is used as the width.
        mScreenWidth = Utils.getScreenWidthAndHeight(context)[0];

    }

    @Override
    protected void convert(BaseViewHolder helper, ChatWebsiteBean.ListBean item) {
        helper.setText(R.id.tv, item.getName());

        TextView textView = helper.getView(R.id.tv);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        // Integer division, so a 1080 px wide screen gives 360 px per label and any remainder is
        // dropped.
        layoutParams.width = mScreenWidth / 3;

        // Setting the params back is what makes the view apply the new width.
        textView.setLayoutParams(layoutParams);
    }
}
