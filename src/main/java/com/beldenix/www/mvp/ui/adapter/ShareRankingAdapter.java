/*
 * Binds share-ranking rows with nickname, share count, a rank marker and a rounded avatar loaded
 * through Glide. Ranks 1 to 3 show a medal image and hide the text rank, and any other rank shows
 * its number as text. Taps on the avatar are reported through the adapter's item child click
 * listener, separately from row clicks.
 */
package com.beldenix.www.mvp.ui.adapter;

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
import com.beldenix.www.mvp.model.bean.ShareRankingBean;

public class ShareRankingAdapter extends BaseQuickAdapter<ShareRankingBean.ListBean, BaseViewHolder> {

    public ShareRankingAdapter() {
        super(R.layout.item_share_ranking);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShareRankingBean.ListBean item) {
        helper.setText(R.id.tv_user_nick_name, item.getNickname());
        // Concatenating with an empty string makes the count a CharSequence for the text overload
        // of setText.
        helper.setText(R.id.tv_fx_count, item.getCount()+"");
        ImageView iv_level = helper.getView(R.id.iv_level);
        TextView tv_level = helper.getView(R.id.tv_level);
        // Both rank views are hidden first, so a recycled row shows only the one picked below.
        tv_level.setVisibility(View.GONE);
        iv_level.setVisibility(View.GONE);

        // Indexes other than 1, 2 and 3, including 0 and negatives, fall through to the text
        // branch; index 12 shows "12".
        int i = item.getIndex();
        if (i == 1) {
            Glide.with(mContext).load(R.mipmap.ic_pm_01).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            Glide.with(mContext).load(R.mipmap.ic_pm_02).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            Glide.with(mContext).load(R.mipmap.ic_pm_03).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else {
            tv_level.setText(item.getIndex()+"");
            tv_level.setVisibility(View.VISIBLE);
        }


        // Center-crop, then 90-pixel rounded corners. The placeholder shows during loading and the
        // error image replaces a failed load.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);
        //加载头像
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_user_img));

        // Marks the avatar as a child click target; the host tells avatar taps apart by the view
        // id passed to its child click listener.
        helper.addOnClickListener(R.id.iv_user_img);
    }

}
