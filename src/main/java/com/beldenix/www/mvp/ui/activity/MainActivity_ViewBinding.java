/*
 * Connects MainActivity's views from the inflated layout to its fields and routes their events to
 * the activity's two handlers. The constructor looks up each view by id and casts it into the
 * matching target field. For interactive views it also attaches a listener that forwards clicks to
 * onViewClicked or check changes to onRadioCheck. The extra View references kept here exist only
 * so unbind can later detach those same listeners. unbind may run once, after which both the
 * activity's fields and this object's references are null.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private MainActivity target;

  /**
   * Raw view references kept only to remove their listeners in unbind, one for each view that gets
   * a listener.
   */
  private View rbCZDTViewRef;

  private View tvYiDaoYeOneViewRef;

  private View tvYiDaoYeTwoViewRef;

  private View llYiDaoYeViewRef;

  private View rbHomeViewRef;

  private View rbFindViewRef;

  private View rbCameraViewRef;

  private View rbGpcViewRef;

  private View rbMineViewRef;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be reachable in the
    // activity's content and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and castView throws if the view
    // is not a TextView; the description text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rbCZDT, "field 'rbCZDT' and method 'onViewClicked'");
    target.rbCZDT = Utils.castView(view, R.id.rbCZDT, "field 'rbCZDT'", TextView.class);
    rbCZDTViewRef = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding; every
    // clickable view shares onViewClicked, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYiDaoYeOne, "field 'tvYiDaoYeOne' and method 'onViewClicked'");
    target.tvYiDaoYeOne = Utils.castView(view, R.id.tvYiDaoYeOne, "field 'tvYiDaoYeOne'", TextView.class);
    tvYiDaoYeOneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two inner layouts are only assigned and get no listener, so they need no ref field and
    // nothing to detach.
    target.llYiDaoYeOne = Utils.findRequiredViewAsType(source, R.id.llYiDaoYeOne, "field 'llYiDaoYeOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvYiDaoYeTwo, "field 'tvYiDaoYeTwo' and method 'onViewClicked'");
    target.tvYiDaoYeTwo = Utils.castView(view, R.id.tvYiDaoYeTwo, "field 'tvYiDaoYeTwo'", TextView.class);
    tvYiDaoYeTwoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llYiDaoYeTwo = Utils.findRequiredViewAsType(source, R.id.llYiDaoYeTwo, "field 'llYiDaoYeTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llYiDaoYe, "field 'llYiDaoYe' and method 'onViewClicked'");
    target.llYiDaoYe = Utils.castView(view, R.id.llYiDaoYe, "field 'llYiDaoYe'", LinearLayout.class);
    llYiDaoYeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    // The radio buttons report check changes rather than clicks; inside a RadioGroup both the
    // newly checked and the newly unchecked button fire, which is why isChecked is passed along.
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
    // rbCamera is a RadioButton but is wired to clicks, not check changes, so tapping it reaches
    // onViewClicked and never onRadioCheck.
    view = Utils.findRequiredView(source, R.id.rb_camera, "field 'rbCamera' and method 'onViewClicked'");
    target.rbCamera = Utils.castView(view, R.id.rb_camera, "field 'rbCamera'", RadioButton.class);
    rbCameraViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gpc, "field 'rbGpc' and method 'onRadioCheck'");
    target.rbGpc = Utils.castView(view, R.id.rb_gpc, "field 'rbGpc'", RadioButton.class);
    rbGpcViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
      ) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onRadioCheck'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
      ) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'frameBottom'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled refs below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree once the screen
    // is torn down.
    target.rbCZDT = null;
    target.tvYiDaoYeOne = null;
    target.llYiDaoYeOne = null;
    target.tvYiDaoYeTwo = null;
    target.llYiDaoYeTwo = null;
    target.llYiDaoYe = null;
    target.fragmentContain = null;
    target.rbHome = null;
    target.rbFind = null;
    target.rbCamera = null;
    target.rbGpc = null;
    target.rbMine = null;
    target.frameBottom = null;
    target.mRadioGroup = null;

    // Each anonymous listener holds the target activity, so listeners are removed before the refs
    // are dropped.
    rbCZDTViewRef.setOnClickListener(null);
    rbCZDTViewRef = null;
    tvYiDaoYeOneViewRef.setOnClickListener(null);
    tvYiDaoYeOneViewRef = null;
    tvYiDaoYeTwoViewRef.setOnClickListener(null);
    tvYiDaoYeTwoViewRef = null;
    llYiDaoYeViewRef.setOnClickListener(null);
    llYiDaoYeViewRef = null;
    ((CompoundButton) rbHomeViewRef).setOnCheckedChangeListener(null);
    rbHomeViewRef = null;
    ((CompoundButton) rbFindViewRef).setOnCheckedChangeListener(null);
    rbFindViewRef = null;
    rbCameraViewRef.setOnClickListener(null);
    rbCameraViewRef = null;
    ((CompoundButton) rbGpcViewRef).setOnCheckedChangeListener(null);
    rbGpcViewRef = null;
    ((CompoundButton) rbMineViewRef).setOnCheckedChangeListener(null);
    rbMineViewRef = null;
  }
}
