/*
 * Binds the fragment's four annotated views from the inflated layout, routes debounced clicks on
 * tvSelect to onViewClicked, and undoes all of it in unbind.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class WinningStreakFragment_ViewBinding implements Unbinder {
    private WinningStreakFragment target;

    private View tvSelectView;

    public WinningStreakFragment_ViewBinding(final WinningStreakFragment target, View source) {
        this.target = target;

        // The findRequired helpers throw if the id is missing from the layout or the view has
        // another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", ImageView.class);
        // Kept so that unbind can remove the click listener later.
        tvSelectView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WinningStreakFragment target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
        target.tvSelect = null;
        target.tvPeriod = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // listener.
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
    }
}
