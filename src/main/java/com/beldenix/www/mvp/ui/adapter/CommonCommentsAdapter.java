/*
 * Shows top-level comment cards, each with an avatar, name, time, title, lottery type label and a
 * nested list of its replies. The int passed to the constructor is kept in type and decides, in
 * onItemClick, which detail screen a tapped card opens and which extras it sends. Each bind builds
 * a fresh child adapter for that card's replies. Touches on the nested list are passed on to the
 * card layout, and tapping the avatar opens the author's home page. onItemClick runs only once
 * this adapter has been registered as its own item click listener.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.CommonCommentsBean;
import com.beldenix.www.mvp.ui.activity.ArticleDetailsActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.beldenix.www.mvp.ui.activity.UserHomePageActivity;

public class CommonCommentsAdapter extends BaseQuickAdapter<CommonCommentsBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Selects the destination in onItemClick; only values 0 to 4 lead anywhere.
     */
    int type;

    public CommonCommentsAdapter(int type) {
        super(R.layout.item_common_comments);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCommentsBean.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        RelativeLayout relativeLayout = helper.getView(R.id.rl);
        TextView tvFindAllComments = helper.getView(R.id.tvFindAllComments);
        ExpandableTextView textView = helper.getView(R.id.title);
        String string1 = TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic();
        // Corners are rounded with radius 90 after a center crop. The header image is shown while
        // loading, and the default user icon is shown on failure.
        Glide.with(mContext).load(string1).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(image);

        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime() + "");
        textView.setContent(item.getTitle());

        TextView platform = helper.getView(R.id.platform);
        // The lottery type number is turned into text before being mapped to a display name.
        platform.setText(Utils.getLotteryTypeName(item.getLotteryType() + ""));

        // The "see all comments" link appears only when the card has 3 or more replies, e.g. 3
        // shows it and 2 hides it.
        if (item.getCommentList().size() >= 3) {
            tvFindAllComments.setVisibility(View.VISIBLE);
        } else {
            tvFindAllComments.setVisibility(View.GONE);
        }
        RecyclerView recycler = helper.getView(R.id.recycler);
        // A new child adapter is made on every bind, so a recycled card always shows the replies
        // of the item it is now bound to.
        CommonCommentsChildAdapter commonCommentsChildAdapter = new CommonCommentsChildAdapter(R.layout.child_common_comments, item.getCommentList());
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Fixed size lets the nested list skip re-measuring itself when its adapter content
        // changes.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonCommentsChildAdapter);

        // forward touches on the nested list to the item layout
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The card layout's own touch handling decides the result, so a touch that starts
                // on the replies acts like a touch on the card.
                boolean b = relativeLayout.onTouchEvent(event);
                return b;
            }
        });
        // The listener captures this item, so a recycled view opens the home page of the currently
        // bound author.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(mContext, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", item.getUserId());
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * Opens the detail screen for the tapped card according to type, using the card's related id
     * as the article or picture id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();

        switch (type) {
            // Types 0 to 3 all open the article detail screen and differ only in the type extra
            // they send: 0 sends 2, 1 sends 5, 2 sends 3 and 3 sends 4.
            case 0:
                intent.setClass(mContext, ArticleDetailsActivity.class);
                intent.putExtra("articleId", getData().get(position).getRelatedId() + "");
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
                break;
            case 1:
                intent.setClass(mContext, ArticleDetailsActivity.class);
                intent.putExtra("articleId", getData().get(position).getRelatedId() + "");
                intent.putExtra("type", 5);
                mContext.startActivity(intent);
                break;
            case 2:
                intent.setClass(mContext, ArticleDetailsActivity.class);
                intent.putExtra("articleId", getData().get(position).getRelatedId() + "");
                intent.putExtra("type", 3);
                mContext.startActivity(intent);
                break;
            case 3:
                intent.setClass(mContext, ArticleDetailsActivity.class);
                intent.putExtra("articleId", getData().get(position).getRelatedId() + "");
                intent.putExtra("type", 4);
                mContext.startActivity(intent);
                break;
            // Type 4 opens the gallery detail screen instead, passing the related id as the
            // picture id and the title as the picture name.
            case 4:
                String relatedId = getData().get(position).getRelatedId() + "";
                String title = getData().get(position).getTitle();
                intent.setClass(mContext, LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", relatedId);
                intent.putExtra("pictureName",title);
                mContext.startActivity(intent);
                break;
        }
    }
}
