/*
 * Screen for sending a red packet into a chat room: the user enters a total amount, a count and an
 * optional greeting, and the code checks them against limits fetched through the presenter before
 * anything is sent. initData asks the presenter for the limits using the stored token, and
 * getDefaultSuccess keeps them in datas and shows them. Every edit of either input runs
 * afterTextChanged, which updates the amount preview, enables commit only inside the limits and
 * writes a boundary value back when input goes outside them. Pressing commit checks the limits
 * again and opens a confirmation dialog, and only that dialog's commit button builds the request
 * map for sendRecord. sendSuccess then returns a result and closes the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerSendRecordsComponent;
import com.beldenix.www.mvp.contract.SendRecordsContract;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.RecordsConstantBean;
import com.beldenix.www.mvp.presenter.SendRecordsPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own TextWatcher, so inputMoney and inputCount share one afterTextChanged
 * callback; the view fields below are filled in when onCreate calls ButterKnife.bind.
 */
public class SendRecordsActivity extends BaseActivity<SendRecordsPresenter> implements SendRecordsContract.View, TextWatcher {


    /**
     * Assigned by the view binding; null before binding and again after unbind.
     */
    ImageView titleBack;
    TextView titleName;
    TextView minMoney;
    TextView maxMoney;
    EditText inputMoney;
    TextView count;
    EditText inputCount;
    TextView money;
    Button commit;
    EditText et_bless_msg;


