/*
 * Runs the withdrawal screen. initData reads an integer type from the launching intent (0 when
 * absent) and asks the presenter for the user's account of that type; getUserAccountSuccess then
 * shows the balance, account number, holder name and logo. Submitting takes three steps:
 * onViewClicked checks the amount and opens SetPayPwdDialog, and the dialog calls submitRequest
 * with the password. submitRequest builds withdrawPramemMap and calls getWithdrawFirstStep, and
 * the confirmation dialog that follows sends the same map to getWithdraw. The type string chosen
 * at start-up decides which account field is shown and whether the amount is sent as a number or
 * as text.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.dialog.SetPayPwdDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerWithdrawMonryComponent;
import com.beldenix.www.mvp.contract.WithdrawMonryContract;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;
import com.beldenix.www.mvp.model.bean.WithdrawMoneryBean;
import com.beldenix.www.mvp.presenter.WithdrawMonryPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 提款
 */
public class WithdrawMonryActivity extends BaseActivity<WithdrawMonryPresenter> implements WithdrawMonryContract.View,SetPayPwdDialog.AddPayCardInterFace {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.tvCardNo)
    TextView tvCardNo;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.etInputMonry)
    EditText etInputMonry;
    @BindView(R.id.btSubmitRequest)
    Button btSubmitRequest;

    @BindView(R.id.ivCardImg)
    ImageView ivCardImg;
    @BindView(R.id.tvCardBankName)
    TextView tvCardBankName;

    @BindView(R.id.tvCardUserName)
    TextView tvCardUserName;


    /**
     * Created once in initData, with this activity as both the context and the callback that
     * receives the password.
     */
    SetPayPwdDialog setPayPwdDialog;
    /**
     * Built in submitRequest and reused unchanged by the confirm button in
     * getWithdrawFirstStepSuccess. The final request therefore carries the same amount, password
     * and type as the first step.
     */
    Map<String, Object> withdrawPramemMap;
    /**
     * Stored as a string because it is compared with string literals in several places; for
     * example, an intent extra of 1 becomes "1".
     */
    String type = "0";
    /**
     * Filled from the account response and shown in the limits dialog; it stays empty until that
     * response arrives.
     */
    String tvTKSMContent = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which is how
        // mPresenter gets its value.
        DaggerWithdrawMonryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_monry;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("提款");
        titleRightText.setText("限额说明");
        titleRightText.setVisibility(View.VISIBLE);

        setPayPwdDialog = new SetPayPwdDialog(this, this);

        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));

        if (getIntent().getExtras() != null) {
            // Concatenating with "" turns the int into a string. getInt returns 0 when the key is
            // missing, so the default type is "0".
            type = "" + getIntent().getExtras().getInt("type", 0);
            // For types "1" and "2" the field shows the hint "0" and accepts only digits, so no
            // decimal point can be typed.
            if ("1".equals(type) || "2".equals(type)) {
                SpannableString ss = new SpannableString("0"); //定义hint的值
                etInputMonry.setHint(ss);
                etInputMonry.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        params.put("type", type);
        mPresenter.getUserAccount(params);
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
    public void showMessage(@NonNull String message) {
        myShowToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.title_right_text, R.id.btSubmitRequest})
    public void onViewClicked(View view) {
        String mRealMoney = "";
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_text:
                // The text shown is whatever getUserAccountSuccess stored, or empty before that
                // response arrives. setCancelable(false) means only the dialog_cancel view closes
                // this dialog.
                View dig_view = LayoutInflater.from(this).inflate(R.layout.dialog_charge_hint_gg2, null, false);
                TextView tvTKSM = dig_view.findViewById(R.id.tvTKSMContent);
                tvTKSM.setText(tvTKSMContent);
                final DialogPlus dialog = DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(dig_view))
                        .setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                        .setCancelable(false)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                int id = view.getId();
                                if (id == R.id.dialog_cancel) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .create();
                dialog.show();
                break;
            case R.id.btSubmitRequest:

                mRealMoney = etInputMonry.getText().toString().trim();
                // Empty input and zero written in any form (such as "0", "0.0" or "0.00") are
                // rejected here. Non-numbers get through and are handled when parsing in submitRequest.
                if (TextUtils.isEmpty(mRealMoney) || mRealMoney.matches("0+(\\.0*)?|\\.0+")) {
                    myShowToast("请输入提现金额");
                } else {
                    // The isShowing check avoids calling show again on a password dialog that is
                    // already on screen.
                    if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                        setPayPwdDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public void getUserAccountSuccess(WithdrawCradInfoBean data) {
        // A null amount is shown as "0.00".
        tvAmount.setText(data.getAmount() == null ? "0.00" : data.getAmount());
        String accontStr;
        // Any type other than "1" or "2" shows the bank card number; for example, type "6" falls
        // to the default branch.
        switch (type) {
            case "0":
                accontStr = data.getBankCard();
                break;
            case "1":
                accontStr = data.getCgAccount();
                break;
            case "2":
                accontStr = data.getGbAccount();
                break;
            default:
                accontStr = data.getBankCard();
        }

        tvCardNo.setText(accontStr);
        tvCardBankName.setText(data.getBankName());
        // Type "6" shows the channel, type "2" shows the gb name and every other type shows the
        // bank username. Because of the "" + concatenation, a null channel appears as the text
        // "null".
        if ("6".equals(type)) {
            tvCardUserName.setText("" + data.getChannel());
        } else {
            tvCardUserName.setText("2".equals(type) ? data.getGbName() : data.getBankUsername());
        }
        tvTKSMContent = data.getContent();
        String url = "";
        // A missing logo leaves url empty. The placeholder and error drawables below are the same
        // user icon, so that icon is shown while loading and whenever no logo image loads.
        if (!TextUtils.isEmpty(data.getBankLogo())) {
            url = data.getBankLogo();
        }


        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal)
                .circleCrop();//裁剪为圆形
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(ivCardImg);
    }

    public void myShowToast(String text) {
        // The "" + concatenation means a null message reaches the toast as the text "null" rather
        // than as null.
        Toast toast = Toast.makeText(this, "" + text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the password dialog if it is still on screen when the activity is destroyed.
        if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
            setPayPwdDialog.dismiss();
        }
    }

    @Override
    public void submitRequest(String payPass) {
        // The try mainly covers parsing. For every type except "1" the amount is parsed as a
        // double, so input like "1.2.3" throws and ends in the toast; in that case no request is
        // sent and the dialog stays open. Type "1" sends the trimmed text without parsing.
        try {
            withdrawPramemMap = new HashMap<>();
            withdrawPramemMap.put("token", SPUtils.getInstance().getString("token"));
            if (!"1".equals(type)) {
                withdrawPramemMap.put("amount", Double.parseDouble(etInputMonry.getText().toString().trim()));
            } else {
                withdrawPramemMap.put("amount", etInputMonry.getText().toString().trim());
            }

            withdrawPramemMap.put("password", payPass);
            withdrawPramemMap.put("type", type);
            // The dialog is closed only after the first-step request has been issued.
            mPresenter.getWithdrawFirstStep(withdrawPramemMap);
            if (setPayPwdDialog!=null&&setPayPwdDialog.isShowing()){
                setPayPwdDialog.dismiss();
            }
        } catch (Exception e) {
            myShowToast("您输入的提现金额不合法");
            e.printStackTrace();
        }
    }

    @Override
    public void getWithdrawFirstStepSuccess(WithdrawMoneryBean data) {
        // Each value is turned into text by the "" + concatenation, so a null field appears as
        // "null" in the summary dialog.
        final Dialog dialog = DialogUtils.showNormalDialog9(WithdrawMonryActivity.this,
                "" + data.getAmount(),
                "" + data.getActualAmount(),
                "" + data.getDAmount(),
                "" + data.getFeeAmount());

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The null check covers a confirm tap when no map has been built yet.
                if (withdrawPramemMap != null) {
                    mPresenter.getWithdraw(withdrawPramemMap);
                }
            }
        });
    }

    @Override
    public void getWithdrawSuccess(String data) {
        showMessage(data);
    }
}
