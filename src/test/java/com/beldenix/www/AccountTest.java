package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.RegistActivity;
import com.beldenix.www.mvp.ui.fragment.LoginSubmoduleDialogFragment;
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

import java.util.concurrent.atomic.AtomicInteger;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1–B12: log in, register, passwords, phone, nickname, pay password, CG wallet, WeChat, feedback, about. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
    }

    /** A phone number no user has yet. */
    static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** A user of this test's own, added to the server as registration would. */
    static JsonObject newUser(String password) {
        JsonObject user = TestApp.server.list("users").get(0).getAsJsonObject().deepCopy();
        long id = TestApp.server.nextId("users");
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("mobile", newPhone());
        user.addProperty("password", password);
        user.remove("payPassword");
        TestApp.server.list("users").add(user);
        return user;
    }

    static String issuedCode(String phone) {
        until(() -> TestApp.server.find("smsCodes", "mobile", phone) != null);
        return TestApp.server.find("smsCodes", "mobile", phone).get("code").getAsString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void toast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The started activity of the next intent the activity sent, checked to be of that class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Mine tab → "登录" opens LoginActivity. */
    private static LoginActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        until(() -> mine(main) != null && mine(main).findViewById(R.id.tvHintLogin).getVisibility() == View.VISIBLE);
        tap(mine(main).findViewById(R.id.tvHintLogin));
        return next(main, LoginActivity.class);
    }

    private static View mine(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).map(f -> f.getView()).findFirst().orElse(null);
    }

    /** The login form of the mode (1 password, 2 SMS code). */
    private static View form(LoginActivity login, int type) {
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
        tap(form.findViewById(R.id.login));
        toast("请输入手机号");
        fill(form, R.id.login_ed_phone, "12345");
        tap(form.findViewById(R.id.login));
        toast("请检查手机号格式");
        fill(form, R.id.login_ed_phone, user.get("mobile").getAsString());
        tap(form.findViewById(R.id.login));
        toast("请输入密码");
        fill(form, R.id.login_ed_pass, "wrong-one");
        tap(form.findViewById(R.id.login));
        toast("账号或密码错误");
        assertEquals("", SPUtils.getInstance().getString("token"));
        fill(form, R.id.login_ed_pass, "pw123456");
        tap(form.findViewById(R.id.login));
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
        toast("请输入验证码");
        tap(form.findViewById(R.id.login_getCode));
        String code = issuedCode(phone);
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
        tap(regist, R.id.regist);
        toast("请先输入手机号");
        type(regist, R.id.regist_ed_phone, phone);
        tap(regist, R.id.regist_getCode);
        String code = issuedCode(phone);
        tap(regist, R.id.regist);
        toast("请输入验证码");
        type(regist, R.id.regist_ed_code, code);
        tap(regist, R.id.regist);
        until(() -> regist.findViewById(R.id.linear_input_pass).getVisibility() == View.VISIBLE);
        type(regist, R.id.regist_ed_pass, "abc12345");
        type(regist, R.id.regist_next_pass, "abc12399");
        tap(regist, R.id.regist);
        toast("两次密码输入不一致");
        type(regist, R.id.regist_next_pass, "abc12345");
        tap(regist, R.id.regist);
        assertEquals(View.VISIBLE, regist.findViewById(R.id.linear_input_info).getVisibility());
        type(regist, R.id.regist_name, "新彩友");
        tap(regist, R.id.regist);
        until(() -> TestApp.server.find("users", "mobile", phone) != null && !SPUtils.getInstance().getString("token").isEmpty());
        JsonObject user = TestApp.server.find("users", "mobile", phone);
        assertEquals("abc12345", user.get("password").getAsString());
        assertEquals("新彩友", user.get("userName").getAsString());
        assertEquals(user.get("token").getAsString(), SPUtils.getInstance().getString("token"));
        assertEquals(MainActivity.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
    }
}
