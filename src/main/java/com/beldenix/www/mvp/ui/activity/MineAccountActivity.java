/*
 * Runs the account screen for the account held under the stored "token": it shows the balance,
 * withdrawn and exchanged totals, whether a payment code is set, and a list of records, and it
 * opens the exchange, withdrawal, payment-code and card/password screens. Each resume or
 * pull-to-refresh asks the presenter for account data, and getDataSuccess caches the returned
 * AccountBean in data, which the click handlers then read. A withdrawal goes from the dialog into
 * submitData, then into commitMoney, and commitSuccess closes the dialog and reloads. The card and
 * password flags start from intent extras, and event-bus subscribers later set them.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerMineAccountComponent;
import com.beldenix.www.mvp.contract.MineAccountContract;
import com.beldenix.www.mvp.model.bean.AccountBean;
import com.beldenix.www.mvp.model.bean.AccountRecordBean;
import com.beldenix.www.mvp.presenter.MineAccountPresenter;
import com.beldenix.www.mvp.ui.adapter.MineAccountAdapter;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MineAccountActivity extends BaseActivity<MineAccountPresenter> implements MineAccountContract.View,
        OnRefreshListener, OnLoadMoreListener, DialogUtils.WithdrawIterface {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.old_money)
    TextView oldMoney;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvConversionMoney)
    TextView tvConversionMoney;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.ivReceiptCode)
    ImageView ivReceiptCode;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl_setting_account)
    LinearLayout rlSettingAccount;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;
    @BindView(R.id.llSubmitLayout)
    LinearLayout llSubmitLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tvSetBendCard_a)
    TextView tvSetBendCardA;
    @BindView(R.id.tvSetBendCard_b)
    TextView tvSetBendCardB;
    /**
     * Holds the withdraw dialog so commitSuccess can dismiss it; it stays null until the withdraw
     * button passes every check.
     */
    Dialog dia;
    /**
     * Holds the last AccountBean from getDataSuccess and is null until the first successful load,
     * so each handler that reads it checks for null first.
     */
    private AccountBean data;
    private MineAccountAdapter mineAccountAdapter;
    Toast toast;
    /**
     * Both flags start from intent extras, and the two subscribers at the end can later set them
     * to true; card row B shows only when both are true.
     */
    boolean isSetPassword;
    boolean isBandCard;
    /**
     * Request code for TixianActivity; onActivityResult compares against it before refreshing.
     */
    private final int REQ_EXCHANGE_MONEY = 26;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter, which every data request in this class calls through.
        DaggerMineAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_mine_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rlSettingAccount.setVisibility(View.GONE);

        // Bundle.getBoolean returns false for a missing key, and if there are no extras at all,
        // neither card row's visibility is touched here.
        if (getIntent().getExtras() != null) {
            isBandCard = getIntent().getExtras().getBoolean("isBandCard");
            isSetPassword = getIntent().getExtras().getBoolean("isSetPassword");
            if (isBandCard && isSetPassword) {
                tvSetBendCardA.setVisibility(View.GONE);
                tvSetBendCardB.setVisibility(View.VISIBLE);
            } else {
                tvSetBendCardA.setVisibility(View.VISIBLE);
                tvSetBendCardB.setVisibility(View.GONE);
            }
        }
        initRecycler();
        final String registrationID = JPushInterface.getRegistrationID(this);
        System.out.println("================机关推送=======================" + registrationID);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so returning from the exchange or code
        // screens reloads the balance; with an empty token nothing loads and data stays null.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            mPresenter.getAccountData(SPUtils.getInstance().getString("token"));
        }
    }

    @Override
    public void showLoading() {
        // While a pull gesture already shows its own header or footer, no modal loading dialog is
        // added; hideLoading checks the same states.
        if (refreshLayout.getState() != RefreshState.Refreshing  && refreshLayout.getState() != RefreshState.Loading){
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is running: a pull-to-refresh in the Refreshing state gets
        // finishRefresh, and with no gesture running the dialog is cancelled.
        if (refreshLayout.getState() == RefreshState.Refreshing){
            refreshLayout.finishRefresh();
        }else if (refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @OnClick({R.id.back, R.id.tvWithdraw, R.id.rl_setting_account, R.id.commit, R.id.ll_2, R.id.tvSetBendCard_a, R.id.tvSetBendCard_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // Blocks an exchange before the first successful load, because the balance below
                // comes from data.
                if (data == null){
                    showMessage("未获取到账户余额信息，无法兑换");
                    return;
                }

                Intent intent = new Intent(this, TixianActivity.class);
                // Limits come from this screen's own intent, so a missing minimum becomes 0.0 and
                // a missing ratio becomes 1.
                intent.putExtra("amount", data.getBalanceAmount());
                // Falls back to 0.0 when the screen was started without extras.
                intent.putExtra("exchangeMinAmount", getIntent().getDoubleExtra("exchangeMinAmount", 0.0));
                intent.putExtra("exchangeRatio", getIntent().getIntExtra("exchangeRatio", 1));

                // Platform extras are forwarded only when the account number is non-empty; a
                // missing platformId becomes 0.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("platformAccountNo"))) {
                    intent.putExtra("platformAccountNo", getIntent().getStringExtra("platformAccountNo"));
                    intent.putExtra("platformId", getIntent().getIntExtra("platformId", 0));
                    intent.putExtra("platformName", getIntent().getStringExtra("platformName"));
                    intent.putExtra("platformUrl", getIntent().getStringExtra("platformUrl"));
                }
                // The result comes back through onActivityResult, which refreshes only on
                // RESULT_OK.
                startActivityForResult(intent, REQ_EXCHANGE_MONEY);


                break;
            case R.id.tvSetBendCard_a:
                // Without a payment password, the user is sent to set one, and isBandCard goes
                // along with them; otherwise they go straight to card binding.
                if (!isSetPassword) {
                    myShowToast("请先设置支付密码");
                    Intent intentm = new Intent(this, NewSetTransPwdActivity.class);
                    intentm.putExtra("inType", "2");
                    intentm.putExtra("isBandCard", isBandCard);
                    startActivity(intentm);
                } else {
                    Intent intentm = new Intent(this, BindingTransCardActivity.class);
                    intentm.putExtra("inType", "2");
                    startActivity(intentm);
                }


                break;
            case R.id.tvSetBendCard_b:
                myShowToast("已绑定，如要修改请联系客服");
                break;
            case R.id.rl_setting_account:
                // Type "0" means no payment code is set, the same test used by getDataSuccess and
                // the withdraw branch; a null data also opens the setup screen.
                if (data == null || "0".equals(data.getPaymentCodeType())) {
                    startActivity(new Intent(this, SettingMoneyCodeActivity.class));
                } else {
                    Intent intent1 = new Intent(this, UpdateMoneyCodeActivity.class);
                    // String concatenation turns a null field into the text "null".
                    intent1.putExtra("paymentCode", "" + data.getPaymentCode());
                    intent1.putExtra("paymentCodeType", "" + data.getPaymentCodeType());
                    startActivity(intent1);
                }
                break;

            case R.id.tvWithdraw:
                if (data == null || "0".equals(data.getPaymentCodeType())) {
                    showMessage("请先设置收款码");
                } else {
                    // Checks run in order: code set, balance above zero, withdraw flag not "0".
                    // For example, a balance of "0.00" parses to 0, and 0 <= 0 shows the
                    // low-balance message.
                    if (Double.parseDouble(data.getBalanceAmount()) <= 0) {
                        showMessage("您的余额不足，无法提现");
                    } else if ("0".equals(data.getWithdraw())) {
                        showMessage("您已被禁止提现，请咨询客服");
                    } else {
                        // The dialog calls back submitData through WithdrawIterface.
                        dia = DialogUtils.showWithdrawDialog(this, this);
                    }
                }
                break;

        }
    }

    @Override
    public void getDataSuccess(AccountBean accountBean) {
        // Cached before the views update, so the handlers see the new values even if a later line
        // throws.
        this.data = accountBean;
        money.setText(accountBean.getBalanceAmount());
        oldMoney.setText(accountBean.getWithdrawedAmount());
        tvConversionMoney.setText(accountBean.getExchangedAmount());
        // Switches between the "set" prompt and the code image, using the same "0" test as the
        // click handlers.
        if ("0".equals(accountBean.getPaymentCodeType())) {
            tvSet.setVisibility(View.VISIBLE);
            ivReceiptCode.setVisibility(View.GONE);
        } else {
            tvSet.setVisibility(View.GONE);
            ivReceiptCode.setVisibility(View.VISIBLE);
        }

        double balance = Double.parseDouble(accountBean.getBalanceAmount());

        // Turns commit back on with its active background after every successful load.
        commit.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
        commit.setClickable(true);
        commit.setEnabled(true);


    }

    @Override
    public void getMyAccountRecordSuccess(AccountRecordBean bean, boolean isLoadMore) {
        // A null or empty page is ignored, so the current list stays; a load-more page is
        // appended, and any other page replaces the list.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            if (isLoadMore) {
                mineAccountAdapter.addData(bean.getList());
            } else {
                mineAccountAdapter.setNewData(bean.getList());
            }
        }

    }

    @Override
    public void commitSuccess() {
        if (dia != null && dia.isShowing()) {
            dia.dismiss();
        }
        myShowToast("提现请求已发出");
        // Reloads the balance after a withdrawal; unlike onResume, this call does not check the
        // token first.
        mPresenter.getAccountData(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void getDataError(String error) {
        myShowToast(error);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more runs only on an explicit pull-up, not when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(false);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        mineAccountAdapter = new MineAccountAdapter(R.layout.item_mine_account);
        // The empty layout is shown whenever the adapter holds no items.
        mineAccountAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(mineAccountAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads only the account data; no record page is requested here.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            mPresenter.getAccountData(SPUtils.getInstance().getString("token"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_EXCHANGE_MONEY && resultCode == Activity.RESULT_OK) {
            // autoRefresh calls onRefresh through the listener set in initRecycler and puts the
            // layout in Refreshing, so the loading callbacks use the header, not the dialog.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called by the withdraw dialog. An empty amount is not parsed, so it shows the "amount empty"
     * toast. A null data lands in the catch block.
     */
    @Override
    public void submitData(String money, String pwd) {
        try {
            // An empty amount becomes 0 instead of reaching parseDouble.
            double amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
            double canWithdrawMoney = Double.parseDouble(data.getBalanceAmount());
            if (TextUtils.isEmpty(money)) {
                myShowToast("提现金额不能为空");
            } else if (TextUtils.isEmpty(pwd)) {
                myShowToast("请输入密码");
            } else if (amount > canWithdrawMoney) {
                myShowToast("您的可提现金额不足");
            } else {
                // The amount is sent as a Double, not as the typed text.
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("amount", amount);
                map.put("password", pwd);
                mPresenter.commitMoney(map);
            }

        } catch (Exception e) {
            e.printStackTrace();
            myShowToast("你输入的金额有误");
        }
    }

    public void myShowToast(String msg) {
        // Each call makes a new toast and keeps only the latest in the field.
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page with isLoadMore true, so getMyAccountRecordSuccess appends it.
        mPresenter.getMyAccountRecord(true);
    }

    /**
     * The tag must match the one used when posting; the boolean argument is ignored, and any post
     * marks the password as set.
     */
    @Subscriber(tag = "newSetTransPwdActivity")
    public void setTransPwdEvent(boolean isSetTrans) {
        isSetPassword = true;
        if (isBandCard && isSetPassword) {
            tvSetBendCardA.setVisibility(View.GONE);
            tvSetBendCardB.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as above for the bound card; both flags must be true before row B replaces row A.
     */
    @Subscriber(tag = "bindingTransCardActivity")
    public void setBindingCardEvent(boolean isBindingCard) {
        isBandCard = true;
        if (isBandCard && isSetPassword) {
            tvSetBendCardA.setVisibility(View.GONE);
            tvSetBendCardB.setVisibility(View.VISIBLE);
        }
    }
}
