/*
 * One grid cell: a centre-cropped image filling the cell, with a delete icon stacked at its
 * top-right corner that stays hidden until the grid turns it on in edit mode.
 */
package com.beldenix.www.app.view.nineview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 九宫格的一格: 图片, 编辑模式下右上角带删除图标
 */
public class NineGirdImageContainer extends FrameLayout {
    private final ImageView imageView;
    private final ImageView deleteView;

    public NineGirdImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteView = new ImageView(context);
        deleteView.setVisibility(GONE);
        // Starts gone and zero-sized, so it takes no space until setDeleteIcon gives it a real
        // size.
        addView(deleteView, new LayoutParams(0, 0, android.view.Gravity.END | android.view.Gravity.TOP));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getDeleteView() {
        return deleteView;
    }

    /** 显示删除图标, 边长为格子边长乘以 ratio */
    public void setDeleteIcon(int resId, float ratio, int cellSize) {
        deleteView.setImageResource(resId);
        deleteView.setVisibility(VISIBLE);
        // Truncates toward zero; a 352 px cell with ratio 0.2 gives a 70 px square icon.
        int size = (int) (cellSize * ratio);
        deleteView.setLayoutParams(new LayoutParams(size, size, android.view.Gravity.END | android.view.Gravity.TOP));
    }
}
