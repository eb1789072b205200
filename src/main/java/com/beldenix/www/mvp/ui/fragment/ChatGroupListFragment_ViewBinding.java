/*
 * Finds the expandable list by id in the inflated view and assigns it to the fragment's
 * elvChatGroup field, and unbind nulls that field again. A missing or wrongly typed view makes the
 * lookup throw. A second unbind throws because target is already cleared.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ChatGroupListFragment_ViewBinding implements Unbinder {
  private ChatGroupListFragment target;

  @UiThread
  public ChatGroupListFragment_ViewBinding(ChatGroupListFragment target, View source) {
    this.target = target;

    target.elvChatGroup = Utils.findRequiredViewAsType(source, R.id.elv_chat_group, "field 'elvChatGroup'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvChatGroup = null;
  }
}
