// Stand-in for IRecyclerView (com.aspsine.irecyclerview): only the members this app calls.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose header views (addHeaderView) are shown as one extra first row above the
 * rows of the adapter given to setIAdapter. Adapter positions of those rows are shifted by one.
 */
public class IRecyclerView extends RecyclerView {

    private final LinearLayout headerContainer;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Only a header container is created; the library's view also sets up pull-to-refresh and
     * load-more footer views and reads attributes for them.
     */
    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addHeaderView(View header) {
        headerContainer.addView(header);
    }

    /**
     * The wrapper puts just the header row first, so adapter positions shift by one; the library's
     * wrapper adds refresh-header and footer rows too, so its positions shift differently.
     */
    public void setIAdapter(RecyclerView.Adapter<?> adapter) {
        setAdapter(new HeaderAdapter(adapter));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER = Integer.MIN_VALUE + 1;
        private final RecyclerView.Adapter inner;

        HeaderAdapter(RecyclerView.Adapter<?> inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? HEADER : inner.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == HEADER) {
                if (headerContainer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) headerContainer.getParent()).removeView(headerContainer);
                }
                return new RecyclerView.ViewHolder(headerContainer) { };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position > 0) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
