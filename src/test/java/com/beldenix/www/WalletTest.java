package com.beldenix.www;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.OnlineRechargeActivity;
import com.beldenix.www.mvp.ui.activity.WebActivity;
import com.beldenix.www.mvp.ui.fragment.SubOnlineRechargeFragment;
import com.beldenix.www.mvp.ui.activity.RechareUsdtActivity;
import com.beldenix.www.mvp.ui.activity.RechargeCentreActivity;
import com.beldenix.www.mvp.ui.activity.RechargeRecordActivity;
import com.beldenix.www.mvp.ui.activity.WithdrawMonryActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoFundingDetailsActivity;
import com.beldenix.www.mvp.ui.activity.YuEBaoTransferActivity;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1–H8: recharge centre, USDT recharge, records and withdrawal against the server's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WalletTest {

    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
    }

    /** A user of its own, so balances don't depend on other tests. */
    private static JsonObject newUser(String balance) {
        JsonObject user = TestApp.server.store.getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        long id = TestApp.server.nextId("users");
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("moneyBalance", balance);
        user.addProperty("payPassword", "135790");
        TestApp.server.list("users").add(user);
        SPUtils.getInstance().put("token", "token-" + id);
        return user;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks, then lets the click debouncer re-enable clicks. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null
                || text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The confirm button of the withdraw preview dialog, once it shows. */
    private static View confirm() {
        return ShadowDialog.getShownDialogs().stream().map(d -> (Dialog) d).filter(Dialog::isShowing)
                .map(d -> (View) d.findViewById(R.id.confirm)).filter(v -> v != null).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<RechargeWithdrawRecordBean.ListBean> records(RechargeRecordActivity activity) {
        return ((BaseQuickAdapter) list(activity).getAdapter()).getData();
    }

    @Test
    public void mineRechargeOpensTheCentreWithTheServersChannels() {
        newUser("20.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment
                && "20.00".contentEquals(((TextView) f.getView().findViewById(R.id.tvMoneyBalance)).getText())));
        main.findViewById(R.id.tvChongzhi).performClick();
        Intent intent = next(main);
        assertEquals(RechargeCentreActivity.class.getName(), intent.getComponent().getClassName());
        RechargeCentreActivity centre = start(RechargeCentreActivity.class, intent);
        assertEquals("20.00", ((TextView) centre.findViewById(R.id.tvMoneyBalance)).getText().toString());
        until(() -> list(centre).getAdapter().getItemCount() == 6);
        // 点卡 (code 9) has no screen yet; USDT (code 11) opens its screen
        list(centre).findViewHolderForAdapterPosition(5).itemView.performClick();
        until(() -> shows(centre, "该渠道正在开发中，敬请期待"));
        list(centre).findViewHolderForAdapterPosition(4).itemView.performClick();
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
        assertEquals("请选择通道", ShadowToast.getTextOfLatestToast());
        click(usdt.findViewById(R.id.tvChannelSelect));
        usdt.getWindow().getDecorView().findViewById(R.id.tv1).performClick();
        click(usdt.findViewById(R.id.btSumbitOrder));
        until(() -> {
            Intent pay = shadowOf(usdt).peekNextStartedActivity();
            return pay != null && Intent.ACTION_VIEW.equals(pay.getAction());
        });
        // the order is recorded, unpaid, and the balance has not grown
        Intent records = new Intent().putExtra("recordType", 1);
        RechargeRecordActivity list = start(RechargeRecordActivity.class, records);
        until(() -> records(list).size() == 1);
        assertEquals("未支付", records(list).get(0).getStatusName());
        assertEquals("100.00", records(list).get(0).getAmount());
        assertEquals("0.00", user.get("moneyBalance").getAsString());
    }

    @Test
    public void withdrawMovesTheBalanceAndRefusesMoreThanIt() {
        JsonObject user = newUser("50.00");
        WithdrawMonryActivity withdraw = start(WithdrawMonryActivity.class, new Intent());
        until(() -> "50.00".contentEquals(((TextView) withdraw.findViewById(R.id.tvAmount)).getText()));
        EditText amount = withdraw.findViewById(R.id.etInputMonry);
        amount.setText("80");
        withdraw.submitRequest("135790");
        until(() -> shows(withdraw, "您的余额不足"));
        amount.setText("30");
        withdraw.submitRequest("000000");
        until(() -> shows(withdraw, "支付密码错误"));
        withdraw.submitRequest("135790");
        until(() -> confirm() != null);
        confirm().performClick();
        until(() -> "20.00".equals(user.get("moneyBalance").getAsString()));
        RechargeRecordActivity list = start(RechargeRecordActivity.class, new Intent().putExtra("recordType", 2));
        until(() -> records(list).size() == 1);
        assertEquals("30.00", records(list).get(0).getAmount());
        assertEquals("审核中", records(list).get(0).getStatusName());
    }

    @Test
    public void yuEBaoTransferInMovesMoneyAndShowsInTheDetails() {
        JsonObject user = newUser("100.00");
        user.addProperty("depositBalance", "0.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        until(() -> main.findViewById(R.id.llYuEBaoView) != null);
        main.findViewById(R.id.llYuEBaoView).performClick();
        Intent intent = next(main);
        YuEBaoActivity yuEBao = start(YuEBaoActivity.class, intent);
        until(() -> "0.00".contentEquals(((TextView) yuEBao.findViewById(R.id.tvBalance)).getText()));
        click(yuEBao.findViewById(R.id.tvTransferIn));
        YuEBaoTransferActivity in = start(YuEBaoTransferActivity.class, next(yuEBao));
        until(() -> "账户余额￥100.00".contentEquals(((TextView) in.findViewById(R.id.tvTransFer3)).getText()));
        click(in.findViewById(R.id.tvSubmit));
        until(() -> shows(in, "请输入金额"));
        EditText amount = in.findViewById(R.id.etInputMonry);
        amount.setText("0.5");
        click(in.findViewById(R.id.tvSubmit));
        until(() -> shows(in, "金额不能小于1"));
        amount.setText("130");
        click(in.findViewById(R.id.tvSubmit));
        until(() -> shows(in, "转入失败，账户余额不足"));
        amount.setText("30");
        click(in.findViewById(R.id.tvSubmit));
        until(in::isFinishing);
        assertEquals("70.00", user.get("moneyBalance").getAsString());
        YuEBaoActivity again = start(YuEBaoActivity.class, intent);
        until(() -> "30.00".contentEquals(((TextView) again.findViewById(R.id.tvBalance)).getText()));
        YuEBaoFundingDetailsActivity details = start(YuEBaoFundingDetailsActivity.class, new Intent());
        until(() -> details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null
                && ((BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter()).getData().size() == 1));
    }

    @Test
    public void onlineRechargeNeedsAnAmountAndOpensThePayPageOfANewOrder() {
        JsonObject user = newUser("0.00");
        OnlineRechargeActivity online = start(OnlineRechargeActivity.class, new Intent());
        until(() -> page(online) != null && ((BaseQuickAdapter) list(page(online)).getAdapter()).getData().size() == 3);
        click(page(online).getView().findViewById(R.id.btSumbitOrder));
        until(() -> shows(online, "请选择充值金额"));
        list(page(online)).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(page(online).getView().findViewById(R.id.btSumbitOrder));
        until(() -> shadowOf(online).peekNextStartedActivity() != null);
        Intent pay = shadowOf(online).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = TestApp.server.find("orders", "userId", user.get("id").getAsString());
        assertEquals("500.00", order.get("amount").getAsString());
        assertEquals("未支付", order.get("statusName").getAsString());
        assertTrue(pay.getStringExtra("url").endsWith("orderNo=" + order.get("orderNo").getAsString()));
    }

    private static SubOnlineRechargeFragment page(OnlineRechargeActivity activity) {
        return (SubOnlineRechargeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SubOnlineRechargeFragment && f.getView() != null).findFirst().orElse(null);
    }

    private static RecyclerView list(SubOnlineRechargeFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
