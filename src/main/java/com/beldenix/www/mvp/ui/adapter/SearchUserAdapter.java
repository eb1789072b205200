/*
 * Binds user search results: nickname, fan count and an avatar loaded through Glide. The avatar is
 * center-cropped and rounded, with a placeholder while loading and a fallback image on error.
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
import com.beldenix.www.mvp.model.bean.SearchProfessionalBean;

public class SearchUserAdapter extends BaseQuickAdapter<SearchProfessionalBean, BaseViewHolder> {

    public SearchUserAdapter() {
        super(R.layout.item_search_user);




    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProfessionalBean item) {
        helper.setText(R.id.tv_user_nick_name, item.getNickname());
        // Concatenating with an empty string makes the count a CharSequence, so the text overload
        // of setText is used.
        helper.setText(R.id.tv_fs_count, item.getFansCount() + "");
        ImageView iv_user_img = helper.getView(R.id.iv_user_img);


        // Center-crops first and then rounds the corners with a 90-pixel radius, so the rounding
        // applies to the cropped image.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);
        //加载头像
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(options)
                .into(iv_user_img);

    }
}
