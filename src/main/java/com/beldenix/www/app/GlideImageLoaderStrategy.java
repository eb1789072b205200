/*
 * Implements the framework's image-loader strategy with Glide, taking the URL and target view from
 * a GlideImageConfig.
 */
package com.beldenix.www.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * 框架的图片加载交给 Glide
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        // Glide.with(ctx) binds the load to the lifecycle of the given context.
        Glide.with(ctx).load(config.getUrl()).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, GlideImageConfig config) {
        // Cancels any pending load into the view and releases its resource.
        Glide.with(ctx).clear(config.getImageView());
    }
}
