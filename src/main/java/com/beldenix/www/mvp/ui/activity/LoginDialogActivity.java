/*
 * Hosts two LoginSubmoduleDialogFragment instances in one container, type 1 for password login and
 * type 2 for code login, switched by two tab labels, and also offers WeChat sign-in. The fragments
 * call back through LoginInterface: postLogin sends their params to CommonService.login.
 * WeiXInLogin sends the WeChat auth request, and the resulting code arrives on the EventBus tag
 * "weixin_code" and goes to wxLogin. Both paths share request, which on success saves the login
 * fields to SPUtils and closes the screen. The EventBus registration made in onCreate is removed
 * in onDestroy, which also drops any pending requests.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.LoginBean;
import com.beldenix.www.mvp.ui.fragment.LoginSubmoduleDialogFragment;
import com.beldenix.www.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录弹窗页: 密码登录 (type 1) / 验证码登录 (type 2) 两个子页, 也可微信登录
 */
public class LoginDialogActivity extends AppCompatActivity implements LoginSubmoduleDialogFragment.LoginInterface {
    private LoginSubmoduleDialogFragment passFragment;
    private LoginSubmoduleDialogFragment codeFragment;
    private TextView tvPassLogin;
    private TextView tvCodeLogin;
    /**
     * Collects every login request so that onDestroy can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses supply their own layout through layoutId. That layout must contain iv_close,
        // both tab views and fl_container.
        setContentView(layoutId());
        EventBus.getDefault().register(this);
        ImageView ivClose = findViewById(R.id.iv_close);
        tvPassLogin = findViewById(R.id.tv_pass_login);
        tvCodeLogin = findViewById(R.id.tv_code_login);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the manager re-adds both tagged fragments. Looking them up by tag keeps
        // a second pair from being stacked on top.
        passFragment = (LoginSubmoduleDialogFragment) getSupportFragmentManager().findFragmentByTag("pass");
        codeFragment = (LoginSubmoduleDialogFragment) getSupportFragmentManager().findFragmentByTag("code");
        // If either fragment is missing, both are created again and the code page starts hidden,
        // so password login shows first.
        if (passFragment == null || codeFragment == null) {
            passFragment = LoginSubmoduleDialogFragment.newInstance();
            codeFragment = LoginSubmoduleDialogFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, passFragment, "pass")
                    .add(R.id.fl_container, codeFragment, "code")
                    .hide(codeFragment)
                    .commit();
        }
        // setType runs on every create, including for restored fragments, so each fragment's type
        // and callback point at the current activity instance.
        passFragment.setType(1, this);
        codeFragment.setType(2, this);
        // The tab highlight follows the restored visibility: if the code page was showing before
        // recreation, its tab stays selected.
        tvPassLogin.setSelected(!passFragment.isHidden());
        tvCodeLogin.setSelected(passFragment.isHidden());
        tvPassLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(passFragment, codeFragment);
                tvPassLogin.setSelected(true);
                tvCodeLogin.setSelected(false);
            }
        });
        tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(codeFragment, passFragment);
                tvPassLogin.setSelected(false);
                tvCodeLogin.setSelected(true);
            }
        });
    }

    protected int layoutId() {
        return R.layout.activity_login_dialog;
    }

    /**
     * Hiding one page and showing the other happen in a single transaction, so only one page is
     * visible after the commit.
     */
    private void showTab(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().hide(hide).show(show).commit();
    }

    /**
     * The service is fetched from the app component's repository manager on every call rather than
     * stored.
     */
    private CommonService service() {
        return ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class);
    }

    @Override
    public void postLogin(Map<String, Object> params) {
        request(service().login(params));
    }

    @Override
    public void WeiXInLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, true);
        api.registerApp(WXEntryActivity.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The WeChat reply is not handled in this method. Only a code posted under "weixin_code"
        // carries the login forward.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /** 微信授权回来的 code 换登录 */
    @Subscriber(tag = "weixin_code")
    public void onWeixinCode(String code) {
        // The WeChat code is sent together with the device model and osType 1.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("model", Build.MODEL);
        params.put("osType", 1);
        request(service().wxLogin(params));
    }

    /**
     * The network call runs on the io scheduler and the result is observed on the main thread, so
     * the toast and finish run on the UI thread. A successful flag with null data is treated as a
     * failure and shows the server message.
     */
    private void request(Observable<BaseResponse<LoginBean>> observable) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        saveLogin(response.getData());
                        finish();
                    } else {
                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> Toast.makeText(this, "网络开小差了哦", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Writes four keys, "token", "user_name", "user_id" and "phone"; other screens read "token" to
     * decide whether the user is logged in.
     */
    private static void saveLogin(LoginBean bean) {
        SPUtils.getInstance().put("token", bean.getToken());
        SPUtils.getInstance().put("user_name", bean.getNickname());
        SPUtils.getInstance().put("user_id", bean.getUserId());
        SPUtils.getInstance().put("phone", bean.getMobile());
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed here, so a late result cannot call finish or show a toast
        // after the screen is gone.
        disposables.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
