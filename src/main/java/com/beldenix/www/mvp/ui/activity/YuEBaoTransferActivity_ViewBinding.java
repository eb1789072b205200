/*
 * ButterKnife binding for YuEBaoTransferActivity. The constructor looks up each required view
 * under a root view, casts it and stores it in the activity's field. For clickable views it also
 * keeps the view in its own field and attaches a debouncing listener that forwards to
 * onViewClicked. unbind undoes all of this once: it nulls the activity fields, removes the
 * listeners and drops its own references. A second unbind call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class YuEBaoTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a repeated unbind is detected.
   */
  private YuEBaoTransferActivity target;

  /**
   * This field and the ones below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f0a0658;

  private View view7f0a07c7;

  private View view7f0a0760;

  private View view7f0a0764;

  private View view7f0a0761;

  private View view7f0a0765;

  private View view7f0a0762;

  private View view7f0a0766;

  private View view7f0a0799;

  public  YuEBaoTransferActivity_ViewBinding(YuEBaoTransferActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    // Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public  YuEBaoTransferActivity_ViewBinding(final  YuEBaoTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes findRequiredView or castView throw. The quoted
    // description names the field in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The anonymous listener captures target. That is why unbind has to detach it, or the activity
    // stays referenced by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step and get no saved view field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icJilu = Utils.findRequiredViewAsType(source, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.tvTransFer1 = Utils.findRequiredViewAsType(source, R.id.tvTransFer1, "field 'tvTransFer1'", TextView.class);
    target.tvTransFer2 = Utils.findRequiredViewAsType(source, R.id.tvTransFer2, "field 'tvTransFer2'", TextView.class);
    target.etInputMonry = Utils.findRequiredViewAsType(source, R.id.etInputMonry, "field 'etInputMonry'", EditText.class);
    target.tvTransFer3 = Utils.findRequiredViewAsType(source, R.id.tvTransFer3, "field 'tvTransFer3'", TextView.class);
    // tvTransFer4 is the fill-whole-balance button handled in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvTransFer4, "field 'tvTransFer4' and method 'onViewClicked'");
    target.tvTransFer4 = Utils.castView(view, R.id.tvTransFer4, "field 'tvTransFer4'", TextView.class);
    view7f0a07c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransFer5 = Utils.findRequiredViewAsType(source, R.id.tvTransFer5, "field 'tvTransFer5'", TextView.class);
    // The six quick-amount buttons below follow the same pattern and all route to onViewClicked.
    // There they are told apart by view id.
    view = Utils.findRequiredView(source, R.id.tvOneTypeMoney100, "field 'tvOneTypeMoney100' and method 'onViewClicked'");
    target.tvOneTypeMoney100 = Utils.castView(view, R.id.tvOneTypeMoney100, "field 'tvOneTypeMoney100'", TextView.class);
    view7f0a0760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneTypeMoney500, "field 'tvOneTypeMoney500' and method 'onViewClicked'");
    target.tvOneTypeMoney500 = Utils.castView(view, R.id.tvOneTypeMoney500, "field 'tvOneTypeMoney500'", TextView.class);
    view7f0a0764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneTypeMoney1000, "field 'tvOneTypeMoney1000' and method 'onViewClicked'");
    target.tvOneTypeMoney1000 = Utils.castView(view, R.id.tvOneTypeMoney1000, "field 'tvOneTypeMoney1000'", TextView.class);
    view7f0a0761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneTypeMoney5000, "field 'tvOneTypeMoney5000' and method 'onViewClicked'");
    target.tvOneTypeMoney5000 = Utils.castView(view, R.id.tvOneTypeMoney5000, "field 'tvOneTypeMoney5000'", TextView.class);
    view7f0a0765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneTypeMoney10000, "field 'tvOneTypeMoney10000' and method 'onViewClicked'");
    target.tvOneTypeMoney10000 = Utils.castView(view, R.id.tvOneTypeMoney10000, "field 'tvOneTypeMoney10000'", TextView.class);
    view7f0a0762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneTypeMoney50000, "field 'tvOneTypeMoney50000' and method 'onViewClicked'");
    target.tvOneTypeMoney50000 = Utils.castView(view, R.id.tvOneTypeMoney50000, "field 'tvOneTypeMoney50000'", TextView.class);
    view7f0a0766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button. Debouncing keeps rapid repeat taps from reaching submitRequest as
    // separate clicks.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f0a0799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuEBaoTransferActivity target = this.target;
    // Calling unbind twice fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so a failure part-way still blocks a second
    // unbind.
    this.target = null;

    // Releases the activity's view references; any use of these fields after unbind gets null.
    target.titleBack = null;
    target.titleName = null;
    target.icJilu = null;
    target.icHongbao = null;
    target.titleRightText = null;
    target.tvTransFer1 = null;
    target.tvTransFer2 = null;
    target.etInputMonry = null;
    target.tvTransFer3 = null;
    target.tvTransFer4 = null;
    target.tvTransFer5 = null;
    target.tvOneTypeMoney100 = null;
    target.tvOneTypeMoney500 = null;
    target.tvOneTypeMoney1000 = null;
    target.tvOneTypeMoney5000 = null;
    target.tvOneTypeMoney10000 = null;
    target.tvOneTypeMoney50000 = null;
    target.tvSubmit = null;

    // Each saved view loses its listener, and with it the reference to the activity, before the
    // field itself is cleared.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a07c7.setOnClickListener(null);
    view7f0a07c7 = null;
    view7f0a0760.setOnClickListener(null);
    view7f0a0760 = null;
    view7f0a0764.setOnClickListener(null);
    view7f0a0764 = null;
    view7f0a0761.setOnClickListener(null);
    view7f0a0761 = null;
    view7f0a0765.setOnClickListener(null);
    view7f0a0765 = null;
    view7f0a0762.setOnClickListener(null);
    view7f0a0762 = null;
    view7f0a0766.setOnClickListener(null);
    view7f0a0766 = null;
    view7f0a0799.setOnClickListener(null);
    view7f0a0799 = null;
  }
}
