/*
 * Runs one chat room screen: a reversed message list, a text and image input bar, red envelope
 * dialogs, invite buttons, a notice marquee, website shortcuts and a dialog for following a shared
 * bet. initData reads the room id and type from the Intent, sets up the views and asks the
 * presenter for notices, websites and the newest history page; the presenter answers through the
 * ChatContract.View callbacks further down. Live messages arrive over EventBus and go through
 * dealNewMessage into three queues, which EventHandler drains on delayed main-thread messages 101,
 * 201, 202 and 401. The minRecordId paging cursor and the static reMessBool gate tie lifecycle
 * reloads to those queues: no live work is applied before a first page has arrived or while a
 * reload is pending.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.event.EventBusMessage;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SoundPoolUtil;
import com.beldenix.www.app.view.ChatMsgRootLayout;
import com.beldenix.www.app.view.chat.ChatInputLayout;
import com.beldenix.www.app.view.chat.MyLayoutManager;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerChatComponent;
import com.beldenix.www.mvp.contract.ChatContract;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;
import com.beldenix.www.mvp.model.bean.ChatNoticeBean;
import com.beldenix.www.mvp.model.bean.ChatWebsiteBean;
import com.beldenix.www.mvp.presenter.ChatPresenter;
import com.beldenix.www.mvp.ui.adapter.ChatMessageAdapter;

import java.io.File;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View, ChatInputLayout.OnInputLayoutListener, OnRefreshListener {

    @BindView(R.id.ll_root)
    View ll_root;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.colorRecycler)
    RecyclerView colorRecycler;
    @BindView(R.id.rl_contact_you_container)
    View rl_contact_you_container;
    @BindView(R.id.tv_contact_you_msg)
    TextView tv_contact_you_msg;
    @BindView(R.id.mInputLayout)
    ChatInputLayout mInputLayout;
    /**
     * Root layout for the message area; initListener binds it to the input bar and to this
     * activity.
     */
    @BindView(R.id.rll)
    ChatMsgRootLayout rll;
    @BindView(R.id.ic_jilu)
    ImageView icJilu;
    @BindView(R.id.ic_hongbao)
    ImageView icHongbao;
    @BindView(R.id.gg)
    TextView gg;
    @BindView(R.id.ll_gg)
    LinearLayout llGg;
    @BindView(R.id.v_line_1)
    View v_line_1;

    /**
     * First of three website shortcut slots that initRecyclerWebsite fills in list order.
     */
    @BindView(R.id.tv_website_1)
    TextView tv_website_1;
    @BindView(R.id.tv_website_2)
    TextView tv_website_2;
    @BindView(R.id.tv_website_3)
    TextView tv_website_3;
    @BindView(R.id.ll_website_region)
    View ll_website_region;

    /**
     * Request code for both the send-envelope screen and the share-bets screen. onActivityResult
     * only hides the panel and scrolls for it; image picks use request code 100.
     */
    private static final int REQ_CODE_ENVELOPE = 31;
    /**
     * Assigned before super.onCreate, so it is already set for anything that runs during the base
     * class's onCreate.
     */
    private Activity mContext;
    private int mChatRoomId;
    /**
     * 1 is a personal chat, 2 a group chat and 3 system messages, as changeChatUI and
     * onViewClicked branch. Type 3 hides the input bar, notices and websites.
     */
    private int mChatRoomType;
    /**
     * Created lazily by getHandler; every delayed queue message goes through this one instance.
     */
    private EventHandler mHandler;
    /**
     * Set in onDestroy so a late onProcessInviteSuccess result does not touch the list.
     */
    private boolean mIsDestroy;
    /**
     * Reverse layout with stack-from-end, so adapter index 0 is the newest message and is drawn at
     * the bottom. scrollToPositionWithOffset(0, Integer.MIN_VALUE) therefore jumps to the newest
     * message.
     */
    MyLayoutManager layouts;
    /**
     * Static one-shot permit. onReceivedChat sets it just before dealNewMessage, and
     * dealNewMessage consumes it for every chat type except redEnvelopeEnd.
     */
    public static boolean flag = false;
    /**
     * Static "reloading" gate. It is set in onPause and onRestart, cleared by every
     * getMessageSuccess (empty or not) and by onDestroy. While it is true, incoming messages are
     * dropped and the queued handler work returns early, so nothing is applied to a list that is
     * about to be replaced.
     */
    public static boolean reMessBool = false;
    /**
     * Record id of the oldest loaded message, used as the paging cursor. Null means no page has
     * been applied yet; null or empty makes the next result replace the whole list.
     */
    public String minRecordId;
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * Notice text that getChatNoticeSuccess rebuilds from scratch on each call.
     */
    String tempString = "";
    /**
     * Initial backing list handed to the adapter; later code reaches the rows through
     * chatMessageAdapter.getData().
     */
    private List<ChatMessageListBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Passed to the picker as the current selection, replaced by the picker result in
     * onActivityResult and then cleared, so every pick starts empty.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private DialogPlus mDialog;
    /**
     * Row whose envelope the user tapped open. getgrabRedEnvelopeResult prefers it to the adapter
     * position.
     */
    private ChatMessageListBean.ListBean mOperatingEnvelopeBean;
    private LayoutInflater mInflater;
    private List<TextView> wuxingViews, numberViews;
    /**
     * Pending mention target; -1 means none. A long press on an avatar sets it, and the next
     * sendBtnClick sends it once and resets it.
     */
    private int toUserId = -1;
    /**
     * Messages that mention the current user, waiting for the banner (handler message 101).
     */
    private List<ChatMessageListBean.ListBean> mMessageQueue = new ArrayList<>();
    /**
     * Accepted live rows waiting to be inserted at the bottom of the list (handler message 201).
     */
    private List<ChatMessageListBean.ListBean> mMessageQueueNew = new ArrayList<>();
    /**
     * Envelope-finished events waiting to update their envelope row (handler message 202).
     */
    private List<ChatMessageListBean.ListBean> mMessageQueueRed = new ArrayList<>();
    private SoundPoolUtil mSoundPoolUtil;


    /**
     * Runs on the main thread. A live message is dropped until the first page has set minRecordId,
     * while a reload is pending, or when it belongs to another room; otherwise it is granted the
     * flag and handed on.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "chat_room_new_message")
    public void onReceivedChat(EventBusMessage message) {
        if (minRecordId == null) {
            return;
        }

        if (reMessBool) {
            return;
        }

        ChatMessageListBean.ListBean messageOverviewBean = message.getListBean();
        if (messageOverviewBean.getChatRoomId() != mChatRoomId) {
            return;
        }
        flag = true;
        dealNewMessage(messageOverviewBean);
    }

    /**
     * Any event with this tag closes the screen; the payload is not read.
     */
    @Subscriber(tag = "exit_from_chat_room")
    public void onFinishEvent(EventBusMessage message) {
        finish();
    }

    @Subscriber(tag = "msg_show_loadind")
    public void onShowLoadingEvent(String message) {
    }

    @Subscriber(tag = "msg_close_loadind")
    public void onCloseLoadingEvent(String message) {
    }

    /**
     * Marks the list as stale so onResume fetches a fresh first page; the gate also blocks live
     * messages meanwhile.
     */
    @Override
    protected void onPause() {
        super.onPause();
        reMessBool = true;
        Log.e("onPause", "手机：休眠了");
    }

    /**
     * Same stale mark as onPause, for a return after the activity was stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        reMessBool = true;
        Log.e("onPause", "手机：Activity被回收了，重新获取数据吧");
    }

    /**
     * With the gate set, the cursor is reset to null so the next getMessageSuccess treats its
     * result as a first page, replaces the list and reopens the gate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (reMessBool) {
            Log.e("onResume", "手机：回到App了");
            minRecordId = null;
            getData();
        }
    }

    /**
     * Dagger wiring that injects mPresenter with this activity as its view; the presenter is only
     * usable after this.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Builds the form for a text message: the token, the content and the room id as a string. A
     * pending mention adds toUserId once, and the field is reset so later messages go to everyone.
     * The echoed row comes back through sendTextSuccess.
     */
    @Override
    public void sendBtnClick(CharSequence text) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("content", text);
        map.put("chatRoomId", mChatRoomId + "");
        if (toUserId != -1) {
            map.put("toUserId", toUserId);
            toUserId = -1;
        }
        mPresenter.sendChatText(map);
    }


    /**
     * Opens the gallery for one compressed image under request code 100; onActivityResult turns
     * the pick into an upload.
     */
    @Override
    public void photoBtnClick() {
        PictureSelectionModel model = PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage());
        model.theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .openClickSound(false)
                .scaleEnabled(true)
                .selectionMedia(selectList)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .maxSelectNum(1)
                .forResult(100);
    }


    private void dealNotifyMsg() {
        int size = mMessageQueue.size();
        if (size > 0) {
            ChatMessageListBean.ListBean messageOverviewBean = mMessageQueue.remove(0);
            String content = messageOverviewBean.getContent();
            String username = messageOverviewBean.getUsername();
            String msg = content.replaceFirst("@", "");

            if (rl_contact_you_container.getVisibility() != View.VISIBLE) {
                rl_contact_you_container.setVisibility(View.VISIBLE);
            }
            // size is the queue length before the removal. With a single mention the text is shown
            // now and the banner hides after 2 s. With more queued, the text changes after 2 s and
            // the banner stays up while later 101 messages drain the rest.
            if (size == 1) {
                tv_contact_you_msg.setText(username + ":" + msg);
                rl_contact_you_container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_contact_you_container.setVisibility(View.GONE);
                    }
                }, 2000);
            } else {
                tv_contact_you_msg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_contact_you_msg.setText(username + ":" + msg);
                    }
                }, 2000);
            }
        } else {
            rl_contact_you_container.setVisibility(View.GONE);
        }
    }

    /**
     * Camera capture of one compressed image; it shares request code 100 with the gallery, so both
     * go through the same upload path.
     */
    @Override
    public void cameraBtnClick() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .previewEggs(false)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(100);
    }

    @Override
    public void locationBtnClick() {

    }

    /**
     * Opens the send-envelope screen with the room id as a string; its result only resets the
     * input bar and scroll.
     */
    @Override
    public void redPacket() {
        Intent intent = new Intent(ChatActivity.this, SendRecordsActivity.class);
        intent.putExtra("chatRoomId", mChatRoomId + "");
        startActivityForResult(intent, REQ_CODE_ENVELOPE);
    }

    /**
     * Opens the share-bets screen under the same envelope request code, so its result is handled
     * the same way.
     */
    @Override
    public void zhuDanFX() {
        Intent intent = new Intent(ChatActivity.this, ShareBetsActivity.class);
        intent.putExtra("chatRoomId", mChatRoomId + "");
        startActivityForResult(intent, REQ_CODE_ENVELOPE);
    }

    @Override
    public void exLayoutShow() {

    }

    @Override
    public void audioRecordFinish(String audioPath, long recordTime) {

    }

    @Override
    public void audioRecordError(String msg) {

    }

    @Override
    public void onReadSuccess() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    /**
     * While pull-to-refresh or load-more is animating, that indicator already shows progress, so
     * no blocking dialog is added.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            return;
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        DialogUtils.showDialogForLoading(this);
    }

    /**
     * Ends whichever indicator is active, or closes the loading dialog otherwise. It returns early
     * if the refresh layout or its state is null.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.getState() == null) {
            return;
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        myShowToast(message);
    }

    /**
     * A pull fetches the next older page: by then minRecordId holds the oldest loaded id, and
     * getMessageSuccess appends the result.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * redEnvelopeEnd is queued without the one-shot flag and applied 1.5 s later. Every other type
     * needs the flag and consumes it. disableEnter shows its text and closes the screen 800 ms
     * later. A recordId of 0 is ignored. Any other row is reported as read and queued for
     * insertion 200 ms later, and it also goes into the banner queue when it mentions the current
     * user.
     */
    private void dealNewMessage(ChatMessageListBean.ListBean listBean) {
        if (listBean != null) {
            // A null or empty chat type becomes "", so the equals checks below cannot fail on
            // null.
            String chatType = TextUtils.isEmpty(listBean.getChatType()) ? "" : listBean.getChatType();
            if ("redEnvelopeEnd".equals(chatType)) {
                mMessageQueueRed.add(listBean);
                getHandler().sendEmptyMessageDelayed(202, 1500);
                return;
            }

            if (!flag) {
                return;
            }
            flag = false;

            String content = listBean.getContent();

            if ("disableEnter".equals(chatType)) {
                showMessage(content);
                getHandler().sendEmptyMessageDelayed(401, 800);
                return;
            }
            int recordId = listBean.getRecordId();
            if (recordId == 0) {
                return;
            }
            mPresenter.confirmHasRead(mChatRoomId, listBean.getRecordId());
            int itemType = listBean.getItemType();
            // This local holds the message's target user and shadows the pending mention field of
            // the same name.
            int toUserId = listBean.getToUserId();
            int currentUserId = SPUtils.getInstance().getInt("user_id");
            // itemType 1 addressed to the stored user_id counts as a mention of this user; it
            // still goes into the insert queue below as well.
            if ((itemType == 1) && toUserId == currentUserId) {
                mMessageQueue.add(listBean);
                getHandler().sendEmptyMessageDelayed(101, 500);
            }
            mMessageQueueNew.add(listBean);
            getHandler().sendEmptyMessageDelayed(201, 200);
        }
    }

    /**
     * Finds the first row whose recordId equals the event's recordId and whose sent envelope id
     * equals the event's received envelope id, and sets its operationType to 2, which
     * controlEnvelopeDialog shows as the empty envelope dialog. A missing received envelope gives
     * 0 and a missing sent envelope gives -1, so rows without an envelope never match.
     */
    private void dealTempEnvelopGone(ChatMessageListBean.ListBean listBean) {

        ChatMessageListBean.ListBean.ReceiveRedEnvelopeBean receiveRedEnvelope = listBean.getReceiveRedEnvelope();
        int redRecordId = listBean.getRecordId();
        int receivedRedEnvelopeId = receiveRedEnvelope == null ? 0 : receiveRedEnvelope.getRedEnvelopeId();
        int size = chatMessageAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            ChatMessageListBean.ListBean listBean1 = chatMessageAdapter.getData().get(i);
            ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = listBean1.getSendRedEnvelope();
            int currentRecordId = listBean1.getRecordId();
            int currentEnvelopeId = sendRedEnvelope == null ? -1 : sendRedEnvelope.getRedEnvelopeId();
            if (!(redRecordId == currentRecordId && receivedRedEnvelopeId == currentEnvelopeId)) {
                continue;
            }
            sendRedEnvelope.setOperationType(2);
            listBean1.setSendRedEnvelope(sendRedEnvelope);
            // While a reload is pending the list is about to be replaced, so the row is changed
            // without a redraw.
            if (!reMessBool) {
                chatMessageAdapter.notifyItemChanged(i);
            }
            break;
        }
    }

    /**
     * checkNotNull throws on a null Intent before anything is started.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Registers with EventBus before binding views; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

    }


    /**
     * Passes the overview bean as a Serializable extra; initData prefers it to the separate
     * extras.
     */
    public static void launch(Context activity, ChatMessagesOverviewBean.MessageOverviewBean bean) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("overview_bean", bean);
        activity.startActivity(intent);
    }

    /**
     * Passes id, type and name as separate extras; initData falls back to them when no overview
     * bean is present.
     */
    public static void launch(Context activity, int chatId, int chatRoomType, String chatName) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatRoomType", chatRoomType);
        activity.startActivity(intent);
    }

    /**
     * Missing extras give room id 0 and type 0. A personal chat (type 1) shows the rules dialog
     * straight away. The listener and recycler are set up before changeChatUI and the presenter
     * requests, because the callbacks work on the adapter and layout manager.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        String chatName;
        ChatMessagesOverviewBean.MessageOverviewBean overviewBean = (ChatMessagesOverviewBean.MessageOverviewBean) getIntent().getSerializableExtra("overview_bean");
        if (overviewBean != null) {
            chatName = overviewBean.getChatRoomName();
            mChatRoomId = overviewBean.getChatRoomId();
            mChatRoomType = overviewBean.getType();
        } else {
            mChatRoomId = getIntent().getIntExtra("chatId", 0);
            mChatRoomType = getIntent().getIntExtra("chatRoomType", 0);
            chatName = getIntent().getStringExtra("chatName");
        }

        mInflater = LayoutInflater.from(mContext);
        titleName.setText(chatName);
        mInputLayout.setLayoutListener(this);// 绑定listener给InputLayout
        // Connects the input bar to the root layout so the two can coordinate keyboard and panel
        // changes.
        mInputLayout.bindInputLayout(this, rll);

        if (mChatRoomType == 1) {
            initDialog();
        }
        initListener();
        initRecycler();
        changeChatUI();

        mPresenter.getChatNoticeList(SPUtils.getInstance().getString("token"));
        mPresenter.getChatWebsiteData(SPUtils.getInstance().getString("token"));

        // A null cursor keeps onReceivedChat dropping live messages until getMessageSuccess
        // answers.
        minRecordId = null;
        getData();
    }

    /**
     * Any earlier rules dialog is dismissed first, so repeated taps never stack dialogs. Only
     * dialog_cancel closes it by click; being cancelable, it also closes on back or outside touch.
     */
    private void initDialog() {
        if (mRuleDialog != null) {
            mRuleDialog.dismiss();
            mRuleDialog = null;
        }
        View ruleView = LayoutInflater.from(this).inflate(R.layout.dialog_chat_gz, null, false);
        mRuleDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(ruleView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(true)
                .setOnDismissListener(dialog -> {

                })
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.dialog_cancel) {
                        dialog.dismiss();
                    }
                })
                .create();

        mRuleDialog.show();
    }

    /**
     * Pull-to-refresh loads older history; load-more is turned off because new messages arrive at
     * index 0 instead.
     */
    private void initRecycler() {
        //下拉刷新功能
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);


        //线性布局
        layouts = new MyLayoutManager(this);
        layouts.setStackFromEnd(true);
        layouts.setReverseLayout(true);
        colorRecycler.setLayoutManager(layouts);
        //设置适配器
        colorRecycler.setHasFixedSize(true);
        chatMessageAdapter = new ChatMessageAdapter(this, listBeans);
        chatMessageAdapter.setEmptyView(R.layout.null_view, colorRecycler);
        colorRecycler.setAdapter(chatMessageAdapter);

        chatMessageAdapter.setOnItemChildClickListener(this::onRecyclerItemChildClick);
        chatMessageAdapter.setOnItemChildLongClickListener(this::onRecyclerItemChildLongClick);
    }

    private boolean onRecyclerItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

        ChatMessageListBean.ListBean operatingBean = chatMessageAdapter.getData().get(position);
        if (view.getId() == R.id.other_header) {
            toUserId = operatingBean.getUserId();
            String msg = "@" + operatingBean.getUsername() + " ";
            mInputLayout.mEtInput.setText(msg);
            mInputLayout.mEtInput.setSelection(msg.length());
            return true;
        } else if (view.getId() == R.id.other_content || view.getId() == R.id.me_content) {
            if (TextUtils.isEmpty(operatingBean.getContent())) {
                return false;
            }
            onCopyTextContent(operatingBean.getContent());
            return true;
        }
        return false;
    }

    /**
     * Refuse sends status 2 and agree sends 1, together with the position so
     * onProcessInviteSuccess can update that row; a missing item sends -1 ids. A picture opens the
     * viewer, using "" when the row has none. The follow areas open the share dialog. Any other
     * child of an envelope row opens the envelope dialog.
     */
    private void onRecyclerItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        ChatMessageListBean.ListBean operatingBean = chatMessageAdapter.getData().get(position);

        if (view.getId() == R.id.bt_refuse) {
            ChatMessageListBean.ListBean listBean = chatMessageAdapter.getItem(position);
            int recordId = listBean != null ? listBean.getRecordId() : -1;
            int chaiRoomId = listBean != null ? listBean.getChatRoomId() : -1;

            mPresenter.processInvite(chaiRoomId, recordId, 2, position);
        } else if (view.getId() == R.id.bt_agree) {
            ChatMessageListBean.ListBean listBean = chatMessageAdapter.getItem(position);
            int recordId = listBean != null ? listBean.getRecordId() : -1;
            int chaiRoomId = listBean != null ? listBean.getChatRoomId() : -1;

            mPresenter.processInvite(chaiRoomId, recordId, 1, position);
        } else if (view.getId() == R.id.me_img || view.getId() == R.id.other_img) {
            String path = operatingBean.getPicture() != null ? operatingBean.getPicture().getFilePath() : "";
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("url", path);
            launchActivity(intent);
        } else if (view.getId() == R.id.llGenTuoTa || view.getId() == R.id.llGenTuoWo) {
            showShareDialog(operatingBean.getShareOrderVO());
        } else {
            String chatType = operatingBean.getChatType();
            if ("giveRedEnvelope".equals(chatType) || "receiveRedEnvelope".equals(chatType)) {
                controlEnvelopeDialog(operatingBean, position);
            }
        }

    }

    /**
     * Transparent, centered and not cancelable, so only the buttons handled by clickListener can
     * close it.
     */
    private DialogPlus makeDialog(View view, OnClickListener clickListener) {
        return DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(android.R.color.transparent)
                .setCancelable(false)
                .setOnClickListener(clickListener)
                .create();
    }

    /**
     * Circle-cropped avatar, with the launcher icon used both while loading and on error.
     */
    private void loadImage(ImageView imageView, String url) {
        Glide.with(this).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(), new CircleCrop())
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round))
                .into(imageView);
    }

    /**
     * @param bean
     * @param view
     * @param redId
     * @param position
     * @param type     1  未领取、2： 被领完了、3：已领取
     */
    private void showEnvelopeDialog(ChatMessageListBean.ListBean bean, View view, int redId, int position, int type) {
        // Only one envelope dialog is kept in mDialog; any earlier one is dismissed first.
        dismissDialog();
        mDialog = makeDialog(view, (dialog, view1) -> {
            // The open button posts room and envelope id and records the tapped row for
            // getgrabRedEnvelopeResult. The dialog itself is passed to the presenter together with
            // the position.
            if (view1.getId() == R.id.iv_kai) {

                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("chatRoomId", mChatRoomId);
                map.put("redEnvelopeId", redId);
                mOperatingEnvelopeBean = bean;
                mPresenter.grabRedEnvelope(map, dialog, position);

            } else if (view1.getId() == R.id.iv_close) {

                dismissDialog();

            } else if (view1.getId() == R.id.tv_show_detail) {

                toRedDetailActivity(redId + "");

            }
        });
        mDialog.show();
    }


    /**
     * operationType 1 shows the openable envelope, 2 the empty envelope with its detail link, and
     * 3 goes straight to the detail screen. A row without an envelope gets -1 and nothing happens.
     */
    private void controlEnvelopeDialog(ChatMessageListBean.ListBean bean, int position) {

        ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = bean.getSendRedEnvelope();
        int envelopeId = sendRedEnvelope != null ? sendRedEnvelope.getRedEnvelopeId() : 0;
        int operationType = sendRedEnvelope != null ? sendRedEnvelope.getOperationType() : -1;
        if (operationType == 1) {
            View hongbao = mInflater.inflate(R.layout.dialog_chat_hb_yes, null, false);
            ImageView headerView = hongbao.findViewById(R.id.header);
            TextView nameView = hongbao.findViewById(R.id.tv_name);
            nameView.setText(bean.getUsername());
            loadImage(headerView, bean.getHeadPic());
            showEnvelopeDialog(bean, hongbao, envelopeId, position, operationType);
        } else if (operationType == 2) {
            View hongbao = mInflater.inflate(R.layout.dialog_chat_hb_no, null, false);
            ImageView headerView = hongbao.findViewById(R.id.header);
            TextView nameView = hongbao.findViewById(R.id.tv_name);
            loadImage(headerView, bean.getHeadPic());
            nameView.setText(bean.getUsername());
            TextView detailView = hongbao.findViewById(R.id.tv_show_detail);
            detailView.setVisibility(View.VISIBLE);
            showEnvelopeDialog(bean, hongbao, envelopeId, position, operationType);
        } else if (operationType == 3) {
            // Reaching type 3 means getSendRedEnvelope was non-null above, so the direct call is
            // covered.
            toRedDetailActivity(bean.getSendRedEnvelope().getRedEnvelopeId() + "");
        }
    }

    /**
     * A null or empty cursor is left out, so the server returns the newest page; otherwise it
     * returns the page below that record id.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if (!TextUtils.isEmpty(minRecordId)) {
            map.put("minRecordId", minRecordId);
        }
        map.put("chatRoomId", mChatRoomId);
        mPresenter.getChatMessageList(map);
    }

    /**
     * The envelope record screen gets the room id as an int extra here, where other screens get it
     * as a string. The menu icon opens group details for type 2 and the rules dialog again for
     * type 1; other types do nothing.
     */
    @OnClick({R.id.title_back, R.id.ic_hongbao, R.id.ic_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ic_hongbao:
                Intent intent = new Intent(this, RedEnvelopeRecordActivity.class);
                intent.putExtra("chatRoomId", mChatRoomId);
                startActivity(intent);
                break;
            case R.id.ic_jilu:
                if (mChatRoomType == 2) {
                    //群聊
                    ChatGroupDetailActivity.launch(mContext, mChatRoomId);
                } else if (mChatRoomType == 1) {
                    //个人聊天
                    initDialog();
                }
                break;
        }
    }


    /**
     * Joins the notices with three tabs between them, so ["A","B"] becomes "A\t\t\tB".
     * setSelected(true) lets a marquee TextView scroll. No notices, or the system room, hides the
     * bar and its divider.
     */
    @Override
    public void getChatNoticeSuccess(ChatNoticeBean data) {
        tempString = "";

        if (data.getNoticeList() != null && !data.getNoticeList().isEmpty() && mChatRoomType != 3) {

            for (int i = 0; i < data.getNoticeList().size(); i++) {
                if (i == 0) {
                    tempString += data.getNoticeList().get(i);
                } else {
                    tempString += ("\t\t\t" + data.getNoticeList().get(i));
                }

            }
            gg.setText(tempString);
            gg.setSelected(true);
        } else {
            llGg.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
        }
    }

    /**
     * A null bean or an empty list hides the whole website region.
     */
    @Override
    public void getWebsiteDataSuccess(ChatWebsiteBean data) {
        if (data != null && data.getList().size() > 0) {
            initRecyclerWebsite(data);
        } else {
            ll_website_region.setVisibility(View.GONE);
        }
    }


    /**
     * Nothing is attached for a null view or an empty URL. A click opens the URL with ACTION_VIEW;
     * an exception, such as no app handling the URI, is only printed.
     */
    private void addWebsiteEvent(View v, String url) {
        if (v == null || TextUtils.isEmpty(url)) {
            return;
        }

        v.setOnClickListener(v1 -> {
            try {
                Intent action_view = new Intent();
                action_view.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                action_view.setData(content_url);
                startActivity(action_view);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Entries 0 and 1 go to the first two slots and every later entry to the third, so with four
     * entries the third slot ends with the fourth name and URL. The region is shown unless this is
     * the system room.
     */
    private void initRecyclerWebsite(ChatWebsiteBean data) {

        List<ChatWebsiteBean.ListBean> list = data.getList();

        for (int i = 0; i < list.size(); i++) {
            ChatWebsiteBean.ListBean bean = list.get(i);
            String resName = bean.getName();
            String url = bean.getUrl();
            TextView babyTextView;
            if (i == 0) {
                babyTextView = tv_website_1;
                babyTextView.setText(resName);
            } else if (i == 1) {
                babyTextView = tv_website_2;
                babyTextView.setText(resName);
            } else {
                babyTextView = tv_website_3;
                babyTextView.setText(resName);
            }

            if (mChatRoomType != 3) {
                ll_website_region.setVisibility(View.VISIBLE);
            }
            addWebsiteEvent(babyTextView, url);
        }
    }

    /**
     * Types 1 and 2 show both header icons, the notice bar, the websites and the input. Type 3
     * renames the title and hides everything else, leaving a read-only list. Other type values
     * change nothing.
     */
    private void changeChatUI() {
        if (mChatRoomType == 1) {
            //个人聊天
            icHongbao.setVisibility(View.VISIBLE);
            icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);

            icJilu.setVisibility(View.VISIBLE);
            icJilu.setBackgroundResource(R.mipmap.icon_more_menu);

            llGg.setVisibility(View.VISIBLE);

            ll_website_region.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.VISIBLE);
        } else if (mChatRoomType == 2) {
            //群聊
            icHongbao.setBackgroundResource(R.mipmap.icon_scale_envelop_red);
            icJilu.setBackgroundResource(R.mipmap.icon_more_menu);
            icHongbao.setVisibility(View.VISIBLE);
            icJilu.setVisibility(View.VISIBLE);
            llGg.setVisibility(View.VISIBLE);
            ll_website_region.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.VISIBLE);
        } else if (mChatRoomType == 3) {
            titleName.setText("系统消息");
            llGg.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
            v_line_1.setVisibility(View.GONE);
            ll_website_region.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static, and holding the activity only through a SoftReference, so pending delayed messages
     * do not keep a finished screen strongly reachable. Every message is ignored once the activity
     * is gone or finishing.
     */
    private static class EventHandler extends Handler {
        private SoftReference<ChatActivity> reference;

        private EventHandler(ChatActivity reference) {
            this.reference = new SoftReference<>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference == null) {
                return;
            }
            if (reference.get() == null) {
                return;
            }
            if (reference.get().isFinishing()) {
                return;
            }
            ChatActivity activity = reference.get();

            // Mention banner step; it is skipped with an empty queue, before the first page, or
            // while a reload is pending.
            if (msg.what == 101) {
                if (activity.mMessageQueue.size() <= 0) {
                    return;
                }
                if (activity.minRecordId == null) {
                    return;
                }
                if (reMessBool) {
                    return;
                }
                if (activity.mMessageQueue != null) {
                    if (!activity.mMessageQueue.isEmpty()) {
                        activity.dealNotifyMsg();
                    }
                }
            }
            //系统消息关闭
            else if (msg.what == 401) {
                activity.finish();
            } else if (msg.what == 202) {
                if (activity.mMessageQueueRed.size() <= 0) {
                    return;
                }

                if (activity.minRecordId == null) {
                    return;
                }
                if (reMessBool) {
                    return;
                }

                ChatMessageListBean.ListBean listBean = activity.mMessageQueueRed.remove(0);
                activity.dealTempEnvelopGone(listBean);
            } else if (msg.what == 201) {
                if (activity.minRecordId == null) {
                    return;
                }
                if (reMessBool) {
                    return;
                }

                int m = 0;
                for (int i = 0; i < activity.mMessageQueueNew.size(); i++) {
                    ChatMessageListBean.ListBean listBean1 = activity.mMessageQueueNew.get(i);
                    activity.chatMessageAdapter.getData().add(0, listBean1);
                    activity.chatMessageAdapter.notifyItemInserted(0);
                    m = i;
                }
                for (int n = 0; n <= m; n++) {
                    if (activity.mMessageQueueNew.size() > 0) {
                        activity.mMessageQueueNew.remove(0);
                    }
                }

                // Only when the first fully visible position is 0 or 1, so the user is at the
                // newest messages, does the list jump to the new bottom. At position 5 the
                // reader's place is kept.
                MyLayoutManager chatLayoutManager = (MyLayoutManager) activity.colorRecycler.getLayoutManager();
                int visibleBeforeId = chatLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (visibleBeforeId < 2) {
                    activity.layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
                }
                Log.e(ChatActivity.class.toString(), "收到新消息刷新完界面了");
            }
        }
    }


    /**
     * An empty or missing page keeps the list, clears the reload flag and, for a first page, sets
     * an empty cursor so live messages are accepted. A first page replaces
     * the list and discards all queued live work. Older pages are appended after the existing
     * rows.
     */
    @Override
    public void getMessageSuccess(ChatMessageListBean data) {
        if (data == null || data.getList() == null || data.getList().size() <= 0) {
            if (minRecordId == null) {
                minRecordId = "";
            }
            reMessBool = false;
            return;
        }

        // An empty cursor marks a first page, so the old rows are cleared before the new ones are
        // added.
        if (TextUtils.isEmpty(minRecordId)) {
            chatMessageAdapter.getData().clear();
        }
        chatMessageAdapter.addData(data.getList());
        if (TextUtils.isEmpty(minRecordId)) {
            mMessageQueue.clear();
            mMessageQueueRed.clear();
            mMessageQueueNew.clear();
            layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
        }
        reMessBool = false;
        // Rows run newest first, so the last row of the page is the oldest. A page ending with
        // record 101 makes the next pull ask for rows below "101".
        minRecordId = data.getList().get(data.getList().size() - 1).getRecordId() + "";
    }

    /**
     * 直接播放响铃
     */
    public void directPlay() {
        // Each call builds a new player, which releases itself when playback completes.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.grab_red_envelope);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * Every giveRedEnvelope row with the grabbed envelope id is marked received. id1 ends as the
     * last matching index, or the grabbed row when none matched, and is the row the empty dialog reads its
     * avatar and name from. A successful grab plays the sound and opens the detail screen only for
     * a non-zero id.
     */
    @Override
    public void getgrabRedEnvelopeResult(boolean receiveStatus, int position) {
        List<ChatMessageListBean.ListBean> list = chatMessageAdapter.getData();
        // Positions shift as rows are inserted at index 0, so the bean stored when open was tapped
        // is preferred to the position.
        ChatMessageListBean.ListBean msg = mOperatingEnvelopeBean != null ? mOperatingEnvelopeBean : chatMessageAdapter.getItem(position);
        int id = 0;
        if (msg != null && msg.getSendRedEnvelope() != null) {
            id = msg.getSendRedEnvelope().getRedEnvelopeId();
        }
        int id1 = -1;
        for (int i = 0; i < list.size(); i++) {
            ChatMessageListBean.ListBean listBean = list.get(i);
            if (!listBean.getChatType().equals("giveRedEnvelope")) {
                continue;
            }
            ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = listBean.getSendRedEnvelope();
            if (!(sendRedEnvelope != null && sendRedEnvelope.getRedEnvelopeId() == id)) {
                continue;
            }
            // Every matching giveRedEnvelope row is flagged received and redrawn, so duplicate
            // rows for one envelope stay consistent.
            sendRedEnvelope.setReceived(1);
            chatMessageAdapter.notifyItemChanged(i);
            id1 = i;
        }

        if (receiveStatus) {
            directPlay();
            if (id != 0) {
                toRedDetailActivity(id + "");
            }
        } else {
            // With no matching row, the tapped bean's own index is used for the dialog; indexOf
            // gives -1 when it is no longer in the list, and then no dialog is shown.
            if (id1 < 0 && id != 0) {
                id1 = list.indexOf(msg);
            }
            if (id1 >= 0) {
                showEmptyPackageDialog(id1, position);
            }
        }

        // The input extension panel is closed after either outcome.
        if (mInputLayout != null) {
            mInputLayout.hideOverView();
        }
    }

    /**
     * Dismisses and forgets the current envelope dialog; calling it again does nothing.
     */
    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * position indexes the adapter data and supplies the avatar, name and envelope id. This is a
     * plain Dialog, not cancelable, closed only by its close button or by the detail link. The
     * detail link reads the envelope id from the row when it is tapped.
     */
    private void showEmptyPackageDialog(int position, int pos) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_hb_no, null, false);
        ImageView headerView = view.findViewById(R.id.header);
        TextView nameView = view.findViewById(R.id.tv_name);
        Glide.with(this).load(chatMessageAdapter.getData().get(position).getHeadPic()).apply(new RequestOptions()
                .transforms(new CenterCrop(), new CircleCrop())
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round))
                .into(headerView);
        nameView.setText(chatMessageAdapter.getData().get(position).getUsername());
        TextView detailView = view.findViewById(R.id.tv_show_detail);
        detailView.setVisibility(View.VISIBLE);

        Dialog emptyDialog = new Dialog(this, R.style.Theme_dialog);
        emptyDialog.setContentView(view);
        emptyDialog.setCancelable(false);
        Window window = emptyDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        emptyDialog.show();

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> emptyDialog.dismiss());
        detailView.setOnClickListener(view1 -> {
            toRedDetailActivity(chatMessageAdapter.getData().get(position).getSendRedEnvelope().getRedEnvelopeId() + "");
            emptyDialog.dismiss();
        });
    }

    /**
     * Passes the room id and envelope id to the envelope detail screen, both as strings.
     */
    private void toRedDetailActivity(String redId) {
        Intent detailIntnet = new Intent(this, DetailsRedEnvelopeActivity.class);
        detailIntnet.putExtra("chatId", mChatRoomId + "");
        detailIntnet.putExtra("redId", redId);
        startActivity(detailIntnet);
    }

    /**
     * Jumps to the newest message; the keyboard layout listener calls it.
     */
    public void refreshHeight() {
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    /**
     * The sent row goes straight in at index 0 instead of through the live queues, so it shows at
     * once even while the gate is closed.
     */
    @Override
    public void sendTextSuccess(ChatMessageListBean.ListBean dataBean) {
        chatMessageAdapter.getData().add(0, dataBean);
        chatMessageAdapter.notifyItemInserted(0);
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    /**
     * Same insertion as for text, after the input extension panel is closed.
     */
    @Override
    public void sendChatImageSuccess(ChatMessageListBean.ListBean bean) {
        mInputLayout.hideOverView();
        chatMessageAdapter.getData().add(0, bean);
        chatMessageAdapter.notifyItemInserted(0);
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);
    }

    /**
     * A true result sets status 1 and false sets 2 on the row at the position that was clicked.
     */
    @Override
    public void onProcessInviteSuccess(boolean result, int posi) {
        if (mIsDestroy) {
            return;
        }
        ChatMessageListBean.ListBean listBean = chatMessageAdapter.getItem(posi);
        if (null != listBean) {
            listBean.setStatus(result ? 1 : 2);
        }
        chatMessageAdapter.notifyItemChanged(posi);
    }


    /**
     * Clears the static gate so a later ChatActivity does not start with live messages blocked,
     * and sets mIsDestroy before teardown. The input layout is released and nulled, so code after
     * this point must check it for null.
     */
    @Override
    protected void onDestroy() {
        reMessBool = false;
        mIsDestroy = true;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mInputLayout != null) {
            mInputLayout.release();
        }
        mInputLayout = null;

        if (mSoundPoolUtil != null) {
            mSoundPoolUtil.release();
            mSoundPoolUtil = null;
        }
    }

    /**
     * Connects the root layout to the input bar and this activity, then watches global layout
     * changes to keep the newest message in view as the keyboard moves.
     */
    private void initListener() {
        rll.bindChatInputView(mInputLayout);
        rll.bindActivity(this);

        //设置视图树监听，软键盘弹出时滚动到最新消息
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousKeyboardHeight = 0;

            @Override
            public void onGlobalLayout() {
                // Compares the visible frame's bottom with the decor view height. With a decor
                // height of 2000, a bottom of 1200 gives 0.6 and scrolls to the newest message,
                // while 1960 gives 0.98 and does not. previousKeyboardHeight is only ever 0 here,
                // so any hidden strip passes the first check.
                Rect r = new Rect();
                ChatActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = r.bottom;
                int screenHeight1 = decorView.getHeight();
                int rootInvisibleHeight = screenHeight1 - screenHeight;
                if (previousKeyboardHeight != rootInvisibleHeight) {
                    double proportion = (double) screenHeight / screenHeight1;
                    boolean hasOpenKeyboard = proportion > 0.80;
                    if (!hasOpenKeyboard) {
                        refreshHeight();
                    }
                }
            }
        });
    }

    /**
     * Cancelled results are ignored. Every OK result closes the panel and scrolls to the newest
     * message; envelope and share results stop there. Picker results are uploaded as one multipart
     * form with the token, the room id and the file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (mInputLayout != null) {
            mInputLayout.hideOverView();
        }
        layouts.scrollToPositionWithOffset(0, Integer.MIN_VALUE);


        if (requestCode == REQ_CODE_ENVELOPE) {
            return;
        }


        selectList = PictureSelector.obtainMultipleResult(data);

        List<String> compressPaths = new ArrayList<>();

        // A compressed copy is preferred to the original path when the picker made one.
        for (LocalMedia localMedia : selectList) {
            if (localMedia.isCompressed()) {
                compressPaths.add(localMedia.getCompressPath());
            } else {
                compressPaths.add(localMedia.getPath());
            }
        }
        selectList.clear();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("chatRoomId", mChatRoomId + "");
        // Only the first picked path is uploaded, which matches the one-image limit of both
        // pickers; the echoed row comes back through sendChatImageSuccess.
        if (!TextUtils.isEmpty(compressPaths.get(0))) {
            File file = new File(compressPaths.get(0));
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-dataView"), file);
            builder.addFormDataPart("file", file.getName(), photoRequestBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.postImage(parts);
    }

    /**
     * Back first closes an open extension panel and only leaves the screen when none is showing.
     */
    @Override
    public void onBackPressed() {
        if (mInputLayout.extendIsShouwing()) {
            mInputLayout.hideOverView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handler() binds to the looper of the creating thread. The callers here run on the main
     * thread, so the queued steps do too.
     */
    private EventHandler getHandler() {
        if (mHandler == null) {
            mHandler = new EventHandler(this);
        }
        return mHandler;
    }

    /**
     * The "" + prefix turns a null message into the text "null" and avoids a null CharSequence;
     * the toast is centered.
     */
    public void myShowToast(String content) {
        Toast toast = Toast.makeText(this, "" + content, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Copies plain text under a fixed label, then confirms with a toast.
     */
    private void onCopyTextContent(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
        myShowToast("复制成功");
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Kept so getSubmitLotteryUserBetSuccess can close the dialog after a successful follow.
     */
    DialogPlus shareBetsDialog;
    private DialogPlus mRuleDialog;
    /**
     * Unit price for the multiple-based mode, 2.0 by default and changed by the unit buttons;
     * multiple is the chosen multiple. sumMonry reads both.
     */
    double monry = 2.0;
    int multiple = 1;

    /**
     * playType 1 shows the multiple section and resets the price to 2.00 and the multiple to 1;
     * any other type shows the fixed amount section. The header shows lottery, play type, issue,
     * codes and bet amount. One click listener serves every button in the dialog.
     */
    public void showShareDialog(ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderVOBean) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_share, null, false);

        EditText etOneTypeMoney = dialogView.findViewById(R.id.etOneTypeMoney);

        TextView tvLotteryName = dialogView.findViewById(R.id.tvTCName);
        TextView tvTCTime = dialogView.findViewById(R.id.tvTCTime);
        TextView tvTCContent = dialogView.findViewById(R.id.tvTCContent);
        TextView tvTCMonery = dialogView.findViewById(R.id.tvTCMonery);

        LinearLayout llPTCP = dialogView.findViewById(R.id.llPTCP);
        LinearLayout llGPCP = dialogView.findViewById(R.id.llGPCP);

        TextView tvTwoSumMoney = dialogView.findViewById(R.id.tvTwoSumMoney);
        EditText etTwoInputMultiple = dialogView.findViewById(R.id.etTwoInputMultiple);


        TextView tvTwoTypeMoney2Y = dialogView.findViewById(R.id.tvTwoTypeMoney2Y);
        TextView tvTwoTypeMoney1Y = dialogView.findViewById(R.id.tvTwoTypeMoney1Y);
        TextView tvTwoTypeMoney2J = dialogView.findViewById(R.id.tvTwoTypeMoney2J);
        TextView tvTwoTypeMoney1J = dialogView.findViewById(R.id.tvTwoTypeMoney1J);
        TextView tvTwoTypeMoney2F = dialogView.findViewById(R.id.tvTwoTypeMoney2F);


        if (shareOrderVOBean.getPlayType() != 1) {
            //固定投注
            llPTCP.setVisibility(View.VISIBLE);
            llGPCP.setVisibility(View.GONE);
        } else {
            //追号投注
            llPTCP.setVisibility(View.GONE);
            llGPCP.setVisibility(View.VISIBLE);
            monry = 2.00;
            multiple = 1;
        }

        tvLotteryName.setText(shareOrderVOBean.getLotteryName() + "-" + shareOrderVOBean.getPlayTypeName());
        tvTCTime.setText(shareOrderVOBean.getIssue() + "期");
        tvTCContent.setText(shareOrderVOBean.getBuyCodeCase());
        tvTCMonery.setText("￥" + shareOrderVOBean.getBetAmount());


        shareBetsDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // The quick buttons add to the typed amount: an empty field plus 50
                            // gives "50", and a further 100 gives "150".
                            case R.id.tvOneTypeMoney500:
                                oneTypeMonrySum(etOneTypeMoney, 50);
                                break;
                            case R.id.tvOneTypeMoney1000:
                                oneTypeMonrySum(etOneTypeMoney, 100);
                                break;
                            case R.id.tvOneTypeMoney5000:
                                oneTypeMonrySum(etOneTypeMoney, 500);
                                break;
                            case R.id.tvOneTypeMoney10000:
                                oneTypeMonrySum(etOneTypeMoney, 1000);
                                break;

                            case R.id.tvOneTypeMoney30000:
                                oneTypeMonrySum(etOneTypeMoney, 5000);
                                break;
                            case R.id.tvOneTypeMoney100:
                                oneTypeMonrySum(etOneTypeMoney, 10);

                                break;
                            // The unit buttons set the price, recompute the total and highlight
                            // the chosen unit (1 to 5).
                            case R.id.tvTwoTypeMoney2Y:
                                calculationSumMonry(false, false, etTwoInputMultiple, 2.00, tvTwoSumMoney);
                                showMonryStylt(1, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney1Y:
                                calculationSumMonry(false, false, etTwoInputMultiple, 1.00, tvTwoSumMoney);
                                showMonryStylt(2, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney2J:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.20, tvTwoSumMoney);
                                showMonryStylt(3, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney1J:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.10, tvTwoSumMoney);
                                showMonryStylt(4, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;

                            case R.id.tvTwoTypeMoney2F:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.02, tvTwoSumMoney);
                                showMonryStylt(5, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;


                            // The minus and plus buttons step the multiple and leave the price
                            // alone.
                            case R.id.tvTowLessNumber:
                                calculationSumMonry(true, false, etTwoInputMultiple, 0, tvTwoSumMoney);
                                break;
                            case R.id.tvTowDoubleNumber:
                                calculationSumMonry(true, true, etTwoInputMultiple, 0, tvTwoSumMoney);
                                break;
                            case R.id.dialog_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.llGenTuoTa:
                                if (shareOrderVOBean.getPlayType() != 1) {
                                    //普通投注
                                    String singleMontyStr = etOneTypeMoney.getText().toString().trim();
                                    if (TextUtils.isEmpty(singleMontyStr)) {
                                        showMessage("投注金额不能为空");
                                        return;
                                    } else if (Integer.parseInt(singleMontyStr) < 1) {
                                        showMessage("请输入有效投注金额");
                                        return;
                                    }
                                } else {
                                    //追号
                                    if (multiple < 1) {
                                        showMessage("请输入倍数");
                                        return;
                                    }
                                }
                                // buyDouble is the multiple for playType 1 and 1 otherwise.
                                // singleMoney is the price or the typed amount times 100,
                                // truncated to an int: a 2.00 price gives 200 and a typed "50"
                                // gives 5000.
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("token", SPUtils.getInstance().getString("token"));
                                map.put("buyDouble", (shareOrderVOBean.getPlayType() == 1) ? multiple : 1);
                                map.put("orderId", shareOrderVOBean.getOrderId());
                                int singleMonry = (int) (((shareOrderVOBean.getPlayType() == 1) ? monry : Double.parseDouble(etOneTypeMoney.getText().toString().trim())) * 10 * 10);
                                map.put("singleMoney", singleMonry);
                                mPresenter.getSubmitLotteryUserBet(map);
                                break;
                        }
                    }

                })
                .create();


        // An empty field sets the multiple to 0, which the submit check rejects. Text set by the
        // plus and minus buttons also ends up here and recomputes the total.
        etTwoInputMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("addTextChangedListener", "addTextChangedListener1: " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("addTextChangedListener", "addTextChangedListener2: " + s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("addTextChangedListener", "addTextChangedListener3: " + s.toString());
                String tempS = s.toString().trim();
                if (TextUtils.isEmpty(tempS)) {
                    multiple = 0;
                } else {
                    multiple = Integer.parseInt(tempS);
                }
                sumMonry(tvTwoSumMoney);
            }
        });
        shareBetsDialog.show();
    }

    /**
     * Building BigDecimals from Double.toString keeps the decimal digits as written; the product
     * is rounded half up to 2 places. 0.20 × 3 shows "0.6", and 2.0 × 5 shows "10.0" because
     * doubleValue drops trailing zeros.
     */
    public void sumMonry(TextView tvSum) {
        BigDecimal sum = new BigDecimal(Double.toString(monry)).multiply(new BigDecimal(Double.toString(multiple))).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);
        tvSum.setText(sum.doubleValue() + "");
    }

    /**
     * The multiple parameter is the increment added to the typed amount and shadows the field of
     * the same name; an empty field counts as 0.
     */
    public void oneTypeMonrySum(EditText etNumberInput, int multiple) {
        String singleMoney = etNumberInput.getText().toString().trim();
        int tempSingleMoney = 0;
        if (!TextUtils.isEmpty(singleMoney)) {
            tempSingleMoney = Integer.parseInt(singleMoney);
        }
        etNumberInput.setText((tempSingleMoney + multiple) + "");
    }


    /**
     * With isNumber, the multiple steps by one inside 1 to 99999999 and shows a toast at either
     * limit. Otherwise the given price replaces the current one. Either way the total is
     * recomputed.
     */
    private void calculationSumMonry(boolean isNumber, boolean isAdd, EditText etNumberInput, double monry, TextView tvSum) {
        if (isNumber) {
            if (isAdd) {
                if (multiple < 99999999) {
                    multiple += 1;
                    etNumberInput.setText(multiple + "");
                } else {
                    showMessage("已是最高倍数");
                }
            } else {
                if (multiple > 1) {
                    multiple -= 1;
                    etNumberInput.setText(multiple + "");
                } else {
                    showMessage("已是最低倍数");
                }
            }
        } else {
            this.monry = monry;
        }

        sumMonry(tvSum);
    }

    /**
     * All five unit buttons are reset to the outlined style, then the one numbered 1 to 5 is
     * filled and given white text; any other number leaves all five outlined.
     */
    public void showMonryStylt(int lastMonry, TextView tvTwoTypeMoney2Y, TextView tvTwoTypeMoney1Y, TextView tvTwoTypeMoney2J, TextView tvTwoTypeMoney1J, TextView tvTwoTypeMoney2F) {
        tvTwoTypeMoney2Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney1Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);

        tvTwoTypeMoney2Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney1Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney2J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.color_d50000));

        switch (lastMonry) {
            case 1:
                tvTwoTypeMoney2Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvTwoTypeMoney1Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney1Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvTwoTypeMoney2J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2J.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.white));
                break;

            case 5:

                tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.white));

                break;
        }
    }

    /**
     * The follow-order request succeeded: a toast confirms it and the share dialog closes if it
     * exists.
     */
    @Override
    public void getSubmitLotteryUserBetSuccess() {
        showMessage("跟单成功!");
        if (shareBetsDialog != null) {
            shareBetsDialog.dismiss();
        }
    }


}
