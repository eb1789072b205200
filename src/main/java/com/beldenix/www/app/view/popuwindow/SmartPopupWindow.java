/*
 * Popup that measures its own content and positions it relative to an anchor view. The Builder
 * wraps a content view, gives the window a transparent background, and ties outside-touch
 * dismissal and focus to one flag. showAtAnchorView measures the content without limits and turns
 * the chosen horizontal and vertical positions into showAsDropDown offsets.
 */
package com.beldenix.www.app.view.popuwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 依附于锚点 View 显示的弹窗.
 * 垂直位置: 0 居中, 1 在锚点上方, 2 在锚点下方, 3 顶部对齐, 4 底部对齐;
 * 水平位置见 {@link HorizontalPosition}.
 */
public class SmartPopupWindow extends PopupWindow {

    private SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** 按相对锚点的位置显示 */
    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos) {
        View content = getContentView();
        // Measured without limits so its natural size is known before showing, since the window
        // itself is wrap-content.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        switch (horizontalPos) {
            case HorizontalPosition.LEFT:
                x = -w;
                break;
            case HorizontalPosition.RIGHT:
                x = anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                x = 0;
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                x = anchor.getWidth() - w;
                break;
            default:
                x = (anchor.getWidth() - w) / 2;
                break;
        }
        int y;
        // Offsets count from the anchor's bottom-left corner, where showAsDropDown places the
        // popup by default.
        switch (verticalPos) {
            case 1:
                y = -anchor.getHeight() - h;
                break;
            case 2:
                y = 0;
                break;
            case 3:
                y = -anchor.getHeight();
                break;
            case 4:
                y = -h;
                break;
            default:
                // An anchor of 100 px and a popup of 60 px give y = -80, putting the popup's top
                // 20 px below the anchor's top so both centres line up.
                y = -(anchor.getHeight() + h) / 2;
                break;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View contentView;
        private boolean outsideTouchDismiss;

        private Builder(Activity activity, View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /** 点击弹窗外部是否关闭 */
        public Builder setOutsideTouchDismiss(boolean dismiss) {
            this.outsideTouchDismiss = dismiss;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            SmartPopupWindow window = new SmartPopupWindow(contentView);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(outsideTouchDismiss);
            // Overrides the focusable true passed to the constructor, so without outside dismissal
            // the popup neither takes focus nor closes on outside touches.
            window.setFocusable(outsideTouchDismiss);
            return window;
        }
    }
}
