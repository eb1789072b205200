/*
 * Screen for changing the user's nickname. The launching intent supplies the current name and the
 * number of remaining rename cards. On submit, the trimmed name is checked locally and, when a
 * card remains, handed to the presenter, which reports back through updateSuccess. The buy-VIP
 * dialog lets the user pick one of two purchase types, and getBuyVIPSuccess refreshes the card
 * count from the reply. Both success paths broadcast "count,name" on the EventBus tag
 * "updateNikeName", and every edit to the name field is passed through a character filter.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerSettingNameComponent;
import com.beldenix.www.mvp.contract.SettingNameContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.presenter.SettingNamePresenter;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SettingNameActivity extends BaseActivity<SettingNamePresenter> implements SettingNameContract.View, TextWatcher {


    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    EditText username;
    Button commit;
    TextView tvGmkCount;
    TextView tvBuyVip;
    /**
     * Buy-VIP dialog returned by DialogUtils; its button listeners dismiss it through this field.
     */
    Dialog dialog;
    /**
     * Purchase type chosen in the dialog, either 1 or 2, sent to the presenter under the key
     * "type".
     */
    int type;
    /**
     * Remaining rename cards. It gates submission in onViewClicked and is decremented when an
     * update succeeds.
     */
    int changeNicknameCount;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the DI component with this activity as the view and injects the presenter into
        // mPresenter.
        DaggerSettingNameComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("修改昵称");
        // The "" prefix turns a missing extra into the text "null". The watcher is added only
        // after setText, so this initial text is not run through the filter in onTextChanged.
        username.setText("" + getIntent().getStringExtra("username"));
        username.addTextChangedListener(this);
        // Defaults to 0 when the extra is missing, which blocks submission until cards are bought.
        changeNicknameCount = getIntent().getIntExtra("changeNicknameCount", 0);
        tvGmkCount.setText("" + changeNicknameCount);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);/*显示进度条*/
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();/*隐藏进度条*/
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

    /**
     * Single click handler, wired by the view binding, for the back button, the submit button and
     * the buy-VIP text; it dispatches on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit:
                String name = username.getText().toString().trim();
                // Only a lower bound of two characters is checked here. For example, "  a " trims
                // to "a" and is rejected with the toast.
                if (!TextUtils.isEmpty(name) && name.length() >= 2) {
                    // With no cards left the request is never sent, and the user is told to buy
                    // the yearly VIP instead.
                    if (changeNicknameCount > 0) {
                        mPresenter.postUsername(name);
                    } else {
                        showMessage("没有改名卡,请先购买年度vip");
                    }
                } else {
                    Toast.makeText(this, "请设置2至10位长度的昵称", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvBuyVip:
                getBuyVip();
                break;
        }
    }

    private void getBuyVip() {
        // Each listener reads the dialog field only when clicked, by which time the assignment
        // from showByVipDialog has completed. The two listeners differ only in type: 1 for the
        // first button and 2 for the second. Each request map carries the stored token and that
        // type.
        dialog = DialogUtils.showByVipDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                type = 1;
                Map map = new HashMap();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", type);
                mPresenter.requestActivityBuyVip(map);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                type = 2;
                Map map = new HashMap();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", type);
                mPresenter.requestActivityBuyVip(map);
            }
        });

    }

    @Override
    public void updateSuccess(String nameStr) {
        Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show();
        // The pre-decrement updates the field before the message is built. With 3 cards and the
        // name "Tom", it posts "2,Tom", so the count reflects the card just spent.
        EventBus.getDefault().post(--changeNicknameCount + "," + nameStr, "updateNikeName");
        finish();
    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response) {
        showMessage(response.getMessage());
        // Without data, only the message is shown and the count stays as it was.
        if (response.getData() != null) {
            changeNicknameCount = response.getData().getChangeNicknameCount();
            tvGmkCount.setText("" + changeNicknameCount);
            // Posts the new count together with the name from the intent, because the name itself
            // has not changed on this path.
            EventBus.getDefault().post(changeNicknameCount + "," + getIntent().getStringExtra("username"), "updateNikeName");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s. The setText below re-enters this method, and that
        // nested pass stops once the filter returns the text unchanged.
        String editable = username.getText().toString();
        String str = Utils.stringFilter(this, editable.toString());
        if (!editable.equals(str)) {
            // setText resets the cursor, so it is moved back to the end of the filtered text.
            username.setText(str);
            //设置新的光标所在位置
            username.setSelection(str.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout's views to the fields above and wires their clicks to onViewClicked.
        ButterKnife.bind(this);
    }
}
