/*
 * Shows the invite screen: an announcement passed in by the caller, followed by the user's invite
 * code, invite link and QR image, which come from the server. onCreate sets up the fixed views,
 * then posts the stored token to the qrCode endpoint. The callback parses the JSON body into a
 * BaseResponse and writes its three fields into the views, or shows a toast with the server
 * message when the call fails. The request's Disposable is kept in a field so that onDestroy can
 * cancel it and stop a late callback from touching views of a finished screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * 邀请好友(活动中心): 活动公告, 我的邀请码, 邀请二维码和链接
 */
public class InviteFriendsActivity extends AppCompatActivity {
    /**
     * The running QR code request, disposed when this screen is destroyed.
     */
    private Disposable qrCodeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ((TextView) findViewById(R.id.title_name)).setText("邀请好友");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView tvTonggao = findViewById(R.id.tv_tonggao);
        // The announcement comes from the "tempString" extra. Selecting the TextView is what lets
        // a marquee TextView scroll.
        tvTonggao.setText(getIntent().getStringExtra("tempString"));
        tvTonggao.setSelected(true);
        // A new request is sent each time onCreate runs, so a recreated screen fetches the code
        // again.
        qrCodeDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/qrCode")
                .params("token", SPUtils.getInstance().getString("token"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Utils.myShowToast(InviteFriendsActivity.this, "网络开小差了哦");
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body arrives as a raw string, so it is parsed here with a TypeToken
                        // that keeps the generic MyQrCodeBean type inside BaseResponse.
                        BaseResponse<MyQrCodeBean> response = new Gson().fromJson(s, new TypeToken<BaseResponse<MyQrCodeBean>>() {
                        }.getType());
                        // A response flagged as successful but with null data also counts as a
                        // failure, so the getData calls below never run on null.
                        if (!response.isSuccess() || response.getData() == null) {
                            Utils.myShowToast(InviteFriendsActivity.this, response.getMessage());
                            return;
                        }
                        ((TextView) findViewById(R.id.tv_code)).setText("邀请码:" + response.getData().getInviteCode());
                        ((TextView) findViewById(R.id.tv_url)).setText(response.getData().getInviteUrl());
                        Glide.with(InviteFriendsActivity.this).load(response.getData().getQrCodePath())
                                .into((ImageView) findViewById(R.id.iv_code));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy so the request is cancelled while the views still
        // exist.
        if (qrCodeDisposable != null && !qrCodeDisposable.isDisposed()) {
            qrCodeDisposable.dispose();
        }
        super.onDestroy();
    }
}
