// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Player frame without playback: it inflates the layout from getLayoutId(), shows the cover view
 * and title, and has back and fullscreen buttons. The playback calls do nothing.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private FrameLayout mThumb;
    private TextView mTitle;
    private ImageView mBack;
    private ImageView mFullscreen;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        mThumb = new FrameLayout(context);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBack = new ImageView(context);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mTitle = new TextView(context);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mFullscreen = new ImageView(context);
        addView(mFullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** The layout inflated into the player; 0 inflates nothing. */
    public int getLayoutId() {
        // A subclass that does not override this gets no layout at all; the library's
        // StandardGSYVideoPlayer returns its own standard player layout here.
        return 0;
    }

    /**
     * Only the title is used; url and cacheWithPlay are ignored, while the library keeps the url
     * for playback.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mTitle.setText(title);
    }

    public void setThumbImageView(View view) {
        mThumb.removeAllViews();
        mThumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
    }

    public void startPlayLogic() {
    }

    public void onVideoResume() {
    }

    public void onVideoPause() {
    }
}
