/*
 * Fills article search rows with author name, title, like and comment counts, time, view count and
 * a round author picture. The row layout comes from the caller and must contain every view id
 * looked up here. The author name turns red for VIP users and grey otherwise.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseApplication;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

public class OfResourcesListAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {
    public OfResourcesListAdapter(int layoutResId) {
        // The caller picks the row layout, so one adapter can back different looks as long as each
        // layout holds the same ids.
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSearchBean.ListBean item) {
        TextView user_name = helper.getView(R.id.user_name);
        TextView title = helper.getView(R.id.title);
        TextView zan = helper.getView(R.id.zan);
        TextView commemName = helper.getView(R.id.commen);
        TextView timeName = helper.getView(R.id.time);
        TextView qishuName = helper.getView(R.id.qishu);
        TextView watch = helper.getView(R.id.watch);
        ImageView title_iv1 = helper.getView(R.id.title_iv1);
        user_name.setText(item.getUsername());
        // Only a userVip of 1 gets the red name; every other value gets grey.
        if (item.getUserVip() == 1) {
            user_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        } else {
            user_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_grey));
        }
        title.setText(item.getTitle());
        // Counts get a text suffix, so 5 likes show as 5赞 and 3 comments as 3评论.
        zan.setText(item.getThumbUpCount() + "赞");
        timeName.setText(item.getCreateTime());
        commemName.setText(item.getCommentCount() + "评论");
        watch.setText(item.getClickCount() + "");
        // The picture is center-cropped, then cut to a circle, with the header image shown while
        // loading and the user image on error.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).placeholder(R.mipmap.ic_header)
                .error(R.mipmap.ic_user_normal)).into(title_iv1);
    }
}
