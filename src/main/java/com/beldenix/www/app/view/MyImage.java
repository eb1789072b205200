/*
 * An ImageView that turns touches into swipe and tap callbacks. On down it stops the parent from
 * intercepting and stores the start point. While moving, it hands interception back once vertical
 * drift reaches 200px or horizontal movement is exactly zero. On up, a mainly horizontal move of
 * more than 20px calls last when moving right or next when moving left, a smaller move calls
 * click, and a mainly vertical move returns false. Set the listener before the first up event,
 * because it is called without a null check.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyImage extends ImageView {
	private OnMovePicture mMoveListener;
	private float mOldX;
	private float mOldY;
	private float mCurrentX;
	private float mCurrentY;
	public static final int left = 1;
	public static final int right = 2;
	public static final int normal = 3;
	private int state = -1;

	public MyImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				getParent().requestDisallowInterceptTouchEvent(true);
				mOldX = event.getX();
				mOldY = event.getY();
				state = normal;
				break;
			case MotionEvent.ACTION_MOVE:
				mCurrentX = event.getX();
				mCurrentY = event.getY();
				if (((mCurrentX - mOldX) > 0)
						&& (Math.abs(mCurrentY - mOldY) < 200)) {

				} else if ((mCurrentX - mOldX < 0)
						&& (Math.abs(mCurrentY - mOldY) < 200)) {

				} else {
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break;

		case MotionEvent.ACTION_UP:
			mCurrentX = event.getX();
			mCurrentY = event.getY();
				// Example: down at x 100 and up at x 60 with no vertical change gives −40, and
				// since 40 exceeds 20, next() runs. Up at x 110 gives 10, so click() runs instead.
				if (getAbsoluteValue(mCurrentX - mOldX) >= getAbsoluteValue(mCurrentY - mOldY)) {
					if (getAbsoluteValue(mCurrentX - mOldX) > 20) {
						if (mCurrentX >= mOldX) {
							Log.v("MyImage", "向右滑>>>>");
							mMoveListener.last();
						} else {
							Log.v("MyImage", "向左滑>>>>");
							mMoveListener.next();
						}
					} else {
						Log.v("MyImage", "向--点击>>>>");
						mMoveListener.click();
					}
				} else {
					return false;
				}
				break;

		default:
			break;
		}
		return true;
	}

	public void setOnMovePicture(OnMovePicture moveListener) {
		mMoveListener = moveListener;
	}

	private float getAbsoluteValue(float value) {
		if (value < 0) {
			value = -value;
		}
		return value;
	}

	public interface OnMovePicture {
		public void next();

		public void last();

		public void click();
	}

}
