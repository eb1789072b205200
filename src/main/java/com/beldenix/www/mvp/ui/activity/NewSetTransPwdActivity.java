/*
 * Lets the user set a six-character payment password, sends it with the saved token, and on
 * success announces it on the event bus and may continue to a follow-up screen chosen by the
 * IN_TYPE extra. The request runs on an io thread and its result is handled on the main thread,
 * and its subscription is held in a CompositeDisposable that onDestroy clears.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
 * 设置资金(支付)密码; 按 inType 设置完接着去绑卡 (我的账户) 或 CG钱包
 */
public class NewSetTransPwdActivity extends AppCompatActivity {
    /**
     * Holds the password request so onDestroy can drop it if the screen closes before the reply
     * arrives.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_set_trans_pwd);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("设置资金密码");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        EditText etPwd = findViewById(R.id.etPwd);
        EditText etConfirmPwd = findViewById(R.id.etConfirmPwd);
        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            String pwd = etPwd.getText().toString().trim();
            // Only the trimmed length is checked here: "123456" passes, "12345" shows the prompt.
            if (pwd.length() != 6) {
                toast("请输入6位数字支付密码");
            } else if (!pwd.equals(etConfirmPwd.getText().toString().trim())) {
                toast("两次密码输入不一致");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("payPassword", pwd);
                CommonService service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class);
                disposables.add(service.setPayPassword(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isSuccess()) {
                                setSuccess();
                            } else {
                                toast(response.getMessage());
                            }
                        }, throwable -> toast("网络开小差了哦")));
            }
        });
    }

    private void setSuccess() {
        toast("设置成功");
        // Subscribers registered under the tag "newSetTransPwdActivity" receive true.
        EventBus.getDefault().post(true, "newSetTransPwdActivity");
        String inType = getIntent().getStringExtra(AppConstants.IN_TYPE);
        // The CG bank entry goes to CGPayBankActivity; the my-account entry goes to card binding
        // only when isBandCard is false or missing; any other IN_TYPE, or none, just closes.
        // IN_TYPE is forwarded to the next screen.
        if (AppConstants.IN_TYPE_CG_BANK.equals(inType)) {
            startActivity(new Intent(this, CGPayBankActivity.class).putExtra(AppConstants.IN_TYPE, inType));
        } else if (AppConstants.IN_TYPE_MY_ACCOUNT.equals(inType) && !getIntent().getBooleanExtra("isBandCard", false)) {
            startActivity(new Intent(this, BindingTransCardActivity.class).putExtra(AppConstants.IN_TYPE, inType));
        }
        finish();
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
