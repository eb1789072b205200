/*
 * Called by the grid view once per cell on each rebuild to load an address into that cell's image.
 */
package com.beldenix.www.app.view.nineview;

import android.content.Context;
import android.widget.ImageView;

/**
 * 九宫格加载图片的方式
 */
public interface INineGridImageLoader {
    void displayNineGridImage(Context context, String url, ImageView imageView);
}
