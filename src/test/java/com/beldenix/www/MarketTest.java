/*
 * Tests the Market tab: the counts from "app/articleMarket/index" for the current
 * AppConstants.lotteryType, which activity each tile opens, and the token check in SPUtils that
 * gates some tiles. openMarket waits until the first count is shown, and tap returns the class
 * name of the activity that was started. After each test, logOut clears the token and expert
 * status from SPUtils and resets the server's first user, so no login state carries into the next
 * test.
 */
package com.beldenix.www;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.KingLiuheActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MyConcernActivity;
import com.beldenix.www.mvp.ui.activity.PostHeartActivity;
import com.beldenix.www.mvp.ui.fragment.TaobaoMarketFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Market tab — the market's counts from the server, its targets and their login gate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MarketTest {

    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("professionalStatus");
        // The server's first user is set back to non-expert status.
        user().addProperty("professionalStatus", 0);
    }

    private static JsonObject user() {
        // Every test here uses the first user in the fake server's store.
        return TestApp.server.store.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static JsonObject market() {
        // The market content is keyed by lottery type as a string, so lotteryType is converted
        // with String.valueOf before the lookup.
        return TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/articleMarket/index")
                .getAsJsonObject("byLotteryType").getAsJsonObject(String.valueOf(AppConstants.lotteryType));
    }

    /** Opens the Market tab and waits until the server's counts are shown. */
    private static MainActivity openMarket() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_gpc)).performClick();
        String count = "当前心水:" + market().get("articleCount").getAsInt();
        // market(main) stays null until the fragment is attached, so that case is checked before
        // reading the count.
        until(() -> market(main) != null
                && count.contentEquals(((TextView) market(main).findViewById(R.id.tlsj_1_sum)).getText()));
        return main;
    }

    private static View view(MainActivity main, int id) {
        return market(main).findViewById(id);
    }

    private static View market(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaobaoMarketFragment).map(f -> f.getView()).findFirst().orElse(null);
    }

    /** Taps the view and returns the class name of the activity it started, or null. */
    private static String tap(MainActivity main, int id) {
        Waits.seen(view(main, id)).performClick();
        ShadowLooper.idleMainLooper(); // lets the click debouncer re-enable clicks
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when the tap starts no activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheMarketCountsOfTheLottery() {
        MainActivity main = openMarket();
        assertEquals("淘料市场", ((TextView) view(main, R.id.title_name)).getText().toString());
        assertEquals("最高连胜:" + market().get("maxLotteryConsecutiveCount").getAsInt(),
                ((TextView) view(main, R.id.tlsj_2_sum)).getText().toString());
        assertEquals("当前心水:" + market().get("liShiGuanJunArticleCount").getAsInt(),
                ((TextView) view(main, R.id.tlsj_3_sum)).getText().toString());
        assertEquals(market().get("currentPeriod").getAsString(), SPUtils.getInstance().getString("currentPeriod"));
        // Without expert status the post-heart tile stays hidden.
        assertEquals(View.GONE, view(main, R.id.tlsj_5).getVisibility());
    }

    @Test
    public void plainTargetOpensWithoutLogin() {
        MainActivity main = openMarket();
        assertEquals(KingLiuheActivity.class.getName(), tap(main, R.id.tlsj_1));
    }

    @Test
    public void gatedTargetWithoutTokenOpensLogin() {
        MainActivity main = openMarket();
        // Without a token, the gated tile opens LoginActivity instead of its target.
        assertEquals(LoginActivity.class.getName(), tap(main, R.id.tlsj_6));
    }

    @Test
    public void gatedTargetWithTokenOpensTheTarget() {
        SPUtils.getInstance().put("token", user().get("token").getAsString());
        MainActivity main = openMarket();
        assertEquals(MyConcernActivity.class.getName(), tap(main, R.id.tlsj_6));
    }

    @Test
    public void expertSeesPostHeartEntry() {
        // Marks the server user as an expert; with a token the app fetches that status, saves it
        // in SPUtils and shows the tile.
        user().addProperty("professionalStatus", 1);
        SPUtils.getInstance().put("token", user().get("token").getAsString());
        MainActivity main = openMarket();
        until(() -> view(main, R.id.tlsj_5).getVisibility() == View.VISIBLE);
        assertEquals(1, SPUtils.getInstance().getInt("professionalStatus", 0));
        assertEquals(PostHeartActivity.class.getName(), tap(main, R.id.tlsj_5));
    }
}
