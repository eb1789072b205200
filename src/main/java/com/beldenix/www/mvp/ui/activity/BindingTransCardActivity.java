/*
 * Lets the user bind a bank card by entering the holder name, card number, bank name and
 * etSetBankBelongPath, then confirming with a payment password. A network lookup of the card runs
 * in two cases: when the card-number field loses focus, or on submit when the bank name is shorter
 * than two characters. The JSON reply must report a validated "DC" card whose bank code
 * BankInfoMap knows, and the mapped name is then written into the bank-name field. The type flag
 * carries "this lookup came from submit" across the asynchronous call, so a successful lookup can
 * then open the password dialog. submitRequest sends all fields plus the password to the
 * presenter, and getMyBindingCardSuccess picks the next screen from the inType extra.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.BankInfoMap;
import com.beldenix.www.app.utils.NetWorkManager;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.dialog.SetPayPwdDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerBindingTransCardComponent;
import com.beldenix.www.mvp.contract.BindingTransCardContract;
import com.beldenix.www.mvp.presenter.BindingTransCardPresenter;
import com.suntek.commonlibrary.utils.TextUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * 绑定银行卡；
 */
public class BindingTransCardActivity extends BaseActivity<BindingTransCardPresenter> implements BindingTransCardContract.View, SetPayPwdDialog.AddPayCardInterFace {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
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
    @BindView(R.id.etSetTransName)
    EditText etSetTransName;
    @BindView(R.id.etSetTransCardNo)
    EditText etSetTransCardNo;
    @BindView(R.id.tvSetBankName)
    EditText tvSetBankName;
    @BindView(R.id.etSetBankBelongPath)
    EditText etSetBankBelongPath;
    @BindView(R.id.btSubmitRequest)
    Button btSubmitRequest;
    @BindView(R.id.tvInputPwdHintText)
    TextView tvInputPwdHintText;
    BankInfoMap bankInfoMap;
    /**
     * True only while a lookup started from the submit button is in flight; onNext and onError
     * both reset it.
     */
    boolean type = false;
    /**
     * Set from the latest lookup reply: logoTable holds the raw bank code, and bankName holds what
     * BankInfoMap maps it to, which may be null.
     */
    String bankName, logoTable;
    SetPayPwdDialog setPayPwdDialog;
    /**
     * Holds every lookup subscription so onDestroy can cancel them together; once it is disposed,
     * any later addition is disposed at once.
     */
    private final CompositeDisposable lookupDisposables = new CompositeDisposable();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects the presenter
        // into it.
        DaggerBindingTransCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only supplies the layout id; inflating the layout is left to the caller.
        return R.layout.activity_binding_trans_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleName.setText("绑定银行卡");
        bankInfoMap = new BankInfoMap();
        // The activity is passed to the dialog as both its context and its callback.
        setPayPwdDialog = new SetPayPwdDialog(this, this);

        etSetTransCardNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup runs only when focus leaves the card field, not on each keystroke; if
                // the field is empty, only the prompt toast appears.
                if (!hasFocus) {
                    getCardBankName();
                }
            }
        });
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
        myShowToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before any start is attempted.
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
        // ButterKnife.bind(this) searches the window's decor view and throws if a required view is
        // missing, so the layout must be set by the end of super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.btSubmitRequest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.btSubmitRequest:

                // The name and card number are trimmed before the check, so input made only of
                // whitespace counts as empty.
                if (etSetTransName.getText().toString().trim().length() <= 0) {
                    myShowToast("请输入持卡人姓名");
                    return;
                }
                if (etSetTransCardNo.getText().toString().trim().length() <= 0) {
                    myShowToast("请输入银行卡号");
                    return;
                }

                // The bank name is not trimmed, and any two characters pass; a shorter value
                // starts a lookup marked with type so the dialog opens once the name is filled,
                // and this click stops here.
                if (tvSetBankName.getText().toString().length() < 2) {
                    type = true;
                    getCardBankName();
                    return;
                }

                // The isShowing check stops repeated clicks from calling show on a dialog that is
                // already open.
                if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                    setPayPwdDialog.show();
                }
                break;
        }
    }

    public void myShowToast(String msg) {
        // Prepending an empty string turns a null message, such as a missing exception message,
        // into the text "null" instead of failing.
        Toast toast = Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void getCardBankName() {
        String bankCard = etSetTransCardNo.getText().toString().trim();

        if (TextUtils.isEmpty(bankCard)) {
            myShowToast("请输入银行卡号");
            return;
        }

        //传入统一资源定位符中配置的 Name, 在框架中使用 "domain_Name" 来获取 domain
        RetrofitUrlManager.getInstance().putDomain("douban", "https://ccdcapi.alipay.com");

        // The loading dialog opened here is closed only in onNext or onError.
        showLoading();
        // The request goes through getDefaultTransformer, and its subscription is registered by
        // getDefaultObserver, so the result handling runs on the main thread.
        NetWorkManager.getInstance()
                .getCommonService()
                .getBook(bankCard, true)
                .compose(getDefaultTransformer())
                .subscribe(getDefaultObserver());
    }

    @Override
    public void getMyBindingCardSuccess(String msg) {
        myShowToast("" + msg);
        // With no extras, nothing happens after the toast; with extras, the success event is
        // posted before the inType branch.
        if (getIntent().getExtras() != null) {
            String strType = getIntent().getExtras().getString("inType");
            // Posts true under the tag bindingTransCardActivity, so subscribers registered for
            // that tag learn that a card was bound.
            EventBus.getDefault().post(true, "bindingTransCardActivity");
            // An inType of "2" just closes this screen; "3" opens WithdrawMonryActivity and then
            // closes; any other value stays here.
            switch (strType) {
                case "2":
                    killMyself();
                    break;
                case "3"://提现
                    Intent intent = new Intent(this, WithdrawMonryActivity.class);
                    startActivity(intent);
                    killMyself();
                    break;
                default:
                    break;
            }
        }
    }

    private <T> ObservableTransformer<T, T> getDefaultTransformer() {
        // observeOn delivers results on the main thread, which lets the observer update views
        // directly.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                });
    }

    /**
     * Each call builds a new observer; its Disposable is kept, so a lookup still running when
     * the activity closes is cancelled.
     */
    private Observer<ResponseBody> getDefaultObserver() {

        return new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Adding d here is what allows onDestroy to cancel a lookup still in flight.
                lookupDisposables.add(d);
            }

            @Override
            public void onNext(ResponseBody response) {
                hideLoading();
                // The flag is captured and cleared before parsing, so every early return below
                // still leaves type false for the next lookup.
                final boolean fromSubmit = type;
                type = false;
                try {
                    // string() reads the whole body and can throw IOException, which the catch
                    // below handles.
                    String resultJson = response.string();
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject json = (JsonObject) parser.parse(resultJson);
                    // Checks run in order: validated, then card type "DC", then a known bank code;
                    // the first check that fails shows its toast and stops.
                    boolean validated = json.get("validated").getAsBoolean();
                    if (!validated) {
                        myShowToast("无法识别卡号，请确认输入是否正确");
                        return;
                    }
                    String cardType = json.get("cardType").getAsString();
                    logoTable = json.get("bank").getAsString();
                    // Example: a reply with validated true, cardType "CC" and bank "ABC" stops
                    // here with the debit-card toast, although logoTable already holds "ABC".
                    if (!"DC".equals(cardType)) {
                        myShowToast("请输入储蓄卡类型的银行卡");
                        return;
                    }

                    // An unknown bank code yields null from the map here.
                    bankName = bankInfoMap.BACK_MAP.get(logoTable);
                    if (TextUtils.isEmpty(bankName)) {
                        myShowToast("无法识别卡号所属银行,请手动输入。");
                        return;
                    }
                    // Once the field is filled, a later submit passes the length check whenever
                    // the name has at least two characters and goes straight to the dialog.
                    tvSetBankName.setText(bankName);

                    // Only a lookup started by submit opens the dialog; a lookup started by focus
                    // loss just fills in the name.
                    if (fromSubmit) {
                        if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                            setPayPwdDialog.show();
                        }
                    }
                } catch (IOException e) {
                    // A body that cannot be read is logged and reported to the user.
                    e.printStackTrace();
                    myShowToast(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                hideLoading();
                myShowToast(e.getMessage());
                // Resetting type on error means a failed submit lookup never opens the dialog, so
                // the user has to press submit again.
                type = false;
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void submitRequest(String pwd) {
        // The dialog is closed first; from here on the password travels only in option.
        setPayPwdDialog.dismiss();
        // bankName comes from the field, whether typed by hand or filled in by a lookup, and token
        // is read from SPUtils storage.
        Map<String, String> option = new HashMap<>();
        option.put("bankUsername", etSetTransName.getText().toString().trim());
        option.put("bankCard", etSetTransCardNo.getText().toString().trim());
        option.put("bankName", tvSetBankName.getText().toString().trim());
        option.put("bankBelongPath", etSetBankBelongPath.getText().toString().trim());
        option.put("token", SPUtils.getInstance().getString("token"));
        option.put("transPassword", pwd);
        mPresenter.requestMyBindingCard(option);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
            setPayPwdDialog.dismiss();
        }
        // Disposing cancels any lookup still running, so onNext cannot reach the views of a
        // finished activity.
        lookupDisposables.dispose();
    }
}
