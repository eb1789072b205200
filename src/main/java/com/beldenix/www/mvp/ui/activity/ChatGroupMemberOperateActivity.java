/*
 * Lists the members of one chat group, sorted by the first letter of each nickname, with a wave
 * side bar for jumping to a letter. In delete mode it also lets the user tick members and remove
 * them after confirming. launch puts the room id and the mode into the intent; initData reads them
 * and asks the presenter for the group, whose answer arrives in onRequestSuccess or
 * onRequestFailure. The adapter's own data list is the shared state: taps toggle its checked
 * flags, deleteCheck reads them to build the id string, and realDelete drops the checked rows once
 * the presenter reports success.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.event.EventBusMessage;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerChatGroupMemberOperateComponent;
import com.beldenix.www.mvp.contract.ChatGroupMemberOperateContract;
import com.beldenix.www.mvp.model.bean.ChatRoomDetailBean;
import com.beldenix.www.mvp.model.bean.UserBean;
import com.beldenix.www.mvp.presenter.ChatGroupMemberOperatePresenter;
import com.beldenix.www.mvp.ui.adapter.GroupMemberAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChatGroupMemberOperateActivity extends BaseActivity<ChatGroupMemberOperatePresenter> implements ChatGroupMemberOperateContract.View{
    ImageView titleBack;
    TextView titleName;
    TextView title_right_text;
    ViewStub vs_empty_stub;

    RecyclerView rv_member_list;
    WaveSideBarView wsbv_side_bar;

    private ChatRoomDetailBean mBean;
    private Context mContext;
    private View mEmptyView;
    private DialogPlus mDeleteDialog;
    private GroupMemberAdapter mMemberAdapter;
    /**
     * Read from the intent, 0 when the extra is absent, and sent with every presenter request.
     */
    private int mChatRoomId;
    /**
     * Lets only the first failed request switch the screen to the empty view.
     */
    private boolean isFirst = true;
    /**
     * True when launched with need_delete_member and fixed for the activity's life. It decides
     * whether the title action shows, whether the owner is filtered out, and whether rows can be
     * ticked.
     */
    private boolean isDelete;
    private LetterComparator mLetterComparator;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatGroupMemberOperateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_group_member_operate;
    }

    /**
     * Callers pass the room id and whether the screen should allow removing members; both are read
     * back in initData under the same keys.
     */
    public static void launch(Context context,int chatRoomId,boolean needDeleteMember){
        Intent intent = new Intent(context,ChatGroupMemberOperateActivity.class);
        intent.putExtra("chat_room_id",chatRoomId);
        intent.putExtra("need_delete_member",needDeleteMember);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mLetterComparator =  new LetterComparator();
        mChatRoomId = intent.getIntExtra("chat_room_id",0);
        isDelete = intent.getBooleanExtra("need_delete_member",false);
        titleName.setText("群组成员");

        // The right-hand title text acts as the delete trigger and is only made visible in delete
        // mode.
        if(isDelete){
            title_right_text.setText("删除");
            title_right_text.setVisibility(View.VISIBLE);
        }
        // The member list is loaded asynchronously with the stored token; the list stays unfilled
        // until a presenter callback arrives.
        mPresenter.requestGroupMember(SPUtils.getInstance().getString("token"),mChatRoomId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Fills the view fields and wires the back and delete clicks to onClick; a missing
        // required view makes binding throw.
        ButterKnife.bind(this);

    }

    /**
     * Sorts the list in place, so the sorted order is both what the side bar listener scans and
     * what the adapter shows.
     */
    private void bindingAdapter(List<UserBean> user){
        if (user != null) {
            Collections.sort(user,mLetterComparator);
            // The listener closes over this list instance, so a later call installs a new listener
            // for the new list.
            wsbv_side_bar.setOnSelectIndexItemListener(getOnSelectIndexItemListener(user));
        }
        if(user == null || user.isEmpty()){
            wsbv_side_bar.setVisibility(View.GONE);
        }else{
            wsbv_side_bar.setVisibility(View.VISIBLE);
        }
        controlEmpty(user == null  || user.isEmpty());

        // The adapter is created only once. Its tap toggling exists only if that first binding
        // happened in delete mode, and later loads go through refresh.
        if(mMemberAdapter == null){
            mMemberAdapter = new GroupMemberAdapter(this,R.layout.item_chat_room_member_layout,user,isDelete);
            rv_member_list.setAdapter(mMemberAdapter);
            if(isDelete){
                mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
                    UserBean bean = mMemberAdapter.getData().get(position);
                    // Checked is kept as 0 or 1; a tap flips it and redraws just that row.
                    bean.setChecked(bean.getChecked() == 1 ? 0 : 1);
                    mMemberAdapter.notifyItemChanged(position);
                });
            }
        }else {
                mMemberAdapter.refresh(user);
        }
    }

    /**
     * The empty layout is inflated from the stub only on first need and reused afterwards, since a
     * ViewStub can be inflated only once.
     */
    private void controlEmpty(boolean isEmpty) {
        if(isEmpty){
            if(mEmptyView == null){
                mEmptyView = vs_empty_stub.inflate();
                ((TextView)mEmptyView.findViewById(R.id.tv_empty_title)).setText("是空的");
            }
            mEmptyView.setVisibility(View.VISIBLE);
            rv_member_list.setVisibility(View.GONE);
            wsbv_side_bar.setVisibility(View.GONE);
        }else{
            if(mEmptyView != null){
                mEmptyView.setVisibility(View.GONE);
            }
            rv_member_list.setVisibility(View.VISIBLE);
            wsbv_side_bar.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteDialog(CharSequence userIds,boolean isMaser) {
        // Any earlier dialog is dismissed and dropped so that only one confirmation shows at a
        // time.
        if(mDeleteDialog != null){
            mDeleteDialog.dismiss();
            mDeleteDialog = null;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_layout, null);

        DialogPlusBuilder builder = DialogPlus.newDialog(mContext);
        // The dialog is two thirds of the screen width, truncated: a screen 1080 pixels wide gives
        // (int)(1080 × 0.66) = 712.
        int screenWidth = (int) (Utils.getScreenWidthAndHeight(mContext)[0] * 0.66f);
        mDeleteDialog = builder.setContentHolder( new  ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.bac_solid_white_corner_6)
                .setContentWidth(screenWidth)
                .create();

        mDeleteDialog.findViewById(R.id.tv_cancel).setOnClickListener( v -> {
            mDeleteDialog.dismiss();
        });

        // Confirming passes on the ids and the owner flag that were captured when the dialog was
        // built.
        mDeleteDialog.findViewById(R.id.tv_confirm).setOnClickListener( v -> {
            mDeleteDialog.dismiss();
            delete(userIds,isMaser);
        });

        mDeleteDialog.show();
    }

    /**
     * Receives clicks from the view binding: back closes the screen, and the title's right text
     * starts the delete check.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            finish();
        }else if (id == R.id.title_right_text) {
            deleteCheck();
        }
    }

    @Override
    public void onRequestSuccess(ChatRoomDetailBean data) {
        mBean = data;
        List<UserBean> user = mBean.getUserList();
        // In delete mode the group owner is left out of the list
        if (isDelete && user != null) {
            int ownerId;
            for (UserBean bean : user) {
                ownerId = bean.getOwner();
                if(ownerId == 1){
                    // The break right after the removal stops the for-each loop before its
                    // iterator advances over the changed list, so only the first member with owner
                    // 1 is removed.
                    user.remove(bean);
                    break;
                }
            }
        }
        bindingAdapter(user);
    }

    @Override
    public void onRequestFailure(String message,int code) {
        // Later failures, or a failure after members were already shown, leave the screen as it
        // is.
        if(isFirst){
            if (mBean == null || mBean.getUserList() == null || mBean.getUserList().isEmpty()) {
                controlEmpty(true);
                isFirst = false;
            }
        }

    }

    @Override
    public void onDeleteSuccess() {
        // The server confirmed the removal, so the ticked rows are dropped locally before
        // subscribers to refresh_chatting_list are told to reload.
        realDelete();
        EventBus.getDefault().post(EventBusMessage.obtainMessage(),"refresh_chatting_list");
    }

    @Override
    public void onExitSuccess() {
        // Three tagged events are posted so that subscribers to each tag can react; this method
        // does not finish the activity.
        EventBus.getDefault().post(EventBusMessage.obtainMessage(),"refresh_chatting_list");
        EventBus.getDefault().post(EventBusMessage.obtainMessage(),"refresh_group_list");
        EventBus.getDefault().post(EventBusMessage.obtainMessage(),"exit_from_chat_room");
    }

    private WaveSideBarView.OnSelectIndexItemListener getOnSelectIndexItemListener(List<UserBean> datas) {
        return s -> {
            // A '#' selection is matched against the first letter '{'. That string compares
            // greater than "A" to "Z", so members with that first letter sort after the lettered
            // ones.
            if("#".equals(s)){
                s = "{";
            }
            // Scrolls so the first member whose nickname's first letter matches sits at the top;
            // if none matches, nothing moves.
            for (int i = 0; i < datas.size(); i++) {
                String firstLetter = FirstLetterUtil.getFirstLetter(datas.get(i).getNickname().toUpperCase());
                if (firstLetter.equals(s)) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rv_member_list.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                    }
                    return;
                }
            }
        };
    }

    /**
     * Scans every row, noting whether the logged-in user is present as owner and joining the ids
     * of ticked rows with commas. For example, ticked ids 12 and 34 give "12,34,", which becomes
     * "12,34" once the trailing comma is cut.
     */
    private void deleteCheck() {
        if (mMemberAdapter == null) {
            return;
        }
        int userId = SPUtils.getInstance().getInt("user_id");
        int checkCount = 0, itemUserId,checked,isMaster = 0;
        StringBuilder builder = new StringBuilder();
        for (UserBean bean : mMemberAdapter.getData()) {
            itemUserId = bean.getUserId();
            if(bean.getOwner() == 1 && itemUserId == userId){
               isMaster = 1;
            }
            if ((checked = bean.getChecked()) == 1) {
                checkCount++;
                builder.append(bean.getUserId());
                builder.append(",");
            }
        }
        // With nothing ticked, the user is told to choose members and no dialog opens.
        if(checkCount <= 0){
            showMessage("请选择要删除的成员");
            return;
        }
        if(!com.suntek.commonlibrary.utils.TextUtils.isEmpty(builder.toString())){
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        showDeleteDialog(builder,isMaster == 1);
    }

    private void delete(CharSequence userIds,boolean isMaster) {
        // When the current user was found as owner, the request goes to exitOrDismissGroup with
        // only the token and room id; otherwise the joined ids are sent for removal.
        if(isMaster){
            mPresenter.exitOrDismissGroup(SPUtils.getInstance().getString("token"),mChatRoomId);
        }else{
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("chatRoomId", mChatRoomId);
            params.put("userIds", userIds);
            mPresenter.deleteMemberFromGroup(params);
        }
    }

    /**
     * Uses the iterator's remove so checked rows can be dropped while walking the adapter's own
     * list, then refreshes the adapter with that same list.
     */
    private void realDelete(){
        Iterator<UserBean> it = mMemberAdapter.getData().iterator();
        UserBean user;
        while (it.hasNext()) {
            user = it.next();
            if (user.getChecked() == 1) {
                it.remove();
            }
        }
        mMemberAdapter.refresh(mMemberAdapter.getData());
    }

    private static  class LetterComparator implements Comparator<UserBean> {

        @Override
        public int compare(UserBean o1, UserBean o2) {
            // A null entry compares equal to anything, so it gets no defined position.
            if(o1 == null || o2 == null){
                return  0;
            }else{
                // Only first letters are compared, and Collections.sort is stable, so members
                // sharing a letter keep their relative order from the server.
                return FirstLetterUtil.getFirstLetter(o1.getNickname()
                        ).compareTo(FirstLetterUtil.getFirstLetter(o2.getNickname()));
            }
        }
    }
}
