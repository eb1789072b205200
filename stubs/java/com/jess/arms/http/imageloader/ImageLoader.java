// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Hands image requests to the strategy set through GlobalConfigModule.Builder#imageLoaderStrategy.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy<?> mStrategy;

    public ImageLoader(BaseImageLoaderStrategy<?> strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("No image loader strategy was set in GlobalConfigModule");
        }
        ((BaseImageLoaderStrategy<T>) mStrategy).loadImage(context, config);
    }
}
