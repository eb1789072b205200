/*
 * Binds a CG wallet account, confirmed by the payment password. The submit button checks both
 * fields and sends them, with the stored token, through CommonService.bindCG. The request runs on
 * an IO thread and the reply is handled on the main thread. On success the binding is recorded in
 * SPUtils under IS_BANK_CG, true is posted on EventBus with the tag "newCGPayBankActivity", and
 * the screen closes. Server messages and network errors are shown as toasts.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.app.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

/**
 * 设置CG钱包账号 (秒提提现用), 用支付密码确认
 */
public class CGPayBankActivity extends AppCompatActivity {
    /**
     * Holds the bindCG subscription so onDestroy can dispose it and no reply callback runs against
     * a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_g_pay_bank);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("CG钱包");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        EditText etAccount = findViewById(R.id.etAccount);
        EditText etPwd = findViewById(R.id.etPwd);
        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            String account = etAccount.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            // The account is checked before the password, so with both fields empty only the
            // account prompt appears.
            if (TextUtils.isEmpty(account)) {
                toast("请输入CG钱包账号");
            } else if (TextUtils.isEmpty(pwd)) {
                toast("请输入支付密码");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("account", account);
                map.put("payPassword", pwd);
                // The Retrofit service is fetched from the app component's repository manager on
                // each tap, not cached in a field.
                CommonService service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class);
                disposables.add(service.bindCG(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // A failed response shows the server's message and leaves the screen
                            // open, so the user can correct the input and submit again.
                            if (response.isSuccess()) {
                                toast("设置成功");
                                SPUtils.getInstance().put(AppConstants.IS_BANK_CG, true);
                                // The tag string is the key a subscriber must use to receive this
                                // event; renaming it on only one side breaks the notification.
                                EventBus.getDefault().post(true, "newCGPayBankActivity");
                                finish();
                            } else {
                                toast(response.getMessage());
                            }
                        }, throwable -> toast("网络开小差了哦")));
            }
        });
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // clear disposes any pending request but leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
