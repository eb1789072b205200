/*
 * Supplies a scroll picker list. The builder configures a fresh adapter, and build pads the data
 * with null entries so the first and last real items can reach the selection row. The picker view
 * reads offset, visible count and line color through IPickerViewOperation, and reports each
 * child's selected state to updateView, which remembers the selected view. Binding and highlight
 * styling are left to the IViewProvider, and a click reaches the listener only on the remembered
 * view.
 */
package com.beldenix.www.app.view.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.view.library.IPickerViewOperation;
import com.beldenix.www.app.view.library.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器的适配器。数据前后各补空项, 使首尾数据也能滚到选中位置(第 selectedItemOffset 个可见项)。
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.PickerHolder> implements IPickerViewOperation {
    /**
     * The padded list: offset nulls, then the caller's data, then the tail nulls. Adapter
     * positions count the padding.
     */
    private final List<T> mDataList = new ArrayList<>();
    private final Context mContext;
    private IViewProvider<T> mViewProvider;
    private OnClickListener mOnClickListener;
    private int mSelectedItemOffset = 1;
    private int mVisibleItemNum = 3;
    private int mLineColor = Color.GRAY;
    /**
     * The child currently inside the selection row, as last reported to updateView; null when
     * there is none.
     */
    private View mSelectedView;

    private ScrollPickerAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public PickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mViewProvider has to be set through the builder before the picker lays out items, since
        // it is used here without a null check.
        View view = LayoutInflater.from(mContext).inflate(mViewProvider.resLayout(), parent, false);
        return new PickerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PickerHolder holder, int position) {
        final T data = mDataList.get(position);
        // Padding positions hand null data to the provider, which has to cope with it.
        mViewProvider.onBindView(holder.itemView, data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有选中项(且不是补位空项)可点击
                if (mOnClickListener != null && data != null && v == mSelectedView) {
                    mOnClickListener.onSelectedItemClicked(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getSelectedItemOffset() {
        return mSelectedItemOffset;
    }

    @Override
    public int getVisibleItemNumber() {
        return mVisibleItemNum;
    }

    @Override
    public void updateView(View itemView, boolean isSelected) {
        // Only a selected report overwrites mSelectedView, and a deselect clears it only when it
        // names that same view. This way, the order in which children are reported cannot wipe the
        // current selection.
        if (isSelected) {
            mSelectedView = itemView;
        } else if (mSelectedView == itemView) {
            mSelectedView = null;
        }
        mViewProvider.updateView(itemView, isSelected);
    }

    @Override
    public int getLineColor() {
        return mLineColor;
    }

    static class PickerHolder extends RecyclerView.ViewHolder {
        PickerHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onSelectedItemClicked(View v);
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> mAdapter;
        private List<T> mData;

        public ScrollPickerAdapterBuilder(Context context) {
            mAdapter = new ScrollPickerAdapter<>(context);
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<T> data) {
            mData = data;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            mAdapter.mSelectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int num) {
            mAdapter.mVisibleItemNum = num;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            mAdapter.mLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> provider) {
            mAdapter.mViewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnClickListener(OnClickListener listener) {
            mAdapter.mOnClickListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            int offset = mAdapter.mSelectedItemOffset;
            // The tail pads the rows below the selection row. With 5 visible and offset 2, tail is
            // 5 - 2 - 1 = 2, giving null, null, data..., null, null. The max keeps tail at zero
            // when the offset reaches past the visible count.
            int tail = Math.max(0, mAdapter.mVisibleItemNum - offset - 1);
            for (int i = 0; i < offset; i++) {
                mAdapter.mDataList.add(null);
            }
            // With no data list, the adapter holds only padding entries.
            if (mData != null) {
                mAdapter.mDataList.addAll(mData);
            }
            for (int i = 0; i < tail; i++) {
                mAdapter.mDataList.add(null);
            }
            return mAdapter;
        }
    }
}
