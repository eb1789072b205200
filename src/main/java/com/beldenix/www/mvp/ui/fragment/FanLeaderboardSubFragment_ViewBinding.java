/*
 * Connects a leaderboard fragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching field of the fragment, and hooks six views to the
 * fragment's onViewClicked handler. unbind later reverses all of this. The constructor must run
 * after the layout exists, and unbind may run only once per binding; after it, the fragment's view
 * fields are null. The numbered groups are bound in the order 2, 1, 3, so a missing view in an
 * earlier group fails before the later groups are looked up.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class FanLeaderboardSubFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and also serves as the guard against a second unbind.
   */
  private FanLeaderboardSubFragment target;

  /**
   * Clickable views are also kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after the fragment's own references are cleared.
   */
  private View tvConcern2View;
  private View flTopNotch2View;
  private View tvConcern1View;
  private View flTopNotch1View;
  private View tvConcern3View;
  private View flTopNotch3View;

  @UiThread
  public FanLeaderboardSubFragment_ViewBinding(final FanLeaderboardSubFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first and then cast, so the same
    // instance both fills the field and receives the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view is not of the given class, so a layout change fails here at
    // bind time rather than showing up later as a null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.headPic2 = Utils.findRequiredViewAsType(source, R.id.headPic2, "field 'headPic2'", ImageView.class);
    target.tvNickname2 = Utils.findRequiredViewAsType(source, R.id.tvNickname2, "field 'tvNickname2'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tvCount2, "field 'tvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConcern2, "field 'tvConcern2' and method 'onViewClicked'");
    target.tvConcern2 = Utils.castView(view, R.id.tvConcern2, "field 'tvConcern2'", TextView.class);
    tvConcern2View = view;
    // All six listeners forward to the same onViewClicked, so the fragment must tell the views
    // apart by the clicked view's id. The debouncing base class lets one click through and drops
    // further clicks until it re-enables itself, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndex2 = Utils.findRequiredViewAsType(source, R.id.tvIndex2, "field 'tvIndex2'", TextView.class);
    // The container is clickable as well as tvConcern2, so a tap on either one reaches
    // onViewClicked, each with a different view.
    view = Utils.findRequiredView(source, R.id.flTopNotch2, "field 'flTopNotch2' and method 'onViewClicked'");
    target.flTopNotch2 = Utils.castView(view, R.id.flTopNotch2, "field 'flTopNotch2'", FrameLayout.class);
    flTopNotch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headPic1 = Utils.findRequiredViewAsType(source, R.id.headPic1, "field 'headPic1'", ImageView.class);
    target.tvNickname1 = Utils.findRequiredViewAsType(source, R.id.tvNickname1, "field 'tvNickname1'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConcern1, "field 'tvConcern1' and method 'onViewClicked'");
    target.tvConcern1 = Utils.castView(view, R.id.tvConcern1, "field 'tvConcern1'", TextView.class);
    tvConcern1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndex1 = Utils.findRequiredViewAsType(source, R.id.tvIndex1, "field 'tvIndex1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flTopNotch1, "field 'flTopNotch1' and method 'onViewClicked'");
    target.flTopNotch1 = Utils.castView(view, R.id.flTopNotch1, "field 'flTopNotch1'", FrameLayout.class);
    flTopNotch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headPic3 = Utils.findRequiredViewAsType(source, R.id.headPic3, "field 'headPic3'", ImageView.class);
    target.tvNickname3 = Utils.findRequiredViewAsType(source, R.id.tvNickname3, "field 'tvNickname3'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tvCount3, "field 'tvCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConcern3, "field 'tvConcern3' and method 'onViewClicked'");
    target.tvConcern3 = Utils.castView(view, R.id.tvConcern3, "field 'tvConcern3'", TextView.class);
    tvConcern3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndex3 = Utils.findRequiredViewAsType(source, R.id.tvIndex3, "field 'tvIndex3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flTopNotch3, "field 'flTopNotch3' and method 'onViewClicked'");
    target.flTopNotch3 = Utils.castView(view, R.id.flTopNotch3, "field 'flTopNotch3'", FrameLayout.class);
    flTopNotch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only bound and never given listeners, so unbind only has to null
    // them.
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.tvHintText, "field 'tvHintText'", TextView.class);
    target.llDaoJiShi = Utils.findRequiredViewAsType(source, R.id.llDaoJiShi, "field 'llDaoJiShi'", LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the view fields below can
    // still be reset on this instance.
    FanLeaderboardSubFragment target = this.target;
    // A second unbind fails loudly instead of calling setOnClickListener on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.headPic2 = null;
    target.tvNickname2 = null;
    target.tvCount2 = null;
    target.tvConcern2 = null;
    target.tvIndex2 = null;
    target.flTopNotch2 = null;
    target.headPic1 = null;
    target.tvNickname1 = null;
    target.tvCount1 = null;
    target.tvConcern1 = null;
    target.tvIndex1 = null;
    target.flTopNotch1 = null;
    target.headPic3 = null;
    target.tvNickname3 = null;
    target.tvCount3 = null;
    target.tvConcern3 = null;
    target.tvIndex3 = null;
    target.flTopNotch3 = null;
    target.tvHintText = null;
    target.llDaoJiShi = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;

    // Listeners are removed because each anonymous listener captures the fragment, and views that
    // outlive the binding would otherwise keep it reachable.
    tvConcern2View.setOnClickListener(null);
    tvConcern2View = null;
    flTopNotch2View.setOnClickListener(null);
    flTopNotch2View = null;
    tvConcern1View.setOnClickListener(null);
    tvConcern1View = null;
    flTopNotch1View.setOnClickListener(null);
    flTopNotch1View = null;
    tvConcern3View.setOnClickListener(null);
    tvConcern3View = null;
    flTopNotch3View.setOnClickListener(null);
    flTopNotch3View = null;
  }
}
