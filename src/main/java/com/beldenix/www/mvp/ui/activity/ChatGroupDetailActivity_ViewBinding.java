/*
 * Binds the views of the group detail screen into fields of ChatGroupDetailActivity. It sends
 * clicks on the back icon, the show-all text and the dismiss, invite and quit buttons to the
 * activity's single onClick method, which tells them apart by view id. Construction looks up every
 * view once from a root view. unbind later clears the same fields and listeners, and may be called
 * only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.RoundAngleImageView;

public class ChatGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null so that a second call is
   * detected.
   */
  private ChatGroupDetailActivity target;

  /**
   * Clickable views are kept here as plain View references so unbind can remove their listeners
   * after the activity fields are cleared.
   */
  private View titleBackView;

  private View tvShowAllView;

  private View btDismissGroupView;

  private View btInviteMemberView;

  private View btQuitFromGroupView;

  public ChatGroupDetailActivity_ViewBinding(ChatGroupDetailActivity target) {
    // For an activity, the whole window's decor view serves as the root, so any view in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupDetailActivity_ViewBinding(final ChatGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description text in its message, if
    // the layout has no view with this id. castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // A debouncing listener lets one click through and ignores further clicks that arrive before
    // it resets, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and type-checked in one step, with no listener attached.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.riv_group_avatar, "field 'rivGroupAvatar'", RoundAngleImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
    target.tvGroupBornTime = Utils.findRequiredViewAsType(source, R.id.tv_group_born_time, "field 'tvGroupBornTime'", TextView.class);
    target.rvGroupMembers = Utils.findRequiredViewAsType(source, R.id.rv_group_members, "field 'rvGroupMembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onClick'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    tvShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dismiss_group, "field 'btDismissGroup' and method 'onClick'");
    target.btDismissGroup = Utils.castView(view, R.id.bt_dismiss_group, "field 'btDismissGroup'", Button.class);
    btDismissGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invite_member, "field 'btInviteMember' and method 'onClick'");
    target.btInviteMember = Utils.castView(view, R.id.bt_invite_member, "field 'btInviteMember'", Button.class);
    btInviteMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlGroupMasterAction is only bound here; whatever shows or hides it lives in the activity.
    target.rlGroupMasterAction = Utils.findRequiredViewAsType(source, R.id.rl_group_master_action, "field 'rlGroupMasterAction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_quit_from_group, "field 'btQuitFromGroup' and method 'onClick'");
    target.btQuitFromGroup = Utils.castView(view, R.id.bt_quit_from_group, "field 'btQuitFromGroup'", Button.class);
    btQuitFromGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatGroupDetailActivity target = this.target;
    // Calling unbind twice fails fast rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.rivGroupAvatar = null;
    target.tvGroupName = null;
    target.tvGroupDesc = null;
    target.tvGroupBornTime = null;
    target.rvGroupMembers = null;
    target.tvShowAll = null;
    target.btDismissGroup = null;
    target.btInviteMember = null;
    target.rlGroupMasterAction = null;
    target.btQuitFromGroup = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // debouncing listeners, which capture the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvShowAllView.setOnClickListener(null);
    tvShowAllView = null;
    btDismissGroupView.setOnClickListener(null);
    btDismissGroupView = null;
    btInviteMemberView.setOnClickListener(null);
    btInviteMemberView = null;
    btQuitFromGroupView.setOnClickListener(null);
    btQuitFromGroupView = null;
  }
}
