/*
 * Backs an ExpandableListView with two kinds of section: the header at group position 0 lists chat
 * rooms, and every other header lists chat groups, both as ChatRoomBean rows. Header titles come
 * from a separate string list. refresh swaps only the two child lists and calls
 * notifyDataSetChanged, so the view reads the counts again and rebinds its rows. Group and child
 * rows are inflated once and then recycled through holders kept in each view's tag. Child avatars
 * load through one Glide RequestManager created from the constructor's Context.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.RoundAngleImageView;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.ChatRoomBean;

import java.util.List;

public class ChatGroupExpandableAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<String> mGroupList;
    /**
     * mChatRoomList feeds group 0 and mChatGroupList feeds all other groups; getChildrenCount
     * treats a null list as zero children.
     */
    private List<ChatRoomBean> mChatRoomList, mChatGroupList;
    private LayoutInflater mInflater;
    private RequestManager mRequestManager;
    private RequestOptions mGlideOptions;
    private Drawable mMicroDrawable;
    private Drawable mGroupDrawable;
    private float mRoomDividerHeight, mGroupDividerHeight;

    public ChatGroupExpandableAdapter(Context mContext, List<String> mGroupList,
                                      List<ChatRoomBean> mChatRoomList,
                                      List<ChatRoomBean> mChatGroupList) {
        this.mContext = mContext;
        this.mGroupList = mGroupList;
        this.mChatRoomList = mChatRoomList;
        this.mChatGroupList = mChatGroupList;
        mInflater = LayoutInflater.from(mContext);
        // Created once and reused by loadImage for every child avatar, instead of calling
        // Glide.with on each bind.
        mRequestManager = Glide.with(mContext);
        // The launcher icon shows while an avatar loads and stays in place when the load fails.
        mGlideOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher_round).error(R.mipmap.ic_launcher_round);
        mMicroDrawable = mContext.getResources().getDrawable(R.mipmap.icon_micro_phone_blue);
        mGroupDrawable = mContext.getResources().getDrawable(R.mipmap.icon_chat_group_selected);
        // Bounds must be set by hand because getGroupView uses setCompoundDrawables, which draws a
        // drawable only within bounds already set on it rather than at its intrinsic size.
        mMicroDrawable.setBounds(0, 0, mMicroDrawable.getIntrinsicWidth(), mMicroDrawable.getIntrinsicHeight());
        mGroupDrawable.setBounds(0, 0, mMicroDrawable.getIntrinsicWidth(), mMicroDrawable.getIntrinsicHeight());
        mRoomDividerHeight = Utils.dp2px(2f);
        mRoomDividerHeight = Utils.dp2px(6f);
        // Gaps converted from dp to pixels; getGroupView uses them as top padding above each
        // header, with one value for group 0 and another for the rest.
        mGroupDividerHeight = Utils.dp2px(10f);
    }

    /**
     * Replaces both child lists by reference and keeps the header list; notifyDataSetChanged makes
     * the list call getChildrenCount and getChildView again with the new data.
     */
    public void refresh(List<ChatRoomBean> mChatRoomList, List<ChatRoomBean> mChatGroupList) {
        this.mChatRoomList = mChatRoomList;
        this.mChatGroupList = mChatGroupList;
        notifyDataSetChanged();
    }

    /**
     * 获取聊天室数据
     */
    public List<ChatRoomBean> getChatRoomList() {
        // Returns the same list object the adapter reads, so edits made through it are shown only
        // after the next notifyDataSetChanged.
        return mChatRoomList;
    }

    /**
     * 获取分组聊天室
     */
    public List<ChatRoomBean> getChatGroupList() {
        return mChatGroupList;
    }

    @Override
    public int getGroupCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Position 0 is the chat room section; any other position, such as 1 or 2, maps to the
        // chat group list, so a third header would repeat the same children.
        if (groupPosition == 0) {
            return mChatRoomList == null ? 0 : mChatRoomList.size();
        } else {
            return mChatGroupList == null ? 0 : mChatGroupList.size();
        }
    }

    @Override
    public String getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public ChatRoomBean getChild(int groupPosition, int childPosition) {
        // Uses the same position-to-list mapping as getChildrenCount, which getChildView relies on
        // to bind the right bean.
        if (groupPosition == 0)
            return mChatRoomList.get(childPosition);
        else
            return mChatGroupList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups (child 0 of each group has id
        // 0). This matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Views are inflated and looked up only for a fresh row. A recycled row carries its
        // GroupHolder in the tag, so the icon, padding and text below are reset on every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_expand_group_layout, parent, false);
            holder = new GroupHolder();
            holder.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            holder.fl_group_parent = convertView.findViewById(R.id.fl_group_parent);
            convertView.setTag(holder);
        } else
            holder = (GroupHolder) convertView.getTag();
        float dividerHeight;
        Drawable drawable;
        // Group 0 gets the microphone icon and the room gap; every other group gets the group icon
        // and the group gap.
        if (groupPosition == 0) {
            drawable = mMicroDrawable;
            dividerHeight = mRoomDividerHeight;
        } else {
            drawable = mGroupDrawable;
            dividerHeight = mGroupDividerHeight;
        }
        // Top padding on the header's FrameLayout serves as the divider; the cast truncates to
        // whole pixels, e.g. 27.5 becomes 27.
        holder.fl_group_parent.setPadding(0, (int) dividerHeight, 0, 0);
        holder.tvGroupName.setCompoundDrawables(drawable, null, null, null);
        holder.tvGroupName.setText(mGroupList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // Same holder pattern as the header: find views once per inflated row and reuse them from
        // the tag afterwards.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_group_layout, parent, false);
            holder = new ChildHolder();
            holder.riv_group_avatar = convertView.findViewById(R.id.riv_group_avatar);
            holder.tv_group_name = convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(holder);
        } else holder = (ChildHolder) convertView.getTag();
        // getChild picks the room or group list by groupPosition, so the row shows that bean's
        // name and head picture.
        ChatRoomBean bean = getChild(groupPosition, childPosition);
        holder.tv_group_name.setText(bean.getName());
        loadImage(holder.riv_group_avatar, bean.getHeadPic());
        return convertView;
    }

    private void loadImage(ImageView imageView, String url) {
        // Glide replaces any request still pending on the same ImageView, so a recycled row does
        // not end up showing the previous bean's avatar.
        mRequestManager.load(url).apply(mGlideOptions).into(imageView);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holders keep the found views in the row's tag so findViewById runs only when a row is
     * inflated.
     */
    private static class GroupHolder {
        private FrameLayout fl_group_parent;
        private TextView tvGroupName;
    }

    private static class ChildHolder {
        private RoundAngleImageView riv_group_avatar;
        private TextView tv_group_name;
    }
}
