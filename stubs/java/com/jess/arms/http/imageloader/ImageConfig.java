// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * Base type of the parameters handed to a {@link BaseImageLoaderStrategy}: what to load and
 * where to show it. Subclasses set the fields.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
