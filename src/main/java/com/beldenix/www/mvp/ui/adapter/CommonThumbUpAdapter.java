/*
 * Binds each like record into an item_common_thumb_up row. The avatar is loaded with Glide using a
 * center crop and rounded corners. The row also shows the user name, time, title and a platform
 * label looked up from the lottery type. BaseQuickAdapter calls convert once per bound row, and
 * each view is fetched by ID from the holder.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.CommonThumbUpBean;

public class CommonThumbUpAdapter extends BaseQuickAdapter<CommonThumbUpBean.ListBean, BaseViewHolder>{

    public CommonThumbUpAdapter() {
        super(R.layout.item_common_thumb_up);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonThumbUpBean.ListBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.image);
        // A null or empty avatar URL is turned into an empty string, so the load always gets a
        // non-null model. When a load fails, Glide shows the ic_user_normal error image.
        String url = TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic();
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header);
        Glide.with(mContext).load(url).apply(options).into(iv);
        helper.setText(R.id.name , item.getUsername());
        helper.setText(R.id.time , item.getCreateTime());
        helper.setText(R.id.title , item.getTitle());
        TextView view = (TextView) helper.getView(R.id.platform);
        // The lottery type is joined with "" to make a String, because the name lookup in Utils
        // takes a string key.
        view.setText(Utils.getLotteryTypeName(item.getLotteryType()+""));
    }
}
