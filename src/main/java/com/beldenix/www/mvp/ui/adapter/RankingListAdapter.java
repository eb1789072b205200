/*
 * Binds leaderboard rows with nickname, level name, score, a rank marker, a rounded avatar and a
 * level image, all loaded through Glide. Ranks 1 to 3 show a medal image in place of the text
 * rank; other ranks show the number as text. The avatar is registered as a child click target, so
 * avatar taps reach the host's item child click listener instead of the row click.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.util.Log;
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
import com.beldenix.www.mvp.model.bean.LevelRankingBean;

public class RankingListAdapter extends BaseQuickAdapter<LevelRankingBean.ListBean, BaseViewHolder> {

    public RankingListAdapter() {
        super(R.layout.item_ranking_list);
    }



    @Override
    protected void convert(BaseViewHolder helper, LevelRankingBean.ListBean item) {
        helper.setText(R.id.tv_user_nick_name, item.getNickname());
        helper.setText(R.id.tv_level_name, item.getLevelName());
        // Concatenating with an empty string makes the score a CharSequence for the text overload
        // of setText.
        helper.setText(R.id.tv_czz, item.getScore() + "");
        ImageView iv_level = helper.getView(R.id.iv_level);
        ImageView ivLevelImg = helper.getView(R.id.iv_level_img);
        TextView tv_level = helper.getView(R.id.tv_level);
        // Both rank views are hidden first, so a recycled row shows only the view chosen below.
        tv_level.setVisibility(View.GONE);
        iv_level.setVisibility(View.GONE);
        Log.e("BaseViewHolder===", "getIndex===" + item.getIndex());

        int i = item.getIndex();
        // Any index other than 1, 2 or 3, including 0 or negatives, takes the text branch. Index 7
        // shows the text "7".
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


        // Center-crops the avatar and then rounds its corners with a 90-pixel radius. The
        // placeholder shows while loading and the error image when the load fails.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);
        //加载头像
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_user_img));

        // No request options apply to the level image, so it is shown without cropping, rounding
        // or placeholder.
        Glide.with(mContext).load(item.getPictureUrl()).into(ivLevelImg);


        // Registers the avatar for item child clicks. The host receives them through the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.iv_user_img);
    }


}
