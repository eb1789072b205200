/*
 * Holds the input-highlighting, SMS countdown and WeChat sign-in logic for a login screen that
 * runs as LoginDialogActivity. showDialog records the host activity, which later calls use for
 * toasts, the clipboard, WeChat and the service lookup, and then starts that activity. Each text
 * change runs showView to recolour field underlines and the login button. WXLogin sends a WeChat
 * authorization request, and getSuccess sends a received code to the server, stores the returned
 * session in SPUtils on success and closes the dialog through cancle.
 */
package com.beldenix.www.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.LoginBean;
import com.beldenix.www.mvp.ui.activity.LoginDialogActivity;
import com.beldenix.www.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginDialog implements View.OnClickListener,TextWatcher {
    private View contentView;
    private Interface anInterface;
    private Dialog bottomDialog;
    private View phoneLine,passLine,codeLine;
    private TextView loginPass,loginCode;
    private View loginLine;
    private EditText loginEdPhone,loginEdCode,loginEdPass;
    private LinearLayout loginLinearCode;
    private TextView loginGetCode,forget,regist;
    private Button login;
    private CommonService commonService;
    /**
     * Created lazily by getCountDownTimer and cancelled and cleared by cancle, so the next
     * getCountDownTimer call after cancle builds a new timer.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set only by showDialog; getSuccess, WXLogin and setLineWidth dereference it, so showDialog
     * must run first.
     */
    private   Activity activity;

    private int flag=1;
    private ImageView close,loginWx;

    /**
     * Returns this so callers can chain setOnClickListener; nothing is inflated here, only the
     * activity is started.
     */
    public LoginDialog showDialog(Activity a) {
        this.activity=a;
        Intent intent=new Intent(activity,LoginDialogActivity.class);
        activity.startActivity(intent);
        return this;
    }



    /**
     * Returns at once when bottomDialog is null; otherwise dismisses it, stops and drops any
     * running countdown so the code button is no longer updated, and clears the listener
     * reference.
     */
    private void cancle(){
        if(bottomDialog==null){
            return;
        }
        bottomDialog.dismiss();
        if(mCountDownTimer!=null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        anInterface=null;
    }

    /**
     * Sizes the 1 dp indicator line to the width of the view with the given id inside contentView;
     * getWidth is 0 until that view has been laid out, so an earlier call gives a zero-width line.
     */
    private void setLineWidth(int id) {
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(contentView.findViewById(id).getWidth(), ArmsUtils.dip2px(activity,1));
        loginLine.setLayoutParams(layoutParams);
    }
    /**
     * Scales by the display metrics and truncates toward zero: 10 dp at density 1.5 gives 15 px,
     * while 1.3 dp gives 1.95, which becomes 1.
     */
    private int dp2px(Context context,float dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources()
                .getDisplayMetrics());
    }

    private void initView(View contentView) {

    }

    /**
     * Recomputes every highlight from the current field contents, so no state carries between
     * calls; the password and code underlines turn blue only when the field is both visible and
     * non-empty.
     */
    private void showView() {
        String pass = loginEdPass.getText().toString().trim();
        String code = loginEdCode.getText().toString().trim();
        String phone = loginEdPhone.getText().toString().trim();
        if(phone.length()>0){
            phoneLine.setBackgroundColor(Color.parseColor("#2389E9"));
        }else{
            phoneLine.setBackgroundColor(Color.parseColor("#BCBCBC"));

        }
        if(loginEdPass.getVisibility()==View.VISIBLE&&pass.length()>0){
            passLine.setBackgroundColor(Color.parseColor("#2389E9"));
        }else{
            passLine.setBackgroundColor(Color.parseColor("#BCBCBC"));
        }
        if(loginEdCode.getVisibility()==View.VISIBLE&&code.length()>0){
            codeLine.setBackgroundColor(Color.parseColor("#2389E9"));
        }else{
            codeLine.setBackgroundColor(Color.parseColor("#BCBCBC"));
        }
        // Blue needs a phone plus either a visible code row with a code or a visible password
        // field with a password; for example, a filled phone, a hidden password and a visible but
        // empty code row stay gray.
        if( (phone.length()>0&&loginLinearCode.getVisibility()==View.VISIBLE&&code.length()>0) ||(phone.length()>0&&loginEdPass.getVisibility()==View.VISIBLE&&pass.length()>0)){
            login.setBackgroundResource(R.drawable.shape_common_button_blue);
        }else{
            login.setBackgroundResource(R.drawable.shape_common_button_gray);

        }
    }

    /**
     * Builds one 60 s timer ticking each second and reuses it until cancle clears it; this method
     * does not start it.
     */
    private CountDownTimer getCountDownTimer() {
        if(mCountDownTimer==null) {
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginGetCode.setClickable(false);
                    // Shows one less than the rounded seconds left: near 60000 ms it reads 59s,
                    // and at 1500 ms round(1.5)=2 gives 1s; the button stays unclickable while
                    // ticking.
                    loginGetCode.setText(String.valueOf(Math.round(millisUntilFinished/1000d)-1)+"s");
                }

                @Override
                public void onFinish() {
                    loginGetCode.setClickable(true);
                    loginGetCode.setText("重新获取");

                }
            };
        }
        return mCountDownTimer;
    }


    private void startAnimation(int position) {
    }

    /**
     * Static, so one instance is shared by all LoginDialog objects and replaced on each WXLogin
     * call.
     */
    private static IWXAPI WXapi;

    /**
     * Creates the API for WX_APP_ID with signature checking on, registers it, then sends a
     * user-info-scope authorization request with a fixed state string; any reply arrives through
     * the WeChat SDK, not as a return value.
     */
    private void WXLogin() {
        WXapi = WXAPIFactory.createWXAPI(activity, WXEntryActivity.WX_APP_ID, true);
        // 将该app注册到微信
        WXapi.registerApp(WXEntryActivity.WX_APP_ID);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        WXapi.sendReq(req);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void afterTextChanged(Editable s) {
        showView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /**
     * Stores the login callback; cancle sets it back to null.
     */
    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;

    }

    public interface Interface {
        void loginSuccess();
    }
    /**
     * Exchanges an authorization code for a session. An empty result shows a toast and sends
     * nothing. Any non-empty clipboard text is sent as inviteCode, together with the device model,
     * osType 1 and the JPush registration id.
     */
    public void getSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(activity, "网络开小差了哦", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence inviteCodeS = cm.getText();
        Map<String, Object> params = new HashMap<>();
        params.put("code", result);
        //邀请码注册
        if (inviteCodeS != null && !TextUtils.isEmpty(inviteCodeS.toString())) {
            params.put("inviteCode", inviteCodeS.toString());
        }
        params.put("code", result);
        params.put("model", getPhoneModel());
        params.put("osType", 1);
        params.put("jpushId", JPushInterface.getRegistrationID(activity));
        // The Retrofit service is taken once from the app component and cached in the field.
        if (commonService == null) {
            commonService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(CommonService.class);
        }
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // toasts and dialog dismissal below run on the UI thread.
        commonService.wxLogin(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<LoginBean> baseEntity) {
                        // On success the dialog is closed first, then the token, nickname, user
                        // id, mobile and WeChat-login flag are stored; on failure the server
                        // message is shown instead.
                        if (baseEntity.isSuccess()) {
                            cancle();
                            SPUtils.getInstance().put("token", baseEntity.getData().getToken());
                            SPUtils.getInstance().put("user_name", baseEntity.getData().getNickname());
                            SPUtils.getInstance().put("user_id",baseEntity.getData().getUserId());
                            SPUtils.getInstance().put("phone",baseEntity.getData().getMobile());
                            SPUtils.getInstance().put("is_wx_login", true);
                        } else {
                            SPUtils.getInstance().put("wx_login", false);
                            Toast.makeText(activity, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sent as the model parameter in getSuccess.
     */
    public String getPhoneModel() {
        String model = Build.MODEL;
        return  model;
    }

}
