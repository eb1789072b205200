// Stand-in for JiaoZiVideoPlayer (cn.jzvd): the standard player's progress and time views.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Builds only the time labels and bars in code; the library's player inflates a full layout with
 * start, title and fullscreen controls.
 */
public class JzvdStd extends Jzvd {
    protected SeekBar progressBar;
    protected ProgressBar bottomProgressBar;
    protected TextView currentTimeTextView;
    protected TextView totalTimeTextView;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        currentTimeTextView = new TextView(context);
        progressBar = new SeekBar(context);
        totalTimeTextView = new TextView(context);
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.addView(currentTimeTextView);
        bar.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(totalTimeTextView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }
}
