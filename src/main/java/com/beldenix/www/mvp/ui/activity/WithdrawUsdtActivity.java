/*
 * Screen for binding a USDT wallet address. The user enters the address and picks TRC20 or ERC20
 * in a bottom dialog, which records the choice in channelType. Submit checks both inputs and then
 * opens SetPayPwdDialog, which calls submitRequest back with the payment password. submitRequest
 * packs a request map for the presenter. The presenter reports back through getBandUsdtPaySuccess,
 * which moves on to WithdrawMonryActivity and closes this screen, or through
 * getPayDownloadUrlSuccess, which opens the returned link. Dagger injects the presenter in
 * setupActivityComponent, and ButterKnife binds the views in onCreate.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.utils.dialog.SetPayPwdDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerWithdrawUsdtComponent;
import com.beldenix.www.mvp.contract.WithdrawUsdtContract;
import com.beldenix.www.mvp.presenter.WithdrawUsdtPresenter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定USDT钱包
 */
public class WithdrawUsdtActivity extends BaseActivity<WithdrawUsdtPresenter> implements WithdrawUsdtContract.View, SetPayPwdDialog.AddPayCardInterFace {

    /**
     * Filled by WithdrawUsdtActivity_ViewBinding, so these fields must stay package-visible and
     * their names must match the binding.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;

    TextView tvChannelSelect;
    EditText edInputMonry;
    Button btSumbitOrder;
    /**
     * Created once in initData with this activity as both context and callback, then reused for
     * every submit.
     */
    SetPayPwdDialog setPayPwdDialog;

    /**
     * 1-TRC20,2-ERC20
     */
    private int channelType = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-level graph plus this view, then inject sets
        // mPresenter; the click handlers and submitRequest depend on it being set.
        DaggerWithdrawUsdtComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only returns the layout id; the view fields are filled later by ButterKnife.bind in
        // onCreate.
        return R.layout.activity_withdraw_usdt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("绑定USDT钱包");
        setPayPwdDialog = new SetPayPwdDialog(this,this);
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
        Utils.myShowToast(this,message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks views up under the window's decor view, so it must run after super.onCreate; until
        // then the view fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Every click arrives through the binding's listeners, so only the ids wired there can reach
     * this switch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;

            case R.id.tvChannelSelect://选择通道
                // Hides the soft keyboard left open by the address field before the bottom sheet
                // appears.
                closeKeybord(this);
                showCaizhong();
                break;

            case R.id.btSumbitOrder:
                // Trims first, so an address of only spaces counts as empty.
                if(TextUtils.isEmpty(edInputMonry.getText().toString().trim())){
                    showMessage("请输入钱包地址");
                    return;
                }

                // 0 means no channel picked yet; only the channel dialog sets it, to 1 or 2.
                if(channelType==0){
                    Toast.makeText(this,"请选择通道",Toast.LENGTH_SHORT).show();
                    return;
                }

                //验证完了

                if(setPayPwdDialog != null && !setPayPwdDialog.isShowing()){
                    // The isShowing check keeps a second tap from reopening an open dialog; the
                    // request itself is sent later from submitRequest.
                    setPayPwdDialog.show();
                }
                break;


            case R.id.tvZXKF:
                Map<String, Object> download = new HashMap<>();
                // The presenter answers through getPayDownloadUrlSuccess with the link for type 5.
                download.put("type",5);
                mPresenter.getPayDownloadUrl(download);

                break;

            case R.id.tvCGPayJC:
                Intent it_payhelp = new Intent(this, DiscountsDetailsActivity.class);
                // Adds a marker extra for DiscountsDetailsActivity; its key and value are the same
                // string.
                it_payhelp.putExtra("USDTPay","USDTPay");
               startActivity(it_payhelp);
                break;

        }
    }

    private void showCaizhong(){
        // A new dialog is built on every tap; the selection survives only in channelType and the
        // selector's text.
        DialogPlus dialog = DialogPlus.newDialog(WithdrawUsdtActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_channel))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        // tv1 sets channel 1 (TRC20) and tv2 sets channel 2 (ERC20); a click on
                        // any other clickable view leaves channelType as it was but still closes
                        // the dialog.
                        switch (view.getId()){
                            case R.id.tv1:
                                channelType = 1;
                                tvChannelSelect.setText("USDT-TRC20");
                                break;

                            case R.id.tv2:
                                channelType = 2;
                                tvChannelSelect.setText("USDT-ERC20");
                                break;

                        }
                        dialogPlus.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    public static void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever view has
            // focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void getBandUsdtPaySuccess(String message) {
        Utils.myShowToast(this,message);
        // Closes the password dialog before leaving, so it is not left attached to the finishing
        // activity.
        setPayPwdDialog.dismiss();
        Intent intent = new Intent(this,WithdrawMonryActivity.class);
        // Opens the withdrawal screen with type 6.
        intent.putExtra("type",6);
        startActivity(intent);
        // Finishing here means Back from the withdrawal screen does not return to this form.
        killMyself();
    }

    @Override
    public void submitRequest(String payPwd) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", SPUtils.getInstance().getString("token"));
        param.put("account", edInputMonry.getText().toString().trim());
        // Sends channelType unchanged, so the server receives 1 or 2; the submit checks rule out
        // 0.
        param.put("channelCode", channelType);
        param.put("transPassword", payPwd);
        mPresenter.getBandUsdtPay(param);
    }

    @Override
    public void getPayDownloadUrlSuccess(String addUrl) {
        // A null or empty link shows an error toast instead of starting a viewer with an empty
        // URI.
        if(!TextUtils.isEmpty(addUrl)){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(addUrl));
            startActivity(intent);
        } else {
            showMessage("获取地址失败,请联系客服");
        }
    }
}