    /**
     * Limits from the server; null until getDefaultSuccess runs, and afterTextChanged treats null
     * as all limits being zero.
     */
    private RecordsConstantBean datas;
    /**
     * Read from the launching intent's chatRoomId extra and passed unchanged into the send
     * request.
     */
    private String chatRoomId;//群聊ID

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // that initData and the dialog later call through mPresenter.
        DaggerSendRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource that holds every id the view binding looks up.
        return R.layout.activity_send_records;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        titleName.setText("发红包");
        //请求默认的配置
         mPresenter.getDedaultRecord(SPUtils.getInstance().getString("token"));
        // Both fields share this watcher, and afterTextChanged reads both fields, so editing
        // either one re-evaluates the whole form.
        inputMoney.addTextChangedListener(this);
        inputCount.addTextChangedListener(this);
        //限制金额输入：整数部分最多3位，小数最多2位，总长度最多6位
        inputMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 保留两位小数
                LogUtils.debugInfo("input_money source:" + source + " start:" + start + " end:" + end + " dest:" + dest + " dstart:" + dstart + " dend:" + dend);
                // dest is the text before the edit; returning "" drops the inserted source, while
                // returning null keeps it as typed.
                String str = dest.toString();
                if (str.contains(".")) {//已经存在小数点的情况下
                    int index = str.indexOf(".");
                    // The edit lands before or at the point, so it is refused once the integer
                    // digits it leaves already number 3, e.g. dest "123.4" gives index 3.
                    if (dend <= index) {
                        if (index - (dend - dstart) >= 3) {//小数点前最多3位
                            return "";
                        }
                    } else {
                        // The edit lands after the point; for "12.34", index 2 and dend 5 give 3,
                        // so a third decimal digit is refused.
                        if (dend - index >= 3) {//最多输入2位小数
                            return "";
                        }
                    }
                } else {//不存在小数点的情况下
                    // With no point yet, a point is always let through here, but any other
                    // character is refused at 3 characters: "123" accepts "." but not "4".
                    if (!source.toString().equals(".") && str.length() >= 3) {
                        return "";//除小数点外不允许大于3位数
                    }
                }
                // Checked on every insert, point included, so nothing more is accepted once dest
                // holds 6 characters, e.g. "123.45".
                if (str.length() >= 6) {//总长度最多6位
                    return "";
                }
                return null;
            }
        }});
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing the text as a snackbar.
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


    /**
     * Handles both bound click targets; the commit case only validates and opens a confirmation
     * dialog, and sending happens from the dialog's own listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit:
                final String tempMoneyst = inputMoney.getText().toString().trim();
                final String countst = inputCount.getText().toString();
                final String msg = et_bless_msg.getText().toString().trim();


                // An empty amount or count ends the click with no message.
                if (TextUtils.isEmpty(tempMoneyst) || TextUtils.isEmpty(countst)) {
                    return;
                }
                final String blessTitle;
                // A blank greeting falls back to the default blessing text.
                if (TextUtils.isEmpty(msg)) {
                    blessTitle = "恭喜发财 大吉大利";
                } else {
                    blessTitle = msg;
                }
                // The count is parsed as a double only to compare it with getMaxCount; the request
                // later carries the original strings, not these numbers.
                double moneySt = Double.parseDouble(tempMoneyst);
                double countSt = Double.parseDouble(countst);
                // Limits are inclusive: with min 0.01 and max 200, 200 passes and 200.01 shows the
                // range toast.
                if (moneySt < datas.getMinAmount() || moneySt > datas.getMaxAmount()) {
                    Toast.makeText(SendRecordsActivity.this, "发红包总金额最少" + datas.getMinAmount() + "元，最多" + datas.getMaxAmount() + "元", Toast.LENGTH_SHORT).show();
                } else if (countSt > datas.getMaxCount()) {
                    Toast.makeText(SendRecordsActivity.this, "每次最多可发" + datas.getMaxCount() + "个随机红包", Toast.LENGTH_SHORT).show();
                } else {


                    // 发送前的确认弹窗
                    View dialogView = LayoutInflater.from(SendRecordsActivity.this).inflate(R.layout.dialog_chat_hongbo, null, false);
                    // These two labels echo the raw entered strings, so the user confirms exactly
                    // what will be sent.
                    TextView hb_money = dialogView.findViewById(R.id.hb_money);
                    TextView hb_count = dialogView.findViewById(R.id.hb_count);


                    hb_money.setText("红包金额：" + tempMoneyst + "元");
                    hb_count.setText("红包个数：" + countst + "个");
                    // The dialog is not cancelable, so it closes only through the cancle or commit
                    // buttons handled below.
                    DialogPlus.newDialog(SendRecordsActivity.this).
                            setContentHolder(new ViewHolder(dialogView))
                            .setGravity(Gravity.CENTER)
                            .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                            .setCancelable(false)
                            .setOnDismissListener(new OnDismissListener() {
                                @Override
                                public void onDismiss(DialogPlus dialog) {
                                }
                            })
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View v) {
                                    // v comes from the dialog content; its commit id matches the
                                    // screen's button, but this listener only receives dialog
                                    // clicks.
                                    switch (v.getId()) {
                                        case R.id.cancle:
                                            dialog.dismiss();
                                          break;
                                        case R.id.commit:
                                            dialog.dismiss();
                                            // Values are the final strings captured when the
                                            // screen's commit was pressed.
                                            Map map = new HashMap<>();
                                            map.put("token", SPUtils.getInstance().getString("token"));
                                            map.put("chatRoomId", chatRoomId);
                                            map.put("totalCount", countst);
                                            map.put("totalAmount", tempMoneyst);
                                            map.put("message", blessTitle);
                                            // A successful send comes back through sendSuccess.
                                            mPresenter.sendRecord(map);
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                }



                break;
        }

    }

    @Override
    public void getDefaultSuccess(final RecordsConstantBean datas) {
        // Stored for the next validation; this does not re-run afterTextChanged, so commit keeps
        // the state set by the last edit.
        this.datas = datas;
        minMoney.setText(datas.getMinAmount() + "");
        maxMoney.setText(datas.getMaxAmount() + "");
        count.setText( datas.getMaxCount() +"");
    }

    @Override
    public void sendSuccess(ChatMessageListBean.ListBean listBean) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read whichever one changed; s itself is not consulted.
        String tempMoneyst = inputMoney.getText().toString().trim();
        String tempCountst = inputCount.getText().toString().trim();

        // While datas is null every limit is 0, so no count is valid, commit stays disabled and
        // any positive count is rewritten to "0".
        int maxCount = datas != null ? datas.getMaxCount() : 0;
        double maxAmount = datas != null ? datas.getMaxAmount() : 0;
        double minAmount = datas != null ? datas.getMinAmount() : 0;

        // The setText calls below re-enter this method, and that nested pass moves the cursor to
        // the end of the rewritten text.
        int countNum = TextUtils.isEmpty(tempMoneyst) ? 0 : tempMoneyst.length();
        int sizeNum = TextUtils.isEmpty(tempCountst) ? 0 : tempCountst.length();

        // 光标移到末尾
        inputMoney.setSelection(countNum);
        inputCount.setSelection(sizeNum);
        // The preview shows text with a point as typed and otherwise appends ".00", so "12" shows
        // "12.00" and an empty field shows ".00".
        if (tempMoneyst.contains(".")) {

            money.setText(tempMoneyst);
        }else{
            money.setText(tempMoneyst +".00");
        }

        // Empty fields, and an amount that is no number such as a lone point, count as zero;
        // Integer.valueOf requires the count field to hold whole digits.
        double moneySt;
        try {
            moneySt = TextUtils.isEmpty(tempMoneyst) ? 0 : Double.valueOf(tempMoneyst);
        } catch (NumberFormatException e) {
            moneySt = 0;
        }
        int countSt = TextUtils.isEmpty(tempCountst) ? 0 : Integer.valueOf(tempCountst);
        // 金额和个数都在范围内时才可提交，超出上限时回填上限值
        if (moneySt >= minAmount && moneySt <= maxAmount && countSt > 0 && countSt <= maxCount) {
            commit.setAlpha(1.0f);
            commit.setEnabled(true);
        } else {
            commit.setEnabled(false);
            commit.setAlpha(0.5f);
            // An over-limit count is replaced by the limit: with maxCount 100, typing 150 rewrites
            // the field to "100", which runs this method again with a valid count.
            if (countSt > maxCount) {
                inputCount.setText(String.valueOf(maxCount));
                ArmsUtils.snackbarText("红包个数不可超过" + maxCount + "个");
            }
            if (moneySt > maxAmount) {
                // String.valueOf of a double keeps a decimal part, so a limit of 200 is written
                // back as "200.0".
                inputMoney.setText(String.valueOf(maxAmount));
                ArmsUtils.snackbarText("单次支付总额不可超过" + maxAmount + "元");
            } else if (moneySt < minAmount && !TextUtils.isEmpty(tempMoneyst)) {
                ArmsUtils.snackbarText("单次支付总额不可低于" + minAmount + "元");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Binds the fields and the click listeners against the window's decor view once
        // super.onCreate has run.
        ButterKnife.bind(SendRecordsActivity.this);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An activity's onTouchEvent only sees touches that no view consumed, so tapping empty
        // space hides the keyboard, while taps on fields and buttons never reach here.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 按下时收起软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Skips the call when nothing has focus or the focused view has no window token yet.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

}
