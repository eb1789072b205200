/*
 * Shows each GPCBean.ListBean entry as a name and a centre-cropped image, inside a row layout
 * chosen by the caller.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.GPCBean;

public class GPCAdapter extends BaseQuickAdapter<GPCBean.ListBean, BaseViewHolder> {

    /**
     * The caller picks the layout, but it must contain the views name and iv, because convert
     * looks both up.
     */
    public GPCAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GPCBean.ListBean item) {
        TextView tv = helper.getView(R.id.name);
        ImageView iv = helper.getView(R.id.iv);

        tv.setText(item.getName());


        // ic_placeholder2 shows while the image path loads, and ic_error replaces it if the load
        // fails.
        Glide.with(mContext)
                .load(item.getImgPath())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error)
                )
                .into(iv);
    }
}
