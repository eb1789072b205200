/*
 * Connects an ArticleActivity's layout views to its fields and routes taps on nine of them to the
 * activity's onViewClicked. The constructor looks up every required view by resource id under a
 * source view and casts it to the field's type. For each clickable view it also keeps the raw View
 * in a private field and attaches a debouncing listener. unbind reverses this in two passes: it
 * clears the activity's fields, then detaches the listeners through the kept references. It may
 * run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;
import com.youth.banner.Banner;

public class ArticleActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; setting it to null is how a second unbind
   * call is detected.
   */
  private ArticleActivity target;

  /**
   * This and the other eight View fields keep the clickable views apart from the activity's
   * fields, so unbind can still reach them to remove listeners after those fields are nulled.
   */
  private View titleBackView;

  private View titleRightImgView;

  private View titleRightImg2View;

  private View articleOneView;

  private View articleTwoView;

  private View closeView;

  private View closeNoticeView;

  private View packUpView;

  private View lookHistoryView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs, or the required lookups below fail.
   */
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id or a view of the wrong class throws at once, with
   * the quoted field and method names in the message, instead of leaving a null field.
   */
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first and then cast, because the same View object is
    // needed both for the typed field and for the kept listener reference.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The listener comes from the library's debouncing class, which holds back rapid repeat taps
    // and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners forward to this one method with the tapped view, so onViewClicked
        // must tell the sources apart by the view it is given.
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    // Cast to TextView, not ImageView, so the layout view under this id must be a TextView or the
    // cast check throws.
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", TextView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img2, "field 'titleRightImg2' and method 'onViewClicked'");
    target.titleRightImg2 = Utils.castView(view, R.id.title_right_img2, "field 'titleRightImg2'", TextView.class);
    titleRightImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_one, "field 'articleOne' and method 'onViewClicked'");
    target.articleOne = Utils.castView(view, R.id.article_one, "field 'articleOne'", RadioButton.class);
    articleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_two, "field 'articleTwo' and method 'onViewClicked'");
    target.articleTwo = Utils.castView(view, R.id.article_two, "field 'articleTwo'", RadioButton.class);
    articleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and need no kept reference,
    // because unbind only nulls their fields.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup order does not matter for correctness. Each id maps to exactly one field, and any
    // failure stops the constructor with the earlier fields already assigned.
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_notice, "field 'closeNotice' and method 'onViewClicked'");
    target.closeNotice = Utils.castView(view, R.id.close_notice, "field 'closeNotice'", ImageView.class);
    closeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.pack_up, "field 'packUp' and method 'onViewClicked'");
    target.packUp = Utils.castView(view, R.id.pack_up, "field 'packUp'", TextView.class);
    packUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", LinearLayout.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The final lookup. After this returns, every field cleared in unbind has been assigned.
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the member first, so a second call reaches the
    // throw instead of clearing fields again.
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its view references. Any use of these fields
    // after unbind sees null.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.articleOne = null;
    target.articleTwo = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.fragmentContain = null;
    target.banner = null;
    target.radioGroup = null;
    target.close = null;
    target.rlBanner = null;
    target.gg = null;
    target.ll1 = null;
    target.closeNotice = null;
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
    target.packUp = null;
    target.rlNumber = null;
    target.period = null;
    target.lookHistory = null;
    target.next = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // here. Each reference is then dropped so this binding no longer holds the views.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    titleRightImg2View.setOnClickListener(null);
    titleRightImg2View = null;
    articleOneView.setOnClickListener(null);
    articleOneView = null;
    articleTwoView.setOnClickListener(null);
    articleTwoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    closeNoticeView.setOnClickListener(null);
    closeNoticeView = null;
    packUpView.setOnClickListener(null);
    packUpView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
  }
}
