package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

/**
 * Binds the views of the detail layout into LotteryeDetailActivity's fields and undoes that on
 * request. The constructor looks up every required view by id under a root view and checks its
 * class. It assigns each view to the matching field and attaches a single debouncing listener, on
 * title_back, which calls the no-argument onViewClicked. unbind nulls every bound field, detaches
 * that listener, and throws on a second call.
 */
public class LotteryeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private LotteryeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the title back view.
   */
  private View titleBackView;

  /**
   * Searches the whole window from the decor view, so the content view must be set before this
   * runs.
   */
  public LotteryeDetailActivity_ViewBinding(LotteryeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view class throws at once, with the quoted field name in the message.
   */
  public LotteryeDetailActivity_ViewBinding(final LotteryeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same view serves both as the field value and as the
    // listener host.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Debouncing ignores a click that arrives while an earlier debounced click is still pending,
    // so a double tap triggers one finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument handler, which only finishes the activity.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Snake-case layout ids map to camel-case fields here, e.g. single_double becomes
    // singleDouble.
    target.singleDouble = Utils.findRequiredViewAsType(source, R.id.single_double, "field 'singleDouble'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.sumSize = Utils.findRequiredViewAsType(source, R.id.sum_size, "field 'sumSize'", TextView.class);
    target.sumSingleDouble = Utils.findRequiredViewAsType(source, R.id.sum_single_double, "field 'sumSingleDouble'", TextView.class);
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
    target.tj_ll = Utils.findRequiredViewAsType(source, R.id.tj_ll, "field 'tj_ll'", LinearLayout.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    // The RecyclerView is bound, but no adapter is set on it during binding.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first; a repeated call then finds null and
    // throws.
    LotteryeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.title = null;
    target.time = null;
    target.tv1 = null;
    target.tv_1 = null;
    target.tv2 = null;
    target.tv_2 = null;
    target.tv3 = null;
    target.tv_3 = null;
    target.tv4 = null;
    target.tv_4 = null;
    target.tv5 = null;
    target.tv_5 = null;
    target.tv6 = null;
    target.tv_6 = null;
    target.jiahao = null;
    target.tv7 = null;
    target.tv_7 = null;
    target.ll = null;
    target.singleDouble = null;
    target.size = null;
    target.sumSize = null;
    target.sumSingleDouble = null;
    target.tuijian = null;
    target.tj_ll = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.recycler = null;
    target.img = null;

    // Detaching the listener drops its hidden reference to the activity, so the view no longer
    // keeps it alive.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
