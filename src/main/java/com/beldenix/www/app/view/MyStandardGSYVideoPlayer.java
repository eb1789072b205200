/*
 * Video player view built on the GSY standard player that inflates its own layout. It adds a
 * helper that shows or hides the views with ids progress and total together.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.beldenix.www.R;

public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public MyStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }


    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * Takes a View visibility constant. Both ids must exist in the video_view layout, or
     * findViewById returns null.
     */
    public void progressbarSetVisibility(int visibility) {
        findViewById(R.id.progress).setVisibility(visibility);
        findViewById(R.id.total).setVisibility(visibility);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_view;//用xml所写view复写
    }
}
