/*
 * Shows the invite code passed in the "inviteCode" extra, then posts the stored token to
 * app/my/qrCode. When the response succeeds and has data, it stores the invite url, shows it as
 * text and loads the QR image with Glide. The copy button uses that stored url, so it does nothing
 * until the request has succeeded. The request handle is kept so onDestroy can dispose of it.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
 * 邀请好友: 显示调用方传入的邀请码, 我的邀请二维码和链接, 可复制链接
 */
public class InviteFriendActivity extends AppCompatActivity {
    /**
     * Null until the QR request succeeds; the copy button checks it before copying.
     */
    private String inviteUrl;
    /**
     * The running QR code request, disposed when this screen is destroyed.
     */
    private Disposable qrCodeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("邀请好友");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String inviteCode = getIntent().getStringExtra("inviteCode");
        TextView tvInviteCode = findViewById(R.id.tvInviteCode);
        // A null code shows only the label prefix followed by nothing.
        tvInviteCode.setText("我的邀请码: " + (inviteCode == null ? "" : inviteCode));
        findViewById(R.id.tvCopy).setOnClickListener(v -> {
            // Returns before the url has arrived, or when the server sent an empty one.
            if (TextUtils.isEmpty(inviteUrl)) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "invite" is the clip's label; the clip text is the url.
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", inviteUrl));
            Utils.myShowToast(this, "邀请链接已复制");
        });
        requestQrCode();
    }

    private void requestQrCode() {
        // EasyHttp returns a Disposable for the running call, which is kept for onDestroy.
        qrCodeDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/qrCode")
                .params("token", SPUtils.getInstance().getString("token"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(InviteFriendActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        BaseResponse<MyQrCodeBean> response = new Gson().fromJson(s, new TypeToken<BaseResponse<MyQrCodeBean>>() {
                        }.getType());
                        // A failed flag and missing data are handled the same way: the sub message
                        // is shown and the url stays unset.
                        if (!response.isSuccess() || response.getData() == null) {
                            Utils.myShowToast(InviteFriendActivity.this, response.getSubMsg());
                            return;
                        }
                        inviteUrl = response.getData().getInviteUrl();
                        ((TextView) findViewById(R.id.tvInviteUrl)).setText(inviteUrl);
                        // Glide is tied to this activity and loads the image path as the server
                        // gave it.
                        Glide.with(InviteFriendActivity.this).load(response.getData().getQrCodePath())
                                .into((ImageView) findViewById(R.id.ivQrCode));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes only while the call is still running, for example when the screen closes before
        // the reply.
        if (qrCodeDisposable != null && !qrCodeDisposable.isDisposed()) {
            qrCodeDisposable.dispose();
        }
        super.onDestroy();
    }
}
