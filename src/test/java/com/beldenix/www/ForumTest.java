/*
 * Robolectric tests of the forum screens, run against the in-memory server held by TestApp: the
 * home header and menu, post details with comments, likes and red packets, publishing with its
 * checks on input, balance and posts per period, the red-bag and contest pickers, leaderboards,
 * user homes and notices. Most tests first call newUser, which clones the seeded user under a
 * fresh id and stores its token, so server records can be counted for that user alone; logOut
 * clears the token and both saved draft results after every test. Screens are built with start,
 * driven with tap and checked with await, which on a time-out lists the toasts and request paths
 * seen. Several tests close a screen before its reply arrives and assert that the
 * destroyed-activity load error was not toasted.
 */
package com.beldenix.www;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.nineview.NineGridView;
import com.beldenix.www.mvp.ui.activity.FanLeaderboardActivity;
import com.beldenix.www.mvp.ui.activity.ForumCompeteRankActivity;
import com.beldenix.www.mvp.ui.activity.ForumDataDetailsActivity;
import com.beldenix.www.mvp.ui.activity.ForumHistoryPostActivity;
import com.beldenix.www.mvp.ui.activity.ForumHomeActivity;
import com.beldenix.www.mvp.ui.activity.ForumNoticeDetailActivity;
import com.beldenix.www.mvp.ui.activity.ForumRedPacketDetailActivity;
import com.beldenix.www.mvp.ui.activity.ForumReleaseActivity;
import com.beldenix.www.mvp.ui.activity.ForumReleaseContestActivity;
import com.beldenix.www.mvp.ui.activity.ForumRuleActivity;
import com.beldenix.www.mvp.ui.activity.ForumSendRedBagActivity;
import com.beldenix.www.mvp.ui.activity.ForumUserHomeActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MyTestTowRecyclerViewActivity;
import com.beldenix.www.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.beldenix.www.mvp.ui.fragment.FanLeaderboardSubFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The forum. ForumHomeActivity has no launcher in the app; it is started by its manifest entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ForumTest {

    /**
     * Runs after each test so the next one starts logged out and with no saved contest or red-bag
     * choice.
     */
    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("ContestResult");
        SPUtils.getInstance().remove("RedBagResult");
    }

    /** A new user of its own (copy of the seeded one with another id, token and balance), logged in. */
    private static JsonObject newUser(String balance) {
        // The array is the server's live store, so the added user is known to the server at once,
        // and the tests read the server's later changes, such as moneyBalance, straight from the
        // returned object.
        JsonArray users = TestApp.server.store.getAsJsonArray("users");
        // deepCopy leaves the seeded first user unchanged while the copy gets its own fields.
        JsonObject user = users.get(0).getAsJsonObject().deepCopy();
        // An id N gives token "token-N" and name "论坛用户N", so each test's user is distinct.
        long id = TestApp.server.nextId("users");
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("userName", "论坛用户" + id);
        user.addProperty("moneyBalance", balance);
        users.add(user);
        // Logging in here is only storing the token where the app reads it.
        SPUtils.getInstance().put("token", "token-" + id);
        return user;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass retargets the given intent at cls, so callers can pass a new Intent carrying
        // extras or an intent captured from another screen; setup takes the activity through
        // create, start and resume.
        return Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(View v) {
        Waits.seen(v).performClick();
        // Idling the main looper runs the work the click posted before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so the wait ends once the expected text is the most
        // recent toast.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits; a time-out names the toasts seen meanwhile. */
    private static void await(java.util.function.BooleanSupplier done) {
        // Keeps each distinct toast once, in the order first seen; a null entry shows that no
        // toast had appeared yet.
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        try {
            until(() -> {
                seen.add(ShadowToast.getTextOfLatestToast());
                return done.getAsBoolean();
            });
        } catch (AssertionError e) {
            // The server's recorded request paths show how far the screen got before it stalled.
            throw new AssertionError("timed out; toasts: " + seen + " requests: " + TestApp.server.lastRequests.keySet());
        }
    }

    private static boolean shows(Activity a, String text) {
        return Waits.findText(a.getWindow().getDecorView(), text) != null;
    }

    private static boolean contains(View v, String text) {
        // Unlike shows, this matches any TextView whose text contains the string, searching every
        // descendant depth-first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Counts records of a server collection whose field, as a string, equals
     * String.valueOf(value), so a numeric id element matches its digits; records without the field
     * are skipped.
     */
    private static int count(String collection, String field, Object value) {
        int n = 0;
        for (JsonElement e : TestApp.server.list(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(String.valueOf(value))) n++;
        }
        return n;
    }

    private static String nextStarted(Activity a) {
        // getNextStartedActivity consumes the intent, so each call reports the next started
        // screen, or null when there is none.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Sets the draft's red packet on the red-bag screen it opens. */
    private static void redBag(ForumReleaseActivity release, String money, String count) {
        // Taps the draft's red-packet button, builds the red-bag screen from the intent that tap
        // started, fills amount and count, and submits; the screen must finish, which the tests
        // take as the packet being accepted.
        tap(release.findViewById(R.id.tvSendRed));
        ForumSendRedBagActivity send = start(ForumSendRedBagActivity.class, shadowOf(release).getNextStartedActivity());
        // Typing waits until the balance field is filled and the count limit reads 20, as both
        // load from the server.
        await(() -> !text(send, R.id.input_money2).isEmpty() && "20".equals(text(send, R.id.count)));
        ((EditText) send.findViewById(R.id.input_money)).setText(money);
        ((EditText) send.findViewById(R.id.input_count)).setText(count);
        tap(send.findViewById(R.id.commit));
        assertTrue(send.isFinishing());
    }

    private static void write(ForumReleaseActivity release, String title, String content) {
        ((TextView) release.findViewById(R.id.et_title)).setText(title);
        ((EditText) release.findViewById(R.id.et_content)).setText(content);
    }

    @Test
    public void homeShowsHeaderPostsAndMenu() throws Exception {
        ForumHomeActivity home = start(ForumHomeActivity.class, new Intent());
        // The header is loaded from the server; the period label is the first sign it arrived.
        await(() -> "第2026352期".equals(text(home, R.id.tvPeriod)));
        assertEquals("高手论坛发帖须知", text(home, R.id.tvNoticeTitle));
        await(() -> shows(home, "本期三肖: 龙 马 猴"));
        // 头条: the headlines in a dialog
        tap(home.findViewById(R.id.llTouTiao));
        // The headlines dialog shows its title and the lines joined by a newline; it is closed so
        // later taps reach the home screen.
        assertTrue(shows(home, "论坛头条") && shows(home, "澳彩论坛新规上线\n红包帖每日精选"));
        tap(Waits.findText(home.getWindow().getDecorView(), "关闭"));
        // 台彩: only its own posts
        tap(home.findViewById(R.id.rlTWLHC));
        // Switching to the other lottery reloads the header and the list, so the previous
        // lottery's post must disappear.
        await(() -> "第2026088期".equals(text(home, R.id.tvPeriod)));
        await(() -> !shows(home, "本期三肖: 龙 马 猴"));
        // the menu overlay: posting needs login, then opens the editor for the next period
        tap(home.findViewById(R.id.ic_dialog_menu));
        // The same menu view is reused each time it reopens, so it is fetched once here.
        View menu = overlay(home);
        tap(menu.findViewById(R.id.ll1));
        // Without a token, posting opens the login screen instead of the editor.
        assertEquals(LoginActivity.class.getName(), nextStarted(home));
        SPUtils.getInstance().put("token", "token-10001");
        // each row closes the menu; the menu button opens it again
        tap(home.findViewById(R.id.ic_dialog_menu));
        tap(menu.findViewById(R.id.ll1));
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(ForumReleaseActivity.class.getName(), post.getComponent().getClassName());
        // The editor gets the period after the one shown: the header reads 第2026088期 and the extra
        // is 2026089期.
        assertEquals("2026089期", post.getStringExtra("Period"));
        tap(home.findViewById(R.id.ic_dialog_menu));
        tap(menu.findViewById(R.id.ll2));
        assertEquals(MyTestTowRecyclerViewActivity.class.getName(), nextStarted(home));
        tap(home.findViewById(R.id.llCompeteRank));
        assertEquals(ForumCompeteRankActivity.class.getName(), nextStarted(home));
        tap(home.findViewById(R.id.llPaiHanBan));
        assertEquals(FanLeaderboardActivity.class.getName(), nextStarted(home));
        // closed before its header comes back: the late reply no longer loads into the gone screen
        Waits.answeredAfterClosing("app/forum/index",
                () -> Robolectric.buildActivity(ForumHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForumHomeActivity.class)).setup().pause().stop().destroy());
        // The closed screen's late reply must not surface the load-into-destroyed-activity error
        // as a toast.
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
    }

    /** The menu the home screen adds to its window. */
    private static View overlay(ForumHomeActivity home) {
        // The field is private, so it is read by reflection; a missing or inaccessible field fails
        // the test with the cause.
        try {
            java.lang.reflect.Field f = ForumHomeActivity.class.getDeclaredField("mNightView");
            f.setAccessible(true);
            return (View) f.get(home);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void blackRoomRuleOpensTheRule() {
        ForumHomeActivity home = start(ForumHomeActivity.class, new Intent());
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(4);
        // The rule page is ready when its rule list shows and tvRule ends with the "查看更多>>"
        // suffix.
        await(() -> shows(home, "禁言7天") && text(home, R.id.tvRule).endsWith("查看更多>>"));
        assertEquals("发布广告、联系方式者关小黑屋\n恶意刷帖者禁言. 查看更多>>", text(home, R.id.tvRule));
        tap(home.findViewById(R.id.llRule));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ForumRuleActivity.class.getName(), next.getComponent().getClassName());
        // The rule screen receives the full rule text, which holds more than the shortened text on
        // the home page.
        assertTrue(next.getStringExtra("rule").contains("小黑屋7天"));
    }

    @Test
    public void lotteryHallOpensTheChosenLottery() {
        // The hall needs a logged-in user whose token goes into the game address.
        newUser("1.00");
        MyTestTowRecyclerViewActivity hall = start(MyTestTowRecyclerViewActivity.class, new Intent());
        RecyclerView lotteries = hall.findViewById(R.id.recycler);
        await(() -> shows(hall, "澳门六合彩"));
        // Position 1 is the second lottery row, which the address below expects as lotteryId=2.
        tap(lotteries.findViewHolderForAdapterPosition(1).itemView);
        await(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Intent game = shadowOf(hall).getNextStartedActivity();
        assertEquals(PurchaseOfColourWebActivity.class.getName(), game.getComponent().getClassName());
        // The address must be the API base plus "h5/game/CAIPIAO?", then a non-empty token with no
        // ampersand, then lotteryId=2.
        assertTrue(game.getStringExtra("url").matches(java.util.regex.Pattern.quote(TestApp.api + "h5/game/CAIPIAO?") + "token=[^&]+&lotteryId=2"));
    }

    @Test
    public void detailCommentsLikesAndSort() throws Exception {
        JsonObject user = newUser("10.00");
        ForumDataDetailsActivity detail = start(ForumDataDetailsActivity.class,
                new Intent().putExtra("id", "1").putExtra("authorId", "30001"));
        await(() -> "本期三肖: 龙 马 猴".equals(text(detail, R.id.tvTitle)));
        // An empty comment is refused in the screen, before any request.
        tap(detail.findViewById(R.id.pl_submit));
        toast("评论内容不能为空");
        ((EditText) detail.findViewById(R.id.pl_contnt)).setText("龙马猴稳了");
        tap(detail.findViewById(R.id.pl_submit));
        // Counting by the new user's id makes the check independent of seeded comments.
        await(() -> count("comments", "userId", user.get("id")) == 1);
        RecyclerView comments = detail.findViewById(R.id.latest_recycler);
        await(() -> comments.getAdapter().getItemCount() == 1);
        // a like counts once; a second tap takes it back
        tap(detail.findViewById(R.id.tv_dz_count));
        await(() -> "1".equals(text(detail, R.id.tv_dz_count)));
        assertEquals(1, count("thumbUps", "userId", user.get("id")));
        tap(detail.findViewById(R.id.tv_dz_count));
        await(() -> "0".equals(text(detail, R.id.tv_dz_count)));
        assertEquals(0, count("thumbUps", "userId", user.get("id")));
        tap(detail.findViewById(R.id.llASCOrder));
        // lastRequests keeps the latest request per path; tapping the ascending order reloads the
        // comments with sort=1.
        await(() -> "1".equals(TestApp.server.lastRequests.get("app/comment/listLatest").param("sort")));
        // closed before its post comes back: the late reply no longer loads into the gone screen
        Waits.answeredAfterClosing("app/forum/detail",
                () -> Robolectric.buildActivity(ForumDataDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForumDataDetailsActivity.class).putExtra("id", "1")).setup().pause().stop().destroy());
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPacketPaysOnce() {
        JsonObject user = newUser("5.00");
        String redId = "" + TestApp.server.nextId("forumRedPackets");
        // A packet of 9.00 in one share is attached to post 2, so the single grab takes the whole
        // amount.
        JsonObject red = new JsonObject();
        red.addProperty("id", Long.parseLong(redId));
        red.addProperty("forumId", 2);
        red.addProperty("userId", 30002);
        red.addProperty("totalAmount", "9.00");
        red.addProperty("totalCount", 1);
        red.add("grabs", new JsonArray());
        TestApp.server.list("forumRedPackets").add(red);
        TestApp.server.find("forumPosts", "forumId", 2).addProperty("redPacketId", Long.parseLong(redId));
        ForumDataDetailsActivity detail = start(ForumDataDetailsActivity.class, new Intent().putExtra("id", "2"));
        await(() -> "领取红包".equals(text(detail, R.id.redPackStatus)));
        tap(detail.findViewById(R.id.llAllRedBagLayout));
        toast("恭喜您抢到红包了!");
        // Balance 5.00 plus the 9.00 share gives 14.00.
        assertEquals("14.00", user.get("moneyBalance").getAsString());
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ForumRedPacketDetailActivity.class.getName(), next.getComponent().getClassName());
        // the server refuses a second grab
        detail.getRequestGrabRedPacket();
        toast("您已经抢过该红包了");
        assertEquals("14.00", user.get("moneyBalance").getAsString());
        // the only share is taken: the packet reads as all taken
        ForumRedPacketDetailActivity redDetail = start(ForumRedPacketDetailActivity.class, next);
        // The detail shows the 9.00 taken and that no share is left.
        await(() -> contains(redDetail.getWindow().getDecorView(), "9.00") && shows(redDetail, "红包被抢完了"));
    }

    @Test
    public void publishChecksThenListsThePost() throws IOException {
        JsonObject user = newUser("100.00");
        ForumReleaseActivity release = start(ForumReleaseActivity.class,
                new Intent().putExtra("Period", "2026353期").putExtra("selectLotteryType", 2));
        // The checks run in order: the title first, then the content.
        tap(release.findViewById(R.id.commit));
        toast("请输入帖子标题");
        ((TextView) release.findViewById(R.id.et_title)).setText("我的心水帖");
        tap(release.findViewById(R.id.commit));
        toast("请输入帖子内容");
        // the emoji panel puts an image emoji into the content
        tap(release.findViewById(R.id.tv_emoji));
        GridView emojis = release.findViewById(R.id.gv_emoji);
        // Clicking emoji 0 inserts the text "[微笑]" carrying one ImageSpan, so the content counts
        // as filled.
        Waits.seen(emojis).performItemClick(null, 0, 0);
        EditText content = release.findViewById(R.id.et_content);
        assertEquals("[微笑]", content.getText().toString());
        assertEquals(1, ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class).length);
        // A 30.00 packet in 3 shares is charged on publishing.
        redBag(release, "30", "3");
        // a picture from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NineGridView pictures = release.findViewById(R.id.ninegridview);
        // The grid's last child is its add button.
        tap(pictures.getChildAt(pictures.getChildCount() - 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum));
        File picture = new File(release.getCacheDir(), "post.png");
        // Three known bytes let the upload be matched by content below.
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        // Returns the file as the result of the album intent the dialog started.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        tap(release.findViewById(R.id.commit));
        toast("发布成功");
        JsonObject post = TestApp.server.find("forumPosts", "title", "我的心水帖");
        assertEquals(user.get("id").getAsString(), post.get("userId").getAsString());
        // The post stores the period without its suffix: "2026353期" becomes "2026353".
        assertEquals("2026353", post.get("period").getAsString());
        // Balance 100.00 less the 30.00 packet leaves 70.00.
        assertEquals("70.00", user.get("moneyBalance").getAsString());
        String url = post.getAsJsonArray("pictureList").get(0).getAsJsonObject().get("imageUrl").getAsString();
        // Uploads are keyed by the part of the image address after "img/".
        assertTrue(java.util.Arrays.equals(new byte[]{4, 5, 6}, TestApp.server.uploads.get(url.replaceFirst(".*img/", ""))));
        ForumDataDetailsActivity detail = start(ForumDataDetailsActivity.class, new Intent().putExtra("id", post.get("forumId").getAsString()));
        RecyclerView shown = detail.findViewById(R.id.pictureRecycler);
        await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        ForumHistoryPostActivity history = start(ForumHistoryPostActivity.class, new Intent());
        await(() -> shows(history, "我的心水帖"));
        // Exactly one money record is written for this user, the red-packet charge.
        assertEquals(1, count("moneyRecords", "userId", user.get("id")));
    }

    @Test
    public void publishRefusesRedPacketOverBalanceAndASixthPost() {
        JsonObject user = newUser("50.00");
        // a draft left open while another one spends the balance on its red packet
        ForumReleaseActivity kept = start(ForumReleaseActivity.class, new Intent().putExtra("selectLotteryType", 2));
        ForumReleaseActivity release = start(ForumReleaseActivity.class, new Intent().putExtra("selectLotteryType", 2));
        // Of 50.00, the 30.00 packet leaves 20.00.
        redBag(release, "30", "3");
        write(release, "红包帖", "大家来抢");
        tap(release.findViewById(R.id.commit));
        toast("发布成功");
        write(kept, "又一个红包帖", "再来抢");
        tap(kept.findViewById(R.id.commit));
        // The kept draft's commit is refused for balance; 20.00 stays and no second post is
        // stored.
        toast("您账户的余额不足");
        assertEquals("20.00", user.get("moneyBalance").getAsString());
        assertEquals(1, count("forumPosts", "userId", user.get("id")));
        // Four copies of post 3 under this user, in lottery 2 and period 2026353, bring the user
        // to five posts in that period; forumId 1000 + id*10 + i keeps the copies distinct, e.g.
        // id 7 gives 1070 to 1073.
        for (int i = 0; i < 4; i++) {
            JsonObject post = TestApp.server.find("forumPosts", "forumId", 3).deepCopy();
            post.addProperty("forumId", 1000 + user.get("id").getAsLong() * 10 + i);
            post.add("userId", user.get("id"));
            post.addProperty("lotteryType", 2);
            post.addProperty("period", "2026353");
            TestApp.server.list("forumPosts").add(post);
        }
        Waits.idle(java.time.Duration.ofSeconds(2));
        tap(kept.findViewById(R.id.commit));
        // The sixth post in the period is refused and the count stays at 5.
        toast("每期只能发布5次内容");
        assertEquals(5, count("forumPosts", "userId", user.get("id")));
    }

    @Test
    public void sendRedBagChecksRangeAndBalance() {
        newUser("50.00");
        ForumReleaseActivity release = start(ForumReleaseActivity.class, new Intent());
        tap(release.findViewById(R.id.tvSendRed));
        ForumSendRedBagActivity send = start(ForumSendRedBagActivity.class, shadowOf(release).getNextStartedActivity());
        // The screen shows the 50.00 balance and the limit of 20 shares.
        await(() -> "50.00".equals(text(send, R.id.input_money2)) && "20".equals(text(send, R.id.count)));
        EditText money = send.findViewById(R.id.input_money);
        EditText count = send.findViewById(R.id.input_count);
        // 300 is above the 200.0 maximum.
        money.setText("300");
        tap(send.findViewById(R.id.commit));
        toast("请输入 1.0～200.0元 的红包总金额");
        money.setText("20");
        // A count far above 20, and beyond int range, gets the count message rather than a crash.
        count.setText("99999999999");
        tap(send.findViewById(R.id.commit));
        toast("请输入红包数量，且不能大于20.0个");
        // An amount beyond int range gets the amount message.
        money.setText("99999999999");
        tap(send.findViewById(R.id.commit));
        toast("请输入 1.0～200.0元 的红包总金额");
        // 60 is within range but above the 50.00 balance.
        money.setText("60");
        tap(send.findViewById(R.id.commit));
        toast("您账户的余额不足");
        money.setText("20");
        // 30 shares exceed the limit of 20.
        count.setText("30");
        tap(send.findViewById(R.id.commit));
        toast("请输入红包数量，且不能大于20.0个");
        count.setText("4");
        tap(send.findViewById(R.id.commit));
        // The accepted choice is saved as "amount,count".
        assertEquals("20,4", SPUtils.getInstance().getString("RedBagResult"));
        // one red packet per draft
        tap(release.findViewById(R.id.tvSendRed));
        toast("您已设置过红包内容");
    }

    @Test
    public void contestPicksNeedEnoughItems() {
        newUser("1.00");
        ForumReleaseContestActivity contest = start(ForumReleaseContestActivity.class, new Intent());
        await(() -> contest.findViewById(R.id.llAddItemLayout) != null);
        // Adds one pick group; committing with nothing selected is refused because the group needs
        // three picks.
        tap(contest.findViewById(R.id.llAddItemLayout));
        tap(contest.findViewById(R.id.commit));
        toast("三肖中特: 需要选中3项才能提交");
        // The options sit in a list inside the first group's row.
        RecyclerView options = ((RecyclerView) contest.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.recycler);
        for (int i = 0; i < 3; i++) {
            // The first three options, 鼠, 牛 and 虎, are saved in that order in the result's
            // valueList.
            tap(options.getChildAt(i));
        }
        tap(contest.findViewById(R.id.commit));
        assertTrue(SPUtils.getInstance().getString("ContestResult").contains("\"valueList\":[\"鼠\",\"牛\",\"虎\"]"));
    }

    @Test
    public void competeRankListsContestAuthors() throws Exception {
        ForumCompeteRankActivity rank = start(ForumCompeteRankActivity.class, new Intent().putExtra("selectLotteryType", 2));
        // The period label and both author names show that the ranking and its header loaded.
        await(() -> "第2026352期参赛帖".equals(text(rank, R.id.period)));
        await(() -> shows(rank, "三肖中特") && shows(rank, "六合神算"));
        // closed before its share card comes back: the late reply no longer loads into the gone screen
        Waits.answeredAfterClosing("app/forum/share/info",
                () -> Robolectric.buildActivity(ForumCompeteRankActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForumCompeteRankActivity.class).putExtra("selectLotteryType", 2)).setup().pause().stop().destroy());
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
        // logged in, closed before the ranking comes back: its late reply no longer loads the head picture into the gone screen
        newUser("1.00");
        Waits.answeredAfterClosing("app/forum/listForumCompeteRank", () -> {
            org.robolectric.android.controller.ActivityController<ForumCompeteRankActivity> closing = Robolectric.buildActivity(ForumCompeteRankActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ForumCompeteRankActivity.class).putExtra("selectLotteryType", 2)).setup();
            // The screen closes only after its header loaded, so the ranking reply is still
            // pending when it is destroyed.
            await(() -> "第2026352期参赛帖".equals(text(closing.get(), R.id.period)));
            closing.pause().stop().destroy();
        });
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
    }

    /** The leaderboard's page of this type (1 月榜, 2 总榜). */
    private static View page(FanLeaderboardActivity board, int type) {
        // Finds the fragment by its type field; a page not yet created fails the test.
        for (androidx.fragment.app.Fragment f : board.getSupportFragmentManager().getFragments()) {
            if (f instanceof FanLeaderboardSubFragment && ((FanLeaderboardSubFragment) f).type == type) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void fansLeaderboardFollowsBehindLogin() {
        FanLeaderboardActivity board = start(FanLeaderboardActivity.class, new Intent());
        ((ViewPager) board.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Pager item 1 is the page of type 2.
        await(() -> "老刀".equals(text(page(board, 2), R.id.tvNickname1)));
        tap(page(board, 2).findViewById(R.id.tvConcern1));
        // Following without a token opens the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(board));
        JsonObject user = newUser("1.00");
        // A new screen after login loads the follow state for this user.
        FanLeaderboardActivity again = start(FanLeaderboardActivity.class, new Intent());
        ((ViewPager) again.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> "老刀".equals(text(page(again, 2), R.id.tvNickname1)) && "+关注".equals(text(page(again, 2), R.id.tvConcern1)));
        tap(page(again, 2).findViewById(R.id.tvConcern1));
        await(() -> "已关注".equals(text(page(again, 2), R.id.tvConcern1)));
        assertEquals(1, count("follows", "userId", user.get("id")));
        // 总榜 counts the seeded fans and every follow, 月榜 only this month's follows
        String all = String.valueOf(30 + count("follows", "concernUserId", 30001));
        await(() -> all.equals(text(page(again, 2), R.id.tvCount1)));
        ((ViewPager) again.findViewById(R.id.viewPager)).setCurrentItem(0);
        await(() -> {
            int top = Integer.parseInt(text(page(again, 1), R.id.tvCount1));
            // The monthly page counts this month's follows only: at least the one just made, fewer
            // than the 30 seeded.
            return top >= 1 && top < 30;
        });
    }

    @Test
    public void historyTaiwanTabListsTaiwanPosts() {
        newUser("1.00");
        // Lottery type 6 puts the post under the history screen's third tab.
        ForumReleaseActivity release = start(ForumReleaseActivity.class, new Intent().putExtra("selectLotteryType", 6));
        write(release, "台彩心水帖", "台彩见");
        tap(release.findViewById(R.id.commit));
        toast("发布成功");
        ForumHistoryPostActivity history = start(ForumHistoryPostActivity.class, new Intent());
        ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(2);
        await(() -> shows(history, "台彩心水帖"));
    }

    @Test
    public void userHomeShowsPostsAndFollows() throws Exception {
        JsonObject user = newUser("1.00");
        ForumUserHomeActivity home = start(ForumUserHomeActivity.class, new Intent().putExtra("userId", "30002"));
        await(() -> shows(home, "六合神算"));
        // The follow button is looked up from the root view that holds the pager.
        tap(home.findViewById(R.id.viewPager).getRootView().findViewById(R.id.tvConcern));
        await(() -> count("follows", "userId", user.get("id")) == 1);
        await(() -> "已关注".equals(text(home, R.id.tvConcern)));
        // 分享 draws the profile summary; 保存 saves the share card
        await(() -> !text(home, R.id.tvShareContent).isEmpty());
        tap(home.findViewById(R.id.tvShare));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llShowImageLayout).getVisibility());
        tap(home.findViewById(R.id.tvSaveImg));
        // Only the toast's prefix is checked.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片保存"));
        // closed before its profile comes back: the late reply no longer loads into the gone screen
        Waits.answeredAfterClosing("app/forum/userHomePage",
                () -> Robolectric.buildActivity(ForumUserHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForumUserHomeActivity.class).putExtra("userId", "30002")).setup().pause().stop().destroy());
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticeDetailTakesComments() throws Exception {
        newUser("1.00");
        ForumNoticeDetailActivity notice = start(ForumNoticeDetailActivity.class, new Intent().putExtra("noticeId", "1"));
        await(() -> shows(notice, "高手论坛发帖须知"));
        tap(notice.findViewById(R.id.pl_submit));
        toast("评论内容不能为空");
        ((EditText) notice.findViewById(R.id.pl_contnt)).setText("收到");
        tap(notice.findViewById(R.id.pl_submit));
        // The stored comment is matched by its text, since notice comments are checked without a
        // user id.
        toast("评论成功");
        assertEquals(1, count("comments", "content", "收到"));
        tap(notice.findViewById(R.id.tvShare));
        // Sharing shows the share card layout.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.llShowImageLayout).getVisibility());
        // closed before its share card comes back: the late reply no longer loads into the gone screen
        Waits.answeredAfterClosing("app/forum/share/info",
                () -> Robolectric.buildActivity(ForumNoticeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForumNoticeDetailActivity.class).putExtra("noticeId", "1")).setup().pause().stop().destroy());
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRendersAndRecordsTheShare() {
        JsonObject user = newUser("1.00");
        ForumDataDetailsActivity detail = start(ForumDataDetailsActivity.class, new Intent().putExtra("id", "3"));
        await(() -> "港彩心水".equals(text(detail, R.id.tvTitle)));
        tap(detail.findViewById(R.id.tvShare));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llShowImageLayout).getVisibility());
        tap(detail.findViewById(R.id.tvSaveImg));
        // Saving the card records one share for this user on the server.
        await(() -> count("forumShares", "userId", user.get("id")) == 1);
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片保存"));
    }
}
