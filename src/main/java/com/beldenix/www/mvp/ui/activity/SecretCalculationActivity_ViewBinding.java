/*
 * Binds nine views of SecretCalculationActivity from a root view to its fields and sends clicks on
 * get_anim, get_number and title_back to the same onClick, which tells them apart by id. The
 * activity's fields are null until this constructor runs. unbind nulls them and removes all three
 * listeners, and it throws if it is called again.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class SecretCalculationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SecretCalculationActivity target;

  private View getAnimView;
  private View getNumberView;
  private View titleBackView;

  public SecretCalculationActivity_ViewBinding(SecretCalculationActivity target) {
    // Looks views up from the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public SecretCalculationActivity_ViewBinding(final SecretCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted field name goes into the error
    // message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.third_text = Utils.findRequiredViewAsType(source, R.id.third_text, "field 'third_text'", TextView.class);
    target.second_text = Utils.findRequiredViewAsType(source, R.id.second_text, "field 'second_text'", TextView.class);
    target.first_text = Utils.findRequiredViewAsType(source, R.id.first_text, "field 'first_text'", TextView.class);
    // The view is kept both as a field and in getAnimView, so the listener can still be removed
    // after the field is cleared.
    view = Utils.findRequiredView(source, R.id.get_anim, "field 'get_anim' and method 'onClick'");
    target.get_anim = Utils.castView(view, R.id.get_anim, "field 'get_anim'", Button.class);
    getAnimView = view;
    // The listener is debounced, so a rapid second tap does not reach onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_number, "field 'get_number' and method 'onClick'");
    target.get_number = Utils.castView(view, R.id.get_number, "field 'get_number'", Button.class);
    getNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.result_animal_text = Utils.findRequiredViewAsType(source, R.id.result_animal_text, "field 'result_animal_text'", TextView.class);
    target.tail_number_text = Utils.findRequiredViewAsType(source, R.id.tail_number_text, "field 'tail_number_text'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", LinearLayout.class);
    // title_back is bound only for its click and has no activity field; onClick finishes the
    // activity for this id.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecretCalculationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind call fails at the check above.
    this.target = null;

    target.titleName = null;
    target.third_text = null;
    target.second_text = null;
    target.first_text = null;
    target.get_anim = null;
    target.get_number = null;
    target.result_animal_text = null;
    target.tail_number_text = null;
    target.scroll_view = null;

    // Each stored view has its listener removed, so the views no longer call into the activity.
    getAnimView.setOnClickListener(null);
    getAnimView = null;
    getNumberView.setOnClickListener(null);
    getNumberView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
