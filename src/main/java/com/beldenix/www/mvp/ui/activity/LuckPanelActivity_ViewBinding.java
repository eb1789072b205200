/*
 * Connects LuckPanelActivity to its layout. The constructor finds each required view by id under
 * the given root, stores it in the activity's package-visible fields and sends clicks on the start
 * and back views to onClick. unbind clears those fields and listeners, and it may be called only
 * once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.luckPanel.LuckyMonkeyPanelView;

public class LuckPanelActivity_ViewBinding implements Unbinder {
    private LuckPanelActivity target;

    private View startBtnView;
    private View titleBackView;

    public LuckPanelActivity_ViewBinding(LuckPanelActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LuckPanelActivity_ViewBinding(final LuckPanelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string becomes part of
        // that error message.
        view = Utils.findRequiredView(source, R.id.start_btn, "field 'start_btn' and method 'onClick'");
        target.start_btn = Utils.castView(view, R.id.start_btn, "field 'start_btn'", TextView.class);
        startBtnView = view;
        // The debouncing listener ignores quick repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", LinearLayout.class);
        target.animal_result = Utils.findRequiredViewAsType(source, R.id.animal_result, "field 'animal_result'", TextView.class);
        target.color_result = Utils.findRequiredViewAsType(source, R.id.color_result, "field 'color_result'", TextView.class);
        target.panel_view = Utils.findRequiredViewAsType(source, R.id.panel_view, "field 'panel_view'", LuckyMonkeyPanelView.class);
        // The number field is bound to the panel_time view.
        target.number = Utils.findRequiredViewAsType(source, R.id.panel_time, "field 'number'", TextView.class);

        // The back view gets only a click listener and no field.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LuckPanelActivity target = this.target;
        // A second unbind fails here, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.start_btn = null;
        target.result_layout = null;
        target.animal_result = null;
        target.color_result = null;
        target.panel_view = null;
        target.number = null;

        // Removing the listeners drops the anonymous classes that reference the activity.
        startBtnView.setOnClickListener(null);
        startBtnView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
