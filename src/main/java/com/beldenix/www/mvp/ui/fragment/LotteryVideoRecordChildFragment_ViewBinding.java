/*
 * Connects the fragment's recycler and refresh-layout fields to views in the inflated layout. The
 * constructor looks each view up by id in source and assigns it to the target's field, and unbind
 * sets those fields back to null.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class LotteryVideoRecordChildFragment_ViewBinding implements Unbinder {
  private LotteryVideoRecordChildFragment target;

  @UiThread
  public LotteryVideoRecordChildFragment_ViewBinding(LotteryVideoRecordChildFragment target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is absent from source or the view
    // is of another type.
    target.lotteryViedeoRecycler = Utils.findRequiredViewAsType(source, R.id.lotteryViedeoRecycler, "field 'lotteryViedeoRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LotteryVideoRecordChildFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryViedeoRecycler = null;
    target.refreshLayout = null;
  }
}
