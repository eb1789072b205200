/*
 * Draws the replies inside a comment card: avatar, author name, expandable content and an optional
 * reply target. Each bind attaches onCommonClick listeners that open a user's home page. The name
 * and avatar use the author's id, and the target name uses the target user's id.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.CommonCommentsBean;
import com.beldenix.www.mvp.ui.activity.UserHomePageActivity;

import java.util.List;

/**
 * Filled with one card's reply list by CommonCommentsAdapter.
 */
public class CommonCommentsChildAdapter extends BaseQuickAdapter<CommonCommentsBean.ListBean.CommentListBean, BaseViewHolder> {

    public CommonCommentsChildAdapter(int layoutResId, List<CommonCommentsBean.ListBean.CommentListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCommentsBean.ListBean.CommentListBean item) {
        ImageView image = helper.getView(R.id.image);
        TextView tvHintToText = helper.getView(R.id.tvHintToText);
        TextView toName = helper.getView(R.id.toName);
        ExpandableTextView content = helper.getView(R.id.content);
        TextView name = helper.getView(R.id.name);
        // A null or empty avatar URL becomes an empty string before loading, so the error or
        // placeholder image is shown.
        String string1 = TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic();
        Glide.with(mContext).load(string1).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(image);
        name.setText(item.getUsername());
        content.setContent(item.getContent());
        // Lets long replies collapse and expand.
        content.setNeedExpend(true);
        // With no target name, the hint and the target name are both hidden. Both are set back to
        // visible in the other branch, so a recycled row never keeps an old state.
        if (TextUtils.isEmpty(item.getToUsername())) {
            tvHintToText.setVisibility(View.GONE);
            toName.setVisibility(View.GONE);
        } else {
            tvHintToText.setVisibility(View.VISIBLE);
            toName.setVisibility(View.VISIBLE);
            toName.setText(item.getToUsername());
        }

        // New listeners are made on each bind so they carry the current row's ids rather than
        // those of a row the view showed before.
        name.setOnClickListener(new onCommonClick(item.getUserId()));
        image.setOnClickListener(new onCommonClick(item.getUserId()));
        toName.setOnClickListener(new onCommonClick(item.getToUserId()));

    }

    /**
     * Click listener that opens UserHomePageActivity for one stored user id.
     */
    class onCommonClick implements View.OnClickListener {
        String userId;

        public onCommonClick(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View v) {
            // The id is sent as the "concernedUserId" extra, the same key CommonCommentsAdapter
            // uses for avatar taps.
            Intent intent = new Intent();
            intent.setClass(mContext, UserHomePageActivity.class);
            intent.putExtra("concernedUserId", userId);
            mContext.startActivity(intent);
        }
    }
}
