/*
 * Runs one login form in either password mode (type 1) or SMS-code mode (any other type), chosen
 * by setType before the view is set up. initView shows the matching rows, and a shared TextWatcher
 * re-runs showView on every edit so the login button is enabled only when the needed fields are
 * filled. A tap on login checks the input, builds a parameter map and hands it to the
 * LoginInterface supplied by the host. Code requests go through the injected presenter, which
 * answers with getCodeSuccess or getCodeError to start or reset a 60-second resend countdown. The
 * host must be a LoginDialogActivity.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.RegexUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerLoginSubmoduleDialogComponent;
import com.beldenix.www.mvp.contract.LoginSubmoduleDialogContract;
import com.beldenix.www.mvp.presenter.LoginSubmoduleDialogPresenter;
import com.beldenix.www.mvp.ui.activity.ForgetActivity;
import com.beldenix.www.mvp.ui.activity.LoginDialogActivity;
import com.beldenix.www.mvp.ui.activity.RegistActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginSubmoduleDialogFragment extends BaseFragment<LoginSubmoduleDialogPresenter> implements LoginSubmoduleDialogContract.View, TextWatcher {
    @BindView(R.id.tv_login_hint_phone)
    TextView tvLoginHintPhone;

    @BindView(R.id.login_ed_pass)
    EditText loginEdPass;
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.login_getCode)
    TextView loginGetCode;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.login_wx)
    ImageView loginWx;
    @BindView(R.id.login_ed_code)
    EditText loginEdCode;
    @BindView(R.id.login_linear_code)
    LinearLayout loginLinearCode;
    @BindView(R.id.login_ed_phone)
    EditText loginEdPhone;
    private CountDownTimer mCountDownTimer;
    /**
     * 1 selects password login. Any other value shows the SMS-code rows, but the click handler
     * checks the code only for 2.
     */
    public int type;
    private LoginDialogActivity activity;

    public int getType() {
        return type;
    }

    /**
     * Must be called before initView runs, because type decides the form and loginInterface is
     * used without a null check on login and WeChat taps.
     */
    public void setType(int type, LoginInterface loginInterface) {
        this.type = type;
        this.loginInterface = loginInterface;
    }

    /**
     * Leaves type at 0 and loginInterface unset until setType is called.
     */
    public static LoginSubmoduleDialogFragment newInstance() {
        LoginSubmoduleDialogFragment fragment = new LoginSubmoduleDialogFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoginSubmoduleDialogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_submodule_dialog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to LoginDialogActivity, which is the context for toasts, the
        // keyboard, intents and the JPush id.
        activity = (LoginDialogActivity) context;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Registers this fragment as the watcher on all three inputs, then calls showView, so the
     * button state is correct both at start and after each edit.
     */
    public void initView() {
        loginEdPass.addTextChangedListener(this);
        loginEdCode.addTextChangedListener(this);
        loginEdPhone.addTextChangedListener(this);
        if (getType() == 1) {
            tvLoginHintPhone.setText("账号:");
            loginLinearCode.setVisibility(View.GONE);
            loginGetCode.setVisibility(View.GONE);
            llLoginPwd.setVisibility(View.VISIBLE);

        } else {
            tvLoginHintPhone.setText("手机号:");
            loginLinearCode.setVisibility(View.VISIBLE);
            loginGetCode.setVisibility(View.VISIBLE);
            llLoginPwd.setVisibility(View.GONE);
        }
        showView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        showView();
    }

    /**
     * The local names differ from their sources: code holds the phone text and sPhone holds the
     * SMS code. The button is enabled when the phone is non-empty and either the code row is
     * visible with a code typed, or the password field itself is visible with a password typed.
     * For example, in SMS mode with a phone and a code typed, the first branch holds and the
     * button turns blue.
     */
    private void showView() {
        String psdStr = loginEdPass.getText().toString().trim();// 密码
        String sPhone = loginEdCode.getText().toString().trim();// 验证码
        String code = loginEdPhone.getText().toString().trim();// 手机号码
        if ((code.length() > 0 && loginLinearCode.getVisibility() == View.VISIBLE && sPhone.length() > 0) || (code.length() > 0 && loginEdPass.getVisibility() == View.VISIBLE && psdStr.length() > 0)) {
            login.setBackgroundResource(R.drawable.shape_common_button_blue);
            login.setEnabled(true);
        } else {
            login.setBackgroundResource(R.drawable.shape_common_button_gray);
            login.setEnabled(false);
        }
    }

    @OnClick({R.id.login, R.id.login_linear_code, R.id.login_getCode, R.id.login_wx, R.id.regist,R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // The keyboard is hidden only when some view has focus and a window token, which
                // avoids a null dereference.
                if(activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken()!=null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                String code = loginEdPhone.getText().toString();
                String pass = loginEdPass.getText().toString();
                String smsCode = loginEdCode.getText().toString();
                // Checks run in order and stop at the first failure: empty phone, phone format,
                // then a password for type 1 or a code for type 2. For any other type, neither
                // credential is checked.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(activity.getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!RegexUtils.isMobileSimple(code)) {
                    Toast.makeText(activity.getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(pass) && getType() == 1) {
                    Toast.makeText(activity.getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(smsCode) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The map carries the phone, osType 1, the device model, the JPush registration id
                // and type, plus either password (type 1) or mobileCode (otherwise). The host
                // makes the request itself through postLogin.
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", code);
                map.put("osType", 1);
                map.put("model", getPhoneModel());
                map.put("jpushId", JPushInterface.getRegistrationID(activity));
                map.put("type", getType());
                if (getType() == 1) {
                    map.put("password", pass);
                } else {
                    map.put("mobileCode", smsCode);
                }
                loginInterface.postLogin(map);
                break;
            case R.id.login_getCode:
                // Only a phone that passes the simple format check reaches the presenter, which is
                // asked with type "2" as a string. The countdown starts only when the presenter
                // calls getCodeSuccess.
                if (RegexUtils.isMobileSimple(loginEdPhone.getText().toString())) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("mobile", loginEdPhone.getText().toString());
                    m.put("type", "2");
                    mPresenter.getCode(m);
                } else {
                    Toast.makeText(activity, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_wx:
                // WeChat login is handed to the host only when the WeChat app is detected.
                // Otherwise a toast is shown and nothing is sent.
                if (Utils.isWeixinAvilible(activity)) {
                    loginInterface.WeiXInLogin();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.regist:
                startActivity(new Intent(activity, RegistActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(activity, ForgetActivity.class));
                break;
        }
    }

    public String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Created once and reused: it runs 60 seconds with a tick each second and keeps the button
     * unclickable meanwhile. The label is the rounded seconds left minus one, so at 59000 ms left
     * it reads 58s.
     */
    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null)
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginGetCode.setClickable(false);
                    loginGetCode.setText(String.valueOf(Math.round((double) millisUntilFinished / 1000d) - 1) + "s");
                }

                @Override
                public void onFinish() {
                    loginGetCode.setClickable(true);
                    loginGetCode.setText("重新获取");
                }
            };
        return mCountDownTimer;
    }

    /**
     * Cancelling stops ticks from writing to loginGetCode after the fragment is destroyed. Nulling
     * the field lets a later getCodeSuccess build a fresh timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Starts the countdown only after the presenter reports that the code was sent.
     */
    @Override
    public void getCodeSuccess() {
        getCountDownTimer().start();
    }

    /**
     * The timer is cancelled but kept, and the button is made clickable again so the user can
     * retry at once.
     */
    @Override
    public void getCodeError(String msg) {
        Toast.makeText(activity.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        loginGetCode.setClickable(true);
        loginGetCode.setText("重新获取");
    }

    /**
     * Implemented by the host. postLogin receives the finished parameter map, and WeiXInLogin is
     * called after the WeChat check passes.
     */
    public interface LoginInterface {
        void postLogin(Map<String, Object> params);

        void WeiXInLogin();
    }

    LoginInterface loginInterface;
}
