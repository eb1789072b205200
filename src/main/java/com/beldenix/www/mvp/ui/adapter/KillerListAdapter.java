/*
 * Binds ranked user entries from ArticleSearchBean.ListBean into rows of a layout chosen by the
 * caller. Each row shows the name, title, win statistics, fan count and a circular avatar. The
 * rank badge and number come from the item's own zero-based index, not from the row position, so
 * the caller must set indexes that match the order shown.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SizeLabel;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

/**
 * 杀手榜
 */

public class KillerListAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {

    /**
     * The layout must contain every view id looked up in convert; a missing id gives a null view
     * and the setter on it fails.
     */
    public KillerListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSearchBean.ListBean item) {
        LinearLayout index_bg = helper.getView(R.id.index_bg);
        TextView index = helper.getView(R.id.index);
        TextView user_name = helper.getView(R.id.user_name);
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);


        TextView zql = helper.getView(R.id.zql);
        TextView zdlz = helper.getView(R.id.zdlz);
        TextView bfb = helper.getView(R.id.bfb);
        TextView sl = helper.getView(R.id.sl);
        ImageView title_iv1 = helper.getView(R.id.title_iv1);

        user_name.setText(item.getUsername());
        title.setText(item.getTitle());

        zql.setText(item.getLotteryWinCount());
        zdlz.setText(item.getConsecutiveCount());
        bfb.setText(item.getLotteryWinRate());
        sl.setText("胜率");

        // The index is shown one-based, so an item with index 0 reads "1" and index 4 reads "5".
        // The first three indexes each get their own badge, and every other index shares
        // ic_killer_d. Each branch sets a background, so a recycled row never keeps an earlier
        // rank's badge.
        index.setText((item.getIndex()+1)+"");
        if (item.getIndex() == 0){
            index_bg.setBackgroundResource(R.mipmap.ic_killer_a);
        }else if (item.getIndex() == 1){
            index_bg.setBackgroundResource(R.mipmap.ic_killer_b);
        }else if (item.getIndex() == 2){
            index_bg.setBackgroundResource(R.mipmap.ic_killer_c);
        }else {
            index_bg.setBackgroundResource(R.mipmap.ic_killer_d);
        }

        // Html.fromHtml builds two colored spans, a gray fans label and the count in a second
        // color. SizeLabel is passed as the tag handler for tags the parser does not handle
        // itself.
        time.setText(Html.fromHtml("<font color='#7e7e7e'> 粉丝："+"</font><font color='#FF3D3D'>"
                +item.getFansCount()+"</font>",null,new SizeLabel(30)));


        // The avatar is center-cropped and then circle-cropped. ic_header shows while loading and
        // ic_user_normal shows if the load fails.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .placeholder(R.mipmap.ic_header)
                        .error(R.mipmap.ic_user_normal))
                .into(title_iv1);
    }
}
