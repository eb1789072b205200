/*
 * Covers the promotion, agent, invite, activity-center and help screens against TestApp.server.
 * Each test seeds users and rows straight into the server's JSON lists, mostly through newUser and
 * brokerage, logs a user in by putting its token into SPUtils, and walks the screens. A walk taps
 * a view, pops the started intent from a shadow and builds the next activity from it. Because the
 * seeded objects are the ones the server stores, the tests read the balances and flags the server
 * changed directly off them. Most tests create fresh users, so their counts and balances start
 * from known values.
 */
package com.beldenix.www;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;
import com.beldenix.www.mvp.ui.activity.AcInviteFriendActivity;
import com.beldenix.www.mvp.ui.activity.ActivityCenterActivity;
import com.beldenix.www.mvp.ui.activity.CommanderListActivity;
import com.beldenix.www.mvp.ui.activity.FillInCodeActivity;
import com.beldenix.www.mvp.ui.activity.RedPacketActivity;
import com.beldenix.www.mvp.ui.fragment.ShowActivityCenterFragment;
import com.beldenix.www.mvp.ui.activity.InviteFriendActivity;
import com.beldenix.www.mvp.ui.activity.InviteFriendsActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.AgentDescActivity;
import com.beldenix.www.mvp.ui.activity.MyActivityCenterActivity;
import com.beldenix.www.mvp.ui.activity.DailyHelpDetailActivity;
import com.beldenix.www.mvp.ui.activity.ProvideHelpActivity;
import com.beldenix.www.mvp.ui.activity.ProvideHelpDetailActivity;
import com.beldenix.www.mvp.model.bean.activity.ProvideHelpDetailBean;
import com.beldenix.www.mvp.ui.fragment.ActivityListFragment;
import com.beldenix.www.mvp.model.bean.activity.ActivityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.beldenix.www.mvp.ui.activity.MyPromoteActivity;
import com.beldenix.www.mvp.ui.activity.MyPromoteOneActivity;
import com.beldenix.www.mvp.ui.activity.MyPromoteTwoActivity;
import com.beldenix.www.mvp.ui.activity.PromotionalRecordsActivity;
import com.beldenix.www.mvp.ui.activity.PromotionalRecordsDateilActivity;
import com.beldenix.www.mvp.ui.activity.CashFlowSearchActivity;
import com.beldenix.www.mvp.model.bean.CashFlowSearchBean;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsBean;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsDateilBean;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My promotion; downlines; promotion records; downline cash flow; apply as agent; invite a friend; the activity center; the old one; help boost; the invite activity; the gift center. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PromotionTest {

    @Test
    public void inviteFriendShowsCodeAndCopiesLink() throws Exception {
        // The first stored user is the seeded account; its invite code and name appear in the
        // expected texts below.
        JsonObject seeded = TestApp.server.list("users").get(0).getAsJsonObject();
        SPUtils.getInstance().put("token", seeded.get("token").getAsString());
        Intent intent = new Intent().putExtra("inviteCode", seeded.get("inviteCode").getAsString()).putExtra("agent", 0);
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class, intent).setup().get();
        // The literal must equal the seeded user's inviteCode, which the intent carries; the
        // screen sets it at once from the intent.
        assertEquals("我的邀请码: K8M2Q6", ((TextView) activity.findViewById(R.id.tvInviteCode)).getText().toString());
        String url = TestApp.api + "h5/register?inviteCode=K8M2Q6";
        // The link arrives in a later server reply, so it is polled rather than read at once.
        until(() -> url.contentEquals(((TextView) activity.findViewById(R.id.tvInviteUrl)).getText()));
        Waits.seen(activity.findViewById(R.id.tvCopy)).performClick();
        assertEquals("邀请链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        String html = LotteryTest.served(url);
        // The page served at the register link names the inviter, so the code in the link must
        // lead back to the seeded user.
        assertTrue(html, html.contains("邀请人: " + seeded.get("userName").getAsString()));

        // closed before the QR code comes back: the late reply no longer loads into the gone screen
        Waits.answeredAfterClosing("app/my/qrCode",
                () -> Robolectric.buildActivity(InviteFriendActivity.class, intent).setup().pause().stop().destroy());
    }

    @Test
    public void inviteRedPacketIsClaimedOnce() {
        // A minimal user with only an id, a token and a balance, built by hand instead of through
        // newUser; nextId keeps the id unique.
        long id = TestApp.server.nextId("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("moneyBalance", "10.00");
        TestApp.server.list("users").add(user);
        // Two unclaimed invite rewards of 2.50 each, so the screen should show 5.00 pending over 2
        // invites.
        for (String name : new String[]{"好友甲", "好友乙"}) {
            JsonObject invite = new JsonObject();
            invite.addProperty("userId", id);
            invite.addProperty("invitedName", name);
            invite.addProperty("amount", "2.50");
            invite.addProperty("claimed", 0);
            invite.addProperty("createTime", "2026-12-15 10:00:00");
            TestApp.server.list("activityInvites").add(invite);
        }
        SPUtils.getInstance().put("token", "token-" + id);

        AcInviteFriendActivity activity = Robolectric.buildActivity(AcInviteFriendActivity.class).setup().get();
        TextView amount = activity.findViewById(R.id.tvInviteAmount);
        until(() -> "5.00".contentEquals(amount.getText()));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvInviteCount)).getText().toString());
        // Each row reads name, time and a fixed suffix; the second friend's row is awaited because
        // the list may fill after the totals.
        until(() -> findText(activity.getWindow().getDecorView(), "好友乙 2026-12-15 10:00:00 邀请成功") != null);

        // 分享: 分享面板, 短信带上分享内容
        Waits.seen(activity.findViewById(R.id.tvShare)).performClick();
        until(() -> activity.getWindow().getDecorView().findViewById(R.id.sms) != null);
        Waits.seen(activity.getWindow().getDecorView().findViewById(R.id.sms)).performClick();
        // The share panel's SMS button starts an ACTION_SENDTO intent whose sms_body carries the
        // share text with the download address under TestApp.api.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("我在用66之家看开奖和图库，快来一起看：" + TestApp.api + "h5/download", sms.getStringExtra("sms_body"));

        Waits.seen(activity.findViewById(R.id.tvReceive)).performClick();
        // Claiming moves the pending sum into the balance: 10.00 plus 2 × 2.50 gives 15.00, and
        // the pending amount drops to 0.00.
        until(() -> "0.00".contentEquals(amount.getText()));
        assertEquals("15.00", user.get("moneyBalance").getAsString());

        // 再次领取: 服务器拒绝, 余额不变
        Waits.seen(activity.findViewById(R.id.tvReceive)).performClick();
        // lastRequests holds the last request per path, so a non-null entry shows the second claim
        // reached the server.
        until(() -> TestApp.server.lastRequests.get("app/activity/receiveInviteRedPacket") != null);
        // The short idle gives a wrongly accepted claim time to change the balance before the
        // check that it did not.
        Waits.idle(java.time.Duration.ofMillis(500));
        assertEquals("15.00", user.get("moneyBalance").getAsString());
    }

    /** Registers a user of its own (agent 0/1) in the stand-in server and logs it in. */
    static JsonObject newUser(int agent, long inviterId) {
        // Ids come from nextId, so token, name and invite link are unique per user: an id of 10005
        // gives token-10005 and a link ending inviteCode=P10005. Tests pass an inviterId of 0 for
        // a user with no inviter, and a user's id to make the new one its downline. The returned
        // object is the one in the server list, so fields a test adds later, such as score or
        // inviteCode, reach the server too.
        long id = TestApp.server.nextId("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("userName", "彩友" + id);
        user.addProperty("inviteUrl", "{base}h5/register?inviteCode=P" + id);
        user.addProperty("moneyBalance", "0.00");
        user.addProperty("agent", agent);
        user.addProperty("inviterId", inviterId);
        user.addProperty("createTime", "2026-12-16 09:00:00");
        TestApp.server.list("users").add(user);
        return user;
    }

    /**
     * Reads the adapter's data list, not laid-out rows, so the size counts every loaded item
     * regardless of screen height; the cast fails if the list has no BaseQuickAdapter.
     */
    static java.util.List<?> rows(android.app.Activity activity, int id) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(id)).getAdapter()).getData();
    }

    static void tap(android.app.Activity activity, int id) {
        Waits.seen(activity.findViewById(id)).performClick();
        // Runs the work the click posted, so a started intent or toast is recorded before the
        // caller checks it.
        ShadowLooper.idleMainLooper();
    }

    /** Mine → 我的推广: the link and downlines from the server; copy; the agent guard. */
    @Test
    public void myPromotionFromMine() {
        JsonObject agent = newUser(1, 0);
        long id = agent.get("id").getAsLong();
        // agent is the inviter of one, and one's own downline becomes the agent's second level.
        JsonObject one = newUser(0, id);
        newUser(0, one.get("id").getAsLong());
        SPUtils.getInstance().put("token", "token-" + id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_mine);
        // Waits for the Mine view; rl_wdtg is then looked up through the activity, not the
        // fragment.
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        Waits.seen(main.findViewById(R.id.rl_wdtg)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPromoteActivity.class.getName(), next.getComponent().getClassName());

        MyPromoteActivity activity = Robolectric.buildActivity(MyPromoteActivity.class, next).setup().get();
        String url = TestApp.api + "h5/register?inviteCode=P" + id;
        until(() -> url.contentEquals(((TextView) activity.findViewById(R.id.tvTKLJ)).getText()));
        // The second-level list is awaited last; by then the first-level list is read too, and
        // both rows name one.
        until(() -> rows(activity, R.id.recyclerViewTwo).size() == 1);
        assertEquals(one.get("userName").getAsString(),
                ((MyPromoteBean.FirstLevelListBean) rows(activity, R.id.recyclerViewOne).get(0)).getNickname());
        assertEquals(one.get("userName").getAsString(),
                ((MyPromoteBean.SecondLevelListBean) rows(activity, R.id.recyclerViewTwo).get(0)).getFirstNickname());
        tap(activity, R.id.llCopyUrl);
        assertEquals("推广链接已复制，快去粘贴把", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(activity, R.id.llShowTZE);
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionalRecordsActivity.class.getName(), records.getComponent().getClassName());
        // The bets entry passes type 1 in the extra; 0 is the default when it is missing.
        assertEquals(1, records.getIntExtra("type", 0));

        // 推广规则: 弹窗显示规则, 可关闭
        tap(activity, R.id.title_right_text);
        android.view.View decor = activity.getWindow().getDecorView();
        // The rule text is read from the server's promotion object, so the dialog must show that
        // exact string.
        until(() -> findText(decor, TestApp.server.store.getAsJsonObject("promotion").get("rule").getAsString()) != null);
        Waits.seen(decor.findViewById(R.id.dialog_cancel)).performClick();
        // After cancel, the dialog's view leaves the window and the lookup turns null.
        until(() -> decor.findViewById(R.id.dialog_cancel) == null);

        // 非代理: 记录不可查看
        SPUtils.getInstance().put("token", "token-" + one.get("id").getAsString());
        // The screen is built with no intent, logged in as one, whose agent value is 0.
        MyPromoteActivity notAgent = Robolectric.buildActivity(MyPromoteActivity.class).setup().get();
        // The link ends with one's own code, proving the new token's profile loaded before the
        // guarded tap.
        until(() -> ((TextView) notAgent.findViewById(R.id.tvTKLJ)).getText().toString().endsWith("P" + one.get("id").getAsString()));
        tap(notAgent, R.id.llShowZYJ);
        assertEquals("您还不是代理，无法查看", ShadowToast.getTextOfLatestToast());
    }

    /** 查看更多 → the first-level list, paged by the server, with the member counts; the second-level list. */
    @Test
    public void downlineLists() {
        JsonObject agent = newUser(1, 0);
        // These 12 plus one more make 13 first-level downlines, and one's downline adds 1 at the
        // second level. So the member total is expected as 14, while the first page holds only 10
        // rows.
        for (int i = 0; i < 12; i++) {
            newUser(0, agent.get("id").getAsLong());
        }
        JsonObject one = newUser(0, agent.get("id").getAsLong());
        newUser(0, one.get("id").getAsLong());
        SPUtils.getInstance().put("token", agent.get("token").getAsString());
        MyPromoteActivity promote = Robolectric.buildActivity(MyPromoteActivity.class).setup().get();
        until(() -> ((TextView) promote.findViewById(R.id.tvTKLJ)).length() > 0);
        tap(promote, R.id.tvOne);
        Intent next = shadowOf(promote).getNextStartedActivity();
        assertEquals(MyPromoteOneActivity.class.getName(), next.getComponent().getClassName());

        MyPromoteOneActivity activity = Robolectric.buildActivity(MyPromoteOneActivity.class, next).setup().get();
        until(() -> rows(activity, R.id.recycler).size() == 10);
        assertEquals("14", ((TextView) activity.findViewById(R.id.tvHYZS)).getText().toString());

        // 二级: 下线的下线, 带上其一级昵称
        tap(promote, R.id.tvTwo);
        MyPromoteTwoActivity two = Robolectric.buildActivity(MyPromoteTwoActivity.class, shadowOf(promote).getNextStartedActivity()).setup().get();
        // one's downline is the only second-level member, and its row carries one's name as the
        // first-level nickname.
        until(() -> rows(two, R.id.recycler).size() == 1);
        assertEquals(one.get("userName").getAsString(),
                ((MyPromoteBean.SecondLevelListBean) rows(two, R.id.recycler).get(0)).getFirstNickname());
    }

    /** Mine → 活动中心: counts from the server, daily ones afresh each day, 每日分享 after a share; a claim credits the balance once and updates the header; a banner opens its target. */
    @Test
    public void activityCenterClaimAndBanner() {
        JsonObject user = newUser(0, 0);
        user.addProperty("userLevelName", "白银会员");
        user.addProperty("score", 600);
        // A finished join for activity 1 dated yesterday; the daily list must offer that activity
        // again today.
        JsonObject yesterday = new JsonObject();
        yesterday.add("userId", user.get("id"));
        yesterday.addProperty("activityId", 1);
        yesterday.addProperty("status", 2);
        // The date is computed from today, so the row is always one day old, whatever day the test
        // runs.
        yesterday.addProperty("createTime", java.time.LocalDate.now().minusDays(1) + " 09:00:00");
        TestApp.server.list("activityJoins").add(yesterday);
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 首页分享 (短信): 记一次分享
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.beldenix.www.mvp.ui.fragment.HomeFragment && f.getView() != null));
        Waits.seen(main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.beldenix.www.mvp.ui.fragment.HomeFragment)
                .findFirst().get().getView().findViewById(R.id.title_right_img)).performClick();
        until(() -> main.getWindow().getDecorView().findViewById(R.id.sms) != null);
        Waits.seen(main.getWindow().getDecorView().findViewById(R.id.sms)).performClick();
        // Waits for a share row of this user, since the daily share task is expected to become
        // claimable only after one.
        until(() -> java.util.stream.StreamSupport.stream(TestApp.server.list("shares").spliterator(), false).anyMatch(e -> e.getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()));
        tap(main, R.id.rb_mine);
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        tap(main, R.id.rl_hdzx);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyActivityCenterActivity.class.getName(), next.getComponent().getClassName());

        MyActivityCenterActivity activity = Robolectric.buildActivity(MyActivityCenterActivity.class, next).setup().get();
        until(() -> "白银会员".contentEquals(((TextView) activity.findViewById(R.id.ivLeveName)).getText()));
        // The counts before claiming: 5 in progress, with the stored score of 600 shown as growth
        // value.
        assertEquals("5", ((TextView) activity.findViewById(R.id.ivUnderway)).getText().toString());
        assertEquals("600", ((TextView) activity.findViewById(R.id.ivGrowthValue)).getText().toString());
        RecyclerView daily = (RecyclerView) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivityListFragment).findFirst().get().getView().findViewById(R.id.recycler);
        // Two daily rows, and both show the claim text: the activity finished yesterday and the
        // share task unlocked above.
        until(() -> daily.getChildCount() == 2);
        assertEquals("领取", ((TextView) daily.getChildAt(0).findViewById(R.id.tvHandle)).getText().toString());
        assertEquals("领取", ((TextView) daily.getChildAt(1).findViewById(R.id.tvHandle)).getText().toString());
        Waits.seen(daily.getChildAt(0).findViewById(R.id.tvHandle)).performClick();
        // The first row's bean turns to status 2 once the claim reply is applied.
        until(() -> ((ActivityListBean) ((BaseQuickAdapter<?, ?>) daily.getAdapter()).getData().get(0)).getStatus() == 2);
        assertEquals("2.00", user.get("moneyBalance").getAsString());
        // One claim moves 5 in progress to 4 and raises the other counter to 1, and the 2.00
        // reward shows in the header as the new balance.
        until(() -> "4".contentEquals(((TextView) activity.findViewById(R.id.ivUnderway)).getText()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.ivDidNotAccept)).getText().toString());
        assertEquals("2.00", ((TextView) activity.findViewById(R.id.ivMyHandsel)).getText().toString());

        // 轮播: 邀请分享 → 邀请好友活动
        ViewPager banner = activity.findViewById(R.id.bannerViewPager);
        // The banner must hold 4 pages and have an image view before the click; idling lets the
        // pager finish setting up its pages.
        until(() -> banner.getAdapter().getCount() == 4 && banner.findViewById(R.id.bannerImg) != null);
        ShadowLooper.idleMainLooper();
        Waits.seen(banner.findViewById(R.id.bannerImg)).performClick();
        assertEquals(AcInviteFriendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** 活动中心 → 任务活动 → 开通VIP: the month plan is bought from the balance, the header shows the rest. */
    @Test
    public void activityListBuysVip() {
        JsonObject user = newUser(0, 0);
        user.addProperty("userLevelName", "白银会员");
        user.addProperty("moneyBalance", "50.00");
        // Both counters start at 0, so the purchase's effect on them can be seen.
        user.addProperty("changeNicknameCount", 0);
        user.addProperty("deBindingAccountCount", 0);
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        MyActivityCenterActivity activity = Robolectric.buildActivity(MyActivityCenterActivity.class).setup().get();
        until(() -> "50.00".contentEquals(((TextView) activity.findViewById(R.id.ivMyHandsel)).getText()));
        // The tab is found by its text inside the tab layout; the second ActivityListFragment
        // holds the task list.
        Waits.seen(findText(activity.findViewById(R.id.tabLayout), "任务活动")).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView tasks = (RecyclerView) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivityListFragment).skip(1).findFirst().get().getView().findViewById(R.id.recycler);
        // There are 3 tasks; the third row's button is the VIP purchase.
        until(() -> tasks.getAdapter().getItemCount() == 3);
        tasks.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 1080, 1920);
        TextView buy = tasks.getChildAt(2).findViewById(R.id.tvHandle);
        assertEquals("购买", buy.getText().toString());
        Waits.seen(buy).performClick();
        // The purchase button opens a plan dialog, taken as the latest dialog Robolectric
        // recorded.
        android.app.Dialog plans = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Waits.seen(plans.findViewById(R.id.tvBuyVip10)).performClick();
        // The month plan costs 10.00: 50.00 minus 10.00 leaves 40.00, both in the header and in
        // the stored user. The purchase also raises changeNicknameCount from 0 to 1.
        until(() -> "40.00".contentEquals(((TextView) activity.findViewById(R.id.ivMyHandsel)).getText()));
        assertEquals("40.00", user.get("moneyBalance").getAsString());
        assertEquals(1, user.get("changeNicknameCount").getAsInt());
    }

    /** Mine → 申请代理人: the terms from the server; applying is recorded once. */
    @Test
    public void applyAsAgent() {
        JsonObject user = newUser(0, 0);
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_mine);
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        until(() -> findText(main.getWindow().getDecorView(), user.get("userName").getAsString()) != null);
        tap(main, R.id.rl_sqdyr);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AgentDescActivity.class.getName(), next.getComponent().getClassName());

        AgentDescActivity activity = Robolectric.buildActivity(AgentDescActivity.class, next).setup().get();
        // The terms text comes from the server.
        until(() -> findText(activity.getWindow().getDecorView(), "二级下线投注额的0.2%") != null);
        tap(activity, R.id.tv_apply);
        // Applying adds an agentApply field to the stored user, after which the apply button is
        // hidden.
        until(() -> user.has("agentApply"));
        until(() -> activity.findViewById(R.id.tv_apply).getVisibility() == android.view.View.GONE);

        // 再次进入: 显示申请状态
        tap(main, R.id.rl_sqdyr);
        // The still-open MainActivity opens a fresh terms screen, which must show the pending
        // status and no apply button.
        AgentDescActivity again = Robolectric.buildActivity(AgentDescActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> findText(again.getWindow().getDecorView(), "申请已提交，等待审核") != null);
        assertEquals(android.view.View.GONE, again.findViewById(R.id.tv_apply).getVisibility());
    }

    /** Each claim once, the red packet and fill-in-code screens, a repeat refused (not launched: by its manifest entry). */
    @Test
    public void oldActivityCenterClaims() throws Exception {
        JsonObject user = newUser(0, 0);
        // A share row for this user makes the share reward claimable without sharing inside the
        // screen.
        JsonObject share = new JsonObject();
        share.add("userId", user.get("id"));
        TestApp.server.list("shares").add(share);
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        // The controller is kept so the same activity can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<ActivityCenterActivity> controller = Robolectric.buildActivity(ActivityCenterActivity.class).setup();
        ActivityCenterActivity activity = controller.get();
        // The register reward's amount in parentheses shows that the status reply arrived.
        until(() -> "(3.00)".contentEquals(((TextView) activity.findViewById(R.id.xszc_money)).getText()));
        tap(activity, R.id.ljzc);
        until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已完成", ((TextView) activity.findViewById(R.id.ljzc)).getText().toString());
        tap(activity, R.id.fxhy);
        until(() -> activity.findViewById(R.id.rl_fxhy).getVisibility() == android.view.View.GONE);
        // After the register and share claims, the balance that started at 0.00 is 5.00.
        assertEquals("5.00", user.get("moneyBalance").getAsString());
        tap(activity, R.id.fxhy);
        // A second share claim is refused with a message and leaves the balance unchanged.
        until(() -> findText(activity.getWindow().getDecorView(), "分享红包已领取") != null);
        assertEquals("5.00", user.get("moneyBalance").getAsString());

        tap(activity, R.id.ttlhb);
        RedPacketActivity packet = Robolectric.buildActivity(RedPacketActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        tap(packet, R.id.iv_red_packet);
        // The red packet adds 1.88: 5.00 + 1.88 = 6.88; a second tap the same day is refused.
        until(() -> "1.88元".contentEquals(((TextView) packet.findViewById(R.id.tv_money)).getText()));
        tap(packet, R.id.iv_red_packet);
        until(() -> findText(packet.getWindow().getDecorView(), "今日红包已领取，明日再来") != null);
        assertEquals("6.88", user.get("moneyBalance").getAsString());

        tap(activity, R.id.btyqm);
        FillInCodeActivity fill = Robolectric.buildActivity(FillInCodeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        tap(fill, R.id.tv_submit);
        // An empty code is refused at once with no server round trip, so this toast is asserted
        // without polling; the unknown code below waits for the server's reply.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) fill.findViewById(R.id.et_code)).setText("NOPE00");
        tap(fill, R.id.tv_submit);
        until(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((android.widget.EditText) fill.findViewById(R.id.et_code)).setText("K8M2Q6");
        tap(fill, R.id.tv_submit);
        // The screen finishes after a good code; the seeded user's code adds 5.00, taking 6.88 to
        // 11.88.
        until(fill::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11.88", user.get("moneyBalance").getAsString());

        // 回到活动中心: 状态来自服务器
        controller.pause().resume();
        until(() -> "已完成".contentEquals(((TextView) activity.findViewById(R.id.btyqm)).getText()));
        assertEquals("明日再来", ((TextView) activity.findViewById(R.id.ttlhb)).getText().toString());
        tap(activity, R.id.qkb);
        assertEquals(CommanderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 邀请好友, closed before the QR code comes back: the late reply no longer loads into the gone screen
        tap(activity, R.id.yqhy);
        Waits.answeredAfterClosing("app/my/qrCode", () -> Robolectric.buildActivity(InviteFriendsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().pause().stop().destroy());
    }

    /** Nothing hosts the growth center fragment; it is shown in a bare activity with the user's score from the server. */
    @Test
    public void growthCenterShowsUserScore() {
        JsonObject user = newUser(0, 0);
        user.addProperty("userLevelName", "白银会员");
        user.addProperty("score", 777);
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist for the lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ShowActivityCenterFragment.newInstance()).commitNow();
        until(() -> "777".contentEquals(((TextView) host.findViewById(R.id.ivGrowthValue)).getText()));
        assertEquals("白银会员", ((TextView) host.findViewById(R.id.ivLeveName)).getText().toString());
        // newUser's balance of 0.00 shows in the handsel field.
        assertEquals("0.00", ((TextView) host.findViewById(R.id.ivMyHandsel)).getText().toString());
        ViewPager banner = host.findViewById(R.id.banner_viewPager);
        until(() -> banner.getAdapter().getCount() == 4);
        // The banner has 4 pages, one of which shows the invite text.
        until(() -> findText(banner, "邀请好友领红包") != null);
    }

    /** 活动中心 → 每日助力: the empty and unknown codes, the found user, a help given once a day and shown in its details. */
    @Test
    public void helpBoostFromActivityCenter() {
        JsonObject helper = newUser(0, 0);
        JsonObject helped = newUser(0, 0);
        // Only the helped user gets an invite code, H followed by its id.
        helped.addProperty("inviteCode", "H" + helped.get("id").getAsString());
        SPUtils.getInstance().put("token", helper.get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_mine);
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        tap(main, R.id.rl_hdzx);
        MyActivityCenterActivity center = Robolectric.buildActivity(MyActivityCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(center, R.id.skip);
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(ProvideHelpActivity.class.getName(), next.getComponent().getClassName());

        ProvideHelpActivity activity = Robolectric.buildActivity(ProvideHelpActivity.class, next).setup().get();
        TextView used = activity.findViewById(R.id.tvHelpUseSum);
        // A new helper starts with 0 helps used and 3 remaining for the day.
        until(() -> "0次".contentEquals(used.getText()));
        assertEquals("3次", ((TextView) activity.findViewById(R.id.tvHelpRemainSum)).getText().toString());
        tap(activity, R.id.tvSearchSubmit);
        // Empty input is refused on the device; the unknown code below is refused by the server,
        // hence the until().
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        EditText code = activity.findViewById(R.id.etInputInviteCode);
        code.setText("NOSUCH");
        tap(activity, R.id.tvSearchSubmit);
        until(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(helped.get("inviteCode").getAsString());
        tap(activity, R.id.tvSearchSubmit);
        until(() -> activity.findViewById(R.id.llUserInfoLayout).getVisibility() == android.view.View.VISIBLE);
        assertEquals(helped.get("userName").getAsString(), ((TextView) activity.findViewById(R.id.llUserInfoName)).getText().toString());

        tap(activity, R.id.llUserInfoHelp);
        // One help uses a slot and pays the helper 0.88, taking the balance from 0.00 to 0.88,
        // with the amount shown on screen.
        until(() -> "1次".contentEquals(used.getText()));
        assertEquals("助力成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.88元", ((TextView) activity.findViewById(R.id.tvHelpMonry)).getText().toString());
        assertEquals("0.88", helper.get("moneyBalance").getAsString());
        // 同一天再次为TA助力: 服务器拒绝
        tap(activity, R.id.llUserInfoHelp);
        // The same pair on the same day is refused, and the balance stays 0.88.
        until(() -> "今日已为TA助力".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.88", helper.get("moneyBalance").getAsString());

        tap(activity, R.id.tvHelpDetail);
        ProvideHelpDetailActivity detail = Robolectric.buildActivity(ProvideHelpDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        until(() -> rows(detail, R.id.recyclerViewOne).size() == 1);
        assertEquals(helped.get("userName").getAsString(), ((ProvideHelpDetailBean) rows(detail, R.id.recyclerViewOne).get(0)).getHelpedNickName());
        // The right action opens the daily help detail, whose header names the last helped user.
        tap(activity, R.id.tvRightAction);
        DailyHelpDetailActivity daily = Robolectric.buildActivity(DailyHelpDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        until(() -> ("最近助力: " + helped.get("userName").getAsString()).contentEquals(((TextView) daily.findViewById(R.id.tvHelpedNickName)).getText()));
    }

    /** Help refused: for oneself, and once the day's helps are used up. */
    @Test
    public void helpRefusedForSelfAndWhenUsedUp() {
        JsonObject helper = newUser(0, 0);
        helper.addProperty("inviteCode", "H" + helper.get("id").getAsString());
        // Three helps dated today at 08:00 fill the daily allowance of 3, so remaining starts at
        // 0.
        for (int i = 0; i < 3; i++) {
            JsonObject help = new JsonObject();
            help.add("userId", helper.get("id"));
            help.add("helpedUserId", newUser(0, 0).get("id"));
            help.addProperty("money", "0.88");
            help.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + " 08:00:00");
            TestApp.server.list("dailyHelps").add(help);
        }
        SPUtils.getInstance().put("token", helper.get("token").getAsString());
        ProvideHelpActivity activity = Robolectric.buildActivity(ProvideHelpActivity.class).setup().get();
        until(() -> "0次".contentEquals(((TextView) activity.findViewById(R.id.tvHelpRemainSum)).getText()));
        EditText code = activity.findViewById(R.id.etInputInviteCode);
        code.setText(helper.get("inviteCode").getAsString());
        tap(activity, R.id.tvSearchSubmit);
        until(() -> activity.findViewById(R.id.llUserInfoLayout).getVisibility() == android.view.View.VISIBLE);
        tap(activity, R.id.llUserInfoHelp);
        // Even with no helps left the self-help message comes back, so the server is expected to
        // check for self before the count.
        until(() -> "不能为自己助力".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject other = newUser(0, 0);
        other.addProperty("inviteCode", "H" + other.get("id").getAsString());
        code.setText(other.get("inviteCode").getAsString());
        tap(activity, R.id.tvSearchSubmit);
        until(() -> other.get("userName").getAsString().contentEquals(((TextView) activity.findViewById(R.id.llUserInfoName)).getText()));
        tap(activity, R.id.llUserInfoHelp);
        until(() -> "今日助力次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused help pays, so the balance stays 0.00.
        assertEquals("0.00", helper.get("moneyBalance").getAsString());
    }

    /**
     * Adds a commission row for the agent, earned on the from user's bet, with an id from nextId.
     * Type 1 rows count on the lottery page, as promotionRecords shows by leaving a type 2 row
     * out.
     */
    static void brokerage(JsonObject agent, JsonObject from, String amount, String bet, int type, String time) {
        JsonObject b = new JsonObject();
        b.addProperty("id", TestApp.server.nextId("brokerages"));
        b.add("userId", agent.get("id"));
        b.add("fromUserId", from.get("id"));
        b.addProperty("amount", amount);
        b.addProperty("betAmount", bet);
        b.addProperty("type", type);
        b.addProperty("createTime", time);
        TestApp.server.list("brokerages").add(b);
    }

    /** The view of the records screen's page (0 彩票类, 1 游戏类), once it is created. */
    static android.view.View page(PromotionalRecordsActivity activity, int index) {
        androidx.fragment.app.Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter)
                ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter()).getItem(index);
        // Polls because the page's view exists only after the pager has attached the fragment.
        until(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Mine → 我的推广 of the agent, loaded. */
    static MyPromoteActivity promoteFromMine(JsonObject agent) {
        // The same path a user takes: token, Mine tab and promotion entry; the screen is built
        // from the popped intent and awaited until its link shows.
        SPUtils.getInstance().put("token", agent.get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_mine);
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        tap(main, R.id.rl_wdtg);
        MyPromoteActivity promote = Robolectric.buildActivity(MyPromoteActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> ((TextView) promote.findViewById(R.id.tvTKLJ)).length() > 0);
        return promote;
    }

    /** 有效投注额 → 彩票类 days from the server's brokerages → a day's bets per downline; 佣金记录 totals. */
    @Test
    public void promotionRecords() {
        JsonObject agent = newUser(1, 0);
        JsonObject one = newUser(0, agent.get("id").getAsLong());
        JsonObject two = newUser(0, agent.get("id").getAsLong());
        // Dates are relative to today, so the rows fall on yesterday and the day before on any
        // run.
        java.time.LocalDate yesterday = java.time.LocalDate.now().minusDays(1);
        brokerage(agent, one, "1.00", "100.00", 1, yesterday + " 10:00:00");
        brokerage(agent, two, "0.50", "50.00", 1, yesterday + " 11:00:00");
        brokerage(agent, one, "0.30", "30.00", 1, yesterday.minusDays(1) + " 09:00:00");
        // A type 2 row of 900.00 on yesterday, which must stay out of the lottery totals.
        brokerage(agent, one, "9.00", "900.00", 2, yesterday + " 12:00:00");
        MyPromoteActivity promote = promoteFromMine(agent);
        tap(promote, R.id.llShowTZE);
        PromotionalRecordsActivity records = Robolectric.buildActivity(PromotionalRecordsActivity.class, shadowOf(promote).getNextStartedActivity()).setup().get();
        android.view.View lottery = page(records, 0);
        // Lottery bets of 100.00 + 50.00 + 30.00 give 180.00 in total, and 100.00 + 50.00 give
        // 150.00 for yesterday.
        until(() -> "180.00".contentEquals(((TextView) lottery.findViewById(R.id.tvZTZE)).getText()));
        assertEquals("150.00", ((TextView) lottery.findViewById(R.id.tvZRTZL)).getText().toString());
        RecyclerView list = lottery.findViewById(R.id.recycler);
        // Two day rows, for yesterday and the day before, with yesterday first.
        until(() -> list.getChildCount() == 2);
        String day = yesterday.format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertEquals(day, ((PromotionalRecordsBean.BetHistoryVOListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getDate());
        Waits.seen(list.getChildAt(0)).performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(day, detail.getStringExtra("timeStr"));

        PromotionalRecordsDateilActivity dateil = Robolectric.buildActivity(PromotionalRecordsDateilActivity.class, detail).setup().get();
        // Yesterday's detail has one row per downline bet: one's 100.00 first, then two's 50.00.
        until(() -> rows(dateil, R.id.recycler).size() == 2);
        PromotionalRecordsDateilBean.ListBean first = (PromotionalRecordsDateilBean.ListBean) rows(dateil, R.id.recycler).get(0);
        assertEquals(one.get("userName").getAsString(), first.getNickname());
        assertEquals("100.00", first.getAmount());
        assertEquals(day + "(彩票类)", ((TextView) dateil.findViewById(R.id.title_name)).getText().toString());

        // 佣金记录: 彩票类的每笔佣金与总额
        tap(promote, R.id.llShowZYJ);
        PromotionalRecordsActivity brokerages = Robolectric.buildActivity(PromotionalRecordsActivity.class, shadowOf(promote).getNextStartedActivity()).setup().get();
        android.view.View paid = page(brokerages, 0);
        // Lottery commissions of 1.00 + 0.50 + 0.30 sum to 1.80 over 3 rows; the type 2 commission
        // of 9.00 is left out.
        until(() -> "1.80".contentEquals(((TextView) paid.findViewById(R.id.tvLSZYJ)).getText()));
        assertEquals(3, ((RecyclerView) paid.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** 下级流水明细: the money records the downlines made themselves, searched by member ID and by trade type. */
    @Test
    public void downlineCashFlow() {
        JsonObject agent = newUser(1, 0);
        JsonObject one = newUser(0, agent.get("id").getAsLong());
        // two is one's downline, which makes it a second-level member for the agent.
        JsonObject two = newUser(0, one.get("id").getAsLong());
        two.addProperty("moneyBalance", "50.00");
        two.addProperty("depositBalance", "0.00");
        // 一级: 活动中心领取每日签到
        SPUtils.getInstance().put("token", one.get("token").getAsString());
        MyActivityCenterActivity center = Robolectric.buildActivity(MyActivityCenterActivity.class).setup().get();
        RecyclerView daily = (RecyclerView) center.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivityListFragment).findFirst().get().getView().findViewById(R.id.recycler);
        until(() -> daily.getChildCount() == 2);
        Waits.seen(daily.getChildAt(0).findViewById(R.id.tvHandle)).performClick();
        // The daily claim becomes one's money record, worth 2.00.
        until(() -> "2.00".equals(one.get("moneyBalance").getAsString()));
        // 二级: 转入余额宝
        SPUtils.getInstance().put("token", two.get("token").getAsString());
        com.beldenix.www.mvp.ui.activity.YuEBaoActivity yuEBao = Robolectric.buildActivity(com.beldenix.www.mvp.ui.activity.YuEBaoActivity.class).setup().get();
        tap(yuEBao, R.id.tvTransferIn);
        com.beldenix.www.mvp.ui.activity.YuEBaoTransferActivity in = Robolectric.buildActivity(
                com.beldenix.www.mvp.ui.activity.YuEBaoTransferActivity.class, shadowOf(yuEBao).getNextStartedActivity()).setup().get();
        // The transfer screen must first show the 50.00 balance, which proves the logged-in user
        // is two.
        until(() -> "账户余额￥50.00".contentEquals(((TextView) in.findViewById(R.id.tvTransFer3)).getText()));
        ((EditText) in.findViewById(R.id.etInputMonry)).setText("30");
        tap(in, R.id.tvSubmit);
        // The screen finishing marks the 30 moved into the savings balance, the second money
        // record.
        until(in::isFinishing);

        MyPromoteActivity promote = promoteFromMine(agent);
        tap(promote, R.id.rlShowXJL);
        CashFlowSearchActivity activity = Robolectric.buildActivity(CashFlowSearchActivity.class, shadowOf(promote).getNextStartedActivity()).setup().get();
        // Unfiltered, the list shows both downlines' records.
        until(() -> rows(activity, R.id.recycler).size() == 2);

        ((TextView) activity.findViewById(R.id.etInputSearchID)).setText(two.get("id").getAsString());
        // Searching by two's id leaves only the transfer.
        tap(activity, R.id.llSubmitSearch);
        until(() -> rows(activity, R.id.recycler).size() == 1);
        assertEquals(two.get("userName").getAsString() + " 转入余额宝",
                ((CashFlowSearchBean.ListBean) rows(activity, R.id.recycler).get(0)).getTitle());

        // 交易类型只在查询时生效: 类型10 活动彩金, 类型24 额度转换
        ((TextView) activity.findViewById(R.id.etInputSearchID)).setText("");
        tap(activity, R.id.tvTradeType5);
        tap(activity, R.id.llSubmitSearch);
        until(() -> rows(activity, R.id.recycler).size() == 1
                && (one.get("userName").getAsString() + " 每日签到").equals(((CashFlowSearchBean.ListBean) rows(activity, R.id.recycler).get(0)).getTitle()));
        tap(activity, R.id.tvTradeType3);
        tap(activity, R.id.llSubmitSearch);
        until(() -> rows(activity, R.id.recycler).size() == 1
                && ((CashFlowSearchBean.ListBean) rows(activity, R.id.recycler).get(0)).getTitle().startsWith(two.get("userName").getAsString()));
    }
}
