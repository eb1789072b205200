/*
 * Shows one ranking group per row with its option name, and nests a two-column grid of ranked
 * users inside each row. Row backgrounds alternate by adapter position. The same parity is passed
 * as a type to ForumCompeteRankSubAdapter, so the nested name tags match the row. Tapping a nested
 * user opens ForumUserHomeActivity for that user's author id.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.forum.ForumCompeteRankBean;
import com.beldenix.www.mvp.ui.activity.ForumUserHomeActivity;

public class ForumCompeteRankAdapter extends BaseQuickAdapter<ForumCompeteRankBean.ForumCompeteRankListBean, BaseViewHolder> {
    public ForumCompeteRankAdapter() {
        super(R.layout.item_forum_compete_rank_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumCompeteRankBean.ForumCompeteRankListBean item) {
        View onBackImg1 = helper.getView(R.id.onBackImg1);
        LinearLayout onBackImg2 = helper.getView(R.id.onBackImg2);
        View onBackImg3 = helper.getView(R.id.onBackImg3);
        LinearLayout inBackImg = helper.getView(R.id.inBackImg);
        RecyclerView rv_sub_recycler_view = helper.getView(R.id.rvSubItemRecyclerView);
        helper.setText(R.id.title, "" + item.getCompeteOptionName());
        int type = 0;
        // Even positions take the a-set backgrounds and type 0, and odd positions take the b-set
        // and type 1. For example, rows 0, 1 and 2 get types 0, 1 and 0.
        if (helper.getAdapterPosition() % 2 == 0) {
            onBackImg1.setBackground(mContext.getResources().getDrawable(R.mipmap.compete_rank_back_a1));
            onBackImg2.setBackground(mContext.getResources().getDrawable(R.mipmap.compete_rank_back_a2));
            onBackImg3.setBackground(mContext.getResources().getDrawable(R.mipmap.compete_rank_back_a3));
            inBackImg.setBackground(mContext.getResources().getDrawable(R.mipmap.forum_huojian_title_red));
            type = 0;
        } else {
            onBackImg1.setBackground(mContext.getResources().getDrawable(R.mipmap.compete_rank_back_b1));
            onBackImg2.setBackground(mContext.getResources().getDrawable(R.mipmap.compete_rank_back_b2));
            onBackImg3.setBackground(mContext.getResources().getDrawable(R.mipmap.compete_rank_back_b3));
            inBackImg.setBackground(mContext.getResources().getDrawable(R.mipmap.forum_huojian_title_bull));
            type = 1;
        }
        // A new layout manager and sub-adapter are built on every bind, so a recycled row never
        // keeps the previous group's users or click listener.
        rv_sub_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        rv_sub_recycler_view.setHasFixedSize(true);

        final ForumCompeteRankSubAdapter findAdapter = new ForumCompeteRankSubAdapter(type);
        // The null_view layout appears inside the nested list when the group's detail list is
        // empty.
        findAdapter.setEmptyView(R.layout.null_view , rv_sub_recycler_view);
        rv_sub_recycler_view.setAdapter(findAdapter);
        findAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext, ForumUserHomeActivity.class);
                // The author id is read from the sub-adapter's current data at the clicked
                // position and passed as a string extra under userId.
                intent.putExtra("userId", findAdapter.getData().get(position).getAuthorId()+"");
                mContext.startActivity(intent);
            }
        });
        // Data is set last, after the empty view and the click listener are attached.
        findAdapter.setNewData(item.getForumCompeteRankDetailList());
    }
}
