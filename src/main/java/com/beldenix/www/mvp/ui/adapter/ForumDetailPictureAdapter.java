/*
 * Shows each picture of a forum post detail as a thumbnail loaded from its image URL.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.forum.ForumDetailsBean;

public class ForumDetailPictureAdapter extends BaseQuickAdapter<ForumDetailsBean.PictureListBean, BaseViewHolder> {

    public ForumDetailPictureAdapter() {
        super(R.layout.item_forum_detail_picture_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumDetailsBean.PictureListBean item) {
        ImageView ivItemImg = helper.getView(R.id.ivItemImg);
        // Center crop runs before the 3 dp rounded corners, so the corners are cut from the
        // cropped frame. ic_placeholder2 shows while loading and ic_error shows if the load fails.
        Glide.with(mContext).load(item.getImageUrl()).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 3)))
                .placeholder(R.mipmap.ic_placeholder2)
                .error(R.mipmap.ic_error)
        ).into(ivItemImg);
    }
}
