/*
 * Binds each directory entry to its icon and name, with a placeholder while the icon loads and an
 * error image if it fails.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.TreasureHuntBean;

/**
 * 首页网址目录(淘金侦探)
 */
public class WebsiteDirectoryAdapter extends BaseQuickAdapter<TreasureHuntBean, BaseViewHolder> {

    public WebsiteDirectoryAdapter() {
        super(R.layout.item_website_directory);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureHuntBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.iv_icon);
        // The icon url goes to Glide unchanged, without a transform, so the image keeps the
        // scaling the layout gives the view.
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(icon);
        helper.setText(R.id.tv_name, item.getName());
    }
}
