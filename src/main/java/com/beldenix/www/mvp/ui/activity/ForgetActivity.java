/*
 * Resets a password in two steps on one screen. The get-code button checks the phone and requests
 * an SMS code with type 4. The commit button checks phone, code, password and confirmation, then
 * calls forgetPassword. Both calls go through request, which subscribes on io, reads the
 * BaseResponse on the main thread, runs the given success action only when isSuccess is true, and
 * otherwise shows the server message or a network error. All subscriptions share one
 * CompositeDisposable, cleared in onDestroy.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.app.utils.RegexUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码: 手机验证码 (type 4) 后设置新的登录密码
 */
public class ForgetActivity extends AppCompatActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept as fields because phone() and the code button's success action read them after
     * onCreate.
     */
    private EditText etPhone;
    private TextView tvGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("忘记密码");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.etPhone);
        EditText etCode = findViewById(R.id.etCode);
        EditText etPass = findViewById(R.id.etPass);
        EditText etConfirmPass = findViewById(R.id.etConfirmPass);
        tvGetCode = findViewById(R.id.tvGetCode);
        tvGetCode.setOnClickListener(v -> {
            // The format check runs before any request, so a number that fails isMobileSimple
            // never reaches the server.
            if (!RegexUtils.isMobileSimple(phone())) {
                toast("请检查手机号格式");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone());
            // The type is sent as the string "4".
            map.put("type", "4");
            request(service().getMobileCode(map), () -> {
                // The button is disabled only after the server accepts the send, so a failed send
                // can be retried; nothing here enables it again.
                tvGetCode.setEnabled(false);
                tvGetCode.setText("验证码已发送");
            });
        });
        findViewById(R.id.btnCommit).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            String pass = etPass.getText().toString().trim();
            // Checks run in order and stop at the first failure, so only one toast shows. For
            // example, a valid phone with an empty code gives "请输入验证码".
            if (!RegexUtils.isMobileSimple(phone())) {
                toast("请检查手机号格式");
            } else if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
            } else if (TextUtils.isEmpty(pass)) {
                toast("请输入密码");
            } else if (!pass.equals(etConfirmPass.getText().toString().trim())) {
                toast("两次密码输入不一致");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone());
                map.put("code", code);
                map.put("password", pass);
                request(service().forgetPassword(map), () -> {
                    toast("密码重置成功,请重新登录");
                    finish();
                });
            }
        });
    }

    /**
     * Read fresh on each call, so a number edited after the code was sent is the one used at
     * commit.
     */
    private String phone() {
        return etPhone.getText().toString().trim();
    }

    private CommonService service() {
        return ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class);
    }

    /**
     * Shared by both buttons; onSuccess runs on the main thread and only for a successful
     * response.
     */
    private void request(Observable<BaseResponse> observable, Runnable onSuccess) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        onSuccess.run();
                    } else {
                        toast(response.getMessage());
                    }
                }, throwable -> toast("网络开小差了哦")));
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so no pending callback shows a toast for, or finishes, a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
