/*
 * Lays out up to maxNum images in a fixed-column grid, with per-cell delete icons and a trailing
 * add cell in edit mode. The data setters and several option setters call rebuild, which discards
 * every child and creates a fresh container per bean. Each container is loaded through the image
 * loader, and its click, delete and add actions are wired to the listener. onMeasure sizes
 * children as equal square cells, or sizes a lone image by its own size and ratio, and onLayout
 * places them row by row in index order. The loader must be set before data is supplied, because
 * images are requested only during rebuild.
 */
package com.beldenix.www.app.view.nineview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片: 按列排布; 编辑模式下每格可删除, 未满 maxNum 时末尾是「添加」格
 */
public class NineGridView extends ViewGroup {
    private final List<NineGridBean> dataList = new ArrayList<>();
    private INineGridImageLoader imageLoader;
    private onItemClickListener listener;
    private int columnCount = 3;
    private boolean editMode;
    private int singleImageSize;
    private float singleImageRatio = 1f;
    private int maxNum = 9;
    private int icDeleteResId;
    private float ratioOfDeleteIcon = 0.2f;
    private int icAddMoreResId;
    /**
     * Gap in pixels between cells, both across and down, fixed at 4dp when the view is created.
     */
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(4);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setImageLoader(INineGridImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setColumnCount(int columnCount) {
        // Clamped to at least one column because cellSize and onLayout divide by it.
        this.columnCount = Math.max(1, columnCount);
        requestLayout();
    }

    public void setIsEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebuilds because delete listeners and the add cell are created only inside rebuild.
        rebuild();
    }

    /** 只有一张图时的边长 (dp) */
    public void setSingleImageSize(int sizeDp) {
        this.singleImageSize = dp(sizeDp);
    }

    /** 只有一张图时的宽高比 */
    public void setSingleImageRatio(float ratio) {
        this.singleImageRatio = ratio;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        rebuild();
    }

    public void setIcDeleteResId(int resId) {
        this.icDeleteResId = resId;
    }

    public void setRatioOfDeleteIcon(float ratio) {
        this.ratioOfDeleteIcon = ratio;
    }

    public void setIcAddMoreResId(int resId) {
        this.icAddMoreResId = resId;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, so changes made through it appear only after something calls rebuild.
     */
    public List<NineGridBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<NineGridBean> list) {
        dataList.clear();
        addDataList(list);
    }

    /** 追加图片, 超出 maxNum 的部分丢弃 */
    public void addDataList(List<NineGridBean> list) {
        for (NineGridBean bean : list) {
            // With maxNum 9, eight held and three passed, only the first new bean is kept.
            // Lowering maxNum later does not trim beans already held.
            if (dataList.size() >= maxNum) {
                break;
            }
            dataList.add(bean);
        }
        rebuild();
    }

    private boolean showAddMore() {
        return editMode && dataList.size() < maxNum;
    }

    private void rebuild() {
        // Every cell is recreated on each call, so every image is requested from the loader again.
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final int position = i;
            final NineGridBean bean = dataList.get(i);
            final NineGirdImageContainer container = new NineGirdImageContainer(getContext());
            if (imageLoader != null) {
                imageLoader.displayNineGridImage(getContext(), bean.getThumbUrl(), container.getImageView());
            }
            container.setOnClickListener(v -> {
                if (listener != null) listener.onNineGirdItemClick(position, bean, container);
            });
            if (editMode) {
                container.getDeleteView().setOnClickListener(v -> {
                    // NineGridBean does not override equals, so this removes the first reference
                    // to this same bean, and the indices after it shift down.
                    dataList.remove(bean);
                    rebuild();
                    // Runs after the rebuild, with the bean's index from before removal and a
                    // container that is no longer attached.
                    if (listener != null) listener.onNineGirdItemDeleted(position, bean, container);
                });
            }
            addView(container);
        }
        if (showAddMore()) {
            ImageView add = new ImageView(getContext());
            add.setScaleType(ImageView.ScaleType.FIT_XY);
            if (icAddMoreResId != 0) add.setImageResource(icAddMoreResId);
            add.setOnClickListener(v -> {
                // Reports how many more images fit; maxNum 9 with 4 held gives 5.
                if (listener != null) listener.onNineGirdAddMoreClick(maxNum - dataList.size());
            });
            addView(add);
        }
    }

    private int cellSize(int width) {
        // With 1080 px width, no padding, 12 px spacing and 3 columns, each cell is (1080 - 24) /
        // 3 = 352.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (columnCount - 1)) / columnCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        // In edit mode below maxNum, the add cell makes two children, so the grid branch is used
        // instead.
        if (count == 1 && dataList.size() == 1 && !editMode && singleImageSize > 0) {
            int w = Math.min(singleImageSize, width);
            // A 600 px width at ratio 1.5 gives a height of 400 px.
            int h = (int) (w / singleImageRatio);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height += h;
        } else if (count > 0) {
            int cell = cellSize(width);
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                child.measure(spec, spec);
                // The icon size depends on the cell, so it is set after the cell size is known,
                // and the cell is measured again to apply it.
                if (child instanceof NineGirdImageContainer && editMode && icDeleteResId != 0) {
                    ((NineGirdImageContainer) child).setDeleteIcon(icDeleteResId, ratioOfDeleteIcon, cell);
                    child.measure(spec, spec);
                }
            }
            // Rounds up to whole rows; 7 children in 3 columns give 3 rows, adding 3 cells and 2
            // gaps.
            int rows = (count + columnCount - 1) / columnCount;
            height += rows * cell + (rows - 1) * spacing;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + spacing);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface onItemClickListener {
        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView);

        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageView);

        void onNineGirdAddMoreClick(int leftNum);
    }
}
