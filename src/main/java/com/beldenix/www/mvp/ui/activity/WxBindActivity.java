/*
 * Shows the WeChat binding state handed in by the caller, the nickname in extra "wxName" and the
 * avatar url in "head", with one button whose action depends on that state. When a nickname is
 * present, the button asks the presenter to unbind using the stored token; unbindSuccess then
 * toasts, posts an "unBindSuccess" event and closes. When it is absent, the button starts WeChat
 * authorization if WeChat is installed, and otherwise shows a toast.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerWxBindComponent;
import com.beldenix.www.mvp.contract.WxBindContract;
import com.beldenix.www.mvp.presenter.WxBindPresenter;
import com.beldenix.www.wxapi.WXEntryActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信绑定 (显示已绑定的微信昵称和头像, 可解绑; 未绑定时去微信授权)
 */
public class WxBindActivity extends BaseActivity<WxBindPresenter> implements WxBindContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWxBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wx_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("微信绑定");
        // Read once. A null or empty nickname means not bound, and the same test picks both the
        // button text and the click branch, so the screen does not change state while it is open.
        String wxName = getIntent().getStringExtra("wxName");
        TextView tvWxName = findViewById(R.id.tvWxName);
        tvWxName.setText(TextUtils.isEmpty(wxName) ? "未绑定" : wxName);
        ImageView ivHead = findViewById(R.id.ivHead);
        Glide.with(this).load(getIntent().getStringExtra("head")).into(ivHead);
        TextView tvBind = findViewById(R.id.tvBind);
        tvBind.setText(TextUtils.isEmpty(wxName) ? "绑定微信" : "解除绑定");
        tvBind.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(wxName)) {
                mPresenter.unbindWx(SPUtils.getInstance().getString("token"));
            } else if (Utils.isWeixinAvilible(this)) {
                // The app id is registered before sending. This activity has no handler for the
                // authorization result.
                IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, true);
                api.registerApp(WXEntryActivity.WX_APP_ID);
                SendAuth.Req req = new SendAuth.Req();
                // WeChat returns state unchanged in its response, so "bind" lets the response
                // handler recognise this request.
                req.scope = "snsapi_userinfo";
                req.state = "bind";
                api.sendReq(req);
            } else {
                showMessage("未检测到微信");
            }
        });
    }

    @Override
    public void unbindSuccess() {
        showMessage("解绑成功");
        // The payload is empty and only the tag carries meaning. Subscribers are notified before
        // this screen finishes.
        EventBus.getDefault().post("", "unBindSuccess");
        finish();
    }

    @Override
    public void showMessage(String message) {
        Utils.myShowToast(this, message);
    }
}
