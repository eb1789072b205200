/*
 * Implements the nine-grid image loader by fetching each url with Glide, center-cropped. A
 * placeholder shows while the image loads and an error image replaces it if loading fails.
 */
package com.beldenix.www.app.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.beldenix.www.R;
import com.beldenix.www.app.view.nineview.INineGridImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用 Glide 给九宫格加载图片
 */
public class GlideImageLoader implements INineGridImageLoader {
    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                .into(imageView);
    }
}
