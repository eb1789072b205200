/*
 * Robolectric tests drive the app's money screens (recharge channels, withdrawals, card and wallet
 * binding, the savings balance, quota transfers, receipt codes, records and the monthly report)
 * against the server object held by TestApp.server. The tests also read and write that server's
 * JSON store directly. Each test first calls newUser, which clones a stored user, gives it its own
 * id, token and balance, and saves the token so the app's requests act as that user. Screens are
 * either started directly or reached from the intent the previous screen launched. Outcomes are
 * checked on screen, in toasts or in the store, and helpers poll with until wherever a result
 * arrives after a request.
 */
package com.beldenix.www;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.AccountRecordBean;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;
import com.beldenix.www.mvp.ui.activity.BGPayBankActivity;
import com.beldenix.www.mvp.ui.activity.BindingTransCardActivity;
import com.beldenix.www.mvp.ui.activity.CGPayBankActivity;
import com.beldenix.www.mvp.ui.activity.CGWalletActivity;
import com.beldenix.www.mvp.ui.activity.CorporateIncomeActivity;
import com.beldenix.www.mvp.ui.activity.DiscountsDetailsActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MonthlyStatActivity;
import com.beldenix.www.mvp.ui.activity.NewAmountTransferActivity;
import com.beldenix.www.mvp.ui.activity.SaveBankChargeActivity;
import com.beldenix.www.mvp.ui.activity.SettingMoneyCodeActivity;
import com.beldenix.www.mvp.ui.activity.WithdrawUsdtActivity;
import com.beldenix.www.mvp.ui.activity.MineAccountActivity;
import com.beldenix.www.mvp.ui.activity.TixianActivity;
import com.beldenix.www.mvp.ui.activity.UpdateMoneyCodeActivity;
import com.beldenix.www.mvp.ui.activity.OnlineRechargeActivity;
import com.beldenix.www.mvp.ui.activity.OnlineRechargeWebViewActivity;
import com.beldenix.www.mvp.ui.activity.QRCodePayDetailActivity;
import com.beldenix.www.mvp.ui.activity.QRCodePayOneActivity;
import com.beldenix.www.mvp.ui.activity.WebActivity;
import com.beldenix.www.mvp.ui.fragment.SubOnlineRechargeFragment;
import com.beldenix.www.mvp.ui.activity.RechareUsdtActivity;
import com.beldenix.www.mvp.ui.activity.RechargeCentreActivity;
import com.beldenix.www.mvp.ui.activity.RechargeRecordActivity;
import com.beldenix.www.mvp.ui.activity.WithdrawMonryActivity;
import com.beldenix.www.mvp.ui.activity.WithdrawalOptionActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoFundingDetailsActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoTransferActivity;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.Date;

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

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge, withdrawal, my account and exchange, 余额宝, quota transfer, monthly report and guides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WalletTest {

    /**
     * Runs after each test and removes the token newUser saved, so no test leaves the preference
     * set for the next one.
     */
    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
    }

    /** A user of its own, so balances don't depend on other tests. */
    private static JsonObject newUser(String balance) {
        // Clones the first stored user so the new user carries every field the server's responses
        // read; deepCopy leaves the template itself untouched.
        JsonObject user = TestApp.server.store.getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        // A fresh id from the store keeps each user distinct, and the token is derived from it as
        // token-<id>.
        long id = TestApp.server.nextId("users");
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        // The balance is kept as a two-decimal string, the same form the tests compare against
        // later; for example, 50.00 becomes 20.00 after a 30 withdrawal.
        user.addProperty("moneyBalance", balance);
        // Every test submits this pay password, and the withdraw test uses 000000 as the wrong
        // one.
        user.addProperty("payPassword", "135790");
        // The same JsonObject is added to the store, so reading user later shows whatever the
        // store changed on it in place.
        TestApp.server.list("users").add(user);
        // Saves the app's token so its requests are made as this user.
        SPUtils.getInstance().put("token", "token-" + id);
        return user;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and its first requests are sent before it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity from) {
        // Runs posted work first, because a screen may start the next one from a posted callback
        // rather than inside the click.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so two calls yield two different
        // launches, and null once none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Main → Mine once the user's balance shows there. */
    private static MainActivity mine(String balance) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        // The wait needs a MineFragment whose balance TextView equals the given string exactly;
        // for example, 40.00 matches, but a shown 40 would keep the wait going.
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment
                && balance.contentEquals(((TextView) f.getView().findViewById(R.id.tvMoneyBalance)).getText())));
        return main;
    }

    /** Taps until the screen, once its data is in, starts the next one. */
    private static Intent tapUntilStarted(Activity activity, int id) {
        // Peeks rather than takes, so no launch is consumed inside the loop, and taps only while
        // nothing is queued, so a slow screen is never made to launch twice.
        until(() -> {
            if (shadowOf(activity).peekNextStartedActivity() == null) {
                click(activity.findViewById(id));
            }
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // Consumes the queued launch so the caller gets its intent and the queue is empty again.
        return next(activity);
    }

    /** Clicks, then lets the click debouncer re-enable clicks. */
    private static void click(View view) {
        Waits.seen(view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types key by key at the cursor. */
    private static void type(EditText field, String keys) {
        // split("") yields one-character strings, so ".5" becomes "." then "5", and each key
        // passes the field's input filters on its own, unlike setText.
        for (String key : keys.split("")) {
            // Inserting at the selection start acts like typing at the cursor; the tests expect
            // the filters to refuse some keys, so typing 15.2591 leaves 15.25.
            field.getText().insert(field.getSelectionStart(), key);
        }
    }

    private static boolean shows(Activity activity, String text) {
        // A text counts as shown if any view in the window contains it or if it equals the latest
        // toast; that toast stays latest until another replaces it, so an earlier toast with the
        // same text also matches.
        return findText(activity.getWindow().getDecorView(), text) != null
                || text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind its rows;
        // without a layout pass, findViewHolderForAdapterPosition returns null. This runs on every
        // call, so rows that arrive with new data get bound too.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The confirm button of the withdraw preview dialog, once it shows. */
    private static View confirm() {
        // getShownDialogs also keeps dialogs that were already dismissed, hence the isShowing
        // filter. The first showing dialog that has a confirm view wins, and null means none yet,
        // which callers poll on.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> (View) d.findViewById(R.id.confirm)).filter(v -> v != null).findFirst().orElse(null);
    }

    /** Picks a QR picture as the receipt code in the picker the screen opens; returns the picture. */
    private static File pickCode(Activity screen) throws Exception {
        // Permissions are granted up front so that tapping rl_code goes straight to the picker
        // launch read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen.findViewById(R.id.rl_code));
        // The picker intent is kept because receiveResult needs it to route the result back to the
        // screen's request.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // A 200x200 QR matrix is drawn pixel by pixel into an RGB image, black where a module is
        // set and white elsewhere, so the screen receives a real picture file.
        BitMatrix matrix = new QRCodeWriter().encode("wxp://f2f0code", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The image is written to the screen's cache dir as code.png and delivered as a file Uri
        // in a RESULT_OK result, the way a gallery pick would be.
        File file = new File(screen.getCacheDir(), "code.png");
        ImageIO.write(image, "png", file);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picture view only becomes visible once the screen has taken the result. The file is
        // returned so callers can compare it with the uploaded bytes.
        until(() -> screen.findViewById(R.id.image_code).getVisibility() == View.VISIBLE);
        return file;
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<RechargeWithdrawRecordBean.ListBean> records(RechargeRecordActivity activity) {
        // The adapter is used raw because its item type is not declared here; getData is the list
        // the record screen bound, holding RechargeWithdrawRecordBean.ListBean rows.
        return ((BaseQuickAdapter) list(activity).getAdapter()).getData();
    }

    /**
     * A 20.00 user reaches the recharge centre from the Mine tab. The centre repeats the balance,
     * and once six channels arrive, one channel only shows a toast while another opens
     * RechareUsdtActivity.
     */
    @Test
    public void mineRechargeOpensTheCentreWithTheServersChannels() {
        newUser("20.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment
                && "20.00".contentEquals(((TextView) f.getView().findViewById(R.id.tvMoneyBalance)).getText())));
        Waits.seen(main.findViewById(R.id.tvChongzhi)).performClick();
        Intent intent = next(main);
        assertEquals(RechargeCentreActivity.class.getName(), intent.getComponent().getClassName());
        RechargeCentreActivity centre = start(RechargeCentreActivity.class, intent);
        assertEquals("20.00", ((TextView) centre.findViewById(R.id.tvMoneyBalance)).getText().toString());
        // Six is the channel count the server supplies, and the positions clicked below depend on
        // that order.
        until(() -> list(centre).getAdapter().getItemCount() == 6);
        // 点卡 (code 9) has no screen yet; USDT (code 11) opens its screen
        Waits.seen(list(centre).findViewHolderForAdapterPosition(5).itemView).performClick();
        until(() -> shows(centre, "该渠道正在开发中，敬请期待"));
        Waits.seen(list(centre).findViewHolderForAdapterPosition(4).itemView).performClick();
        assertEquals(RechareUsdtActivity.class.getName(), next(centre).getComponent().getClassName());
    }

    @Test
    public void usdtRechargeChecksInputAndRecordsAnUnpaidOrder() {
        JsonObject user = newUser("0.00");
        RechareUsdtActivity usdt = start(RechareUsdtActivity.class, new Intent());
        click(usdt.findViewById(R.id.btSumbitOrder));
        until(() -> shows(usdt, "请输入充值金额"));
        ((EditText) usdt.findViewById(R.id.edInputMonry)).setText("100");
        click(usdt.findViewById(R.id.btSumbitOrder));
        // This is asserted at once instead of polled, so the channel check must run on the click
        // itself, before any request.
        assertEquals("请选择通道", ShadowToast.getTextOfLatestToast());
        click(usdt.findViewById(R.id.tvChannelSelect));
        // The channel choices are found through the window's decor view, and tv1 is the first
        // choice.
        Waits.seen(usdt.getWindow().getDecorView().findViewById(R.id.tv1)).performClick();
        ((EditText) usdt.findViewById(R.id.edInputMonry)).setText("12.5");
        click(usdt.findViewById(R.id.btSumbitOrder));
        // 12.5 is refused while 100 later passes, so the amount must pass a form check beyond
        // being non-empty.
        until(() -> shows(usdt, "请输入正确的金额"));
        ((EditText) usdt.findViewById(R.id.edInputMonry)).setText("100");
        click(usdt.findViewById(R.id.btSumbitOrder));
        // A successful order ends in a VIEW intent rather than an app screen, so only the action
        // is checked.
        until(() -> {
            Intent pay = shadowOf(usdt).peekNextStartedActivity();
            return pay != null && Intent.ACTION_VIEW.equals(pay.getAction());
        });
        // the order is recorded, unpaid, and the balance has not grown
        Intent records = new Intent().putExtra("recordType", 1);
        // recordType 1 lists recharges, and for this user the list holds only the new order.
        RechargeRecordActivity list = start(RechargeRecordActivity.class, records);
        until(() -> records(list).size() == 1);
        assertEquals("未支付", records(list).get(0).getStatusName());
        assertEquals("100.00", records(list).get(0).getAmount());
        // The store's balance is still the starting 0.00, so creating the order credits nothing.
        assertEquals("0.00", user.get("moneyBalance").getAsString());
    }

    /**
     * Without a card, a withdrawal stops at a bind-card message. After binding through
     * BindingTransCardActivity with inType 3, the withdraw screen shows the card and 50.00. It
     * then enforces the minimum, the balance and the password in turn before the preview's confirm
     * moves 30.
     */
    @Test
    public void withdrawNeedsACardAndMovesTheBalanceWithinItsLimits() {
        JsonObject user = newUser("50.00");
        WithdrawMonryActivity unbound = start(WithdrawMonryActivity.class, new Intent());
        ((EditText) unbound.findViewById(R.id.etInputMonry)).setText("30");
        // submitRequest is given the password directly, bypassing any password entry UI.
        unbound.submitRequest("135790");
        until(() -> shows(unbound, "请先绑定银行卡"));
        // 绑卡 (提现方式的银行卡入口, inType 3) 成功后进入提现
        BindingTransCardActivity card = start(BindingTransCardActivity.class, new Intent().putExtra("inType", "3"));
        ((EditText) card.findViewById(R.id.etSetTransName)).setText("张三");
        ((EditText) card.findViewById(R.id.etSetTransCardNo)).setText("6222021234567890128");
        click(card.findViewById(R.id.btSubmitRequest));
        // Submitting the card first fills the bank name from a lookup, and only after that is the
        // card saved with the password.
        until(() -> "中国工商银行".contentEquals(((TextView) card.findViewById(R.id.tvSetBankName)).getText()));
        card.submitRequest("135790");
        // Saving ends by launching the withdraw screen, whose intent is used next.
        until(() -> shadowOf(card).peekNextStartedActivity() != null);
        WithdrawMonryActivity withdraw = start(WithdrawMonryActivity.class, next(card));
        until(() -> "6222021234567890128".contentEquals(((TextView) withdraw.findViewById(R.id.tvCardNo)).getText()));
        assertEquals("50.00", ((TextView) withdraw.findViewById(R.id.tvAmount)).getText().toString());
        EditText amount = withdraw.findViewById(R.id.etInputMonry);
        amount.setText("5");
        withdraw.submitRequest("135790");
        // The checks in order: 5 fails the 10 minimum, 80 exceeds the 50.00 balance, 30 with
        // 000000 fails the password, and 30 with the right password opens the preview.
        until(() -> shows(withdraw, "单笔提现最少10元"));
        amount.setText("80");
        withdraw.submitRequest("135790");
        until(() -> shows(withdraw, "您的余额不足"));
        amount.setText("30");
        withdraw.submitRequest("000000");
        until(() -> shows(withdraw, "支付密码错误"));
        withdraw.submitRequest("135790");
        until(() -> confirm() != null);
        Waits.seen(confirm()).performClick();
        // 50.00 minus 30 gives 20.00 in the store, and the record then shows 30.00 still under
        // review.
        until(() -> "20.00".equals(user.get("moneyBalance").getAsString()));
        RechargeRecordActivity list = start(RechargeRecordActivity.class, new Intent().putExtra("recordType", 2));
        until(() -> records(list).size() == 1);
        assertEquals("30.00", records(list).get(0).getAmount());
        assertEquals("审核中", records(list).get(0).getStatusName());
    }

    /**
     * Moves 30 from a 100.00 balance into the savings balance through YuEBaoTransferActivity,
     * checking its amount rules along the way. The savings screen then shows 30.00 and the details
     * show one entry.
     */
    @Test
    public void yuEBaoTransferInMovesMoneyAndShowsInTheDetails() {
        JsonObject user = newUser("100.00");
        user.addProperty("depositBalance", "0.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        // The savings row may appear only after the Mine tab loads, so its presence is awaited
        // before the click.
        until(() -> main.findViewById(R.id.llYuEBaoView) != null);
        Waits.seen(main.findViewById(R.id.llYuEBaoView)).performClick();
        Intent intent = next(main);
        YuEBaoActivity yuEBao = start(YuEBaoActivity.class, intent);
        until(() -> "0.00".contentEquals(((TextView) yuEBao.findViewById(R.id.tvBalance)).getText()));
        click(yuEBao.findViewById(R.id.tvTransferIn));
        YuEBaoTransferActivity in = start(YuEBaoTransferActivity.class, next(yuEBao));
        // Waiting on the shown account balance ensures the 100.00 limit is known before anything
        // is submitted.
        until(() -> "账户余额￥100.00".contentEquals(((TextView) in.findViewById(R.id.tvTransFer3)).getText()));
        click(in.findViewById(R.id.tvSubmit));
        until(() -> shows(in, "请输入金额"));
        EditText amount = in.findViewById(R.id.etInputMonry);
        amount.setText("0.5");
        click(in.findViewById(R.id.tvSubmit));
        // 0.5 is below the minimum of 1, 130 exceeds 100.00, and a lone dot is also treated as
        // below 1.
        until(() -> shows(in, "金额不能小于1"));
        amount.setText("130");
        click(in.findViewById(R.id.tvSubmit));
        until(() -> shows(in, "转入失败，账户余额不足"));
        amount.setText(".");
        click(in.findViewById(R.id.tvSubmit));
        until(() -> shows(in, "金额不能小于1"));
        click(in.findViewById(R.id.tvOneTypeMoney100));
        // The quick-pick writes the amount with one decimal place, unlike the two-decimal
        // balances.
        assertEquals("100.0", amount.getText().toString());
        amount.setText("30");
        click(in.findViewById(R.id.tvSubmit));
        // Success closes the screen, and the store then shows 100.00 minus 30 as 70.00.
        until(in::isFinishing);
        assertEquals("70.00", user.get("moneyBalance").getAsString());
        // The intent from the Mine tab is reused to open the savings screen afresh so it reloads.
        YuEBaoActivity again = start(YuEBaoActivity.class, intent);
        until(() -> "30.00".contentEquals(((TextView) again.findViewById(R.id.tvBalance)).getText()));
        YuEBaoFundingDetailsActivity details = start(YuEBaoFundingDetailsActivity.class, new Intent());
        // The details screen holds fragments, and the wait ends when one of them has a list with
        // exactly one entry, the transfer.
        until(() -> details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && ((BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter()).getData().size() == 1));
    }

    /**
     * The online recharge page lists three preset amounts, and submitting with none picked is
     * refused. Picking the second creates a 500.00 unpaid order whose pay page opens in
     * WebActivity. Picking the third, a form channel, opens OnlineRechargeWebViewActivity with the
     * returned page.
     */
    @Test
    public void onlineRechargeNeedsAnAmountAndOpensThePayPageOfANewOrder() throws Exception {
        JsonObject user = newUser("0.00");
        OnlineRechargeActivity online = start(OnlineRechargeActivity.class, new Intent());
        // page() is null until the fragment has a view, so the null check guards the list lookup.
        until(() -> page(online) != null && ((BaseQuickAdapter) list(page(online)).getAdapter()).getData().size() == 3);
        click(page(online).getView().findViewById(R.id.btSumbitOrder));
        until(() -> shows(online, "请选择充值金额"));
        Waits.seen(list(page(online)).findViewHolderForAdapterPosition(1).itemView).performClick();
        click(page(online).getView().findViewById(R.id.btSumbitOrder));
        until(() -> shadowOf(online).peekNextStartedActivity() != null);
        Intent pay = shadowOf(online).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        // find looks the order up by userId, and with only one order so far it is the new one.
        JsonObject order = TestApp.server.find("orders", "userId", user.get("id").getAsString());
        assertEquals("500.00", order.get("amount").getAsString());
        assertEquals("未支付", order.get("statusName").getAsString());
        // The pay URL must end with this order's number, which ties the page to the order just
        // created.
        assertTrue(pay.getStringExtra("url").endsWith("orderNo=" + order.get("orderNo").getAsString()));
        // The page is loaded in a started WebActivity, and its HTML must contain the number, the
        // amount and the status.
        String html = LotteryTest.loadedPage(start(WebActivity.class, pay), pay.getStringExtra("url"));
        assertTrue(html, html.contains(order.get("orderNo").getAsString()) && html.contains("500.00") && html.contains("未支付"));
        // 表单通道 (isForm 1): 表单提交到支付页, 显示返回的页面
        Waits.seen(list(page(online)).findViewHolderForAdapterPosition(2).itemView).performClick();
        click(page(online).getView().findViewById(R.id.btSumbitOrder));
        until(() -> shadowOf(online).peekNextStartedActivity() != null);
        Intent form = shadowOf(online).getNextStartedActivity();
        assertEquals(OnlineRechargeWebViewActivity.class.getName(), form.getComponent().getClassName());
        // The second order is taken as the store's last entry because orders are appended; its
        // amount is 1000.00.
        JsonObject second = TestApp.server.list("orders").get(TestApp.server.list("orders").size() - 1).getAsJsonObject();
        assertEquals("1000.00", second.get("amount").getAsString());
        assertTrue(form.getStringExtra("htmlStr").contains(second.get("orderNo").getAsString()));
        assertTrue(form.getStringExtra("htmlStr").contains("未支付"));
    }

    /**
     * My Account refuses to withdraw until a receipt code is set through UpdateMoneyCodeActivity,
     * which needs a picture and then a password. After a refresh, the withdraw dialog filters
     * typed amounts, requires a password and checks the 40.00 available. Withdrawing 15 then
     * leaves 25.00, with 15.00 shown as withdrawn.
     */
    @Test
    public void myAccountChecksTheWithdrawDialogAndMovesTheBalance() throws Exception {
        JsonObject user = newUser("40.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment
                && "40.00".contentEquals(((TextView) f.getView().findViewById(R.id.tvMoneyBalance)).getText())));
        Waits.seen(main.findViewById(R.id.rl_wdzh)).performClick();
        MineAccountActivity account = start(MineAccountActivity.class, next(main));
        until(() -> "40.00".contentEquals(((TextView) account.findViewById(R.id.money)).getText()));
        click(account.findViewById(R.id.tvWithdraw));
        until(() -> shows(account, "请先设置收款码"));
        // 收款码: 先要图片, 再要密码
        UpdateMoneyCodeActivity code = start(UpdateMoneyCodeActivity.class, new Intent());
        click(code.findViewById(R.id.commit));
        assertEquals("请先上传收款码", ShadowToast.getTextOfLatestToast());
        pickCode(code);
        click(code.findViewById(R.id.commit));
        assertEquals("请输入提现密码", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.pass)).setText("135790");
        click(code.findViewById(R.id.commit));
        until(code::isFinishing);
        // onRefresh(null) makes the account screen reload, so it learns that the code is now set.
        account.onRefresh(null);
        until(() -> account.findViewById(R.id.tv_set).getVisibility() == View.GONE); // the code is set
        click(account.findViewById(R.id.tvWithdraw));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.etInputMonry);
        EditText pwd = dialog.findViewById(R.id.etInputTransPwd);
        // When typed key by key, digits beyond two decimals are refused, and a leading dot gets a
        // 0 put in front of it.
        type(amount, "15.2591");
        assertEquals("15.25", amount.getText().toString());
        amount.setText("");
        type(amount, ".5");
        assertEquals("0.5", amount.getText().toString());
        // The checks in order: 15 with no password hits the password message, 50 with a password
        // exceeds 40.00, and 15 succeeds.
        amount.setText("15");
        Waits.seen(dialog.findViewById(R.id.etInputSubmit)).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        amount.setText("50");
        pwd.setText("135790");
        Waits.seen(dialog.findViewById(R.id.etInputSubmit)).performClick();
        assertEquals("您的可提现金额不足", ShadowToast.getTextOfLatestToast());
        amount.setText("15");
        Waits.seen(dialog.findViewById(R.id.etInputSubmit)).performClick();
        until(() -> "25.00".contentEquals(((TextView) account.findViewById(R.id.money)).getText()));
        assertEquals("15.00", ((TextView) account.findViewById(R.id.old_money)).getText().toString());
    }

    /**
     * TixianActivity needs a platform, then an amount of at least 10.0 within the 40.00 balance.
     * An amount of 15 succeeds and the screen finishes with RESULT_OK. Handing that result back
     * makes My Account show 25.00, with 15.00 converted.
     */
    @Test
    public void exchangeChecksTheAmountAndMyAccountShowsTheNewBalance() {
        newUser("40.00");
        MainActivity main = mine("40.00");
        Waits.seen(main.findViewById(R.id.rl_wdzh)).performClick();
        MineAccountActivity account = start(MineAccountActivity.class, next(main));
        until(() -> "40.00".contentEquals(((TextView) account.findViewById(R.id.money)).getText()));
        click(account.findViewById(R.id.commit));
        Intent request = next(account);
        TixianActivity exchange = start(TixianActivity.class, request);
        assertEquals("40.00", ((TextView) exchange.findViewById(R.id.tvAmount)).getText().toString());
        click(exchange.findViewById(R.id.btSubmitRequest));
        assertEquals("请选择兑换平台", ShadowToast.getTextOfLatestToast());
        click(exchange.findViewById(R.id.tvPlatform));
        // The platform list appears only after a request, so it is awaited, and tvSubmit keeps the
        // first platform.
        until(() -> exchange.findViewById(R.id.llPlatform).getVisibility() == View.VISIBLE);
        click(exchange.findViewById(R.id.tvSubmit));
        assertEquals("BBIN电子", ((TextView) exchange.findViewById(R.id.tvPlatform)).getText().toString());
        EditText amount = exchange.findViewById(R.id.etInputMonry);
        amount.setText("5");
        click(exchange.findViewById(R.id.btSubmitRequest));
        assertEquals("最低兑换10.0元", ShadowToast.getTextOfLatestToast());
        amount.setText("50");
        click(exchange.findViewById(R.id.btSubmitRequest));
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast());
        amount.setText("15");
        click(exchange.findViewById(R.id.btSubmitRequest));
        until(exchange::isFinishing);
        // Robolectric does not pass a finished activity's result back on its own, so it is
        // delivered by hand with the same request intent.
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());
        shadowOf(account).receiveResult(request, Activity.RESULT_OK, null);
        until(() -> "25.00".contentEquals(((TextView) account.findViewById(R.id.money)).getText())
                && "15.00".contentEquals(((TextView) account.findViewById(R.id.tvConversionMoney)).getText()));
    }

    /**
     * The withdrawal option screen names four ways. The unbound bank card leads to binding with
     * inType 3, and two other ways open their own screens. After the CG account is bound, a fresh
     * option screen goes straight to WithdrawMonryActivity showing that account.
     */
    @Test
    public void withdrawalOptionsNameEachWayAndBindAnUnboundOneFirst() {
        newUser("30.00");
        MainActivity main = mine("30.00");
        Waits.seen(main.findViewById(R.id.tvTixian)).performClick();
        WithdrawalOptionActivity option = start(WithdrawalOptionActivity.class, next(main));
        for (String way : new String[]{"银行卡提现", "CG钱包提现", "购宝钱包提现", "USDT提现"}) {
            assertTrue(way, shows(option, way));
        }
        // The option screen must first learn what is bound, so the bank row is tapped until a
        // launch appears. By then the data is loaded, so the later rows need only one click each.
        Intent bank = tapUntilStarted(option, R.id.tvBankCard);
        assertEquals(BindingTransCardActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals("3", bank.getStringExtra("inType"));
        click(option.findViewById(R.id.tvGB));
        assertEquals(BGPayBankActivity.class.getName(), next(option).getComponent().getClassName());
        click(option.findViewById(R.id.tvUsdt));
        assertEquals(WithdrawUsdtActivity.class.getName(), next(option).getComponent().getClassName());
        click(option.findViewById(R.id.tvCG));
        CGPayBankActivity cg = start(CGPayBankActivity.class, next(option));
        ((EditText) cg.findViewById(R.id.etAccount)).setText("cg001");
        ((EditText) cg.findViewById(R.id.etPwd)).setText("135790");
        click(cg.findViewById(R.id.tvSubmit));
        // The bind screen finishes once the server accepts the account and password.
        until(cg::isFinishing);
        // 再次打开: CG钱包已绑定, 直接提现 (type 1), 账户为该钱包
        WithdrawalOptionActivity again = start(WithdrawalOptionActivity.class, new Intent());
        WithdrawMonryActivity withdraw = start(WithdrawMonryActivity.class, tapUntilStarted(again, R.id.tvCG));
        until(() -> "cg001".contentEquals(((TextView) withdraw.findViewById(R.id.tvCardNo)).getText()));
    }

    /**
     * Binding an address stores usdtAccount on the user and launches a withdraw with type 6.
     * Withdrawing 10 there empties the balance, and the record's detail shows the address and
     * channel. The test then checks the card binder's messages and the BG screen's bind prompt,
     * server image and download link.
     */
    @Test
    public void usdtAddressAndBankCardAreBoundWithTheirChecks() {
        JsonObject user = newUser("10.00");
        WithdrawUsdtActivity usdt = start(WithdrawUsdtActivity.class, new Intent());
        click(usdt.findViewById(R.id.btSumbitOrder));
        until(() -> shows(usdt, "请输入钱包地址"));
        ((EditText) usdt.findViewById(R.id.edInputMonry)).setText("TXaddr01");
        click(usdt.findViewById(R.id.btSumbitOrder));
        assertEquals("请选择通道", ShadowToast.getTextOfLatestToast());
        click(usdt.findViewById(R.id.tvChannelSelect));
        Waits.seen(usdt.getWindow().getDecorView().findViewById(R.id.tv1)).performClick();
        usdt.submitRequest("135790");
        // The store object changes in place, so waiting on user sees the saved address.
        until(() -> user.has("usdtAccount"));
        assertEquals("TXaddr01", user.get("usdtAccount").getAsString());
        until(() -> shadowOf(usdt).peekNextStartedActivity() != null);
        Intent byUsdt = next(usdt);
        assertEquals(6, byUsdt.getIntExtra("type", 0));
        // USDT 提现: 账户是绑定的地址, 记录详情是该通道与地址
        WithdrawMonryActivity withdraw = start(WithdrawMonryActivity.class, byUsdt);
        until(() -> "TXaddr01".contentEquals(((TextView) withdraw.findViewById(R.id.tvCardNo)).getText()));
        ((EditText) withdraw.findViewById(R.id.etInputMonry)).setText("10");
        withdraw.submitRequest("135790");
        until(() -> confirm() != null);
        Waits.seen(confirm()).performClick();
        until(() -> "0.00".equals(user.get("moneyBalance").getAsString()));
        RechargeRecordActivity records = start(RechargeRecordActivity.class, new Intent().putExtra("recordType", 2));
        until(() -> records(records).size() == 1);
        Waits.seen(list(records).findViewHolderForAdapterPosition(0).itemView).performClick();
        until(() -> shows(records, "TXaddr01"));
        assertTrue(shows(records, "USDT"));

        BindingTransCardActivity card = start(BindingTransCardActivity.class, new Intent().putExtra("inType", "3"));
        click(card.findViewById(R.id.btSubmitRequest));
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.etSetTransName)).setText("张三");
        click(card.findViewById(R.id.btSubmitRequest));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        EditText no = card.findViewById(R.id.etSetTransCardNo);
        no.setText("6222021234567890123");
        click(card.findViewById(R.id.btSubmitRequest));
        // Each number gets its own outcome: the first is not recognised, the second is not a debit
        // card, and the third resolves to a bank name.
        until(() -> shows(card, "无法识别卡号，请确认输入是否正确"));
        no.setText("6259651234567890127");
        click(card.findViewById(R.id.btSubmitRequest));
        until(() -> shows(card, "请输入储蓄卡类型的银行卡"));
        no.setText("6222021234567890128");
        click(card.findViewById(R.id.btSubmitRequest));
        until(() -> "中国工商银行".contentEquals(((TextView) card.findViewById(R.id.tvSetBankName)).getText()));
        // 购宝: 提示先绑定, 下载链接交给浏览器
        BGPayBankActivity bg = start(BGPayBankActivity.class, new Intent());
        // The prompt is a toast shown as the screen opens, so it is asserted right after start.
        assertEquals("请先绑定购宝账户才可提现", ShadowToast.getTextOfLatestToast());
        // 绑定码: 服务器给的图片, 不是占位图或出错图
        until(() -> ((ImageView) bg.findViewById(R.id.ivPlayCode)).getDrawable() instanceof BitmapDrawable
                && shadowOf(((ImageView) bg.findViewById(R.id.ivPlayCode)).getDrawable()).getCreatedFromResId() == -1);
        // The download link leaves the app as a VIEW intent.
        click(bg.findViewById(R.id.tvLJXZ));
        assertEquals(Intent.ACTION_VIEW, next(bg).getAction());
    }

    /**
     * Two withdraw orders are written straight into the store for the user. Each row's detail must
     * show its own order number and then close, so the second detail can open after the first.
     */
    @Test
    public void aWithdrawRecordsDetailClosesAndAnothersOpens() {
        JsonObject user = newUser("0.00");
        for (String no : new String[]{"W900001", "W900002"}) {
            JsonObject order = JsonParser.parseString("{\"kind\": \"withdraw\", \"amount\": \"30.00\", \"channel\": \"银行卡\","
                    + " \"tradeTypeName\": \"提现\", \"statusName\": \"审核中\", \"statusColor\": 2, \"createTime\": \"2026-12-11 08:00:00\"}").getAsJsonObject();
            // The fields mirror what the record list reads; id and orderNo are set per order, and
            // userId ties each order to this user.
            order.addProperty("id", TestApp.server.nextId("orders"));
            order.addProperty("orderNo", no);
            order.add("userId", user.get("id"));
            TestApp.server.list("orders").add(order);
        }
        RechargeRecordActivity records = start(RechargeRecordActivity.class, new Intent().putExtra("recordType", 2));
        until(() -> records(records).size() == 2);
        View screen = records.getWindow().getDecorView();
        for (int row = 0; row < 2; row++) {
            String no = records(records).get(row).getOrderNo();
            Waits.seen(list(records).findViewHolderForAdapterPosition(row).itemView).performClick();
            // The detail lives in the activity's window, so tvConent1 is looked up on the decor
            // view and must match the row's order number.
            until(() -> screen.findViewById(R.id.tvConent1) != null && no.contentEquals(((TextView) screen.findViewById(R.id.tvConent1)).getText()));
            click(screen.findViewById(R.id.ivCloseDialog));
            // The view must be gone before the next row is tapped; otherwise the second check
            // could pass on the first detail.
            until(() -> screen.findViewById(R.id.tvConent1) == null);
        }
    }

    /**
     * The title-bar help on both the deposit screen and the withdraw screen opens a hint with
     * dialog_cancel, and cancelling removes that hint from the window.
     */
    @Test
    public void theDepositAndWithdrawHintsShowAndClose() {
        newUser("0.00");
        CorporateIncomeActivity accounts = start(CorporateIncomeActivity.class, new Intent());
        until(() -> list(accounts).getAdapter().getItemCount() > 0);
        // The deposit screen is reached from the first company account, which supplies what it
        // shows.
        Waits.seen(list(accounts).findViewHolderForAdapterPosition(0).itemView).performClick();
        SaveBankChargeActivity save = start(SaveBankChargeActivity.class, next(accounts));
        click(save.findViewById(R.id.title_right_text));
        Waits.onScreen(save.getWindow().getDecorView(), "单笔存款金额为100-50000元");
        click(save.getWindow().getDecorView().findViewById(R.id.dialog_cancel));
        until(() -> save.getWindow().getDecorView().findViewById(R.id.dialog_cancel) == null);
        // 提款说明 (限额说明) closes the same way
        WithdrawMonryActivity withdraw = start(WithdrawMonryActivity.class, new Intent());
        click(withdraw.findViewById(R.id.title_right_text));
        click(withdraw.getWindow().getDecorView().findViewById(R.id.dialog_cancel));
        until(() -> withdraw.getWindow().getDecorView().findViewById(R.id.dialog_cancel) == null);
    }

    /**
     * Company deposit checks the name, the amount's presence, its form and the 100 to 50000 range
     * before recording a 200.00 unpaid order. The QR flow rejects 5000 as over its account limit
     * and records 50 against account 3. The wallet recharge opens a pay page for its new order.
     */
    @Test
    public void companyDepositListsAccountsAndRecordsAnUnpaidOrder() {
        JsonObject user = newUser("0.00");
        CorporateIncomeActivity accounts = start(CorporateIncomeActivity.class, new Intent());
        until(() -> list(accounts).getAdapter().getItemCount() > 0);
        Waits.seen(list(accounts).findViewHolderForAdapterPosition(0).itemView).performClick();
        SaveBankChargeActivity save = start(SaveBankChargeActivity.class, next(accounts));
        assertEquals("6222020000000001", ((TextView) save.findViewById(R.id.tvCardInfo2)).getText().toString());
        click(save.findViewById(R.id.btSumbitOrder));
        assertEquals("请输入存款人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) save.findViewById(R.id.edInputCardInfo1)).setText("李四");
        click(save.findViewById(R.id.btSumbitOrder));
        assertEquals("请输入存款金额", ShadowToast.getTextOfLatestToast());
        EditText amount = save.findViewById(R.id.edInputCardInfo2);
        // abc fails as abnormal, 0 fails the range, and 200 passes.
        amount.setText("abc");
        click(save.findViewById(R.id.btSumbitOrder));
        until(() -> shows(save, "您的金额异常"));
        amount.setText("0");
        click(save.findViewById(R.id.btSumbitOrder));
        until(() -> shows(save, "单笔存款金额为100-50000元"));
        amount.setText("200");
        click(save.findViewById(R.id.btSumbitOrder));
        until(() -> TestApp.server.find("orders", "userId", user.get("id").getAsString()) != null);
        JsonObject order = TestApp.server.find("orders", "userId", user.get("id").getAsString());
        assertEquals("200.00", order.get("amount").getAsString());
        assertEquals("未支付", order.get("statusName").getAsString());
        // The channel text names the deposit kind together with the account's bank label.
        assertEquals("公司入款-工商银行", order.get("channel").getAsString());
        // 扫码支付: 选择通道后填写, 所选账户的二维码, 确认后记一笔该账户的待付订单; 超出账户限额的被拒
        QRCodePayOneActivity one = start(QRCodePayOneActivity.class, new Intent());
        assertEquals(View.GONE, one.findViewById(R.id.llPlatform).getVisibility());
        assertEquals("下一步", ((TextView) one.findViewById(R.id.btSumbitOrder)).getText().toString());
        // The channel row is tapped until the list shows, because the first taps may land before
        // the channels load.
        until(() -> {
            click(one.findViewById(R.id.llZJTD));
            return one.findViewById(R.id.llPlatform).getVisibility() == View.VISIBLE;
        });
        click(one.findViewById(R.id.tvSubmit));
        assertEquals("微信扫码", ((TextView) one.findViewById(R.id.tvZJTD)).getText().toString());
        ((EditText) one.findViewById(R.id.edInputName)).setText("李四");
        ((EditText) one.findViewById(R.id.edInputMonry)).setText("5000");
        click(one.findViewById(R.id.btSumbitOrder));
        QRCodePayDetailActivity detail = start(QRCodePayDetailActivity.class, next(one));
        until(() -> "微信扫码".contentEquals(((TextView) detail.findViewById(R.id.tvAccountName)).getText()));
        click(detail.findViewById(R.id.btSumbitOrder));
        until(() -> shows(detail, "单笔存款金额为10-3000元"));
        // Opens the detail directly with the extras it reads: the name, the amount as a double
        // under monry, and account id 3, with 50 inside that account's limit.
        Intent qr = new Intent().putExtra("name", "李四").putExtra("monry", 50.0).putExtra("id", 3);
        QRCodePayDetailActivity again = start(QRCodePayDetailActivity.class, qr);
        click(again.findViewById(R.id.btSumbitOrder));
        // The newest order in the store must carry the scan-pay channel for that account.
        until(() -> "扫码支付-微信".equals(TestApp.server.list("orders")
                .get(TestApp.server.list("orders").size() - 1).getAsJsonObject().get("channel").getAsString()));
        // 钱包充值: 下单后打开支付页
        CGWalletActivity wallet = start(CGWalletActivity.class, new Intent().putExtra("code", 4));
        click(wallet.findViewById(R.id.btSumbitOrder));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) wallet.findViewById(R.id.edInputMonry)).setText("80");
        click(wallet.findViewById(R.id.btSumbitOrder));
        until(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        // The launch's data URI carries the new order number, which begins with C here.
        assertTrue(next(wallet).getDataString().contains("orderNo=C"));
    }

    /**
     * The monthly report row for the current yyyy-MM counts this month's downlines (2), those of
     * them with a balance (1), and this month's paid charges (80.00). The earlier downline and the
     * unpaid 500 order are left out.
     */
    @Test
    public void monthlyReportCountsThisMonthsDownlinesAndPaidCharges() {
        JsonObject user = newUser("0.00");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // 下线: 本月两位 (一位有余额, 即有效), 更早一位; 本月已支付的充值 (支付在本机从不成功, 只能写入)
        for (String[] each : new String[][]{{month + "-01 09:00:00", "5.00"}, {month + "-01 10:00:00", "0.00"}, {"2020-01-01 09:00:00", "8.00"}}) {
            // Downlines are clones linked back by inviterId, and their createTime and moneyBalance
            // decide whether they count.
            JsonObject downline = TestApp.server.store.getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
            downline.addProperty("id", TestApp.server.nextId("users"));
            downline.addProperty("token", "token-" + downline.get("id").getAsString());
            downline.add("inviterId", user.get("id"));
            downline.addProperty("createTime", each[0]);
            downline.addProperty("moneyBalance", each[1]);
            TestApp.server.list("users").add(downline);
        }
        // A charge-kind order marked paid with a time inside this month is the one order the sum
        // should include.
        JsonObject paid = new JsonObject();
        paid.addProperty("id", TestApp.server.nextId("orders"));
        paid.add("userId", user.get("id"));
        paid.addProperty("kind", "charge");
        paid.addProperty("amount", "80.00");
        paid.addProperty("statusName", "已支付");
        paid.addProperty("createTime", month + "-01 11:00:00");
        TestApp.server.list("orders").add(paid);
        // 一笔未支付的充值不计入
        CGWalletActivity wallet = start(CGWalletActivity.class, new Intent().putExtra("code", 4));
        ((EditText) wallet.findViewById(R.id.edInputMonry)).setText("500");
        click(wallet.findViewById(R.id.btSumbitOrder));
        until(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        // mine waits on 0.00, the user's own balance, which the unpaid order leaves unchanged.
        MainActivity main = mine("0.00");
        Waits.seen(main.findViewById(R.id.rl_ydbb)).performClick();
        MonthlyStatActivity stat = start(MonthlyStatActivity.class, next(main));
        RecyclerView table = stat.findViewById(R.id.recyclerViewOne);
        until(() -> ((BaseQuickAdapter) table.getAdapter()).getData().size() == 1);
        // This repeats the measure and layout of list() by hand, since this table is
        // recyclerViewOne rather than recycler.
        table.measure(0, 0);
        table.layout(0, 0, 1080, 1920);
        View row = table.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(month, ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.generalizeSum)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.userSum)).getText().toString());
        assertEquals("80.00", ((TextView) row.findViewById(R.id.monrySum)).getText().toString());
    }

    /**
     * The guide screen takes its title from what launched it: either the recharge screen's guide
     * link or an intent carrying the extra passed here.
     */
    @Test
    public void eachGuideTypeShowsItsOwnGuide() {
        newUser("0.00");
        RechareUsdtActivity usdt = start(RechareUsdtActivity.class, new Intent());
        click(usdt.findViewById(R.id.tvCGPayJC));
        DiscountsDetailsActivity guide = start(DiscountsDetailsActivity.class, next(usdt));
        until(() -> "USDT充值教程".contentEquals(((TextView) guide.findViewById(R.id.title_name)).getText()));
        DiscountsDetailsActivity okPay = start(DiscountsDetailsActivity.class, new Intent().putExtra("OKPay", "OKPay"));
        until(() -> "OKPay使用教程".contentEquals(((TextView) okPay.findViewById(R.id.title_name)).getText()));
    }

    /**
     * SettingMoneyCodeActivity needs a picture, a password and a matching repeat. Afterwards the
     * store holds type 1 and exactly the picked bytes, and My Account's withdraw opens the
     * password dialog. UpdateMoneyCodeActivity then re-fetches the stored code, so a password
     * alone resubmits it as a new upload.
     */
    @Test
    public void settingTheReceiptCodeLiftsTheWithdrawGuard() throws Exception {
        JsonObject user = newUser("30.00");
        MineAccountActivity account = start(MineAccountActivity.class, new Intent());
        until(() -> "30.00".contentEquals(((TextView) account.findViewById(R.id.money)).getText()));
        click(account.findViewById(R.id.tvWithdraw));
        until(() -> shows(account, "请先设置收款码"));
        // 收款码未设置 (type "0"): 设置页, by its manifest entry (its row on the account screen is always hidden)
        SettingMoneyCodeActivity code = start(SettingMoneyCodeActivity.class, new Intent());
        click(code.findViewById(R.id.commit));
        assertEquals("请先上传收款码", ShadowToast.getTextOfLatestToast());
        File picked = pickCode(code);
        click(code.findViewById(R.id.commit));
        assertEquals("请输入提现密码", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.pass)).setText("135790");
        ((EditText) code.findViewById(R.id.next_new_pass)).setText("135791");
        click(code.findViewById(R.id.commit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.next_new_pass)).setText("135790");
        // llSelectedNotZFB picks the code type that the store later shows as 1.
        click(code.findViewById(R.id.llSelectedNotZFB));
        click(code.findViewById(R.id.commit));
        until(code::isFinishing);
        assertEquals("1", user.get("paymentCodeType").getAsString());
        // The upload is looked up by the part of the stored URL after its last img/, because the
        // greedy .* matches up to the final occurrence.
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()),
                TestApp.server.uploads.get(user.get("paymentCode").getAsString().replaceFirst(".*img/", ""))));
        MineAccountActivity again = start(MineAccountActivity.class, new Intent());
        until(() -> again.findViewById(R.id.tv_set).getVisibility() == View.GONE); // the code is set
        click(again.findViewById(R.id.tvWithdraw));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.etInputTransPwd) != null);
        // 修改收款码: 取回已上传的收款码, 不另选图片即可再提交
        UpdateMoneyCodeActivity update = start(UpdateMoneyCodeActivity.class, new Intent()
                .putExtra("paymentCode", user.get("paymentCode").getAsString())
                .putExtra("paymentCodeType", user.get("paymentCodeType").getAsString()));
        String stored = user.get("paymentCode").getAsString();
        // Waits until the stored code has been fetched to external storage under update.PATH,
        // since only then can commit succeed without a new picture.
        until(() -> new File(Environment.getExternalStorageDirectory(), update.PATH + "payCode.jpg").exists());
        ((EditText) update.findViewById(R.id.pass)).setText("135790");
        click(update.findViewById(R.id.commit));
        until(update::isFinishing);
        // A changed value shows that the resubmit uploaded again instead of keeping the old
        // reference.
        assertTrue(!stored.equals(user.get("paymentCode").getAsString()));
    }

    /**
     * Quota transfer moves 30 from a 50.00 balance into the second platform and 10 back, with each
     * side checked against its own balance. My Account's records then list both transfers, the
     * transfer out first.
     */
    @Test
    public void quotaTransferMovesTheBalanceWithinItAndShowsInTheRecords() {
        JsonObject user = newUser("50.00");
        MainActivity main = mine("50.00");
        Waits.seen(main.findViewById(R.id.llEDuZhuanhuan)).performClick();
        NewAmountTransferActivity transfer = start(NewAmountTransferActivity.class, next(main));
        until(() -> list(transfer).getAdapter().getItemCount() == 3);
        Waits.seen(list(transfer).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvShiftIn)).performClick();
        Dialog in = ShadowDialog.getLatestDialog();
        // The transfer-in dialog shows the spendable balance as its limit.
        assertEquals("50.00元", ((TextView) in.findViewById(R.id.tvFeeAmount)).getText().toString());
        click(in.findViewById(R.id.confirm));
        assertEquals("请输入要转入的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) in.findViewById(R.id.etInputMonry)).setText("80");
        click(in.findViewById(R.id.confirm));
        // 80 exceeds the 50.00 account balance, just as 40 out later exceeds the platform's 30.00.
        until(() -> shows(transfer, "转入失败，账户余额不足"));
        ((EditText) in.findViewById(R.id.etInputMonry)).setText("30");
        click(in.findViewById(R.id.confirm));
        until(() -> !in.isShowing());
        // 50.00 minus 30 leaves 20.00, and moving 10 back gives 30.00.
        assertEquals("20.00", user.get("moneyBalance").getAsString());
        until(() -> "30.00".contentEquals(((TextView) list(transfer).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvBalance)).getText()));
        Waits.seen(list(transfer).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvShiftOut)).performClick();
        Dialog out = ShadowDialog.getLatestDialog();
        ((EditText) out.findViewById(R.id.etInputMonry)).setText("40");
        click(out.findViewById(R.id.confirm));
        until(() -> shows(transfer, "转出失败，平台余额不足"));
        ((EditText) out.findViewById(R.id.etInputMonry)).setText("10");
        click(out.findViewById(R.id.confirm));
        until(() -> "30.00".equals(user.get("moneyBalance").getAsString()));
        MineAccountActivity account = start(MineAccountActivity.class, new Intent());
        // onLoadMore(null) makes the account screen fetch its records, which the wait then counts.
        account.onLoadMore(null);
        until(() -> ((BaseQuickAdapter) list(account).getAdapter()).getData().size() == 2);
        // The first record is the newest one, the transfer out.
        AccountRecordBean.ListBean last = (AccountRecordBean.ListBean) ((BaseQuickAdapter) list(account).getAdapter()).getData().get(0);
        assertEquals("AG视讯转出", last.getTradeTypeName());
    }

    /**
     * Finds the recharge page fragment whose view exists; it returns null while none is attached,
     * which callers poll on.
     */
    private static SubOnlineRechargeFragment page(OnlineRechargeActivity activity) {
        return (SubOnlineRechargeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SubOnlineRechargeFragment && f.getView() != null).findFirst().orElse(null);
    }

    /**
     * Works like list(Activity) but on the fragment's view, laying out on every call so the rows
     * are bound.
     */
    private static RecyclerView list(SubOnlineRechargeFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
