// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): only the members this app calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that, while expanding is allowed, shows at most four lines ending in an ellipsis;
 * a tap toggles between that and the full text.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private boolean mNeedExpend = true;
    private boolean mExpanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNeedExpend) {
                    mExpanded = !mExpanded;
                    applyLines();
                }
            }
        });
        applyLines();
    }

    public void setContent(String content) {
        mExpanded = false;
        setText(content);
        applyLines();
    }

    public void setNeedExpend(boolean needExpend) {
        mNeedExpend = needExpend;
        applyLines();
    }

    private void applyLines() {
        setMaxLines(mNeedExpend && !mExpanded ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }
}
