/*
 * Drives message, notice, customer-service, web-page, share and push flows against TestApp.server.
 * Tests seed rows into the server's lists, build MainActivity or a target screen and click through
 * with Waits.seen. Each started intent is popped from the shadow and the next activity is built
 * from it, so every hop checks both where a tap leads and what the next screen loads. listShows
 * searches laid-out RecyclerView rows for a text, and pageText fetches the HTML the server serves
 * at a URL. The @After hook removes the token, so the logged-out paths depend on no earlier test.
 */
package com.beldenix.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.DialogUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.ui.activity.DiscountsDetailsActivity;
import com.beldenix.www.mvp.ui.activity.MyDiscountsActivity;
import com.beldenix.www.mvp.ui.activity.BindingAccountActivity;
import com.beldenix.www.mvp.ui.activity.CommonWebActivity;
import com.beldenix.www.mvp.ui.activity.WebActivity;
import com.beldenix.www.mvp.ui.activity.WebViewActivityActivity;
import com.google.gson.Gson;
import com.beldenix.www.mvp.ui.activity.ContactCustomerServiceActivity;
import com.beldenix.www.mvp.ui.activity.CustomerServiceActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MessageListActivity;
import com.beldenix.www.mvp.ui.activity.NoticeListActivity;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages and notices, customer service, share, push. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NoticesTest {

    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
    }

    private static JsonObject user() {
        return TestApp.server.store.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static MainActivity main(boolean loggedIn) {
        if (loggedIn) {
            SPUtils.getInstance().put("token", user().get("token").getAsString());
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View tab(MainActivity main, Class<?> fragment) {
        // Returns the view of the first attached fragment of the class, or null while none is
        // attached or its view is not created; callers poll on that null.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment::isInstance).map(f -> f.getView()).findFirst().orElse(null);
    }

    /** Logs in, opens the Mine tab and taps an entry; returns the intent it started. */
    private static Intent fromMine(int id) {
        MainActivity main = main(true);
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        // Waiting for the nickname ensures the profile reply has arrived before the entry is
        // tapped.
        until(() -> tab(main, MineFragment.class) != null && user().get("userName").getAsString()
                .contentEquals(((TextView) tab(main, MineFragment.class).findViewById(R.id.tvUserNickName)).getText()));
        Waits.seen(tab(main, MineFragment.class).findViewById(id)).performClick();
        // Idling the main looper runs the work the click posted, so the started intent is recorded
        // before it is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The rows' texts of every list on screen, laid out. */
    private static boolean listShows(Activity activity, String text) {
        return listShows(activity.getWindow().getDecorView(), text);
    }

    private static boolean listShows(View root, String text) {
        // A RecyclerView creates row views only while it is laid out, so each list with a
        // BaseQuickAdapter is first measured and laid out at 1080 by 1920; only rows that fit that
        // height are bound and searchable. Lists are checked before the visibility test, so a
        // hidden list is still searched, while hidden ViewGroups are skipped. A RecyclerView with
        // any other adapter is walked like a plain ViewGroup.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return findText(root, text) != null;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (listShows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends an unread message (read 0) for userId 10001, the id the share test below expects for
     * the logged-in seeded user, with an id from nextId so ids never repeat. The returned object
     * is the one placed in the server list, so a change the server makes to it, such as marking it
     * read, shows through the test's reference.
     */
    private static JsonObject message(String content) {
        JsonArray messages = TestApp.server.list("siteMessages");
        JsonObject message = JsonParser.parseString("{\"userId\": 10001, \"username\": \"系统消息\", \"createTime\": \"2026-12-12 09:00:00\", \"read\": 0}").getAsJsonObject();
        message.addProperty("id", TestApp.server.nextId("siteMessages"));
        message.addProperty("content", content);
        messages.add(message);
        return message;
    }

    @Test
    public void homeNoticeDialogOpensMessagesAndNotices() {
        message("首页公告里的站内信");
        MainActivity main = main(true);
        until(() -> tab(main, HomeFragment.class) != null);
        // The notice bar opens a dialog in the activity's window, which is why msg_list is looked
        // up through the decor view rather than the fragment.
        Waits.seen(tab(main, HomeFragment.class).findViewById(R.id.ll_gg)).performClick();
        ShadowLooper.idleMainLooper();
        Waits.seen(main.getWindow().getDecorView().findViewById(R.id.msg_list)).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the popped intent, so any extras the dialog put in reach it as
        // they would in the app.
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        until(() -> listShows(messages, "首页公告里的站内信"));
        // The second tab lists notices instead of site messages; the awaited text is one the
        // server already holds.
        Waits.seen(messages.findViewById(R.id.rb_find)).performClick();
        until(() -> listShows(messages, "系统维护通知"));
    }

    /** The page the stand-in server answers at the URL, as text; a missing page throws. */
    private static String pageText(String url) throws java.io.IOException {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            // \A matches only at the start of input, so the scanner's single token is the whole
            // response body.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void mineBadgeCountsUnreadSiteMessages() {
        JsonObject user = PromotionTest.newUser(0, 0);
        for (int i = 0; i < 3; i++) {
            JsonObject message = message("未读站内信" + i);
            // message() tags rows with the seeded user, so moving these three to the fresh user
            // keeps every other message out of the count, and the badge must read exactly 3.
            message.add("userId", user.get("id"));
        }
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> tab(main, MineFragment.class) != null
                && "3".contentEquals(((TextView) tab(main, MineFragment.class).findViewById(R.id.tvNoticeCount)).getText()));
        assertEquals(View.VISIBLE, tab(main, MineFragment.class).findViewById(R.id.tvNoticeCount).getVisibility());

        // 读过之后不再计数
        Waits.seen(tab(main, MineFragment.class).findViewById(R.id.rl_znxx)).performClick();
        ShadowLooper.idleMainLooper();
        // Building NoticeListActivity from the popped intent loads the list, which is expected to
        // mark the messages read on the server; waiting on the last one confirms the load.
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> listShows(notices, "未读站内信2"));
        // A new MainActivity reloads the count; with no unread messages left, the badge is hidden
        // instead of showing 0.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(again.findViewById(R.id.rb_mine)).performClick();
        until(() -> tab(again, MineFragment.class) != null && user.get("userName").getAsString()
                .contentEquals(((TextView) tab(again, MineFragment.class).findViewById(R.id.tvUserNickName)).getText()));
        assertEquals(View.GONE, tab(again, MineFragment.class).findViewById(R.id.tvNoticeCount).getVisibility());
    }

    @Test
    public void siteMessagesAreListedAndMarkedRead() {
        JsonObject message = message("新的站内信");
        Intent intent = fromMine(R.id.rl_znxx);
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        assertEquals("最新消息", ((TextView) notices.findViewById(R.id.title)).getText().toString());
        until(() -> listShows(notices, "新的站内信"));
        // The server sets read to 1 on the stored object itself, which the test holds, so no
        // refetch is needed.
        assertEquals(1, message.get("read").getAsInt());
    }

    @Test
    public void customerServiceListsQqAndOnlineServiceWhichOpensItsPage() throws java.io.IOException {
        Intent intent = fromMine(R.id.tvZXKF);
        ContactCustomerServiceActivity contact = Robolectric.buildActivity(ContactCustomerServiceActivity.class, intent).setup().get();
        until(() -> listShows(contact, "QQ客服") && listShows(contact, "在线客服"));
        // The found text view sits inside the row; its parent is the clickable row view.
        Waits.seen(((View) findText(contact.getWindow().getDecorView(), "在线客服").getParent())).performClick();
        Intent next = shadowOf(contact).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), next.getComponent().getClassName());
        // TestApp.api is the server's base address; the service page is expected as an absolute
        // URL both in the url extra and in the WebView.
        String url = TestApp.api + "h5/service";
        assertEquals(url, next.getStringExtra("url"));
        CustomerServiceActivity page = Robolectric.buildActivity(CustomerServiceActivity.class, next).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(pageText(url).contains("在线客服"));
    }

    /** Shows a popup notice of the type, taps its picture and returns the intent it started. */
    private static Intent tapNotice(Activity activity, int type, String url) {
        // The bean is built with Gson from JSON, just as a server reply would be. The type picks
        // the target, as the test below checks: 2 opens a web page with the url and title, and 4
        // opens the discounts list, ignoring the empty url.
        IndexNoticeBean.ListBean notice = new Gson().fromJson("{\"title\": \"充值活动\", \"type\": " + type
                + ", \"url\": \"" + url + "\", \"bgFilePath\": \"" + TestApp.api + "img/start.png\"}", IndexNoticeBean.ListBean.class);
        Dialog dialog = DialogUtils.shwoNoticeDialog(activity, notice);
        dialog.show(); // as the screens that ask for it do
        Waits.seen(dialog.findViewById(R.id.ivNoticeImg)).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void popupNoticeOpensAWebPageOrTheDiscountsByItsType() throws java.io.IOException {
        MainActivity main = main(false);
        String url = TestApp.api + "h5/charge";
        Intent web = tapNotice(main, 2, url);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("充值活动", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(pageText(url).contains("充值"));

        Intent intent = tapNotice(main, 4, "");
        assertEquals(MyDiscountsActivity.class.getName(), intent.getComponent().getClassName());
        MyDiscountsActivity discounts = Robolectric.buildActivity(MyDiscountsActivity.class, intent).setup().get();
        until(() -> findText(discounts.getWindow().getDecorView(), "新人福利") != null);
        // The first child of the discounts ViewPager is taken as the list page; it is laid out by
        // hand so that a ViewHolder exists for position 0.
        RecyclerView list = (RecyclerView) ((ViewGroup) discounts.findViewById(R.id.viewPager)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Waits.seen(list.findViewHolderForAdapterPosition(0).itemView).performClick();
        Intent detail = shadowOf(discounts).getNextStartedActivity();
        assertEquals(DiscountsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the tapped discount's id in the id extra; the default 0 fails the
        // check if the extra is missing.
        assertEquals(701, detail.getIntExtra("id", 0));
    }

    @Test
    public void webPagesLoadTheServerPageTheyAreHanded() throws java.io.IOException {
        String url = TestApp.api + "h5/charge";
        // nothing starts WebViewActivityActivity: its manifest entry
        WebViewActivityActivity page = Robolectric.buildActivity(WebViewActivityActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "充值")).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(pageText(url).contains("充值"));

        // fromMine's tap on the binding-status entry opens BindingAccountActivity, whose apply
        // button shows a platform picker.
        Intent intent = fromMine(R.id.tv_no_binding_status);
        BindingAccountActivity binding = Robolectric.buildActivity(BindingAccountActivity.class, intent).setup().get();
        Waits.seen(binding.findViewById(R.id.tvApplyNo)).performClick();
        RecyclerView picker = binding.findViewById(R.id.scroll_picker_view);
        until(() -> picker.getAdapter() != null);
        // The picker is laid out 600 tall, so only the rows fitting that height exist as children
        // for the loop.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 1080, 600);
        // the rows that show a platform, until the chosen one opens (the blank rows around them show nothing)
        for (int i = 0; i < picker.getChildCount() && shadowOf(binding).peekNextStartedActivity() == null; i++) {
            // A row is clicked only if its content text is non-empty.
            if (((TextView) picker.getChildAt(i).findViewById(R.id.tv_content)).length() > 0) {
                Waits.seen(picker.getChildAt(i)).performClick();
            }
        }
        // The loop only peeked, which leaves the intent queued, so this call still pops the screen
        // the clicked row started.
        Intent web = shadowOf(binding).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        CommonWebActivity platform = Robolectric.buildActivity(CommonWebActivity.class, web).setup().get();
        assertEquals(TestApp.api + "h5/platform/1", shadowOf((WebView) platform.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(pageText(TestApp.api + "h5/platform/1").contains("开元棋牌"));
    }

    @Test
    public void smsShareIsRecordedBeforeTheComposerOpens() {
        // Counting first makes the check independent of how many shares the seed data or earlier
        // tests left.
        int before = TestApp.server.list("shares").size();
        MainActivity main = main(true);
        until(() -> tab(main, HomeFragment.class) != null);
        Waits.seen(tab(main, HomeFragment.class).findViewById(R.id.title_right_img)).performClick();
        until(() -> main.getWindow().getDecorView().findViewById(R.id.sms) != null);
        Waits.seen(main.getWindow().getDecorView().findViewById(R.id.sms)).performClick();
        // The share must be stored before the composer is looked for; the new row sits at index
        // before, the old size.
        until(() -> TestApp.server.list("shares").size() == before + 1);
        JsonObject share = TestApp.server.list("shares").get(before).getAsJsonObject();
        assertEquals(10001, share.get("userId").getAsInt());
        assertEquals("3", share.get("channelType").getAsString());
        Intent sms = null;
        // Tries up to 50 idles, popping and dropping intents other than ACTION_SENDTO. If none
        // arrives, sms stays null and the next line fails with a NullPointerException.
        for (int i = 0; i < 50 && sms == null; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(main).getNextStartedActivity();
            sms = next != null && Intent.ACTION_SENDTO.equals(next.getAction()) ? next : null;
        }
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertTrue(sms.getStringExtra("sms_body").length() > 0);
    }

    @Test
    public void pushReceiverStoresTheIdAndOpensMainForANotification() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The category is the app's package, and setPackage keeps the broadcast to this app's
        // receivers; the extra carries the registration id.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").addCategory("com.beldenix.www")
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.REGISTRATION_ID", "reg-42"));
        ShadowLooper.idleMainLooper();
        // AppConstants.regId is a static field, so the value stays set for later code in the same
        // process.
        assertEquals("reg-42", AppConstants.regId);
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.beldenix.www")
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.ALERT", "开奖了"));
        ShadowLooper.idleMainLooper();
        // The receiver starts MainActivity through the application context, so the intent is
        // recorded on the application's shadow, not an activity's.
        Intent opened = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The flags are compared exactly: starting an activity from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK, here joined by CLEAR_TOP, and any further flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
        assertEquals("开奖了", opened.getStringExtra("cn.jpush.android.ALERT"));
    }
}
