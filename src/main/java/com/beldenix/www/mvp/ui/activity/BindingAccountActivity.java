/*
 * Screen for binding an external platform account: the user picks a platform in a scroll picker,
 * types an account number and submits it through the presenter; it can also open the chosen
 * platform's sign-up page or start a VIP purchase. While list is empty, the platform list is
 * requested again on each open; getPingtai fills list and shows the picker, and later opens only
 * toggle llPlatform. The temp flag marks a picker opened from the apply action, so that finishing
 * the selection opens the platform's URL. A successful binding posts an EventBus event and closes
 * the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.chinalwb.are.android.inner.Html;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.library.adapter.ScrollPickerAdapter;
import com.beldenix.www.app.view.library.provider.MyViewProvider;
import com.beldenix.www.app.view.library.view.ScrollPickerView;
import com.beldenix.www.di.component.DaggerBindingAccountComponent;
import com.beldenix.www.mvp.contract.BindingAccountContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.PingtaiBean;
import com.beldenix.www.mvp.presenter.BindingAccountPresenter;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class BindingAccountActivity extends BaseActivity<BindingAccountPresenter> implements BindingAccountContract.View {

    TextView title;
    ImageView back;
    TextView tvApplyNo;
    TextView tvBindingNo;
    EditText tvBindingPhone;
    Button login;
    TextView tvCancel;
    ScrollPickerView mScrollPickerView;
    TextView tvSubmit;
    Button btSelectText;
    LinearLayout llPlatform;
    TextView tvPlatformBlank;
    TextView tvLoginHintPhone;
    TextView tvBuyVIP;

    /**
     * Platforms from the most recent non-empty response; getPingtai replaces the contents, and an
     * empty response leaves them as they were.
     */
    List<PingtaiBean.ListBean> list = new ArrayList<>();
    /**
     * First visible picker position when scrolling last came to rest; -1 until the user has
     * scrolled at least once.
     */
    int beginPosition = -1;
    /**
     * Selected-item offset passed to the picker adapter, and also the fallback index in
     * selectedPlatform while beginPosition is -1.
     */
    int defultPosi = 2;
    /**
     * Number of rows the picker shows at once.
     */
    int pageSum = 5;
    PingtaiBean.ListBean selectedData;
    /**
     * True while the picker was opened by the apply action; a selection made in that state opens
     * the platform's URL and resets the flag.
     */
    boolean temp = false;
    Dialog dialog;//购买VIP弹窗

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindingAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_binding_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Renders the label underlined through the rich-text library's Html parser.
        tvBuyVIP.setText(Html.fromHtml("<u>购买年度VIP</u>"));
        //设置LayoutManager
        mScrollPickerView.setLayoutManager(new LinearLayoutManager(this));
        //监听滚动
        mScrollPickerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //停止滚动时判断
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is read only once scrolling stops, so values from mid-fling never
                // reach beginPosition; selectedPlatform uses it directly as a list index.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        beginPosition = firstItemPosition;//记录滚动结束时第一个可见项的position
                    }
                }
            }
        });

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to the toast.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestPlatformAccount(BaseResponse response) {
        Toast.makeText(this, "绑定成功!", Toast.LENGTH_SHORT).show();
        //绑定成功后发送事件通知刷新
        AppConstants.shareType = "activityListFragment";
        EventBus.getDefault().post(true, AppConstants.shareType);
        killMyself();
    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response) {
        // Only shows the server's message; no state on this screen changes.
        showMessage(response.getMessage());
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
        ButterKnife.bind(this);
    }

    /**
     * Routes clicks by view id; ids that match no case are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvApplyNo:
                applyAccount();
                break;
            case R.id.tvBindingNo:
                // Clearing temp means a selection made from this entry only fills the field and
                // opens no page.
                temp = false;
                if (list.size() > 0)
                    llPlatform.setVisibility(View.VISIBLE);
                else mPresenter.getPingtaiList(SPUtils.getInstance().getString("token"));
                break;
            case R.id.tvCancel:
            // Cancel and a tap on the blank area both hide the picker and keep the current
            // selection.
            case R.id.tvPlatformBlank://空白处取消弹窗
                llPlatform.setVisibility(View.GONE);
                break;
            case R.id.tvSubmit:
                selectedPlatform();
                break;
            case R.id.login:
                submitBinding();
                break;
            case R.id.back:
                killMyself();
                break;
            case R.id.tvBuyVIP:
                getBuyVip();
                break;
        }
    }

    /**
     * 显示购买VIP弹窗，两个选项分别以 type 1、2 发起购买请求
     */
    private void getBuyVip() {
        // The returned dialog is stored before any button can be pressed, so the listeners below
        // can dismiss it.
        dialog = DialogUtils.showByVipDialog(BindingAccountActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then sends the purchase request with the stored token.
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", 1);
                mPresenter.requestActivityBuyVip(map);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("type", 2);
                mPresenter.requestActivityBuyVip(map);
            }
        });
    }

    /**
     * 申请开户
     */
    private void applyAccount() {
        // With a platform already chosen, goes straight to its URL; otherwise opens the picker in
        // apply mode.
        if (selectedData != null) {
            try {
                Uri uri = Uri.parse(selectedData.getUrl());
                // URLs that are not absolute are skipped without a message; the catch also absorbs
                // parse errors and ActivityNotFoundException.
                if (uri.isAbsolute()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            temp = true;
            if (list.size() > 0)
                llPlatform.setVisibility(View.VISIBLE);
            else mPresenter.getPingtaiList(SPUtils.getInstance().getString("token"));
        }
    }

    /**
     * 选择平台完成后的回调
     */
    private void selectedPlatform() {
        // Example: never scrolled gives index 2; with only 2 platforms, 2 > 1, so the last item
        // (index 1) is chosen. The code reads list as non-empty, which holds whenever this class
        // has shown the picker.
        int index = beginPosition == -1 ? defultPosi : beginPosition;
        if (index > list.size() - 1) {
            tvBindingNo.setText(list.get(list.size() - 1).getName());
            selectedData = list.get(list.size() - 1);
        } else {
            tvBindingNo.setText(list.get(index).getName());
            selectedData = list.get(index);
        }
        llPlatform.setVisibility(View.GONE);
        //申请开户跳转网页
        if (temp) {
            temp = false;
            // Opens the page in an external app, and only when the URL is absolute.
            Uri uri = Uri.parse(selectedData.getUrl());
            if (uri.isAbsolute()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }
    }

    /**
     * 提交绑定
     */
    private void submitBinding() {
        // Checks the platform first, then the trimmed account text; the trimmed value is what gets
        // sent.
        if (selectedData == null) {
            showMessage("请选择账号平台");
            return;
        }
        if (TextUtils.isEmpty(tvBindingPhone.getText().toString().trim())) {
            showMessage("请输入平台账号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("platformId", selectedData.getId());
        map.put("platformAccountNo", tvBindingPhone.getText().toString().trim());
        mPresenter.getBindingPlatformAccount(map);
    }

    public void showPlatformList() {
        // Built on each successful fetch; setting it replaces any earlier adapter on the picker.
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<PingtaiBean.ListBean>(this)
                .setDataList(list)//设置数据源
                .selectedItemOffset(defultPosi)//设置默认选中position
                .visibleItemNumber(pageSum)//设置显示item的个数
                .setDivideLineColor("#B2B2B2")//设置分割线颜色
                .setItemViewProvider(new MyViewProvider())//设置item样式提供器
                .setOnClickListener(new ScrollPickerAdapter.OnClickListener() {
                    @Override
                    public void onSelectedItemClicked(View pressView) {//设置选中item的点击事件监听器
                        // Takes the platform bean from the pressed row's tag instead of from a
                        // scroll position.
                        PingtaiBean.ListBean itemBean = (PingtaiBean.ListBean) pressView.getTag();
                        tvBindingNo.setText(itemBean.getName());
                        selectedData = itemBean;
                        llPlatform.setVisibility(View.GONE);
                        // In apply mode this path opens the URL in CommonWebActivity, whereas
                        // selectedPlatform uses an external VIEW intent.
                        if (temp) {
                            temp = false;
                            Intent intent = new Intent(BindingAccountActivity.this, CommonWebActivity.class);
                            intent.putExtra("url", selectedData.getUrl());
                            startActivity(intent);
                        }
                    }
                })
                .build();
        mScrollPickerView.setAdapter(adapter);
        llPlatform.setVisibility(View.VISIBLE);
    }

    @Override
    public void getPingtai(PingtaiBean data) {
        // An empty response leaves list and the picker untouched, so nothing is shown.
        if (data.getList().size() > 0) {
            list.clear();
            list.addAll(data.getList());
            showPlatformList();
        }

    }
}
