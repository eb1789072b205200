/*
 * Contract through which a picker exposes its selection offset, visible count and line colour, and
 * restyles views by whether they are centred.
 */
package com.beldenix.www.app.view.library;

import android.view.View;

public interface IPickerViewOperation {
        int getSelectedItemOffset();

        int getVisibleItemNumber();
        
        void updateView(View view, boolean isCenter);
        
        int getLineColor();
    }
