/*
 * Binds home-feed posts to rows of a caller-chosen layout, filling in the author avatar, post
 * title, author nickname and creation time straight from each HomeImageBean list entry.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.HomeImageBean;

public class HomeImageAdapter extends BaseQuickAdapter<HomeImageBean.ListBean, BaseViewHolder> {
    public HomeImageAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeImageBean.ListBean item) {
        // The layout passed to the constructor must contain views with the image, title, name and
        // time ids, since each is looked up by id here.
        ImageView image = (ImageView) helper.getView(R.id.image);
        TextView title = (TextView) helper.getView(R.id.title);
        TextView name = (TextView) helper.getView(R.id.name);
        TextView time = (TextView) helper.getView(R.id.time);
        // transforms applies the circle crop first and then the center crop, in the given order.
        // ic_header shows while loading and ic_user_normal on failure.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions().
                        transforms(new CircleCrop(), new CenterCrop()).
                        error(R.mipmap.ic_user_normal).
                        placeholder(R.mipmap.ic_header))
                .into(image);
        title.setText(item.getTitle());
        name.setText(item.getNickname());
        time.setText(item.getCreateTime());
    }
}
