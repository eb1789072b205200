/*
 * Binds one history post: author, avatar, title, number, HTML content, counts and time, plus flag
 * labels and up to three picture thumbnails. The number's background follows the lottery status,
 * and the like icon follows the thumb-up state. Taps on the like count are reported through the
 * adapter's child-click callback rather than handled here. Each flag label is shown only when its
 * string value is exactly "1".
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinalwb.are.android.inner.Html;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;

public class ForumHistoryPostAdapter extends BaseQuickAdapter<ForumListArticleItemBean, BaseViewHolder> {
    public ForumHistoryPostAdapter() {
        super(R.layout.item_forum_history_post_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumListArticleItemBean item) {
        helper.setText(R.id.tvNickname, item.getNickname());
        helper.setText(R.id.tvCompeteTitle, "" + item.getTitle());
        helper.setText(R.id.tvNumber, "" + item.getNumber());
        // This plain text is replaced further down when the content is parsed as HTML.
        helper.setText(R.id.tvContent, "" + item.getContent());
        helper.setText(R.id.tvWdgzdz, "" + item.getThumbUpCount());
        helper.setText(R.id.tvWdgzft, "" + item.getCommentCount());
        helper.setText(R.id.tvWdgzll, "" + item.getClickCount());
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
        TextView tvNumber = helper.getView(R.id.tvNumber);
        // A lotteryStatus of 0 gets bac_ff3372dd_corner_5, and any other value gets
        // bac_ffe6e6e6_corner_5.
        if (item.getLotteryStatus() == 0) {
            tvNumber.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ff3372dd_corner_5));
        } else {
            tvNumber.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ffe6e6e6_corner_5));
        }
        //设置点赞
        TextView tvDianZan = helper.getView(R.id.tvWdgzdz);
        Drawable dianzan1;
        if (item.getThumbUp() == 1) {
            dianzan1 = mContext.getResources().getDrawable(R.mipmap.dianzan3_yes);
        } else {
            dianzan1 = mContext.getResources().getDrawable(R.mipmap.dianzan3);
        }
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds must be set
        // first or the icon has no size.
        dianzan1.setBounds(0, 0, dianzan1.getMinimumWidth(), dianzan1.getMinimumHeight());
        tvDianZan.setCompoundDrawables(dianzan1, null, null, null);

        helper.addOnClickListener(R.id.tvWdgzdz);

        ImageView imPicture1 = helper.getView(R.id.imPicture1);
        ImageView imPicture2 = helper.getView(R.id.imPicture2);
        ImageView imPicture3 = helper.getView(R.id.imPicture3);
        TextView tvPictureCount = helper.getView(R.id.tvPictureCount);
        ImageView head = helper.getView(R.id.headPic);
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header)).into(head);
        TextView tvContent = helper.getView(R.id.tvContent);
        // Html.fromHtml in compact mode turns the tags into styled text, overwriting the plain
        // text set earlier.
        tvContent.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
        TextView tvJinHua = helper.getView(R.id.tvJinHua);
        TextView tvTop = helper.getView(R.id.tvTop);
        TextView tvRedPack = helper.getView(R.id.tvRedPack);
        // Comparing with "1".equals keeps a null flag from throwing. Null or any other value hides
        // the label.
        tvTop.setVisibility("1".equals(item.getTop()) ? View.VISIBLE : View.GONE);
        tvJinHua.setVisibility("1".equals(item.getHighQuality()) ? View.VISIBLE : View.GONE);
        tvRedPack.setVisibility("1".equals(item.getRedPacket()) ? View.VISIBLE : View.GONE);

        TextView tvCompete = helper.getView(R.id.tvCompete);

        if ("1".equals(item.getCompete())) {
            tvCompete.setVisibility(View.VISIBLE);
        } else {
            tvCompete.setVisibility(View.GONE);
        }
        LinearLayout llPictureAll = helper.getView(R.id.llPictureAll);
        // The null check runs first so parseInt never sees null. A count of 0 or below hides the
        // whole picture strip.
        if (item.getPictureCount() == null || Integer.parseInt(item.getPictureCount()) <= 0) {

            llPictureAll.setVisibility(View.GONE);
        } else {
            llPictureAll.setVisibility(View.VISIBLE);
            // The picture list must hold at least as many entries as the count, up to three, or
            // get() throws.
            Glide.with(mContext).load(item.getPictureList().get(0).getImageUrl()).apply(new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                    .placeholder(R.mipmap.ic_placeholder2)
                    .error(R.mipmap.ic_error)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ).into(imPicture1);

            if (Integer.parseInt(item.getPictureCount()) > 1) {
                // Visibility is set again on each bind because a recycled holder may have been
                // made invisible for an earlier post.
                imPicture2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getPictureList().get(1).getImageUrl()).apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).into(imPicture2);
            } else {
                // INVISIBLE rather than GONE keeps the slot's layout space, so the shown
                // thumbnails keep their place.
                imPicture2.setVisibility(View.INVISIBLE);
            }
            if (Integer.parseInt(item.getPictureCount()) > 2) {
                imPicture3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getPictureList().get(2).getImageUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imPicture3);
            } else {
                imPicture3.setVisibility(View.INVISIBLE);
            }
            // Example: a count of "5" loads three thumbnails and shows the label with 5. A count
            // of "2" loads two thumbnails, hides the third slot and hides the label.
            if (Integer.parseInt(item.getPictureCount()) > 3) {
                tvPictureCount.setText("共" + item.getPictureCount() + "张");
                tvPictureCount.setVisibility(View.VISIBLE);
            } else {
                tvPictureCount.setVisibility(View.GONE);
            }
        }
    }
}
