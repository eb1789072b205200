/*
 * Binds the member screen's title bar, empty-state stub, member list and side bar into
 * ChatGroupMemberOperateActivity fields. Clicks on the back icon and the right-hand title text go
 * to its onClick, which separates them by id. Binding happens once from a root view, and unbind
 * clears everything exactly once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nanchen.wavesidebar.WaveSideBarView;
import com.beldenix.www.R;

public class ChatGroupMemberOperateActivity_ViewBinding implements Unbinder {
  private ChatGroupMemberOperateActivity target;

  private View titleBackView;

  /**
   * Kept so unbind can detach the listener from the delete trigger.
   */
  private View titleRightTextView;

  public ChatGroupMemberOperateActivity_ViewBinding(ChatGroupMemberOperateActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupMemberOperateActivity_ViewBinding(final ChatGroupMemberOperateActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The right-hand title text is always bound and clickable here; the activity makes it visible
    // only in delete mode.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onClick'");
    target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The stub is bound as a ViewStub; once the activity inflates it, the stub leaves the view
    // hierarchy but this field still refers to it.
    target.vs_empty_stub = Utils.findRequiredViewAsType(source, R.id.vs_empty_stub, "field 'vs_empty_stub'", ViewStub.class);
    target.rv_member_list = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rv_member_list'", RecyclerView.class);
    target.wsbv_side_bar = Utils.findRequiredViewAsType(source, R.id.wsbv_side_bar, "field 'wsbv_side_bar'", WaveSideBarView.class);
  }

  @Override
  public void unbind() {
    ChatGroupMemberOperateActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.title_right_text = null;
    target.vs_empty_stub = null;
    target.rv_member_list = null;
    target.wsbv_side_bar = null;

    // Listeners come off before the references are dropped, so the views stop holding on to the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
