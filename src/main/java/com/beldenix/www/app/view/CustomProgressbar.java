/*
 * Draws a horizontal progress bar with a percentage label near its right end, and repaints white
 * the part of that label that lies over the filled region. Callers drive it with setState and
 * setProgress(float). onDraw picks the state, initForState sets the color of the single shared
 * Paint, and drawIconAndText measures the label, draws it in that color and then lays a white
 * copy, clipped to the progress width, on top. Because the Paint is reused on every frame, its
 * xfermode must be cleared after the overlay and its color set again at the start of each draw.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.beldenix.www.R;
import com.suntek.commonlibrary.utils.DensityUtil;

import java.text.DecimalFormat;

public class CustomProgressbar extends ProgressBar {
	/**
	 * These are the values setState accepts. onDraw draws any other value the same way as
	 * STATE_DEFAULT.
	 */
	private static final int STATE_DEFAULT=101;
	private static final int STATE_DOWNLOADING=102;
	private static final int STATE_PAUSE=103;
	private static final int STATE_DOWNLOAD_FINISH=104;
	private static final float ICON_TEXT_SPACING_DP=5;
	private static final float TEXT_SIZE_SP=10;
	private int mState =STATE_DOWNLOADING;
	/**
	 * Holds the unrounded progress, which the label text and the overlay width use. The inherited
	 * int progress keeps only the truncated value.
	 */
	private float mProgress;
	private Context mContext;
	private Paint mPaint;
	private PorterDuffXfermode mPorterDuffXfermode;

	public CustomProgressbar(Context context) {
		// This constructor passes the horizontal style attribute itself, while the XML constructor
		// below uses ProgressBar's default. In both cases init sets the drawables and the max.
		super(context, null, android.R.attr.progressBarStyleHorizontal);
		this.mContext=context;
		init();
	}

	public CustomProgressbar(Context context,AttributeSet attributeSet) {
		super(context,attributeSet);
		this.mContext=context;
		init();
	}

	public synchronized void setState(int state){
		mState= state;
		invalidate();
	}

	/**
	 * The bar shows the truncated value, so 45.7 draws as 45 of 100, while mProgress keeps 45.7
	 * for the "45.70%" label.
	 */
	public synchronized void setProgress(float progress){
		super.setProgress((int)progress);
		mProgress = progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		switch (mState){
			case STATE_DEFAULT:
				drawIconAndText(canvas,STATE_DEFAULT,false);
				break;
			case STATE_DOWNLOADING:
				drawIconAndText(canvas,STATE_DOWNLOADING,true);
				break;
			case STATE_PAUSE:
				drawIconAndText(canvas,STATE_PAUSE,false);
				break;
			case STATE_DOWNLOAD_FINISH:
				drawIconAndText(canvas,STATE_DOWNLOAD_FINISH,true);
				break;
			default:
				drawIconAndText(canvas,STATE_DEFAULT,false);
				break;
		}
	}

	private void init(){
		setIndeterminate(false);
		setIndeterminateDrawable(ContextCompat.getDrawable(mContext, android.R.drawable.progress_indeterminate_horizontal));
		setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.pb_shape_blue));
		setMax(100);
		mPaint=new Paint();
		mPaint.setDither(true);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mPaint.setTextAlign(Paint.Align.LEFT);
		mPaint.setTextSize(DensityUtil.dip2px(mContext,TEXT_SIZE_SP));
		mPaint.setTypeface(Typeface.MONOSPACE);
		// SRC_IN keeps the source color only where the destination already has pixels, so the
		// rectangle drawn later recolors only the text.
		mPorterDuffXfermode=new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	}

	private void initForState(int state){
		switch (state) {
			case STATE_DEFAULT:
				// An int literal resolves to the inherited setProgress(int), so the bar fills
				// completely but mProgress, and with it the label, keeps its previous value.
				setProgress(100);
				mPaint.setColor(Color.WHITE);
				break;
			case STATE_DOWNLOADING:
				mPaint.setColor(ContextCompat.getColor(mContext, R.color.pb_blue));
				break;
			case STATE_PAUSE:
				mPaint.setColor(ContextCompat.getColor(mContext, R.color.pb_blue));
				break;
			case STATE_DOWNLOAD_FINISH:
				setProgress(100);
				mPaint.setColor(Color.WHITE);
				break;
			default:
				setProgress(100);
				mPaint.setColor(Color.WHITE);
				break;
		}
	}

	private void drawIconAndText(Canvas canvas, int state, boolean drawText){
		// This call must come first because the overlay step leaves the paint white, and the state
		// color has to be restored before the text is drawn.
		initForState(state);
		String text=getText(state);
		Rect rect=new Rect();
		mPaint.getTextBounds(text,0,text.length(),rect);
		if(drawText){
			// Centers the label on a point 25dp in from the right edge. rect.centerX() is half the
			// text width measured from the drawing origin.
			float x=getWidth()- DensityUtil.dip2px(mContext,25)-rect.centerX();
			// Text bounds are measured from the baseline, so centerY is negative. Subtracting it
			// moves the baseline down until the text is centered vertically.
			float y=getHeight()/2-rect.centerY();

			canvas.drawText(text,x,y,mPaint);
			//如果是初始化完毕取消绘制
			if(state==STATE_DEFAULT)
				return;
			// Draws on an off-screen layer the size of the view, so the SRC_IN rectangle meets
			// only the label pixels and not the bar underneath. A new bitmap is created and
			// recycled on every draw.
			Bitmap bitmap=Bitmap.createBitmap(getWidth(),getHeight(), Bitmap.Config.ARGB_8888);
			Canvas bitmapCanvas=new Canvas(bitmap);
			bitmapCanvas.drawText(text,x,y,mPaint);

			mPaint.setXfermode(mPorterDuffXfermode);
			// The overlay width is width × mProgress / 100. On a 300px bar at 40.5, the label
			// turns white to the left of x = 121.5.
			mPaint.setColor(Color.WHITE);
			//绘制已完成区域
			bitmapCanvas.drawRect(new RectF(0,0,getWidth()*mProgress/100,getHeight()),mPaint);
			canvas.drawBitmap(bitmap,0,0,null);
			mPaint.setXfermode(null);
			if(!bitmap.isRecycled())
				bitmap.recycle();
		}
	}

	private String getText(int state) {
		String text="";
		switch (state) {
			case STATE_DOWNLOADING:
				// The pattern "#0.00" gives two decimals and at least one integer digit, so 5.5
				// becomes "5.50%" and 0 becomes "0.00%". Every other state gets an empty label.
				text=new DecimalFormat("#0.00").format(mProgress)+"%";
				break;
		}
		return text;
	}

	/**
	 * 计算画笔的绘制偏移
	 */
	private float getOffsetX(float desWidth, float leftTextWidth, float iconWidth, boolean drawText) {
		// w is iconWidth converted from dp, plus desWidth, plus twice leftTextWidth. The result is
		// half of w minus desWidth, and it also subtracts iconWidth, as passed, when drawText is
		// true.
		float w=DensityUtil.dip2px(mContext,iconWidth)+desWidth+ leftTextWidth*2;
		if(drawText)
			return w/2-desWidth-iconWidth;
		else
			return w/2- desWidth;
	}
}
