/*
 * Drives the article market screens end to end against TestApp.server. Its in-memory collections,
 * such as "users" and "marketArticles", feed the screens and are read back by the assertions, and
 * its lastRequests map records the parameters each path last received. Each test builds activities
 * with Robolectric and uses Waits.until to wait for texts, toasts or dialogs. It then taps views
 * and checks both the UI and the server records the taps changed, such as balances, fan counts and
 * posted articles. signIn creates a fresh user and stores its token in SPUtils, so screens built
 * afterwards act as that user; some tests switch the token to a seeded user to see the seller or
 * expert side, then switch back.
 */
package com.beldenix.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.ApplyTranslateActivity;
import com.beldenix.www.mvp.ui.activity.BuySellRecordsActivity;
import com.beldenix.www.mvp.ui.activity.DiscountsDetailsActivity;
import com.beldenix.www.mvp.ui.activity.HelpDescriptionActivity;
import com.beldenix.www.mvp.ui.activity.HistoricalChampionActivity;
import com.beldenix.www.mvp.ui.activity.KingLiuheActivity;
import com.beldenix.www.mvp.ui.activity.MyConcernActivity;
import com.beldenix.www.mvp.ui.activity.MyFansActivity;
import com.beldenix.www.mvp.ui.activity.MyReportActivity;
import com.beldenix.www.mvp.ui.activity.PostHeartActivity;
import com.beldenix.www.mvp.ui.activity.PurchaseHistoryActivity;
import com.beldenix.www.mvp.ui.activity.SearchUserActivity;
import com.beldenix.www.mvp.ui.activity.TlscDetailActivity;
import com.beldenix.www.mvp.ui.activity.UserKingLiuheActivity;
import com.beldenix.www.mvp.ui.activity.WinningStreakActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article market's rankings, expert page, buying, report, apply, post and records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h2000dp") // tall enough for the lists below the filters
public class ArticleMarketTest {

    /** A new signed-in user of its own with a balance and a pay password "123456". */
    private static JsonObject signIn(String balance) {
        // The id comes from the server's "users" counter, so each call makes a distinct user; the
        // balance is kept as a string such as "100.00", the form the tests compare with
        // getAsString.
        JsonObject user = new JsonObject();
        long id = TestApp.server.nextId("users");
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("userName", "买家" + id);
        user.addProperty("headPic", "");
        user.addProperty("moneyBalance", balance);
        user.addProperty("payPassword", "123456");
        user.addProperty("professionalStatus", 0);
        user.addProperty("fansCount", 0);
        // The returned object is the one added to the server list, so later balance reads on it
        // show what the screens' requests changed.
        TestApp.server.list("users").add(user);
        SPUtils.getInstance().put("token", "token-" + id);
        return user;
    }

    /**
     * Returns the live record from the server's "users" list, so its fields show changes made by
     * earlier taps.
     */
    private static JsonObject user(long id) {
        return TestApp.server.find("users", "id", id);
    }

