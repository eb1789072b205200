/*
 * Binds the views of a GramLobbyActivity layout to that activity's fields, and sends clicks on
 * five of them to its onViewClicked, using ButterKnife. The constructor finds each view under the
 * source root by id and casts it to the field's type. It keeps the five clickable views in private
 * fields so that unbind can detach their listeners later. unbind undoes every binding, and a
 * second call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.FreeView;

public class GramLobbyActivity_ViewBinding implements Unbinder {
  /**
   * This field is set to null in unbind and is what marks the bindings as already cleared.
   */
  private GramLobbyActivity target;

  /**
   * The clickable views are kept here, apart from the activity's own fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View tvBottomAView;

  private View tvBottomBView;

  private View tvBottomCView;

  private View tvBottomDView;

  private View titleBack2View;

  /**
   * The decor view is the search root, so ids are looked up across the whole window; the content
   * view must already be set when this runs.
   */
  public GramLobbyActivity_ViewBinding(GramLobbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GramLobbyActivity_ViewBinding(final GramLobbyActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    // The field webLl is bound to the id ll, so the field and id names differ here.
    target.webLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'webLl'", LinearLayout.class);
    // The lookup and the cast are separate steps because the raw View is also needed to attach the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tvBottomA, "field 'tvBottomA' and method 'onViewClicked'");
    target.tvBottomA = Utils.castView(view, R.id.tvBottomA, "field 'tvBottomA'", TextView.class);
    tvBottomAView = view;
    // A debouncing listener ignores quick repeated clicks, so a double tap leads to one
    // onViewClicked call; all five views share that method, which has to tell them apart by the id
    // of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomB, "field 'tvBottomB' and method 'onViewClicked'");
    target.tvBottomB = Utils.castView(view, R.id.tvBottomB, "field 'tvBottomB'", TextView.class);
    tvBottomBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomC, "field 'tvBottomC' and method 'onViewClicked'");
    target.tvBottomC = Utils.castView(view, R.id.tvBottomC, "field 'tvBottomC'", TextView.class);
    tvBottomCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomD, "field 'tvBottomD' and method 'onViewClicked'");
    target.tvBottomD = Utils.castView(view, R.id.tvBottomD, "field 'tvBottomD'", TextView.class);
    tvBottomDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llKuaiJie = Utils.findRequiredViewAsType(source, R.id.llKuaiJie, "field 'llKuaiJie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_2, "field 'titleBack2' and method 'onViewClicked'");
    // The view with id title_back_2 must be a FreeView, or the cast fails.
    target.titleBack2 = Utils.castView(view, R.id.title_back_2, "field 'titleBack2'", FreeView.class);
    titleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GramLobbyActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call fails here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.webLl = null;
    target.tvBottomA = null;
    target.tvBottomB = null;
    target.tvBottomC = null;
    target.tvBottomD = null;
    target.llKuaiJie = null;
    target.titleBack2 = null;

    // The listeners capture target, so removing them stops the views from holding on to the
    // activity.
    tvBottomAView.setOnClickListener(null);
    tvBottomAView = null;
    tvBottomBView.setOnClickListener(null);
    tvBottomBView = null;
    tvBottomCView.setOnClickListener(null);
    tvBottomCView = null;
    tvBottomDView.setOnClickListener(null);
    tvBottomDView = null;
    titleBack2View.setOnClickListener(null);
    titleBack2View = null;
  }
}
