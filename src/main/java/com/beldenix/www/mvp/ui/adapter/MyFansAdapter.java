/*
 * Fills one item_my_fans row per user: the name and three counters as text, the head picture
 * through Glide, and the follow-state labels and badge shown or hidden per item. The userId given
 * at construction applies to every row and picks either the follow-state layout or the hint image.
 * Taps on the state label reach the host through the adapter's item-child click callback.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.text.TextUtils;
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
import com.beldenix.www.mvp.model.bean.MyConcernBean;

public class MyFansAdapter extends BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> {
    /**
     * Read on every bind; an empty or null value shows the follow-state layout, and any other
     * value shows the hint image instead.
     */
    String userId;

    public MyFansAdapter(String userId) {
        super(R.layout.item_my_fans);
        this.userId=userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConcernBean.ListBean item) {
        ImageView mImageView = helper.getView(R.id.image);
        TextView mTextView = helper.getView(R.id.state);
        TextView mTextViewTwo = helper.getView(R.id.stateTwo);
        TextView mProfessionalStatus = helper.getView(R.id.professionalStatus);
        helper.setText(R.id.text, item.getUsername());
        // Concatenating with "" turns each count into the String that setText takes, so a count of
        // 12 shows as 12.
        helper.setText(R.id.tv_wdgzdz,""+item.getThumbUpCount());
        helper.setText(R.id.tv_wdgzfs,""+item.getFansCount());
        helper.setText(R.id.tv_wdgzft,""+item.getPublishCount());
        // Both state labels are hidden first so a recycled row never keeps the label of its
        // previous item; exactly one is shown again further down.
        mTextView.setVisibility(View.GONE);
        mTextViewTwo.setVisibility(View.GONE);
        helper.setVisible(R.id.state, false);
        helper.setVisible(R.id.stateTwo, false);

        String url = "";
        // A missing head picture falls back to an empty string, so the load call below always gets
        // a String, and the placeholder and error images cover the gap.
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            url = item.getHeadPic();
        }

        // The picture is center-cropped to the view first, then its corners are rounded with a 90
        // px radius.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header);
        Glide.with(mContext).load(url).apply(options).into(mImageView);

        // A concern value of 0 shows the first state label; any other value, including unexpected
        // ones, shows the second.
        if (item.getConcern() == 0) {
            mTextView.setVisibility(View.VISIBLE);
        } else {
            mTextViewTwo.setVisibility(View.VISIBLE);
        }
        // The professional badge is shown only for professionalStatus 1
        if (item.getProfessionalStatus()==1) {
            mProfessionalStatus.setVisibility(View.VISIBLE);
        } else {
            mProfessionalStatus.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so both show the state layout and hide the
        // hint image.
        if (TextUtils.isEmpty(userId)){
            helper.setVisible(R.id.rlStateLayout,true);
            helper.setVisible(R.id.ivHintImg,false);
        }else {
            helper.setVisible(R.id.rlStateLayout,false);
            helper.setVisible(R.id.ivHintImg,true);
        }

        // Only the first state label is registered, so a tap on the second label is not reported
        // to the item-child listener.
        helper.addOnClickListener(R.id.state);
    }
}
