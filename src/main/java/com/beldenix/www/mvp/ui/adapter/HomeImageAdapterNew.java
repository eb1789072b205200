/*
 * Shows picture entries in a two-column grid. Each ImageView is sized from the entry's own width
 * and height before Glide loads the picture, and the picture name is written under it.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.ScreenUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.HomeImageBeanNew;

public class HomeImageAdapterNew extends BaseQuickAdapter<HomeImageBeanNew.ListBean, BaseViewHolder> {

    public HomeImageAdapterNew(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeImageBeanNew.ListBean item) {
        ImageView image = (ImageView) helper.getView(R.id.image);
        TextView title = (TextView) helper.getView(R.id.text);
        // two columns: keep the picture's aspect ratio, capped at a third of the screen height
        int width=(ScreenUtils.getScreenWidth(mContext) - Utils.dp2px(mContext,24)) / 2;
        // rate is width over height, so a 600 by 800 picture gives 0.75. With a 340 px column the
        // height is 340 / 0.75 = 453, and minus 10 that is 443.
        int tmpWidth=item.getWidth();
        double rate = (double)tmpWidth/item.getHeight();
        int h= (int) (width / rate);
        h=h-10;
        // On a 1920 px tall screen, any height above 640 is cut to 640.
        if(h>ScreenUtils.getScreenHeight(mContext)/3){
            h=ScreenUtils.getScreenHeight(mContext)/3;
        }
        // New params replace the old ones on every bind, so a recycled ImageView takes this
        // entry's size. They are LinearLayout params, matching a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,h);
        image.setLayoutParams(layoutParams);
        // RESOURCE disk caching stores the transformed result, so a later load of the same picture
        // at the same size can skip decoding and cropping.
        Glide.with(mContext)
                .load(item.getPictureUrl())
                .apply(new RequestOptions().
                        transforms(new CenterCrop()).
                        placeholder(R.mipmap.ic_placeholder2).
                        error(R.mipmap.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(image);
        title.setText(item.getPictureName());
    }

}
