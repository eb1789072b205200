/*
 * Sets up the user's payment-receiving QR code. The user picks an image through a dialog opened by
 * the presenter. onActivityResult takes the first picked file and decodes it to a bitmap, and
 * checkQRCode looks for a QR code off the main thread, keeping the file only if one is found. The
 * WeChat/Alipay choice is held in type and mirrored by two pairs of selected/unselected views.
 * Commit needs a kept file and the same withdrawal password typed twice, then uploads token,
 * password, a type code and the file through postPayCode. getDataSuceess toasts and closes.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.QRCodeDecoder;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerSettingMoneyCodeComponent;
import com.beldenix.www.mvp.contract.SettingMoneyCodeContract;
import com.beldenix.www.mvp.presenter.SettingMoneyCodePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置收款码: 上传收款码图片, 选择微信/支付宝, 输入两次提现密码
 */
public class SettingMoneyCodeActivity extends BaseActivity<SettingMoneyCodePresenter> implements SettingMoneyCodeContract.View {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    /**
     * Hidden until an image has passed the QR check.
     */
    ImageView imageCode;
    RelativeLayout rlCode;
    LinearLayout llSelectedWeiXi;
    LinearLayout llSelectedNotWeiXi;
    LinearLayout llSelectedZFB;
    LinearLayout llSelectedNotZFB;
    EditText pass;
    EditText nextNewPass;
    Button commit;
    LinearLayout llPass;

    private int type = 0;//0-微信，1-支付宝
    /**
     * Holds the picker's last result and is passed to the presenter each time the picker dialog
     * opens.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Created at field initialisation with this activity and handed to the presenter through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Null until a picked image is found to contain a QR code, and reset to null when a later pick
     * fails the check. Commit refuses to send while it is null.
     */
    File fileImg;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingMoneyCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_money_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts with WeChat shown as selected, matching the initial type 0.
        titleName.setText("设置收款码");
        imageCode.setVisibility(View.GONE);
        llSelectedWeiXi.setVisibility(View.VISIBLE);
        llSelectedNotWeiXi.setVisibility(View.GONE);
        llSelectedZFB.setVisibility(View.GONE);
        llSelectedNotZFB.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.rl_code) {
            mPresenter.OpenBottomIosSelectDialog(selectList, 100, 1);
        } else if (id == R.id.llSelectedNotWeiXi) {
            // Each selection sets type and flips both pairs, so one view of each pair is visible
            // and the highlighted choice matches type.
            type = 0;
            llSelectedWeiXi.setVisibility(View.VISIBLE);
            llSelectedNotWeiXi.setVisibility(View.GONE);
            llSelectedZFB.setVisibility(View.GONE);
            llSelectedNotZFB.setVisibility(View.VISIBLE);
        } else if (id == R.id.llSelectedNotZFB) {
            type = 1;
            llSelectedZFB.setVisibility(View.VISIBLE);
            llSelectedNotZFB.setVisibility(View.GONE);
            llSelectedWeiXi.setVisibility(View.GONE);
            llSelectedNotWeiXi.setVisibility(View.VISIBLE);
        } else if (id == R.id.commit) {
            String pwd = pass.getText().toString().trim();
            // Checks run in order (image, then password, then confirmation), and only the first
            // failure is shown.
            if (fileImg == null || TextUtils.isEmpty(fileImg.getPath())) {
                showMessage("请先上传收款码");
            } else if (TextUtils.isEmpty(pwd)) {
                showMessage("请输入提现密码");
            } else if (!pwd.equals(nextNewPass.getText().toString().trim())) {
                showMessage("两次输入的密码不一致");
            } else {
                // 与修改收款码相同: type 2 微信, 1 支付宝
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
                builder.addFormDataPart("password", pwd);
                // Example: type 0 (WeChat) sends "2" and type 1 (Alipay) sends "1".
                builder.addFormDataPart("type", type == 0 ? "2" : "1");
                builder.addFormDataPart("file", fileImg.getName(), RequestBody.create(MediaType.parse("image/*"), fileImg));
                mPresenter.postPayCode(builder.build().parts());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as picker output, and only the first item is used even if several
        // came back.
        if (resultCode == RESULT_OK) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // Prefers the compressed copy when the picker produced one.
                fileImg = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
                // The file is assigned before the check and stays set while decoding runs;
                // checkQRCode clears it if no code is found.
                checkQRCode(UpdateMoneyCodeActivity.fileToBitmap(fileImg.getPath()), "该图片不是收款码");
            }
        }
    }

    /**
     * 不是二维码的图片不能作收款码
     */
    private void checkQRCode(final Bitmap bitmap, final String msg) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // Runs on a background thread. A null bitmap skips decoding and counts as no QR
                // code.
                return bitmap == null ? null : QRCodeDecoder.syncDecodeQRCode(bitmap);
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the main thread after decoding. An empty or null result drops the file
                // and hides the preview, so the user must pick again.
                if (TextUtils.isEmpty(result)) {
                    fileImg = null;
                    showMessage(msg);
                    imageCode.setVisibility(View.GONE);
                } else {
                    // Shows the accepted file center-cropped, falling back to the launcher icon if
                    // loading fails.
                    Glide.with(SettingMoneyCodeActivity.this)
                            .load(Uri.fromFile(fileImg))
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop())
                                    .error(R.mipmap.ic_launcher))
                            .into(imageCode);
                    imageCode.setVisibility(View.VISIBLE);
                }
            }
        }.execute();
    }

    /**
     * Exposed through the view contract, together with getRxPermissions, for the presenter's use.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void getDataSuceess() {
        showMessage("恭喜您，设置成功！");
        finish();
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
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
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
}
