/*
 * Binds one feed card: an avatar, a title, a thumb-up count with a state icon, a cover image and a
 * video marker. The cover view gets an explicit size on every bind: half the screen width minus
 * margins, and a height taken from the item's width-to-height ratio. This makes each card's height
 * follow its picture's shape.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.ScreenUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

public class FindAdapter extends BaseQuickAdapter<FindFragmentBean.ListBean, BaseViewHolder> {
    public FindAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFragmentBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageView header = helper.getView(R.id.header);
        ImageView ivVideo = helper.getView(R.id.ivVideo);
        TextView title = ((TextView) helper.getView(R.id.title));

        TextView zan = ((TextView) helper.getView(R.id.tv_zan));
        title.setText(item.getTitle());
        zan.setText(item.getThumbUpCount() + "");
        // The avatar is circle-cropped and cached on disk in its transformed form. ic_header shows
        // while it loads and ic_user_normal shows if the load fails.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                .error(R.mipmap.ic_user_normal)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_header)).into(header);

        // half the screen width minus margins; height follows the image ratio, capped at a third of the screen
        int w= (ScreenUtils.getScreenWidth(mContext)-Utils.dp2px(mContext,24))/2;
        // The cast makes the ratio floating-point. Example: with a 1080 px wide screen and dp2px
        // returning 72, w is 504. An 800x1200 image gives 504 / 0.667 = 756, minus 60 is 696,
        // which a 1920 px tall screen caps at 640. The 60 is subtracted before the cap is checked.
        int s= (int) (w/((double) item.getWidth()/item.getHeight()))-60;
        if (s>ScreenUtils.getScreenHeight(mContext)/3){
            s=ScreenUtils.getScreenHeight(mContext)/3;
        }
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w,s));

        Glide.with(mContext).load(item.getImageUrl()).apply(new RequestOptions()
                .transforms(new CenterCrop())
                .placeholder(R.mipmap.ic_placeholder2)
                .error(R.mipmap.ic_error)
        ).into(imageView);

        // Both branches set visibility because recycled holders keep the previous item's state.
        // Only type 2 shows the video marker.
        if (item.getType()==2){
            ivVideo.setVisibility(View.VISIBLE);
        }else {
            ivVideo.setVisibility(View.GONE);
        }
        // A thumbUp of 1 puts ic_zan_yes to the left of the count. Any other value restores
        // ic_list_zan.
        if (item.getThumbUp()==1){
            zan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_zan_yes), null, null, null);
        }else {
            zan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_list_zan), null, null, null);
        }
    }
}
