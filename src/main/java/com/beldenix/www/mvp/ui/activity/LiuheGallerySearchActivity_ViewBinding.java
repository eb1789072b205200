/*
 * Connects the search screen's layout to the activity's fields and handlers. The constructor looks
 * up each required view, casts it to the field's type and stores it on the activity. Clicks on the
 * back, color and search views go to onViewClicked, and edits to the search box go to
 * afterTextChanged. Views that carry a listener are also kept here, so unbind can detach them and
 * then clear every bound field.
 */
package com.beldenix.www.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nanchen.wavesidebar.WaveSideBarView;
import com.beldenix.www.R;

public class LiuheGallerySearchActivity_ViewBinding implements Unbinder {
  private LiuheGallerySearchActivity target;

  private View view7f0a0658;

  private View view7f0a082b;

  private TextWatcher view7f0a0020TextWatcher;

  private View view7f0a0020;

  private View view7f0a0595;

  @UiThread
  public LiuheGallerySearchActivity_ViewBinding(LiuheGallerySearchActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuheGallerySearchActivity_ViewBinding(final LiuheGallerySearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the message names the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // Drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tv_color' and method 'onViewClicked'");
    target.tv_color = Utils.castView(view, R.id.tv_color, "field 'tv_color'", TextView.class);
    view7f0a082b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id._search, "field '_search' and method 'afterTextChanged'");
    target._search = Utils.castView(view, R.id._search, "field '_search'", EditText.class);
    view7f0a0020 = view;
    // Only the after-change callback is forwarded; the other two are left empty.
    view7f0a0020TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0020TextWatcher);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f0a0595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.mainSideBar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'mainSideBar'", WaveSideBarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiuheGallerySearchActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.tv_color = null;
    target.search_ll = null;
    target._search = null;
    target.search = null;
    target.titleRightText = null;
    target.mainSideBar = null;
    target.recycler = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // into the activity.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a082b.setOnClickListener(null);
    view7f0a082b = null;
    ((TextView) view7f0a0020).removeTextChangedListener(view7f0a0020TextWatcher);
    view7f0a0020TextWatcher = null;
    view7f0a0020 = null;
    view7f0a0595.setOnClickListener(null);
    view7f0a0595 = null;
  }
}
