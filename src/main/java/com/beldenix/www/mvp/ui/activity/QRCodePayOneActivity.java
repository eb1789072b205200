/*
 * Collects a recharge channel, a depositor name and an amount, then opens QRCodePayDetailActivity
 * with them. initData asks the presenter for the channel list. The list comes back through
 * getChargeCompanyAccount and is held in list. Tapping llZJTD opens the llPlatform overlay, which
 * holds a scroll picker. A channel can be picked by tapping the highlighted picker item, which
 * reads the item view's tag, or by tvSubmit, which reads the index saved by the scroll listener.
 * commit checks that selectedData, the name and the amount are all set before it starts the detail
 * screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.library.adapter.ScrollPickerAdapter;
import com.beldenix.www.app.view.library.provider.MyViewProvider3;
import com.beldenix.www.app.view.library.view.ScrollPickerView;
import com.beldenix.www.di.component.DaggerQRCodePayOneComponent;
import com.beldenix.www.mvp.contract.QRCodePayOneContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;
import com.beldenix.www.mvp.presenter.QRCodePayOnePresenter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QRCodePayOneActivity extends BaseActivity<QRCodePayOnePresenter> implements QRCodePayOneContract.View {

    /**
     * View fields are package-private because QRCodePayOneActivity_ViewBinding assigns them
     * directly when ButterKnife.bind runs.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    TextView tvZJTD;
    LinearLayout llZJTD;
    EditText edInputName;
    EditText edInputMonry;
    TextView tvAmountLimit;
    Button btSumbitOrder;
    TextView tvZXKF;
    TextView tvPlatformBlank;
    TextView tvCancel;
    TextView tvSubmit;
    ScrollPickerView mScrollPickerView;
    LinearLayout llPlatform;

    /**
     * Null until a channel is picked. commit refuses to continue while it is null.
     */
    CorporateIncomeBean selectedData;

    /**
     * Starts empty and is replaced whole by getChargeCompanyAccount. An empty list makes
     * showRollOutInListView show a toast instead of the picker.
     */
    List<CorporateIncomeBean> list = new ArrayList<>();

    /**
     * -1 has two meanings here: the picker has not been scrolled yet, and the adapter still needs
     * building. showPlatformList and selectedPlatform both test for it.
     */
    int beginPosition = -1;//滚动控件选中的条目
    /**
     * Offset of the highlighted row, passed to the adapter, and the fallback index
     * selectedPlatform uses when nothing was scrolled.
     */
    int defultPosi = 2;
    int pageSum = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQRCodePayOneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode_pay_one;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("二维码支付");
        // The layout manager must be a LinearLayoutManager, because the scroll listener below only
        // reads a position through that type.
        mScrollPickerView.setLayoutManager(new LinearLayoutManager(this));

        mScrollPickerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 列表停止滚动后记录第一个可见条目的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                    // With any other layout manager, beginPosition keeps its previous value.
                    if (layoutManager1 instanceof LinearLayoutManager) {
                        beginPosition = ((LinearLayoutManager) layoutManager1).findFirstVisibleItemPosition();
                    }
                }
            }
        });

        // The request carries the stored token and type "2". The result arrives asynchronously in
        // getChargeCompanyAccount, so list may still be empty if the user opens the picker early.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "2");
        mPresenter.chargeCompanyAccount(map);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(QRCodePayOneActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        myShowToast(message);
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
     * The view binding routes clicks from seven views here, and the view id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel and the blank area around the picker both close the overlay and leave
            // selectedData unchanged.
            case R.id.tvCancel:
            case R.id.tvPlatformBlank:
                llPlatform.setVisibility(View.GONE);
                break;
            case R.id.tvSubmit:
                selectedPlatform();
                break;
            case R.id.title_back:
                killMyself();
                break;
            case R.id.llZJTD:
                //平台列表
                showRollOutInListView();
                break;
            case R.id.btSumbitOrder:
                commit();
                break;
            case R.id.tvZXKF:
                Intent intent = new Intent(this, ContactCustomerServiceActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in a fixed order: channel, then name, then amount. The first one that fails shows
     * its toast and returns, so only one message appears per tap.
     */
    private void commit() {
        if (selectedData == null) {
            showMessage("请选择充值通道");
            return;
        }
        String clientName = this.edInputName.getText().toString().trim();
        if (TextUtils.isEmpty(clientName)) {
            showMessage("请输入存款人姓名");
            return;
        }
        String money = this.edInputMonry.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showMessage("请输入存款金额");
            return;
        }
        try {
            // The field is read again and parsed. "12.5" becomes 12.5, while text that is not a
            // number throws and lands in the catch, which shows the amount error.
            double price = Double.parseDouble(edInputMonry.getText().toString().trim());
            Intent intent = new Intent(this, QRCodePayDetailActivity.class);
            intent.putExtra("name", clientName);
            intent.putExtra("monry", price);
            // The detail screen receives the trimmed name, the parsed amount and the channel id
            // under these extra keys.
            intent.putExtra("id", selectedData.getId());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("您的金额异常");
        }
    }

    /**
     * The size check stops the picker from opening with no data, whether the request has not
     * returned yet or returned null.
     */
    private void showRollOutInListView() {
        if (list.size() <= 0) {
            myShowToast("没有获取到平台信息");
            return;
        }
        showPlatformList();
    }

    /**
     * The overlay is shown on every call, but the adapter is built only while beginPosition is -1.
     * Once it changes, reopening keeps the picker where it was.
     */
    public void showPlatformList() {
        if (beginPosition == -1) { //只初始化一次 ，不然每次打开是回到默认位置
            // The adapter is given the list object current at build time. A later
            // getChargeCompanyAccount swaps the field but does not hand the new list to an adapter
            // that already exists.
            ScrollPickerAdapter Adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<CorporateIncomeBean>(this)
                    .setDataList(list)
                    .selectedItemOffset(defultPosi)
                    .visibleItemNumber(pageSum)
                    .setDivideLineColor("#B2B2B2")
                    .setDivideLineColor("#B2B2B2")
                    .setItemViewProvider(new MyViewProvider3())
                    .setOnClickListener(new ScrollPickerAdapter.OnClickListener() {
                        @Override
                        public void onSelectedItemClicked(View v) {
                            // The cast requires the tapped item view's tag to be a
                            // CorporateIncomeBean.
                            CorporateIncomeBean data = (CorporateIncomeBean) v.getTag();
                            tvZJTD.setText(data.getAccountName());
                            tvAmountLimit.setText(data.getAmountLimit());
                            // Tapping the highlighted row has the same effect as tvSubmit, but it
                            // takes the bean from the view rather than from beginPosition.
                            selectedData = data;
                            llPlatform.setVisibility(View.GONE);
                        }
                    })
                    .build();
            mScrollPickerView.setAdapter(Adapter);
        }
        llPlatform.setVisibility(View.VISIBLE);
    }

    /**
     * Selects from list by beginPosition, not from the adapter's state. Setting beginPosition to
     * defultPosi here also stops showPlatformList from rebuilding the adapter later.
     */
    private void selectedPlatform() {
        if (beginPosition == -1) { //未滚动过则使用默认位置
            beginPosition = defultPosi;
        }
        // This clamps to the last item when the index is past the end. For example, a list of 2
        // with the default index 2 selects item 1. tvSubmit sits in llPlatform, which only
        // showPlatformList opens once list has items.
        if (beginPosition > list.size() - 1) {
            tvZJTD.setText(list.get(list.size() - 1).getAccountName());
            tvAmountLimit.setText(list.get(list.size() - 1).getAmountLimit());
            selectedData = list.get(list.size() - 1);
        } else {
            // For example, if the scroll stops with index 4 first visible in a list of 10,
            // list.get(4) becomes the selection.
            tvZJTD.setText(list.get(beginPosition).getAccountName());
            tvAmountLimit.setText(list.get(beginPosition).getAmountLimit());
            selectedData = list.get(beginPosition);
        }
        llPlatform.setVisibility(View.GONE);
    }

    public void myShowToast(String message) {
        // Concatenating with "" shows a null message as the text "null" instead of throwing.
        Toast toast = Toast.makeText(this, "" + message, Toast.LENGTH_SHORT);
        //可以控制toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Called by the presenter with the channel list. A null result keeps the previous list, which
     * is empty at first, so the picker then reports that no platform info was received.
     */
    @Override
    public void getChargeCompanyAccount(List<CorporateIncomeBean> list) {
        if (list != null) {
            this.list = list;
        }
    }
}
