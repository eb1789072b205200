/*
 * Drives the gallery screens under Robolectric with TestApp as the application. Each test builds
 * an activity, usually MainActivity, taps views, and follows the intent the tap started into the
 * next activity. It then checks both the screen text and the records that TestApp.server has
 * gathered. Login is faked by writing a token into SPUtils, and logOut removes it after every test
 * so it does not leak into the next one. Screens fill from server replies after setup returns, so
 * the tests wait with Waits.until before asserting.
 */
package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;
import com.beldenix.www.mvp.ui.activity.AllCommentActivity;
import com.beldenix.www.mvp.ui.activity.GuessDetailActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGallerySearchActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryVoteRecordActivity;
import com.beldenix.www.mvp.ui.activity.LoginDialogActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.PhotoViewActivity;
import com.beldenix.www.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryAdapter;
import com.google.gson.JsonElement;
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

import java.util.ArrayList;
import java.util.List;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gallery detail, the whole gallery, gallery search, guess detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GalleryTest {

    /**
     * Runs after every test, pass or fail, so a token stored by logIn never carries into the next
     * test.
     */
    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
    }

    /**
     * Fakes a logged-in user through the token entry in SPUtils; logOut undoes it.
     */
    private static void logIn() {
        SPUtils.getInstance().put("token", "token-10001");
    }

    /**
     * Clicks the view, then runs the queued main-looper tasks, so anything the click posted (a
     * dialog, a toast, a state change) has happened before the next assertion.
     */
    private static void tap(Activity a, int id) {
        Waits.seen(a.findViewById(id)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The id must name a TextView or a subclass such as EditText; any other view type throws
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast counts: if a later toast has replaced one with this text, the result
     * is false.
     */
    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts the server's stored records under name whose field, read as a string, equals value.
     * For example, votes with voteId 102, 102 and 101 give 2 for value "102".
     */
    private static int count(String name, String field, String value) {
        int n = 0;
        for (JsonElement e : TestApp.server.list(name)) {
            n += value.equals(e.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** Home's grid: taps the picture at this position and starts the screen it opens. */
    private static LiuheGalleryDetailActivity openFromHome(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.nested_scroll);
        // the pictures, not the empty view shown before they come
        until(() -> grid.getChildCount() > position && grid.getChildAt(position).findViewById(R.id.image) != null);
        Waits.seen(grid.getChildAt(position)).performClick();
        // getNextStartedActivity takes the intent off the queue, so it is read once, checked, and
        // then used to build the detail screen with the extras the app put in it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiuheGalleryDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LiuheGalleryDetailActivity.class, next).setup().get();
    }

    private static <T extends Activity> T start(Activity from, Class<T> cls) {
        // Takes the next queued started intent, asserts that it targets cls, and builds that
        // activity from it so the new screen sees the same extras.
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * The steps depend on each other: the second vote and the second thumb-up are refused only
     * because the first ones were stored.
     */
    @Test
    public void galleryDetailVoteThumbUpAndCollect() {
        logIn();
        LiuheGalleryDetailActivity a = openFromHome(1); // 四不像, pictureId 102
        until(() -> "0点赞".equals(text(a, R.id.dianzan)) && "0收藏".equals(text(a, R.id.shoucang)));
        RecyclerView periods = a.findViewById(R.id.period_recycler);
        // The detail screen's period list holds two entries for this picture.
        assertEquals(2, periods.getAdapter().getItemCount());

        // 投票: 展开投票后, 不选不能提交, 选了记一票并显示在结果里
        until(() -> a.findViewById(R.id.toggle_linear).isShown());
        tap(a, R.id.toggle_linear);
        assertTrue(a.findViewById(R.id.toupiao).isShown());
        tap(a, R.id.toupiao);
        // The vote dialog's views are looked up through the activity window's decor view.
        View dialog = a.getWindow().getDecorView();
        Waits.seen(dialog.findViewById(R.id.dialog_confirm)).performClick();
        assertTrue(toasted("请选择投票的选项"));
        RecyclerView options = dialog.findViewById(R.id.dialog_recycler);
        // Waits for at least seven option rows so that index 6 exists.
        until(() -> options.getChildCount() > 6);
        Waits.seen(options.getChildAt(6)).performClick(); // 马
        Waits.seen(dialog.findViewById(R.id.dialog_confirm)).performClick();
        until(() -> toasted("投票成功"));
        // Exactly one record with voteId 102 shows that the vote reached the server once.
        assertEquals(1, count("votes", "voteId", "102"));
        RecyclerView votes = a.findViewById(R.id.vote_recycler);
        until(() -> Waits.findText(votes, "1票") != null);
        // The parent of the 1票 label is the result row, so the option name and the share are
        // searched only inside that row; one vote out of one gives 100.0%.
        View horse = (View) Waits.onScreen(votes, "1票").getParent();
        assertNotNull(Waits.findText(horse, "马"));
        assertNotNull(Waits.findText(horse, "100.0%"));
        // 每人每个投票一次
        tap(a, R.id.toupiao);
        // Looked up afresh because the dialog is shown again for the second attempt.
        RecyclerView again = a.getWindow().getDecorView().findViewById(R.id.dialog_recycler);
        until(() -> again.getChildCount() > 0);
        Waits.seen(again.getChildAt(0)).performClick();
        Waits.seen(a.getWindow().getDecorView().findViewById(R.id.dialog_confirm)).performClick();
        until(() -> Waits.findText(a.getWindow().getDecorView(), "您已经投过票了") != null);
        // Still one record, so the refused vote was not stored.
        assertEquals(1, count("votes", "voteId", "102"));

        // 点赞一次有效
        tap(a, R.id.ll_zan);
        until(() -> "1点赞".equals(text(a, R.id.dianzan)));
        tap(a, R.id.ll_zan);
        until(() -> Waits.findText(a.getWindow().getDecorView(), "您已经点过赞了") != null);
        // The count stays at 1 after the refusal.
        assertEquals("1点赞", text(a, R.id.dianzan));

        // 收藏 / 取消收藏
        tap(a, R.id.ll_shoucan);
        until(() -> "1收藏".equals(text(a, R.id.shoucang)));
        // The collect is stored on the server with targetId 102, the same id the vote used.
        assertEquals(1, count("collects", "targetId", "102"));
        tap(a, R.id.ll_shoucan);
        until(() -> "0收藏".equals(text(a, R.id.shoucang)));
    }

    /**
     * Writes a comment on the third home picture and a reply to it. The reply is matched to the
     * comment by the id taken from the adapter's data.
     */
    @Test
    public void galleryCommentsAndReplies() {
        logIn();
        LiuheGalleryDetailActivity a = openFromHome(2); // 玄机图, pictureId 103
        until(() -> "0评论".equals(text(a, R.id.pinglun)));
        tap(a, R.id.pl_submit);
        // An empty box is refused with this toast.
        assertTrue(toasted("评论内容不能为空"));
        ((EditText) a.findViewById(R.id.pl_contnt)).setText("玄机图这期看马");
        tap(a, R.id.pl_submit);
        until(() -> "1评论".equals(text(a, R.id.pinglun)));
        HotCommentAdapter latest = (HotCommentAdapter) ((RecyclerView) a.findViewById(R.id.latest_recycler)).getAdapter();
        until(() -> latest.getData().size() == 1);
        CommentListBean comment = latest.getData().get(0);
        assertEquals("玄机图这期看马", comment.getContent());

        // 回复这条评论 (底部评论框), 全部回复里列出
        RecyclerView rows = a.findViewById(R.id.latest_recycler);
        until(() -> rows.getChildCount() == 1);
        Waits.seen(rows.getChildAt(0).findViewById(R.id.linear)).performClick();
        // The reply box is whichever dialog was shown last, so it is read right after the tap that
        // opened it.
        android.app.Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_comment)).setText("同意");
        Waits.seen(box.findViewById(R.id.tv_send)).performClick();
        // The reply is stored on the server as a comment whose parentId is the first comment's id.
        until(() -> count("comments", "parentId", String.valueOf(comment.getId())) == 1);
        // The replies screen is built straight from an intent carrying commentId, not reached
        // through a tap.
        Intent all = new Intent(a, AllCommentActivity.class).putExtra("commentId", comment.getId());
        AllCommentActivity replies = Robolectric.buildActivity(AllCommentActivity.class, all).setup().get();
        RecyclerView list = replies.findViewById(R.id.recycler);
        until(() -> list.getAdapter().getItemCount() == 1);
        // endsWith allows for text placed before the comment content in this view.
        assertTrue(text(replies, R.id.comment_content).endsWith("玄机图这期看马"));
        Waits.seen(list.getChildAt(0).findViewById(R.id.zan_num)).performClick();
        // Tapping the reply row's zan_num must raise the stored reply's thumbUpCount to 1.
        until(() -> TestApp.server.find("comments", "content", "同意").get("thumbUpCount").getAsInt() == 1);
    }

    @Test
    public void galleryDetailOpensPhotoVoteRecordAndBet() {
        LiuheGalleryDetailActivity a = openFromHome(0); // 新版跑狗图, pictureId 101
        until(() -> a.findViewById(R.id.toggle_linear).getVisibility() == View.VISIBLE);
        View image = a.findViewById(R.id.image);
        // Both events share one timestamp and the point (5, 5), so the image sees a tap with no
        // movement.
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(start(a, PhotoViewActivity.class).getIntent().getStringExtra("url").endsWith("img/start.png"));

        tap(a, R.id.toggle_linear); // 投票记录 shows once the vote is unfolded
        tap(a, R.id.jilu);
        // The vote record screen gets the picture's period and type id as string extras.
        Intent record = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(LiuheGalleryVoteRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("139", record.getStringExtra("period"));
        assertEquals("11", record.getStringExtra("pictureTypeId"));

        // 分享: 弹窗选择方式, 链接分享打开分享面板
        until(() -> TestApp.server.lastRequests.containsKey("app/share/info"));
        tap(a, R.id.ll_share);
        PopupWindow share = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        Waits.seen(share.getContentView().findViewById(R.id.share_url)).performClick();
        // Choosing link sharing puts the share panel, with its weixin entry, into the activity
        // window.
        assertNotNull(a.getWindow().getDecorView().findViewById(R.id.weixin));

        // 投注要先登录; 登录后打开购彩页
        tap(a, R.id.btTouZhu);
        // Without a token, the bet button opens the login dialog instead of the game.
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        logIn();
        tap(a, R.id.btTouZhu);
        // After logIn the start arrives later, so it is awaited with peek, which leaves the intent
        // queued for the next line to take.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent bet = shadowOf(a).getNextStartedActivity();
        assertEquals(PurchaseOfColourWebActivity.class.getName(), bet.getComponent().getClassName());
        assertTrue(bet.getStringExtra("url").contains("h5/game/CAIPIAO"));
    }

    @Test
    public void wholeGalleryByColourAndSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tvByAllImg);
        LiuheGalleryActivity gallery = start(main, LiuheGalleryActivity.class);
        LiuheGalleryAdapter adapter = (LiuheGalleryAdapter) ((RecyclerView) gallery.findViewById(R.id.recycler)).getAdapter();
        // Unfiltered, the gallery holds four pictures. The first tv_color tap narrows them to
        // three, including 管家婆, and the second tap brings all four back.
        until(() -> adapter.getData().size() == 4);
        tap(gallery, R.id.tv_color);
        until(() -> names(adapter.getData()).contains("管家婆"));
        assertEquals(3, adapter.getData().size());
        tap(gallery, R.id.tv_color);
        until(() -> adapter.getData().size() == 4);

        tap(gallery, R.id.search);
        LiuheGallerySearchActivity search = start(gallery, LiuheGallerySearchActivity.class);
        tap(search, R.id.search);
        // An empty search box is refused with this toast.
        assertTrue(toasted("请输入您想搜索的图片名称"));
        ((EditText) search.findViewById(R.id._search)).setText("跑狗");
        tap(search, R.id.search);
        RecyclerView found = search.findViewById(R.id.recycler);
        // Both pictures with 跑狗 in their names match; the onScreen calls then require each of them
        // to be shown.
        until(() -> found.getAdapter().getItemCount() == 2 && Waits.findText(found, "老版跑狗图") != null);
        Waits.onScreen(found, "新版跑狗图");
        Waits.onScreen(found, "老版跑狗图");
    }

    /** The list row holding this view. */
    private static View row(View v) {
        // Climbs the parents until reaching the direct child of a RecyclerView; v must lie inside
        // one.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void colourStripOpensTheGalleryOfItsYear() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView colours = main.findViewById(R.id.color_recycler);
        until(() -> Waits.findText(colours, "2025年跑狗图") != null);
        // The click goes to the row that holds the label, not to the label itself.
        Waits.seen(row(Waits.onScreen(colours, "2025年跑狗图"))).performClick();
        LiuheGalleryActivity gallery = start(main, LiuheGalleryActivity.class);
        // 2025 年只有新版跑狗图的第150期
        RecyclerView list = gallery.findViewById(R.id.recycler);
        until(() -> Waits.findText(list, "新版跑狗图") != null);
        // One row only, and that row must contain the period 150.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(Waits.findText(row(Waits.onScreen(list, "新版跑狗图")), "150"));
    }

    private static List<String> names(List<ListPictureTypeBean.ListBean> list) {
        // Keeps the adapter's order; callers only test membership with contains.
        List<String> names = new ArrayList<>();
        for (ListPictureTypeBean.ListBean each : list) {
            names.add(each.getPictureName());
        }
        return names;
    }

    /**
     * Repeats the vote, thumb-up, collect and comment steps on the guess detail screen reached
     * through rl_ymcc. It then checks that the stored comment has type 8 and targetId 602, the
     * same id the vote was recorded under.
     */
    @Test
    public void guessDetailVoteLikeCollectAndComment() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rl_ymcc);
        GuessDetailActivity g = start(main, GuessDetailActivity.class);
        until(() -> "0点赞".equals(text(g, R.id.dianzan)));
        RecyclerView periods = g.findViewById(R.id.period_recycler);
        assertEquals(2, periods.getAdapter().getItemCount());

        until(() -> g.findViewById(R.id.toggle_linear).isShown());
        tap(g, R.id.toggle_linear);
        tap(g, R.id.toupiao);
        View dialog = g.getWindow().getDecorView();
        Waits.seen(dialog.findViewById(R.id.dialog_confirm)).performClick();
        assertTrue(toasted("请选择投票的选项"));
        RecyclerView options = dialog.findViewById(R.id.dialog_recycler);
        until(() -> options.getChildCount() > 0);
        Waits.seen(options.getChildAt(0)).performClick();
        Waits.seen(dialog.findViewById(R.id.dialog_confirm)).performClick();
        until(() -> toasted("投票成功"));
        // One vote record under voteId 602 shows that the first option's vote was stored once.
        assertEquals(1, count("votes", "voteId", "602"));
        RecyclerView votes = g.findViewById(R.id.vote_recycler);
        until(() -> Waits.findText(votes, "1票") != null);
        Waits.onScreen(votes, "1票");

        tap(g, R.id.ll_zan);
        until(() -> "1点赞".equals(text(g, R.id.dianzan)));
        tap(g, R.id.ll_shoucan);
        until(() -> "1收藏".equals(text(g, R.id.shoucang)));
        tap(g, R.id.pl_submit);
        assertTrue(toasted("评论内容不能为空"));
        ((EditText) g.findViewById(R.id.pl_contnt)).setText("猜马");
        tap(g, R.id.pl_submit);
        until(() -> "1评论".equals(text(g, R.id.pinglun)));
        RecyclerView comments = g.findViewById(R.id.latest_recycler);
        until(() -> comments.getChildCount() == 1);
        Waits.onScreen(comments, "猜马");
        JsonObject comment = TestApp.server.find("comments", "content", "猜马");
        assertNotNull(comment);
        assertEquals("8", comment.get("type").getAsString());
        assertEquals("602", comment.get("targetId").getAsString());
    }
}
