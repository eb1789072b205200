/*
 * Robolectric tests that drive the app's account screens against TestApp.server, whose JSON
 * collections the tests seed and read directly. Helpers create per-test users and phone numbers,
 * fetch issued SMS codes from the store, click views and idle the main looper. Each screen is
 * opened from the intent the previous screen sent, so the tests follow the same navigation a user
 * would. Most tests first check a rejected input through its toast or text, then assert on the
 * stored record and on SPUtils. The @After hook removes the token so one test's session never
 * carries into the next.
 */
package com.beldenix.www;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.AboutUsActivity;
import com.beldenix.www.mvp.ui.activity.CGPayBankActivity;
import com.beldenix.www.mvp.ui.activity.FeedbackActivity;
import com.beldenix.www.mvp.ui.activity.ForgetActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.NewSetTransPwdActivity;
import com.beldenix.www.mvp.ui.activity.RegistActivity;
import com.beldenix.www.mvp.ui.activity.SettingActivity;
import com.beldenix.www.mvp.ui.activity.SettingBindPhoneActivity;
import com.beldenix.www.mvp.ui.activity.SettingNameActivity;
import com.beldenix.www.mvp.ui.activity.SettingUpadtePhoneActivity;
import com.beldenix.www.mvp.ui.activity.SettingUpdaptePassActivity;
import com.beldenix.www.mvp.ui.activity.UpdateTransPwdActivity;
import com.beldenix.www.mvp.ui.activity.WxBindActivity;
import com.beldenix.www.mvp.ui.fragment.LoginSubmoduleDialogFragment;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, passwords, phone, nickname, pay password, CG wallet, WeChat, feedback, about. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {
    /**
     * Seeded from System.nanoTime modulo one million; each newPhone call takes the next value.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    @After
    public void logOut() {
        // Runs after every test, leaving the app logged out for the next one.
        SPUtils.getInstance().remove("token");
    }

    /** A phone number no user has yet. */
    static String newPhone() {
        // Zero-pads the counter to eight digits after "139", giving eleven digits: counter 4321
        // becomes "13900004321".
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** A user of this test's own, added to the server as registration would. */
    static JsonObject newUser(String password) {
        // Template is a deep copy of the store's first user, so the new record has all its fields
        // without sharing nested objects with it.
        JsonObject user = TestApp.server.list("users").get(0).getAsJsonObject().deepCopy();
        long id = TestApp.server.nextId("users");
        user.addProperty("id", id);
        // Token derived from the new id, so id 42 gives "token-42". openSetting logs in by writing
        // this token into SPUtils.
        user.addProperty("token", "token-" + id);
        user.addProperty("mobile", newPhone());
        user.addProperty("password", password);
        // Removed so the user starts without a pay password, which payPasswordThenCgWalletAccount
        // checks as "未设置".
        user.remove("payPassword");
        // The returned object is the one in the store, so the tests' later reads of it see what
        // the server writes into that record.
        TestApp.server.list("users").add(user);
        return user;
    }

    static String issuedCode(String phone) {
        // The code exists in smsCodes only once the app's request has been handled, so the lookup
        // is put behind until first.
        until(() -> TestApp.server.find("smsCodes", "mobile", phone) != null);
        return TestApp.server.find("smsCodes", "mobile", phone).get("code").getAsString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(View v) {
        // The view is passed through Waits.seen before the click; idling the main looper then runs
        // work the click posted.
        Waits.seen(v).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void toast(String text) {
        // Only the most recent toast's text is compared.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The started activity of the next intent the activity sent, checked to be of that class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the next intent the activity started. If none was started, getComponent on the
        // null intent throws and the test fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the target from that same intent, so its extras arrive, and brings it through
        // setup to the resumed state.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Mine tab → "登录" opens LoginActivity. */
    private static LoginActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine fragment's view may not exist right after the tab click, which is why the wait
        // also checks for null.
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> mine(main) != null && mine(main).findViewById(R.id.tvHintLogin).getVisibility() == View.VISIBLE);
        tap(mine(main).findViewById(R.id.tvHintLogin));
        return next(main, LoginActivity.class);
    }

    private static View mine(MainActivity main) {
        // Null until a MineFragment has a view.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).map(f -> f.getView()).findFirst().orElse(null);
    }

    /** The login form of the mode (1 password, 2 SMS code). */
    private static View form(LoginActivity login, int type) {
        // Every fragment is cast to LoginSubmoduleDialogFragment; get() throws if no form of that
        // type exists.
        return login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> ((LoginSubmoduleDialogFragment) f).getType() == type).findFirst().get().getView();
    }

    private static void fill(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginChecksInputAndStoresTheSession() {
        JsonObject user = newUser("pw123456");
        LoginActivity login = openLogin();
        View form = form(login, 1);
        View button = form.findViewById(R.id.login);
        // 手机号和密码都填了才能点登录
        assertFalse(button.isEnabled());
        fill(form, R.id.login_ed_phone, "12345");
        assertFalse(button.isEnabled());
        fill(form, R.id.login_ed_pass, "wrong-one");
        assertTrue(button.isEnabled());
        // "12345" enables the button but fails the phone-format check.
        tap(button);
        toast("请检查手机号格式");
        fill(form, R.id.login_ed_phone, user.get("mobile").getAsString());
        tap(button);
        toast("账号或密码错误");
        // A failed login stores no token; getString gives "" for it.
        assertEquals("", SPUtils.getInstance().getString("token"));
        fill(form, R.id.login_ed_pass, "pw123456");
        tap(form.findViewById(R.id.login));
        // The login screen finishing marks success, after which the token and phone are checked.
        until(login::isFinishing);
        assertEquals(user.get("token").getAsString(), SPUtils.getInstance().getString("token"));
        assertEquals(user.get("mobile").getAsString(), SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void codeLoginUsesTheCodeTheServerIssued() {
        JsonObject user = newUser("pw123456");
        String phone = user.get("mobile").getAsString();
        LoginActivity login = openLogin();
        tap(login, R.id.tv_code_login);
        View form = form(login, 2);
        assertEquals(View.VISIBLE, form.findViewById(R.id.login_linear_code).getVisibility());
        fill(form, R.id.login_ed_phone, phone);
        tap(form.findViewById(R.id.login));
        // With the code field empty, login is refused before any code is requested.
        toast("请输入验证码");
        tap(form.findViewById(R.id.login_getCode));
        String code = issuedCode(phone);
        // Chooses a code that differs from the issued one: 000001 if the server issued 000000, and
        // 000000 otherwise.
        fill(form, R.id.login_ed_code, code.equals("000000") ? "000001" : "000000");
        tap(form.findViewById(R.id.login));
        toast("验证码错误");
        fill(form, R.id.login_ed_code, code);
        tap(form.findViewById(R.id.login));
        until(login::isFinishing);
        assertEquals(user.get("token").getAsString(), SPUtils.getInstance().getString("token"));
    }

    @Test
    public void unknownPhoneGetsNoCodeAndWeChatNeedsWeChat() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_code_login);
        View form = form(login, 2);
        // A fresh number belongs to no user, so the server issues no code for it.
        fill(form, R.id.login_ed_phone, newPhone());
        tap(form.findViewById(R.id.login_getCode));
        toast("该手机号未注册");
        tap(form.findViewById(R.id.login_wx));
        toast("未检测到微信");
    }

    @Test
    public void registerInThreeStepsThenLoggedInAsTheNewUser() {
        LoginActivity login = openLogin();
        tap(form(login, 1).findViewById(R.id.regist));
        RegistActivity regist = next(login, RegistActivity.class);
        String phone = newPhone();
        // Step one refuses an empty phone.
        tap(regist, R.id.regist);
        toast("请先输入手机号");
        type(regist, R.id.regist_ed_phone, phone);
        tap(regist, R.id.regist_getCode);
        String code = issuedCode(phone);
        tap(regist, R.id.regist);
        toast("请输入验证码");
        type(regist, R.id.regist_ed_code, code);
        tap(regist, R.id.regist);
        // The password pane appears once the phone and code are accepted.
        until(() -> regist.findViewById(R.id.linear_input_pass).getVisibility() == View.VISIBLE);
        type(regist, R.id.regist_ed_pass, "abc12345");
        type(regist, R.id.regist_next_pass, "abc12399");
        tap(regist, R.id.regist);
        toast("两次密码输入不一致");
        type(regist, R.id.regist_next_pass, "abc12345");
        tap(regist, R.id.regist);
        // Matching passwords show the profile pane at once, without a wait.
        assertEquals(View.VISIBLE, regist.findViewById(R.id.linear_input_info).getVisibility());
        type(regist, R.id.regist_name, "新彩友");
        JsonObject inviter = newUser("pw123456");
        // Gives the inviter a code of "I" plus its id, so id 17 gives "I17". The later
        // activityInvites lookup finds the record by that inviter's id.
        inviter.addProperty("inviteCode", "I" + inviter.get("id").getAsString());
        type(regist, R.id.regist_invitation_code, inviter.get("inviteCode").getAsString());
        tap(regist, R.id.regist);
        // Success requires both the new user record and a stored token.
        until(() -> TestApp.server.find("users", "mobile", phone) != null && !SPUtils.getInstance().getString("token").isEmpty());
        JsonObject user = TestApp.server.find("users", "mobile", phone);
        assertEquals("abc12345", user.get("password").getAsString());
        assertEquals("新彩友", user.get("userName").getAsString());
        assertEquals(user.get("token").getAsString(), SPUtils.getInstance().getString("token"));
        // Registration ends by starting MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
        // 新用户: 1 级, 没有推广; 注册时间为今天, 邀请人得一条邀友记录
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> mine(main) != null && "新彩友".contentEquals(((TextView) mine(main).findViewById(R.id.tvUserNickName)).getText()));
        assertEquals("LV1", ((TextView) mine(main).findViewById(R.id.tv_membership_grade)).getText().toString());
        // Each of the three promotion counters must read "0".
        for (int count : new int[]{R.id.tvTodayPromotion, R.id.tvMonthPromotion, R.id.tvEffectiveMonthPromotion}) {
            assertEquals("0", ((TextView) mine(main).findViewById(count)).getText().toString());
        }
        // Only the date prefix of createTime is compared, formatted in the JVM's default time
        // zone.
        assertTrue(user.get("createTime").getAsString().startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        JsonObject invite = TestApp.server.find("activityInvites", "userId", inviter.get("id").getAsString());
        assertEquals("新彩友", invite.get("invitedName").getAsString());
        // The reward must equal the invite amount configured in the store's activityAmounts.
        assertEquals(TestApp.server.store.getAsJsonObject("activityAmounts").get("invite").getAsString(), invite.get("amount").getAsString());
    }

    @Test
    public void forgotPasswordSetsANewOneWithTheIssuedCode() {
        JsonObject user = newUser("old12345");
        String phone = user.get("mobile").getAsString();
        LoginActivity login = openLogin();
        tap(form(login, 1).findViewById(R.id.tv_forget));
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.etPhone, phone);
        tap(forget, R.id.btnCommit);
        toast("请输入验证码");
        tap(forget, R.id.tvGetCode);
        type(forget, R.id.etCode, issuedCode(phone));
        type(forget, R.id.etPass, "new12345");
        type(forget, R.id.etConfirmPass, "new12345");
        tap(forget, R.id.btnCommit);
        until(forget::isFinishing);
        // The new password is read back from the stored record.
        assertEquals("new12345", user.get("password").getAsString());
    }

    /** Logs the user in, opens Mine and waits for its data, then taps 设置. */
    private static SettingActivity openSetting(JsonObject user) {
        // Login here is only the token in SPUtils; MainActivity then loads the profile with it.
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        // Waiting for the nickname ensures the profile data has arrived before Settings opens.
        until(() -> mine(main) != null && user.get("userName").getAsString()
                .contentEquals(((TextView) mine(main).findViewById(R.id.tvUserNickName)).getText()));
        tap(mine(main).findViewById(R.id.setting));
        return next(main, SettingActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void shown(Activity a, String text) {
        // Searches the activity's decor view tree for the text rather than the toasts.
        until(() -> Waits.findText(a.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void logOutFromSettingsClearsTheSession() {
        SettingActivity setting = openSetting(newUser("pw123456"));
        tap(setting, R.id.quit);
        // Confirms in the dialog, whose button also has the id quit.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.quit));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("phone"));
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nicknameUsesARenameCard() {
        JsonObject user = newUser("pw123456");
        SettingActivity setting = openSetting(user);
        tap(setting, R.id.rl_name);
        SettingNameActivity name = next(setting, SettingNameActivity.class);
        type(name, R.id.username, "王");
        tap(name, R.id.commit);
        toast("请设置2至10位长度的昵称");
        type(name, R.id.username, "幸运星");
        tap(name, R.id.commit);
        until(name::isFinishing);
        assertEquals("幸运星", user.get("userName").getAsString());
        // After the first rename the stored count is 0, and the next attempt is refused below.
        assertEquals(0, user.get("changeNicknameCount").getAsInt());
        assertEquals("幸运星", text(setting, R.id.tv_name));
        tap(setting, R.id.rl_name);
        SettingNameActivity again = next(setting, SettingNameActivity.class);
        type(again, R.id.username, "再改一次");
        tap(again, R.id.commit);
        shown(again, "没有改名卡,请先购买年度vip");
        // Balance is read before buying so the charge can be checked.
        String balance = user.get("moneyBalance").getAsString();
        tap(again, R.id.tvBuyVip);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvBuyVip10));
        until(() -> "1".equals(text(again, R.id.tv_gmk_count)));
        // Expected balance is the old balance minus the type-1 plan price, compared as plain
        // strings: "100.00" minus 30 gives "70.00".
        assertEquals(new java.math.BigDecimal(balance).subtract(TestApp.server.find("vipPlans", "type", 1).get("price").getAsBigDecimal()).toPlainString(),
                user.get("moneyBalance").getAsString());
    }

    @Test
    public void changePhoneAndLoginPassword() {
        JsonObject user = newUser("pw123456");
        SettingActivity setting = openSetting(user);
        assertEquals(user.get("mobile").getAsString(), text(setting, R.id.tv_phone));
        tap(setting, R.id.rl_phone);
        SettingUpadtePhoneActivity phone = next(setting, SettingUpadtePhoneActivity.class);
        // A number already held by another user is refused before any code is sent.
        type(phone, R.id.etPhone, newUser("x").get("mobile").getAsString());
        tap(phone, R.id.tvGetCode);
        toast("该手机号已被绑定");
        String mobile = newPhone();
        type(phone, R.id.etPhone, mobile);
        tap(phone, R.id.tvGetCode);
        type(phone, R.id.etCode, issuedCode(mobile));
        tap(phone, R.id.btnCommit);
        until(phone::isFinishing);
        assertEquals(mobile, user.get("mobile").getAsString());
        // Pausing and resuming Settings makes it show the new number.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(setting);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(setting);
        assertEquals(mobile, text(setting, R.id.tv_phone));

        tap(setting, R.id.rl_pass);
        SettingUpdaptePassActivity pass = next(setting, SettingUpdaptePassActivity.class);
        type(pass, R.id.etOldPass, "not-it");
        type(pass, R.id.etNewPass, "pw999999");
        type(pass, R.id.etConfirmPass, "pw999999");
        tap(pass, R.id.btnCommit);
        toast("原密码错误");
        type(pass, R.id.etOldPass, "pw123456");
        tap(pass, R.id.btnCommit);
        until(pass::isFinishing);
        assertEquals("pw999999", user.get("password").getAsString());
    }

    @Test
    public void bindPhoneWhenThereIsNone() {
        JsonObject user = newUser("pw123456");
        // An empty mobile makes Settings offer binding ("绑定手机号") instead of changing the number.
        user.addProperty("mobile", "");
        SettingActivity setting = openSetting(user);
        assertEquals("绑定手机号", text(setting, R.id.bind_or_update));
        tap(setting, R.id.rl_phone);
        SettingBindPhoneActivity bind = next(setting, SettingBindPhoneActivity.class);
        // With no number typed, requesting a code fails the format check.
        tap(bind, R.id.tvGetCode);
        toast("请检查手机号格式");
        String mobile = newPhone();
        type(bind, R.id.etPhone, mobile);
        tap(bind, R.id.tvGetCode);
        type(bind, R.id.etCode, issuedCode(mobile));
        tap(bind, R.id.tvSubmit);
        until(bind::isFinishing);
        assertEquals(mobile, user.get("mobile").getAsString());
        // Binding also updates the phone kept in SPUtils.
        assertEquals(mobile, SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void weChatUnbindClearsTheBinding() {
        JsonObject user = newUser("pw123456");
        // A non-empty WeChat nickname makes Settings show the account as bound.
        user.addProperty("wechatNickname", "微信小王");
        SettingActivity setting = openSetting(user);
        assertEquals("已绑定", text(setting, R.id.tv_wx));
        tap(setting, R.id.rl_bdwx);
        WxBindActivity wx = next(setting, WxBindActivity.class);
        assertEquals("微信小王", text(wx, R.id.tvWxName));
        // On a bound account, tvBind unbinds it.
        tap(wx, R.id.tvBind);
        until(wx::isFinishing);
        // Unbinding leaves the nickname as "" rather than removing the property.
        assertEquals("", user.get("wechatNickname").getAsString());
        assertEquals("未绑定", text(setting, R.id.tv_wx));
        tap(setting, R.id.rl_bdwx);
        WxBindActivity bind = next(setting, WxBindActivity.class);
        // On an unbound account the same button leads to the WeChat-not-found toast.
        tap(bind, R.id.tvBind);
        toast("未检测到微信");
    }

    @Test
    public void payPasswordThenCgWalletAccount() {
        JsonObject user = newUser("pw123456");
        SettingActivity setting = openSetting(user);
        assertEquals("未设置", text(setting, R.id.tv_zfmm_status));
        // With no pay password, the wallet row opens the pay-password screen first.
        tap(setting, R.id.rl_cgqb);
        NewSetTransPwdActivity pay = next(setting, NewSetTransPwdActivity.class);
        type(pay, R.id.etPwd, "135790");
        type(pay, R.id.etConfirmPwd, "135791");
        tap(pay, R.id.tvSubmit);
        toast("两次密码输入不一致");
        type(pay, R.id.etConfirmPwd, "135790");
        tap(pay, R.id.tvSubmit);
        until(pay::isFinishing);
        assertEquals("135790", user.get("payPassword").getAsString());
        assertEquals("已设置", text(setting, R.id.tv_zfmm_status));

        // Once the pay password is saved, that screen starts the wallet screen.
        CGPayBankActivity cg = next(pay, CGPayBankActivity.class);
        type(cg, R.id.etAccount, "cg-8866");
        type(cg, R.id.etPwd, "000000");
        tap(cg, R.id.tvSubmit);
        // The wallet is bound only with the correct pay password.
        toast("支付密码错误");
        type(cg, R.id.etPwd, "135790");
        tap(cg, R.id.tvSubmit);
        until(cg::isFinishing);
        assertEquals("cg-8866", user.get("cgAccount").getAsString());
        // A bound wallet is also flagged in SPUtils.
        assertTrue(SPUtils.getInstance().getBoolean("isBankCG"));
        assertEquals("已设置", text(setting, R.id.tv_cgqb_status));
    }

    @Test
    public void changePayPasswordNeedsTheOldOne() {
        JsonObject user = newUser("pw123456");
        // Seeds a pay password, since newUser removed any copied one.
        user.addProperty("payPassword", "112233");
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        // Opened directly, with only the token stored.
        UpdateTransPwdActivity update = Robolectric.buildActivity(UpdateTransPwdActivity.class).setup().get();
        type(update, R.id.etOldPwd, "332211");
        type(update, R.id.etNewPwd, "445566");
        type(update, R.id.etConfirmPwd, "445566");
        tap(update, R.id.btnCommit);
        toast("原支付密码错误");
        type(update, R.id.etOldPwd, "112233");
        tap(update, R.id.btnCommit);
        until(update::isFinishing);
        assertEquals("445566", user.get("payPassword").getAsString());
    }

    @Test
    public void feedbackIsStoredAndAboutShowsTheContacts() {
        JsonObject user = newUser("pw123456");
        SettingActivity setting = openSetting(user);
        tap(setting, R.id.rl_yjfk);
        FeedbackActivity feedback = next(setting, FeedbackActivity.class);
        tap(feedback, R.id.tvSubmit);
        // Empty content is refused.
        toast("请输入反馈内容");
        type(feedback, R.id.etContent, "开奖页希望加上提醒");
        tap(feedback, R.id.tvSubmit);
        until(feedback::isFinishing);
        // Feedback is looked up by the user's numeric id.
        JsonObject stored = TestApp.server.find("feedbacks", "userId", user.get("id").getAsLong());
        assertEquals("开奖页希望加上提醒", stored.get("content").getAsString());

        tap(setting, R.id.rl_gywm);
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        // The expected contact is whatever the store's about content holds.
        String qq = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/my/about").get("tecentQQ").getAsString();
        until(() -> text(about, R.id.tvContact).contains(qq));
    }

    /** The image view shows a picture it was handed, not a placeholder or error picture of the app. */
    private static boolean showsPicture(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        // Accepts only a bitmap not created from a resource id; Robolectric reports -1 for those,
        // so app drawables are rejected.
        return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() == -1;
    }

    @Test
    public void avatarPickedIsUploadedAndShownAfterReopening() throws IOException {
        JsonObject user = newUser("pw123456");
        // Starting without an avatar means any picture shown later must be the uploaded one.
        user.addProperty("headPic", ""); // no avatar yet
        SettingActivity setting = openSetting(user);
        // Permissions are granted before the tap so the header opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(setting, R.id.rl_header);
        // The intent the header tap launched; its result is delivered below.
        Intent picker = shadowOf(setting).getNextStartedActivity();
        File picture = new File(setting.getCacheDir(), "face.png");
        // Writes an 8x8 RGB PNG to a real file to act as the picked photo.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Delivers the file Uri as the picker's result.
        shadowOf(setting).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        byte[] bytes = Files.readAllBytes(picture.toPath());
        // The upload is keyed by headPic with everything up to its last "img/" removed, so
        // ".../img/a.png" gives "a.png". The stored bytes must equal the file.
        until(() -> java.util.Arrays.equals(bytes, TestApp.server.uploads.get(user.get("headPic").getAsString().replaceFirst(".*img/", ""))));
        shown(setting, "更换头像成功");
        // 重新打开: 我的与设置都显示上传的头像
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> mine(main) != null && showsPicture(mine(main).findViewById(R.id.ivUserImg)));
        tap(mine(main).findViewById(R.id.setting));
        SettingActivity again = next(main, SettingActivity.class);
        // Settings must show the uploaded picture as well.
        until(() -> showsPicture(again.findViewById(R.id.header)));
    }
}
