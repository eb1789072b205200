/*
 * Generic contract that supplies a layout resource, binds a T into its view, and restyles by
 * centre state.
 */
package com.beldenix.www.app.view.library;

import android.view.View;

public interface IViewProvider<T> {

        int resLayout();

        void onBindView(View view, T t);
        
        void updateView(View view, boolean isCenter);

}
