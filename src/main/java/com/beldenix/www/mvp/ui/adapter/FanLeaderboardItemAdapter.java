/*
 * Binds fan-leaderboard rows: nickname, rank, fan count, a circular avatar and a follow button.
 * The button's visibility and text come from the bean's concern value. Taps on the button go to
 * the adapter's item child click listener, so the follow action itself lives with whoever
 * registers that listener.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.forum.ForumFansRankingBean;

/**
 * 粉丝榜  子item
 */
public class FanLeaderboardItemAdapter extends BaseQuickAdapter<ForumFansRankingBean.ListBean, BaseViewHolder> {

    public FanLeaderboardItemAdapter() {
        super(R.layout.item_fan_leaderboard_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumFansRankingBean.ListBean item) {
        //昵称
        helper.setText(R.id.tvNickname,item.getNickname()+"");
        //排名
        helper.setText(R.id.tvIndex,item.getIndex()+"");
        //粉丝数
        helper.setText(R.id.tvCount,item.getCount()+"");
        TextView tvConcern = helper.getView(R.id.tvConcern);
        // Registers tvConcern as a child-click target; BaseQuickAdapter passes the tap and the row
        // position to the registered child click listener.
        helper.addOnClickListener(R.id.tvConcern);
        //是否被关注: 0未关注，1已关注, 2不能关注自己
        if(item.getConcern() == 2){
            tvConcern.setVisibility(View.GONE);
        }else{
            tvConcern.setVisibility(View.VISIBLE);
            tvConcern.setText(item.getConcern() == 1 ? "已关注" : "+关注");
        }
        ImageView headPic = helper.getView(R.id.headPic);
        // CircleCrop runs before CenterCrop. The placeholder and error images differ, so a failed
        // load can be told apart from one still loading.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CircleCrop(),new CenterCrop()).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(headPic);
    }
}
