/*
 * Binds red-envelope receipt records into the layout the caller supplies. Each row shows the user
 * name, time, a circular avatar and the amount with a 元 suffix. The caller also passes the initial
 * list and an int flag, which the constructor stores in a field.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.DetailsRedBean;

import java.util.List;

public class DetailsRedEnvelopeAdapter extends BaseQuickAdapter<DetailsRedBean.ListBean, BaseViewHolder> {

    private int success;

    public DetailsRedEnvelopeAdapter(int layoutResId, List<DetailsRedBean.ListBean> data, int success) {
        super(layoutResId,data);
        this.success=success;
    }

    @Override
    protected void convert( BaseViewHolder helper, DetailsRedBean.ListBean item) {

        helper.setText(R.id.name,item.getUsername());
        helper.setText(R.id.time,item.getCreateTime());
        ImageView iv = (ImageView) helper.getView(R.id.iv_header);

        // The transforms run in order, CircleCrop first and then CenterCrop on the circular
        // result. The launcher round icon serves as both the placeholder and the error image.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().
                transforms( new CircleCrop(), new CenterCrop()).
                error(R.mipmap.ic_launcher_round).
                placeholder(R.mipmap.ic_launcher_round)).
                into(iv);

        // The amount is joined with 元; for example, an amount of 5 shows as "5元".
        helper.setText(R.id.money,item.getAmount()+"元");


    }
}