    /**
     * Builds and fully sets up a screen whose intent carries one int extra, for example "userId"
     * 20001 or "marketArticleId" 7.
     */
    private static <T extends Activity> T start(Class<T> cls, String key, int value) {
        Intent intent = new Intent().putExtra(key, value);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View text(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static void waitText(Activity activity, String text) {
        until(() -> text(activity, text) != null);
    }

    private static void toast(String text) {
        // Only the most recent toast is compared, so a matching toast that a later one replaced
        // does not satisfy the wait.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list row showing the text. */
    private static View row(Activity activity, String rowText) {
        return row(activity.getWindow().getDecorView(), rowText);
    }

    /**
     * Climbs from the text's view to the direct child of its RecyclerView, the whole row; the text
     * must already be on screen inside a RecyclerView row.
     */
    private static View row(View root, String rowText) {
        View row = findText(root, rowText);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the view with this id in the list row showing the text. */
    private static void tapInRow(Activity activity, String rowText, int id) {
        Waits.seen(row(activity, rowText).findViewById(id)).performClick();
    }

    /** Types the pay password into the latest pay-password dialog. */
    private static void payWith(String password) {
        // No confirm tap follows the typing: each caller next waits for the result toast, so
        // entering the password is what submits the payment.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etInputPayPwd)).setText(password);
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Encodes the next started screen as "class:marketArticleId", for example
        // TlscDetailActivity's name plus ":9"; the id reads 0 when absent, and null means nothing
        // was started since the last read.
        return next == null ? null : next.getComponent().getClassName() + ":" + next.getIntExtra("marketArticleId", 0);
    }

    @Test
    public void kingRankingFollowsTheTypeTabs() {
        // each page (近10/20/30期) asks for 特肖 on its own; a page shows whichever answer comes
        // last, so the type changes only once every first answer has come back
        String path = "app/articleMarket/rank";
        java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();
        java.util.concurrent.atomic.AtomicReference<java.util.function.Function<com.beldenix.www.stub.StubServer.Req, Object>> rank =
                new java.util.concurrent.atomic.AtomicReference<>();
        // route returns the handler it replaces; the new handler delegates to it and counts each
        // answer in finally, so a reply that throws is counted too, and the old handler is put
        // back at the end.
        rank.set(TestApp.server.route(path, req -> {
            try {
                return rank.get().apply(req);
            } finally {
                answered.incrementAndGet();
            }
        }));
        try {
            KingLiuheActivity activity = Robolectric.buildActivity(KingLiuheActivity.class).setup().get();
            // 特肖: 港彩神算子 hit both drawn ones
            waitText(activity, "港彩神算子");
            waitText(activity, "100.0%");
            assertNull(text(activity, "六合老炮"));
            // Waits until the three pages have each had an answer for the default type before any
            // tab change.
            until(() -> answered.get() >= 3);
            int[] rounds = {0};
            // The condition turns true only on its 21st check, so this spends 20 rounds of the
            // waiting that until does between checks, letting the delivered answers reach the
            // pages.
            until(() -> ++rounds[0] > 20); // the answers reach the pages
            TabLayout types = activity.findViewById(R.id.typeTab);
            // Tab index 2 is 单双: afterwards 六合老炮 must appear and 港彩神算子 must be gone from every
            // page.
            types.getTabAt(2).select(); // 单双
            waitText(activity, "六合老炮");
            until(() -> text(activity, "港彩神算子") == null);
        } finally {
            TestApp.server.route(path, rank.get());
        }
    }

    @Test
    public void historicalChampionsAndStreakFilter() {
        HistoricalChampionActivity champions = Robolectric.buildActivity(HistoricalChampionActivity.class).setup().get();
        waitText(champions, "近10期冠军");
        waitText(champions, "六合老炮");

        WinningStreakActivity streak = Robolectric.buildActivity(WinningStreakActivity.class).setup().get();
        waitText(streak, "六合老炮");
        Waits.seen(streak.findViewById(R.id.more)).performClick();
        // The filter dialog opened by the more button is read back as the latest dialog; its 特码
        // row is then tapped like a list row.
        Dialog kinds = ShadowDialog.getLatestDialog();
        until(() -> findText(kinds.getWindow().getDecorView(), "特码") != null);
        Waits.seen(row(kinds.getWindow().getDecorView(), "特码")).performClick();
        until(() -> text(streak, "六合老炮") == null); // 只发单双
        // The recorded rank request after picking 特码 must carry type "2".
        assertEquals("2", TestApp.server.lastRequests.get("app/articleMarket/rank").param("type"));
        waitText(streak, "金牌预测王");
    }

    @Test
    public void searchFindsExpertAndOpensHisPage() {
        SearchUserActivity activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etSearchInput)).setText("老炮");
        Waits.seen(activity.findViewById(R.id.tvSearchSubmit)).performClick();
        waitText(activity, "六合老炮");
        Waits.seen(row(activity, "六合老炮")).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserKingLiuheActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20002, next.getIntExtra("userId", 0));
    }

    @Test
    public void winningStreakBuysOnceThenOpensTheArticle() {
        JsonObject buyer = signIn("100.00");
        WinningStreakActivity activity = Robolectric.buildActivity(WinningStreakActivity.class).setup().get();
        waitText(activity, "20.0元");
        tapInRow(activity, "20.0元", R.id.tvShowPay);
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        payWith("123456");
        toast("购买成功");
        assertEquals(TlscDetailActivity.class.getName() + ":9", started(activity));
        // 100.00 less the 20.0 price gives the asserted 80.00 on the buyer's live record.
        assertEquals("80.00", buyer.get("moneyBalance").getAsString());

        // 再次打开: 已购买, 直接查看, 不再扣款
        WinningStreakActivity again = Robolectric.buildActivity(WinningStreakActivity.class).setup().get();
        // On a fresh screen the bought article shows no price, so 金牌预测王 present and 20.0元 absent
        // marks the loaded bought state.
        until(() -> text(again, "金牌预测王") != null && text(again, "20.0元") == null);
        tapInRow(again, "金牌预测王", R.id.tvShowPay);
        assertEquals(TlscDetailActivity.class.getName() + ":9", started(again));
        assertEquals("80.00", buyer.get("moneyBalance").getAsString());

        // 购买记录, 卖家的卖出记录
        PurchaseHistoryActivity history = Robolectric.buildActivity(PurchaseHistoryActivity.class).setup().get();
        waitText(history, "本期特码");
        // Switching the token to seeded user 20003 shows the seller side; the records screen built
        // next must show the sale and two tabs.
        SPUtils.getInstance().put("token", "token-20003");
        BuySellRecordsActivity records = Robolectric.buildActivity(BuySellRecordsActivity.class).setup().get();
        waitText(records, "本期特码");
        assertEquals(2, ((TabLayout) records.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void expertPageFollowsAndRewardsWithItsChecks() throws Exception {
        JsonObject fan = signIn("100.00");
        int fans = user(20001).get("fansCount").getAsInt();
        UserKingLiuheActivity activity = start(UserKingLiuheActivity.class, "userId", 20001);
        // The label is "粉丝：" followed by the count read before the follow; contentEquals compares
        // it with the TextView's CharSequence as is.
        until(() -> "粉丝：" .concat(String.valueOf(fans)).contentEquals(((TextView) activity.findViewById(R.id.tvUserFan)).getText()));
        Waits.seen(activity.findViewById(R.id.tvFollowed1)).performClick();
        toast("关注成功");
        // Following adds exactly one to the expert's server-side fansCount.
        assertEquals(fans + 1, user(20001).get("fansCount").getAsInt());
        until(() -> ("粉丝：" + (fans + 1)).contentEquals(((TextView) activity.findViewById(R.id.tvUserFan)).getText()));
        // 我的关注 lists the expert, and the expert's 我的粉丝 the fan
        MyConcernActivity concern = Robolectric.buildActivity(MyConcernActivity.class).setup().get();
        waitText(concern, "港彩神算子");
        // Signs in as the expert to check the fan shows up in his list, then restores the fan's
        // token before rewarding.
        SPUtils.getInstance().put("token", "token-20001");
        MyFansActivity myFans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        waitText(myFans, fan.get("userName").getAsString());
        SPUtils.getInstance().put("token", fan.get("token").getAsString());

        String balance = user(20001).get("moneyBalance").getAsString();
        Waits.seen(activity.findViewById(R.id.tvReward)).performClick();
        // Two bad amounts, "0" and "abc", must each be refused with its own toast; the same input
        // and submit views are used for every try.
        for (String[] each : new String[][]{{"0", "打赏金额不能小于0"}, {"abc", "您输入的金额不合法"}}) {
            ((EditText) activity.findViewById(R.id.etInputContent)).setText(each[0]);
            Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
            toast(each[1]);
        }
        ((EditText) activity.findViewById(R.id.etInputContent)).setText("5");
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        payWith("123456");
        toast("打赏成功");
        assertEquals("95.00", fan.get("moneyBalance").getAsString());
        // The expert's balance is stored as a string, so it is compared as a double with 0.001
        // tolerance: before plus 5.
        assertEquals(Double.parseDouble(balance) + 5, user(20001).get("moneyBalance").getAsDouble(), 0.001);
        // closed before its two header loads come back: their late replies no longer load into the gone screen
        Waits.answeredAfterClosing("app/articleMarket/userHomePage",
                () -> Robolectric.buildActivity(UserKingLiuheActivity.class, new Intent().putExtra("userId", 20001)).setup().pause().stop().destroy());
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expertPageBuysWithGuaranteeAndRefusesBadPasswordOrBalance() {
        JsonObject buyer = signIn("25.00");
        UserKingLiuheActivity activity = start(UserKingLiuheActivity.class, "userId", 20001);
        waitText(activity, "本期特肖六肖");
        tapInRow(activity, "本期特肖六肖", R.id.tvGoShow);
        // Picks the 担保 option, which charges double: 25.00 less 20 gives the 5.00 asserted after
        // the good password.
        Waits.seen(activity.findViewById(R.id.tvHint2)).performClick(); // 担保: 2 倍
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        // A wrong password must leave the balance at 25.00 untouched.
        payWith("654321");
        toast("支付密码错误");
        assertEquals("25.00", buyer.get("moneyBalance").getAsString());

        // After the refusal the whole flow is run again from the row, picking the same option.
        tapInRow(activity, "本期特肖六肖", R.id.tvGoShow);
        Waits.seen(activity.findViewById(R.id.tvHint2)).performClick();
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        payWith("123456");
        toast("购买成功");
        assertEquals("5.00", buyer.get("moneyBalance").getAsString());
        assertEquals(TlscDetailActivity.class.getName() + ":4", started(activity));

        // 余额不足
        UserKingLiuheActivity other = start(UserKingLiuheActivity.class, "userId", 20003);
        waitText(other, "20.0元");
        tapInRow(other, "20.0元", R.id.tvGoShow);
        Waits.seen(other.findViewById(R.id.tvSubmit)).performClick();
        payWith("123456");
        toast("您的余额不足");
        assertEquals("5.00", buyer.get("moneyBalance").getAsString());
    }

    @Test
    public void detailReportsWithItsChecksAndListsTheReport() throws Exception {
        signIn("0.00");
        TlscDetailActivity activity = start(TlscDetailActivity.class, "marketArticleId", 7);
        // The title text 本期单双 marks that article 7 has loaded.
        until(() -> "本期单双".contentEquals(((TextView) activity.findViewById(R.id.tvMaterialTitle)).getText()));
        Waits.seen(activity.findViewById(R.id.title_right_img)).performClick();
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        toast("请选择举报类型");
        Waits.seen(activity.findViewById(R.id.tvSubTypeTxt)).performClick();
        // The report type is picked from a PopupWindow; its tv3 entry must set the label to 欺诈骗钱.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        Waits.seen(popup.getContentView().findViewById(R.id.tv3)).performClick();
        assertEquals("欺诈骗钱", ((TextView) activity.findViewById(R.id.tvSubTypeTxt)).getText().toString());
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        toast("请输入举报理由");
        ((EditText) activity.findViewById(R.id.etInputContent)).setText("骗钱资料");
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        toast("举报成功");

        MyReportActivity reports = Robolectric.buildActivity(MyReportActivity.class).setup().get();
        waitText(reports, "骗钱资料");
        assertNotNull(text(reports, "正在审核中..."));

        // 未购买的收费心水看不到
        start(TlscDetailActivity.class, "marketArticleId", 9);
        toast("请先购买该心水");
        // closed before its detail comes back: the late reply no longer loads into the gone screen
        Waits.answeredAfterClosing("app/articleMarket/userLotteryRecommend/detail",
                () -> Robolectric.buildActivity(TlscDetailActivity.class, new Intent().putExtra("marketArticleId", 7)).setup().pause().stop().destroy());
        assertNotEquals("异常:You cannot start a load for a destroyed activity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyAsExpertOnceThenUnderReview() {
        signIn("0.00");
        ApplyTranslateActivity activity = Robolectric.buildActivity(ApplyTranslateActivity.class).setup().get();
        waitText(activity, "申请成为六合专家");
        Waits.seen(activity.findViewById(R.id.tvSubmitRequest)).performClick();
        toast("申请已提交");
        // A second screen built after applying must read the pending review state from the server.
        ApplyTranslateActivity again = Robolectric.buildActivity(ApplyTranslateActivity.class).setup().get();
        waitText(again, "正在审核中");
    }

    @Test
    public void postHeartChecksThenPostsAndListsIt() {
        JsonObject expert = signIn("0.00");
        // The user record is turned into an expert before the post screen is built and loads it.
        expert.addProperty("professionalStatus", 1);
        PostHeartActivity activity = Robolectric.buildActivity(PostHeartActivity.class).setup().get();
        Waits.seen(activity.findViewById(R.id.tvNextStep)).performClick();
        toast("请选择心水类型");
        waitText(activity, "特肖");
        Waits.seen(row(activity, "特肖")).performClick();
        Waits.seen(activity.findViewById(R.id.tvNextStep)).performClick();
        waitText(activity, "鼠");

        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        toast("请输入心水标题");
        ((EditText) activity.findViewById(R.id.etHeartTitle)).setText("测试六肖");
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        toast("号码最少选择1个");
        // Seven taps against a limit of six: the seventh gives the maximum toast, and the stored
        // post still carries six entries.
        for (String zodiac : new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马"}) {
            Waits.seen(text(activity, zodiac)).performClick();
        }
        toast("号码最多选择6个");
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        toast("请输入价格");
        ((EditText) activity.findViewById(R.id.etTwoInputMultiple)).setText("6");
        Waits.seen(activity.findViewById(R.id.tvSubmit)).performClick();
        toast("发布心水成功");
        assertTrue(activity.isFinishing());

        // Keeps the last entry in "marketArticles" whose userId matches the new user; if none
        // matches, posted stays null and the next assertion fails.
        JsonObject posted = null;
        for (JsonElement each : TestApp.server.list("marketArticles")) {
            if (each.getAsJsonObject().get("userId").getAsString().equals(expert.get("id").getAsString())) {
                posted = each.getAsJsonObject();
            }
        }
        assertEquals("测试六肖", posted.get("title").getAsString());
        assertEquals(6, posted.getAsJsonArray("recommendDetailList").size());
        assertEquals(6, posted.get("amount").getAsInt());
        // The expert's own page must list the new post by its title.
        UserKingLiuheActivity page = start(UserKingLiuheActivity.class, "userId", expert.get("id").getAsInt());
        waitText(page, "测试六肖");
    }

    @Test
    public void helpListsEntriesAndOpensOne() {
        HelpDescriptionActivity activity = Robolectric.buildActivity(HelpDescriptionActivity.class).setup().get();
        waitText(activity, "如何购买心水");
        Waits.seen(row(activity, "如何购买心水")).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscountsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("如何购买心水", next.getStringExtra("HelpDescription"));
        // The help row passes its title as "HelpDescription" and its advert id 2.
        assertEquals(2, next.getIntExtra("advertId", 0));
    }
}
