/*
 * An image view sized to a caller-given pixel square, with the shape_color_select drawable as its
 * background, centered when placed in a LinearLayout.
 */
package com.beldenix.www.app.view.selectcolor;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldenix.www.R;

public class ColorCheckedViewCheckmark extends AppCompatImageView
{
    private Context mContext;
    private int mSize;

    public ColorCheckedViewCheckmark( Context context, int size )
    {
        super( context );
        mContext = context;
        mSize = size;
        initView();
    }

    private void initView()
    {
        // These are the same square, centered params as in ColorCheckedView; the drawable below is
        // a background, so it is drawn over the full mSize by mSize bounds.
        LinearLayout.LayoutParams colorLayoutParam = new LinearLayout.LayoutParams( mSize, mSize );
        colorLayoutParam.gravity = Gravity.CENTER;
        setLayoutParams( colorLayoutParam );
        setBackgroundResource( R.drawable.shape_color_select);
    }
}
