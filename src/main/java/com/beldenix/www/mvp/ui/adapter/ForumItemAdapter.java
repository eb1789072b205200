/*
 * Binds one forum post per row of a list through BaseQuickAdapter, which calls convert for each
 * bound position and reuses row views as the list scrolls. convert reads a single
 * ForumListArticleItemBean. It fills the text fields, then sets the lottery-status background, the
 * thumbs-up icon, the avatar, the flag labels and up to three thumbnails. Because rows are
 * recycled, each of these views gets a value on every branch, so nothing from a previously bound
 * post shows through. Taps on the thumbs-up count and on the avatar are reported as child clicks
 * to whatever listener the owning screen registers on the adapter.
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

public class ForumItemAdapter extends BaseQuickAdapter<ForumListArticleItemBean, BaseViewHolder> {

    /**
     * Every row in this adapter uses the same layout, and each view id looked up in convert must
     * exist in it.
     */
    public ForumItemAdapter() {
        super(R.layout.item_forum_item_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumListArticleItemBean item) {
        //正常信息
        helper.setText(R.id.tvNickname,item.getNickname());
        // Concatenating with an empty string turns any value, including null, into text, so a null
        // title is shown as the word null.
        helper.setText(R.id.tvCompeteTitle,item.getTitle()+"");
        helper.setText(R.id.tvNumber,item.getNumber()+"");
        // This plain text is only temporary: the same view is given the HTML-rendered content
        // further down, and the user sees that version.
        helper.setText(R.id.tvContent,item.getContent()+"");
        helper.setText(R.id.tvWdgzdz,item.getThumbUpCount()+"");
        helper.setText(R.id.tvWdgzft,item.getCommentCount()+"");
        helper.setText(R.id.tvWdgzll,item.getClickCount()+"");
        helper.setText(R.id.tvCreateTime,item.getCreateTime());

        //开奖状态
        TextView tvCanyurenshu = helper.getView(R.id.tvNumber);
        // Only status 0 gets the first background; every other value, including unexpected ones,
        // gets the second.
        if (item.getLotteryStatus() == 0) {
            tvCanyurenshu.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ff3372dd_corner_5));
        } else {
            tvCanyurenshu.setBackground(mContext.getResources().getDrawable(R.drawable.bac_ffe6e6e6_corner_5));
        }

        //点赞
        TextView tvBottomDianzan = helper.getView(R.id.tvWdgzdz);
        Drawable rightDrawable;
        // Only the value 1 counts as liked; any other value shows the plain icon.
        if (item.getThumbUp() == 1) {
            rightDrawable =  mContext.getResources().getDrawable(R.mipmap.dianzan3_yes);
        } else {
            rightDrawable =  mContext.getResources().getDrawable(R.mipmap.dianzan3);
        }
        /// 必须设置图片大小，否则不显示
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        // The icon goes into the left slot, which is the first argument, and the top, right and
        // bottom slots are cleared.
        tvBottomDianzan.setCompoundDrawables(rightDrawable, null, null, null);
        // Registers the count label as a clickable child, so a tap reaches the adapter's
        // item-child click listener with this row's position instead of triggering the row's item
        // click.
        helper.addOnClickListener(R.id.tvWdgzdz);

        ImageView imPicture1 = helper.getView(R.id.imPicture1);
        ImageView imPicture2 = helper.getView(R.id.imPicture2);
        ImageView imPicture3 = helper.getView(R.id.imPicture3);

        TextView tvPictureCount = helper.getView(R.id.tvPictureCount);


        //用户头像
        ImageView headPic = helper.getView(R.id.headPic);
        // The avatar is also registered as a clickable child, so the screen can tell an avatar tap
        // apart from a tap on the rest of the row.
        helper.addOnClickListener(R.id.headPic);
        // Glide applies CircleCrop and then CenterCrop to the avatar. ic_header shows while the
        // image loads and ic_user_normal if the load fails.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(headPic);

        //html格式处理
        TextView tvContent = helper.getView(R.id.tvContent);
        // Replaces the raw text set above with spans parsed from the HTML content; the second
        // argument is passed as the parser's flags.
        tvContent.setText(Html.fromHtml(item.getContent(),63));

        TextView tvJinHua = helper.getView(R.id.tvJinHua);
        TextView tvTop = helper.getView(R.id.tvTop);
        TextView tvRedPack = helper.getView(R.id.tvRedPack);//redPacket
        // Each flag is a string, and only an exact "1" shows its label; null, "0" or any other
        // text hides it with GONE, so it takes no space.
        tvTop.setVisibility("1".equals(item.getTop()) ? View.VISIBLE : View.GONE);
        tvJinHua.setVisibility("1".equals(item.getHighQuality()) ? View.VISIBLE : View.GONE);
        tvRedPack.setVisibility("1".equals(item.getRedPacket()) ? View.VISIBLE : View.GONE);

        TextView tvCompete = helper.getView(R.id.tvCompete);
        if ("1".equals(item.getCompete())) {
            tvCompete.setVisibility(View.VISIBLE);
        } else {
            tvCompete.setVisibility(View.GONE);
        }
        //图片
        LinearLayout llPictureAll = helper.getView(R.id.llPictureAll);
        // A null count hides the whole picture strip. Otherwise the count string is parsed, and
        // zero or a negative value also hides it. The picture list is read by index, so it must
        // hold at least as many entries as the number of slots shown.
        if (item.getPictureCount() == null || Integer.parseInt(item.getPictureCount()) <= 0) {
            llPictureAll.setVisibility(View.GONE);
        } else {
            llPictureAll.setVisibility(View.VISIBLE);
            // Whenever the strip is visible, the first slot is loaded. All three slots use the
            // same centre crop, 5 dp rounded corners and the RESOURCE disk cache, which stores the
            // transformed image rather than the original download.
            Glide.with(mContext)
                    .load(item.getPictureList().get(0).getImageUrl())
                    .apply(new RequestOptions().
                            transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                            .placeholder(R.mipmap.ic_placeholder2)//图片加载出来前，显示的图片
                            .error(R.mipmap.ic_error)//图片加载失败后，显示的图片
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))//磁盘缓存策略
                    .into(imPicture1);

            // Trace for a count of 2: slot two loads index 1, slot three is set INVISIBLE and the
            // total label is hidden. INVISIBLE rather than GONE keeps the empty slot's width, so
            // the visible thumbnails stay in place.
            if (Integer.parseInt(item.getPictureCount()) > 1) {
                imPicture2.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getPictureList().get(1).getImageUrl())
                        .apply(new RequestOptions().
                                transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                                .placeholder(R.mipmap.ic_placeholder2)//图片加载出来前，显示的图片
                                .error(R.mipmap.ic_error)//图片加载失败后，显示的图片
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))//磁盘缓存策略
                        .into(imPicture2);
            } else {
                imPicture2.setVisibility(View.INVISIBLE);
            }
            if (Integer.parseInt(item.getPictureCount()) > 2) {
                imPicture3.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getPictureList().get(2).getImageUrl())
                        .apply(new RequestOptions().
                                transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(mContext, 5)))
                                .placeholder(R.mipmap.ic_placeholder2)//图片加载出来前，显示的图片
                                .error(R.mipmap.ic_error)//图片加载失败后，显示的图片
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))//磁盘缓存策略
                        .into(imPicture3);
            } else {
                imPicture3.setVisibility(View.INVISIBLE);
            }
            // The total label appears only for more than three pictures. For example, a count of 5
            // shows 共5张 next to three thumbnails, built from the count string as received.
            if (Integer.parseInt(item.getPictureCount()) > 3) {
                tvPictureCount.setText("共" + item.getPictureCount() + "张");
                tvPictureCount.setVisibility(View.VISIBLE);
            } else {
                tvPictureCount.setVisibility(View.GONE);
            }
        }
    }
}
