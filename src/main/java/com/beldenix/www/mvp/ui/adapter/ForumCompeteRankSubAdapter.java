/*
 * Lists the users of one ranking group, showing each nickname on a tag background. The type given
 * by ForumCompeteRankAdapter picks the background, so the tags match the row's colour set.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.forum.ForumCompeteRankBean;

public class ForumCompeteRankSubAdapter extends BaseQuickAdapter<ForumCompeteRankBean.ForumCompeteRankListBean.ForumCompeteRankDetailListBean, BaseViewHolder> {
    public ForumCompeteRankSubAdapter(int type) {
        super(R.layout.item_forum_compete_rank_sub_adapter);
        this.type = type;
    }

    /**
     * This field is public and can be changed after construction, but it is read only while
     * binding, so a change shows only after the next rebind.
     */
    public int type = 0;

    @Override
    protected void convert(BaseViewHolder helper, ForumCompeteRankBean.ForumCompeteRankListBean.ForumCompeteRankDetailListBean item) {
        TextView textView = helper.getView(R.id.nickName);
        helper.setText(R.id.nickName, "" + item.getNickname());
        // Type 0 gives forum_huojian_item_red, and any other value gives forum_huojian_item_bull.
        if (type == 0) {
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.forum_huojian_item_red));
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.forum_huojian_item_bull));
        }

    }
}
