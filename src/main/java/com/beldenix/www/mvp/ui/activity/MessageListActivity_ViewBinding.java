/*
 * Binds MessageListActivity's back button, two tab radio buttons and fragment container from the
 * layout. Clicks on the back button go to onViewClicked and check changes on the radio buttons go
 * to onRadioCheck. The kept View references let unbind detach those listeners, and unbind also
 * clears the activity's fields and throws if it runs twice.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View titleBackViewRef;

  private View rbHomeViewRef;

  private View rbFindViewRef;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_back is missing or is not an ImageView, and the error names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onRadioCheck'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    rbHomeViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
      ) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_find, "field 'rbFind' and method 'onRadioCheck'");
    target.rbFind = Utils.castView(view, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    rbFindViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
      ) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    // The container gets no listener, so there is no ref for it to clear later.
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.rbHome = null;
    target.rbFind = null;
    target.fragmentContain = null;

    // Removing the listeners drops their hold on the activity before the refs are released.
    titleBackViewRef.setOnClickListener(null);
    titleBackViewRef = null;
    ((CompoundButton) rbHomeViewRef).setOnCheckedChangeListener(null);
    rbHomeViewRef = null;
    ((CompoundButton) rbFindViewRef).setOnCheckedChangeListener(null);
    rbFindViewRef = null;
  }
}
