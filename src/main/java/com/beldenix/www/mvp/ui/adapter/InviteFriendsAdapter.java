/*
 * Shows plain strings, one per row of the caller's layout, each written unchanged into the content
 * view that the layout must provide.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;

public class InviteFriendsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InviteFriendsAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView content=helper.getView(R.id.content);
        content.setText(item);
    }
}
