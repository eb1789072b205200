/*
 * Connects ForumRedPacketDetailActivity's annotated fields to views looked up by id, and routes
 * clicks on the back button to onViewClicked. The one-argument constructor searches the activity's
 * decor view, while the two-argument one accepts any root view. unbind undoes every assignment and
 * detaches the click listener. It sets the target to null first, so a second call to unbind fails.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ForumRedPacketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ForumRedPacketDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached here.
   */
  private View ivBackView;

  @UiThread
  public ForumRedPacketDetailActivity_ViewBinding(ForumRedPacketDetailActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumRedPacketDetailActivity_ViewBinding(final ForumRedPacketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.tvJilu = Utils.findRequiredViewAsType(source, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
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
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tv_red_envelope_status = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_status, "field 'tv_red_envelope_status'", TextView.class);
    target.tv_amount_append_symbol = Utils.findRequiredViewAsType(source, R.id.tv_amount_append_symbol, "field 'tv_amount_append_symbol'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tvHint1, "field 'tvHint1'", TextView.class);
    // The back button is looked up as a plain View because only its click is used and no field
    // holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumRedPacketDetailActivity target = this.target;
    // Because target is cleared before the fields are nulled, a second call stops here instead of
    // repeating the work.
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
    target.titleName = null;
    target.tv_red_envelope_status = null;
    target.tv_amount_append_symbol = null;
    target.tvHint1 = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
