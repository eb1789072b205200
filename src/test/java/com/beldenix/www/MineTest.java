/*
 * Checks the Mine tab of MainActivity against TestApp.server, the HTTP server the test application
 * runs in-process. Most tests put a user token into SPUtils, build MainActivity, click the Mine
 * radio button and poll with Waits.until until MineFragment's view exists and shows what the
 * server sent. The helpers below share that path and differ only in whether a token is set first.
 * Expected values are read from the server's stored first user rather than written as literals, so
 * they follow the seed data. Toasts, the clipboard and started activities are read through
 * Robolectric shadows.
 */
package com.beldenix.www;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab — the logged-in user's data from the server, the not-logged-in view, invite code, QR dialog and the advert page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MineTest {

    @After
    public void logOut() {
        // Runs after every test, passed or failed, so each test starts without a token unless it
        // sets one; a leftover token would turn the logged-out tests into logged-in ones.
        SPUtils.getInstance().remove("token");
    }

    private static JsonObject user() {
        // Reads the store afresh on each call and always takes the first entry of the users array,
        // the account whose token openMineLoggedIn puts into SPUtils.
        return TestApp.server.store.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Logs the seeded user in, opens the Mine tab and waits until the user's name is shown. */
    private static MainActivity openMineLoggedIn() {
        // The token goes into SPUtils before MainActivity is built, so it is already there when
        // the Mine tab loads the profile.
        SPUtils.getInstance().put("token", user().get("token").getAsString());
        MainActivity main = openMine();
        // The nickname is the sign that the profile reply has been applied; callers assert the
        // other fields only after it, so they never race the network reply.
        until(() -> user().get("userName").getAsString().contentEquals(text(main, R.id.tvUserNickName)));
        return main;
    }

    private static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits.seen hands back the radio button to click; MineFragment may be created only after
        // the click returns.
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> mine(main) != null);
        return main;
    }

    private static View mine(MainActivity main) {
        // Yields the view of the first attached MineFragment, or null when none is attached or its
        // view is not created yet; that null is what keeps until() polling in openMine.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).map(f -> f.getView()).findFirst().orElse(null);
    }

    private static View view(MainActivity main, int id) {
        return mine(main).findViewById(id);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    private static void tap(MainActivity main, int id) {
        Waits.seen(view(main, id)).performClick();
        ShadowLooper.idleMainLooper(); // lets the click debouncer re-enable clicks
    }

    @Test
    public void loggedInShowsTheUsersData() {
        MainActivity main = openMineLoggedIn();
        assertEquals(View.VISIBLE, view(main, R.id.flLoginView).getVisibility());
        assertEquals(View.GONE, view(main, R.id.llNoLoginShowNoe).getVisibility());
        // Expected texts follow the screen's format: a fixed ID prefix before the id, and LV
        // before the level, so a userLevel of 3 is expected as LV3.
        assertEquals("ID号: " + user().get("id").getAsString(), text(main, R.id.tvShowIDNo));
        assertEquals(user().get("inviteCode").getAsString(), text(main, R.id.tv_invite_code));
        assertEquals(user().get("moneyBalance").getAsString(), text(main, R.id.tvMoneyBalance));
        assertEquals(user().get("depositBalance").getAsString(), text(main, R.id.llYuEBaoBalance));
        assertEquals("LV" + user().get("userLevel").getAsInt(), text(main, R.id.tv_membership_grade));
        assertEquals(user().get("fansCount").getAsString(), text(main, R.id.tvFansCount));
        // Loading the profile also writes the mobile number into SPUtils under phone.
        assertEquals(user().get("mobile").getAsString(), SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void notLoggedInShowsLoginHintThatOpensLogin() {
        MainActivity main = openMine();
        // With no token the fragment exists at once, but the login hint may become visible later,
        // so its visibility is polled.
        until(() -> view(main, R.id.llNoLoginShowNoe).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(main, R.id.flLoginView).getVisibility());
        tap(main, R.id.tvHintLogin);
        // getNextStartedActivity removes the intent it returns; a second call would give the next
        // one or null.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unknownTokenShowsTheServersMessage() {
        SPUtils.getInstance().put("token", "no-such-token");
        // The tab is opened only for its profile request, whose failure for an unknown token must
        // reach the user as a toast.
        openMine();
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void inviteAndAgentWithoutAProfileAskToSwitchScreens() {
        SPUtils.getInstance().put("token", "no-such-token");
        MainActivity main = openMine();
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Both rows need the profile, which the bad token left unloaded; each tap must show the
        // same hint and start no screen.
        for (int id : new int[]{R.id.rl_yqhy, R.id.rl_sqdyr}) {
            // Clears the toast from the failed login, so the assertion sees only the toast this
            // tap raised.
            ShadowToast.reset();
            tap(main, id);
            assertEquals("未获取到个人信息，请切换界面再试", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void copyInviteCodePutsItOnTheClipboard() {
        MainActivity main = openMineLoggedIn();
        tap(main, R.id.tv_invite_code_copy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds exactly the invite code, with no label or
        // prefix.
        assertEquals(user().get("inviteCode").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodeShowsTheInviteDialog() {
        MainActivity main = openMineLoggedIn();
        tap(main, R.id.qr_code);
        String shown = "我的邀请码 ：" + user().get("inviteCode").getAsString();
        until(() -> Waits.findText(main.getWindow().getDecorView(), shown) != null);
        Waits.seen(Waits.findText(main.getWindow().getDecorView(), "复制链接")).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The stored inviteUrl holds a base placeholder; withBase turns it into the full address,
        // which the dialog's copy button must put on the clipboard.
        assertEquals(TestApp.server.withBase(user().get("inviteUrl")).getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also closes the dialog, so the code line leaves the window.
        until(() -> Waits.findText(main.getWindow().getDecorView(), shown) == null);
    }

    @Test
    public void advertOpensTheVipPage() throws Exception {
        MainActivity main = openMineLoggedIn();
        tap(main, R.id.ivMineAdvert);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // LotteryTest.served fetches the page at the intent's URL, proving the advert points to a
        // page the server really answers; passing html as the assertion message prints the page on
        // failure.
        String html = LotteryTest.served(view.getDataString());
        assertTrue(html, html.contains("购买VIP(月度): 10.00元"));
    }
}
