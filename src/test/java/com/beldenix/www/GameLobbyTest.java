/*
 * Drives the game lobby screens under Robolectric. The lobby is built directly, its notice dialog
 * is checked, and taps on named games are followed into web game screens or into a platform's sub
 * list. Games under maintenance answer with a toast, and a token in SPUtils marks the login,
 * removed after each test. Each web game screen is checked by the URL its WebView last loaded.
 */
package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.GameLobbyKaiYuActivity;
import com.beldenix.www.mvp.ui.activity.GameLobbyTwoActivity;
import com.beldenix.www.mvp.ui.activity.GramLobbyActivity;
import com.beldenix.www.mvp.ui.activity.MaHuYuLeActivity;
import com.beldenix.www.mvp.ui.activity.MaHuYuLeTwoActivity;
import com.beldenix.www.mvp.ui.activity.MyTestTowRecyclerViewActivity;
import com.beldenix.www.mvp.ui.activity.NewAmountTransferActivity;
import com.beldenix.www.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game lobby (started by its manifest entry: nothing in the app opens it), its sub lists and the game screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GameLobbyTest {

    /**
     * Clears any token a test stored, so login never leaks between tests.
     */
    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
    }

    /** Taps the game of this name in the lobby's grid. */
    private static void tapGame(Activity a, String name) {
        // The grid fills after a server reply, so the label is awaited first. The click goes to
        // the label's parent, and the looper is then run so the click's effects have happened.
        RecyclerView grid = a.findViewById(R.id.recycler);
        until(() -> Waits.findText(grid, name) != null);
        Waits.seen(((View) Waits.findText(grid, name).getParent())).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The game screen the last tap opened, started. */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // Peeks first, which leaves the intent queued, then takes it once it is there.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static String loaded(Activity a, int parent) {
        View web = a.findViewById(parent);
        // parent must be either the WebView itself or a group whose first child is one; any other
        // layout throws ClassCastException.
        WebView view = web instanceof WebView ? (WebView) web : (WebView) ((android.view.ViewGroup) web).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void lobbyListsGamesAndOpensThem() throws Exception {
        // the lobby's notice, here without a picture, still shows its text
        JsonObject notice = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/charge/remindPopList")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // The notice's picture is blanked in the shared fixture before the lobby loads it.
        String picture = notice.get("bgFilePath").getAsString();
        notice.addProperty("bgFilePath", "");
        MaHuYuLeActivity lobby = Robolectric.buildActivity(MaHuYuLeActivity.class).setup().get();
        // The lobby lists four games.
        until(() -> ((RecyclerView) lobby.findViewById(R.id.recycler)).getAdapter().getItemCount() == 4);
        // (the loading dialog before it closes again)
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        // Puts the picture back into the shared fixture once the dialog has shown.
        notice.addProperty("bgFilePath", picture);
        assertEquals(notice.get("content").getAsString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());

        tapGame(lobby, "AG视讯");
        // A game under maintenance answers with its name followed by 维护中....
        assertEquals("AG视讯维护中...", ShadowToast.getTextOfLatestToast());
        tapGame(lobby, "彩票游戏");
        // Without a token, the lottery game asks for login.
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        SPUtils.getInstance().put("token", "token-10001");
        tapGame(lobby, "彩票游戏");
        PurchaseOfColourWebActivity web = opened(lobby, PurchaseOfColourWebActivity.class);
        assertEquals("购彩大厅", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // 游戏页: 游戏与玩家
        String html = LotteryTest.loadedPage(web, TestApp.api + "h5/game/CAIPIAO?token=token-10001");
        assertTrue(html, html.contains("彩票游戏") && html.contains("玩家: 彩友小王"));
        tapGame(lobby, "捕鱼达人");
        // The fishing game opens its own screen, whose WebView loads the BYDR game path.
        assertTrue(loaded(opened(lobby, GameLobbyTwoActivity.class), R.id.ll).contains("h5/game/BYDR?"));

        // 有下级的平台: 平台下的游戏列表
        tapGame(lobby, "开元棋牌");
        MaHuYuLeTwoActivity sub = opened(lobby, MaHuYuLeTwoActivity.class);
        assertEquals("开元棋牌", ((TextView) sub.findViewById(R.id.title_name)).getText().toString());
        // The platform's sub list holds three games.
        until(() -> ((RecyclerView) sub.findViewById(R.id.recycler)).getAdapter().getItemCount() == 3);
        tapGame(sub, "炸金花");
        assertEquals("炸金花维护中...", ShadowToast.getTextOfLatestToast());
        tapGame(sub, "抢庄牛牛");
        assertTrue(loaded(opened(sub, GameLobbyKaiYuActivity.class), R.id.ll).contains("h5/game/KY-QZNN?"));
        tapGame(sub, "斗地主");
        GramLobbyActivity gram = opened(sub, GramLobbyActivity.class);
        assertTrue(loaded(gram, R.id.ll).contains("h5/game/KY-DDZ?"));

        // 悬浮按钮展开快捷栏, 额度转换
        Waits.seen(gram.findViewById(R.id.title_back_2)).performClick();
        ShadowLooper.idleMainLooper(); // lets the click debouncer re-enable clicks
        assertEquals(View.VISIBLE, gram.findViewById(R.id.llKuaiJie).getVisibility());
        Waits.seen(gram.findViewById(R.id.tvBottomC)).performClick();
        ShadowLooper.idleMainLooper();
        // The quick bar's transfer entry opens the amount transfer screen.
        assertEquals(NewAmountTransferActivity.class.getName(), shadowOf(gram).getNextStartedActivity().getComponent().getClassName());
    }

    /** 购彩大厅 (started by its manifest entry, as the forum's test does): 台湾六合彩 opens the game as the app's 台彩, lotteryId 6. */
    @Test
    public void hallTaiwanOpensLottery6() {
        SPUtils.getInstance().put("token", "token-10001");
        // The hall is built directly from its class, logged in beforehand.
        MyTestTowRecyclerViewActivity hall = Robolectric.buildActivity(MyTestTowRecyclerViewActivity.class).setup().get();
        tapGame(hall, "台湾六合彩");
        until(() -> shadowOf(hall).peekNextStartedActivity() != null);
        String url = shadowOf(hall).getNextStartedActivity().getStringExtra("url");
        // 台湾六合彩 opens a URL ending in lotteryId=6.
        assertTrue(url, url.endsWith("lotteryId=6"));
    }
}
