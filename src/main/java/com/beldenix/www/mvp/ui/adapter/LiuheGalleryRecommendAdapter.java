/*
 * Shows recommended picture types in item_liuhe_recommend_gallery rows, each with a Glide
 * thumbnail, the name and an updated or not-updated tag. Only the first row shows the hot
 * recommendations header, so the whole list reads as one section under it.
 */
package com.beldenix.www.mvp.ui.adapter;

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
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;

public class LiuheGalleryRecommendAdapter extends BaseQuickAdapter<ListPictureTypeBean.RecommendListBean, BaseViewHolder> {


    public LiuheGalleryRecommendAdapter() {
        super(R.layout.item_liuhe_recommend_gallery);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListPictureTypeBean.RecommendListBean item) {
        TextView tvIndex = helper.getView(R.id.tv_index);
        TextView pictureName = helper.getView(R.id.pictureName);
        TextView update = helper.getView(R.id.update);
        ImageView image = helper.getView(R.id.image);
        // A null or empty picture URL reaches Glide as an empty string rather than null.
        String img = "";
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            img = "";
        } else {
            img = item.getPictureUrl();
        }

        // A center crop followed by RoundedCorners(1) gives a one pixel corner radius. No
        // placeholder or error image is set here.
        Glide.with(mContext)
                .load(img)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(1))
        )
                .into(image);
        pictureName.setText(item.getPictureName());
        // An update value of 0 reads as updated; every other value reads as not updated.
        if (item.getUpdate() == 0) {
            update.setText("已更");
        } else {
            update.setText("未更");
        }

        // Header visibility depends only on the adapter position. Setting GONE on the other rows
        // also frees the header's space.
        if (helper.getAdapterPosition() == 0) {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText("热门推荐");
        } else {
            tvIndex.setVisibility(View.GONE);
        }


    }
}
