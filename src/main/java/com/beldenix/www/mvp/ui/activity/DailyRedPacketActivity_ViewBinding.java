/*
 * Connects the daily red packet screen's views to its fields and click handler, and undoes that
 * later. The constructor looks up each view by id under the given root and stores it on the
 * activity. It hooks the back button, the llGetPacketBack frame and the close text to the
 * activity's single onViewClicked method. unbind may run once, after binding: it clears the
 * activity's fields and removes the three listeners that were kept for that purpose.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class DailyRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private DailyRedPacketActivity target;

  /**
   * Kept, like the next two views, only so unbind can remove its click listener.
   */
  private View titleBackView;

  private View llGetPacketBackView;

  private View tvCloseView;

  public DailyRedPacketActivity_ViewBinding(DailyRedPacketActivity target) {
    // Activity binding searches the whole window's decor view, so the layout must already be set
    // on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DailyRedPacketActivity_ViewBinding(final DailyRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception thrown when the id is missing from the
    // layout or the view has a different type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // All three clickable views forward to the same onViewClicked, so the activity tells them
    // apart by view id. The debouncing wrapper ignores further taps on any debounced view until
    // the main thread has run the re-enable step posted by the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.tvRedPacketNum = Utils.findRequiredViewAsType(source, R.id.tvRedPacketNum, "field 'tvRedPacketNum'", TextView.class);
    target.tvGetPacketMonry = Utils.findRequiredViewAsType(source, R.id.tvGetPacketMonry, "field 'tvGetPacketMonry'", TextView.class);
    target.llGetPacketLayout = Utils.findRequiredViewAsType(source, R.id.llGetPacketLayout, "field 'llGetPacketLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llGetPacketBack, "field 'llGetPacketBack' and method 'onViewClicked'");
    target.llGetPacketBack = Utils.castView(view, R.id.llGetPacketBack, "field 'llGetPacketBack'", FrameLayout.class);
    llGetPacketBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGetPacketMonry2 = Utils.findRequiredViewAsType(source, R.id.tvGetPacketMonry2, "field 'tvGetPacketMonry2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDialogRedPacketLayout = Utils.findRequiredViewAsType(source, R.id.llDialogRedPacketLayout, "field 'llDialogRedPacketLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyRedPacketActivity target = this.target;
    // A second call throws instead of silently clearing again, because target is set to null right
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.tvRedPacketNum = null;
    target.tvGetPacketMonry = null;
    target.llGetPacketLayout = null;
    target.llGetPacketBack = null;
    target.tvGetPacketMonry2 = null;
    target.tvClose = null;
    target.llDialogRedPacketLayout = null;

    // Listener removal uses the views saved at bind time, since the activity's own fields were
    // just set to null.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llGetPacketBackView.setOnClickListener(null);
    llGetPacketBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
