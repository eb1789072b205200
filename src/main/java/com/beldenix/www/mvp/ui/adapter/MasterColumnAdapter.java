/*
 * Binds article search and list rows. Each row shows the title, author name, fan count, win count,
 * consecutive count, win rate and article type name, plus the author's avatar. Numbers are turned
 * into text by concatenation before display.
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
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

/**
 * 大师专栏搜索页及列表适配器
 */
public class MasterColumnAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {

    public MasterColumnAdapter() {
        super(R.layout.item_master_column_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleSearchBean.ListBean item) {
        // The "" prefix lets numeric fields use the CharSequence setText and makes a null field
        // show the literal text "null".
        helper.setText(R.id.tvTitle, "" + item.getTitle());
        helper.setText(R.id.tvUserName, "" + item.getUsername());
        helper.setText(R.id.tvFansCount, "" + item.getFansCount());
        helper.setText(R.id.tvWinCount, "" + item.getLotteryWinCount());
        helper.setText(R.id.tvConsecutiveCount, "" + item.getConsecutiveCount());
        helper.setText(R.id.tvWinRate, "" + item.getLotteryWinRate());
        helper.setText(R.id.tvArticleTypeName, "" + item.getArticleTypeName());

        ImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
        // CenterCrop runs before CircleCrop, so the picture first fills the view and is then cut
        // to a circle. ic_header shows while loading and ic_user_normal if loading fails.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).placeholder(R.mipmap.ic_header).error(R.mipmap.ic_user_normal)).into(ivHeadPic);

    }
}
