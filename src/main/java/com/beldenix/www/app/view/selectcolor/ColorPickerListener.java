/*
 * A callback that receives the color a picker chose, as an int.
 */
package com.beldenix.www.app.view.selectcolor;

public interface ColorPickerListener
{
    public void onPickColor( int color );
}
