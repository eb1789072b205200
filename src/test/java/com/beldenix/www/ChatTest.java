/*
 * Robolectric tests that drive the app's chat screens against the local server reached through
 * TestApp, checking both what the screens show and what lands in the server's JSON lists. Before
 * each test, logIn stores the login for user 10001, points the app's socket URL at the server's
 * chat websocket, adds a second user if absent, and hands the activities the binder of a freshly
 * created BackService. After each test, logOut destroys that service and clears the login. Most
 * tests call openHub first, so the service's socket is connected before they post as the other
 * user over HTTP and poll with Waits.until for the effect.
 */
package com.beldenix.www;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.service.BackService;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.ChatActivity;
import com.beldenix.www.mvp.ui.activity.ChatGroupDetailActivity;
import com.beldenix.www.mvp.ui.activity.ChatGroupMemberOperateActivity;
import com.beldenix.www.mvp.ui.activity.ChatPartActivity;
import com.beldenix.www.mvp.ui.activity.DetailsRedEnvelopeActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.RedEnvelopeRecordActivity;
import com.beldenix.www.mvp.ui.activity.SendRecordsActivity;
import com.beldenix.www.mvp.ui.activity.ShareBetsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.java_websocket.WebSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat hub, conversations, groups, chat room over the websocket, red envelopes, shared bets, group members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChatTest {
    /**
     * Token of the logged-in user; the id 10001 stored beside it in logIn is the id that balance,
     * connected and received look for.
     */
    private static final String ME = "token-10001";
    /**
     * Token of the second user (id 10002, added in logIn), so that messages, envelopes and slips
     * posted with it come from someone other than the app's user.
     */
    private static final String OTHER = "token-chat-2";
    /**
     * Created in logIn and destroyed in logOut, so each test gets its own service instance.
     */
    private ServiceController<BackService> service;

    /** The chat connections left open by earlier tests: not this test's app. */
    private final java.util.Set<WebSocket> earlier = new java.util.HashSet<>();

    @Before
    public void logIn() {
        // Must run before anything in this test opens a socket; a connection captured here is
        // ignored by connected(), so a connection opened later has to be missed here.
        earlier.addAll(TestApp.server.chatSocket.getConnections());
        // the chat line of this run: the stand-in's websocket
        ApiConstants.SOCKET_URL = TestApp.server.chatSocket.url();
        SPUtils.getInstance().put("token", ME);
        SPUtils.getInstance().put("user_id", 10001);
        // Added only when missing, so several tests in one run don't add more than one user
        // carrying this token.
        if (TestApp.server.find("users", "token", OTHER) == null) {
            JsonObject other = new JsonObject();
            other.addProperty("id", 10002);
            other.addProperty("token", OTHER);
            other.addProperty("userName", "彩友老李");
            other.addProperty("headPic", "");
            other.addProperty("moneyBalance", "1000.00");
            TestApp.server.list("users").add(other);
        }
        // the device plays the app's sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // the system's part of bindService: hand ChatPartActivity the service's binder
        service = Robolectric.buildService(BackService.class).create();
        // When an activity binds to BackService, Robolectric hands it this binder, so the activity
        // talks to the same instance that logOut later destroys.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BackService.class), service.get().onBind(new Intent()));
    }

    /**
     * Runs after every test, even a failed one, so the next logIn starts without a live service or
     * a stored token.
     */
    @After
    public void logOut() {
        service.destroy();
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("user_id");
    }

    /**
     * Blocking form POST on the test thread, with params read as name/value pairs: post(p, OTHER,
     * "chatRoomId", "2", "content", "hi") sends token, chatRoomId=2 and content=hi. An odd count
     * throws at params[i + 1]. A body that is not a JSON object throws while parsing.
     */
    private static JsonObject post(String path, String token, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(TestApp.api + path).post(form.build()).build();
        // try-with-resources closes the response after its body has been read into the parsed
        // object.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Read straight from the server store, not through the app. Callers compare BigDecimals with
     * assertEquals, which uses equals and so also checks scale: "995.00" matches before.add(new
     * BigDecimal("5.00")) only if the server keeps two decimals, while "995.0" would fail.
     */
    private static String balance() {
        return TestApp.server.find("users", "id", 10001).get("moneyBalance").getAsString();
    }

    /**
     * True only for a connection opened during this test whose attachment equals Long 10001. An
     * Integer attachment of the same value would not match, because Long.equals also checks the
     * type.
     */
    private boolean connected() {
        for (WebSocket conn : TestApp.server.chatSocket.getConnections()) {
            if (!earlier.contains(conn) && Long.valueOf(10001).equals(conn.getAttachment())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the service confirmed the delivery of the record to the server. */
    private static boolean received(long recordId) {
        for (JsonElement each : TestApp.server.list("chatReceived")) {
            JsonObject mark = each.getAsJsonObject();
            if (mark.get("userId").getAsLong() == 10001 && mark.get("recordId").getAsLong() >= recordId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws NullPointerException if the answer has no data object or no recordId.
     */
    private static long sendAsOther(String room, String text) throws IOException {
        return post("app/chat/sendText", OTHER, "chatRoomId", room, "content", text).getAsJsonObject("data").get("recordId").getAsLong();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Takes the intent off Robolectric's queue, unlike peekNextStartedActivity, so a second call
     * sees the next start or null.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * setup() runs create, start and resume. The wait ensures the service's socket for user 10001
     * is open before the test goes on, which the tests that expect pushed messages depend on.
     */
    private ChatPartActivity openHub() {
        ChatPartActivity hub = Robolectric.buildActivity(ChatPartActivity.class).setup().get();
        until(this::connected);
        return hub;
    }

    /**
     * Waits for the room's minRecordId field to be non-null before returning. Only room type 1
     * gets the rule dialog closed; for other types that step is skipped.
     */
    private static ChatActivity openRoom(int id, int type, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatId", id).putExtra("chatRoomType", type).putExtra("chatName", name);
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        until(() -> room.minRecordId != null);
        if (type == 1) {
            // the room's rule dialog: closed as the user would
            Waits.seen(root(room).findViewById(R.id.dialog_cancel)).performClick();
            // Gives the dialog's dismissal time to finish before the test touches views under it.
            Waits.idle(Duration.ofSeconds(1));
        }
        return room;
    }

    @Test
    public void hubFromHomeListsConversationsAndTheirNewMessages() throws IOException {
        // The path from the home screen: chat button, room dialog, join, then the hub, which is
        // built from the intent MainActivity actually started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.lts)).performClick();
        // the speech state allows it: the room dialog, then 加入聊天室
        until(() -> findText(root(main), "彩民交流大厅") != null);
        Waits.seen(findText(root(main), "彩民交流大厅")).performClick();
        Intent intent = nextStarted(main);
        assertEquals(ChatPartActivity.class.getName(), intent.getComponent().getClassName());
        ChatPartActivity hub = Robolectric.buildActivity(ChatPartActivity.class, intent).setup().get();
        until(() -> findText(root(hub), "彩民交流大厅") != null && connected());
        // on connecting the hub reloads its list: that answer comes back before the new message
        int[] ticks = {0};
        until(() -> ++ticks[0] > 40);

        // The nanoTime suffix keeps the text unique, so findText cannot match a message left by an
        // earlier test.
        String text = "新图来了 " + System.nanoTime();
        post("app/chat/sendText", OTHER, "chatRoomId", "2", "content", text);
        until(() -> findText(root(hub), text) != null);

        RecyclerView list = hub.findViewById(R.id.rv_chatting_group_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would fail here with a NullPointerException. The row at position 1 is expected to open
        // ChatActivity with an overview_bean extra.
        Waits.seen(list.findViewHolderForAdapterPosition(1).itemView).performClick();
        Intent chat = nextStarted(hub);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertNotNull(chat.getSerializableExtra("overview_bean"));
    }

    @Test
    public void hubKeepsUnreadCountsOfDeliveredMessages() throws IOException {
        ChatPartActivity hub = openHub();
        String text = "还没看 " + System.nanoTime();
        // Waiting for the delivery mark first means the service has taken the message before the
        // refresh asks the server for the list again.
        long record = sendAsOther("2", text);
        until(() -> received(record));
        // pulled down: the list again from the server
        SmartRefreshLayout pull = hub.findViewById(R.id.srl_layout);
        pull.autoRefresh();
        // State None means the pull-down refresh has finished, so the row found next comes from
        // the reloaded list.
        until(() -> pull.getState() == RefreshState.None && findText(root(hub), text) != null);
        View row = findText(root(hub), text);
        // Climbs from the message text to the first ancestor that holds the unread counter, which
        // is the row. The loop assumes such an ancestor exists.
        while (row.findViewById(R.id.tv_new_message_num) == null) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_new_message_num).getVisibility());
    }

    @Test
    public void serviceGetsWhatWasMissedWhileReconnecting() throws IOException {
        openHub();
        long before = sendAsOther("2", "断线前 " + System.nanoTime());
        until(() -> received(before));
        // the link drops; a message comes meanwhile
        for (WebSocket conn : TestApp.server.chatSocket.getConnections()) {
            if (Long.valueOf(10001).equals(conn.getAttachment())) {
                conn.close();
            }
        }
        until(() -> !connected());
        long missed = sendAsOther("2", "断线时 " + System.nanoTime());
        // the service reconnects on its own and the server resends what it missed
        until(() -> {
            Waits.idle(Duration.ofMillis(500));
            return received(missed);
        });
    }

    @Test
    public void bannedUserSeesTheChatButtonGreyed() {
        // A copy of user 10001 under a new id and token, with chatEnterStatus 0. Switching the
        // stored token makes MainActivity load this user; logOut removes the token afterwards as
        // usual.
        JsonObject banned = TestApp.server.find("users", "id", 10001).deepCopy();
        long id = TestApp.server.nextId("users");
        banned.addProperty("id", id);
        banned.addProperty("token", "token-" + id);
        banned.addProperty("chatEnterStatus", 0);
        TestApp.server.list("users").add(banned);
        SPUtils.getInstance().put("token", "token-" + id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = main.findViewById(R.id.lts_text);
        int grey = main.getResources().getColor(R.color.line_color);
        // The button counts as greyed only once its background is a plain color equal to
        // line_color.
        until(() -> button.getBackground() instanceof ColorDrawable && ((ColorDrawable) button.getBackground()).getColor() == grey);
        Waits.seen(main.findViewById(R.id.lts)).performClick();
        until(() -> findText(root(main), "你已被管理员禁止登录聊天室") != null);
        // peekNextStartedActivity leaves the queue as it is; null means the click started no
        // activity.
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void groupsPageOpensTheChosenGroup() {
        ChatPartActivity hub = openHub();
        Waits.seen(hub.findViewById(R.id.tv_tab_group)).performClick();
        until(() -> findText(root(hub), "六合彩友群") != null);
        ExpandableListView groups = hub.findViewById(R.id.elv_chat_group);
        // Child 0 of group 1, that is, the first entry of the second group. getFlatListPosition
        // turns this into the list row, counting the headers and the expanded children above it.
        int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        // performItemClick with a null view still reaches the list's click handling, which is
        // expected to start room 3 as type 2.
        Waits.seen(groups).performItemClick(null, flat, 0);
        Intent chat = nextStarted(hub);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(3, chat.getIntExtra("chatId", 0));
        assertEquals(2, chat.getIntExtra("chatRoomType", 0));
        assertEquals("六合彩友群", chat.getStringExtra("chatName"));
    }

    @Test
    public void roomShowsHistorySendsTextAndReceivesOthersOverTheSocket() throws IOException {
        openHub();
        // History from the server has to show before the test sends anything.
        ChatActivity room = openRoom(1, 1, "彩民交流大厅");
        until(() -> findText(root(room), "今晚一起看直播") != null);

        String mine = "我也来 " + System.nanoTime();
        // Focus is taken before typing, as a user would, before the send button is pressed.
        room.findViewById(R.id.et_chat_message).requestFocus();
        ((TextView) room.findViewById(R.id.et_chat_message)).setText(mine);
        Waits.seen(room.findViewById(R.id.tv_btn_send)).performClick();
        until(() -> findText(root(room), mine) != null);
        // The sent text must also be stored by the server, not only shown in the room.
        assertNotNull(TestApp.server.find("chatMessages", "content", mine));

        String theirs = "老李回复 " + System.nanoTime();
        post("app/chat/sendText", OTHER, "chatRoomId", "1", "content", theirs);
        // the room applies pushed messages after a short delay
        until(() -> {
            Waits.idle(Duration.ofMillis(300));
            return findText(root(room), theirs) != null;
        });
    }

    @Test
    public void roomWithNoHistoryStillShowsNewMessages() throws IOException {
        // A copy of room 3 under a new id, so no messages are stored for it. The long id is cast
        // to int because openRoom puts it in the intent as an int extra.
        JsonObject group = TestApp.server.find("chatRooms", "id", 3).deepCopy();
        long id = TestApp.server.nextId("chatRooms");
        group.addProperty("id", id);
        TestApp.server.list("chatRooms").add(group);
        openHub();
        ChatActivity room = openRoom((int) id, 2, "六合彩友群");
        String theirs = "新群第一句 " + System.nanoTime();
        sendAsOther(String.valueOf(id), theirs);
        until(() -> {
            Waits.idle(Duration.ofMillis(300));
            return findText(root(room), theirs) != null;
        });
    }

    @Test
    public void roomSendsThePictureThePickerReturns() throws IOException {
        openHub();
        ChatActivity room = openRoom(1, 1, "彩民交流大厅");
        java.io.File picture = java.io.File.createTempFile("chat", ".jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Calls the room's onActivityResult by reflection with request code 188, RESULT_OK and a
        // file Uri, as if a picker had returned the picture.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(room, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 188),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class,
                        new Intent().setData(android.net.Uri.fromFile(picture))));
        // Passes once some image message has a file path containing img/ and the upload stored
        // under the rest of that path holds exactly the bytes written. replaceFirst with ".*img/"
        // is greedy, so "a/img/x.jpg" gives "x.jpg".
        until(() -> java.util.stream.StreamSupport.stream(TestApp.server.list("chatMessages").spliterator(), false).anyMatch(m -> "image".equals(m.getAsJsonObject().get("chatType").getAsString())
                && m.getAsJsonObject().getAsJsonObject("picture").get("filePath").getAsString().contains("img/")
                && java.util.Arrays.equals(new byte[]{1, 2, 3}, TestApp.server.uploads.get(m.getAsJsonObject().getAsJsonObject("picture").get("filePath").getAsString().replaceFirst(".*img/", "")))));
    }

    @Test
    public void systemRoomInviteIsAcceptedOnce() {
        openHub();
        // Room type 3 skips the rule dialog in openRoom, and for this room the input bar is
        // expected to be hidden.
        ChatActivity room = openRoom(4, 3, "系统消息");
        until(() -> findText(root(room), "彩友老李邀请你加入老李的群") != null);
        assertEquals(View.GONE, room.findViewById(R.id.mInputLayout).getVisibility());
        Waits.seen(room.findViewById(R.id.bt_agree)).performClick();
        // Accepting must set the invite record 4 to status 1 on the server; only after that is the
        // button's disabling checked.
        until(() -> TestApp.server.find("chatMessages", "recordId", 4).get("status").getAsInt() == 1);
        until(() -> {
            Waits.idle(Duration.ofMillis(300));
            return !room.findViewById(R.id.bt_agree).isEnabled();
        });
        // Membership is checked by looking for the userId pair in room 5's JSON text.
        assertTrue(TestApp.server.find("chatRooms", "id", 5).toString().contains("\"userId\":10001"));
    }

    @Test
    public void envelopeInTheRoomIsGrabbedOnceAndShowsInTheRecords() throws IOException {
        openHub();
        // One envelope of 5 in room 1 from the other user. Its id comes back under
        // data.sendRedEnvelope.
        JsonObject sent = post("app/chat/sendRedEnvelope", OTHER, "chatRoomId", "1", "totalCount", "1", "totalAmount", "5", "message", "老李的红包");
        String redId = sent.getAsJsonObject("data").getAsJsonObject("sendRedEnvelope").get("redEnvelopeId").getAsString();
        BigDecimal before = new BigDecimal(balance());
        ChatActivity room = openRoom(1, 1, "彩民交流大厅");
        until(() -> findText(root(room), "老李的红包") != null);

        // The parent of the envelope's text is the view that receives the click.
        Waits.seen(((View) findText(root(room), "老李的红包").getParent())).performClick();
        until(() -> room.getWindow().getDecorView().findViewById(R.id.iv_kai) != null);
        Waits.seen(room.getWindow().getDecorView().findViewById(R.id.iv_kai)).performClick();
        // Peeking waits without taking the intent off the queue, so nextStarted below still gets
        // it.
        until(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent detail = nextStarted(room);
        assertEquals(DetailsRedEnvelopeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(redId, detail.getStringExtra("redId"));
        // Grabbing the only envelope must have added exactly 5.00 to the balance read before
        // opening the room.
        assertEquals(before.add(new BigDecimal("5.00")), new BigDecimal(balance()));

        // A second grab by the same user and a grab by the other user must both be refused, each
        // with its own message.
        assertEquals("你已经领取过该红包", post("app/chat/grabRedEnvelope", ME, "redEnvelopeId", redId).get("message").getAsString());
        assertEquals("红包已被抢完", post("app/chat/grabRedEnvelope", OTHER, "redEnvelopeId", redId).get("message").getAsString());

        DetailsRedEnvelopeActivity details = Robolectric.buildActivity(DetailsRedEnvelopeActivity.class, detail).setup().get();
        until(() -> "1/1".contentEquals(((TextView) details.findViewById(R.id.ll_tv_count)).getText()));
        assertEquals("5.00", ((TextView) details.findViewById(R.id.tv_money)).getText().toString());

        Waits.seen(room.findViewById(R.id.ic_hongbao)).performClick();
        Intent records = nextStarted(room);
        assertEquals(RedEnvelopeRecordActivity.class.getName(), records.getComponent().getClassName());
        RedEnvelopeRecordActivity record = Robolectric.buildActivity(RedEnvelopeRecordActivity.class, records).setup().get();
        // The expected count comes from the server's own record answer, so the check does not
        // depend on envelopes left by earlier tests.
        String count = String.valueOf(post("app/chat/redEnvelopeRecord", ME, "chatRoomId", "1").getAsJsonObject("data").get("totalCount").getAsInt());
        until(() -> count.contentEquals(((TextView) record.findViewById(R.id.count)).getText()));
    }

    @Test
    public void sendEnvelopeKeepsToTheLimitsAndPaysFromTheBalance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRecordsActivity.class).putExtra("chatRoomId", "1");
        // chatRoomId goes in as a String here, as this screen is given it.
        SendRecordsActivity send = Robolectric.buildActivity(SendRecordsActivity.class, intent).setup().get();
        TextView max = send.findViewById(R.id.max_money);
        // The screen's maximum amount must arrive from the server before the inputs are tested.
        until(() -> "200.0".contentEquals(max.getText()));
        TextView money = send.findViewById(R.id.input_money);
        TextView count = send.findViewById(R.id.input_count);

        // maxCount is read from the server's stored answer for redEnvelopeConstant, so the check
        // follows whatever limit that answer holds.
        String limit = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/chat/redEnvelopeConstant").get("maxCount").getAsString();
        count.setText("150");
        // Typing 150 must be clamped to the limit at once, with a message naming the limit.
        assertEquals(limit, count.getText().toString());
        until(() -> findText(root(send), "红包个数不可超过" + limit + "个") != null);

        // A lone "." followed by "0" must leave the field showing "0".
        money.setText(".");
        money.setText("0");
        assertEquals("0", money.getText().toString());

        // With the count empty, pressing commit must not open the confirm dialog, whose text would
        // show an empty count.
        count.setText("");
        Waits.seen(send.findViewById(R.id.commit)).performClick();
        assertNull(findText(root(send), "红包个数：个"));

        // Balance and envelope count are read before paying, so the checks after the send measure
        // only this send.
        BigDecimal before = new BigDecimal(balance());
        int envelopes = TestApp.server.list("redEnvelopes").size();
        money.setText("10");
        count.setText("2");
        assertTrue(send.findViewById(R.id.commit).isEnabled());
        ShadowLooper.idleMainLooper(); // lets the click debouncer re-enable clicks
        Waits.seen(send.findViewById(R.id.commit)).performClick();
        TextView shown = findText(root(send), "红包金额：10元");
        assertNotNull(shown);
        // The dialog has its own button with the id R.id.commit. Searching from the shown text's
        // parent finds that one rather than the activity's.
        Waits.seen(((View) shown.getParent()).findViewById(R.id.commit)).performClick();
        until(send::isFinishing);
        // Paying must close the screen with RESULT_OK, add one envelope and take exactly 10.00
        // from the balance.
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        assertEquals(envelopes + 1, TestApp.server.list("redEnvelopes").size());
        assertEquals(before.subtract(new BigDecimal("10.00")), new BigDecimal(balance()));

        Intent records = new Intent(RuntimeEnvironment.getApplication(), RedEnvelopeRecordActivity.class).putExtra("chatRoomId", 1);
        RedEnvelopeRecordActivity record = Robolectric.buildActivity(RedEnvelopeRecordActivity.class, records).setup().get();
        Waits.seen(record.findViewById(R.id.tv_tab_sent)).performClick();
        // Counts the server's envelopes from user 10001 in room 1, the number the sent tab is
        // expected to show.
        int mine = 0;
        for (JsonElement each : TestApp.server.list("redEnvelopes")) {
            mine += each.getAsJsonObject().get("userId").getAsLong() == 10001 && each.getAsJsonObject().get("chatRoomId").getAsLong() == 1 ? 1 : 0;
        }
        String sent = String.valueOf(mine);
        // The newest envelope should be listed with none of its 2 taken.
        until(() -> findText(root(record), "领完0/2个") != null && sent.contentEquals(((TextView) record.findViewById(R.id.count)).getText()));
    }

    @Test
    public void shareBetsNeedsTheRoomAndPostsTheSlip() {
        // Built without a chatRoomId extra, so sharing must stop with a toast.
        ShareBetsActivity noRoom = Robolectric.buildActivity(ShareBetsActivity.class).setup().get();
        until(() -> noRoom.findViewById(R.id.tvTCShare) != null);
        Waits.seen(noRoom.findViewById(R.id.tvTCShare)).performClick();
        assertEquals("未获取到房间id，分享失败", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBetsActivity.class).putExtra("chatRoomId", "2");
        ShareBetsActivity share = Robolectric.buildActivity(ShareBetsActivity.class, intent).setup().get();
        until(() -> share.findViewById(R.id.tvTCShare) != null);
        int before = TestApp.server.list("chatMessages").size();
        Waits.seen(share.findViewById(R.id.tvTCShare)).performClick();
        until(share::isFinishing);
        // The first message added after sharing must be the slip message, with itemType 6 and the
        // order id of the slip the screen offers.
        JsonElement last = TestApp.server.list("chatMessages").get(before);
        assertEquals(6, last.getAsJsonObject().get("itemType").getAsInt());
        assertEquals("T20261218001", last.getAsJsonObject().getAsJsonObject("shareOrderVO").get("orderId").getAsString());
    }

    @Test
    public void slipSharedInTheRoomIsFollowed() throws IOException {
        // a slip of the other user's own bets
        String orderId = "T-LI-" + System.nanoTime();
        // A copy of a stored slip under a unique order id, owned by user 10002. The order id is
        // also put in buyCodeCase, and the room is then searched for a view showing it.
        JsonObject slip = TestApp.server.find("shareOrders", "orderId", "T20261218001").deepCopy();
        slip.addProperty("orderId", orderId);
        slip.addProperty("userId", 10002);
        slip.addProperty("buyCodeCase", orderId);
        TestApp.server.list("shareOrders").add(slip);
        post("app/chat/shareOrder", OTHER, "chatRoomId", "2", "orderId", orderId);
        BigDecimal before = new BigDecimal(balance());
        openHub();
        ChatActivity room = openRoom(2, 1, "心水分享室");
        until(() -> findText(root(room), orderId) != null);
        View item = findText(root(room), orderId);
        // Climbs to the first ancestor of the text that holds the follow button.
        while (item.findViewById(R.id.llGenTuoTa) == null) {
            item = (View) item.getParent();
        }
        Waits.seen(item.findViewById(R.id.llGenTuoTa)).performClick();
        View amount = root(room).findViewById(R.id.etOneTypeMoney);
        ((TextView) amount).setText("10");
        // After the first click a dialog with an amount field opens. Searching upward from that
        // field for the same button id reaches the dialog's button, not the message's.
        View dialog = amount;
        while (dialog.findViewById(R.id.llGenTuoTa) == null) {
            dialog = (View) dialog.getParent();
        }
        Waits.seen(dialog.findViewById(R.id.llGenTuoTa)).performClick();
        // Success shows as a toast; the balance must then be exactly 10.00 lower.
        until(() -> "跟单成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before.subtract(new BigDecimal("10.00")), new BigDecimal(balance()));
    }

    @Test
    public void groupOwnerRemovesAChosenMember() {
        JsonObject guest = new JsonObject();
        // A name unique per run, so findText and the JSON check below match only this member.
        long guestId = 30000 + System.nanoTime() % 10000;
        guest.addProperty("userId", guestId);
        guest.addProperty("nickname", "Zz临时" + guestId);
        guest.addProperty("headPic", "");
        guest.addProperty("owner", 0);
        // Added straight into room 3's member list on the server, so the screens load it from
        // there.
        TestApp.server.find("chatRooms", "id", 3).getAsJsonArray("members").add(guest);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupDetailActivity.class).putExtra("chat_room_id", 3);
        ChatGroupDetailActivity detail = Robolectric.buildActivity(ChatGroupDetailActivity.class, intent).setup().get();
        until(() -> "六合彩友群".contentEquals(((TextView) detail.findViewById(R.id.tv_group_name)).getText()));
        // The group-owner actions must be visible, since user 10001 is expected to own room 3.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_group_master_action).getVisibility());
        RecyclerView grid = detail.findViewById(R.id.rv_group_members);
        // The last cell of the member grid opens the member screen in delete mode.
        Waits.seen(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView).performClick();
        Intent operate = nextStarted(detail);
        assertEquals(ChatGroupMemberOperateActivity.class.getName(), operate.getComponent().getClassName());
        assertTrue(operate.getBooleanExtra("need_delete_member", false));

        ChatGroupMemberOperateActivity members = Robolectric.buildActivity(ChatGroupMemberOperateActivity.class, operate).setup().get();
        until(() -> findText(root(members), "Zz临时" + guestId) != null);
        // The title's right button first switches to choosing members, then, once a member is
        // chosen, asks for confirmation.
        Waits.seen(members.findViewById(R.id.title_right_text)).performClick();
        until(() -> findText(root(members), "请选择要删除的成员") != null);
        ShadowLooper.idleMainLooper();

        // The grandparent of the member's name is the row that takes the click that selects it.
        Waits.seen(((View) findText(root(members), "Zz临时" + guestId).getParent().getParent())).performClick();
        Waits.seen(members.findViewById(R.id.title_right_text)).performClick();
        ShadowLooper.idleMainLooper();
        Waits.seen(root(members).findViewById(R.id.tv_confirm)).performClick();
        // The member must disappear from the list and from room 3's JSON on the server.
        until(() -> findText(root(members), "Zz临时" + guestId) == null);
        assertFalse(TestApp.server.find("chatRooms", "id", 3).toString().contains("Zz临时" + guestId));
    }
}
