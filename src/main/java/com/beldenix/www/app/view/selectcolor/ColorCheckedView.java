/*
 * Draws a plain white square of a caller-given pixel size, centered when it is placed in a
 * LinearLayout.
 */
package com.beldenix.www.app.view.selectcolor;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ColorCheckedView extends View
{
    private Context mContext;
    private int mSize;

    public ColorCheckedView( Context context, int size )
    {
        super( context );
        mContext = context;
        mSize = size;
        initView();
    }

    private void initView()
    {
        // Width and height are both mSize, so the view is square; these params only take effect
        // inside a LinearLayout parent.
        LinearLayout.LayoutParams colorLayoutParam = new LinearLayout.LayoutParams( mSize, mSize );
        colorLayoutParam.gravity = Gravity.CENTER;
        setLayoutParams( colorLayoutParam );
        setBackgroundColor( Color.WHITE );
    }
}
