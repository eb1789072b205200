// Stand-in for JiaoZiVideoPlayer (cn.jzvd): the registry serves no version with resetAllVideos().
// A video player can't run here: this view only keeps the URL it is given; nothing is played.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    /** Whether playback positions are remembered between players. */
    public static boolean SAVE_PROGRESS = true;

    protected String url;
    protected String title;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops every player; nothing plays in this stand-in. */
    public static void resetAllVideos() {
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public void startVideo() {
    }
}
