/*
 * Drives a three-step phone sign-up screen. Step one takes a phone number and SMS code and asks
 * the presenter to validate them. Step two takes a password twice. Step three takes an optional
 * nickname, invitation code and avatar, then posts everything as multipart parts. The int field
 * flag holds the current step, and together with which input container is visible it decides what
 * the main button, back and skip do. Every EditText reports edits here so showView can restyle the
 * main button, and presenter callbacks either advance the step or store the session in SPUtils and
 * open MainActivity.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.RegexUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerRegistComponent;
import com.beldenix.www.mvp.contract.RegistContract;
import com.beldenix.www.mvp.model.bean.LoginBean;
import com.beldenix.www.mvp.presenter.RegistPresenter;
import com.beldenix.www.wxapi.WXEntryActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View, TextWatcher {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.tvLoginHintPhone)
    TextView tvLoginHintPhone;
    @BindView(R.id.regist_ed_phone)
    EditText registEdPhone;
    @BindView(R.id.regist_getCode)
    TextView registGetCode;
    @BindView(R.id.regist_ed_code)
    EditText registEdCode;
    @BindView(R.id.regist_linear_code)
    LinearLayout registLinearCode;
    @BindView(R.id.linear_input_phone)
    LinearLayout linearInputPhone;
    @BindView(R.id.regist_ed_pass)
    EditText registEdPass;
    @BindView(R.id.regist_next_pass)
    EditText registNextPass;
    @BindView(R.id.linear_input_pass)
    LinearLayout linearInputPass;
    @BindView(R.id.tvInputPwdHintText)
    TextView tvInputPwdHintText;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.regist_name)
    EditText registName;
    @BindView(R.id.regist_invitation_code)
    EditText registInvitationCode;
    @BindView(R.id.linear_input_info)
    LinearLayout linearInputInfo;
    @BindView(R.id.regist)
    Button regist;
    /**
     * Current step: 1 is phone and code, 2 is password, 3 is profile info. Only
     * validateCodeSuccess moves it from 1 to 2, the main button moves it from 2 to 3, and onBack
     * moves it one step back.
     */
    private int flag = 1;
    /**
     * Created lazily by getCountDownTimer and reused for every code request; onDestroy cancels it
     * and clears it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Avatar picks, handed to the presenter's picker dialog and replaced by whatever
     * onActivityResult receives.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Static, so it is shared by all instances; WXLogin is the only place that assigns it.
     */
    private static IWXAPI WXapi;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter through RegistActivity_MembersInjector.
        DaggerRegistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handlers through RegistActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One watcher covers all six fields, so an edit in any of them makes afterTextChanged
        // recompute the button state.
        registEdPhone.addTextChangedListener(this);
        registEdCode.addTextChangedListener(this);
        registEdPass.addTextChangedListener(this);
        registNextPass.addTextChangedListener(this);
        registName.addTextChangedListener(this);
        registInvitationCode.addTextChangedListener(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @OnClick({R.id.back, R.id.regist_getCode, R.id.skip, R.id.regist, R.id.header})
    public void onViewClicked(View view) {
        // Hides the keyboard before any click is handled, so the layout of the next step is not
        // covered by it.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        switch (view.getId()) {
            case R.id.back://返回
                onBack();
                break;
            case R.id.skip://跳过
                // Only the step-three transition sets this label, so here skip registers without
                // the optional info. With any other label, skip just closes the screen.
                if ("跳过".equals(skip.getText().toString().trim())) {
                    sendRegist();
                } else {
                    finish();
                }
                break;
            case R.id.header:
                // The chosen image comes back through onActivityResult, which sets urlPath and the
                // header picture.
                mPresenter.OpenBottomIosSelectDialog(selectList, 100, 1);
                break;
            case R.id.regist_getCode://获取验证码
                // The timer starts before the request so the button locks at once; if the request
                // fails, getCodeError unlocks it.
                if (RegexUtils.isMobileSimple(registEdPhone.getText().toString())) {
                    getCountDownTimer().start();
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", registEdPhone.getText().toString());
                    map.put("type", "1");
                    mPresenter.getCode(map);
                } else {
                    Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.regist:
                // The same button means "validate code", "check passwords" or "register",
                // depending on the current step.
                if (flag == 1) {
                    //提交手机验证码
                    String phone = registEdPhone.getText().toString();
                    String code = registEdCode.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "请先输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Does not change flag itself; the screen advances only when the presenter
                    // calls validateCodeSuccess.
                    mPresenter.validateMobileCode(phone, code, "1");
                } else if (flag == 2) {
                    String pass = registEdPass.getText().toString().trim();
                    String nextpass = registNextPass.getText().toString().trim();
                    if (TextUtils.isEmpty(pass)) {
                        Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(nextpass)) {
                        Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both values were trimmed, so "abc " and "abc" count as a match.
                    if (!pass.equals(nextpass)) {
                        Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Step three is entered without any server call. The password is sent only
                    // later, in sendRegist.
                    title.setText("设置信息");
                    skip.setText("跳过");
                    regist.setText("确定");
                    flag = 3;
                    linearInputPass.setVisibility(View.GONE);
                    tvInputPwdHintText.setVisibility(View.GONE);
                    linearInputInfo.setVisibility(View.VISIBLE);
                    skip.setVisibility(View.VISIBLE);
                    // With only linearInputInfo visible, showView falls to its last branch and
                    // turns the button blue.
                    showView();
                } else {
                    sendRegist();
                }
                break;
        }
    }

    /**
     * Starts WeChat authorization with userinfo scope; the resulting code arrives on the event bus
     * tag handled by getSuccess.
     */
    private void WXLogin() {
        WXapi = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, true);
        WXapi.registerApp(WXEntryActivity.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        WXapi.sendReq(req);
    }

    @Subscriber(tag = "weixin_code")
    public void getSuccess(String code) {
        // The persisted wx_login flag lets this handler send a login at most once; later events
        // are ignored while the flag is true.
        if (!SPUtils.getInstance().getBoolean("wx_login")) {
            SPUtils.getInstance().put("wx_login", true);
            System.out.println("=========微信返回=========");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            CharSequence text = clipboard.getText();
            Map<String, Object> map = new HashMap<>();
            map.put("code", code);
            // Any non-empty clipboard text is sent as the inviteCode.
            if (text != null && !TextUtils.isEmpty(text.toString())) {
                map.put("inviteCode", text.toString());
            }
            map.put("code", code);
            map.put("model", getPhoneModel());
            // osType 1 is the same value sendRegist sends.
            map.put("osType", 1);
            String registrationID = JPushInterface.getRegistrationID(RegistActivity.this);
            map.put("jpushId", registrationID);
            mPresenter.wxLogin(map);
        }
    }

    /**
     * 获取手机型号
     */
    public String getPhoneModel() {
        String model = android.os.Build.MODEL;
        return model;
    }

    /**
     * Reads every field at call time, so when skip calls it, the nickname and invite code are
     * whatever was already typed. An empty nickname, an empty invite code and a missing avatar are
     * left out of the form. The multipart body is built only so its parts can be handed to the
     * presenter.
     */
    private void sendRegist() {
        String phone = registEdPhone.getText().toString().trim();
        String code = registEdCode.getText().toString().trim();
        String pass = registEdPass.getText().toString().trim();
        String name = registName.getText().toString().trim();
        String invitationCode = registInvitationCode.getText().toString().trim();
        //得到MultipartBody.Builder对象来构建请求体
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("mobile", phone);
        builder.addFormDataPart("password", pass);
        builder.addFormDataPart("validateCode", code);
        builder.addFormDataPart("osType", "1");
        builder.addFormDataPart("model", getPhoneModel());
        String registrationID = JPushInterface.getRegistrationID(RegistActivity.this);
        builder.addFormDataPart("jpushId", registrationID);
        if (!TextUtils.isEmpty(name)) {
            builder.addFormDataPart("nickname", name);
        }
        if (!TextUtils.isEmpty(invitationCode)) {
            builder.addFormDataPart("inviteCode", invitationCode);
        }
        // urlPath is set only by onActivityResult, so without an avatar pick no file part is
        // added.
        if (!TextUtils.isEmpty(urlPath)) {
            File file = new File(urlPath);
            //上传文件的媒体类型
            MediaType FORM_CONTENT_TYPE = MediaType.parse("multipart/form-dataView");
            //给上传的文件构建请求体
            RequestBody stringBody = RequestBody.create(FORM_CONTENT_TYPE, file);
            //进行封装，参数分别为name:请求在服务器的参数 originalFileName:文件的名称 stringBody:文件的请求体
            builder.addFormDataPart("file", file.getName(), stringBody);
        }
        //创建请求体
        MultipartBody requestBody = builder.build();
        List<MultipartBody.Part> parts = requestBody.parts();
        mPresenter.postRegist(parts);
    }

    @Override
    public void onBackPressed() {
        // System back follows the same step logic as the toolbar back.
        onBack();
    }

    /**
     * Steps back one stage and keeps what was typed; on step one it closes the screen.
     */
    private void onBack() {
        if (flag == 1) {
            finish();
        } else if (flag == 2) {
            linearInputPass.setVisibility(View.GONE);
            tvInputPwdHintText.setVisibility(View.GONE);
            linearInputPhone.setVisibility(View.VISIBLE);
            // Going back to step one means the next main-button press validates the code with the
            // server again.
            flag = 1;
            title.setText("手机注册");
            showView();
        } else if (flag == 3) {
            linearInputInfo.setVisibility(View.GONE);
            linearInputPass.setVisibility(View.VISIBLE);
            tvInputPwdHintText.setVisibility(View.VISIBLE);
            // Skip is shown only on step three, so its label check in onViewClicked matters only
            // there.
            skip.setVisibility(View.GONE);
            flag = 2;
            title.setText("设置密码");
            showView();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters the nickname on every edit in any watched field while that field is visible.
        // setText fires the watcher again, and that nested pass stops once the text equals its
        // filtered form.
        if (registName.getVisibility() == View.VISIBLE) {
            String content = registName.getText().toString();
            String str = Utils.stringFilter(RegistActivity.this, content.toString());
            if (!content.equals(str)) {
                registName.setText(str);
                // setText resets the cursor, so it is moved to the end of the replaced text.
                registName.setSelection(str.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        showView();
    }

    /**
     * Picks the step by which container is visible, not by flag: phone first, then password,
     * otherwise info. The button turns blue once both required fields of that step are non-empty,
     * and is always blue on the info step.
     */
    private void showView() {
        String phone = registEdPhone.getText().toString().trim();
        String code = registEdCode.getText().toString().trim();
        String pass = registEdPass.getText().toString().trim();
        String nextpass = registNextPass.getText().toString().trim();
        if (linearInputPhone.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                regist.setBackgroundResource(R.drawable.shape_common_button_blue);
            } else {
                regist.setBackgroundResource(R.drawable.shape_common_button_gray);
            }
            regist.setText("下一步");
        } else if (linearInputPass.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(pass) && !TextUtils.isEmpty(nextpass)) {
                regist.setBackgroundResource(R.drawable.shape_common_button_blue);
            } else {
                regist.setBackgroundResource(R.drawable.shape_common_button_gray);
            }
            regist.setText("下一步");
        } else {
            regist.setBackgroundResource(R.drawable.shape_common_button_blue);
            regist.setText("确定");
        }
    }

    /**
     * A 60 s countdown ticking every second. A first tick at about 59990 ms gives round(59.99) - 1
     * = 59, shown as "59s".
     */
    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            //总时长60s，每隔1s回调一次，超时调用onFinish（）
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Keeps the button unclickable while counting; onFinish makes it clickable
                    // again.
                    registGetCode.setClickable(false);
                    registGetCode.setText(String.valueOf(Math.round((double) millisUntilFinished / 1000)-1) + "s");
                }

                @Override
                public void onFinish() {
                    registGetCode.setClickable(true);
                    registGetCode.setText("重新获取");
                }
            };
        }
        return mCountDownTimer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching views after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void getCodeSuccess() {
        //获取验证码成功
    }

    @Override
    public void getCodeError(String mes) {
        Toast.makeText(this, mes, Toast.LENGTH_SHORT).show();
        // The timer always exists here after a get-code click, because it is started before the
        // request.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            registGetCode.setText("获取验证码");
            registGetCode.setClickable(true);
        }
    }

    @Override
    public void validateCodeSuccess() {
        // The server accepted the code: hide the phone step and show the password step.
        flag = 2;
        linearInputPhone.setVisibility(View.GONE);
        linearInputPass.setVisibility(View.VISIBLE);
        tvInputPwdHintText.setVisibility(View.VISIBLE);
        title.setText("设置密码");
        showView();
    }

    @Override
    public void registSuccess(LoginBean bean) {
        // Stores the session, then closes any open login and main pages so that only the new
        // MainActivity remains.
        SPUtils.getInstance().put("token", bean.getToken());
        SPUtils.getInstance().put("user_name", bean.getNickname());
        SPUtils.getInstance().put("phone", bean.getMobile());
        SPUtils.getInstance().put("user_id", bean.getUserId());
        AppManager.getAppManager().killActivity(LoginActivity.class);//杀死登陆页面
        AppManager.getAppManager().killActivity(MainActivity.class);//杀死主页面
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Path of the chosen avatar, compressed if a compressed copy exists; while it is null or
     * empty, sendRegist adds no file.
     */
    private String urlPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any RESULT_OK result is read as a picker result, whatever the requestCode.
        if (resultCode == RESULT_OK) {
            // 头像选择结果回调
            selectList = PictureSelector.obtainMultipleResult(intent);
            List<String> imgList = new ArrayList<>();
            // 压缩过的取压缩后path，否则取原图path
            for (LocalMedia media : selectList) {
                if (media.isCompressed()) {
                    imgList.add(media.getCompressPath());
                } else {
                    imgList.add(media.getPath());
                }
            }
            urlPath = imgList.get(0);
            // Shows the first picked image center-cropped and then circle-cropped, with the
            // launcher icon on error.
            Glide.with(this).load(Uri.fromFile(new File(imgList.get(0)))).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop())
                    .error(R.mipmap.ic_launcher)).into(header);
        }
    }

    @Override
    public void WXLoginSuccess(LoginBean bean) {
        // Unlike registSuccess, this stores no phone and closes no other activities, and it marks
        // is_wx_login.
        SPUtils.getInstance().put("token", bean.getToken());
        SPUtils.getInstance().put("user_name", bean.getNickname());
        SPUtils.getInstance().put("user_id", bean.getUserId());
        SPUtils.getInstance().put("is_wx_login", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE); //得到InputMethodManager的实例
        // A press that reaches the activity, meaning no child view consumed it, hides the
        // keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
