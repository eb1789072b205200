/*
 * Shows the bank account that a deposit should go to, lets the user copy each account field to the
 * clipboard, and submits a deposit order with the depositor's name and amount. initData fills the
 * four info views and the logo from a CorporateIncomeBean passed in the launching Intent.
 * onViewClicked routes every click, and its submit case hands a parameter map to the injected
 * presenter, which reports back through getAccountSaveBankCharge. The bean is the state that setup
 * and submit share: its id becomes the order's accountId, so submit depends on initData having
 * read it.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerSaveBankChargeComponent;
import com.beldenix.www.mvp.contract.SaveBankChargeContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;
import com.beldenix.www.mvp.presenter.SaveBankChargePresenter;

import java.util.HashMap;
import java.util.Map;

public class SaveBankChargeActivity extends BaseActivity<SaveBankChargePresenter> implements SaveBankChargeContract.View {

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
    @BindView(R.id.ivCardImage)
    ImageView ivCardImage;
    @BindView(R.id.tvCardInfo1)
    TextView tvCardInfo1;
    @BindView(R.id.tvCopyCardInfo1)
    TextView tvCopyCardInfo1;
    @BindView(R.id.tvCardInfo2)
    TextView tvCardInfo2;
    @BindView(R.id.tvCopyCardInfo2)
    TextView tvCopyCardInfo2;
    @BindView(R.id.tvCardInfo3)
    TextView tvCardInfo3;
    @BindView(R.id.tvCopyCardInfo3)
    TextView tvCopyCardInfo3;
    @BindView(R.id.tvCardInfo4)
    TextView tvCardInfo4;
    @BindView(R.id.tvCopyCardInfo4)
    TextView tvCopyCardInfo4;
    @BindView(R.id.edInputCardInfo1)
    EditText edInputCardInfo1;
    @BindView(R.id.edInputCardInfo2)
    EditText edInputCardInfo2;
    @BindView(R.id.btSumbitOrder)
    Button btSumbitOrder;

    /**
     * Set only in initData, from the Intent extra under the key "CorporateIncomeBean", and read
     * again at submit for the account id.
     */
    CorporateIncomeBean corporateIncomeBean ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which fills mPresenter through SaveBankChargeActivity_MembersInjector; submit calls
        // mPresenter, so injection must happen before any click.
        DaggerSaveBankChargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_save_bank_charge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("填写信息");

        titleRightText.setText("充值说明");
        titleRightText.setVisibility(View.VISIBLE);

        // The extra is read only when the Intent carries extras at all; otherwise the bean stays
        // null and the info views keep their layout text.
        if (getIntent().getExtras() != null ) {
            corporateIncomeBean = (CorporateIncomeBean) getIntent().getSerializableExtra("CorporateIncomeBean");

            tvCardInfo1.setText(corporateIncomeBean.getBankName());
            tvCardInfo2.setText(corporateIncomeBean.getAccountNo());
            tvCardInfo3.setText(corporateIncomeBean.getAccountName());
            tvCardInfo4.setText(corporateIncomeBean.getBranchBankName());

            //显示银行图标
            String image ="";
            // Only a non-empty logo replaces the default value; otherwise the image view relies on
            // the fallback drawables set below.
            if (!TextUtils.isEmpty(corporateIncomeBean.getBankLogo())) {
                image = corporateIncomeBean.getBankLogo();
            }
            // The same drawable serves as the placeholder while loading and as the error image if
            // loading fails; circleCrop clips the logo to a circle.
            RequestOptions options= new RequestOptions().error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_user_normal).circleCrop();
            Glide.with(this).load(image).apply(options).into(ivCardImage);

        }


    }

    @Override
    public void showLoading() {
        // Shows the loading dialog from the app's DialogUtils; hideLoading cancels it through the
        // same class.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every contract message, including the validation prompts at submit, goes through the
        // centred toast of myShowToast.
        myShowToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected with an exception before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and the @OnClick handler through
        // SaveBankChargeActivity_ViewBinding; the fields stay null until this runs, and
        // findRequiredView throws on a missing id, so the layout must already be set when this
        // runs.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all seven clickable views and dispatches by view id; each copy case takes
     * the trimmed text of its matching info view.
     */
    @OnClick({R.id.title_back, R.id.tvCopyCardInfo1, R.id.tvCopyCardInfo2, R.id.tvCopyCardInfo3, R.id.tvCopyCardInfo4, R.id.btSumbitOrder  ,R.id.title_right_text})
    public void onViewClicked(View view) {
        String copyInfo  ="";

        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.tvCopyCardInfo1:
                copyInfo = tvCardInfo1.getText().toString().trim();
                getCopyInfo(copyInfo);
                break;
            case R.id.tvCopyCardInfo2:
                copyInfo = tvCardInfo2.getText().toString().trim();
                getCopyInfo(copyInfo);
                break;
            case R.id.tvCopyCardInfo3:
                copyInfo = tvCardInfo3.getText().toString().trim();
                getCopyInfo(copyInfo);
                break;
            case R.id.tvCopyCardInfo4:
                copyInfo = tvCardInfo4.getText().toString().trim();
                getCopyInfo(copyInfo);
                break;
            case R.id.title_right_text:
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_charge_hint_gg, null, false);
                // setCancelable(false) means back presses and outside touches do not close this
                // hint dialog; only a click on the view with id dialog_cancel dismisses it, and
                // the listener ignores every other id.
                DialogPlus.newDialog(this).setContentHolder(new ViewHolder(dialogView)).setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.shape_dialog_quit).setCancelable(false)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(final DialogPlus dialog, View view) {

                                switch (view.getId()) {
                                    case R.id.dialog_cancel:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }).create().show();
                break;
            case R.id.btSumbitOrder:
                // Validation stops at the first empty field: the name is checked before the
                // amount, so with both empty only the name prompt shows. The amount is sent as
                // trimmed text, with no numeric check here.
                String name = edInputCardInfo1.getText().toString().trim();
                String amount = edInputCardInfo2.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入存款人姓名");
                } else if (TextUtils.isEmpty(amount)) {
                    showMessage("请输入存款金额");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("name", name);
                    params.put("amount", amount);
                    // The token is read from SPUtils at submit time, and accountId ties the order
                    // to the account shown on screen.
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("accountId",corporateIncomeBean.getId());
                    // Nothing else happens here on submit; the confirmation dialog comes only from
                    // getAccountSaveBankCharge.
                    mPresenter.accountSaveBankCharge(params);
                }

                break;

        }

    }

    /**
     *  //获取剪贴板管理器：
     * @param copyInfo
     */
    public void getCopyInfo(String copyInfo){
        // Puts the text into the primary clip as plain text with a null label, replacing whatever
        // the clipboard held, then confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, copyInfo + "");
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        showMessage("复制成功");
    }


    @Override
    public  void  getAccountSaveBankCharge(String result){
        Dialog dialog =  com.beldenix.www.app.utils.DialogUtils.shwoChargeSeccDialog(this,"您的订单已受理，请及时完成转账！");

        // Relies on the dialog returned by shwoChargeSeccDialog containing a view with id cancel;
        // findViewById returns null if it does not.
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void myShowToast(String message) {
        // Appending "" turns a null message into the text "null" instead of passing null to
        // makeText, and the gravity call centres the toast instead of using the default position.
        Toast toast = Toast.makeText(this, message + "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
