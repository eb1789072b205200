/*
 * Binds fan-ranking rows: nickname, fan count, a rank marker and a rounded avatar. Ranks 1 to 3
 * show one of three medal images in an ImageView, and any other rank shows its number in a
 * TextView. Avatar taps go to the adapter's child-click listener.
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
import com.beldenix.www.mvp.model.bean.FansRankingBean;

public class FansRankingAdapter extends BaseQuickAdapter<FansRankingBean.ListBean, BaseViewHolder> {

    public FansRankingAdapter() {
        super(R.layout.item_fans_ranking);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FansRankingBean.ListBean item) {

        baseViewHolder.setText(R.id.tv_user_nick_name,item.getNickname());
        baseViewHolder.setText(R.id.tv_fs_count,item.getCount()+"");

        ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv_level);
        TextView tv = (TextView) baseViewHolder.getView(R.id.tv_level);
        // Both rank views are hidden first, so the switch makes exactly one of them visible even
        // when the holder last showed a different rank.
        tv.setVisibility(View.GONE);
        iv.setVisibility(View.GONE);
        // For example, index 2 loads ic_pm_02 into iv and shows it, while index 7 sets tv to "7"
        // and shows the text.
        switch (item.getIndex()){
            case 1:  Glide.with(mContext).load(R.mipmap.ic_pm_01).into(iv);iv.setVisibility(View.VISIBLE); break;
            case 2:  Glide.with(mContext).load(R.mipmap.ic_pm_02).into(iv);iv.setVisibility(View.VISIBLE); break;
            case 3:  Glide.with(mContext).load(R.mipmap.ic_pm_03).into(iv);iv.setVisibility(View.VISIBLE); break;
            default:  tv.setText(item.getIndex()+"");tv.setVisibility(View.VISIBLE); break;
        }

        ImageView iv2 = (ImageView) baseViewHolder.getView(R.id.iv_user_img);
        // The avatar gets a center crop followed by RoundedCorners with a 90-pixel radius. The
        // error and placeholder images differ.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(iv2);
        // Registers the avatar as a child-click target, so taps on it reach the adapter's child
        // click listener with the row position.
        baseViewHolder.addOnClickListener(R.id.iv_user_img);
    }
}
