/*
 * Binds followed-user rows: name, like, fan and post counts, a rounded avatar and a professional
 * badge. The userId passed to the constructor decides which of two views each row shows. Taps on
 * the state view reach the adapter's item-child click listener through addOnClickListener.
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

public class MyConcernAdapter extends BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> {

    /**
     * When this is empty or null, rows show rlStateLayout and hide ivHintImg; otherwise they do
     * the reverse.
     */
    String userId;

    public MyConcernAdapter(String userId) {
        super(R.layout.item_my_concern);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyConcernBean.ListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.image);
        helper.setText(R.id.text, item.getUsername());
        helper.setText(R.id.tv_wdgzdz, "" + item.getThumbUpCount());
        helper.setText(R.id.tv_wdgzfs, "" + item.getFansCount());
        helper.setText(R.id.tv_wdgzft, "" + item.getPublishCount());

        TextView professionalStatus = helper.getView(R.id.professionalStatus);
        String imageUrl = "";
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            imageUrl = item.getHeadPic();
        }
        // CenterCrop fills the view first, then RoundedCorners(90) rounds the corners with a
        // 90-pixel radius.
        Glide.with(mContext).load(imageUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90)).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(imageView);

        // Only a professional status of 1 shows the badge. Any other value hides it, which also
        // resets a badge left visible on a recycled row.
        if (item.getProfessionalStatus() == 1) {
            professionalStatus.setVisibility(View.VISIBLE);
        } else {
            professionalStatus.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userId)) {
            helper.setVisible(R.id.rlStateLayout, true);
            helper.setVisible(R.id.ivHintImg, false);
        } else {
            helper.setVisible(R.id.rlStateLayout, false);
            helper.setVisible(R.id.ivHintImg, true);
        }


        // Registers R.id.state so that BaseQuickAdapter reports taps on it, with the row position,
        // to the OnItemChildClickListener.
        helper.addOnClickListener(R.id.state);
    }
}
