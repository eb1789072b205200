/*
 * Takes an invite code and rejects an empty one with a toast. Otherwise it posts the code with the
 * stored token to app/activity/receiveFillInviteCodeRedPacket. The reply is parsed as a raw
 * BaseResponse: success shows a toast and closes the screen, failure shows the server message, and
 * a transport error shows a generic network message.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 补填邀请码: 填写邀请人的邀请码并领取补填红包
 */
public class FillInCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_code);
        ((TextView) findViewById(R.id.title_name)).setText("补填邀请码");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        EditText etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimmed first, so surrounding spaces never reach the server and input of only spaces
            // is rejected.
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Utils.myShowToast(this, "请输入邀请码");
                return;
            }
            // Each valid tap starts its own request.
            submit(code);
        });
    }

    /**
     * Posts the token and code as form params; the outcome shows only through toasts and, on
     * success, by closing the screen.
     */
    private void submit(String code) {
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/activity/receiveFillInviteCodeRedPacket")
                .params("token", SPUtils.getInstance().getString("token"))
                .params("inviteCode", code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Utils.myShowToast(FillInCodeActivity.this, "网络开小差了哦");
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Parsed without a type token because only the success flag and message
                        // are read, never the data.
                        BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                        if (response.isSuccess()) {
                            Utils.myShowToast(FillInCodeActivity.this, "领取成功");
                            finish();
                        } else {
                            Utils.myShowToast(FillInCodeActivity.this, response.getMessage());
                        }
                    }
                });
    }
}
