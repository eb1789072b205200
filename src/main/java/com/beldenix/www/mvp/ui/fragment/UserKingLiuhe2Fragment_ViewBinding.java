/*
 * Binds UserKingLiuhe2Fragment's tabLayout and viewPager fields to views in its layout and clears
 * them on unbind.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldenix.www.R;

public class UserKingLiuhe2Fragment_ViewBinding implements Unbinder {
  private UserKingLiuhe2Fragment target;

  @UiThread
  public UserKingLiuhe2Fragment_ViewBinding(UserKingLiuhe2Fragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserKingLiuhe2Fragment target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
