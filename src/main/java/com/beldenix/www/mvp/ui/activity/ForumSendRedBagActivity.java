/*
 * Collects a red envelope total amount and count, checks them against the user's balance and the
 * limits the server returns, and stores the result locally before closing. onCreate starts two
 * independent requests: one fills the available balance, and the other fills the minimum amount,
 * the maximum amount and the maximum count into TextViews. The commit handler later reads those
 * limits back from the TextViews. A text watcher mirrors the typed amount into a formatted
 * display.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.RecordsConstantBean;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class ForumSendRedBagActivity extends AppCompatActivity implements TextWatcher {


    TextView titleName;
    TextView titleBack;
    TextView inputMoney2;
    TextView tvMoneyUnit2;
    EditText inputMoney;
    TextView tvMoneyUnit;
    TextView minMoney;
    TextView maxMoney;
    EditText inputCount;
    TextView tvCountUnit;
    TextView count;
    TextView money;
    Button commit;

    /**
     * Stays 0 until the balance request succeeds, so before then any positive amount fails the
     * balance check.
     */
    double availableBalance = 0d;//可用余额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_send_red_bag);
        ButterKnife.bind(this);
        // The two requests run in parallel with no set order between their callbacks; each one
        // updates its own views.
        getRequestBalance();
        getRequestRedEnvelopeConstant();
        // The watcher is added after binding, so inputMoney is already set when the first text
        // change arrives.
        inputMoney.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    /**
     * 获取用户可用余额
     */
    public void getRequestBalance() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/availableBalance")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumSendRedBagActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        BaseResponse<String> responseResult;
                        Gson gson = new Gson();
                        try {
                            responseResult = gson.fromJson(s, new TypeToken<BaseResponse<String>>() {
                            }.getType());
                            if (responseResult.isSuccess()) {
                                if (responseResult.getData() != null) {
                                    // A balance string that is not a number throws here, and the
                                    // catch below shows it as a toast.
                                    availableBalance = Double.parseDouble(responseResult.getData());
                                    // Shows the server's string unchanged, not the parsed double.
                                    inputMoney2.setText(responseResult.getData() + "");
                                } else {
                                    Utils.myShowToast(ForumSendRedBagActivity.this, "获取账户余额失败");
                                }
                            } else {
                                Utils.myShowToast(ForumSendRedBagActivity.this, responseResult.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumSendRedBagActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit://确定
                String input_money = inputMoney.getText().toString();
                String input_count = inputCount.getText().toString();
                // The limits are read back from the TextViews that getRequestRedEnvelopeConstant
                // filled, not from stored fields.
                double minmoney = Double.parseDouble(minMoney.getText().toString());
                double maxmoney = Double.parseDouble(maxMoney.getText().toString());
                // The maximum count is parsed as an int and widened to double only for the
                // comparison and the message.
                double maxcount = Integer.parseInt(count.getText().toString());
                // The amount must be a whole number of at most 9 digits, so input with a decimal
                // point such as 5.5, or one too long for an int, gets the range toast instead of
                // throwing. If the limits are 1 and 200, an input of 0 or 201 gets it too.
                if (TextUtils.isEmpty(input_money) || !input_money.matches("\\d{1,9}") || Integer.parseInt(input_money) < minmoney || Integer.parseInt(input_money) > maxmoney) {
                    Utils.myShowToast(this, "请输入 " + minmoney + "～" + maxmoney + "元 的红包总金额");
                    return;
                }
                // Checked only after the amount is known to be a valid number in range; with a
                // balance of 30, an amount of 50 stops here.
                if (availableBalance < Double.parseDouble(input_money)) {
                    Utils.myShowToast(this, "您账户的余额不足");
                    return;
                }
                // Same digit rule as the amount; if the maximum is 100, "150" is rejected and "20"
                // passes.
                if (TextUtils.isEmpty(input_count) || !input_count.matches("\\d{1,9}") || Integer.parseInt(input_count) > maxcount) {
                    Utils.myShowToast(this, "请输入红包数量，且不能大于" + maxcount + "个");
                    return;
                }
                // Saves the amount and count joined by a comma, for example "50,10", under the key
                // RedBagResult, then closes the screen.
                SPUtils.getInstance().put("RedBagResult", input_money + "," + input_count);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: "12" is shown as "12.00", while "12.5" already has a point and is shown as is.
        String value = inputMoney.getText().toString().trim();
        if (value.indexOf(".") != -1) {
            money.setText(value);
        } else {
            money.setText(value + ".00");
        }
    }

    /**
     * 获取红包常量信息
     */
    public void getRequestRedEnvelopeConstant() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/chat/redEnvelopeConstant")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumSendRedBagActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        BaseResponse<RecordsConstantBean> responseResult;
                        Gson gson = new Gson();
                        try {
                            responseResult = gson.fromJson(s, new TypeToken<BaseResponse<RecordsConstantBean>>() {
                            }.getType());
                            if (responseResult.isSuccess()) {
                                // When data is null, the limit views are left unchanged and no
                                // message is shown.
                                if (responseResult.getData() != null) {
                                    minMoney.setText(responseResult.getData().getMinAmount() + "");
                                    maxMoney.setText(responseResult.getData().getMaxAmount() + "");
                                    count.setText(responseResult.getData().getMaxCount() + "");
                                }
                            } else {
                                Utils.myShowToast(ForumSendRedBagActivity.this, responseResult.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumSendRedBagActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
