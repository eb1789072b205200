/*
 * Binds the red envelope details screen's views to the activity's package-private fields and
 * routes two clicks to onViewClicked. The constructor resolves every view by id under the given
 * root and fails at once if any is missing. unbind nulls those fields and removes the two
 * listeners, and may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class DetailsRedEnvelopeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DetailsRedEnvelopeActivity target;

  private View tvJiluView;

  /**
   * iv_back has no field on the activity, so this saved reference is the only one, used to detach
   * its listener.
   */
  private View ivBackView;

  public DetailsRedEnvelopeActivity_ViewBinding(DetailsRedEnvelopeActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsRedEnvelopeActivity_ViewBinding(final DetailsRedEnvelopeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the id is absent or the type
    // does not match.
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    tvJiluView = view;
    // After one click, further taps on debounced views are ignored until the main thread has
    // processed the re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.llYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'llYes'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llTvCount = Utils.findRequiredViewAsType(source, R.id.ll_tv_count, "field 'llTvCount'", TextView.class);
    target.llTvMoney = Utils.findRequiredViewAsType(source, R.id.ll_tv_money, "field 'llTvMoney'", TextView.class);
    target.llTvTime = Utils.findRequiredViewAsType(source, R.id.ll_tv_time, "field 'llTvTime'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Every view here is required, so a layout without tv_red_envelope_status or
    // tv_amount_append_symbol fails at bind time instead of later in getDataSuccess.
    target.tv_red_envelope_status = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_status, "field 'tv_red_envelope_status'", TextView.class);
    target.tv_amount_append_symbol = Utils.findRequiredViewAsType(source, R.id.tv_amount_append_symbol, "field 'tv_amount_append_symbol'", TextView.class);
    // Bound only for its click, so the back view is found but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailsRedEnvelopeActivity target = this.target;
    // Guards against a double unbind, because target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJilu = null;
    target.title = null;
    target.ivHeader = null;
    target.tvName = null;
    target.llUser = null;
    target.tvNo = null;
    target.llYes = null;
    target.tvMoney = null;
    target.recycler = null;
    target.llTvCount = null;
    target.llTvMoney = null;
    target.llTvTime = null;
    target.titleName = null;
    target.tv_red_envelope_status = null;
    target.tv_amount_append_symbol = null;

    // Listeners are detached through the saved views, since the activity's fields are already
    // null.
    tvJiluView.setOnClickListener(null);
    tvJiluView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
