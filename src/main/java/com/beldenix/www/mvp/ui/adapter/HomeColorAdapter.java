/*
 * Binds a horizontal gallery item with its picture and name. The caller supplies the row layout,
 * which must contain image and text ids.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.HomeColorBean;

/**
 * 首页彩色/黑白画廊横向列表
 */
public class HomeColorAdapter extends BaseQuickAdapter<HomeColorBean.ListBean, BaseViewHolder> {
    /**
     * Glide requests are tied to this caller-supplied context rather than the adapter's own
     * mContext.
     */
    private final Context context;

    public HomeColorAdapter(Context context, int layout) {
        super(layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeColorBean.ListBean item) {
        ImageView image = (ImageView) helper.getView(R.id.image);
        // The center crop fills the view, cutting off overflow. The placeholder shows while
        // loading and the error image on failure.
        Glide.with(context)
                .load(item.getPictureUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(image);
        // The name is set without "" concatenation, so it is passed through as returned.
        helper.setText(R.id.text, item.getName());
    }
}
