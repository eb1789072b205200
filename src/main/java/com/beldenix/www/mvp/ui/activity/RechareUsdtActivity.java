/*
 * Lets the user enter an amount and choose a USDT channel, then asks the presenter for a payment
 * URL and opens it with an ACTION_VIEW intent. channelType is the shared state: it is 0 until a
 * choice is made in the bottom dialog, then 1 or 2, and submission is refused while it is 0. A
 * support link is fetched the same way through getPayDownloadUrl with type 5; if the result is
 * empty, an error message shows instead. Another text view opens DiscountsDetailsActivity with a
 * "USDTPay" extra. Presenter results come back through getRechargeByUsdtUrlSuccess and
 * getPayDownloadUrlSuccess.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerRechareUsdtComponent;
import com.beldenix.www.mvp.contract.RechareUsdtContract;
import com.beldenix.www.mvp.presenter.RechareUsdtPresenter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RechareUsdtActivity extends BaseActivity<RechareUsdtPresenter> implements RechareUsdtContract.View {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    EditText edInputMonry;
    TextView tvChannelSelect;
    Button btSumbitOrder;

    /**
     * 0 means no channel has been chosen. showCaizhong sets 1 for the TRC20 row and 2 for the
     * ERC20 row, and the value is sent as channelCode.
     */
    private int channelType = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which the click handlers call to start requests.
        DaggerRechareUsdtComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rechare_usdt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("USDT支付");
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
        // Messages appear as a toast through Utils.myShowToast.
        Utils.myShowToast(this, message);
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


    /**
     * Dispatches by view id for all five views the binding class wires to this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCGPayJC:
                Intent intent = new Intent(this,DiscountsDetailsActivity.class);
                intent.putExtra("USDTPay","USDTPay");
                startActivity(intent);
                break;
            case R.id.tvZXKF:
                Map<String, Object> parmas = new HashMap<>();
                parmas.put("type", 5);
                mPresenter.getPayDownloadUrl(parmas);
                break;
            case R.id.title_back:
                killMyself();
                break;
            case R.id.tvChannelSelect:
                // Hides the keyboard first so it does not stay open over the channel dialog.
                RechareUsdtActivity.closeKeybord(this);
                showCaizhong();
                break;
            case R.id.btSumbitOrder:
                // Trimmed, so " 100 " counts as "100" and input of only spaces counts as empty.
                String money = edInputMonry.getText().toString().trim();

                if (TextUtils.isEmpty(money)) {
                    showMessage("请输入充值金额");
                    return;
                }

                // The checks run in order: empty amount first, then missing channel, then a value
                // that is not positive.
                if (channelType == 0) {
                    Toast.makeText(RechareUsdtActivity.this, "请选择通道", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Parsing happens only after both earlier checks pass. For example, "50" with
                // channelType 2 sends amount 50 and channelCode 2.
                int intMoney;
                try {
                    intMoney = Integer.parseInt(money);
                } catch (NumberFormatException e) {
                    showMessage("请输入正确的金额");
                    return;
                }

                // Zero or negative amounts such as "0" or "-5" are rejected before any request is
                // made.
                if (intMoney <= 0) {
                    showMessage("金额必须大于0");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                // The token is read from stored preferences on every submission, so each request
                // carries the current value.
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("amount", intMoney);
                params.put("channelCode", channelType);
                mPresenter.getRechargeByUsdtUrl(params);
                break;
        }
    }

    /**
     * Opens a bottom dialog whose single listener gets clicks from its content views. tv1 and tv2
     * set channelType and the label. Every handled click dismisses the dialog, so any other
     * clickable view closes it without changing the channel.
     */
    private void showCaizhong() {
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_channel))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv1:
                                channelType = 1;
                                tvChannelSelect.setText("USDT-TRC20");
                                break;
                            case R.id.tv2:
                                channelType = 2;
                                tvChannelSelect.setText("USDT-ERC20");
                                break;
                        }
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Uses the decor view's window token, so the keyboard hides whichever field has focus. Does
     * nothing if the input method service is unavailable.
     */
    public static void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    /**
     * msg is used directly as the URL and handed to whatever app handles ACTION_VIEW, such as a
     * browser.
     */
    @Override
    public void getRechargeByUsdtUrlSuccess(String msg) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(msg));
        startActivity(intent);
    }

    /**
     * 下载在线客服的地址
     *
     * @param msg
     */
    @Override
    public void getPayDownloadUrlSuccess(String msg) {
        // An empty result shows a failure message instead of launching anything.
        if (!TextUtils.isEmpty(msg)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(msg));
            startActivity(intent);
        } else {
            showMessage("获取地址失败,请联系客服");
        }
    }

}
