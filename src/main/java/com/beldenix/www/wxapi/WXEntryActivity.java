/*
 * Receives WeChat SDK callbacks. Each incoming intent, whether the first or a new one, is handed
 * to the SDK, which calls onReq or onResp on this activity. For a successful authorization
 * response, the code is posted on the EventBus with the tag "weixin_code". The activity finishes
 * whatever the result.
 */
package com.beldenix.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信回调页: 授权登录成功后把 code 以 tag "weixin_code" 发出
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** 微信开放平台 AppID (未配置) */
    public static final String WX_APP_ID = "";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth response is forwarded. Cancelled, denied or other responses
        // just close the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(((SendAuth.Resp) resp).code, "weixin_code");
        }
        finish();
    }
}
