/*
 * Binds a blog row with title, time, like and dislike counts, and the first picture when there is
 * one. Both counts are child clicks handled by the host. Because the layout id comes from the
 * caller, that layout must contain every id set here.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 博文资讯列表: 首图、标题、时间、赞 / 踩数
 */
public class BlogInformationAdapter extends BaseQuickAdapter<BlogInformationBean, BaseViewHolder> {

    public BlogInformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlogInformationBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTime, item.getCreateTime());
        // For example, 12 likes shows "12人喜欢", while dislikes show the bare number.
        helper.setText(R.id.tvLikeCount, item.getThumbUpCount() + "人喜欢");
        helper.setText(R.id.tvDislikeCount, item.getThumbDownCount() + "");
        helper.addOnClickListener(R.id.tvLikeCount);
        helper.addOnClickListener(R.id.tvDislikeCount);
        ImageView image = helper.getView(R.id.ivImage);
        // Only the first picture is shown; a null or empty list takes the else branch.
        if (item.getPictureList() != null && item.getPictureList().size() > 0) {
            Glide.with(mContext).load(item.getPictureList().get(0).getImageUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                    .into(image);
        } else {
            // Clearing cancels any load still pending for this recycled view, so a picture
            // requested by an earlier row cannot land here later. The image is then left blank.
            Glide.with(mContext).clear(image);
            image.setImageDrawable(null);
        }
    }
}
