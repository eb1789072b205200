/*
 * Fills a ranking row with a user's name, score and level name. The list data is set from outside,
 * because the constructor takes only the layout.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.CommanderListBean;

public class CommanderListAdapter extends BaseQuickAdapter<CommanderListBean.ListBean, BaseViewHolder> {


    public CommanderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommanderListBean.ListBean item) {
        TextView user_name = helper.getView(R.id.user_name);
        TextView score = helper.getView(R.id.score);
        TextView user_leave = helper.getView(R.id.user_leave);

        user_name.setText(item.getUsername());
        // Appending an empty string turns the score into text for setText.
        score.setText(item.getScore() + "");
        user_leave.setText(item.getLevelName());
    }
}
