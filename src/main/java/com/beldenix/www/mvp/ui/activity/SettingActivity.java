/*
 * Runs the user's settings screen. It shows the avatar, nickname, remaining rename count, phone,
 * WeChat binding, payment-password status and wallet status, and sends each row tap to the screen
 * that edits that item. Starting values come from the launching Intent in initData. The phone and
 * WeChat-login flags are re-read from SPUtils in every onResume, so changes made on a bind screen
 * show on return. A new avatar is picked through the presenter's dialog, comes back in
 * onActivityResult, is previewed at once and then uploaded as multipart parts. Other screens
 * report changes through tagged event-bus subscribers, which update the fields and labels in
 * place.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.beldenix.www.app.utils.DialogUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerSettingComponent;
import com.beldenix.www.mvp.contract.SettingContract;
import com.beldenix.www.mvp.presenter.SettingPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.bind_or_update)
    TextView bindOrUpdate;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.tv_wx_bind)
    TextView tvWxBind;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    @BindView(R.id.rl_gywm)
    RelativeLayout rlGywm;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.v_pss)
    View vPss;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rl_bdwx)
    RelativeLayout rlBdwx;
    @BindView(R.id.tv_gmk_count)
    TextView tvGmkCount;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_zfmm_status)
    TextView tvZfmmStatus;
    @BindView(R.id.iv_zfmm_dd)
    ImageView ivZfmmDd;
    @BindView(R.id.rl_zfmm)
    RelativeLayout rlZfmm;
    /**
     * Shown in tvGmkCount and passed to SettingNameActivity. The updateNikeName event replaces it.
     */
    int changeNicknameCount;
    private String headUrl;
    /**
     * Passed to the picker dialog as the current selection, and replaced by the picker's result in
     * onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Created when the field is initialised and handed to the presenter through getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Local path of the first picked image, which is the file uploaded as headPic.
     */
    private String urlPath;
    /**
     * Refreshed from SPUtils in each onResume. An empty value means no phone is bound, and that
     * decides which screen the phone row opens.
     */
    private String phone;
    private boolean isWXLogin;
    private boolean isBindWX;
    /**
     * A non-empty value means WeChat is bound. It starts from the Intent and changes on the
     * updateSetting and unBindSuccess events.
     */
    String wechatNickname;
    private String username;
    /**
     * Starts from the Intent extras. The newSetTransPwdActivity event sets it to true. It gates
     * both the payment-password row and the wallet row.
     */
    boolean isSetPassword;
    @BindView(R.id.rl_cgqb)
    RelativeLayout rlCgqb;
    @BindView(R.id.tv_cgqb_status)
    TextView tvCgqbStatus;
    @BindView(R.id.iv_cgqb_dd)
    ImageView ivCgqbDd;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void postHeaderSuccess() {
        showMessage("更换头像成功");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("我的设置");
        headUrl = getIntent().getStringExtra("headUrl");
        changeNicknameCount = getIntent().getIntExtra("changeNicknameCount", 0);
        // The empty string turns the int into text. setText(int) would instead treat the number as
        // a resource id.
        tvGmkCount.setText(changeNicknameCount + "");
        username = getIntent().getStringExtra("user_name") + "";
        tvName.setText(username);
        wechatNickname = getIntent().getStringExtra("wechatNickname");
        isSetPassword = getIntent().getExtras().getBoolean("isSetPassword");
        tvZfmmStatus.setText(isSetPassword ? "已设置" : "未设置");
        // Wallet status comes from SPUtils, not from the Intent, under the same key the wallet row
        // checks on click.
        boolean isBankCg = SPUtils.getInstance().getBoolean("isBankCG", false);
        tvCgqbStatus.setText(isBankCg ? "已设置" : "未设置");
        // CenterCrop fills the square first, then CircleCrop clips it to a round avatar.
        Glide.with(this).load(headUrl).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop())).into(header);
    }

    @Override
    protected void onResume() {
        super.onResume();
        phone = SPUtils.getInstance().getString("phone");
        isWXLogin = SPUtils.getInstance().getBoolean("is_wx_login");
        onTvWxText();

        // With no phone, a WeChat-login user has no password row to show. The row is shown again
        // once a phone is bound.
        if (TextUtils.isEmpty(phone)) {
            bindOrUpdate.setText("绑定手机号");
            if (isWXLogin) {
                vPss.setVisibility(View.GONE);
                rlPass.setVisibility(View.GONE);

            }
        } else {
            bindOrUpdate.setText("修改手机号码");
            tvPhone.setText(phone);
            // Visibility is restored explicitly because an earlier resume with no phone may have
            // hidden the row.
            vPss.setVisibility(View.VISIBLE);
            rlPass.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets the WeChat label from whether wechatNickname is empty. It runs on each resume and after
     * the bind and unbind events.
     */
    private void onTvWxText() {
        if (!TextUtils.isEmpty(wechatNickname)) {
            tvWx.setText("已绑定");
        } else {
            tvWx.setText("未绑定");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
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


    @OnClick({R.id.title_back, R.id.rl_header, R.id.rl_name, R.id.rl_phone, R.id.rl_pass, R.id.rl_yjfk, R.id.rl_gywm, R.id.quit, R.id.rl_bdwx, R.id.rl_zfmm, R.id.rl_cgqb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_header:
                // The picked image comes back through onActivityResult.
                mPresenter.OpenBottomIosSelectDialog(selectList, 100, 1);
                break;
            case R.id.rl_name:
                Intent intentName = new Intent(this, SettingNameActivity.class);
                intentName.putExtra("changeNicknameCount", changeNicknameCount);
                intentName.putExtra("username", username);
                startActivity(intentName);
                break;
            case R.id.rl_phone:
                // Uses the phone read in the last onResume: empty opens the bind screen, otherwise
                // the change-phone screen.
                if (TextUtils.isEmpty(phone)) {
                    //绑定
                    startActivity(new Intent(this, SettingBindPhoneActivity.class));
                } else {
                    //修改手机号码
                    startActivity(new Intent(this, SettingUpadtePhoneActivity.class));
                }

                break;
            case R.id.rl_pass:
                //修改登录密码
                startActivity(new Intent(this, SettingUpdaptePassActivity.class));

                break;
            case R.id.rl_yjfk:
                startActivity(new Intent(this, FeedbackActivity.class));

                break;
            case R.id.rl_gywm:
                startActivity(new Intent(this, AboutUsActivity.class));

                break;
            case R.id.quit:
                // The cancel and quit views are looked up inside the dialog's own layout. The
                // local quit here hides the quit field of the same name.
                Dialog dialog = DialogUtils.shwoQuitDialog(this);
                TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
                TextView quit = (TextView) dialog.findViewById(R.id.quit);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // 退出登录逻辑
                        SPUtils.getInstance().remove("token");
                        SPUtils.getInstance().remove("user_id");
                        SPUtils.getInstance().remove("is_wx_login");
                        SPUtils.getInstance().remove("phone");
                        SPUtils.getInstance().put("wx_login", false);
                        AppManager.getAppManager().killActivity(MainActivity.class);
                        Intent intent1 = new Intent(SettingActivity.this, MainActivity.class);
                        startActivity(intent1);
                        finish();
                    }
                });
                break;
            case R.id.rl_bdwx:
                //绑定微信
                Intent intentWx = new Intent(this, WxBindActivity.class);
                intentWx.putExtra("wxName", wechatNickname);
                intentWx.putExtra("head", headUrl);
                startActivity(intentWx);
                break;
            case R.id.rl_zfmm:
                // Once a payment password is set, the row only shows a hint dialog. Otherwise it
                // opens NewSetTransPwdActivity with inType "1".
                if (isSetPassword) {
                    showBankHint("您的支付密码已设置，如要修改请联系客服。");
                } else {
                    //设置支付密码
                    Intent intent = new Intent(this, NewSetTransPwdActivity.class);
                    intent.putExtra("inType", "1");
                    startActivity(intent);
                }
                break;
            case R.id.rl_cgqb:
                // Reads isBankCG from SPUtils at click time rather than trusting the label. If it
                // is set, a hint is shown and nothing is opened.
                boolean boo = SPUtils.getInstance().getBoolean("isBankCG", false);
                if (boo) {
                    showBankHint("您的CG钱包账号已设置，如要修改请联系客服。");
                    return;
                }
                // Both branches pass inType "5". Without a payment password the user is sent to
                // set one first instead of going straight to the bank screen.
                if (isSetPassword) {
                    //跳转到CG银行
                    Intent intent = new Intent(this, CGPayBankActivity.class);
                    intent.putExtra("inType", "5");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, NewSetTransPwdActivity.class);
                    intent.putExtra("inType", "5");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>(); // 拍照、相册回调结果处理
            for (LocalMedia media : selectList) {
                // The compressed file is preferred when the picker produced one, otherwise the
                // original path is used.
                if (media.isCompressed()) {
                    // 压缩过的图片才会返回路径
                    paths.add(media.getCompressPath());
                } else {
                    paths.add(media.getPath());
                }
            }

            // Only the first selected image is used, even if the picker returned several.
            urlPath = paths.get(0);

            // The new avatar is previewed from the local file before the upload finishes. If
            // loading fails, the launcher icon is shown.
            Glide.with(this).load(Uri.fromFile(new File(paths.get(0)))).apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_launcher)).into(header);


            // Builds a form body holding the stored token and, when a path exists, the image under
            // headPic. Only its parts list goes to the presenter.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
            // With an empty path the form carries the token alone.
            if (!TextUtils.isEmpty(urlPath)) {
                File f = new File(this.urlPath);
                RequestBody basebody = RequestBody.create(MediaType.parse("multipart/form-dataView"), f);
                builder.addFormDataPart("headPic", f.getName(), basebody);
            }

            MultipartBody imgBody = builder.build();
            List<MultipartBody.Part> parts = imgBody.parts();
            mPresenter.postHeader(parts);

        }
    }

    @Subscriber(tag = "updateSetting")
    public void getBindingWechatBean(String wechatNickname) {
        this.wechatNickname = wechatNickname;
        onTvWxText();
    }

    @Subscriber(tag = "unBindSuccess")
    public void getSuccess(String wechatNickname) {
        this.wechatNickname = null;
        onTvWxText();

    }

    @Subscriber(tag = "updateNikeName")
    public void getUpdateNikeName(String string) {
        String[] split = string.split(",");
        changeNicknameCount = Integer.parseInt(split[0]);
        tvGmkCount.setText(changeNicknameCount + "");
        username = split[1];
        tvName.setText(username + "");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscriber(tag = "newSetTransPwdActivity")
    public void shareEvent(boolean bo) {
        isSetPassword = true;
        tvZfmmStatus.setText("已设置");
    }

    @Subscriber(tag = "newCGPayBankActivity")
    public void newCGPayBankActivity(boolean bo) {
        tvCgqbStatus.setText("已设置");
    }

    private void showBankHint(String msg) {
        // Shows msg in a dialog whose cancel view dismisses it. The dialog offers no other action.
        Dialog dialog = DialogUtils.shwoChargeSeccDialog(this, msg);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
